/*
 * Animation listener that sets a view to GONE when the animation ends, holding the view only
 * weakly; start and repeat events do nothing.
 */
package com.mivorio.dev260217.app357240;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener
{
	/**
	 * A weak reference lets the view be garbage-collected while the animation is still running.
	 */
	final WeakReference<View> viewRef;
	final int endVisibility;

	public HideOnAnimationEnd(View view)
	{
		viewRef = new WeakReference<View>(view);
		endVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		View view = viewRef.get();

		// The reference is null once the view has been collected, and the end event is then
		// ignored.
		if (view != null)
		{
			view.setVisibility(endVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}

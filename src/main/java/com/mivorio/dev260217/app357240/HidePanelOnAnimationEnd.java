/*
 * Animation listener that sets the given SlidingPanel to GONE when the animation ends; start and
 * repeat events are ignored.
 */
package com.mivorio.dev260217.app357240;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener
{
	final SlidingPanel panel;

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		// The panel is held strongly, so a null panel would throw here.
		panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}

	HidePanelOnAnimationEnd(SlidingPanel panel)
	{
		this.panel = panel;
	}
}

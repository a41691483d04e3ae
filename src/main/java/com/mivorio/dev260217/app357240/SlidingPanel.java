/*
 * A LinearLayout that starts open. On close it slides down by its own height over 300 ms with a
 * HidePanelOnAnimationEnd listener attached; on open it turns visible and slides back up over the
 * same time. The open flag changes at once, before the animation, so a state saved mid-slide
 * records where the panel is going. On restore the panel is set to VISIBLE or GONE at once, with
 * no animation.
 */
package com.mivorio.dev260217.app357240;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides down out of sight when closed and back in when opened, and keeps whether
 * it is open across recreation.
 */
public class SlidingPanel extends LinearLayout
{
	private static final long SLIDE_DURATION = 300L;

	private boolean open = true;

	public SlidingPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void close()
	{
		open = false;
		// getHeight is 0 before layout, so a close at that point moves the panel by nothing.
		final Animation slideOut = new TranslateAnimation(0f, 0f, 0f, getHeight());
		slideOut.setDuration(SLIDE_DURATION);
		slideOut.setAnimationListener(new HidePanelOnAnimationEnd(this));
		startAnimation(slideOut);
	}

	public void open()
	{
		open = true;
		// Visibility is set before the slide starts, because a GONE view does not draw the
		// animation.
		setVisibility(View.VISIBLE);
		final Animation slideIn = new TranslateAnimation(0f, 0f, getHeight(), 0f);
		slideIn.setDuration(SLIDE_DURATION);
		startAnimation(slideIn);
	}

	@Override
	protected Parcelable onSaveInstanceState()
	{
		final SavedState state = new SavedState(super.onSaveInstanceState());
		state.open = open;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state)
	{
		// The cast relies on the state having come from onSaveInstanceState above, which wraps it
		// in a SavedState.
		final SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		open = savedState.open;
		setVisibility(open ? View.VISIBLE : View.GONE);
	}

	static class SavedState extends View.BaseSavedState
	{
		public static final Parcelable.Creator CREATOR = new SlidingPanelStateCreator();

		boolean open;

		SavedState(Parcelable superState)
		{
			super(superState);
		}

		SavedState(Parcel source)
		{
			super(source);
			// Read in the same order it is written: the super state first, then open as an int
			// that is 1 or 0.
			open = source.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			super.writeToParcel(dest, flags);
			dest.writeInt(open ? 1 : 0);
		}
	}
}

/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates arrays of
 * that type.
 */
package com.mivorio.dev260217.app357240;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel source)
	{
		return new SlidingPanel.SavedState(source);
	}

	@Override
	public final Object[] newArray(int newSize)
	{
		// The array's element type is SavedState, so callers can cast the result to SavedState[].
		return new SlidingPanel.SavedState[newSize];
	}

	SlidingPanelStateCreator()
	{
	}
}

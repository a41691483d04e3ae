package com.mivorio.dev260217.app357240;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Finds a named theme's action bar background among the app's drawable resources.
 */
final class ThemeProvider
{
	Drawable getTheme(Context context, String name)
	{
		final int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return context.getResources().getDrawable(id);
	}
}

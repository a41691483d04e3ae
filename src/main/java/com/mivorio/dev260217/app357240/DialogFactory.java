/*
 * The dialog is built with a title and an OK button whose null listener only dismisses it, and it
 * has no message until prepareDialog runs.
 */
package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the startup message dialog; onPrepareDialog fills in its message.
 */
final class DialogFactory
{
	static Dialog createDialog(Activity activity)
	{
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	/**
	 * Expects the dialog made by createDialog; any other Dialog type fails the cast.
	 */
	static void prepareDialog(Dialog dialog)
	{
		((AlertDialog) dialog).setMessage(dialog.getContext().getString(R.string.startup_message));
	}

	private DialogFactory()
	{
	}
}

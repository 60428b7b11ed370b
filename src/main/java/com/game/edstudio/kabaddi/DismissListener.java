/*
 * Dialog click listener that closes the dialog it was clicked on, whichever button was pressed,
 * and keeps the Start activity it was built with.
 */
package com.game.edstudio.kabaddi;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

	final Start activity;

	DismissListener(Start activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}

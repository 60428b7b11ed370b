/*
 * Dialog click listener that keeps the Start activity it was built with but takes no action on a
 * click.
 */
package com.game.edstudio.kabaddi;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {

	final Start activity;

	CancelListener(Start activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}

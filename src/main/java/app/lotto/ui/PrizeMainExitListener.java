/*
 * Keeps the prize activity it was built with and calls finishAffinity on it, ignoring which button
 * index the dialog reports.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.PrizeMainActivity;

/**
 * "Yes" of the exit dialog on the prize tab: ends the whole app (this screen and every one under it).
 */
public class PrizeMainExitListener implements DialogInterface.OnClickListener {
	public final PrizeMainActivity activity;
	
	public PrizeMainExitListener(PrizeMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i) {
		this.activity.finishAffinity();
	}
}

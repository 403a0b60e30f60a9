/*
 * Keeps the menu activity it was built with and calls finishAffinity on it, whatever button index
 * the dialog reports.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.ChooseMainActivity;

/**
 * Yes of the exit confirmation: ends the whole app (this screen and every one under it).
 */
public class MainExitConfirmListener implements DialogInterface.OnClickListener {
	public final ChooseMainActivity activity;
	
	public MainExitConfirmListener(ChooseMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i) {
		this.activity.finishAffinity();
	}
}

/*
 * Dialog click handler that closes the sub-menu activity and the activities below it in its task
 * through finishAffinity. It ignores which button index was pressed.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.ChooseCustomSubMainActivity;

/**
 * Yes of the exit confirmation: ends the whole app (this screen and every one under it).
 */
public class SubExitConfirmListener implements DialogInterface.OnClickListener {
	public final ChooseCustomSubMainActivity activity;

	public SubExitConfirmListener(ChooseCustomSubMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		this.activity.finishAffinity();
	}
}

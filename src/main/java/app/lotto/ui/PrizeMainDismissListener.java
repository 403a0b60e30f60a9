/*
 * Records in shared preferences that the rating prompt has been answered, then asks the prize main
 * activity to exit. commit writes synchronously first.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.PrizeMainActivity;

public class PrizeMainDismissListener implements DialogInterface.OnClickListener {
	public final PrizeMainActivity activity;
	
	public PrizeMainDismissListener(PrizeMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int i) {
    	AppGlobals.prefs.edit().putBoolean("Has_Done5Stars", true).commit();
    	PrizeMainActivity.requestExit(activity);
	}
}

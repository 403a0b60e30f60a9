/*
 * Records in shared preferences that the rating prompt has been answered, then asks the main
 * activity to exit. commit writes synchronously before the exit request.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.ChooseMainActivity;

public class DismissRateListener implements DialogInterface.OnClickListener {
	public final ChooseMainActivity activity;
	
	public DismissRateListener(ChooseMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i) {
    	AppGlobals.prefs.edit().putBoolean("Has_Done5Stars", true).commit();
    	ChooseMainActivity.requestExit(this.activity);
	}
}

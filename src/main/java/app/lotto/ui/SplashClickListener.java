/*
 * Any click on the attached view asks the splash activity's content helper to reapply its
 * visibility.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.SplashMainActivity;

public class SplashClickListener implements View.OnClickListener {
	private final SplashMainActivity activity;

	public SplashClickListener(SplashMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		SplashMainActivity.getContentHelper(this.activity).applyVisibility();
	}

}

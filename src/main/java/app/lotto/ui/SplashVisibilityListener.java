/*
 * Reacts to system UI visibility changes reported by SystemUiController on the splash screen by
 * asking SplashMainActivity to advance its progress. Hiding the UI never triggers anything.
 */
package app.lotto.ui;

import android.annotation.TargetApi;
import android.os.Build;

import app.combinations.SystemUiController;
import us.com.fx01.SplashMainActivity;

public class SplashVisibilityListener implements SystemUiController.VisibilityListener {
	private final SplashMainActivity activity;

	public SplashVisibilityListener(SplashMainActivity activity) {
		this.activity = activity;
	}
	
	@TargetApi(13)
	@Override
	public void onVisibilityChanged(boolean isVisible) {
		// Only a change to visible on HONEYCOMB or later sets splash progress to 3000.
		if (isVisible) {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
				SplashMainActivity.requestProgress(this.activity, 3000);
			}
		}
	}
}

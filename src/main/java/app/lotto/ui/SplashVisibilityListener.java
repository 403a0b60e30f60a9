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
	public void onVisibilityChanged(boolean success) {
		// Only a successful load on HONEYCOMB or later sets splash progress to 3000. A failure
		// leaves it unchanged.
		if (success) {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
				SplashMainActivity.requestProgress(this.activity, 3000);
			}
		}
	}
}

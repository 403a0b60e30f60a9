/*
 * Each touch requests splash progress with 3000 and returns false, leaving the event unconsumed so
 * click handling still runs.
 */
package app.lotto.ui;

import android.view.MotionEvent;
import android.view.View;

import us.com.fx01.SplashMainActivity;

public class SplashTouchListener implements View.OnTouchListener {
	private final SplashMainActivity activity;

	public SplashTouchListener(SplashMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		SplashMainActivity.requestProgress(this.activity, 3000);
		return false;
	}

}

/*
 * Runnable whose run does nothing; the constructor's activity argument is discarded.
 */
package app.lotto.ui;

import us.com.fx01.SplashMainActivity;

public class NoOpRunnable implements Runnable {
	public NoOpRunnable(SplashMainActivity splashMainActivity) {
	}

	@Override
	public void run() {
		return;
	}
}

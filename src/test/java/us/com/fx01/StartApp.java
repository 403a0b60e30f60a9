/*
 * Builds the launcher activity from the manifest's launch intent, then follows each activity the
 * shown screen asks for, up to five hops, running the main looper between hops. It then creates
 * every service the screens started and gives each one start command. Finally it lets queued work
 * run and prints the final screen and any open dialog.
 */
package us.com.fx01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LottoWebServer;

/**
 * The start command (README): runs the app under Robolectric as Android would -- the manifest's Application,
 * then the launcher activity started and resumed, then each screen and service the app starts by itself -- and prints what
 * the screen showing at the end holds. Not a test: the default test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// the server stand-in; the app reaches it through the proxy settings start() makes
		LottoWebServer.start();
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent's component names the launcher activity class; an app with no launcher
		// activity gets null here, and the next line throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity current = Robolectric.buildActivity(launcher, launch).setup().get();
		// Five hops at most, so screens that keep starting one another still let the run end.
		for (int step = 0; step < 5; step++) {
			final Activity shown = current;
			if (!TestSupport.waitUntil(new TestSupport.Condition() {
				public boolean holds() {
					// peek leaves the intent queued so followNext can still take it; each hop
					// waits up to 8 s.
					return shadowOf(shown).peekNextStartedActivity() != null;
				}
			}, 8000)) {
				break;
			}
			Activity next = TestSupport.followNext(current);
			if (next == null) {
				break;
			}
			current = next;
		}
		// the services the screens started (the daily checks) run as Android would run them
		for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
			@SuppressWarnings("unchecked")
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
			Robolectric.buildService(type, service).create().startCommand(0, 1);
		}
		// The condition never holds, so this only runs the main looper for about 1.5 s, letting
		// work the services posted finish.
		TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				return false;
			}
		}, 1500);
		System.out.println("==== Screen: " + current.getClass().getSimpleName());
		System.out.println("Title: " + current.getTitle());
		for (String text : TestSupport.visibleTexts(current.getWindow().getDecorView())) {
			System.out.println("  " + text);
		}
		Dialog dialog = TestSupport.shownDialog();
		if (dialog != null) {
			System.out.println("==== Dialog");
			for (String text : TestSupport.visibleTexts(dialog.getWindow().getDecorView())) {
				System.out.println("  " + text);
			}
		}
	}
}

/*
 * Robolectric test of the settings screen reached from the tabs. It checks the entry summaries,
 * changes the draws-to-update choice, and returns home by Up and then Back. Each return must open
 * the home screen with the clearing flags and the pickState extra, and the home screen's sync must
 * then run until it finishes. The test points HTTP at a local port that is no longer open, and
 * noProxy clears those proxy properties afterwards.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@After
	public void noProxy() {
		// Clears the proxy settings so they do not affect later tests in this JVM.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void settingsShowEntriesChangeValueAndReturnHome() throws Exception {
		Activity settings = TestSupport.openTab("Settings");
		assertEquals(UserSettingsFragementActivity.class, settings.getClass());
		assertTrue((settings.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		TestSupport.idle();
		List<String> texts = TestSupport.visibleTexts(settings.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains(
				"Update the last 5/10/15/20 results, default = 10, current setting is-->the last 10 results"));
		assertTrue(texts.contains("Update frequency: auto-update/update once a day/manual-update, default = auto-update , current setting is-->auto-update"));
		assertTrue(texts.contains("The jackpot amount exceeds the amount you set will be reminded, default = unlimited , current setting is-->unlimited"));
		assertTrue(texts.contains("current setting is-->New York"));

		// the user picks "Draws to update" and then "20" in its list
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		// Position 0 is the draws-to-update entry, which opens its choice dialog.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		TestSupport.idle();
		ListView choices = ((AlertDialog) TestSupport.shownDialog()).getListView();
		// Choice 3 of 5/10/15/20 stores "20" under period_scope.
		choices.performItemClick(choices.getAdapter().getView(3, null, choices), 3, 3);
		TestSupport.idle();
		assertEquals("20", TestSupport.prefs().getString("period_scope", null));
		assertTrue(TestSupport.visibleTexts(list).contains(
				"Update the last 5/10/15/20 results, default = 10, current setting is-->the last 20 results"));

		// Up, then Back: each returns to the home screen asking for a refresh
		shadowOf(settings).clickMenuItem(android.R.id.home);
		// getNextStartedActivity consumes the Up intent, so the Back intent is the next one; peek
		// keeps it for followNext below.
		assertReturnHome(shadowOf(settings).getNextStartedActivity());
		settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent back = shadowOf(settings).peekNextStartedActivity();
		assertReturnHome(back);

		// the home screen refreshes at once: its sync runs (here against a server that does not answer) and ends
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + closed.getLocalPort());
		closed.close();
		Activity home = TestSupport.followNext(settings);
		assertEquals(MainActivity.class, home.getClass());
		// Waits up to 10 s for the toast that ends the sync.
		assertTrue(TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() { return "Update finished".equals(ShadowToast.getTextOfLatestToast()); }
		}, 10000));
	}

	private static void assertReturnHome(Intent intent) {
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("pickState", false));
		// Masking with both flags checks that both are set and still allows other flags.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
				intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
	}
}

/*
 * Drives the app end to end under Robolectric against a local LottoWebServer that is started fresh
 * for each test. The tests cover the splash sync, the home list and its jackpot tiles, the state
 * choice, a row tap that opens the check screen, the SyncService daily checks, the Back prompts
 * and server failures. Tests steer the activities through shared preferences and wait on
 * background threads by polling conditions. The server counts hits and keeps the last query for
 * each endpoint, so assertions compare those counts with the number of fetches the app should
 * make. tearDown stops whatever instance the server field holds.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.LottoWebServer;
import us.com.fx01.dao.LottoInfo;

/** Draw sync through the server stand-in, the home screen, the daily checks, rate and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

	/**
	 * Started in setUp and stopped in tearDown. A test that stops it itself must assign a new
	 * instance, or tearDown would stop a dead one.
	 */
	private LottoWebServer server;
	/**
	 * Written before an activity is built to steer it (state key, sync type, check dates), then
	 * read back to see what the app stored.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		server = LottoWebServer.start();
		prefs = TestSupport.prefs();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Fails with "condition not reached" when waitUntil returns false, which is when the condition
	 * still does not hold after 5000 ms.
	 */
	private static void await(TestSupport.Condition c) {
		assertTrue("condition not reached", TestSupport.waitUntil(c, 5000));
	}

	private static String today() {
		// The eight-digit year-month-day form, the same form the repository returns from
		// getSyncDate.
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	private SplashMainActivity splash() {
		// setup() runs create, start and resume, so the splash starts its fetch before this
		// returns.
		return Robolectric.buildActivity(SplashMainActivity.class).setup().get();
	}

	private MainActivity home(String state) {
		// commit() writes synchronously, so onCreate already sees the state key. Enable_State true
		// keeps the home screen from opening the state list, which it shows when the flag is
		// false.
		prefs.edit().putString("ref_state_key", state).putBoolean("Enable_State", true).commit();
		return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
	}

	private void refresh(final MainActivity main) {
		// Clears old toasts so that the finish toast from an earlier refresh cannot satisfy the
		// wait at once.
		ShadowToast.reset();
		main.refreshButton.performClick();
		await(new TestSupport.Condition() {
			public boolean holds() {
				return main.getString(R.string.msg_process_finish).equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	private static String rows(MainActivity main) {
		// Joins every visible text of the list into one string, so a single contains check can
		// span several views of a row.
		return TestSupport.visibleTexts(main.findViewById(R.id.list)).toString();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) TestSupport.shownDialog();
	}

	private static void click(int button) {
		dialog().getButton(button).performClick();
		// Idling the main looper runs the click handler and any dialog it posts, so the next
		// dialog() call sees the follow-up dialog.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void splashFetchesThenOpensHomeAndOnceADayFetchesOnlyOnNewDay() {
		// No sync date is stored yet, so this splash must fetch before it starts home.
		final SplashMainActivity first = splash();
		await(new TestSupport.Condition() {
			public boolean holds() {
				return shadowOf(first).peekNextStartedActivity() != null;
			}
		});
		assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, server.hits("lotto_news_info_v3.php"));
		// No state key has been written in this test, so the query carries US, together with
		// period_scope=10.
		assertEquals("period_scope=10&ref_state_key=US", server.lastQuery("lotto_news_info_v3.php"));
		assertEquals(today(), first.repository.getSyncDate());
		assertEquals("0001220", first.repository.getLatestLottoInfo("1001").getPno());

		// The sync date was set to today by the first fetch. With once-a-day syncing, the second
		// splash starts home at once, with no wait, and makes no request.
		prefs.edit().putString("sync_type", "update once a day").commit();
		SplashMainActivity second = splash();
		assertNotNull(shadowOf(second).getNextStartedActivity());
		assertEquals(1, server.hits("lotto_news_info_v3.php"));

		// Putting an old sync_date in the USERBALLS file makes the next splash count as a new day,
		// so it fetches again and stores today.
		RuntimeEnvironment.getApplication().getSharedPreferences("USERBALLS", 0).edit().putString("sync_date", "20000101").commit();
		final SplashMainActivity third = splash();
		await(new TestSupport.Condition() {
			public boolean holds() {
				return shadowOf(third).peekNextStartedActivity() != null;
			}
		});
		assertEquals(2, server.hits("lotto_news_info_v3.php"));
		assertEquals(today(), third.repository.getSyncDate());
	}

	@Test
	public void homeListShowsLatestDrawsJackpotsAndRefreshes() {
		MainActivity main = home("NY");
		// Each refresh waits for the finish toast, so the rows and tiles below reflect the
		// completed fetch.
		refresh(main);
		assertEquals("NEW YORK State", main.getTitle().toString());
		String rows = rows(main);
		// 1001, 1002 and the NY games, each with its latest draw; the special/bonus ball after the main ones
		assertEquals(5, ((ListView) main.findViewById(R.id.list)).getAdapter().getCount());
		assertTrue(rows, rows.contains("Draw date is 2026/12/15, 11, 20, 23, 30, 49, 05"));
		assertTrue(rows, rows.contains("Draw date is 2026/12/12, 13, 17, 36, 54, 57, 59, 31"));
		assertTrue(rows, rows.contains("Draw date is 2026/12/15, 03, 09, 34, 40, 46, 02"));
		// Each jackpot tile shows the amount in millions. There is one tile for each of the two
		// games that have jackpots.
		List<String> tiles = TestSupport.visibleTexts(main.findViewById(R.id.grid));
		assertEquals("[121 Millions, 242 Millions]", tiles.toString());

		// Adds a newer draw for 1001 with jackpot 121000000. After the refresh, its row shows the
		// new balls and the first tile changes while the second stays.
		server.addDraw("1001,0001221,2026/12/18,01 02 03 04 05,06,121000000,1");
		refresh(main);
		assertTrue(rows(main).contains("Draw date is 2026/12/18, 01, 02, 03, 04, 05, 06"));
		assertEquals("[20 Millions, 242 Millions]", TestSupport.visibleTexts(main.findViewById(R.id.grid)).toString());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void homeRowAfterAFiveBallGameShowsItsSixthBallLikeTheOthers() {
		// Replaces the server data with two NY games and one draw for each. The first draw has six
		// main balls plus a special, and the second has five balls.
		server.loadDraws("G,142601,NY,59\nG,142603,NY,39\n142601,03320,2026/12/12,13 17 36 54 57 59,31\n"
				+ "142603,5001,2026/12/15,10 25 34 38 39\n");
		MainActivity main = home("NY");
		refresh(main);
		// Child 0 is the six-ball draw. Its sixth button must show 59 in the same text color as
		// ball one.
		View lotto = ((ListView) main.findViewById(R.id.list)).getChildAt(0);
		Button sixth = (Button) lotto.findViewById(R.id.btn_ball6);
		assertEquals("59", sixth.getText().toString());
		assertEquals(((Button) lotto.findViewById(R.id.btn_ball1)).getCurrentTextColor(), sixth.getCurrentTextColor());
	}

	@Test
	public void pickingAnotherStateRefreshesForThatState() {
		// With Enable_State false, the home screen opens the state list dialog on start.
		prefs.edit().putBoolean("Enable_State", false).commit();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView states = TestSupport.find(dialog().getWindow().getDecorView(), ListView.class, null);
		// Rows are matched by tag rather than label, so the test does not depend on the display
		// text. nj stays -1 if no row is tagged NJ.
		int nj = -1;
		for (int i = 0; i < states.getAdapter().getCount(); i++) {
			TextView row = (TextView) states.getAdapter().getView(i, null, states).findViewById(R.id.textViewItem);
			if ("NJ".equals(row.getTag())) {
				nj = i;
			}
		}
		ShadowToast.reset();
		shadowOf(states).performItemClick(nj);
		// Picking a state triggers a refresh. Any toast marks that it has finished, because the
		// toasts were reset just before.
		await(new TestSupport.Condition() {
			public boolean holds() {
				return ShadowToast.getTextOfLatestToast() != null;
			}
		});
		assertEquals("NJ", prefs.getString("ref_state_key", ""));
		// The new state key reached the server in the fetch query, not only the preferences.
		assertEquals("period_scope=10&ref_state_key=NJ", server.lastQuery("lotto_news_info_v3.php"));
		assertEquals("NEW JERSEY State", main.getTitle().toString());
		assertTrue(rows(main), rows(main).contains("Draw date is 2026/12/14, 02, 05, 19, 29, 30, 33"));
	}

	@Test
	public void tappingARowOpensThePrizeCheckForThatDraw() {
		MainActivity main = home("NY");
		refresh(main);
		ListView list = (ListView) main.findViewById(R.id.list);
		// getView builds row 2 directly and clicks it. The expected extras come from the server's
		// draw for game 142601, period 03320.
		list.getAdapter().getView(2, null, list).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(PrizeCustomMatchSingleActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(142601, started.getIntExtra("LOTTO_TYPE", 0));
		assertEquals("New York Lotto", started.getStringExtra("LOTTO_TYPE_NAME"));
		assertEquals(6, started.getIntExtra("BALL_COUNT", 0));
		assertEquals(59, started.getIntExtra("ZONE1_MAX_BALL_NUM", 0));
		assertEquals("03320", started.getStringExtra("LOTTO_DRAW_PERIOD"));
		assertEquals("1|6:0,5:1,5:0,4:0,3:0", started.getStringExtra("CHECK_RULE"));
	}

	/**
	 * startCommand only launches the work. The check itself runs on a thread of the service, so
	 * callers wait for its effects.
	 */
	private void runService(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyncService.class).putExtra("Service_Type", type);
		Robolectric.buildService(SyncService.class, intent).create().startCommand(0, 1);
	}

	@Test
	public void dailyChecksShowUpdateOnceAndSendUsageCounts() {
		// Offers version 1.6 with release notes. Creating home then queues two service starts,
		// Code first and then CountStat, and they are read back in that order.
		server.setVersion("us.com.fx01", "1.6", "Faster draws");
		MainActivity main = home("US");
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("Code", shadowOf(app).getNextStartedService().getStringExtra("Service_Type"));
		assertEquals("CountStat", shadowOf(app).getNextStartedService().getStringExtra("Service_Type"));

		runService("Code");
		await(new TestSupport.Condition() {
			public boolean holds() {
				return TestSupport.shownDialog() != null;
			}
		});
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("[ v1.6 ]"));
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("Faster draws"));
		// Declining records 1.6 in the Enable_Update set. That set is what keeps the same version
		// from being offered again.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(prefs.getStringSet("Enable_Update", null).contains("1.6"));

		// the next day: the same code is not offered again
		prefs.edit().putString("Check_Date", "2000-01-01").commit();
		main = home("US");
		runService("Code");
		// A condition that never holds turns waitUntil into a fixed 500 ms pause for the check
		// thread. The false result is ignored on purpose.
		TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				return false;
			}
		}, 500);
		// The second hit proves that the check ran again. No dialog proves that 1.6 was skipped
		// because it is in Enable_Update.
		assertEquals(2, server.hits("android_apk_ver_info.php"));
		assertNull(TestSupport.shownDialog());

		// usage counts: two creations of the home screen were recorded and reach the server
		runService("CountStat");
		await(new TestSupport.Condition() {
			public boolean holds() {
				// Func_AlertLimit is stored only once the usage reply has been handled, so its
				// presence marks that the request finished.
				return prefs.getString("Func_AlertLimit", null) != null;
			}
		});
		// home was built twice in this test, so the server counts two MainActivity uses.
		assertEquals(2, server.usage("MainActivity"));
		assertEquals("10", prefs.getString("Func_AlertLimit", null));
	}

	@Test
	public void syncServiceTakesAnotherStartAndAStickyRestart() {
		home("US");
		Intent code = new Intent(RuntimeEnvironment.getApplication(), SyncService.class).putExtra("Service_Type", "Code");
		// Keeping the controller lets a second startCommand reach the same live instance, with
		// startId 1 and then 2.
		ServiceController<SyncService> running = Robolectric.buildService(SyncService.class, code).create().startCommand(0, 1);
		final SyncService service = running.get();
		await(new TestSupport.Condition() {
			public boolean holds() {
				// Waiting for the thread to end makes the second start begin a new check instead
				// of overlapping the first one.
				return server.hits("android_apk_ver_info.php") == 1 && !service.codeThread.isAlive();
			}
		});
		// the next day's start reaches the service still running: the check runs again
		running.startCommand(0, 2);
		await(new TestSupport.Condition() {
			public boolean holds() {
				return server.hits("android_apk_ver_info.php") == 2;
			}
		});
		// the system restarts the killed sticky service with no intent: nothing starts
		SyncService restarted = Robolectric.buildService(SyncService.class).create().get();
		// A null intent carries no Service_Type, so neither worker thread may start.
		restarted.onStartCommand(null, 0, 1);
		assertFalse(restarted.codeThread.isAlive() || restarted.countThread.isAlive());
	}

	@Test
	public void backShowsRatePromptUntilAnsweredThenExitClosesTheApp() {
		SplashMainActivity first = splash();
		final SplashMainActivity splash = first;
		await(new TestSupport.Condition() {
			public boolean holds() {
				return shadowOf(splash).peekNextStartedActivity() != null;
			}
		});
		// Kept so that main's result can be delivered back to the splash as the answer to this
		// exact request.
		Intent toHome = shadowOf(splash).peekNextStartedActivity();
		MainActivity main = TestSupport.followNext(splash);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Go opens the market page, QA a mail to message_mail_to; both answer the prompt
		List<String> links = new java.util.ArrayList<String>();
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			// Resetting the flag makes each Back press show the rate prompt again, so both buttons
			// can be tried in turn.
			prefs.edit().putBoolean("Has_Done5Stars", false).commit();
			main.dispatchKeyEvent(back);
			click(button);
			assertTrue(prefs.getBoolean("Has_Done5Stars", false));
			links.add(shadowOf(main).getNextStartedActivity().getData().toString());
		}
		// The positive button leads to the market link and the negative one to the mail address,
		// in that order.
		assertEquals("[market://details?id=us.com.fx01, " + main.getString(R.string.message_mail_to) + "]", links.toString());
		prefs.edit().putBoolean("Has_Done5Stars", false).commit();
		main.dispatchKeyEvent(back);
		assertEquals(main.getString(R.string.message_5starts), shadowOf(dialog()).getMessage().toString());
		// Neutral answers the prompt without a link and goes straight to the exit question. No
		// keeps the screen open.
		click(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(prefs.getBoolean("Has_Done5Stars", false));
		assertEquals(main.getString(R.string.msg_body_exit_application), shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		// Has_Done5Stars is now true, so Back skips the rate prompt and asks about exit directly.
		main.dispatchKeyEvent(back);
		assertEquals(main.getString(R.string.msg_body_exit_application), shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
		// Returning main's result code to the splash makes the splash finish as well, which closes
		// the app.
		shadowOf(splash).receiveResult(toHome, shadowOf(main).getResultCode(), null);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void serverErrorStillCompletesAndKeepsStoredDraws() throws Exception {
		MainActivity main = home("US");
		refresh(main);
		String before = rows(main);
		// While failing, the server answers with errors. The refresh still ends with the finish
		// toast, and the stored rows stay unchanged.
		server.setFailing(true);
		refresh(main);
		assertEquals(before, rows(main));
		// For US, only games 1001 and 1002 are listed.
		assertEquals(2, ((ListView) main.findViewById(R.id.list)).getAdapter().getCount());

		// With the server stopped, the connection itself fails, which is a different failure path
		// from an error reply.
		server.stop();
		refresh(main);
		assertEquals(before, rows(main));
		// Assigns a live instance so that tearDown has something to stop.
		server = LottoWebServer.start();
	}

	@Test
	public void olderOrEqualServerVersionAndUsageErrorsShowNothing() {
		home("US");
		// setVersion is never called here, so no dialog may appear after the check completes.
		runService("Code");
		await(new TestSupport.Condition() {
			public boolean holds() {
				return server.hits("android_apk_ver_info.php") == 1;
			}
		});
		// Failing is switched on only after the version check, so only the usage request gets an
		// error reply.
		server.setFailing(true);
		runService("CountStat");
		await(new TestSupport.Condition() {
			public boolean holds() {
				return server.hits("android_func_count.php") == 1;
			}
		});
		// A fixed pause gives any late dialog or preference write time to appear before the
		// absence checks.
		TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				return false;
			}
		}, 300);
		assertNull(TestSupport.shownDialog());
		assertNull(prefs.getString("Func_AlertLimit", null));
	}
}

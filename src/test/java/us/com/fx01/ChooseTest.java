/*
 * Drives the Choose tab end to end under Robolectric against a local LottoWebServer that is
 * started before and stopped after every test. Helpers open the menu by intent, tap grid items and
 * follow the started activity. They then poll with an 8-second limit until grids, lists and
 * dialogs settle, because results arrive from the server in the background. Server hit counts
 * taken before an action show whether a screen asked again. ranking re-reads the URL the screen
 * used, to check that picked balls come from the server's ranking, and saved tickets are read back
 * from the Lotto_sim table.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.IconGridAdapter;
import stubserver.LottoWebServer;
import us.com.fx01.dao.Lotto_sim;

/** The Choose tab: menus, one-ticket and package screens, the user's own balls, Back on the menu. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTest {

	LottoWebServer server;

	@Before
	public void setUp() throws Exception {
		server = LottoWebServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	static void waitFor(TestSupport.Condition c) {
		// Fails the test instead of hanging when the condition is still false after 8000 ms.
		assertTrue("timed out", TestSupport.waitUntil(c, 8000));
	}

	/** The Choose tab's menu, as the tab bar opens it. */
	ChooseMainActivity chooseMain() {
		Intent tab = new Intent(RuntimeEnvironment.getApplication(), ChooseMainActivity.class);
		// These extras mirror what the tab bar sends when it opens this menu.
		tab.putExtra("TAG", "func_choose_main").putExtra("TITLE", "Choose");
		return Robolectric.buildActivity(ChooseMainActivity.class, tab).setup().get();
	}

	/** Menu entry (0 = one ticket, 1 = package), then the sub-menu. */
	ChooseSubMainActivity subMenu(int entry) {
		ChooseMainActivity main = chooseMain();
		// No row view is passed; position and id both carry the entry index.
		main.gridView.performItemClick(null, entry, entry);
		return TestSupport.followNext(main);
	}

	/** Opens sub-menu item fx on the first game (Mega Millions: 5 of 70, special of 25). */
	@SuppressWarnings("unchecked")
	<T extends Activity> T open(int entry, int fx) {
		ChooseSubMainActivity sub = subMenu(entry);
		sub.gridView.performItemClick(null, fx, fx);
		return (T) TestSupport.followNext(sub);
	}

	static String[] texts(final GridView grid) {
		waitFor(new TestSupport.Condition() {
			public boolean holds() {
				// A cell text of "?" counts as not yet filled. Once none remain, the texts are
				// cloned so that a later refresh cannot change the returned array.
				return grid.getAdapter() != null && !Arrays.asList(((IconGridAdapter) grid.getAdapter()).texts).contains("?");
			}
		});
		return ((IconGridAdapter) grid.getAdapter()).texts.clone();
	}

	/** Refresh, then wait until the screen has asked the server and shows the answer. */
	void refresh(Activity a, final String page) {
		// The hit count taken before the click lets the wait tell a new request from earlier ones.
		final int n = server.hits(page);
		a.findViewById(R.id.refresh).performClick();
		waitFor(new TestSupport.Condition() {
			public boolean holds() {
				// The wait also requires that no dialog is showing, so the grid already holds the
				// new answer when it ends.
				return server.hits(page) > n && TestSupport.shownDialog() == null;
			}
		});
	}

	/** The balls the server ranks for the screen's last request. */
	List<String> ranking(String url) throws Exception {
		BufferedReader r = new BufferedReader(new InputStreamReader(new URL(url).openStream()));
		// Only the first line is used. Its first two characters are skipped, records are split on
		// ';', and the ball is each record's first ',' field: if the text after those two
		// characters is "05,12;17,9;", the result is [05, 17], and the empty record after the
		// trailing ';' is dropped.
		String line = r.readLine();
		r.close();
		List<String> balls = new ArrayList<String>();
		for (String rec : line.substring(2).split(";")) {
			if (rec.length() > 0) {
				balls.add(rec.split(",")[0]);
			}
		}
		return balls;
	}

	static void userBalls(String balls) {
		// commit writes synchronously, so the screen opened next reads the new own numbers.
		RuntimeEnvironment.getApplication().getSharedPreferences("USERBALLS", 0).edit().putString("user_balls", balls).commit();
	}

	static List<Lotto_sim> saved() {
		// Loads every saved row, so the row counts assume the table starts each test empty.
		return GlobalApplication.instance.dataManager.getSession(RuntimeEnvironment.getApplication()).getLotto_simDao().loadAll();
	}

	@Test
	public void chooseTabOpensMenuAndSubMenuWithTheStatesGames() {
		ChooseMainActivity main = (ChooseMainActivity) TestSupport.openTab("Choose");
		List<String> menu = TestSupport.visibleTexts(main.gridView);
		assertTrue(menu.toString(), menu.containsAll(Arrays.asList("One ticket", "Ticket package")));

		// Entry 2 opens the custom sub-menu (ChooseCustomSubMainActivity) rather than
		// ChooseSubMainActivity.
		main.gridView.performItemClick(null, 2, 2);
		ChooseCustomSubMainActivity wheels = TestSupport.followNext(main);
		assertTrue(TestSupport.visibleTexts(wheels.getWindow().getDecorView()).contains("Smart wheels"));
		main.gridView.performItemClick(null, 0, 0);
		ChooseSubMainActivity sub = TestSupport.followNext(main);
		assertEquals("One ticket", sub.getTitle());
		assertTrue(TestSupport.visibleTexts(sub.gridView).containsAll(Arrays.asList("Least drawn", "Random", "My numbers")));
		// US games and New York's games with statistics, not the NUMBERS/WIN 4 games
		assertEquals(Arrays.asList("Mega Millions", "Powerball", "New York Lotto", "Cash4Life", "Take 5"),
				TestSupport.visibleTexts(sub.lottoTypeSpinner));
		// a game picked in the spinner goes with the entry tapped; the entry's position is the FX type
		sub.lottoTypeSpinner.setSelection(2, false);
		// Idling the main looper delivers the spinner's selection callback before the grid is
		// tapped.
		shadowOf(Looper.getMainLooper()).idle();
		sub.gridView.performItemClick(null, 3, 3);
		Intent fx = shadowOf(sub).getNextStartedActivity();
		assertEquals(ChooseSubFxResultActivity.class.getName(), fx.getComponent().getClassName());
		// The third spinner game, New York Lotto, travels with its 6-of-59 shape, and entry 3 is
		// the "Repeats" method.
		assertEquals(142601, fx.getIntExtra("LOTTO_TYPE", 0));
		assertEquals(59, fx.getIntExtra("ZONE1_MAX_BALL_NUM", 0));
		assertEquals(6, fx.getIntExtra("BALL_COUNT", 0));
		assertFalse(fx.getBooleanExtra("HAS_SPECIAL_NUM ", true));
		assertEquals(3, fx.getIntExtra("FX_TYPE ", 0));
		assertEquals("Repeats", fx.getStringExtra("TITLE"));
		assertEquals("One ticket", fx.getStringExtra("ROOT_TITLE"));
	}

	@Test
	public void oneTicketForEachTypeComesFromTheRankingAndRefreshAsksAgain() throws Exception {
		// The page asked for each fx type, by index. Types 0 and 1 share the statistics page, and
		// type 7 has no page.
		String[] pages = {"lotto_statis.php", "lotto_statis.php", "lotto_conti_v3.php", "lotto_repeat_v3.php",
				"lotto_omission_v3.php", "lotto_drag_v3.php", "lotto_tail_v3.php"};
		ChooseSubMainActivity sub = subMenu(0);
		for (int fx = 0; fx <= 7; fx++) {
			// fx 7 has no page, so its baseline is 0 and is never checked.
			int before = fx < 7 ? server.hits(pages[fx]) : 0;
			sub.gridView.performItemClick(null, fx, fx);
			ChooseSubFxResultActivity a = TestSupport.followNext(sub);
			String[] balls = texts(a.zone1Grid);
			assertEquals(5, balls.length);
			// The set size of 5 shows that the five balls are distinct.
			assertEquals(5, new TreeSet<String>(Arrays.asList(balls)).size());
			for (String b : balls) {
				assertTrue(b, b.matches("\\d\\d") && Integer.parseInt(b) >= 1 && Integer.parseInt(b) <= 70);
			}
			String special = texts(a.zone2Grid)[0];
			assertTrue(special, Integer.parseInt(special) >= 1 && Integer.parseInt(special) <= 25);
			assertEquals("Mega", ((TextView) a.findViewById(R.id.tvZone2)).getText().toString());
			if (fx == 7) {
				assertEquals("", a.requestUrl);
				continue;
			}
			assertEquals(before + 1, server.hits(pages[fx]));
			List<String> ranked = ranking(a.requestUrl);
			// When the ranking lists at least five balls, every pick must come from it; with
			// fewer, the ticket must include every ranked ball.
			if (ranked.size() >= 5) {
				assertTrue(ranked + " " + Arrays.toString(balls), ranked.containsAll(Arrays.asList(balls)));
			}
			else
				assertTrue(Arrays.asList(balls).containsAll(ranked));
			refresh(a, pages[fx]);
			// Opening the screen counts one hit, and the refresh adds two more by the time it
			// settles.
			assertEquals(before + 3, server.hits(pages[fx]));
		}
	}

	@Test
	public void ownNumbersJoinTheTicketAndTheGamesHighestBallIsKept() {
		userBalls("03,17,70,75");
		ChooseSubFxResultActivity a = open(0, 7);
		texts(a.zone1Grid);
		// The toggle adds the kept own numbers to the ticket.
		a.userBallsToggle.performClick();
		// 75 is above Mega Millions' 70; 70 is the game's own highest ball and stays
		assertEquals("Add my numbers: 03,17,70", ((TextView) a.findViewById(R.id.tv_show)).getText().toString());
		// fx 7 asks no page, so the refresh draws again locally, and the new ticket must still
		// hold all three kept numbers.
		a.findViewById(R.id.refresh).performClick();
		assertTrue(Arrays.asList(texts(a.zone1Grid)).containsAll(Arrays.asList("03", "17", "70")));

		// a statistics type: the ticket is drawn from the ranking merged with the own numbers
		ChooseSubFxResultActivity b = open(0, 1);
		texts(b.zone1Grid);
		b.userBallsToggle.performClick();
		refresh(b, "lotto_statis.php");
		String[] balls = texts(b.zone1Grid);
		// The allowed pool is the kept own numbers plus whatever the server ranked for this
		// request.
		List<String> pool = new ArrayList<String>(Arrays.asList("03", "17", "70"));
		try {
			pool.addAll(ranking(b.requestUrl));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		assertTrue(pool + " " + Arrays.toString(balls), pool.containsAll(Arrays.asList(balls)));
	}

	@Test
	public void saveStoresOneTicketAndSavedOpensTheSavedList() {
		ChooseSubFxResultActivity a = open(0, 0);
		String[] balls = texts(a.zone1Grid);
		String special = texts(a.zone2Grid)[0];
		a.findViewById(R.id.button_save).performClick();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		List<Lotto_sim> rows = saved();
		assertEquals(1, rows.size());
		// The stored text lists the balls in ascending order with the special after one more
		// space, so the shown balls are sorted to build the expected string.
		Arrays.sort(balls);
		String joined = "";
		for (String b : balls) {
			joined += b + " ";
		}
		assertEquals(joined + special, new String(rows.get(0).getSel_num()));
		assertEquals(1001, (int) rows.get(0).getLotto_type_id());
		// The method name is the root title followed by today's date from the repository.
		assertEquals("One ticket-" + AppGlobals.repository.getTodayDate(), rows.get(0).getMethod_name());

		a.savedButton.performClick();
		PrizeCustomSavedActivity list = TestSupport.followNext(a);
		assertEquals("Mega Millions-Saved", list.getTitle());
		List<String> shown = TestSupport.visibleTexts(list.getWindow().getDecorView());
		// The saved list shows the balls trimmed, with the special after a comma, unlike the
		// stored text.
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("One ticket-" + AppGlobals.repository.getTodayDate(),
				joined.trim() + "," + special)));
		assertEquals("w4r5:7:20,w3r5:6:20,w3r4:7:18", list.smartArray);
	}

	@Test
	public void serverErrorShowsTheErrorAndNothingIsSaved() {
		// Every request to the server fails while this flag is set.
		server.setFailing(true);
		ChooseSubFxResultActivity a = open(0, 2);
		waitForError();
		a.findViewById(R.id.button_save).performClick();
		// With no numbers drawn, save only shows a toast and writes no row.
		assertEquals(a.getString(R.string.msg_finished_save_no_number), ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved().size());

		// the package screen: no rows to save
		ChooseSubPkgFxResultActivity p = open(1, 0);
		waitForError();
		p.findViewById(R.id.button_save).performClick();
		assertEquals(p.getString(R.string.toast_nodatatosave), ShadowToast.getTextOfLatestToast());
	}

	/** Waits for the network error dialog (the reading dialog is an AlertDialog too). */
	static void waitForError() {
		final String error = RuntimeEnvironment.getApplication().getString(R.string.msg_error_network);
		waitFor(new TestSupport.Condition() {
			public boolean holds() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				return d != null && d.isShowing() && error.equals(String.valueOf(shadowOf(d).getMessage()));
			}
		});
	}


	/**
	 * Waits for the list adapter and for no dialog to be showing, then reads "lotto_number" from
	 * resultRows by position; resultRows must line up with the adapter's rows.
	 */
	static List<String> rows(final ChooseSubPkgFxResultActivity p) {
		waitFor(new TestSupport.Condition() {
			public boolean holds() {
				return p.resultList.getAdapter() != null && TestSupport.shownDialog() == null;
			}
		});
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < p.resultList.getAdapter().getCount(); i++) {
			out.add(p.resultRows.get(i).get("lotto_number"));
		}
		return out;
	}

	@Test
	public void packageCoversThePoolAndSavesEveryRow() {
		ChooseSubPkgFxResultActivity p = open(1, 1);
		List<String> rows = rows(p);
		// 70 balls in tickets of 5: 14 tickets
		assertEquals(14, rows.size());
		TreeSet<Integer> all = new TreeSet<Integer>();
		for (String row : rows) {
			// Each row is five two-digit balls separated by spaces, then a comma and a two-digit
			// special, such as "01 02 03 04 05,07".
			assertTrue(row, row.matches("(\\d\\d ){4}\\d\\d,\\d\\d"));
			String[] b = row.split(",")[0].split(" ");
			for (int i = 0; i < 5; i++) {
				all.add(Integer.parseInt(b[i]));
				// String comparison gives numeric order here because every ball has two digits, so
				// "09" sorts before "10".
				assertTrue(row, i == 0 || b[i - 1].compareTo(b[i]) < 0);
			}
		}
		// Fourteen rows of five balls reaching 70 distinct values means that every ball from 1 to
		// 70 appears exactly once.
		assertEquals(70, all.size());
		View first = p.resultList.getAdapter().getView(0, null, p.resultList);
		assertEquals("No. 1", ((TextView) first.findViewById(R.id.item_no)).getText().toString());
		// btn_ball7 shows the special, which is the part after the comma.
		assertEquals(rows.get(0).split(",")[1], ((Button) first.findViewById(R.id.btn_ball7)).getText().toString());

		refresh(p, "lotto_statis.php");
		rows = rows(p);
		assertEquals(14, rows.size());

		p.findViewById(R.id.button_save).performClick();
		waitFor(new TestSupport.Condition() {
			public boolean holds() {
				return "Saved".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertEquals(View.GONE, p.progressBar.getVisibility());
		// The progress bar's maximum is the row count, and the bar hides once saving ends.
		assertEquals(14, p.progressBar.getMax());
		assertEquals(14, saved().size());

		p.savedButton.performClick();
		PrizeCustomSavedActivity list = TestSupport.followNext(p);
		List<String> shown = TestSupport.visibleTexts(list.getWindow().getDecorView());
		// Each saved row is named by the method title with its 1-based row number appended.
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ticket package-Most drawn1", rows.get(0),
				"Ticket package-Most drawn14", rows.get(13))));
	}

	@Test
	public void packageTypesAskTheirOwnRankingAndAnyMethodPicksOne() {
		String[] pages = {"lotto_statis.php", "lotto_conti_v3.php", "lotto_repeat_v3.php", "lotto_drag_v3.php", "lotto_tail_v3.php"};
		// Entries below 6 pair with pages by loop index. Entry 6 picks a method by itself and is
		// repeated six times so that several picks are tried, each needing an fxType from 0 to 5.
		int[] fx = {0, 2, 3, 4, 5, 6, 6, 6, 6, 6, 6};
		ChooseSubMainActivity sub = subMenu(1);
		for (int i = 0; i < fx.length; i++) {
			sub.gridView.performItemClick(null, fx[i], fx[i]);
			ChooseSubPkgFxResultActivity p = TestSupport.followNext(sub);
			if (fx[i] < 6) {
				assertEquals(14, rows(p).size());
				// Every package type must send fill_ind=Y in its query.
				assertTrue(pages[i], server.lastQuery(pages[i]).contains("fill_ind=Y"));
				continue;
			}
			assertTrue(p.fxType >= 0 && p.fxType <= 5);
			assertEquals(14, rows(p).size());
		}
	}

	@Test
	public void userBallsArePickedResetAndSavedSorted() {
		userBalls("17,03");
		// Entry 8 opens the own-numbers screen, whose grid has one cell per ball from 1 to 70.
		ChooseSubFxUserBallsActivity u = open(0, 8);
		GridView grid = (GridView) u.findViewById(R.id.grid);
		assertEquals(70, grid.getAdapter().getCount());
		assertTrue(cell(grid, 3).isChecked() && cell(grid, 17).isChecked() && !cell(grid, 45).isChecked());
		cell(grid, 45).performClick();
		// Clicking 17 again unchecks it, so the save keeps 03 and 45, stored sorted and
		// comma-joined even though the stored input was "17,03".
		cell(grid, 17).performClick();
		u.findViewById(R.id.button_save).performClick();
		assertEquals("03,45", u.getSharedPreferences("USERBALLS", 0).getString("user_balls", null));
		// Saving also closes the screen.
		assertTrue(u.isFinishing());

		u = open(0, 8);
		grid = (GridView) u.findViewById(R.id.grid);
		u.findViewById(R.id.button_reset).performClick();
		assertFalse(cell(grid, 3).isChecked() || cell(grid, 45).isChecked());
		u.findViewById(R.id.button_save).performClick();
		// After reset, the saved value is an empty string rather than a missing key.
		assertEquals("", u.getSharedPreferences("USERBALLS", 0).getString("user_balls", null));

		u = open(0, 8);
		// The help text opens in a dialog that holds a web view.
		u.findViewById(R.id.tv_userdefineball).performClick();
		assertNotNull(TestSupport.shownDialog().findViewById(R.id.htmlmsgwebview));
	}

	/** The cell of a ball as the grid draws it. */
	static CheckedTextView cell(GridView grid, int ball) {
		// Ball n sits at adapter position n-1. A fresh view is built here, so its check mark
		// reflects the adapter's state and not a row already on screen.
		return (CheckedTextView) grid.getAdapter().getView(ball - 1, null, grid).findViewById(R.id.ctv_num);
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling delivers whatever the button posted, so the next dialog or started activity is
		// already there when the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backOnTheMenuAsksForARatingThenToExit() {
		ChooseMainActivity main = chooseMain();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
		// The first Back, with no rating recorded yet, asks for a rating.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.message_5starts), shadowOf(rate).getMessage().toString());
		// The negative button opens an email compose intent and sets Has_Done5Stars.
		press(rate, AlertDialog.BUTTON_NEGATIVE);
		Intent mail = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:support@lotto.example", mail.getDataString());
		assertTrue(prefs.getBoolean("Has_Done5Stars", false));

		// Clearing the flag brings the rating question back, and its neutral button leads on to
		// the exit question.
		prefs.edit().putBoolean("Has_Done5Stars", false).commit();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.msg_body_exit_application), shadowOf(exit).getMessage().toString());
		// Answering No to the exit question keeps the menu open.
		press(exit, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		// rated: Back goes straight to the exit question; Yes ends the screen
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.msg_body_exit_application), shadowOf(exit).getMessage().toString());
		press(exit, AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}

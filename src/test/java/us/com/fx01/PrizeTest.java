/*
 * Tests the prize screens against draws inserted directly into the LOTTO_INFO table, reaching each
 * target screen the way the menu does: a game chooser, then a tap on the game. setUp resets a
 * static flag and stores three draws for game 1002, which most tests check picks against. The tall
 * screen qualifier lets the lists and number grids lay out every child, so getChildAt can reach
 * cells as high as number 65. Helpers tap grid cells one at a time, idling after each tap, and
 * read the result HTML from the WebView in the dialog that is showing.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.lotto.ui.AppGlobals;
import us.com.fx01.dao.LottoInfo;

/** The Prize tab: its menu and game chooser, past draws, the one-draw and range checks, saved numbers, Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp")
public class PrizeTest {

	@Before
	public void setUp() {
		// checkDone is static, so it outlives a single test in the same process. It is cleared so
		// that each test starts from the same state.
		PrizeMainActivity.checkDone = false;
		// Powerball (1002): 5 of 69 and a special 1..26, rule "1|5:1,5:0,4:1,..."
		draw(1002, "1100", "2026-12-05", 7, 5, 12, 30, 41, 50);
		// Of the three draws, 1102 is the newest. Its main balls are 3, 9, 22, 35 and 61, and its
		// special is 14.
		draw(1002, "1101", "2026-12-09", 20, 1, 2, 3, 4, 6);
		draw(1002, "1102", "2026-12-12", 14, 3, 9, 22, 35, 61);
	}

	/** One draw as the sync stores it: a LOTTO_INFO row. */
	static void draw(long type, String pno, String date, int special, int... balls) {
		// Unused slots stay null. More than nine balls would throw ArrayIndexOutOfBoundsException.
		Integer[] sn = new Integer[9];
		for (int i = 0; i < balls.length; i++) {
			sn[i] = balls[i];
		}
		// insertOrReplace lets a test rewrite a draw with the same key. Every draw gets jackpot
		// 150300000 and 2 winners, which the past-draws list shows as 150.3 Millions and 2.
		GlobalApplication.instance.dbHelper.getSession(false).getLottoInfoDao().insertOrReplace(new LottoInfo(type, pno, date,
				sn[0], sn[1], sn[2], sn[3], sn[4], sn[5], sn[6], sn[7], sn[8], special, 150300000L, 2));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The game chooser as the prize menu opens it, then a tap on the game: the target screen it starts. */
	static <T extends AppGlobals> T choose(String tag, String game) {
		// TAG holds a filter word and the target class name separated by ';', for example
		// "enabled;PrizeCustomMatchSingleActivity".
		Intent menuEntry = new Intent(RuntimeEnvironment.getApplication(), PrizeCustomMainActivity.class)
				.putExtra("TAG", tag).putExtra("TITLE", "Prize");
		PrizeCustomMainActivity chooser = Robolectric.buildActivity(PrizeCustomMainActivity.class, menuEntry).setup().get();
		int position = -1;
		// Entries begin with the game name followed by a comma. The last match wins, and position
		// stays -1 if no game matches.
		for (int i = 0; i < chooser.gridEntries.length; i++) {
			if (chooser.gridEntries[i].startsWith(game + ",")) {
				position = i;
			}
		}
		chooser.gridView.performItemClick(null, position, position);
		return TestSupport.followNext(chooser);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps the cells of numbers on a number grid. */
	static void pick(GridView grid, int... numbers) {
		for (int n : numbers) {
			// Number n sits at position n-1. The cell must already be laid out, or getChildAt
			// returns null.
			grid.getChildAt(n - 1).findViewById(R.id.ctv_num).performClick();
			// Idling after each tap lets the listener update the row before the next tap arrives.
			idle();
		}
	}

	/** The HTML the result dialog now showing holds. */
	static String resultPage() {
		AlertDialog dialog = (AlertDialog) TestSupport.shownDialog();
		assertNotNull(dialog);
		WebView page = (WebView) dialog.findViewById(R.id.htmlmsgwebview);
		// Returns the data of the last loadDataWithBaseURL call on the dialog's page.
		return shadowOf(page).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void prizeTabMenuOpensGameChooserThenTargetWithGameExtras() {
		Intent tab = new Intent(RuntimeEnvironment.getApplication(), PrizeMainActivity.class)
				.putExtra("TAG", "func_prize_main").putExtra("TITLE", "Prize");
		PrizeMainActivity main = Robolectric.buildActivity(PrizeMainActivity.class, tab).setup().get();
		assertEquals("Prize", main.getTitle());
		// The menu has four entries, and Saved numbers is the fourth, at position 3.
		assertEquals(4, main.gridView.getAdapter().getCount());
		assertEquals("Saved numbers", main.gridView.getAdapter().getItem(3));

		main.gridView.performItemClick(null, 3, 3);
		PrizeCustomMainActivity chooser = TestSupport.followNext(main);
		// filterArg holds the target name taken from the TAG, which decides which screen a game
		// tap opens.
		assertEquals("PrizeCustomSavedActivity", chooser.filterArg);
		assertEquals("Mega Millions", chooser.gridView.getAdapter().getItem(0));
		assertEquals("Powerball", chooser.gridView.getAdapter().getItem(1));

		chooser.gridView.performItemClick(null, 1, 1);
		PrizeCustomSavedActivity saved = TestSupport.followNext(chooser);
		Intent sent = saved.getIntent();
		assertEquals(1002, sent.getIntExtra("LOTTO_TYPE", 0));
		assertEquals(5, sent.getExtras().getInt("BALL_COUNT"));
		assertEquals(69, sent.getExtras().getInt("ZONE1_MAX_BALL_NUM"));
		assertEquals(26, sent.getExtras().getInt("ZONE2_MAX_SPECIAL_NUM"));
		// The key includes a trailing space, and a lookup must use exactly that string.
		assertTrue(sent.getBooleanExtra("HAS_SPECIAL_NUM ", false));
		assertEquals("1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1", sent.getStringExtra("CHECK_RULE"));
		assertEquals("Powerball-Saved numbers", saved.getTitle());
	}

	@Test
	public void pastDrawsNewestFirstAndPrizeButtonOpensCheckOfThatDraw() {
		PrizeCustomOpenActivity open = choose("all;PrizeCustomOpenActivity", "Powerball");
		idle();
		ListView list = open.listView;
		assertEquals(3, list.getAdapter().getCount());
		// Draws are listed newest first, so child 0 is 1102. Its ball seven button shows special
		// 14.
		View newest = list.getChildAt(0);
		assertEquals("Draw date is 2026-12-12", text(newest, R.id.item_no));
		assertEquals("03", text(newest, R.id.btn_ball1));
		assertEquals("61", text(newest, R.id.btn_ball5));
		assertEquals("14", text(newest, R.id.btn_ball7));
		assertEquals("Jackpot: 150.3 Millions\nJackpot winners: 2", text(newest, R.id.item_desc));
		assertEquals("Draw date is 2026-12-05", text(list.getChildAt(2), R.id.item_no));

		// Child 1 is the middle draw, 1101, so the check screen opens on that period.
		list.getChildAt(1).findViewById(R.id.buttonPrize).performClick();
		PrizeCustomMatchSingleActivity single = TestSupport.followNext(open);
		assertEquals("1101", single.drawPeriod);
		// METHOD_ENABLED comes as the String the sender puts
		assertEquals("1", single.methodEnabled);
		idle();
		assertEquals("Draw date[2026-12-09]", text(single.ballList.getChildAt(0), R.id.item_no));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void singleCheckMarksMatchesShowsPrizeAndPeriodPicksAnotherDraw() {
		PrizeCustomMatchSingleActivity single = choose("enabled;PrizeCustomMatchSingleActivity", "Powerball");
		idle();
		View row = single.ballList.getChildAt(0);
		assertEquals("Draw date[2026-12-12]", text(row, R.id.item_no));
		assertEquals("click ball", text(row, R.id.item_desc));

		// Against 1102, the special pick 14 and mains 3, 9, 22 and 35 get tag "1" on their
		// buttons. Ball five, 61, stays "0" because it was not picked.
		pick(single.specialGrid, 14);
		pick(single.ballGrid, 3, 9, 22, 35);
		assertEquals("1", row.findViewById(R.id.btn_ball1).getTag());
		assertEquals("0", row.findViewById(R.id.btn_ball5).getTag());
		assertEquals("1", row.findViewById(R.id.btn_ball7).getTag());
		// This is the fifth main pick. 65 is not drawn, so four mains plus the special match,
		// which gives "4+1".
		pick(single.ballGrid, 65);
		assertEquals("Prize: 4+1 numbers match", text(row, R.id.item_desc));

		// the next tap starts over: the marks move
		pick(single.ballGrid, 1);
		assertEquals("click ball", text(row, R.id.item_desc));
		assertEquals("0", row.findViewById(R.id.btn_ball1).getTag());
		assertEquals(1, single.ballAdapter.getSelectedNumbers().size());
		assertFalse(((CheckedTextView) single.ballGrid.getChildAt(64).findViewById(R.id.ctv_num)).isChecked());
		assertTrue(((CheckedTextView) single.ballGrid.getChildAt(0).findViewById(R.id.ctv_num)).isChecked());

		// The period dialog lists the three draws newest first, so item 2 is the oldest one, 1100.
		row.findViewById(R.id.buttonPeriod).performClick();
		AlertDialog periods = (AlertDialog) TestSupport.shownDialog();
		assertEquals(3, periods.getListView().getAdapter().getCount());
		shadowOf(periods).clickOnItem(2);
		idle();
		assertEquals("1100", single.drawPeriod);
		row = single.ballList.getChildAt(0);
		assertEquals("Draw date[2026-12-05]", text(row, R.id.item_no));
		// 1100 drew 5, 12, 30, 41 and 50 with special 7, so these picks match it in full.
		pick(single.ballGrid, 5, 12, 30, 41, 50);
		pick(single.specialGrid, 7);
		assertEquals("Top prize! All numbers match", text(row, R.id.item_desc));
	}

	@Test
	public void rangeCheckListsEveryDrawOfTheRangeWithMatches() {
		PrizeCustomMatchMultipleActivity multiple = choose("enabled;PrizeCustomMatchMultipleActivity", "Powerball");
		idle();
		// Position 2 is the oldest draw, 1100. The end of the range stays at the newest, 1102.
		multiple.startSpinner.setSelection(2);
		idle();
		assertEquals("1100", multiple.startPeriod);
		assertEquals("1102", multiple.endPeriod);

		pick(multiple.specialGrid, 7);
		// There is one row per draw. 1100 matches 5, 12, 30, 41 and special 7, so they are starred
		// and give "4+1". In the rows where only 03 matches, 03 is starred and "No match" is
		// shown.
		pick(multiple.ballGrid, 5, 12, 30, 41, 3);
		String page = resultPage();
		// Counting "<tr><td" occurrences counts the result rows.
		assertEquals(3, page.split("<tr><td").length - 1);
		assertTrue(page.contains("2026-12-12<br/>03,09,22,35,61,[14]"));
		assertTrue(page.contains("<span class='star'>03</span> 05 12 30 41 [07]"));
		assertTrue(page.contains("<span class='star'>05</span> <span class='star'>12</span> <span class='star'>30</span> "
				+ "<span class='star'>41</span> [<span class='specialNumStar'>07</span>]"));
		assertTrue(page.contains("<span class='star'>Prize: 4+1 numbers match</span>"));
		assertTrue(page.contains("No match"));

		// the next tap starts over
		TestSupport.shownDialog().dismiss();
		// Once a result has been shown, the next tap clears both adapters and keeps only the new
		// pick.
		pick(multiple.ballGrid, 1);
		assertEquals(1, multiple.ballAdapter.getSelectedNumbers().size());
		assertEquals(0, multiple.specialAdapter.selected.size());
	}

	@Test
	public void rangeCheckRuleModes() {
		// bonus game without a special zone (rule mode 1): the bonus counts when it is among the picks
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ref_state_key", "NY").commit();
		draw(142601, "900", "2026-12-10", 33, 1, 2, 3, 4, 5, 6);
		PrizeCustomMatchMultipleActivity bonus = choose("enabled;PrizeCustomMatchMultipleActivity", "New York Lotto");
		idle();
		// Draw 900 has mains 1 to 6 and bonus 33. Picks 1 to 5 plus 33 match five mains, and the
		// bonus counts because it is among the picks: "5+1".
		pick(bonus.ballGrid, 1, 2, 3, 4, 5, 33);
		String page = resultPage();
		assertTrue(page.contains("<span class='specialNumStar'>33</span>"));
		assertTrue(page.contains("Prize: 5+1 numbers match"));

		// main balls only (rule mode 0)
		draw(142603, "700", "2026-12-11", 0, 8, 9, 10, 11, 12);
		PrizeCustomMatchMultipleActivity take5 = choose("enabled;PrizeCustomMatchMultipleActivity", "Take 5");
		idle();
		// 8, 9, 10 and 11 match draw 700, and 13 does not, which gives "4".
		pick(take5.ballGrid, 8, 9, 10, 11, 13);
		assertTrue(resultPage().contains("Prize: 4 numbers match"));
	}

	@Test
	public void savedNumbersSelectCheckExportDelete() {
		// Saved lines are listed newest first, so the line saved first appears at index 1.
		GlobalApplication.instance.dataManager.saveSimulations(1002, "Random", new String[] { "03,09,22,35,61,14", "01,02,04,05,06,08" });
		PrizeCustomSavedActivity saved = choose("enabled;PrizeCustomSavedActivity", "Powerball");
		idle();
		ListView list = saved.listView;
		assertEquals(2, list.getAdapter().getCount());
		View older = list.getChildAt(1);
		assertEquals("Random", text(older, R.id.tv_method_name));
		assertEquals("03 09 22 35 61,14", text(older, R.id.tv_lotto_sel_num));

		// With nothing ticked, Check only shows a toast and opens no dialog.
		saved.checkButton.performClick();
		assertEquals(saved.getString(R.string.toast_nopicknumber), ShadowToast.getTextOfLatestToast());
		assertEquals(null, TestSupport.shownDialog());

		// Select all turns its label into Cancel. Pressing it again restores the label and clears
		// every entry in checkedStates.
		saved.selectAllButton.performClick();
		idle();
		assertEquals("Cancel", saved.selectAllButton.getText().toString());
		assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox_id)).isChecked());
		saved.selectAllButton.performClick();
		idle();
		assertEquals("Select all", saved.selectAllButton.getText().toString());
		assertFalse(saved.adapter.checkedStates.contains(true));

		// Ticks the older line, which equals 1102 exactly, so the result is the top prize and
		// hasMatch is set.
		list.getChildAt(1).findViewById(R.id.checkbox_id).performClick();
		saved.checkButton.performClick();
		String page = resultPage();
		assertTrue(page.contains("2026-12-12</strong><br/>Powerball<br/>Random<br/>03,09,22,35,61,[14]"));
		assertTrue(page.contains("<span class='star'>Top prize! All numbers match</span>"));
		assertTrue(saved.hasMatch);
		TestSupport.shownDialog().dismiss();

		// a later check without a match starts with no match
		saved.adapter.checkedStates.set(1, false);
		saved.adapter.checkedStates.set(0, true);
		saved.checkButton.performClick();
		assertTrue(resultPage().contains("No match"));
		assertFalse(saved.hasMatch);
		TestSupport.shownDialog().dismiss();

		// a new start bound is used at the next Check
		saved.startDateSpinner.setSelection(2);
		idle();
		assertEquals("1100", saved.startDate);
		// The range now covers 1100 to 1102. Against 1101 (1, 2, 3, 4, 6 with special 20), the
		// picks 1, 2, 4 and 6 match but 8 does not: "4+0".
		saved.checkButton.performClick();
		page = resultPage();
		assertEquals(3, page.split("<tr><td").length - 1);
		assertTrue(page.contains("Prize: 4+0 numbers match"));
		TestSupport.shownDialog().dismiss();

		// Export starts a chooser that wraps a text/plain share. The body lists only the ticked
		// line, numbered 1.
		saved.exportButton.performClick();
		Intent chooser = shadowOf(saved).getNextStartedActivity();
		Intent share = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		String body = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body.startsWith("No.    Method              Numbers\n-----"));
		assertTrue(body.contains("1  Random  01 02 04 05 06,08\n"));
		assertFalse(body.contains("03 09 22"));

		// Delete removes the ticked line from the list and from storage. Only the older line is
		// left.
		saved.deleteButton.performClick();
		idle();
		assertEquals(saved.getString(R.string.toast_delete_finished), ShadowToast.getTextOfLatestToast());
		assertEquals(1, saved.listView.getAdapter().getCount());
		assertEquals(1, GlobalApplication.instance.dataManager.getSimulations("1002", true).size());
		assertEquals("03 09 22 35 61,14", GlobalApplication.instance.dataManager.getSimulations("1002", true).get(0).get("disp_sel_num"));
	}

	@Test
	public void backOnPrizeTabAsksForRatingThenExit() {
		Intent tab = new Intent(RuntimeEnvironment.getApplication(), PrizeMainActivity.class)
				.putExtra("TAG", "func_prize_main").putExtra("TITLE", "Prize");
		PrizeMainActivity main = Robolectric.buildActivity(PrizeMainActivity.class, tab).setup().get();
		// true means that the key press was consumed and the rate prompt was shown instead of
		// leaving the screen.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog rate = (AlertDialog) TestSupport.shownDialog();
		assertEquals(main.getString(R.string.message_5starts), shadowOf(rate).getMessage());
		// Neutral sets Has_Done5Stars in AppGlobals.prefs and then opens the exit question.
		rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(AppGlobals.prefs.getBoolean("Has_Done5Stars", false));

		AlertDialog exit = (AlertDialog) TestSupport.shownDialog();
		assertEquals(main.getString(R.string.msg_body_exit_application), shadowOf(exit).getMessage());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(main.isFinishing());

		// answered once: Back goes straight to the exit question; Yes ends the screen
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		exit = (AlertDialog) TestSupport.shownDialog();
		assertEquals(main.getString(R.string.msg_body_exit_application), shadowOf(exit).getMessage());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void checkScreensStillCheckAfterRotation() {
		// recreate rebuilds the activity with the same intent, the way a rotation does. The checks
		// must still work on the fresh views.
		PrizeCustomMatchSingleActivity single = Robolectric.buildActivity(PrizeCustomMatchSingleActivity.class,
				choose("enabled;PrizeCustomMatchSingleActivity", "Powerball").getIntent()).setup().recreate().get();
		idle();
		View row = single.ballList.getChildAt(0);
		assertEquals("Draw date[2026-12-12]", text(row, R.id.item_no));
		pick(single.specialGrid, 14);
		pick(single.ballGrid, 3, 9, 22, 35, 61);
		assertEquals("Top prize! All numbers match", text(row, R.id.item_desc));

		PrizeCustomMatchMultipleActivity multiple = Robolectric.buildActivity(PrizeCustomMatchMultipleActivity.class,
				choose("enabled;PrizeCustomMatchMultipleActivity", "Powerball").getIntent()).setup().recreate().get();
		idle();
		// After recreate, the start period is back at the newest draw, 1102.
		assertEquals("1102", multiple.startPeriod);
		pick(multiple.specialGrid, 14);
		pick(multiple.ballGrid, 3, 9, 22, 35, 61);
		assertTrue(resultPage().contains("<span class='star'>Top prize! All numbers match</span>"));
	}

	@Test
	public void savedCheckOfAGameWithoutDrawsShowsNothing() {
		// Only game 1002 has draws in the table, so a check of game 1001 finds no draw and shows
		// no result dialog.
		GlobalApplication.instance.dataManager.saveSimulations(1001, "Random", new String[] { "03,09,22,35,61,14" });
		PrizeCustomSavedActivity saved = choose("enabled;PrizeCustomSavedActivity", "Mega Millions");
		idle();
		saved.listView.getChildAt(0).findViewById(R.id.checkbox_id).performClick();
		saved.checkButton.performClick();
		idle();
		assertEquals(null, TestSupport.shownDialog());
	}
}

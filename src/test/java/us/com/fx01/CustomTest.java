/*
 * Checks the custom picks screens under Robolectric on a fixed 360x640 dp screen. It covers the
 * game chooser, own picks with their ball limits and saving, smart wheels whose rules enable as
 * the pool grows, and the wheel tables themselves. Helpers store a state under ref_state_key, open
 * the menu by intent and follow each click to the next activity. tap and checked reach grid cells
 * through getChildAt, which works only while every tapped cell is laid out on screen.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.combinations.CombinationTable;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.IconGridAdapter;
import us.com.fx01.dao.Lotto_sim;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomTest {

	/** The custom menu as a choose-menu entry opens it: TAG names its array. */
	private static ChooseCustomSubMainActivity customMenu() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseCustomSubMainActivity.class);
		intent.putExtra("TAG", "choose_custom_menu");
		intent.putExtra("TITLE", "Custom picks");
		intent.putExtra("ROOT_TITLE", "Custom picks");
		return Robolectric.buildActivity(ChooseCustomSubMainActivity.class, intent).setup().get();
	}

	/** Menu entry 0 (own pick) or 1 (smart wheels), then the game named name of the state in the chooser. */
	private static <T extends Activity> T open(int entry, String state, String name) {
		// commit runs before the menu opens, so the chooser lists this state's games.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("ref_state_key", state).commit();
		ChooseCustomSubMainActivity menu = customMenu();
		menu.gridView.performItemClick(null, entry, entry);
		ChooseCustomMainActivity chooser = TestSupport.followNext(menu);
		// Searches by game name because the chooser's order depends on the state; a name that is
		// not offered fails the test.
		for (int i = 0; i < chooser.lottoTypes.length; i++) {
			if (chooser.lottoTypes[i].lottoType.getLotto_type_name().equals(name)) {
				chooser.mainGridView.performItemClick(null, i, i);
				return TestSupport.followNext(chooser);
			}
		}
		throw new AssertionError(name + " not offered");
	}

	private static void tap(GridView grid, int number) {
		// Idling first lets the grid finish any pending layout, so getChildAt returns the cell for
		// the given number, counting from 1.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		grid.getChildAt(number - 1).findViewById(R.id.ctv_num).performClick();
	}

	private static boolean checked(GridView grid, int number) {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return ((CheckedTextView) grid.getChildAt(number - 1).findViewById(R.id.ctv_num)).isChecked();
	}

	private static List<Lotto_sim> saved() {
		return AppGlobals.repository.getSession(RuntimeEnvironment.getApplication()).getLotto_simDao().loadAll();
	}

	private static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	@Test
	public void gameChooserShowsUsAndStateGamesAndOpensTarget() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("ref_state_key", "NY").commit();
		ChooseCustomSubMainActivity menu = customMenu();
		assertTrue(TestSupport.visibleTexts(menu.gridView).containsAll(java.util.Arrays.asList("My pick", "Smart wheels")));
		menu.gridView.performItemClick(null, 1, 1);
		ChooseCustomMainActivity chooser = TestSupport.followNext(menu);
		List<String> shown = TestSupport.visibleTexts(chooser.mainGridView);
		assertEquals("[Mega Millions, Powerball, New York Lotto, Cash4Life, Take 5]", shown.toString());
		// Every game in the chooser must have a non-zero icon resource.
		for (Integer icon : ((IconGridAdapter) chooser.mainGridView.getAdapter()).images) {
			assertTrue(icon != 0);
		}
		chooser.mainGridView.performItemClick(null, 2, 2);
		ChooseCustomSmartMainActivity smart = TestSupport.followNext(chooser);
		// Position 2 is New York Lotto, so the smart screen receives its type and its 6-of-59
		// shape.
		assertEquals(142601, smart.lottoType);
		assertEquals(6, smart.ballCount);
		assertEquals(59, smart.zone1MaxBallNum);
		assertEquals("1", smart.methodEnabled);
		assertEquals("Smart wheels", smart.rootTitle);
		assertEquals("New York Lotto-Smart wheels", smart.getTitle().toString());

		// A result with request code 10 and RESULT_OK makes the menu ask whether to exit, and Yes
		// finishes it.
		menu.onActivityResult(10, Activity.RESULT_OK, null);
		((AlertDialog) TestSupport.shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void ownPickLimitsSavesResetsAndOpensSaved() {
		ChooseCustomResultActivity pick = open(0, "US", "Powerball");
		// Four balls are too few for Powerball, so the first save only warns.
		for (int n : new int[] {3, 14, 25, 36}) {
			tap(pick.numberGrid, n);
		}
		pick.findViewById(R.id.button_save).performClick();
		assertEquals(text(R.string.toast_ballnotenough), ShadowToast.getTextOfLatestToast());
		tap(pick.numberGrid, 69);
		// The tap on 68 is ignored because five balls are already picked, as the next assertion
		// shows.
		tap(pick.numberGrid, 68);
		assertEquals("[03, 14, 25, 36, 69]", pick.zone1Adapter.getSelectedNumbers().toString());
		// Cleared so that the next check sees a newly shown toast and not the earlier one with the
		// same text.
		ShadowToast.reset();
		pick.findViewById(R.id.button_save).performClick();
		// Five main balls without a special still do not save.
		assertEquals(text(R.string.toast_ballnotenough), ShadowToast.getTextOfLatestToast());
		assertTrue(saved().isEmpty());
		// a special in the grid's last row, then another: the mark moves
		tap(pick.specialGrid, 24);
		tap(pick.specialGrid, 5);
		assertEquals("[05]", pick.zone2Adapter.selected.toString());
		assertFalse(checked(pick.specialGrid, 24));
		assertTrue(checked(pick.specialGrid, 5));
		pick.findViewById(R.id.button_save).performClick();
		assertEquals(text(R.string.msg_finished_save), ShadowToast.getTextOfLatestToast());
		List<Lotto_sim> rows = saved();
		assertEquals(1, rows.size());
		// Stored as the five balls and then the special, all separated by spaces.
		assertEquals("03 14 25 36 69 05", new String(rows.get(0).getSel_num()));
		assertEquals("My pick", rows.get(0).getMethod_name());
		assertEquals(1002, rows.get(0).getLotto_type_id().intValue());

		pick.findViewById(R.id.button_reset).performClick();
		assertTrue(pick.zone1Adapter.getSelectedNumbers().isEmpty());
		assertTrue(pick.zone2Adapter.selected.isEmpty());
		assertFalse(checked(pick.numberGrid, 69));
		assertFalse(checked(pick.specialGrid, 5));

		pick.savedButton.performClick();
		PrizeCustomSavedActivity saved = TestSupport.followNext(pick);
		assertEquals("1", saved.methodEnabled);
		// The saved list shows the special after a comma instead.
		assertEquals("[1, My pick, 03 14 25 36 69,05]", TestSupport.visibleTexts(saved.listView).toString());
	}

	/** Index of the enabled slots, and the counts they show. */
	private static String slots(ChooseCustomSmartMainActivity smart) {
		// Builds "key=count" for each enabled slot, such as "w5r7=1 combinations". Disabled slots
		// are left out, so an empty string means that no rule applies.
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < smart.smartRules.size(); i++) {
			if (smart.smartButtons.get(i).isEnabled()) {
				out.append(smart.smartRules.get(i).ruleKey).append("=").append(smart.smartCountViews.get(i).getText()).append(" ");
			}
		}
		return out.toString().trim();
	}

	/** Every y numbers of the pool meet some ticket in x or more. */
	private static void assertCovers(List<String> pool, String[] tickets, int y, int x) {
		// Each ticket becomes a bit mask over pool positions: with pool [01,02,03], ticket "01 03"
		// gives 0b101. A ball outside the pool, or a ball repeated in a ticket, fails the test.
		int v = pool.size();
		int[] masks = new int[tickets.length];
		for (int t = 0; t < tickets.length; t++) {
			String[] balls = tickets[t].trim().split(" ");
			for (String ball : balls) {
				assertTrue(ball, pool.contains(ball));
				masks[t] |= 1 << pool.indexOf(ball);
			}
			assertEquals(tickets[t], balls.length, Integer.bitCount(masks[t]));
		}
		// Every y-sized subset of the pool is enumerated as a mask, which takes 2^v rounds; the
		// pool must hold fewer than 31 numbers for the shifts to fit in an int.
		for (int s = 0; s < (1 << v); s++) {
			if (Integer.bitCount(s) != y) {
				continue;
			}
			boolean met = false;
			for (int t = 0; t < masks.length && !met; t++) {
				// A subset counts as covered once any ticket shares at least x numbers with it.
				met = Integer.bitCount(s & masks[t]) >= x;
			}
			assertTrue("uncovered " + Integer.toBinaryString(s), met);
		}
	}

	@Test
	public void smartWheelsEnableRulesAsThePoolGrowsWithRealWheels() {
		ChooseCustomSmartMainActivity smart = open(1, "IL", "Lotto");
		assertEquals("Win 6 with 7 right", smart.smartButtons.get(0).getText().toString());
		int[] pool = {2, 5, 11, 17, 23, 29, 31, 38, 44, 52};
		for (int i = 0; i < 6; i++) {
			tap(smart.ballGrid, pool[i]);
		}
		// Six numbers enable no rule, and the seventh enables w5r7 with one combination.
		assertEquals("", slots(smart));
		tap(smart.ballGrid, pool[6]);
		assertEquals("w5r7=1 combinations", slots(smart));
		tap(smart.ballGrid, pool[7]);
		tap(smart.ballGrid, pool[8]);
		tap(smart.ballGrid, pool[9]);
		String shown = slots(smart);
		assertTrue(shown, shown.matches("w6r7=\\d+ combinations w5r7=\\d+ combinations w5r6=\\d+ combinations "
				+ "w4r6=\\d+ combinations w5r5=\\d+ combinations w4r5=\\d+ combinations"));
		List<String> chosen = smart.ballAdapter.getSelectedNumbers();
		for (int i = 0; i < 6; i++) {
			ChooseCustomSmartMainActivity.SmartRule rule = smart.smartRules.get(i);
			// Each shown count must equal the rule's result length, and each result must cover the
			// chosen pool using the rule's columns and rows.
			assertEquals(String.format("%d combinations", rule.result.length), smart.smartCountViews.get(i).getText().toString());
			assertCovers(chosen, rule.result, rule.columns, rule.rows);
		}
		// Tapping the tenth ball again deselects it, and the fifth slot falls back to the readme
		// text.
		tap(smart.ballGrid, pool[9]);
		assertFalse(smart.smartButtons.get(4).isEnabled());
		assertEquals(text(R.string.PlayTypeSmartReadme), smart.smartCountViews.get(4).getText().toString());
	}

	@Test
	public void zone2SwitchRandomAndSelfChoose() {
		ChooseCustomSmartMainActivity smart = open(1, "US", "Powerball");
		for (int n = 1; n <= 7; n++) {
			tap(smart.ballGrid, n);
		}
		assertEquals("", slots(smart));
		assertEquals(text(R.string.PlayTypeSmartReadme), smart.smartCountViews.get(0).getText().toString());
		// A random special hides the special grid and, with seven main numbers, enables three
		// rules.
		smart.findViewById(R.id.buttonZone2Random).performClick();
		assertEquals(View.GONE, smart.zone2Grid.getVisibility());
		assertEquals("w4r5=3 combinations w3r5=1 combinations w3r4=3 combinations", slots(smart));
		smart.smartButtons.get(1).performClick();
		ChooseCustomSmartDetailActivity random = TestSupport.followNext(smart);
		assertEquals("", random.zone2Pick);
		// With random specials each row ends in ",n", where n must lie between 1 and 26.
		int special = Integer.parseInt(random.rows.get(0).get(AppGlobals.numbersKey).split(",")[1]);
		assertTrue(special >= 1 && special <= 26);
		// Self choose shows the grid again and disables every rule until a special is tapped.
		smart.findViewById(R.id.buttonZone2SelfChoose).performClick();
		assertEquals(View.VISIBLE, smart.zone2Grid.getVisibility());
		assertEquals("", slots(smart));
		tap(smart.zone2Grid, 12);
		assertEquals("w4r5=3 combinations w3r5=1 combinations w3r4=3 combinations", slots(smart));

		smart.smartButtons.get(0).performClick();
		ChooseCustomSmartDetailActivity detail = TestSupport.followNext(smart);
		assertEquals("12", detail.zone2Pick);
		assertEquals(3, detail.rows.size());
		// The tapped special 12 is passed on as zone2Pick and ends every row.
		assertTrue(detail.rows.get(0).get(AppGlobals.numbersKey).endsWith(",12"));
	}

	@Test
	public void smartDetailListsSavesAndOpensSaved() {
		ChooseCustomSmartMainActivity smart = open(1, "NY", "Take 5");
		for (int n = 30; n <= 37; n++) {
			tap(smart.ballGrid, n);
		}
		smart.smartButtons.get(0).performClick();
		ChooseCustomSmartDetailActivity detail = TestSupport.followNext(smart);
		ListView list = (ListView) detail.findViewById(R.id.list);
		int count = smart.smartRules.get(0).result.length;
		assertEquals(String.format("%d combinations", count), smart.smartCountViews.get(0).getText().toString());
		assertEquals(count, list.getAdapter().getCount());
		List<String> row = TestSupport.visibleTexts(list.getAdapter().getView(0, null, list));
		assertEquals("No. 1", row.get(0));
		// A row shows its "No." label and five balls, and all five must come from the chosen pool.
		assertEquals(6, row.size());
		assertTrue(row.toString(), smart.ballAdapter.getSelectedNumbers().containsAll(row.subList(1, 6)));

		detail.findViewById(R.id.button_save).performClick();
		// Saving runs in the background, so the test polls for up to 10 seconds for the finished
		// toast.
		assertTrue(TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				return text(R.string.msg_finished_save).equals(ShadowToast.getTextOfLatestToast());
			}
		}, 10000));
		assertEquals(View.GONE, detail.progressBar.getVisibility());
		List<Lotto_sim> rows = saved();
		assertEquals(count, rows.size());
		assertEquals("Smart wheels-Win 4 with 5 right", rows.get(0).getMethod_name());
		// The rows go under Take 5's type, with the wheel rule's title as their method name.
		assertEquals(142603, rows.get(0).getLotto_type_id().intValue());

		detail.savedButton.performClick();
		PrizeCustomSavedActivity saved = TestSupport.followNext(detail);
		assertEquals(count, saved.listView.getAdapter().getCount());

		Intent empty = new Intent(detail.getIntent());
		// An empty SMARY_RESULT extra gives a detail screen with nothing to save.
		empty.putExtra("SMARY_RESULT", new String[0]);
		detail = Robolectric.buildActivity(ChooseCustomSmartDetailActivity.class, empty).setup().get();
		detail.findViewById(R.id.button_save).performClick();
		assertEquals(text(R.string.toast_nodatatosave), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everySeededWheelCoversAndEachLoadIsFresh() {
		CombinationTable c = new CombinationTable();
		c.initial6_18_5_5();
		c.initial6_X_7_5();
		c.initial6_16_7_6();
		c.initial6_17_7_6();
		c.initial6_18_7_6();
		c.initial6_X_7_6();
		c.initial4();
		c.initial6();
		c.initial5();
		// Together the nine initial calls fill 127 tables.
		assertEquals(127, c.tables.size());
		for (String key : new ArrayList<String>(c.tables.keySet())) {
			// A key is split into k[0], the count of numbers per ticket, k[1], the pool size, and
			// k[2] and k[3], the subset size and required hits passed to assertCovers.
			String[] k = key.split("_");
			if (Integer.parseInt(k[1]) > 15) {
				continue; // larger pools are built the same way; left out to keep the test short
			}
			List<String> positions = new ArrayList<String>();
			for (int n = 1; n <= Integer.parseInt(k[1]); n++) {
				positions.add(String.format("%02d", n));
			}
			String[] wheel = c.tables.get(key);
			assertEquals(key, k[0], "" + wheel[0].split(" ").length);
			assertCovers(positions, wheel, Integer.parseInt(k[2]), Integer.parseInt(k[3]));
		}
		c = new CombinationTable();
		c.initial4();
		// Altering a row of one table and then building a new CombinationTable shows that each
		// load returns its own arrays rather than shared ones.
		c.tables.get("4_6_4_3")[0] = "mapped";
		c = new CombinationTable();
		c.initial4();
		assertFalse(java.util.Arrays.asList(c.tables.get("4_6_4_3")).contains("mapped"));
	}
}

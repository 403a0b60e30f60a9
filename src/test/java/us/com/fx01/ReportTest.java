/*
 * Robolectric tests of the statistics screens, run against a local stub server. They cover the
 * report menu and its draw windows, the ranked per-ball report and its network-error dialog, and
 * the chart report, whose bars and dots are compared with the stored counts and omission data.
 * They also cover the tray of balls picked from the chart, which can be saved or handed on to the
 * smart-wheels screen. A new LottoWebServer starts before each test and stops after it, and draw
 * histories are loaded into it as CSV text. Loading is asynchronous, so the helpers wait on
 * TestSupport conditions with timeouts and read results from adapters or from a recording Canvas.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
import stubserver.LottoWebServer;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	// Powerball draws 3, 2, 1 (latest first): 01 02 03 three times, 04 twice, 05..08 once
	static final String SMALL = "G,1002,US,69\n1002,0000001,2026/12/01,01 02 03 04 05,1,,\n"
			+ "1002,0000002,2026/12/04,01 02 03 04 06,2,,\n1002,0000003,2026/12/08,01 02 03 07 08,3,,\n";

	LottoWebServer server;

	@Before
	public void setUp() throws Exception {
		server = LottoWebServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** 120 Powerball draws, five different balls each. */
	static String longHistory() {
		// The first line is the game header, in the same format SMALL uses.
		StringBuilder sb = new StringBuilder("G,1002,US,69\n");
		for (int i = 1; i <= 120; i++) {
			sb.append(String.format("1002,%07d,2026/01/01,", i));
			for (int k = 0; k < 5; k++) {
				// Each draw's balls step by 13 modulo 69; offsets 0, 13, 26, 39 and 52 never
				// coincide modulo 69, so the five balls are distinct and lie in 1..69 (for i = 1
				// they are 08 21 34 47 60).
				sb.append(String.format(k == 0 ? "%02d" : " %02d", (i * 7 + k * 13) % 69 + 1));
			}
			// The special ball i % 26 + 1 always lies in 1..26.
			sb.append(",").append(i % 26 + 1).append(",,\n");
		}
		return sb.toString();
	}

	/** The extras the choose menu's game list sends (LottoChooserItemListener) for Powerball. */
	static Intent launch(Class<?> screen, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("TAG", "none");
		intent.putExtra("TITLE", title);
		intent.putExtra("LOTTO_TYPE", Integer.valueOf(1002));
		intent.putExtra("LOTTO_TYPE_NAME", "Powerball");
		intent.putExtra("BALL_COUNT", Integer.valueOf(5));
		intent.putExtra("ZONE1_MAX_BALL_NUM", Integer.valueOf(69));
		intent.putExtra("HAS_SPECIAL_NUM ", true);
		intent.putExtra("ZONE2_MAX_SPECIAL_NUM", Integer.valueOf(26));
		intent.putExtra("ROOT_TITLE", "Choose");
		intent.putExtra("CHECK_RULE", "1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1");
		intent.putExtra("SMARY_ARRAY", "w4r5:7:20,w3r5:6:20");
		intent.putExtra("METHOD_ENABLED", "1");
		intent.putExtra("LOTTO_SPECIAL_NAME", "Powerball");
		return intent;
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** The ranked report's rows, ball -> "count,rank", once they have come. */
	static Map<String, String> rows(final ChooseCustomReportDetailActivity rd) {
		// Waits up to 8 s until the list has an adapter or a dialog other than the loading
		// ProgressDialog is shown, which is how the error path ends.
		assertTrue(TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				return rd.resultList.getAdapter() != null
						|| (TestSupport.shownDialog() != null && !(TestSupport.shownDialog() instanceof ProgressDialog));
			}
		}, 8000));
		Map<String, String> out = new HashMap<String, String>();
		// The null-adapter guard makes the error path return an empty map, as the failing-server
		// check expects.
		for (int i = 0; rd.resultList.getAdapter() != null && i < rd.resultList.getAdapter().getCount(); i++) {
			View row = rd.resultList.getAdapter().getView(i, null, rd.resultList);
			// Keyed by the ball text in column c1; the value joins the count column and the rank
			// column.
			out.put(((TextView) row.findViewById(R.id.c1)).getText().toString(),
					((TextView) row.findViewById(R.id.c2)).getText() + "," + ((TextView) row.findViewById(R.id.c3)).getText());
		}
		return out;
	}

	/** Types into the open dialog's number box and presses its positive button. */
	static void answer(String typed) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		TestSupport.find(dialog.getWindow().getDecorView(), EditText.class, null).setText(typed);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the click's toasts and activity starts happen before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void reportMenuOpensTheRankedReportForTheChosenWindow() {
		server.loadDraws(SMALL);
		// as the app reaches it: the custom menu's Statistics entry, then Powerball in the game chooser
		Intent entry = new Intent(RuntimeEnvironment.getApplication(), ChooseCustomSubMainActivity.class)
				.putExtra("TAG", "choose_custom_menu").putExtra("TITLE", "Wheels").putExtra("ROOT_TITLE", "Choose");
		ChooseCustomSubMainActivity menu = Robolectric.buildActivity(ChooseCustomSubMainActivity.class, entry).setup().get();
		menu.gridView.performItemClick(null, 2, 2);
		ChooseCustomMainActivity chooser = TestSupport.followNext(menu);
		// Finds Powerball by name, so the order of the chooser's games does not matter.
		for (int i = 0; i < chooser.lottoTypes.length; i++) {
			if (chooser.lottoTypes[i].lottoType.getLotto_type_name().equals("Powerball")) {
				chooser.mainGridView.performItemClick(null, i, i);
			}
		}
		ChooseCustomReportMainActivity rm = TestSupport.followNext(chooser);
		ListView list = rm.menuList;
		// Position 0 asks for a draw count; positions 1..8 are the fixed windows listed below.
		assertEquals(9, list.getAdapter().getCount());
		assertEquals("Powerball-Statistics", rm.getTitle().toString());

		list.performItemClick(null, 3, 3);
		ChooseCustomReportDetailActivity rd = TestSupport.followNext(rm);
		assertEquals("Powerball-Last 50 draws", rd.getTitle().toString());
		// A 50-draw window covers all three SMALL draws. Ranks run upward by count, and tied balls
		// share their group's first rank: 61 balls never drawn get rank 1, four drawn once start
		// at 62, 04 gets 66, and 01..03 get 67.
		assertEquals("3,67", rows(rd).get("01"));
		assertTrue(server.lastQuery("lotto_statis_v3.php").contains("periode=50"));
		int[] windows = { 10, 20, 50, 66, 77, 88, 99, 100 };
		for (int pos = 1; pos <= 8; pos++) {
			list.performItemClick(null, pos, pos);
			// Each click starts a new detail screen; rows waits for it to load before its request
			// URL is checked.
			rd = TestSupport.followNext(rm);
			rows(rd);
			assertTrue(rd.requestUrl, rd.requestUrl.contains("&periode=" + windows[pos - 1] + "&fill_ind=Y&"));
		}

		// Pairs of typed input and expected toast: an empty entry gets one message, while 101 and
		// a non-number get another.
		String[][] wrong = { { "", text(R.string.msg_body_enter_report_x) },
				{ "101", text(R.string.msg_body_enter_report_x1) }, { "x7", text(R.string.msg_body_enter_report_x1) } };
		for (String[] w : wrong) {
			list.performItemClick(null, 0, 0);
			answer(w[0]);
			assertEquals(w[1], ShadowToast.getTextOfLatestToast());
			// Rejected input must not open the detail screen.
			assertEquals(null, shadowOf(rm).getNextStartedActivity());
		}
		list.performItemClick(null, 0, 0);
		answer("2");
		rd = TestSupport.followNext(rm);
		assertEquals("Powerball-Enter a number of draws", rd.getTitle().toString());
		// With only the two latest draws (3 and 2), 62 balls have count 0 (rank 1), 04 06 07 08
		// have 1 (rank 63), and 01..03 have 2 (rank 67).
		assertEquals("2,67", rows(rd).get("01"));
		assertEquals("1,63", rows(rd).get("07"));
	}

	@Test
	public void rankedReportShowsBallCountAndRankOrTheErrorDialog() {
		server.loadDraws(SMALL);
		Intent intent = launch(ChooseCustomReportDetailActivity.class, "Last 10 draws");
		intent.putExtra("FX_TYPE ", 1);
		ChooseCustomReportDetailActivity rd = Robolectric.buildActivity(ChooseCustomReportDetailActivity.class, intent).setup().get();
		Map<String, String> rows = rows(rd);
		// One row for each of the 69 balls, including balls never drawn.
		assertEquals(69, rows.size());
		assertEquals("3,67", rows.get("03"));
		assertEquals("2,66", rows.get("04"));
		assertEquals("0,1", rows.get("69"));
		assertEquals(View.VISIBLE, rd.titleLayout.getVisibility());

		// With the server failing, the screen shows no rows and an alert with the network-error
		// text.
		server.setFailing(true);
		rd = Robolectric.buildActivity(ChooseCustomReportDetailActivity.class, intent).setup().get();
		assertEquals(0, rows(rd).size());
		assertEquals(text(R.string.msg_error_network), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** What the chart draws: per x position the bar (top, bottom) and the line's dot height. */
	static class Drawn extends Canvas {
		/**
		 * Keyed by the bar's centre x; a TreeMap returns values left to right, which is ball
		 * order.
		 */
		final TreeMap<Float, float[]> bars = new TreeMap<Float, float[]>();
		final TreeMap<Float, Float> dots = new TreeMap<Float, Float>();

		Drawn(View v) {
			// Drawing the view into this canvas, backed by a bitmap of the view's size, passes the
			// chart's calls through the overrides below.
			super(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
			v.draw(this);
		}

		@Override
		public void drawRect(float l, float t, float r, float b, Paint p) {
			// Only rectangles painted in the bar colour are recorded, so other rectangles the
			// chart draws are ignored.
			if (p.getColor() == Color.rgb(255, 189, 53)) {
				bars.put((l + r) / 2, new float[] { t, b });
			}
		}

		@Override
		public void drawCircle(float cx, float cy, float radius, Paint p) {
			// Every circle counts as a line dot; a second circle at the same x replaces the first.
			dots.put(cx, cy);
		}
	}

	/** Waits for the stored rows of a window and checks the chart draws them: bars = counts, line = omission. */
	static int chartShows(final ChooseCustomReportAdvanceMainActivity ra, final String period) {
		assertTrue(TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				// The chart is ready once rows are stored, the screen's period is the requested
				// window, and no dialog is open.
				return ra.staticsRows != null && period.equals(ra.period) && TestSupport.shownDialog() == null;
			}
		}, 8000));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// One row per ball, in ball order, read from the same repository the screen draws from.
		List<HashMap<String, String>> counts = AppGlobals.repository.getStaticsData(1002, period);
		List<HashMap<String, String>> omission = AppGlobals.repository.getOmissionData(1002, period);
		Drawn drawn = new Drawn(ra.chart);
		assertEquals(69, drawn.bars.size());
		assertEquals(69, drawn.dots.size());
		List<float[]> bars = new ArrayList<float[]>(drawn.bars.values());
		List<Float> dots = new ArrayList<Float>(drawn.dots.values());
		// The first bar's bottom is taken as the baseline that all bars and dots are measured
		// from.
		float bottom = bars.get(0)[1];
		float unit = 0;
		int total = 0;
		for (int i = 0; i < 69; i++) {
			int c = Integer.parseInt(counts.get(i).get("count"));
			int o = Integer.parseInt(omission.get(i).get("count"));
			total += c;
			// Pixels per count come from the first ball drawn at least once; a 120 px bar for
			// count 4 gives 30 px per count. Every bar and dot must then match within half a
			// pixel, so both series share one y scale.
			if (unit == 0 && c > 0) {
				unit = (bottom - bars.get(i)[0]) / c;
			}
			assertEquals("bar " + (i + 1), c * unit, bottom - bars.get(i)[0], 0.5f);
			assertEquals("dot " + (i + 1), o * unit, bottom - dots.get(i), 0.5f);
		}
		// Callers expect this total to be five balls times the window's draw count, e.g. 150 for
		// 30 draws.
		return total;
	}

	@Test
	public void advancedReportChartsCountsAndOmissionPerWindowAndOffline() {
		server.loadDraws(longHistory());
		ChooseCustomReportAdvanceMainActivity ra = Robolectric.buildActivity(ChooseCustomReportAdvanceMainActivity.class,
				launch(ChooseCustomReportAdvanceMainActivity.class, "Chart report")).setup().get();
		assertEquals(5 * 30, chartShows(ra, "30"));
		ra.findViewById(R.id.button02).performClick();
		assertEquals(5 * 50, chartShows(ra, "50"));
		ra.findViewById(R.id.button03).performClick();
		assertEquals(5 * 100, chartShows(ra, "100"));
		ra.findViewById(R.id.button04).performClick();
		// The custom-window dialog opens filled with the last window used, 100.
		assertEquals("100", TestSupport.find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), EditText.class, null).getText().toString());
		answer("40");
		assertEquals(5 * 40, chartShows(ra, "40"));

		// The hit count taken before going offline must stay the same, so the offline chart has to
		// come from stored data.
		int asked = server.hits("lotto_rptstatis_v3.php");
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// A null active network makes the app see itself as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		ra = Robolectric.buildActivity(ChooseCustomReportAdvanceMainActivity.class,
				launch(ChooseCustomReportAdvanceMainActivity.class, "Chart report")).setup().get();
		assertEquals(5 * 30, chartShows(ra, "30"));
		assertEquals(asked, server.hits("lotto_rptstatis_v3.php"));
	}

	static ChooseCustomReportAdvanceMainActivity chartScreen() {
		final ChooseCustomReportAdvanceMainActivity ra = Robolectric.buildActivity(ChooseCustomReportAdvanceMainActivity.class,
				launch(ChooseCustomReportAdvanceMainActivity.class, "Chart report")).setup().get();
		assertTrue(TestSupport.waitUntil(new TestSupport.Condition() {
			public boolean holds() {
				return ra.staticsRows != null;
			}
		}, 8000));
		return ra;
	}

	/** Taps the bar of a ball (1-based) on the chart, where it is drawn. */
	static void tapBar(CombinedChart chart, int ball) {
		// Takes the x of the ball's bar centre from a fresh capture and taps at mid-height,
		// sending a down event and an up event 50 ms apart.
		float x = new ArrayList<Float>(new Drawn(chart).bars.keySet()).get(ball - 1);
		long t = SystemClock.uptimeMillis();
		chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
		chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
	}

	static List<String> tray(ChooseCustomReportAdvanceMainActivity ra) {
		GridView grid = (GridView) ra.findViewById(R.id.grid);
		List<String> out = new ArrayList<String>();
		for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			// The tray's balls as the grid adapter orders them.
			out.add(grid.getAdapter().getItem(i).toString());
		}
		return out;
	}

	@Test
	public void tappingBarsFillsTheTrayUpTo20AndTappingTrayBallsRemovesThem() {
		ChooseCustomReportAdvanceMainActivity ra = chartScreen();
		View trayBox = ra.findViewById(R.id.linearLayoutPickBall);
		assertEquals(View.GONE, trayBox.getVisibility());
		tapBar(ra.chart, 10);
		tapBar(ra.chart, 5);
		tapBar(ra.chart, 10);
		assertEquals(View.VISIBLE, trayBox.getVisibility());
		// Tapping 10 a second time adds no duplicate, and the tray lists balls in ascending order.
		assertEquals("[05, 10]", tray(ra).toString());
		assertTrue(ra.saveButton.isEnabled() && ra.smartButton.isEnabled());

		for (int ball = 21; ball <= 40; ball++) {
			tapBar(ra.chart, ball);
		}
		// The two earlier balls plus 18 of the 20 new taps reach the 20-ball cap; further taps
		// only show the limit toast.
		assertEquals(20, tray(ra).size());
		assertEquals(text(R.string.message_number_over_limits), ShadowToast.getTextOfLatestToast());
		assertTrue(!ra.saveButton.isEnabled() && ra.smartButton.isEnabled());

		GridView grid = (GridView) ra.findViewById(R.id.grid);
		while (grid.getAdapter().getCount() > 0) {
			// Each click removes the first ball, so the loop ends when the tray is empty.
			grid.getAdapter().getView(0, null, grid).findViewById(R.id.icon_text).performClick();
		}
		assertEquals(View.GONE, trayBox.getVisibility());
		assertTrue(!ra.saveButton.isEnabled() && !ra.smartButton.isEnabled());
	}

	@Test
	public void saveStoresOneTicketFromTheTrayAndSmartWheelsGetsTheTray() {
		ChooseCustomReportAdvanceMainActivity ra = chartScreen();
		tapBar(ra.chart, 3);
		tapBar(ra.chart, 17);
		tapBar(ra.chart, 42);
		ra.saveButton.performClick();
		assertEquals(text(R.string.message_save_success), ShadowToast.getTextOfLatestToast());
		List<HashMap<String, String>> saved = AppGlobals.repository.getSimulations("1002", true);
		assertEquals(1, saved.size());
		assertEquals("Choose-Chart report", saved.get(0).get("method_name"));
		// The first part holds the space-separated main balls and the second the special ball.
		String[] ticket = saved.get(0).get("disp_sel_num").split(",");
		List<String> balls = java.util.Arrays.asList(ticket[0].trim().split(" "));
		assertEquals(5, balls.size());
		// The three tray balls appear on the ticket, and two more balls fill it to five.
		assertTrue(balls.toString(), balls.contains("03") && balls.contains("17") && balls.contains("42"));
		assertTrue(Integer.parseInt(ticket[1]) >= 1 && Integer.parseInt(ticket[1]) <= 26);

		ra.smartButton.performClick();
		// peek leaves the intent in place for followNext below.
		Intent next = shadowOf(ra).peekNextStartedActivity();
		assertEquals("w4r5:7:20,w3r5:6:20", next.getStringExtra("SMARY_ARRAY"));
		assertEquals("Powerball", next.getStringExtra("LOTTO_SPECIAL_NAME"));
		ChooseCustomSmartMainActivity smart = TestSupport.followNext(ra);
		assertEquals("Powerball-" + text(R.string.button_smart_wheels), smart.getTitle().toString());
		assertEquals("[03, 17, 42]", smart.ballAdapter.getSelectedNumbers().toString());

		// seven balls reach both wheels; until a Powerball is picked each one asks for it
		for (int ball : new int[] {5, 8, 11, 20}) {
			tapBar(ra.chart, ball);
		}
		ra.smartButton.performClick();
		smart = TestSupport.followNext(ra);
		for (int i = 0; i < 2; i++) {
			assertTrue(!smart.smartButtons.get(i).isEnabled());
			assertEquals(text(R.string.PlayTypeSmartReadme), smart.smartCountViews.get(i).getText().toString());
		}
	}
}

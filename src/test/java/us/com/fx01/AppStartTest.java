/*
 * Runs the app under Robolectric with no active network and checks start-up. The database must
 * have its seven tables and its seeded game and region rows, and older schema versions must
 * upgrade their statistics tables. The splash screen must hand over to the home screen, and the
 * state picked on home must decide which draws are listed. setUp fetches the shared DaoSession
 * only after the connectivity shadow is set to report no network.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import us.com.fx01.dao.DBHelper;
import us.com.fx01.dao.DaoMaster;
import us.com.fx01.dao.DaoSession;
import us.com.fx01.dao.Lotto_data_omission;
import us.com.fx01.dao.Lotto_data_statics;
import us.com.fx01.dao.LottoInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private DaoSession session;

	@Before
	public void noNetwork() {
		Context app = RuntimeEnvironment.getApplication();
		// Clearing the active network info makes the app see no connection during each test.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		session = GlobalApplication.instance.dataManager.getSession(app);
	}

	/**
	 * Reads the first column of the first row of a single-value query such as count(*); the cursor
	 * is closed even when getInt throws.
	 */
	private int count(SQLiteDatabase db, String sql) {
		Cursor cursor = db.rawQuery(sql, null);
		try {
			cursor.moveToFirst();
			return cursor.getInt(0);
		} finally {
			cursor.close();
		}
	}

	@Test
	public void appStartCreatesTheDatabaseAndSeedsTheRegions() {
		SQLiteDatabase db = session.getDatabase();
		// Leaves out the two bookkeeping tables that Android and SQLite create themselves, so only
		// the schema's own tables are counted.
		assertEquals(7, count(db, "select count(*) from sqlite_master where type='table'"
				+ " and name not in ('android_metadata','sqlite_sequence')"));
		assertTrue(count(db, "select count(*) from LOTTOTYPE") > 100);
		// Exactly one seeded LOTTOTYPE row must pair this ID with the short name 'US'.
		assertEquals(1, count(db, "select count(*) from LOTTOTYPE where ID=1002 and SHORT_STATE_NAME='US'"));
		String[] states = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.ref_state_value);
		// There is one region row per entry of the ref_state_value resource array, so a state
		// added to the array needs a seeded row as well.
		assertEquals(states.length, count(db, "select count(*) from LOTTO_REF_REGION"));
		assertEquals(1, count(db, "select count(*) from LOTTO_REF_REGION where SHORT_STATE_NAME='US'"));
	}

	@Test
	public void upgradeFromAnOlderVersionBringsTheStatisticsTablesToTheCurrentSchema() {
		Context app = RuntimeEnvironment.getApplication();
		// The helper's open database is closed first so that the file can be deleted and rebuilt
		// under the same name.
		GlobalApplication.instance.dbHelper.closeDB();
		for (int version : new int[] {22, 24}) {
			app.deleteDatabase("global_fx01_db");
			SQLiteDatabase old = app.openOrCreateDatabase("global_fx01_db", 0, null);
			// Starts from the current tables, then swaps the two statistics tables for the older
			// layout below.
			DaoMaster.createAllTables(old, false);
			// the statistics tables of the older schema: no special-ball or period columns
			old.execSQL("DROP TABLE LOTTO_DATA_STATICS");
			old.execSQL("CREATE TABLE LOTTO_DATA_STATICS (_ID INTEGER PRIMARY KEY AUTOINCREMENT, LOTTO_TYPE_ID INTEGER, BALL_NO INTEGER, COUNT INTEGER)");
			old.execSQL("DROP TABLE LOTTO_DATA_OMISSION");
			old.execSQL("CREATE TABLE LOTTO_DATA_OMISSION (_ID INTEGER PRIMARY KEY AUTOINCREMENT, LOTTO_TYPE_ID INTEGER, BALL_NO INTEGER, COUNT INTEGER)");
			// The old user version is stored in the file before it closes, so the next open
			// through DBHelper sees an older schema.
			old.setVersion(version);
			old.close();

			DaoSession upgraded = new DBHelper(app).getSession(true);
			// The join finds exactly one pair only if both upgraded tables accepted these rows,
			// with PERIOD_TYPE '30' and S1_COUNT 1 in statistics and COUNT 4 in omission.
			upgraded.getLotto_data_staticsDao().insert(new Lotto_data_statics(null, 1001, 7, 3, 1, 2, "30"));
			upgraded.getLotto_data_omissionDao().insert(new Lotto_data_omission(null, 1001, 7, "30", 4));
			assertEquals(1, count(upgraded.getDatabase(), "select count(*) from LOTTO_DATA_STATICS s, LOTTO_DATA_OMISSION o"
					+ " where s.PERIOD_TYPE='30' and s.S1_COUNT=1 and o.PERIOD_TYPE='30' and o.COUNT=4"));
			// Closed so that the next round of the loop can delete the file.
			upgraded.getDatabase().close();
		}
	}

	@Test
	public void splashIsFullScreenAndMovesOnToHomeWithoutNetworkAndOnBack() {
		// setup runs create, start and resume, so by this point the splash has already launched
		// its next screen.
		SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
		assertFalse(splash.getActionBar().isShowing());
		// The first launch asks for a result with request code 10 and targets MainActivity.
		ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
		assertEquals(MainActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(10, next.requestCode);

		// Discards the next recorded start so that the check after Back sees only the launch
		// caused by onBackPressed.
		shadowOf(splash).getNextStartedActivity();

		splash.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeOpensUnderTheTabBarAndThePickedStateChoosesTheGames() {
		// Three draws are seeded: the first two must appear once New York is picked, and the
		// third, under the first NJ game type, must not.
		session.getLottoInfoDao().insertOrReplace(new LottoInfo(1001, "0000100", "2026/12/12", 1, 2, 3, 4, 5, null, null, null, null, 6, 1000000L, 0));
		session.getLottoInfoDao().insertOrReplace(new LottoInfo(142601, "0000200", "2026/12/13", 1, 2, 3, 4, 5, 6, null, null, null, 7, 0L, 0));
		long otherState = session.getLottotypeDao().queryBuilder().where(
				us.com.fx01.dao.LottotypeDao.Properties.Short_state_name.eq("NJ")).list().get(0).getId();
		session.getLottoInfoDao().insertOrReplace(new LottoInfo(otherState, "0000300", "2026/12/14", 1, 2, 3, 4, 5, 6, null, null, null, 7, 0L, 0));

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View root = main.getWindow().getDecorView();
		Button home = TestSupport.find(root, Button.class, "Home");
		Button choose = TestSupport.find(root, Button.class, "Choose");
		Button prize = TestSupport.find(root, Button.class, "Prize");
		// The tab bar marks the open tab by its background: Choose and Prize share one drawable,
		// and Home has a different one.
		assertSame(choose.getBackground(), prize.getBackground());
		assertNotSame(home.getBackground(), choose.getBackground());

		// Home shows a state dialog on start, and its only ListView is found by type.
		ListView states = TestSupport.find(TestSupport.shownDialog().getWindow().getDecorView(), ListView.class, null);
		int newYork = -1;
		// Searches by the shown label rather than a fixed index, so reordering the state array
		// does not break the test; the last match wins.
		for (int i = 0; i < states.getAdapter().getCount(); i++) {
			if ("New York".equals(TestSupport.visibleTexts(states.getAdapter().getView(i, null, states)).get(0))) {
				newYork = i;
			}
		}
		// The index serves as both position and id for the click.
		states.performItemClick(states.getAdapter().getView(newYork, null, states), newYork, newYork);

		// Picking a state stores its short code under ref_state_key and renames the screen.
		assertEquals("NY", PreferenceManager.getDefaultSharedPreferences(main).getString("ref_state_key", null));
		assertEquals("NEW YORK State", main.getTitle().toString());
		List<String> rows = TestSupport.visibleTexts(main.findViewById(R.id.list));
		assertTrue(rows.toString(), rows.contains("Draw date is 2026/12/12"));
		assertTrue(rows.toString(), rows.contains("Draw date is 2026/12/13"));
		assertFalse(rows.toString(), rows.contains("Draw date is 2026/12/14"));
	}
}

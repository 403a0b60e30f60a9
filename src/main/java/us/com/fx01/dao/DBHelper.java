/*
 * Opens one SQLite database named "global_fx01_db" through a DaoMaster.OpenHelper subclass and
 * caches the handle in _db. Each getMaster call wraps that handle in a new DaoMaster. getSession
 * either hands out the cached session in _session or builds a fresh one on the same database. On a
 * schema version change, the nested helper decides which tables to rebuild based on the stored
 * version.
 */
package us.com.fx01.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBHelper {
	public Context context;
	public SQLiteDatabase _db = null;
	public DaoSession _session = null;
	public static String TAG = "DBHelper";

	public DBHelper(Context c) {
		context = c;
	}

	/**
	 * A new helper is made on every call, and the writable handle is always requested: readonly
	 * only appears in the log text. Any Exception or Error is logged and turned into a null
	 * return.
	 */
	private synchronized SQLiteDatabase getDatabase(String dbname,
			boolean readonly) {
		String msg = "getDB(" + dbname + ",readonly="
				+ (readonly ? "true" : "false") + ")";
		try {
			Log.i(TAG, msg);
			MyOpenHelper helper = new MyOpenHelper(context, dbname, null);
			return helper.getWritableDatabase();
		} catch (Exception e) {
			Log.e(TAG, msg, e);
		} catch (Error e) {
			Log.e(TAG, msg, e);
		}
		return null;
	}

	private DaoMaster getMaster() {
		// The handle is opened on first use and reused after that; if opening failed, _db stays
		// null, so the next call tries again.
		if (_db == null)
			_db = getDatabase("global_fx01_db", false);
		return new DaoMaster(_db);
	}

	/**
	 * release database instance
	 */

	public void closeDB() {
		// If the database was never opened, it is opened here only so it can be closed.
		if (_db == null)
			_db = getDatabase("global_fx01_db", false);
		if (_db.isOpen())
			_db.close();
	}

	/**
	 * fresh=true builds a new session on every call and does not cache it. false returns the
	 * single cached session, creating it on the first call. All sessions sit on the same _db.
	 */
	public DaoSession getSession(boolean fresh) {
		if (fresh)
			return this.getMaster().newSession();
		else {
			if (_session == null) {
				_session = this.getMaster().newSession();
			}
			return _session;
		}
	}

	private class MyOpenHelper extends DaoMaster.OpenHelper {
		public MyOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.i(TAG,
					"Create DB-Schema (version "
							+ Integer.toString(DaoMaster.SCHEMA_VERSION) + ")");
			super.onCreate(db);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.i(TAG, "Update DB-Schema to version: "
					+ Integer.toString(oldVersion) + "->"
					+ Integer.toString(newVersion));

			// The old version picks which tables are dropped and recreated, and their rows are
			// lost. For example, an upgrade from 33 rebuilds only the Lottotype table, while one
			// from 24 also rebuilds the statics and omission tables. An unlisted version such as
			// 40 falls to default. For 59 and 60, return has the same effect as break because
			// nothing follows the switch.
			switch (oldVersion) {
			case 59:
			case 60:
				LottotypeDao.dropTable(db, true);
				LottotypeDao.createTable(db, true);
				return;
			case 24:
			case 25:
				LottotypeDao.dropTable(db, true);
				LottotypeDao.createTable(db, true);

				Lotto_data_staticsDao.dropTable(db, true);
				Lotto_data_staticsDao.createTable(db, true);

				Lotto_data_omissionDao.dropTable(db, true);
				Lotto_data_omissionDao.createTable(db, true);
				break;
			case 30:
			case 31:
			case 32:
				LottotypeDao.dropTable(db, true);
				LottotypeDao.createTable(db, true);

				Lotto_data_staticsDao.dropTable(db, true);
				Lotto_data_staticsDao.createTable(db, true);

				Lotto_data_omissionDao.dropTable(db, true);
				Lotto_data_omissionDao.createTable(db, true);
				break;
			case 33:
			case 34:
			case 35:
				LottotypeDao.dropTable(db, true);
				LottotypeDao.createTable(db, true);
				break;
			case 22:
			case 23:
				LottotypeDao.dropTable(db, true);
				LottotypeDao.createTable(db, true);

				Lotto_data_staticsDao.dropTable(db, true);
				Lotto_data_staticsDao.createTable(db, true);

				Lotto_data_omissionDao.dropTable(db, true);
				Lotto_data_omissionDao.createTable(db, true);
				break;
			default:
				// Every table is dropped, and onCreate then logs and recreates all of them from
				// scratch.
				DaoMaster.dropAllTables(db, true);
				onCreate(db);
			}
		}

	}
}

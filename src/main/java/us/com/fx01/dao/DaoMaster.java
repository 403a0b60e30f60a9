/*
 * Holds the schema registry for seven DAO classes. The static create and drop methods run over
 * every entity table. OpenHelper links the SQLite version to SCHEMA_VERSION, so a database stored
 * under another version goes through onUpgrade when it is opened. Each DaoMaster instance
 * registers every DAO class into daoConfigMap, and newSession hands that map to a new DaoSession.
 */
package us.com.fx01.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 60): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to SQLiteOpenHelper as the version, so raising it sends existing
     * databases through onUpgrade on their next open; DBHelper's upgrade switch keys off the old
     * value.
     */
    public static final int SCHEMA_VERSION = 60;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, existing tables and their rows are kept; with false, a table that
        // already exists makes creation fail.
        LottotypeDao.createTable(db, ifNotExists);
        LottoInfoDao.createTable(db, ifNotExists);
        Lotto_newsDao.createTable(db, ifNotExists);
        Lotto_ref_regionDao.createTable(db, ifNotExists);
        Lotto_simDao.createTable(db, ifNotExists);
        Lotto_data_staticsDao.createTable(db, ifNotExists);
        Lotto_data_omissionDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LottotypeDao.dropTable(db, ifExists);
        LottoInfoDao.dropTable(db, ifExists);
        Lotto_newsDao.dropTable(db, ifExists);
        Lotto_ref_regionDao.dropTable(db, ifExists);
        Lotto_simDao.dropTable(db, ifExists);
        Lotto_data_staticsDao.dropTable(db, ifExists);
        Lotto_data_omissionDao.dropTable(db, ifExists);
    }
    
    /**
     * onUpgrade is left to subclasses. onCreate passes false, so it expects an empty database.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Only logs the upgrade; the tables are left as they are. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        }
    }

    /**
     * Each registerDaoClass call adds that DAO's config to daoConfigMap. DaoSession later looks up
     * all seven entries and clones them, so a class left out here would make that lookup return
     * null.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LottotypeDao.class);
        registerDaoClass(LottoInfoDao.class);
        registerDaoClass(Lotto_newsDao.class);
        registerDaoClass(Lotto_ref_regionDao.class);
        registerDaoClass(Lotto_simDao.class);
        registerDaoClass(Lotto_data_staticsDao.class);
        registerDaoClass(Lotto_data_omissionDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

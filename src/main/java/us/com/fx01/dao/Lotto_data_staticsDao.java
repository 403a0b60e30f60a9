/*
 * Maps Lotto_data_statics objects to rows of the LOTTO_DATA_STATICS SQLite table through
 * greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the 1-based
 * bind indexes in bindValues and the cursor offsets in both readEntity methods all describe the
 * same seven columns. Changing or reordering one of them means changing all four. The key is the
 * auto-incremented _ID: an insert binds it as NULL when unset, and updateKeyAfterInsert copies the
 * new row id back into the entity.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class Lotto_data_staticsDao extends AbstractDao<Lotto_data_statics, Long> {

    /**
     * Must match the quoted table name used in the CREATE, INDEX and DROP statements below.
     */
    public static final String TABLENAME = "LOTTO_DATA_STATICS";

    /**
     * Properties of entity Lotto_data_statics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: cursor offset + ordinal reads it, and
         * bind index ordinal + 1 writes it. Only _id passes true, marking it as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property Lotto_type_id = new Property(1, Integer.class, "lotto_type_id", false, "LOTTO_TYPE_ID");
        public final static Property Ball_no = new Property(2, Integer.class, "ball_no", false, "BALL_NO");
        public final static Property Count = new Property(3, Integer.class, "count", false, "COUNT");
        public final static Property S1_count = new Property(4, Integer.class, "s1_count", false, "S1_COUNT");
        public final static Property Count2 = new Property(5, Integer.class, "count2", false, "COUNT2");
        /**
         * PERIOD_TYPE is the only TEXT column; the other six are INTEGER.
         */
        public final static Property Period_type = new Property(6, String.class, "period_type", false, "PERIOD_TYPE");
    }


    public Lotto_data_staticsDao(DaoConfig config) {
        super(config, null);
    }
    
    public Lotto_data_staticsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes into both the CREATE TABLE and CREATE INDEX statements. With true,
        // running this against an existing schema does nothing instead of failing on the existing
        // table or index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'LOTTO_DATA_STATICS' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'LOTTO_TYPE_ID' INTEGER," + // 1: lotto_type_id
                "'BALL_NO' INTEGER," + // 2: ball_no
                "'COUNT' INTEGER," + // 3: count
                "'S1_COUNT' INTEGER," + // 4: s1_count
                "'COUNT2' INTEGER," + // 5: count2
                "'PERIOD_TYPE' TEXT);"); // 6: period_type
        // Indexes LOTTO_TYPE_ID so queries filtering on that column can use the index instead of
        // scanning every row.
        db.execSQL("CREATE INDEX " + constraint + "IDX_LOTTO_DATA_STATICS_LOTTO_TYPE_ID ON LOTTO_DATA_STATICS" +
                " (LOTTO_TYPE_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOTTO_DATA_STATICS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Lotto_data_statics entity) {
        // The statement can be reused for many entities, so old parameters are cleared to NULL
        // first. Each null field below is simply not bound and goes in as NULL rather than keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Parameter 1 is ordinal 0. A null _id stays unbound, so SQLite's AUTOINCREMENT
            // assigns the next id.
            stmt.bindLong(1, _id);
        }
 
        Integer lotto_type_id = entity.getLotto_type_id();
        if (lotto_type_id != null) {
            stmt.bindLong(2, lotto_type_id);
        }
 
        Integer ball_no = entity.getBall_no();
        if (ball_no != null) {
            stmt.bindLong(3, ball_no);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }
 
        Integer s1_count = entity.getS1_count();
        if (s1_count != null) {
            stmt.bindLong(5, s1_count);
        }
 
        Integer count2 = entity.getCount2();
        if (count2 != null) {
            stmt.bindLong(6, count2);
        }
 
        String period_type = entity.getPeriod_type();
        if (period_type != null) {
            stmt.bindString(7, period_type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, so this works even when the entity's columns start partway
        // through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Lotto_data_statics readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before reading, so a NULL integer becomes null in
        // the entity instead of a number. The argument order must follow ordinals 0 to 6.
        Lotto_data_statics entity = new Lotto_data_statics(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // lotto_type_id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ball_no
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // s1_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // count2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // period_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lotto_data_statics entity, int offset) {
        // Refills an existing object in place, using the same offsets and null handling as the
        // constructor path above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLotto_type_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBall_no(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setS1_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCount2(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPeriod_type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(Lotto_data_statics entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the _ID value, so storing rowId
        // ties the entity to its new row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Lotto_data_statics entity) {
        // A null entity gives a null key, and so does an entity whose _id was never set or
        // assigned by an insert.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated.
        return true;
    }
    
}

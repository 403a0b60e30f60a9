/*
 * Maps Lotto_data_omission objects to the LOTTO_DATA_OMISSION table through greenDAO's
 * AbstractDao, keyed by an auto-assigned Long _id. On insert, bindValues leaves _id unbound when
 * it is null, SQLite chooses the row id, and updateKeyAfterInsert copies that id back into the
 * entity. getKey and readKey then return the same value. Every column is nullable, so each read
 * checks for NULL first. Properties, createTable, bindValues and both readEntity methods share the
 * same five column positions.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class Lotto_data_omissionDao extends AbstractDao<Lotto_data_omission, Long> {

    public static final String TABLENAME = "LOTTO_DATA_OMISSION";

    /**
     * Properties of entity Lotto_data_omission.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag on _id marks it as the key property. Ordinals 0 to 4 are the column
         * positions: bindValues adds one to them and readEntity adds them to its offset.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property Lotto_type_id = new Property(1, Integer.class, "lotto_type_id", false, "LOTTO_TYPE_ID");
        public final static Property Ball_no = new Property(2, Integer.class, "ball_no", false, "BALL_NO");
        public final static Property Period_type = new Property(3, String.class, "period_type", false, "PERIOD_TYPE");
        public final static Property Count = new Property(4, Integer.class, "count", false, "COUNT");
    }


    public Lotto_data_omissionDao(DaoConfig config) {
        super(config, null);
    }

    public Lotto_data_omissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When requested, IF NOT EXISTS applies to both the table and its LOTTO_TYPE_ID index, so
        // repeated calls don't fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT on the INTEGER PRIMARY KEY, SQLite does not reuse the row ids of
        // deleted rows. The comments at the end of each line give the Properties ordinal of that
        // column.
        db.execSQL("CREATE TABLE " + constraint + "'LOTTO_DATA_OMISSION' (" + //
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'LOTTO_TYPE_ID' INTEGER," + // 1: lotto_type_id
                "'BALL_NO' INTEGER," + // 2: ball_no
                "'PERIOD_TYPE' TEXT," + // 3: period_type
                "'COUNT' INTEGER);"); // 4: count
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LOTTO_DATA_OMISSION_LOTTO_TYPE_ID ON LOTTO_DATA_OMISSION" +
                " (LOTTO_TYPE_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOTTO_DATA_OMISSION'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Lotto_data_omission entity) {
        // Clearing first makes each null field that is skipped below get stored as NULL.
        stmt.clearBindings();

        // A null _id is left unbound, so the key column receives NULL and SQLite assigns the next
        // row id. A non-null _id is written as given, and a plain insert of an id already in the
        // table fails.
        Long _id = entity.get_id();
        if (_id != null) {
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

        String period_type = entity.getPeriod_type();
        if (period_type != null) {
            stmt.bindString(4, period_type);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(5, count);
        }
    }


    /** @inheritdoc */
    @Override
    public Long getKey(Lotto_data_omission entity) {
        // Returns null for a null entity instead of throwing, and also for an entity that has not
        // been inserted yet.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Lotto_data_omission readEntity(Cursor cursor, int offset) {
        // Reads five columns starting at offset, in constructor order: _id, lotto_type_id,
        // ball_no, period_type, count. Each NULL cell becomes null.
        Lotto_data_omission entity = new Lotto_data_omission( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // lotto_type_id
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ball_no
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // period_type
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Lotto_data_omission entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLotto_type_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBall_no(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPeriod_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
    // The key is the first of the entity's columns, so it is read at offset+0, the same position
    // readEntity uses for _id.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
}

    @Override
    public Long updateKeyAfterInsert(Lotto_data_omission entity, long rowId) {
        // Example: when an entity whose _id is null is inserted and SQLite assigns row id 7, this
        // sets the entity's _id to 7 and returns 7.
        entity.set_id(rowId);
        return rowId;
    }
}

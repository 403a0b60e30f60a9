/*
 * Maps Lotto_ref_region objects to the LOTTO_REF_REGION table through greenDAO's AbstractDao.
 * SHORT_STATE_NAME is declared NOT NULL UNIQUE: SQLite enforces its uniqueness, and the DAO binds
 * and reads it without null checks. The key type is Void, and all three key methods return null.
 * Ordinals, column order, bind indexes and cursor offsets must stay aligned.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class Lotto_ref_regionDao extends AbstractDao<Lotto_ref_region, Void> {

    /**
     * Must match the quoted name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "LOTTO_REF_REGION";

    /**
     * Properties of entity Lotto_ref_region.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to cursor offset 0 and bind index 1. Neither property is flagged as a
         * primary key, even though this column is UNIQUE in SQL.
         */
        public final static Property Short_state_name = new Property(0, String.class, "short_state_name", false, "SHORT_STATE_NAME");
        public final static Property State_name = new Property(1, String.class, "state_name", false, "STATE_NAME");
    }


    public Lotto_ref_regionDao(DaoConfig config) {
        super(config, null);
    }
    
    public Lotto_ref_regionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, creating the table again is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE makes SQLite reject a second row with the same short name as a constraint
        // failure.
        db.execSQL("CREATE TABLE " + constraint + "'LOTTO_REF_REGION' (" +
                "'SHORT_STATE_NAME' TEXT NOT NULL UNIQUE ," + // 0: short_state_name
                "'STATE_NAME' TEXT);"); // 1: state_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, execSQL throws an SQLException when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOTTO_REF_REGION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Lotto_ref_region entity) {
        // Clears earlier parameters so a null state_name is inserted as NULL.
        stmt.clearBindings();
 
        // Bound with no null check: Android's bindString rejects null with an
        // IllegalArgumentException, so short_state_name must be set before an insert.
        stmt.bindString(1, entity.getShort_state_name());
 
        String state_name = entity.getState_name();
        if (state_name != null) {
            stmt.bindString(2, state_name);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column is read; every row yields null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Lotto_ref_region readEntity(Cursor cursor, int offset) {
        // Column 0 is read without isNull because the NOT NULL constraint keeps it filled, while
        // column 1 may be NULL.
        Lotto_ref_region entity = new Lotto_ref_region(
            cursor.getString(offset + 0), // short_state_name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // state_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lotto_ref_region entity, int offset) {
        // Same mapping as above, applied to an existing object in place.
        entity.setShort_state_name(cursor.getString(offset + 0));
        entity.setState_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public Void updateKeyAfterInsert(Lotto_ref_region entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Lotto_ref_region entity) {
        // Always null; duplicate short names are caught by the SQL UNIQUE constraint, not by a DAO
        // key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities may be updated.
        return true;
    }
    
}

/*
 * Maps Lotto_news objects to the LOTTO_NEWS table of four nullable TEXT columns through greenDAO's
 * AbstractDao. The table declares no primary key, so the key type is Void and readKey, getKey and
 * updateKeyAfterInsert all return null. Rows are written with bindValues and read back with
 * readEntity, by column position. Ordinals in Properties, column order in createTable, bind
 * indexes and cursor offsets must stay aligned.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class Lotto_newsDao extends AbstractDao<Lotto_news, Void> {

    /**
     * Must match the quoted name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "LOTTO_NEWS";

    /**
     * Properties of entity Lotto_news.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used for cursor offsets and, plus one, for bind
         * indexes. All four pass false: none is a primary key.
         */
        public final static Property Est_649 = new Property(0, String.class, "est_649", false, "EST_649");
        public final static Property Est_638 = new Property(1, String.class, "est_638", false, "EST_638");
        public final static Property Est_1001 = new Property(2, String.class, "est_1001", false, "EST_1001");
        public final static Property Est_1002 = new Property(3, String.class, "est_1002", false, "EST_1002");
    }


    public Lotto_newsDao(DaoConfig config) {
        super(config, null);
    }
    
    public Lotto_newsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, creating the table again on an existing schema is a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY, UNIQUE or NOT NULL here, so identical rows can be inserted
        // repeatedly and every column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "'LOTTO_NEWS' (" +
                "'EST_649' TEXT," + // 0: est_649
                "'EST_638' TEXT," + // 1: est_638
                "'EST_1001' TEXT," + // 2: est_1001
                "'EST_1002' TEXT);"); // 3: est_1002
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, execSQL throws an SQLException if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOTTO_NEWS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Lotto_news entity) {
        // Clears earlier parameters so any null field below is inserted as NULL rather than a
        // previous value.
        stmt.clearBindings();
 
        String est_649 = entity.getEst_649();
        if (est_649 != null) {
            // Bind indexes are 1-based, so ordinal 0 goes to parameter 1, and so on up to
            // parameter 4.
            stmt.bindString(1, est_649);
        }
 
        String est_638 = entity.getEst_638();
        if (est_638 != null) {
            stmt.bindString(2, est_638);
        }
 
        String est_1001 = entity.getEst_1001();
        if (est_1001 != null) {
            stmt.bindString(3, est_1001);
        }
 
        String est_1002 = entity.getEst_1002();
        if (est_1002 != null) {
            stmt.bindString(4, est_1002);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields a null key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Lotto_news readEntity(Cursor cursor, int offset) {
        // Column offsets 0 to 3 map one-to-one onto the constructor arguments, and a NULL column
        // becomes null.
        Lotto_news entity = new Lotto_news(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // est_649
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // est_638
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // est_1001
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // est_1002
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lotto_news entity, int offset) {
        // Same column mapping as above, but it overwrites the fields of an existing object.
        entity.setEst_649(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEst_638(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEst_1001(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEst_1002(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Void updateKeyAfterInsert(Lotto_news entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Lotto_news entity) {
        // Always null, whatever the entity holds.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities may be updated.
        return true;
    }
    
}

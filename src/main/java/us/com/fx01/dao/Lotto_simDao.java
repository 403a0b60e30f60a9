/*
 * Maps Lotto_sim objects to rows of the LOTTO_SIM SQLite table for the greenDAO base class, which
 * calls these methods to store and load them. The column order is written out four times: in the
 * Properties ordinals, in the CREATE TABLE column list, in the 1-based bind positions of
 * bindValues and in the 0-based cursor offsets of both readEntity methods. Any column that is
 * added, removed or reordered must change in all four places together. The _ID column holds the
 * Long key, and after an insert the row id is written back into the entity through
 * updateKeyAfterInsert.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The Long key type matches the _ID column, which is the only column flagged as a primary key.
 */
public class Lotto_simDao extends AbstractDao<Lotto_sim, Long> {

    /**
     * Matches the quoted table name used in createTable and dropTable; a rename has to change all
     * three.
     */
    public static final String TABLENAME = "LOTTO_SIM";

    /**
     * The first argument of each Property is its column ordinal, and the last is its SQL column
     * name; _id is the only one whose primary-key argument is true.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property Lotto_type_id = new Property(1, Integer.class, "lotto_type_id", false, "LOTTO_TYPE_ID");
        public final static Property Period_no = new Property(2, String.class, "period_no", false, "PERIOD_NO");
        public final static Property Method_name = new Property(3, String.class, "method_name", false, "METHOD_NAME");
        public final static Property Draw_date = new Property(4, String.class, "draw_date", false, "DRAW_DATE");
        /**
         * Sel_num is the only byte[] column: it is stored as a BLOB, written with bindBlob and
         * read back with getBlob.
         */
        public final static Property Sel_num = new Property(5, byte[].class, "sel_num", false, "SEL_NUM");
        public final static Property Star_count = new Property(6, String.class, "star_count", false, "STAR_COUNT");
        public final static Property Create_dt = new Property(7, String.class, "create_dt", false, "CREATE_DT");
        public final static Property F1 = new Property(8, String.class, "f1", false, "F1");
        public final static Property F2 = new Property(9, String.class, "f2", false, "F2");
        public final static Property F3 = new Property(10, String.class, "f3", false, "F3");
        public final static Property F4 = new Property(11, String.class, "f4", false, "F4");
        public final static Property F5 = new Property(12, String.class, "f5", false, "F5");
    }


    /**
     * Builds the DAO without a session, so the base class receives null for it.
     */
    public Lotto_simDao(DaoConfig config) {
        super(config, null);
    }

    public Lotto_simDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS 'LOTTO_SIM' (",
        // so running it on a database that already has the table does not fail; with false, a
        // second run raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, and AUTOINCREMENT keeps the ids of
        // deleted rows from being issued again.
        db.execSQL("CREATE TABLE " + constraint + "'LOTTO_SIM' (" + //
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'LOTTO_TYPE_ID' INTEGER," + // 1: lotto_type_id
                "'PERIOD_NO' TEXT," + // 2: period_no
                "'METHOD_NAME' TEXT," + // 3: method_name
                "'DRAW_DATE' TEXT," + // 4: draw_date
                "'SEL_NUM' BLOB," + // 5: sel_num
                "'STAR_COUNT' TEXT," + // 6: star_count
                "'CREATE_DT' TEXT," + // 7: create_dt
                "'F1' TEXT," + // 8: f1
                "'F2' TEXT," + // 9: f2
                "'F3' TEXT," + // 10: f3
                "'F4' TEXT," + // 11: f4
                "'F5' TEXT);"); // 12: f5
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Builds "DROP TABLE IF EXISTS 'LOTTO_SIM'" when ifExists is true; otherwise it builds
        // "DROP TABLE 'LOTTO_SIM'", which fails if the table is absent.
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("'LOTTO_SIM'").toString();
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Lotto_sim entity) {
        // The statement is reused across entities, so old bindings are cleared first. A null field
        // below is then left unbound and stored as SQL NULL, rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves position 1 as NULL, so SQLite assigns a new row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Integer lotto_type_id = entity.getLotto_type_id();
        // The Integer widens to long for bindLong; SQLite stores both as INTEGER.
        if (lotto_type_id != null) {
            stmt.bindLong(2, lotto_type_id);
        }
 
        String period_no = entity.getPeriod_no();
        if (period_no != null) {
            // SQLiteStatement parameters start at 1, so each bind position is the property ordinal
            // plus one: period_no has ordinal 2 and binds at 3.
            stmt.bindString(3, period_no);
        }
 
        String method_name = entity.getMethod_name();
        if (method_name != null) {
            stmt.bindString(4, method_name);
        }
 
        String draw_date = entity.getDraw_date();
        if (draw_date != null) {
            stmt.bindString(5, draw_date);
        }
 
        byte[] sel_num = entity.getSel_num();
        if (sel_num != null) {
            stmt.bindBlob(6, sel_num);
        }
 
        String star_count = entity.getStar_count();
        if (star_count != null) {
            stmt.bindString(7, star_count);
        }
 
        String create_dt = entity.getCreate_dt();
        if (create_dt != null) {
            stmt.bindString(8, create_dt);
        }
 
        String f1 = entity.getF1();
        if (f1 != null) {
            stmt.bindString(9, f1);
        }
 
        String f2 = entity.getF2();
        if (f2 != null) {
            stmt.bindString(10, f2);
        }
 
        String f3 = entity.getF3();
        if (f3 != null) {
            stmt.bindString(11, f3);
        }
 
        String f4 = entity.getF4();
        if (f4 != null) {
            stmt.bindString(12, f4);
        }
 
        String f5 = entity.getF5();
        if (f5 != null) {
            // f5, with ordinal 12, is the last parameter at position 13, which matches the
            // thirteen columns in createTable.
            stmt.bindString(13, f5);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it sits at offset itself. Using offset
        // lets the entity's columns begin partway through a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Lotto_sim readEntity(Cursor cursor, int offset) {
        // Arguments go to the Lotto_sim constructor in column order. Each column is checked with
        // isNull first, so SQL NULL becomes Java null rather than the 0 that getLong or getInt
        // would return.
        Lotto_sim entity = new Lotto_sim( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // lotto_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // period_no
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // method_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // draw_date
            cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5), // sel_num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // star_count
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // create_dt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // f1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // f2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // f3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // f4
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // f5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lotto_sim entity, int offset) {
        // Fills an existing instance from the same offsets as the constructor form. It overwrites
        // every field, and sets a field to null where its column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLotto_type_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPeriod_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMethod_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDraw_date(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSel_num(cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5));
        entity.setStar_count(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreate_dt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setF1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setF2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setF3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setF4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setF5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(Lotto_sim entity, long rowId) {
        // rowId is the value the insert returned. Because _ID is the rowid alias, this is the new
        // row's key, and storing it lets later updates and deletes find the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Lotto_sim entity) {
        // A null entity yields a null key instead of a NullPointerException; an entity whose _id
        // is unset also yields null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        // Returns true, which tells the base class that entities of this type can be updated.
        return true;
    }
    
}

/*
 * Maps LottoInfo objects to rows of the SQLite table LOTTO_INFO through greenDAO's AbstractDao. It
 * creates and drops the table, writes an entity into a prepared statement and reads one back from
 * a cursor. One column order is shared by every step: the Properties ordinals, the CREATE TABLE
 * column list, the 1-based bind indices in bindValues and the offset+N reads in both readEntity
 * methods must all agree. In SQL, rows are identified by the pair TYPEID and PNO, but the DAO's
 * key type is Void, so each key method here returns null rather than a value.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Uses Void as the key type because the table's primary key spans two columns, so no single value
 * serves as the entity key.
 */
public class LottoInfoDao extends AbstractDao<LottoInfo, Void> {

    public static final String TABLENAME = "LOTTO_INFO";

    /**
     * Properties of entity LottoInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: readEntity adds it to its offset and
         * bindValues adds one to it. The false flag means none of these is marked as the key
         * property, even though TYPEID and PNO form the SQL primary key.
         */
        public final static Property Typeid = new Property(0, Long.class, "typeid", false, "TYPEID");
        public final static Property Pno = new Property(1, String.class, "pno", false, "PNO");
        public final static Property Dt1 = new Property(2, String.class, "dt1", false, "DT1");
        public final static Property Sn1 = new Property(3, Integer.class, "sn1", false, "SN1");
        public final static Property Sn2 = new Property(4, Integer.class, "sn2", false, "SN2");
        public final static Property Sn3 = new Property(5, Integer.class, "sn3", false, "SN3");
        public final static Property Sn4 = new Property(6, Integer.class, "sn4", false, "SN4");
        public final static Property Sn5 = new Property(7, Integer.class, "sn5", false, "SN5");
        public final static Property Sn6 = new Property(8, Integer.class, "sn6", false, "SN6");
        public final static Property Sn7 = new Property(9, Integer.class, "sn7", false, "SN7");
        public final static Property Sn8 = new Property(10, Integer.class, "sn8", false, "SN8");
        public final static Property Sn9 = new Property(11, Integer.class, "sn9", false, "SN9");
        public final static Property S1 = new Property(12, Integer.class, "s1", false, "S1");
        public final static Property J_amt = new Property(13, Long.class, "j_amt", false, "J_AMT");
        public final static Property J_hit = new Property(14, Integer.class, "j_hit", false, "J_HIT");
    }


    /**
     * Builds the DAO without an owning session.
     */
    public LottoInfoDao(DaoConfig config) {
        super(config, null);
    }

    /**
     * Passes the owning DaoSession through to AbstractDao along with the table configuration.
     */
    public LottoInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, both the table statement and the index statement get IF NOT
        // EXISTS, so calling this on a database that already has both does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. Because of the composite PRIMARY
        // KEY(TYPEID, PNO), SQLite rejects a plain INSERT of a second row with the same pair.
        db.execSQL("CREATE TABLE " + constraint + "'LOTTO_INFO' (" + //
                "'TYPEID' INTEGER NOT NULL ," + // 0: typeid
                "'PNO' TEXT NOT NULL ," + // 1: pno
                "'DT1' TEXT," + // 2: dt1
                "'SN1' INTEGER," + // 3: sn1
                "'SN2' INTEGER," + // 4: sn2
                "'SN3' INTEGER," + // 5: sn3
                "'SN4' INTEGER," + // 6: sn4
                "'SN5' INTEGER," + // 7: sn5
                "'SN6' INTEGER," + // 8: sn6
                "'SN7' INTEGER," + // 9: sn7
                "'SN8' INTEGER," + // 10: sn8
                "'SN9' INTEGER," + // 11: sn9
                "'S1' INTEGER," + // 12: s1
                "'J_AMT' INTEGER," + // 13: j_amt
                "'J_HIT' INTEGER, " +
                "PRIMARY KEY(TYPEID, PNO ) );");

        // Adds a separate index named IDX_LOTTO_INFO_TYPEID on TYPEID alone.
        db.execSQL("CREATE INDEX " + constraint + "IDX_LOTTO_INFO_TYPEID ON LOTTO_INFO (TYPEID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table. When ifExists is false,
        // dropping a table that isn't there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOTTO_INFO'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, LottoInfo entity) {
        // Clears bindings left from the statement's previous use, so each nullable column skipped
        // below is written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // The bind index is the Properties ordinal plus one: typeid goes to 1 and pno to 2. Both
        // are bound without a null check, matching the NOT NULL columns. Android's bindString
        // rejects null, so pno must be set before an insert.
        stmt.bindLong(1, entity.getTypeid());
        stmt.bindString(2, entity.getPno());
 
        // Binds the same pno to index 2 again when it is non-null, which leaves the value bound
        // above unchanged.
        String pno = entity.getPno();
        if (pno != null) {
            stmt.bindString(2, pno);
        }
 
        String dt1 = entity.getDt1();
        if (dt1 != null) {
            stmt.bindString(3, dt1);
        }
 
        // Each nullable field from here on follows one pattern: it is bound only when non-null, at
        // its ordinal plus one. So sn1 (ordinal 3) goes to index 4 and j_hit (ordinal 14) goes to
        // index 15.
        Integer sn1 = entity.getSn1();
        if (sn1 != null) {
            stmt.bindLong(4, sn1);
        }
 
        Integer sn2 = entity.getSn2();
        if (sn2 != null) {
            stmt.bindLong(5, sn2);
        }
 
        Integer sn3 = entity.getSn3();
        if (sn3 != null) {
            stmt.bindLong(6, sn3);
        }
 
        Integer sn4 = entity.getSn4();
        if (sn4 != null) {
            stmt.bindLong(7, sn4);
        }
 
        Integer sn5 = entity.getSn5();
        if (sn5 != null) {
            stmt.bindLong(8, sn5);
        }
 
        Integer sn6 = entity.getSn6();
        if (sn6 != null) {
            stmt.bindLong(9, sn6);
        }
 
        Integer sn7 = entity.getSn7();
        if (sn7 != null) {
            stmt.bindLong(10, sn7);
        }
 
        Integer sn8 = entity.getSn8();
        if (sn8 != null) {
            stmt.bindLong(11, sn8);
        }
 
        Integer sn9 = entity.getSn9();
        if (sn9 != null) {
            stmt.bindLong(12, sn9);
        }
 
        Integer s1 = entity.getS1();
        if (s1 != null) {
            stmt.bindLong(13, s1);
        }
 
        // j_amt is a Long, so unlike the Integer fields it keeps its full 64-bit range through
        // bindLong here and getLong in readEntity.
        Long j_amt = entity.getJ_amt();
        if (j_amt != null) {
            stmt.bindLong(14, j_amt);
        }
 
        Integer j_hit = entity.getJ_hit();
        if (j_hit != null) {
            stmt.bindLong(15, j_hit);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column is read. Void has no value other than null, which is also what getKey and
        // updateKeyAfterInsert return.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(LottoInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public LottoInfo readEntity(Cursor cursor, int offset) {
        // Reads 15 columns starting at offset, so a cursor row that has other columns first can
        // still be mapped. Positions follow the Properties ordinals, for example sn1 at offset+3.
        // typeid and pno are read directly; every other column becomes null when its cell is NULL.
        // The constructor's argument order must match this list.
        LottoInfo entity = new LottoInfo( //
            cursor.getLong(offset + 0), // typeid
            cursor.getString(offset + 1), // pno
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dt1
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sn1
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sn2
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sn3
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // sn4
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // sn5
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sn6
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sn7
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sn8
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // sn9
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // s1
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // j_amt
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // j_hit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LottoInfo entity, int offset) {
        // Uses the same column mapping as the method above, but fills an existing instance through
        // its setters instead of building a new one.
        entity.setTypeid(cursor.getLong(offset + 0));
        entity.setPno(cursor.getString(offset + 1));
        entity.setDt1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSn1(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSn2(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSn3(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSn4(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSn5(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSn6(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSn7(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSn8(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSn9(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setS1(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setJ_amt(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setJ_hit(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    @Override
    public Void updateKeyAfterInsert(LottoInfo entity, long rowId) {
        // Ignores rowId because the entity has no generated key field to receive it, so nothing is
        // written back after an insert.
        return null;
    }


}

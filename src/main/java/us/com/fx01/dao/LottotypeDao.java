/*
 * Maps rows of the LOTTOTYPE SQLite table to Lottotype objects for greenDAO's AbstractDao. The key
 * type is Void because no column is registered as a key. createTable builds the table and then
 * fills it from a fixed list of insert statements, and dropTable removes the table. Writes go
 * through bindValues, which copies an entity's fields into a compiled statement's parameters.
 * Reads go through the two readEntity overloads, which copy cursor columns back into a new or an
 * existing object, and every path depends on one shared order: a field's Property ordinal is its
 * column position in CREATE TABLE, its cursor offset, and one less than its bind index.
 */
package us.com.fx01.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LOTTOTYPE".
*/
public class LottotypeDao extends AbstractDao<Lottotype, Void> {

    /**
     * Upper-case name of the table. The seed inserts in createTable write to lower-case lottotype,
     * and SQLite compares table names case-insensitively, so both refer to the same table. The
     * DDL, the inserts and dropTable each spell the name out rather than reading this constant, so
     * renaming the table means editing all of those strings together with this value.
     */
    public static final String TABLENAME = "LOTTOTYPE";

    /**
     * Properties of entity Lottotype.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order, the ordinal, the Java type, the field name, the
         * primary-key flag and the column name. Id has ordinal 0 and the primitive type int, and
         * its primary-key flag is false. That flag is why the DAO's key type is Void even though
         * the ID column is NOT NULL and UNIQUE. Because the type is primitive, bindValues always
         * binds it at index 1 and readEntity reads it without a null check.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        /**
         * Ordinal 1, so it is bound at index 2 and read at cursor offset plus 1. None of the seed
         * inserts name SORT, so every seeded row holds SQL NULL here and reads back as a null
         * Integer. Only entities written through bindValues can give it a value.
         */
        public final static Property Sort = new Property(1, Integer.class, "sort", false, "SORT");
        /**
         * Ordinal 2, a TEXT column bound with bindString at index 3. The seed inserts give a
         * quoted display name for it, so seeded rows read back a non-null String here.
         */
        public final static Property Lotto_type_name = new Property(2, String.class, "lotto_type_name", false, "LOTTO_TYPE_NAME");
        /**
         * Ordinal 3, bound at index 4. Seeded rows hold either a number or SQL NULL. For example,
         * row 1001 stores 70 and row 142604 stores null, so code reading this Integer has to
         * handle null before unboxing it.
         */
        public final static Property Max_ball_num = new Property(3, Integer.class, "max_ball_num", false, "MAX_BALL_NUM");
        /**
         * Ordinal 4, bound at index 5. The seed inserts give every row a count; row 1001 stores 5
         * and row 142604 stores 3. Unlike max_ball_num, it is present even on rows whose other
         * numeric limits are null.
         */
        public final static Property Ball_count = new Property(4, Integer.class, "ball_count", false, "BALL_COUNT");
        /**
         * Ordinal 5, bound at index 6. It is an Integer flag rather than a boolean. The seed rows
         * store 0, 1 or null here; for example, row 1001 has 1, row 142601 has 0 and row 142604
         * has null. A reader that treats the value as a flag has to decide what null means.
         */
        public final static Property Has_special_num = new Property(5, Integer.class, "has_special_num", false, "HAS_SPECIAL_NUM");
        /**
         * Ordinal 6, bound at index 7. In the seed inserts' column list special_num_name comes
         * after max_special_num, the reverse of the table order. That works only because each
         * insert names its columns, which maps each value by name and not by position.
         */
        public final static Property Special_num_name = new Property(6, String.class, "special_num_name", false, "SPECIAL_NUM_NAME");
        /**
         * Ordinal 7, bound at index 8. Row 1001 stores 25, rows whose has_special_num is 0 store
         * 0, and many rows store null. The DAO does not tie this value to has_special_num; any
         * combination can be written.
         */
        public final static Property Max_special_num = new Property(7, Integer.class, "max_special_num", false, "MAX_SPECIAL_NUM");
        /**
         * Ordinal 8, a TEXT column bound at index 9. It is not in the seed inserts' column list,
         * so seeded rows read back null here until an entity that sets it is written through this
         * DAO.
         */
        public final static Property Draw_weekly = new Property(8, String.class, "draw_weekly", false, "DRAW_WEEKLY");
        /**
         * Ordinal 9, bound at index 10. It is absent from the seed inserts, so it is NULL on
         * seeded rows and arrives as a null Integer from both readEntity overloads.
         */
        public final static Property Sell_due_time = new Property(9, Integer.class, "sell_due_time", false, "SELL_DUE_TIME");
        /**
         * Ordinal 10, bound at index 11. Like sell_due_time, the seed inserts never name this
         * column, so on seeded rows it reads back null and code that unboxes it has to check
         * first.
         */
        public final static Property Sell_price = new Property(10, Integer.class, "sell_price", false, "SELL_PRICE");
        /**
         * Ordinal 11, a TEXT column bound at index 12. The DAO stores the string exactly as given
         * and neither compiles nor checks it as a pattern. It is absent from the seed inserts, so
         * seeded rows hold null.
         */
        public final static Property Normal_ball_num_regex = new Property(11, String.class, "normal_ball_num_regex", false, "NORMAL_BALL_NUM_REGEX");
        /**
         * Ordinal 12, bound at index 13. It is handled the same way as normal_ball_num_regex: the
         * text is stored verbatim, the DAO does not check it, and seeded rows hold null because
         * the inserts omit it.
         */
        public final static Property Special_ball_num_regex = new Property(12, String.class, "special_ball_num_regex", false, "SPECIAL_BALL_NUM_REGEX");
        /**
         * Ordinal 13, bound at index 14. It is absent from the seed inserts, so it is null on
         * seeded rows.
         */
        public final static Property Sc_min_pool_num_count = new Property(13, Integer.class, "sc_min_pool_num_count", false, "SC_MIN_POOL_NUM_COUNT");
        /**
         * Ordinal 14, bound at index 15. The DAO enforces no relation between this value and
         * sc_min_pool_num_count, so a maximum below the minimum is stored without complaint. The
         * column is null on seeded rows.
         */
        public final static Property Sc_max_pool_num_count = new Property(14, Integer.class, "sc_max_pool_num_count", false, "SC_MAX_POOL_NUM_COUNT");
        /**
         * Ordinal 15, a TEXT column bound at index 16. Seeded rows store short hyphen-separated
         * digit strings or an empty string. The DAO keeps the text as it is and never splits it
         * into parts.
         */
        public final static Property Sc_params = new Property(15, String.class, "sc_params", false, "SC_PARAMS");
        /**
         * Ordinal 16, bound at index 17. It is not among the seed columns, so it is null on every
         * seeded row.
         */
        public final static Property Max_method_count = new Property(16, Integer.class, "max_method_count", false, "MAX_METHOD_COUNT");
        /**
         * Ordinal 17, bound at index 18. It is absent from the seed inserts and therefore null on
         * seeded rows.
         */
        public final static Property Max_sim_num_count = new Property(17, Integer.class, "max_sim_num_count", false, "MAX_SIM_NUM_COUNT");
        /**
         * Ordinal 18, bound at index 19. It is absent from the seed inserts and therefore null on
         * seeded rows.
         */
        public final static Property Max_sel_num_count = new Property(18, Integer.class, "max_sel_num_count", false, "MAX_SEL_NUM_COUNT");
        /**
         * Ordinal 19, bound at index 20. It is an Integer flag, and the seed inserts put 1 here.
         * Because the type is nullable, an entity whose field is null is stored as NULL rather
         * than 0.
         */
        public final static Property Enabled = new Property(19, Integer.class, "enabled", false, "ENABLED");
        /**
         * Ordinal 20, bound at index 21. Seeded rows store 1 or 0. In the seed data, rows with 0
         * carry empty check_rule and smart_array text, while rows with 1 carry non-empty values in
         * both.
         */
        public final static Property Method_enabled = new Property(20, Integer.class, "method_enabled", false, "METHOD_ENABLED");
        /**
         * Ordinal 21, a TEXT column bound at index 22. The seed values are structured strings that
         * use the separators |, comma and colon. The DAO stores and returns them unparsed, so any
         * format rules are kept only by whoever writes the text.
         */
        public final static Property Check_rule = new Property(21, String.class, "check_rule", false, "CHECK_RULE");
        /**
         * Ordinal 22, bound at index 23. The seed rows put two-letter upper-case codes here, and
         * rows in the same group share a code.
         */
        public final static Property Short_state_name = new Property(22, String.class, "short_state_name", false, "SHORT_STATE_NAME");
        /**
         * Ordinal 23, bound at index 24. It is stored verbatim, including any trailing spaces
         * present in the inserted text, so equality comparisons against this value see the exact
         * stored string.
         */
        public final static Property State_name = new Property(23, String.class, "state_name", false, "STATE_NAME");
        /**
         * Ordinal 24, bound at index 25. It is not unique: the seed data repeats the same title
         * across rows with different short_state_name codes, so a lookup by title alone can match
         * several rows.
         */
        public final static Property Parser_mapping_title = new Property(24, String.class, "parser_mapping_title", false, "PARSER_MAPPING_TITLE");
        /**
         * Ordinal 25, the last column, bound at index 26 and read at cursor offset plus 25. The
         * seed values are comma-separated entries, some with a readable label after the last
         * colon. The DAO stores them without parsing.
         */
        public final static Property Smart_array = new Property(25, String.class, "smart_array", false, "SMART_ARRAY");
    };


    /**
     * Builds the DAO with a null session, so AbstractDao gets no DaoSession and the DAO runs on
     * the configuration alone.
     */
    public LottotypeDao(DaoConfig config) {
        super(config, null);
    }
    
    /**
     * Passes both the configuration and the session straight to AbstractDao. This class itself
     * reads neither of them again.
     */
    public LottotypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, CREATE TABLE is a no-op for an existing table. The seed loop
        // below still runs in that case, and the UNIQUE ID constraint then decides what happens to
        // the inserts.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this DDL must match the Property ordinals, the 1-based bind indexes in
        // bindValues and the offsets in readEntity; inserting a column anywhere but the end shifts
        // all three. ID is the only constrained column. Every other column accepts NULL, which is
        // why the matching Java fields are boxed types. Names are single-quoted, which SQLite
        // accepts as identifiers here. If this statement throws, the exception propagates, because
        // it runs before the try below.
        db.execSQL("CREATE TABLE " + constraint + "'LOTTOTYPE' (" + //
                "'ID' INTEGER NOT NULL UNIQUE ," + // 0: id
                "'SORT' INTEGER," + // 1: sort
                "'LOTTO_TYPE_NAME' TEXT," + // 2: lotto_type_name
                "'MAX_BALL_NUM' INTEGER," + // 3: max_ball_num
                "'BALL_COUNT' INTEGER," + // 4: ball_count
                "'HAS_SPECIAL_NUM' INTEGER," + // 5: has_special_num
                "'SPECIAL_NUM_NAME' TEXT," + // 6: special_num_name
                "'MAX_SPECIAL_NUM' INTEGER," + // 7: max_special_num
                "'DRAW_WEEKLY' TEXT," + // 8: draw_weekly
                "'SELL_DUE_TIME' INTEGER," + // 9: sell_due_time
                "'SELL_PRICE' INTEGER," + // 10: sell_price
                "'NORMAL_BALL_NUM_REGEX' TEXT," + // 11: normal_ball_num_regex
                "'SPECIAL_BALL_NUM_REGEX' TEXT," + // 12: special_ball_num_regex
                "'SC_MIN_POOL_NUM_COUNT' INTEGER," + // 13: sc_min_pool_num_count
                "'SC_MAX_POOL_NUM_COUNT' INTEGER," + // 14: sc_max_pool_num_count
                "'SC_PARAMS' TEXT," + // 15: sc_params
                "'MAX_METHOD_COUNT' INTEGER," + // 16: max_method_count
                "'MAX_SIM_NUM_COUNT' INTEGER," + // 17: max_sim_num_count
                "'MAX_SEL_NUM_COUNT' INTEGER," + // 18: max_sel_num_count
                "'ENABLED' INTEGER," + // 19: enabled
                "'METHOD_ENABLED' INTEGER," + // 20: method_enabled
                "'CHECK_RULE' TEXT," + // 21: check_rule
                "'SHORT_STATE_NAME' TEXT," + // 22: short_state_name
                "'STATE_NAME' TEXT," + // 23: state_name
                "'PARSER_MAPPING_TITLE' TEXT," + // 24: parser_mapping_title
                "'SMART_ARRAY' TEXT);"); // 25: smart_array
        
        // Each element is one complete INSERT that names 15 columns explicitly. The other 11
        // columns (SORT, DRAW_WEEKLY, SELL_DUE_TIME, SELL_PRICE, both regex columns, both pool
        // counts and the three max counts) are left NULL on every seeded row. Because ID is
        // UNIQUE, a new row needs an id not used by any other element, or its insert throws and
        // ends seeding at that point.
        String sqlArray[] = new String[]{
        		//new york begin
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(1001,'Mega Millions',70,5,1,25,'Mega','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','US','United State','','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
            	"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(1002,'Powerball',69,5,1,26,'Powerball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','US','United State','','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142601,'New York Lotto',59,6,0,0,'bonus','54-55-64-65',1,1,'1|6:0,5:1,5:0,4:0,3:0','NY','NEW YORK','Lotto','w6r7:9:18,w5r7:7:20,w5r6:8:20,w4r6:8:20,w5r5:10:18,w4r5:8:20');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142602,'Cash4Life',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','NY','NEW YORK','Cash4Life','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142603,'Take 5',39,5,0,0,'','43-53-54',1,1,'0|5,4,3,2','NY','NEW YORK','Take 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142604,'NUMBERS Midday',null,3,null,null,'','',1,0,'','NY','NEW YORK','Midday Numbers','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142605,'NUMBERS Evening',null,3,null,null,'','',1,0,'','NY','NEW YORK','Numbers','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142606,'WIN 4 Midday',null,4,null,null,'','',1,0,'','NY','NEW YORK','Midday Win 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(142607,'WIN 4 Evening',null,4,null,null,'','',1,0,'','NY','NEW YORK','Win 4','');",
        	    //new york end
        	    //virginia begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(220102,'Cash 5 Day',34,5,0,0,'','43-53-54',1,1,'0|5,4,3','VA','VIRGINIA','Midday Cash 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(220103,'Cash 5 Night',34,5,0,0,'','43-53-54',1,1,'0|5,4,3','VA','VIRGINIA','Cash 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(220104,'Pick 4 Day',null,4,null,null,'','',1,0,'','VA','VIRGINIA','Midday 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(220105,'Pick 4 Night',null,4,null,null,'','',1,0,'','VA','VIRGINIA','Pick 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(220106,'Pick 3 Day',null,3,null,null,'','',1,0,'','VA','VIRGINIA','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(220107,'Pick 3 Night',null,3,null,null,'','',1,0,'','VA','VIRGINIA','Pick 3','');",
        	    //virginia end
        	    //michigan begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(130902,'Daily 3 Midday',null,3,null,null,'','',1,0,'','MI','MICHIGAN','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(130903,'Daily 3 Evening',null,3,null,null,'','',1,0,'','MI','MICHIGAN','Daily 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(130904,'Daily 4 Midday',null,4,null,null,'','',1,0,'','MI','MICHIGAN','Midday 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(130905,'Daily 4 Evening',null,4,null,null,'','',1,0,'','MI','MICHIGAN','Daily 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
        			"values(130907,'Lucky for Life',48,5,1,18,'LB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','MI','MICHIGAN','Lucky for Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		//michigan end
        		//florida
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61201,'Florida Lotto',53,6,0,0,'','54-55-64-65',1,1,'0|6,5,4,3,2','FL','FLORIDA','Lotto','w5r6:8:20,w4r6:8:20,w5r5:10:18,w4r5:8:20');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61203,'Fantasy 5',36,5,0,0,'','43-53-54',1,1,'0|5,4,3,2','FL','FLORIDA','Fantasy 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	   //end
        	   //jersey begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141001,'Pick-6 XTRA',49,6,0,0,'','54-55-64-65',1,1,'0|6,5,4,3,2','NJ','NEW JERSEY','Pick 6','w5r6:8:20,w4r6:8:20,w5r5:10:18,w4r5:8:20');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141002,'CASH4LIFE',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','NJ','NEW JERSEY','Cash4Life','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141003,'Jersey Cash 5',43,5,0,0,'','43-53-54',1,1,'0|5,4,3','NJ','NEW JERSEY','Cash 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141004,'Pick-3 Midday',null,3,1,null,'','',1,0,'','NJ','NEW JERSEY','Pick-3 Midday','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141005,'Pick-3 Evening',null,3,1,null,'','',1,0,'','NJ','NEW JERSEY','Pick-3 Evening','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141006,'Pick-4 Midday',null,4,1,null,'','',1,0,'','NJ','NEW JERSEY','Pick-4 Midday','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(141007,'Pick-4 Evening',null,4,1,null,'','',1,0,'','NJ','NEW JERSEY','Pick-4 Evening','');",
        	   //end
        	   //ohio begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150801,'Classic Lotto',49,6,0,0,'','54-55-64-65',1,1,'0|6,5,4,3','OH','OHIO','Classic Lotto','w5r6:8:20,w4r6:8:20,w5r5:10:18,w4r5:8:20');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150802,'Pick 3 Midday',null,3,null,null,'','',1,0,'','OH','OHIO','Midday Pick 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150803,'Pick 3 Evening',null,3,null,null,'','',1,0,'','OH','OHIO','Pick 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150804,'Pick 4 Midday',null,4,null,null,'','',1,0,'','OH','OHIO','Midday Pick 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150805,'Pick 4 Evening',null,4,null,null,'','',1,0,'','OH','OHIO','Pick 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150806,'Pick 5 Midday',null,5,null,null,'','',1,0,'','OH','OHIO','midday Pick 5','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150807,'Pick 5 Evening',null,5,null,null,'','',1,0,'','OH','OHIO','Pick 5','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150808,'Rolling Cash 5',39,5,0,0,'','43-53-54',1,1,'0|5,4,3,2','OH','OHIO','Rolling Cash 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(150809,'Lucky for Life',48,5,1,18,'LB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','OH','OHIO','Lucky for Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        	   //ohio end
        	    //Illinois begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91201,'Lotto',52,6,0,0,'Extra Shot','54-55-64-65',1,1,'1|6:0,5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','IL','ILLINOIS','Lotto','w6r7:9:18,w5r7:7:20,w5r6:8:20,w4r6:8:20,w5r5:10:18,w4r5:8:20');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91202,'Lucky Day Lotto Midday',45,5,0,0,'','43-53-54',1,1,'0|5,4,3,2','IL','ILLINOIS','Midday Lucky Day Lotto','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91203,'Lucky Day Lotto Evening',45,5,0,0,'','43-53-54',1,1,'0|5,4,3,2','IL','ILLINOIS','Lucky Day Lotto Evening','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91204,'Pick 3 Midday',null,3,null,null,'','',1,0,'','IL','ILLINOIS','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91205,'Pick 3 Evening',null,3,null,null,'','',1,0,'','IL','ILLINOIS','Daily 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91206,'Pick 4 Midday',null,4,null,null,'','',1,0,'','IL','ILLINOIS','Midday 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91207,'Pick 4 Evening',null,4,null,null,'','',1,0,'','IL','ILLINOIS','Daily 4','');",
        	   //end
        	    //GEORGIA begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70101,'Jumbo Bucks Lotto',47,6,0,0,'','54-55-64-65',1,1,'0|6,5,4,3','GA','GEORGIA','Jumbo Bucks Lotto','w5r6:8:20,w4r6:8:20,w5r5:10:18,w4r5:8:20');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70102,'Fantasy 5',42,5,0,0,'','43-53-54',1,1,'0|5,4,3,2','GA','GEORGIA','Fantasy 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70103,'Cash 3 Midday',null,3,null,null,'','',1,0,'','GA','GEORGIA','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70104,'Cash 3 Evening',null,3,null,null,'','',1,0,'','GA','GEORGIA','Cash 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70105,'Cash 4 Midday',null,4,null,null,'','',1,0,'','GA','GEORGIA','Midday 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70106,'Cash 4 Evening',null,4,null,null,'','',1,0,'','GA','GEORGIA','Cash 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70107,'Georgia FIVE Midday',null,5,null,null,'','',1,0,'','GA','GEORGIA','Midday Georgia FIVE','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70109,'Georgia FIVE Evening',null,5,null,null,'','',1,0,'','GA','GEORGIA','Georgia FIVE','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70110,'Cash 3 Night',null,3,null,null,'','',1,0,'','GA','GEORGIA','Cash 3 Night','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70111,'Cash 4 Night',null,4,null,null,'','',1,0,'','GA','GEORGIA','Cash 4 Night','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(70112,'Cash4Life',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','GA','GEORGIA','Cash4Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        	    //end
        	    //CALIFORNIA begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(30101,'Super Lotto PLUS',47,5,1,27,'MEGA','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','CA','CALIFORNIA','Super Lotto PLUS','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(30102,'Fantasy 5',39,5,0,0,'','',1,1,'0|5,4,3,2','CA','CALIFORNIA','Fantasy 5','w4r5:7:20,w3r5:6:20,w3r4:7:18');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(30103,'Daily 4',null,4,null,null,'','',1,0,'','CA','CALIFORNIA','Daily 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(30104,'Daily 3 Midday',null,3,null,null,'','',1,0,'','CA','CALIFORNIA','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
					"values(30105,'Daily 3 Evening',null,3,null,null,'','',1,0,'','CA','CALIFORNIA','Daily 3','');",
        	   //end
        	    //TENNESSEE begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201401,'Cash 3 Morning',null,3,null,null,'','',1,0,'','TN','TENNESSEE','Morning Cash 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201402,'Cash 3 Midday',null,3,null,null,'','',1,0,'','TN','TENNESSEE','Midday Cash 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201403,'Cash 3 Evening',null,3,null,null,'','',1,0,'','TN','TENNESSEE','Cash 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201404,'Cash 4 Morning',null,4,null,null,'','',1,0,'','TN','TENNESSEE','Morning Cash 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201405,'Cash 4 Midday',null,4,null,null,'','',1,0,'','TN','TENNESSEE','Midday Cash 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201406,'Cash 4 Evening',null,4,null,null,'','',1,0,'','TN','TENNESSEE','Cash 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201407,'Tennessee Cash',35,5,1,5,'Bonus','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0','TN','TENNESSEE','Tennessee Cash','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(201409,'Lotto America',52,5,1,10,'SB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','TN','TENNESSEE','Lotto America','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        	    //end
        	    //TEXAS begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202401,'Lotto Texas',54,6,0,0,'','',1,1,'0|6,5,4,3,2','TX','TEXAS','Lotto Texas','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202402,'Texas Two Step',35,4,1,35,'bonus','',1,1,'1|4:1,4:0,3:1,3:0,2:1,1:1,0:1','TX','TEXAS','Texas Two Step','w3r4:6:20:Win 3 with 4 right');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202403,'Cash 5',35,5,0,0,'','',1,1,'0|5,4,3,2','TX','TEXAS','Cash 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202404,'Pick 3 Morning',null,3,1,null,'','',1,0,'','TX','TEXAS','Pick 3 Morning','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202405,'Pick 3 Midday',null,3,1,null,'','',1,0,'','TX','TEXAS','Pick 3 Day','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202406,'Pick 3 Evening',null,3,1,null,'','',1,0,'','TX','TEXAS','Pick 3 Evening','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202407,'Pick 3 Night',null,3,1,null,'','',1,0,'','TX','TEXAS','Pick 3 Night','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202408,'Daily 4 Morning',null,4,1,null,'','',1,0,'','TX','TEXAS','Daily 4 Morning','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202409,'Daily 4 Midday',null,4,1,null,'','',1,0,'','TX','TEXAS','Daily 4 Day','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202410,'Daily 4 Evening',null,4,1,null,'','',1,0,'','TX','TEXAS','Daily 4 Evening','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(202411,'Daily 4 Night',null,4,1,null,'','',1,0,'','TX','TEXAS','Daily 4 Night','');",
        	   //end
        	    //NORTH CAROLINA begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(14301,'Cash 5',39,5,0,0,'','',1,1,'0|5,4,3,2','NC','NORTH CAROLINA','Cash 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(14302,'Pick 3 Midday',null,3,null,null,'','',1,0,'','NC','NORTH CAROLINA','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(14303,'Pick 3 Evening',null,3,null,null,'','',1,0,'','NC','NORTH CAROLINA','Pick 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(14304,'Pick 4 Midday',null,4,null,null,'','',1,0,'','NC','NORTH CAROLINA','Midday Pick 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(14305,'Pick 4 Evening',null,4,null,null,'','',1,0,'','NC','NORTH CAROLINA','Pick 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(14306,'Lucky for Life',48,5,1,18,'LB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','NC','NORTH CAROLINA','Lucky for Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
          	  //end
        	    //IOWA begin
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(9102,'Pick 3 Midday',null,3,null,null,'','',1,0,'','IA','IOWA','Midday 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(9103,'Pick 3 Evening',null,3,null,null,'','',1,0,'','IA','IOWA','Pick 3','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(9104,'Pick 4 Midday',null,4,null,null,'','',1,0,'','IA','IOWA','Midday 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(9105,'Pick 4 Evening',null,4,null,null,'','',1,0,'','IA','IOWA','Pick 4','');",
        	    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(9106,'Lotto America',52,5,1,10,'SB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','IA','IOWA','Lotto America','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(9107,'Lucky for Life',48,5,1,18,'LB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','IA','IOWA','Lucky for Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
           //end
        	    //PENNSYLVANIA begin
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16101,'Cash 5',43,5,0,0,'','',1,1,'0|5,4,3,2','PA','PENNSYLVANIA','Cash 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16102,'Match 6',49,6,0,0,'','',1,1,'0|6,5,4,3','PA','PENNSYLVANIA','Match 6','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16103,'CASH4LIFE',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','PA','PENNSYLVANIA','Cash4Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16104,'Treasure Hunt',30,5,0,0,'','',1,1,'0|5,4,3,2','PA','PENNSYLVANIA','Treasure Hunt','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16105,'Pick 2 Midday',null,2,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 2 Day','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16106,'Pick 2 Evening',null,2,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 2 Evening','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16107,'Pick 3 Midday',null,3,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 3 Day','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16108,'Pick 3 Evening',null,3,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 3 Evening','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16109,'Pick 4 Midday',null,4,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 4 Day','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16110,'Pick 4 Evening',null,4,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 4 Evening','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16111,'Pick 5 Midday',null,5,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 5 Day','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(16112,'Pick 5 Evening',null,5,1,null,'','',1,0,'','PA','PENNSYLVANIA','Pick 5 Evening','');",
        		//end
        		//KANSAS begin
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(111901,'Hot Lotto',47,5,1,19,'Hot Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','KS','KANSAS','Hot Lotto','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(111902,'Super Kansas Cash',32,5,1,25,'Super Cashball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1','KS','KANSAS','Super Kansas Cash','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(111903,'Pick 3 Midday',null,3,null,null,'','',1,0,'','KS','KANSAS','Pick 3 Midday','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(111904,'Pick 3 Evening',null,3,null,null,'','',1,0,'','KS','KANSAS','Pick 3 Evening','');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(111905,'Lotto America',52,5,1,10,'SB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','KS','KANSAS','Lotto America','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(111906,'Lucky for Life',48,5,1,18,'LB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','KS','KANSAS','Lucky for Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
        		//end
        		//KENTUCKY begin
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(112501,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','KY','KENTUCKY','Lucky 4 Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
     		    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(112502,'Pick 3 Midday',null,3,null,null,'','',1,0,'','KY','KENTUCKY','Midday Pick 3','');",
     		    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(112503,'Pick 3 Evening',null,3,null,null,'','',1,0,'','KY','KENTUCKY','Pick 3','');",
     		    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(112504,'Pick 4 Midday',null,4,null,null,'','',1,0,'','KY','KENTUCKY','Midday Pick 4','');",
     		    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(112505,'Pick 4 Evening',null,4,null,null,'','',1,0,'','KY','KENTUCKY','Pick 4','');",
     		    "insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(112506,'Cash Ball 225',35,4,1,25,'CB','',1,1,'1|4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','KY','KENTUCKY','Cash Ball 225','w3r4:6:20:Win 3 with 4 right');",
     		    //end
        		//Maryland begin
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13401,'Bonus Match 5',39,5,0,0,'Bonus','',1,1,'1|5:0,4:1,4:0,3:1,3:0,2:1','MD','MARYLAND','Bonus Match 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13402,'Multi Match',43,6,0,0,'','',1,1,'0|6,5,4,3','MD','MARYLAND','Multi Match','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13403,'Pick 3 Midday',null,3,null,null,'','',1,0,'','MD','MARYLAND','Midday Pick 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13404,'Pick 3 Evening',null,3,null,null,'','',1,0,'','MD','MARYLAND','Pick 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13405,'Pick 4 Midday',null,4,null,null,'','',1,0,'','MD','MARYLAND','Midday Pick 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13406,'Pick 4 Evening',null,4,null,null,'','',1,0,'','MD','MARYLAND','Pick 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13407,'CASH4LIFE',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','MD','MARYLAND','Cash4Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		//end
        		//MASSACHUSETTS begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13101,'Mass Cash',35,5,0,0,'','',1,1,'0|5,4,3','MA','MASSACHUSETTS ','Mass Cash','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13102,'Megabucks',49,6,0,0,'','',1,1,'0|6,5,4,3','MA','MASSACHUSETTS ','Megabucks','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13103,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','MA','MASSACHUSETTS ','Lucky 4 Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13104,'Numbers Midday',null,4,null,null,'','',1,0,'','MA','MASSACHUSETTS ','Midday Numbers','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(13105,'Numbers Evening',null,4,null,null,'','',1,0,'','MA','MASSACHUSETTS ','Numbers','');",
     		   //WEST VIRGINIA begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(232202,'Cash 25',25,6,0,0,'','',1,1,'0|6,5,4,3','WV','WEST VIRGINIA','Cash 25','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(232203,'Daily 3',null,3,null,null,'','',1,0,'','WV','WEST VIRGINIA','Daily 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(232204,'Daily 4',null,4,null,null,'','',1,0,'','WV','WEST VIRGINIA','Daily 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(232205,'Lotto America',52,5,1,10,'Star Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','WV','WEST VIRGINIA','Lotto America','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		
        		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(220108,'Bank a Million',40,6,0,0,'Bonus','',1,1,'1|6:0,5:1,5:0,4:1,4:0,3:1,3:0,2:1','VA','VIRGINIA','Bank a Million','w6r7:9:18:Win 6 with 7 right,w5r7:7:20:Win 5 with 7 right,w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(220109,'Cash4Life',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','VA','VIRGINIA','Cash4Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61208,'Pick 2 Evening',null,2,null,null,'','',1,0,'','FL','FLORIDA','Pick 2','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61209,'Pick 2 Midday',null,2,null,null,'','',1,0,'','FL','FLORIDA','Pick 2 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61210,'Pick 3 Evening',null,3,null,null,'','',1,0,'','FL','FLORIDA','Pick 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61211,'Pick 3 Midday',null,3,null,null,'','',1,0,'','FL','FLORIDA','Midday Pick 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61212,'Pick 4 Evening',null,4,null,null,'','',1,0,'','FL','FLORIDA','Pick 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61213,'Pick 4 Midday',null,4,null,null,'','',1,0,'','FL','FLORIDA','Midday Pick 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61214,'Pick 5 Evening',null,5,null,null,'','',1,0,'','FL','FLORIDA','Pick 5','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(61215,'Pick 5 Midday',null,5,null,null,'','',1,0,'','FL','FLORIDA','Pick 5 Midday','');",
         		
         		//LOUISIANA begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12101,'Easy 5',37,5,0,0,'','',1,1,'0|5,4,3,2','LA','LOUISIANA','Easy 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right'); ",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12102,'Lotto',40,6,0,0,'','',1,1,'0|6,5,4,3','LA','LOUISIANA','Lotto','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12103,'Pick 3',null,3,null,null,'','',1,0,'','LA','LOUISIANA','Pick 3',''); ",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12104,'Pick 4',null,4,null,null,'','',1,0,'','LA','LOUISIANA','Pick 4',''); ",
         		//end
         		//Missouri begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131501,'Lotto',44,6,0,0,'','',1,1,'0|6,5,4,3','MO','MISSOURI','Lotto','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131502,'Show Me Cash',39,5,0,0,'','',1,1,'0|5,4,3,2','MO','MISSOURI','Show Me Cash','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131503,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','MO','MISSOURI','Lucky For Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131504,'Pick 3 Midday',null,3,null,null,'','',1,0,'','MO','MISSOURI','Midday Pick 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131505,'Pick 3 Evening',null,3,null,null,'','',1,0,'','MO','MISSOURI','Pick 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131506,'Pick 4 Midday',null,4,null,null,'','',1,0,'','MO','MISSOURI','Midday Pick 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(131507,'Pick 4 Evening',null,4,null,null,'','',1,0,'','MO','MISSOURI','Pick 4','');",
         		//end
         		//INDIANA begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91401,'Cash 5',45,5,0,0,'','',1,1,'0|5,4,3,2','IN','INDIANA','Cash 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91403,'Daily 3 Midday',null,3,1,null,'','',1,0,'','IN','INDIANA','Daily 3 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91404,'Daily 3 Evening',null,3,1,null,'','',1,0,'','IN','INDIANA','Daily 3 Evening','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91405,'Daily 4 Midday',null,4,1,null,'','',1,0,'','IN','INDIANA','Daily 4 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91406,'Daily 4 Evening',null,4,1,null,'','',1,0,'','IN','INDIANA','Daily 4 Evening','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(91407,'CASH4LIFE',60,5,1,4,'Cash Ball','43-53-54',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1','IN','INDIANA','Cash4Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		//end
         		//ARIZONA begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12601,'Fantasy 5',41,5,0,0,'','',1,1,'0|5,4,3,2','AZ','ARIZONA','Fantasy 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12602,'The Pick',44,6,0,0,'','',1,1,'0|6,5,4,3','AZ','ARIZONA','The Pick','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(12603,'Pick 3',null,3,null,null,'','',1,0,'','AZ','ARIZONA','Pick 3','');",
         		//CONNECTICUT begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32001,'Cash 5',35,5,0,0,'','',1,0,'','CT','CONNECTICUT','Cash 5','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32002,'Lotto',44,6,0,0,'','',1,1,'0|6,5,4,3','CT','CONNECTICUT','Classic Lotto','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32003,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','CT','CONNECTICUT','Lucky For Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32004,'Midday Lucky Links',22,8,0,0,'','',1,0,'','CT','CONNECTICUT','Midday Lucky Links','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32005,'Night Lucky Links',22,8,0,0,'','',1,0,'','CT','CONNECTICUT','Night Lucky Links','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32006,'Play 3 Midday',null,3,null,null,'','',1,0,'','CT','CONNECTICUT','Midday 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32007,'Play 3 Evening',null,3,null,null,'','',1,0,'','CT','CONNECTICUT','Play 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32008,'Play 4 Midday',null,4,null,null,'','',1,0,'','CT','CONNECTICUT','Midday 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(32009,'Play 4 Evening',null,4,null,null,'','',1,0,'','CT','CONNECTICUT','Play 4','');",
         		//end
         		//DELAWARE begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4501,'MULTI-WIN Lotto',35,6,0,0,'','',1,1,'0|6,5,4,3','DE','DELAWARE','Lotto','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4502,'Play 3 Evening',null,3,null,null,'','',1,0,'','DE','DELAWARE','Play 3','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4503,'Play 3 Midday',null,3,null,null,'','',1,0,'','DE','DELAWARE','Play 3 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4504,'Play 4 Evening',null,4,null,null,'','',1,0,'','DE','DELAWARE','Play 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4505,'Play 4 Midday',null,4,null,null,'','',1,0,'','DE','DELAWARE','Play 4 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4507,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','DE','DELAWARE','Lucky For Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4508,'Lotto America',52,5,1,10,'SB','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,1:1,0:1','DE','DELAWARE','Lotto America','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		//end
         		//DISTRICT OF COLUMBIA begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4302,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','DC','DISTRICT OF COLUMBIA','Lucky For Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4303,'DC-3 Midday',null,3,null,null,'','',1,0,'','DC','DISTRICT OF COLUMBIA','DC Lucky Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4304,'DC-3 Evening',null,3,null,null,'','',1,0,'','DC','DISTRICT OF COLUMBIA','DC Lucky Numbers','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4305,'DC-4 Evening',null,4,null,null,'','',1,0,'','DC','DISTRICT OF COLUMBIA','DC 4','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4306,'DC-4 Midday',null,4,null,null,'','',1,0,'','DC','DISTRICT OF COLUMBIA','DC 4 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4307,'DC-5 Evening',null,5,null,null,'','',1,0,'','DC','DISTRICT OF COLUMBIA','DC 5','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(4308,'DC-5 Midday',null,5,null,null,'','',1,0,'','DC','DISTRICT OF COLUMBIA','Midday DC5','');",
         		//end
         		//WASHINGTON begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(23101,'Lotto',49,6,0,0,'','',1,1,'0|6,5,4,3','WA','WASHINGTON','Lotto','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(23102,'Hit 5',39,5,0,0,'','',1,1,'0|5,4,3,2','WA','WASHINGTON','Hit 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(23103,'Match 4',24,4,0,0,'','',1,1,'0|4,3,2','WA','WASHINGTON','Match 4','w3r4:6:20:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(23104,'Daily',null,3,null,null,'','',1,0,'','WA','WASHINGTON','Daily','');",
         		//end
         		//COLORADO begin
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(31501,'Lotto',42,6,0,0,'','',1,1,'0|6,5,4,3','CO','COLORADO','Lotto','w5r6:8:20:Win 5 with 6 right,w4r6:8:20:Win 4 with 6 right,w5r5:10:18:Win 5 with 5 right,w4r5:8:20:Win 4 with 5 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(31502,'Cash 5',32,5,0,0,'','',1,1,'0|5,4,3,2','CO','COLORADO','Cash 5','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(31503,'Pick 3 Midday',null,3,null,null,'','',1,0,'','CO','COLORADO','Pick 3 Midday','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(31504,'Pick 3 Evening',null,3,null,null,'','',1,0,'','CO','COLORADO','Pick 3 Evening','');",
         		"insert into lottotype (id,lotto_type_name,max_ball_num,ball_count,has_special_num,max_special_num,special_num_name,sc_params,enabled,method_enabled,check_rule,short_state_name,state_name,parser_mapping_title,smart_array) " +
    				"values(31505,'Lucky For Life',48,5,1,18,'Lucky Ball','',1,1,'1|5:1,5:0,4:1,4:0,3:1,3:0,2:1,2:0,1:1,0:1','CO','COLORADO','Lucky for Life','w4r5:7:20:Win 4 with 5 right,w3r5:6:20:Win 3 with 5 right,w3r4:7:18:Win 3 with 4 right');"
         		
        };
        // One try covers the whole loop, so the first insert that throws ends seeding: rows
        // already inserted stay and later ones are skipped. For example, createTable(db, true) on
        // a table that already holds row 1001 fails on the first insert with a UNIQUE violation,
        // inserts nothing, and leaves the existing rows untouched.
        try{
        	// Statements run in array order, and that order is the only ordering the seeded rows
        	// get, because none of them sets SORT. No transaction is opened here, so unless the
        	// caller already holds one, each insert commits on its own.
        	for(String sql : sqlArray){
        		// SQLiteDatabase.execSQL runs a single statement per call, so each insert is kept
        		// as its own array element rather than joined into one string. A statement that
        		// returns rows must not be passed here.
        		db.execSQL(sql);
        	}
        }catch(Exception ex){
        	// Logs the exception message under the tag "error" and returns normally. Callers of
        	// createTable therefore cannot tell whether seeding finished or stopped partway, and
        	// the only sign of a stop is this log entry.
        	Log.e("error", ex.getMessage());
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL throw. With ifExists true, the
        // same call does nothing. The single-quoted name matches the form used in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOTTOTYPE'";
        // Unlike the seed loop, this call has no try, so any failure reaches the caller.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Lottotype entity) {
        // The statement may be reused for several entities, and every nullable field below is
        // skipped when null. Clearing first resets all parameters to NULL so nothing carries over.
        // For example, if entity A has sort 3 and entity B has sort null, then without this clear
        // B would be written with 3.
        stmt.clearBindings();
        // id is a primitive int, so it needs no null check and is always bound at index 1, which
        // fills column 0 (ID). bindLong widens the int to long.
        stmt.bindLong(1, entity.getId());
 
        // Reads the getter once into a local so the null test and the bind use the same value.
        // Unboxing a null Integer in bindLong would throw NullPointerException, which is why the
        // bind sits inside the test.
        Integer sort = entity.getSort();
        if (sort != null) {
            // Bound at index 2, one past the Sort ordinal. When sort is null nothing is bound, and
            // the NULL left by clearBindings is stored.
            stmt.bindLong(2, sort);
        }
 
        // Strings go through bindString, which does not accept null. The test keeps a null name as
        // SQL NULL instead of throwing.
        String lotto_type_name = entity.getLotto_type_name();
        if (lotto_type_name != null) {
            // Index 3 matches ordinal 2 in Properties and column LOTTO_TYPE_NAME in the DDL.
            stmt.bindString(3, lotto_type_name);
        }
 
        // For an entity read from seeded row 142604, max_ball_num is null, so index 4 stays
        // unbound and NULL is written back, just as it was seeded.
        Integer max_ball_num = entity.getMax_ball_num();
        if (max_ball_num != null) {
            // For seeded row 1001 this binds 70 at index 4.
            stmt.bindLong(4, max_ball_num);
        }
 
        // Each read from the entity follows the same steps: read once, test for null, then bind at
        // the ordinal plus 1. Keeping that pairing is what lets readEntity find the value at the
        // same position later.
        Integer ball_count = entity.getBall_count();
        if (ball_count != null) {
            // For row 1001 this binds 5; for row 142604 it binds 3.
            stmt.bindLong(5, ball_count);
        }
 
        // has_special_num is an Integer, not a boolean, so any int value is written as it is; the
        // DAO does not limit it to 0 or 1.
        Integer has_special_num = entity.getHas_special_num();
        if (has_special_num != null) {
            // Index 6. A null flag stays NULL and does not become 0, so readers can tell an unset
            // flag from a 0.
            stmt.bindLong(6, has_special_num);
        }
 
        // Index 7 for special_num_name. The string is bound as given, with no trimming.
        String special_num_name = entity.getSpecial_num_name();
        if (special_num_name != null) {
            stmt.bindString(7, special_num_name);
        }
 
        // max_special_num is bound at index 8. It is written independently of has_special_num, so
        // no consistency between the two is enforced here.
        Integer max_special_num = entity.getMax_special_num();
        if (max_special_num != null) {
            stmt.bindLong(8, max_special_num);
        }
 
        // draw_weekly (index 9) is null on seeded rows, so writing one back leaves the column NULL
        // unless the field was set in between.
        String draw_weekly = entity.getDraw_weekly();
        if (draw_weekly != null) {
            stmt.bindString(9, draw_weekly);
        }
 
        // sell_due_time, index 10. Because of clearBindings it is NULL when absent.
        Integer sell_due_time = entity.getSell_due_time();
        if (sell_due_time != null) {
            stmt.bindLong(10, sell_due_time);
        }
 
        // sell_price, index 11. The Integer is widened to long by bindLong, so any int value fits
        // the INTEGER column.
        Integer sell_price = entity.getSell_price();
        if (sell_price != null) {
            stmt.bindLong(11, sell_price);
        }
 
        // normal_ball_num_regex goes to index 12 as raw text. It is not checked as a pattern
        // before storing.
        String normal_ball_num_regex = entity.getNormal_ball_num_regex();
        if (normal_ball_num_regex != null) {
            stmt.bindString(12, normal_ball_num_regex);
        }
 
        // special_ball_num_regex, index 13, follows the same rule as the normal-ball pattern
        // above.
        String special_ball_num_regex = entity.getSpecial_ball_num_regex();
        if (special_ball_num_regex != null) {
            stmt.bindString(13, special_ball_num_regex);
        }
 
        // sc_min_pool_num_count, index 14.
        Integer sc_min_pool_num_count = entity.getSc_min_pool_num_count();
        if (sc_min_pool_num_count != null) {
            stmt.bindLong(14, sc_min_pool_num_count);
        }
 
        // sc_max_pool_num_count, index 15. It is bound with no comparison against the minimum just
        // above.
        Integer sc_max_pool_num_count = entity.getSc_max_pool_num_count();
        if (sc_max_pool_num_count != null) {
            stmt.bindLong(15, sc_max_pool_num_count);
        }
 
        // sc_params, index 16. For seeded rows it is a short hyphen-separated string or an empty
        // string, and both are bound as they are.
        String sc_params = entity.getSc_params();
        if (sc_params != null) {
            stmt.bindString(16, sc_params);
        }
 
        // max_method_count, index 17.
        Integer max_method_count = entity.getMax_method_count();
        if (max_method_count != null) {
            stmt.bindLong(17, max_method_count);
        }
 
        // max_sim_num_count, index 18.
        Integer max_sim_num_count = entity.getMax_sim_num_count();
        if (max_sim_num_count != null) {
            stmt.bindLong(18, max_sim_num_count);
        }
 
        // max_sel_num_count, index 19.
        Integer max_sel_num_count = entity.getMax_sel_num_count();
        if (max_sel_num_count != null) {
            stmt.bindLong(19, max_sel_num_count);
        }
 
        // enabled, index 20. A null field writes NULL here, not 0.
        Integer enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindLong(20, enabled);
        }
 
        // method_enabled, index 21. Seeded rows carry 1 or 0.
        Integer method_enabled = entity.getMethod_enabled();
        if (method_enabled != null) {
            stmt.bindLong(21, method_enabled);
        }
 
        // check_rule, index 22, is bound as one opaque string, and its internal separators are not
        // checked.
        String check_rule = entity.getCheck_rule();
        if (check_rule != null) {
            stmt.bindString(22, check_rule);
        }
 
        // short_state_name, index 23.
        String short_state_name = entity.getShort_state_name();
        if (short_state_name != null) {
            stmt.bindString(23, short_state_name);
        }
 
        // state_name, index 24. Stored byte for byte as given, including any surrounding spaces.
        String state_name = entity.getState_name();
        if (state_name != null) {
            stmt.bindString(24, state_name);
        }
 
        // parser_mapping_title, index 25. Duplicate values across rows are allowed because the
        // column has no UNIQUE constraint.
        String parser_mapping_title = entity.getParser_mapping_title();
        if (parser_mapping_title != null) {
            stmt.bindString(25, parser_mapping_title);
        }
 
        // smart_array is the last field and takes index 26, the highest bind index. A new column
        // added after it would take index 27.
        String smart_array = entity.getSmart_array();
        if (smart_array != null) {
            stmt.bindString(26, smart_array);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key is read, because the key type is Void. The cursor and offset are ignored, so
        // every row yields a null key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Lottotype readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 26 columns to the constructor in ordinal order.
        // offset is the cursor column where this entity's first column sits, and each field is
        // read at offset plus its ordinal. Nullable columns are tested with isNull first, because
        // getInt returns a primitive and cannot represent NULL. For example, with offset 0 on
        // seeded row 142604, max_ball_num comes back null and ball_count comes back 3.
        Lottotype entity = new Lottotype( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sort
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lotto_type_name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // max_ball_num
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ball_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // has_special_num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // special_num_name
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // max_special_num
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // draw_weekly
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sell_due_time
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sell_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // normal_ball_num_regex
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // special_ball_num_regex
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // sc_min_pool_num_count
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // sc_max_pool_num_count
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sc_params
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // max_method_count
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // max_sim_num_count
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // max_sel_num_count
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // enabled
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // method_enabled
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // check_rule
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // short_state_name
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // state_name
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // parser_mapping_title
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // smart_array
        );
        // A fresh object is returned on every call, so separate reads of the same row give
        // separate instances.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lottotype entity, int offset) {
        // Refills an existing entity instead of allocating a new one. id is read with no isNull
        // test, which relies on the NOT NULL constraint on ID.
        entity.setId(cursor.getInt(offset + 0));
        // Each setter below also receives null when the column is NULL, which clears any value the
        // entity held before. For example, an entity with sort 3 refilled from a row whose SORT is
        // NULL ends up with null.
        entity.setSort(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        // Offset plus 2 matches ordinal 2 and bind index 3 for lotto_type_name.
        entity.setLotto_type_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // For seeded row 1001 this sets 70; for row 142604 it sets null.
        entity.setMax_ball_num(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Offset plus 4. For seeded rows it is always a number, so it is not null there.
        entity.setBall_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // The flag is copied as a raw Integer; values other than 0 and 1 pass through unchanged.
        entity.setHas_special_num(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        // Offset plus 6, TEXT, read with getString.
        entity.setSpecial_num_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Offset plus 7. It is 0, a number or null depending on the row.
        entity.setMax_special_num(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // Offset plus 8. It is null for seeded rows, because the seed inserts never set
        // DRAW_WEEKLY.
        entity.setDraw_weekly(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Offset plus 9, null on seeded rows.
        entity.setSell_due_time(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // Offset plus 10, null on seeded rows.
        entity.setSell_price(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // Offset plus 11. The pattern text comes back exactly as stored.
        entity.setNormal_ball_num_regex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Offset plus 12. Same handling as the normal-ball pattern.
        entity.setSpecial_ball_num_regex(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Offset plus 13.
        entity.setSc_min_pool_num_count(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // Offset plus 14.
        entity.setSc_max_pool_num_count(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        // Offset plus 15. The string is returned unsplit.
        entity.setSc_params(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Offset plus 16.
        entity.setMax_method_count(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        // Offset plus 17.
        entity.setMax_sim_num_count(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        // Offset plus 18.
        entity.setMax_sel_num_count(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // Offset plus 19. For seeded rows this is 1.
        entity.setEnabled(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        // Offset plus 20. For seeded rows this is 1 or 0.
        entity.setMethod_enabled(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        // Offset plus 21. The structured rule text is returned unparsed.
        entity.setCheck_rule(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Offset plus 22.
        entity.setShort_state_name(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Offset plus 23. Any trailing spaces in the stored text are kept.
        entity.setState_name(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Offset plus 24.
        entity.setParser_mapping_title(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Offset plus 25 is the last column read. Adding a column means adding a setter here, an
        // argument in the other readEntity, a bind in bindValues and a Property entry, all at the
        // same position.
        entity.setSmart_array(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    public Void updateKeyAfterInsert(Lottotype entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Lottotype entity) {
        // Returns null for every entity, matching the Void key type. No value from the entity, not
        // even the unique id, is exposed as its key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be refilled and written
        // again, as the second readEntity overload does.
        return true;
    }
    
}

/*
 * Holds one lottery type's configuration as plain values: ball counts and limits, special-number
 * settings, validation patterns, price and timing, state labels and several configuration strings.
 * Every field is public and also has a matching getter and setter, so callers can read or change a
 * value either way. Nothing here checks ranges or patterns, or whether the fields agree with each
 * other. Objects are made with the no-argument constructor and filled field by field, or with the
 * all-fields constructor.
 */
package us.com.fx01.dao;

/**
 * <p>Title:彩票种类,包含彩票配置信息 </p>
 *
 */
public class Lottotype {

    /**
     * id is a primitive int, so it is 0 rather than null until set; every other numeric field is
     * an Integer and starts as null after the no-argument constructor.
     */
    public int id;   //类型ID
    public Integer sort; //排列序号
    public String lotto_type_name; //彩票名称
    /**
     * Limits like this one may be null, so code that compares them with int values unboxes them
     * and throws NullPointerException when they are unset.
     */
    public Integer max_ball_num; //每个位最大号码
    public Integer ball_count; //号码位数
    /**
     * Stored as an Integer flag rather than a boolean, so readers must decide how to treat null as
     * well as each numeric value.
     */
    public Integer has_special_num;//是否有特殊号码标记
    public String special_num_name; //特殊号码名称
    public Integer max_special_num; //特殊每个位最大号码
    public String draw_weekly; //开奖时间标记
    public Integer sell_due_time; //截止投注时间
    public Integer sell_price; //单注售价
    /**
     * Kept as raw pattern text; nothing here compiles or tests it, so an invalid pattern only
     * shows up where it is used.
     */
    public String normal_ball_num_regex; //普通位验证规则
    public String special_ball_num_regex; //特殊位验证规则
    /**
     * Nothing here keeps this minimum at or below sc_max_pool_num_count; code that depends on that
     * order has to check it.
     */
    public Integer sc_min_pool_num_count; //最小复试号码数
    public Integer sc_max_pool_num_count; //最大复试号码数
    /**
     * A free-form string that this class neither parses nor checks.
     */
    public String sc_params; //智能托的参数
    public Integer max_method_count; //玩法数上限
    public Integer max_sim_num_count; //最大旋转注数
    public Integer max_sel_num_count; //最大复试号码数
    /**
     * Like method_enabled, this is an Integer that may be null, so callers must handle null
     * separately from any numeric value.
     */
    public Integer enabled; //是否启用该彩票类型
    public Integer method_enabled; //是否启用方案功能
    public String check_rule; //检查规则
    public String short_state_name; //彩种状态简称
    public String state_name; //彩种状态名称
    public String parser_mapping_title; //标题配置规则
    public String smart_array; //智能添加配置规则

    /**
     * Leaves id at 0 and every other field null; callers set the fields they need afterwards.
     */
    public Lottotype() {
    }

    /**
     * Arguments are assigned by position in field declaration order. Many neighbouring parameters
     * share a type, so swapping two Integer or two String arguments still compiles and silently
     * stores values in the wrong fields.
     */
    public Lottotype(int id, Integer sort, String lotto_type_name,
                     Integer max_ball_num, Integer ball_count, Integer has_special_num, String special_num_name,
                     Integer max_special_num, String draw_weekly, Integer sell_due_time, Integer sell_price,
                     String normal_ball_num_regex, String special_ball_num_regex, Integer sc_min_pool_num_count, Integer sc_max_pool_num_count,
                     String sc_params, Integer max_method_count, Integer max_sim_num_count, Integer max_sel_num_count,
                     Integer enabled, Integer method_enabled, String check_rule, String short_state_name, String state_name, String parser_mapping_title, String smart_array) {
        // id is a primitive int parameter, so passing a null Integer for it fails with
        // NullPointerException at the call site, before this body runs.
        this.id = id;
        this.sort = sort;
        this.lotto_type_name = lotto_type_name;
        this.max_ball_num = max_ball_num;
        this.ball_count = ball_count;
        this.has_special_num = has_special_num;
        this.special_num_name = special_num_name;
        this.max_special_num = max_special_num;
        this.draw_weekly = draw_weekly;
        this.sell_due_time = sell_due_time;
        this.sell_price = sell_price;
        this.normal_ball_num_regex = normal_ball_num_regex;
        this.special_ball_num_regex = special_ball_num_regex;
        this.sc_min_pool_num_count = sc_min_pool_num_count;
        this.sc_max_pool_num_count = sc_max_pool_num_count;
        this.sc_params = sc_params;
        this.max_method_count = max_method_count;
        this.max_sim_num_count = max_sim_num_count;
        this.max_sel_num_count = max_sel_num_count;
        this.enabled = enabled;
        this.method_enabled = method_enabled;
        this.check_rule = check_rule;
        this.short_state_name = short_state_name;
        this.state_name = state_name;
        this.parser_mapping_title = parser_mapping_title;
        this.smart_array = smart_array;
    }

    /**
     * Returns the stored Integer as it is, which may be null; no default is put in its place.
     */
    public Integer getBall_count() {
        return ball_count;
    }

    public String getCheck_rule() {
        return check_rule;
    }

    public String getDraw_weekly() {
        return draw_weekly;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public Integer getHas_special_num() {
        return has_special_num;
    }

    /**
     * Unlike the other numeric getters, this one returns a primitive and so cannot return null.
     */
    public int getId() {
        return id;
    }

    public String getLotto_type_name() {
        return lotto_type_name;
    }

    public Integer getMax_ball_num() {
        return max_ball_num;
    }

    public Integer getMax_method_count() {
        return max_method_count;
    }

    public Integer getMax_sel_num_count() {
        return max_sel_num_count;
    }

    public Integer getMax_sim_num_count() {
        return max_sim_num_count;
    }

    public Integer getMax_special_num() {
        return max_special_num;
    }

    public Integer getMethod_enabled() {
        return method_enabled;
    }

    public String getNormal_ball_num_regex() {
        return normal_ball_num_regex;
    }

    public String getParser_mapping_title() {
        return parser_mapping_title;
    }

    public Integer getSc_max_pool_num_count() {
        return sc_max_pool_num_count;
    }

    public Integer getSc_min_pool_num_count() {
        return sc_min_pool_num_count;
    }

    public String getSc_params() {
        return sc_params;
    }

    public Integer getSell_due_time() {
        return sell_due_time;
    }

    public Integer getSell_price() {
        return sell_price;
    }

    public String getShort_state_name() {
        return short_state_name;
    }

    public String getSmart_array() {
        return smart_array;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSpecial_ball_num_regex() {
        return special_ball_num_regex;
    }

    public String getSpecial_num_name() {
        return special_num_name;
    }

    public String getState_name() {
        return state_name;
    }

    /**
     * Setters only assign their own field. Changing ball_count, for example, leaves max_ball_num
     * and normal_ball_num_regex as they were, so related fields must be updated together by the
     * caller.
     */
    public void setBall_count(Integer ball_count) {
        this.ball_count = ball_count;
    }

    public void setCheck_rule(String check_rule) {
        this.check_rule = check_rule;
    }

    public void setDraw_weekly(String draw_weekly) {
        this.draw_weekly = draw_weekly;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public void setHas_special_num(Integer has_special_num) {
        this.has_special_num = has_special_num;
    }

    /**
     * Takes a primitive int, so the id cannot be cleared to null, only set to another number.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLotto_type_name(String lotto_type_name) {
        this.lotto_type_name = lotto_type_name;
    }

    public void setMax_ball_num(Integer max_ball_num) {
        this.max_ball_num = max_ball_num;
    }

    public void setMax_method_count(Integer max_method_count) {
        this.max_method_count = max_method_count;
    }

    public void setMax_sel_num_count(Integer max_sel_num_count) {
        this.max_sel_num_count = max_sel_num_count;
    }

    public void setMax_sim_num_count(Integer max_sim_num_count) {
        this.max_sim_num_count = max_sim_num_count;
    }

    public void setMax_special_num(Integer max_special_num) {
        this.max_special_num = max_special_num;
    }

    public void setMethod_enabled(Integer method_enabled) {
        this.method_enabled = method_enabled;
    }

    public void setNormal_ball_num_regex(String normal_ball_num_regex) {
        this.normal_ball_num_regex = normal_ball_num_regex;
    }

    public void setParser_mapping_title(String parser_mapping_title) {
        this.parser_mapping_title = parser_mapping_title;
    }

    public void setSc_max_pool_num_count(Integer sc_max_pool_num_count) {
        this.sc_max_pool_num_count = sc_max_pool_num_count;
    }

    public void setSc_min_pool_num_count(Integer sc_min_pool_num_count) {
        this.sc_min_pool_num_count = sc_min_pool_num_count;
    }

    public void setSc_params(String sc_params) {
        this.sc_params = sc_params;
    }

    public void setSell_due_time(Integer sell_due_time) {
        this.sell_due_time = sell_due_time;
    }

    public void setSell_price(Integer sell_price) {
        this.sell_price = sell_price;
    }

    public void setShort_state_name(String short_state_name) {
        this.short_state_name = short_state_name;
    }

    public void setSmart_array(String smart_array) {
        this.smart_array = smart_array;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSpecial_ball_num_regex(String special_ball_num_regex) {
        this.special_ball_num_regex = special_ball_num_regex;
    }

    public void setSpecial_num_name(String special_num_name) {
        this.special_num_name = special_num_name;
    }

    /**
     * Sets state_name without touching short_state_name; keeping the two in step is up to the
     * caller.
     */
    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}

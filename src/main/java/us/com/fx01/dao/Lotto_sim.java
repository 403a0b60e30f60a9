/*
 * Holds one record with a nullable id, a lotto_type_id, string fields for period, method, dates
 * and star count, a byte array sel_num and five free string slots f1 to f5. Every field is public
 * and also has a plain getter and setter; there is no conversion or validation. The full
 * constructor's thirteen arguments follow field order.
 */
package us.com.fx01.dao;

public class Lotto_sim {
    /**
     * A boxed Long, so null can mean "not yet assigned", unlike a primitive long that would
     * default to 0.
     */
    public Long _id;
    public Integer lotto_type_id;
    public String period_no;
    public String method_name;
    public String draw_date;
    /**
     * The constructor, getter and setter hand over this array by reference without copying. A
     * caller changing the array contents also changes what this object holds.
     */
    public byte[] sel_num;
    public String star_count;
    public String create_dt;
    public String f1;
    public String f2;
    public String f3;
    public String f4;
    public String f5;

    public Lotto_sim() {
    }

    /**
     * Sets only the id; all other fields stay null.
     */
    public Lotto_sim(Long _id) {
        this._id = _id;
    }

    /**
     * Thirteen arguments in field order, from _id through f5; callers building from positional
     * data must keep that order.
     */
    public Lotto_sim(Long _id, Integer lotto_type_id, String period_no, String method_name, String draw_date, byte[] sel_num, String star_count, String create_dt, String f1, String f2, String f3, String f4,String f5) {
        this._id = _id;
        this.lotto_type_id = lotto_type_id;
        this.period_no = period_no;
        this.method_name = method_name;
        this.draw_date = draw_date;
        this.sel_num = sel_num;
        this.star_count = star_count;
        this.create_dt = create_dt;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
    }

    public String getCreate_dt() {
        return create_dt;
    }

    public String getDraw_date() {
        return draw_date;
    }

    public String getF1() {
        return f1;
    }

    public String getF2() {
        return f2;
    }

    public String getF3() {
        return f3;
    }

    public String getF4() {
        return f4;
    }

    public String getF5() {
        return f5;
    }

    public Integer getLotto_type_id() {
        return lotto_type_id;
    }

    public String getMethod_name() {
        return method_name;
    }

    public String getPeriod_no() {
        return period_no;
    }

    /**
     * Returns the same array instance the object holds, not a copy.
     */
    public byte[] getSel_num() {
        return sel_num;
    }

    public String getStar_count() {
        return star_count;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreate_dt(String create_dt) {
        this.create_dt = create_dt;
    }

    public void setDraw_date(String draw_date) {
        this.draw_date = draw_date;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public void setF2(String f2) {
        this.f2 = f2;
    }

    public void setF3(String f3) {
        this.f3 = f3;
    }

    public void setF4(String f4) {
        this.f4 = f4;
    }

    public void setF5(String f5) {
        this.f5 = f5;
    }

    public void setLotto_type_id(Integer lotto_type_id) {
        this.lotto_type_id = lotto_type_id;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public void setPeriod_no(String period_no) {
        this.period_no = period_no;
    }

    /**
     * Stores the caller's array itself; later changes to it by the caller show through this
     * object.
     */
    public void setSel_num(byte[] sel_num) {
        this.sel_num = sel_num;
    }

    public void setStar_count(String star_count) {
        this.star_count = star_count;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}

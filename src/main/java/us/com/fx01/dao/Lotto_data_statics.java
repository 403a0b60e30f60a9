/*
 * Plain data holder with a Long _id, lotto_type_id, ball_no, three Integer counts (count,
 * s1_count, count2) and a period_type string, exposed both as public fields and through getters
 * and setters. Every value is boxed, so any of them can be null; after the no-argument constructor
 * all of them are null until set.
 */
package us.com.fx01.dao;

public class Lotto_data_statics {

    public Lotto_data_statics() {
    }

    /**
     * Sets only _id; every other field stays null.
     */
    public Lotto_data_statics(Long _id) {
        this._id = _id;
    }

    /**
     * Unlike Lotto_data_omission's constructor, period_type comes last here, after the three
     * counts. Arguments are positional, so swapping two of the Integer counts still compiles but
     * stores each value in the wrong field.
     */
    public Lotto_data_statics(Long _id,Integer lotto_type_id,Integer ball_no,Integer count,Integer s1_count,Integer count2,String period_type) {
    this._id = _id;
        this.lotto_type_id = lotto_type_id;
        this.ball_no = ball_no;
        this.count = count;
        this.s1_count = s1_count;
        this.count2 = count2;
        this.period_type = period_type;
    }

    public Long _id;
    public Integer lotto_type_id;
    public Integer ball_no;
    public Integer count;
    public Integer s1_count;
    public Integer count2;
    public String period_type;

    public Integer getBall_no() {
        return this.ball_no;
    }

    public void setBall_no(Integer ball_no) {
        this.ball_no = ball_no;
    }

    public Integer getCount() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount2() {
        return this.count2;
    }

    public void setCount2(Integer count2) {
        this.count2 = count2;
    }

    public Integer getLotto_type_id() {
        return this.lotto_type_id;
    }

    public void setLotto_type_id(Integer lotto_type_id) {
        this.lotto_type_id = lotto_type_id;
    }

    public String getPeriod_type() {
        return this.period_type;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public Integer getS1_count() {
        return this.s1_count;
    }

    public void setS1_count(Integer s1_count) {
        this.s1_count = s1_count;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

}

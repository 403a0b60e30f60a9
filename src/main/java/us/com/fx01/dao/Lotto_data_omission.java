/*
 * Plain data holder for one LOTTO_DATA_OMISSION row: a count tied to lotto_type_id, ball_no and
 * period_type, plus a Long _id that stays null until Lotto_data_omissionDao stores the row id
 * after an insert. The fields are public and also have getters and setters, which the DAO calls.
 */
package us.com.fx01.dao;

public class Lotto_data_omission {

    public Lotto_data_omission() {
    }

    public Lotto_data_omission(Long _id) {
        this._id = _id;
    }

    /**
     * The parameter order follows the table's column order, which
     * Lotto_data_omissionDao.readEntity relies on when it passes cursor values by position.
     */
    public Lotto_data_omission(Long _id,Integer lotto_type_id,Integer ball_no,String period_type,Integer count) {
    this._id = _id;
        this.lotto_type_id = lotto_type_id;
        this.ball_no = ball_no;
        this.period_type = period_type;
        this.count = count;
    }

    /**
     * All fields use boxed types, so a NULL column maps to null rather than to zero.
     */
    public Long _id;
    public Integer lotto_type_id;
    public Integer ball_no;
    public String period_type;
    public Integer count;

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

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

}

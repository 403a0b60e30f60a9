/*
 * Holds one region row: a short state name and a full state name. Lotto_ref_regionDao builds it
 * through the two-argument constructor, in column order. The table declares short_state_name NOT
 * NULL UNIQUE, so it must be set and distinct before an insert.
 */
package us.com.fx01.dao;

public class Lotto_ref_region {
    public String short_state_name;
    public String state_name;

    public Lotto_ref_region() {
    }

    /**
     * Argument order matches table columns 0 and 1 as read by Lotto_ref_regionDao.readEntity.
     */
    public Lotto_ref_region(String short_state_name, String state_name) {
        this.short_state_name = short_state_name;
        this.state_name = state_name;
    }

    public String getShort_state_name() {
        return short_state_name;
    }

    public String getState_name() {
        return state_name;
    }


    public void setShort_state_name(String short_state_name) {
        this.short_state_name = short_state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}

/*
 * Holds four estimate strings. Gson fills it by the est_* JSON keys, and Lotto_newsDao builds it
 * from LOTTO_NEWS rows through the four-argument constructor, whose argument order matches table
 * columns 0 to 3.
 */
package us.com.fx01.dao;

import com.google.gson.annotations.SerializedName;

public class Lotto_news {
    @SerializedName("est_649")
    public String est_649;
    @SerializedName("est_638")
    public String est_638;
    @SerializedName("est_1001")
    public String est_1001;
    @SerializedName("est_1002")
    public String est_1002;

    /**
     * Gson and callers use this to create an empty instance with all four fields null.
     */
    public Lotto_news() {
    }

    /**
     * Argument order must stay est_649, est_638, est_1001, est_1002, because
     * Lotto_newsDao.readEntity passes cursor columns 0 to 3 in that order.
     */
    public Lotto_news(String est_649, String est_638, String est_1001, String est_1002) {
        this.est_649 = est_649;
        this.est_638 = est_638;
        this.est_1001 = est_1001;
        this.est_1002 = est_1002;
    }

    public String getEst_1001() {
        return est_1001;
    }

    public String getEst_1002() {
        return est_1002;
    }

    public String getEst_638() {
        return est_638;
    }

    public String getEst_649() {
        return est_649;
    }

    public void setEst_1001(String est_1001) {
        this.est_1001 = est_1001;
    }

    public void setEst_1002(String est_1002) {
        this.est_1002 = est_1002;
    }

    public void setEst_638(String est_638) {
        this.est_638 = est_638;
    }

    public void setEst_649(String est_649) {
        this.est_649 = est_649;
    }
}

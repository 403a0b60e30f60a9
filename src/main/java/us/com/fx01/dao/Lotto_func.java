/*
 * Holds the usage record of one function, read from and written to JSON by Gson under the keys
 * given in @SerializedName. It holds counters, alert settings and the first and latest click times
 * as "yyyy/MM/dd HH:mm:ss" strings. daysGap is never set directly: setLatestClickTime recomputes
 * it from firstClickTime and the new time. firstClickTime must therefore be set before the latest
 * time.
 */
package us.com.fx01.dao;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Lotto_func {

    @SerializedName("alert_days")
    public int alert_days;
    @SerializedName("alert_freq")
    public int alert_freq;
    @SerializedName("process_count")
    public int process_count;
    @SerializedName("daysFreq")
    public int daysFreq;
    @SerializedName("total_count")
    public int total_count;
    @SerializedName("alert_count")
    public int alert_count;
    @SerializedName("firstClickTime")
    public String firstClickTime;
    @SerializedName("func")
    public String func;
    @SerializedName("latestClickTime")
    public String latestClickTime;
    /**
     * Inclusive day count set only by setLatestClickTime; -1 means one of the two times could not
     * be parsed.
     */
    @SerializedName("daysGap")
    public long daysGap;//總間隔天數

    public int JumpFreqTimes = 5;

    public int getAlert_count() {
        return alert_count;
    }

    public int getAlert_days() {
        return alert_days;
    }

    public int getAlert_freq() {
        return alert_freq;
    }

    public int getDaysFreq() {
        return daysFreq;
    }

    public long getDaysGap()
    {
        return daysGap;
    }

    public String getFirstClickTime() {
        return firstClickTime;
    }

    public String getFunc() {
        return func;
    }

    public String getLatestClickTime() {
        return latestClickTime;
    }

    public int getProcess_count() {
        return process_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setAlert_count(int alert_count) {
        this.alert_count = alert_count;
    }

    public void setAlert_days(int alert_days) {
        this.alert_days = alert_days;
    }

    public void setAlert_freq(int alert_freq) {
        this.alert_freq = alert_freq;
    }

    public void setDaysFreq(int daysFreq) {
        this.daysFreq = daysFreq;
    }

    public void setFirstClickTime(String firstClickTime) {
        this.firstClickTime = firstClickTime;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setLatestClickTime(String latestClickTime) {
        // Both the stored first time and the new latest time must match this pattern, and
        // firstClickTime must already hold a time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date start_date = simpleDateFormat.parse(firstClickTime);
            Date end_date = simpleDateFormat.parse(latestClickTime);
            long diff = end_date.getTime() - start_date.getTime();
            // 24 * 60 * 60 * 1000 = 86,400,000 ms per day, and integer division drops partial
            // days. A latest time 47 hours after the first gives gap 1 and daysGap 2; 3 hours
            // after gives gap 0 and daysGap 1.
            long gap = diff / (24 * 60 * 60 * 1000);
            daysGap = (gap == 0)?1:gap + 1;
        } catch (ParseException e) {
            // A parse failure leaves -1 as a marker instead of a day count.
            daysGap = -1;
        }
        // The new latest time is stored even when parsing failed and daysGap became -1.
        this.latestClickTime = latestClickTime;
    }

    public void setProcess_count(int process_count) {
        this.process_count = process_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}

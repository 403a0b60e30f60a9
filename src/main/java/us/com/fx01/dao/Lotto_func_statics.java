/*
 * Holds app-wide usage data for Gson (de)serialization: a serial id, the app's first and latest
 * click times, alert settings, a process date and a list of per-function Lotto_func records.
 * appDaysGap is derived in setAppLatestClickTime from appFirstClickTime and the new latest time,
 * using the same arithmetic as Lotto_func. appFirstClickTime has to be set before the latest time.
 */
package us.com.fx01.dao;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Lotto_func_statics {
    @SerializedName("serial_id")
    public String serial_id;
    @SerializedName("appFirstClickTime")
    public String appFirstClickTime;
    @SerializedName("appLatestClickTime")
    public String appLatestClickTime;
    /**
     * Set only by setAppLatestClickTime: an inclusive day count, or -1 when either time fails to
     * parse.
     */
    @SerializedName("appDaysGap")
    public long appDaysGap;//總間隔天數

    @SerializedName("appDaysFreq")
    public int appDaysFreq;
    /**
     * A java.util.Date rather than a string, so Gson writes it in its configured date format.
     */
    @SerializedName("process_date")
    public Date process_date;

    @SerializedName("app_alert_days")
    public int app_alert_days;
    @SerializedName("app_alert_freq")
    public int app_alert_freq;

    /**
     * Starts as an empty list so callers can add Lotto_func entries straight away on a newly built
     * object.
     */
    @SerializedName("lotto_funcs")
    public List<Lotto_func> lotto_funcs = new ArrayList<>();

    /**
     * Gson calls this no-argument constructor, so the field initializers, including the empty
     * list, run before JSON values are applied.
     */
    public Lotto_func_statics(){
    }

    public int getAppDaysFreq() {
        return appDaysFreq;
    }

    public long getAppDaysGap() {
        return appDaysGap;
    }

    public String getAppFirstClickTime() {
        return appFirstClickTime;
    }

    public String getAppLatestClickTime() {
        return appLatestClickTime;
    }

    public int getApp_alert_days() {
        return app_alert_days;
    }

    public int getApp_alert_freq() {
        return app_alert_freq;
    }

    public Date getProcess_date() {
        return process_date;
    }

    public String getSerial_id() {
        return serial_id;
    }

    public void setAppDaysFreq(int appDaysFreq) {
        this.appDaysFreq = appDaysFreq;
    }

    public void setAppFirstClickTime(String appFirstClickTime) {
        this.appFirstClickTime = appFirstClickTime;
    }

    public void setAppLatestClickTime(String appLatestClickTime) {
        // Both times must follow "yyyy/MM/dd HH:mm:ss", and appFirstClickTime must already be set.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date start_date = simpleDateFormat.parse(appFirstClickTime);
            Date end_date = simpleDateFormat.parse(appLatestClickTime);
            long diff = end_date.getTime() - start_date.getTime();
            // Integer division by 86,400,000 ms drops partial days. A latest time 50 hours after
            // the first gives gap 2 and appDaysGap 3; a difference under a day gives 1.
            long gap = diff / (24 * 60 * 60 * 1000);
            appDaysGap = (gap == 0)?1:gap + 1;
        } catch (ParseException e) {
            // Marks an unparseable time pair; the latest time below is still stored.
            appDaysGap = -1;
        }

        this.appLatestClickTime = appLatestClickTime;
    }

    public void setApp_alert_days(int app_alert_days) {
        this.app_alert_days = app_alert_days;
    }

    public void setApp_alert_freq(int app_alert_freq) {
        this.app_alert_freq = app_alert_freq;
    }

    public void setProcess_date(Date process_date) {
        this.process_date = process_date;
    }

    /**
     * Named setSerial, not setSerial_id, and it writes serial_id.
     */
    public void setSerial(String serial_id) {
        this.serial_id = serial_id;
    }
}

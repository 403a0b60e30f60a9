/*
 * Robolectric tests of the daily reminder. The first test checks that the home screen and the boot
 * broadcast arm or cancel one repeating wake-up alarm, following the stored reminder switches. The
 * second checks that the reminder broadcast posts a notification only on some weekdays, and only
 * once stored jackpot news meets the stored amount limits. The tests share the app's alarm and
 * notification services and its preferences. remindOn moves the default time zone to reach a
 * chosen weekday, and restoreZone puts the zone back after every test.
 */
package us.com.fx01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import us.com.fx01.dao.Lotto_news;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	/**
	 * The action the alarm's PendingIntent carries; remindOn sends it directly, so the receiver
	 * runs without waiting for the alarm.
	 */
	static final String ACTION = "us.com.fx01.ACTION_REMINDER_ALARM";
	final Application app = RuntimeEnvironment.getApplication();
	final TimeZone zone = TimeZone.getDefault();
	/**
	 * Shadow that records every alarm the app sets or cancels, so the tests can read the alarm
	 * that is currently armed.
	 */
	final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	final NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	@After
	public void restoreZone() {
		// remindOn changes the JVM-wide default zone; restoring it here keeps a failed assertion
		// from leaving a shifted zone to later tests.
		TimeZone.setDefault(zone);
	}

	/** Checks the armed alarm: request code 1, our action, every day from the next 17:45. */
	void assertDailyAlarm() {
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// 86400000 ms is 24 hours, so the alarm repeats daily.
		assertEquals(86400000L, alarm.interval);
		assertEquals(ACTION, shadowOf(alarm.operation).getSavedIntent().getAction());
		assertEquals(1, shadowOf(alarm.operation).getRequestCode());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		assertEquals(17, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(45, at.get(Calendar.MINUTE));
		// The trigger must fall within the next day; the -60000 slack still accepts a 17:45
		// trigger that passed less than a minute before this check.
		long ahead = alarm.triggerAtTime - System.currentTimeMillis();
		assertTrue(ahead > -60000 && ahead <= 86400000L);
	}

	@Test
	public void homeArmsAlarmWhileAReminderIsOnAndBootRearmsIt() {
		TestSupport.prefs().edit().putBoolean("Enable_State", true).putBoolean("reminder_1002", true).commit();
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		assertDailyAlarm();
		// Exactly one alarm, so arming it again must replace the old alarm, not add a second one.
		assertEquals(1, alarms.getScheduledAlarms().size());

		// both reminders off (as the settings screen stores them): the next resume cancels the alarm
		TestSupport.prefs().edit().putBoolean("reminder_1002", false).commit();
		// Running the full lifecycle back to resume makes the home screen read the preferences
		// again.
		home.pause().stop().restart().start().resume();
		assertNull(alarms.peekNextScheduledAlarm());

		// after a reboot the receiver arms it again when a reminder is on
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		TestSupport.idle();
		// With both switches off, the boot receiver must leave the alarm unset.
		assertNull(alarms.peekNextScheduledAlarm());
		TestSupport.prefs().edit().putBoolean("reminder_1001", true).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		TestSupport.idle();
		assertDailyAlarm();
	}

	/** Delivers the reminder broadcast on the given weekday; true when it posted the notification. */
	boolean remindOn(int dayOfWeek) {
		for (int d = 0; d < 7; d++) {
			// A raw offset of d whole days moves the local date d days forward while keeping the
			// wall-clock time, so trying d = 0..6 reaches every weekday (Sunday plus 2 gives
			// Tuesday).
			TimeZone.setDefault(new SimpleTimeZone(d * 86400000, "day+" + d));
			if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == dayOfWeek) {
				break;
			}
		}
		// Clearing first means the count below sees only what this broadcast posted.
		notes.cancelAll();
		app.sendBroadcast(new Intent(ACTION));
		TestSupport.idle();
		TimeZone.setDefault(zone);
		return shadowOf(notes).size() == 1;
	}

	@Test
	public void broadcastPostsOnDrawDaysWhenTheEstimateReachesTheLimit() {
		// without stored jackpot news nothing is posted, even with no limit
		TestSupport.prefs().edit().putBoolean("reminder_1001", true).putBoolean("reminder_1002", true).commit();
		// No Lotto_news row is stored yet, so even an unlimited setting posts nothing.
		assertEquals(false, remindOn(Calendar.TUESDAY));

		GlobalApplication.instance.dbHelper.getSession(false).getLotto_newsDao()
				.insert(new Lotto_news("0", "0", "150000000", "n/a"));
		// The stored estimate 150000000 is above the "100 Millions" limit set for 1001.
		TestSupport.prefs().edit().putString("i1001_amt", "100 Millions").putString("i1002_amt", "unlimited").commit();
		assertEquals(true, remindOn(Calendar.TUESDAY));
		assertEquals(true, remindOn(Calendar.FRIDAY));
		// a non-numeric estimate counts as 0: only "unlimited" still hits
		assertEquals(true, remindOn(Calendar.WEDNESDAY));
		assertEquals(false, remindOn(Calendar.THURSDAY));

		TestSupport.prefs().edit().putString("i1002_amt", "10 Millions").commit();
		assertEquals(false, remindOn(Calendar.SATURDAY));
		// With reminder_1001 off, even an unlimited amount does not post.
		TestSupport.prefs().edit().putString("i1001_amt", "unlimited").putBoolean("reminder_1001", false).commit();
		assertEquals(false, remindOn(Calendar.TUESDAY));
	}
}

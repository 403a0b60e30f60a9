/*
 * Broadcast receiver that handles two actions: the daily reminder alarm and device boot. On each
 * broadcast it reads the reminder switches and jackpot thresholds from default preferences. It
 * then loads the latest news through LottoRepository and decides, per game, whether the estimate
 * meets the threshold. The reminder action posts a notification on the weekdays assigned to each
 * game, and the boot action schedules the repeating 17:45 alarm that later sends the reminder
 * action back here.
 */
package us.com.fx01;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.lotto.ui.LottoRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import us.com.fx01.dao.Lotto_news;

public class AlarmReceiver extends BroadcastReceiver
{
	/**
	 * Set in onReceive; showNotification relies on it, so that method must not run before
	 * onReceive.
	 */
	public Context context;
	public boolean remind1001;
	public boolean remind1002;
	public String amountText1001;
	public String amountText1002;
	public long limit1001;
	public long limit1002;
	public LottoRepository dataRepository;
	public boolean hit1001 ;
	public boolean hit1002;
	public Long est1001Value;
	public Long est1002Value;
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		this.dataRepository = LottoRepository.create();
		Log.d("ALARM", "收到廣播"+ context.getPackageName()+","+intent.getAction() );
		
		
		this.context = context;
		// get user settings
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		// If the preferences were never saved, both reminders default to off and both limits to
		// unlimited.
		this.remind1001 = sharedPrefs.getBoolean("reminder_1001",false);
		this.remind1002 = sharedPrefs.getBoolean("reminder_1002",false);
		this.amountText1001 = sharedPrefs.getString( "i1001_amt","unlimited");
		this.amountText1002 = sharedPrefs.getString( "i1002_amt","unlimited");
		
		
		Log.d( "READ_Prefs", amountText1001 + "," + amountText1002 );
		Log.d("ALARM","l1001_amt:"+ this.amountText1001 + "l1002_amt:" + this.amountText1002 );
	
		// convert amount settings to integer values
		Log.d("ALARM","get_lotto_reminder_amt");
			// Maps the preference text to a threshold. "unlimited" gives 0, and text that matches
			// no option leaves the limit at its current value, which is 0 on a new receiver.
			if(this.amountText1001.equals("unlimited")){this.limit1001 = 0;}

			if( this.amountText1001.equals( "10 Millions" ) ) { this.limit1001 = 10*1000000; }
			if( this.amountText1001.equals( "20 Millions" ) ) { this.limit1001 = 20*1000000; }
			if( this.amountText1001.equals( "30 Millions" ) ) { this.limit1001 = 30*1000000; }
			if( this.amountText1001.equals( "50 Millions" ) ) { this.limit1001 = 50*1000000; }
			if( this.amountText1001.equals( "80 Millions" ) ) { this.limit1001 = 80*1000000; }
			if( this.amountText1001.equals( "100 Millions" ) ) { this.limit1001 = 100*1000000; }

			if( this.amountText1002.equals( "unlimited" ) ) { this.limit1002 = 0; }
			if( this.amountText1002.equals( "10 Millions" ) ) { this.limit1002 = 10*1000000; }
			if( this.amountText1002.equals( "20 Millions" ) ) { this.limit1002 = 20*1000000; }
			if( this.amountText1002.equals( "30 Millions" ) ) { this.limit1002 = 30*1000000; }
			if( this.amountText1002.equals( "50 Millions" ) ) { this.limit1002 = 50*1000000; }
			if( this.amountText1002.equals( "80 Millions" ) ) { this.limit1002 = 80*1000000; }
			if( this.amountText1002.equals( "100 Millions" ) )  { this.limit1002 = 100*1000000; }
			
			Log.d("ALARM", "i1001_amt:" + limit1001 + " i1002_amt:" + limit1002);
			
			//get latest news
			Lotto_news news = dataRepository.getLatestNews();
			if(news != null)
			{
				Log.d("ALARM", "est_1001:" + news.getEst_1001() + " news.est_1002:" + news.getEst_1002());
				if(dataRepository.isNumeric(news.getEst_1001()))
				{
					// A non-numeric estimate counts as 0, so it meets only an unlimited threshold.
					est1001Value =  Long.parseLong( news.getEst_1001() );
				}else{est1001Value =  0L; }
					
				if(dataRepository.isNumeric(news.getEst_1002())){
					est1002Value =  Long.parseLong( news.getEst_1002() );
				}else{est1002Value = 0L;}
			
					
				// A zero limit always hits. Otherwise, with a limit of 20,000,000, an estimate of
				// 25,000,000 hits and 15,000,000 does not. Without news, both flags keep their
				// prior value.
				this.hit1001 = this.limit1001==0 || est1001Value  >= limit1001;
				this.hit1002 = this.limit1002==0 || est1002Value  >= limit1002;
			}
			
		Log.d("ALARM", "b1001_amt:" + this.hit1001 + " b1002_amt:" + this.hit1002);	
		         
		Log.d("ALARM","i1001_amt:"+this.limit1001+"  i1002_amt:"+this.limit1002);

			// getAction must be non-null here, or equals throws NullPointerException.
			if( intent.getAction().equals( "us.com.fx01.ACTION_REMINDER_ALARM" ) )
			{
				// Should we remind?
				Calendar cal = Calendar.getInstance();
				int dayOfWeek = cal.get( Calendar.DAY_OF_WEEK );
				Log.d("ALARM","weekday:" + dayOfWeek );
				// Game 1001 is reminded on Tuesday and Friday and game 1002 on Wednesday and
				// Saturday, each only if its switch is on and its threshold is met.
				switch (dayOfWeek)
				{
					case Calendar.TUESDAY:	if(remind1001 && hit1001)showNotification(2);	break;
					case Calendar.WEDNESDAY:	if(remind1002 && hit1002)showNotification(3);	break;
					case Calendar.FRIDAY:	if( remind1001 && hit1001) showNotification(5);	break;
					case Calendar.SATURDAY: if(remind1002 && hit1002) showNotification(6); break;
					case Calendar.SUNDAY:
					case Calendar.MONDAY:
					case Calendar.THURSDAY:
					default:
						Log.d("","");
						break;
				}
				
				
			}
			else if( intent.getAction().equals( Intent.ACTION_BOOT_COMPLETED ))
			{
				// The alarm is scheduled only when at least one reminder is enabled, so with both
				// off nothing is scheduled after boot.
				if((remind1001 || remind1002 ))
				{

					// Set reminder alarm
					SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy/MM/dd" );
					Date now = new Date();
					Date later = new Date();
					// Today's 17:45:00 in local time. At 18:00 it has passed, so the first alarm
					// moves to tomorrow at 17:45 and then repeats every day.
					long timeMillis = Date.parse( dateFormat.format( now ) + " " + "17:45:00" );

					
					
					if( later.compareTo( new Date( timeMillis ) ) > 0 )
						timeMillis += AlarmManager.INTERVAL_DAY;  // this time has already passed. Set reminder for next day

					// This action string matches the reminder branch above, so the alarm comes
					// back to this receiver. Request code 1 with FLAG_UPDATE_CURRENT reuses the
					// same PendingIntent, and setRepeating with a matching PendingIntent replaces
					// any earlier alarm instead of adding a second one.
					Intent intentAlarm = new Intent("us.com.fx01.ACTION_REMINDER_ALARM");
					PendingIntent pendingIntent = PendingIntent.getBroadcast( this.context, 1, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT );

					AlarmManager alarm = (AlarmManager) this.context.getSystemService( Context.ALARM_SERVICE );
					alarm.setRepeating( AlarmManager.RTC_WAKEUP, timeMillis,AlarmManager.INTERVAL_DAY, pendingIntent ); 
                    Log.d("ALARM","OK");

				}


			}

	}

	// Show alarm notification
	public final void showNotification(int type) { // (1) 取得 Notification Manager

		// Posts a notification that opens MainActivity and clears itself when tapped; the fixed id
		// 0 makes each post replace the previous one.
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		// (2) 若要讓按下通知後開啟 Activity 畫面的話，需要先定義一個 Intent
		Intent i = new Intent(context, MainActivity.class);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				0, i,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// (3) 建立 Notification.Builder，並設定參數
		Notification.Builder builder = new Notification.Builder(context);
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setWhen(System.currentTimeMillis())
				.setContentTitle("Just want you to win the jackpot!!!")
				.setContentText("Lottery Formula notification: It's time to win the jackpot!!")
				.setAutoCancel(true)
				.setContentIntent(pendingIntent)
				.setDefaults(Notification.DEFAULT_SOUND)
				.setAutoCancel(true);

		//  (4) 送出通知
		manager.notify(0, builder.build());
	}
}

package us.com.fx01;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.lotto.ui.CountStatThread;
import app.lotto.ui.VersionCheckThread;

public class SyncService extends Service {
	
	public String tag = "SyncService";
	public Thread codeThread;
	public Thread countThread;
	
	public SyncService() {
		new LocalBinder();
		codeThread = new VersionCheckThread(this);
		countThread = new CountStatThread(this);
	}

	public static String getTag(SyncService service) {
		return service.tag;
	}

	/**
	 * Returns null, so bound clients get no IBinder, and LocalBinder is never handed out.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		Log.d(tag, "SyncService onBind");
		return null;
	}
	
	@Override
	public boolean onUnbind(Intent intent)
	{
		Log.d(tag, "SyncService onUnbind");
		return super.onUnbind(intent);
	}

	/**
	 * Class used for the client Binder.
	 */
	public class LocalBinder extends Binder {
	}

	/**
	 * The "Service_Type" extra is required. "Code" starts the version-check thread and "CountStat"
	 * the count thread, both matched case-insensitively, each on a new thread unless its last one
	 * still runs; any other value, or the null intent of a sticky restart, starts nothing.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(tag, "SyncService onStartCommand");
		
		String type = intent == null ? "" : intent.getExtras().getString("Service_Type");
		if(type.equalsIgnoreCase("Code") && !codeThread.isAlive()) {
			codeThread = new VersionCheckThread(this);
			codeThread.start();
		}
		if(type.equalsIgnoreCase("CountStat") && !countThread.isAlive()) {
			countThread = new CountStatThread(this);
			countThread.start();
		}
		
		return super.onStartCommand(intent, flags, startId);
	}
}

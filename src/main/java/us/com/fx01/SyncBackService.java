/*
 * A service that does nothing when started and throws UnsupportedOperationException whenever a
 * client binds to it.
 */
package us.com.fx01;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncBackService extends Service {

	public SyncBackService() {
		
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

}

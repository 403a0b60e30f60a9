/*
 * Checks for a newer app build on a background thread by fetching one line of JSON with version
 * and message fields. It compares that version with the installed versionName as floats and posts
 * a message to MainActivity's static handler. The code is 9 with Update text and Code when newer,
 * 1 when not, and 2 when anything throws.
 */
package app.lotto.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import us.com.fx01.MainActivity;
import us.com.fx01.R;
import us.com.fx01.SyncService;

public class VersionCheckThread extends Thread {

	private Bundle data = new Bundle();
	/**
	 * This holds the raw response line first, then the parsed version string.
	 */
	private String version = "0.0";
	private final SyncService service;

	public VersionCheckThread(SyncService service) {
		super();
		this.service = service;
	}
	
	@Override
	public void run() {
		super.run();

		Message m = new Message();
		m.what = 1;

		try {
			// App 버전체크를 수행
			final Context ctx = this.service.getApplicationContext();
			// The request is keyed by this app's package name.
			final String path = String.format("http://updates.example/wp-content/plugins/app-lotto/android_apk_ver_info.php?app=%s", ctx.getPackageName());
			
			final URL u = new URL(path);
			
	    	final HttpURLConnection c = (HttpURLConnection)u.openConnection();
			final InputStream is = c.getInputStream();
			final InputStreamReader ir = new InputStreamReader(is);
			final BufferedReader br = new BufferedReader(ir);
			
			this.version = br.readLine();
			br.close();
			
	        final JSONObject jso = new JSONObject(this.version);
	        this.version = jso.getString("version");
	        final String ver_msg = jso.getString("message");

	        final PackageInfo pi = this.service.getPackageManager().getPackageInfo(this.service.getPackageName(), 0);
	        final String versionName = pi.versionName;
	        final float current = Float.parseFloat(versionName);
	        final float updatedVersion = Float.parseFloat(this.version);
	        // Example: installed 2.3 and remote 2.5 give 2.3 < 2.5, so an update is reported;
	        // equal or older remote versions take the else branch.
	        if (current < updatedVersion) {
	            String detail = "";
	            if (ver_msg!=null && ver_msg.length()>0)
	            	detail += "\n\n" + ver_msg + "\n\n";
	            else
	            	detail += ", ";
	            // With message "Fixes", detail becomes " [ v2.5 ] \n\nFixes\n\n"; with an empty
	            // message it is " [ v2.5 ] , ".
	            detail = " [ v" + updatedVersion + " ] " + detail;
	            
	            m.what = 9;
	            this.data.putString("Update", String.format(this.service.getString(R.string.message_version_update, detail)));
	            this.data.putString("Code", "" + updatedVersion);
	        } else {
	            m.what = 1;
	            this.data.putString("Update", "");
	        }
		} catch (Exception e) {
			m.what = 2;
		}
		
		m.setData(this.data);

		final Handler handler = MainActivity.handler;
		// The message is dropped when no handler is registered.
		if (handler!=null)
			handler.sendMessage(m);
	}

}

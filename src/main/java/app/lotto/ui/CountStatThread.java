/*
 * Uploads the stored usage record on a background thread and reports through one Message to
 * MainActivity's static handler. run builds the message with a default code, posts the JSON and
 * reads a one-line reply. It changes the code only when the reply carries a different alert limit
 * or something throws.
 */
package app.lotto.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import us.com.fx01.MainActivity;
import us.com.fx01.SyncService;

/**
 * Sends the usage counts that trackScreen keeps (pref "Func_Statics", the Lotto_func_statics JSON)
 * to the server and posts the result to MainActivity.handler: 99 with "Update" = a new alert limit
 * from the server, 11 when done with no new limit (or nothing recorded), 22 for any failure.
 */
public class CountStatThread extends Thread {

	private final SyncService service;

	public CountStatThread(SyncService service) {
		super();
		this.service = service;
	}

	@Override
	public void run() {
		Message m = new Message();
		Bundle data = new Bundle();
		// The default 11 covers both "no stored record" and "limit unchanged".
		m.what = 11;
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service.getApplicationContext());
			String counts = prefs.getString("Func_Statics", null);
			if (counts != null) {
				HttpURLConnection c = (HttpURLConnection) new URL("http://updates.example/wp-content/plugins/app-lotto/android_func_count.php").openConnection();
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				OutputStream os = c.getOutputStream();
				os.write(counts.getBytes("UTF-8"));
				os.close();
				BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
				// one line: {"status":"1","alert_limit":"20"}
				JSONObject jso = new JSONObject(br.readLine());
				br.close();
				if (!jso.getString("status").equals("1")) {
					throw new Exception("status " + jso.getString("status"));
				}
				String limit = jso.getString("alert_limit");
				// The new limit travels only in the message; this thread does not store
				// Func_AlertLimit.
				if (!limit.equals(prefs.getString("Func_AlertLimit", ""))) {
					m.what = 99;
					data.putString("Update", limit);
				}
			}
		} catch (Exception e) {
			m.what = 22;
		}
		m.setData(data);

		final Handler handler = MainActivity.handler;
		// Without a handler the message is dropped and nothing is reported.
		if (handler != null) {
			handler.sendMessage(m);
		}
	}
}

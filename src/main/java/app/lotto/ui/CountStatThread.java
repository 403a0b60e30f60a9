package app.lotto.ui;

import android.os.Handler;
import android.os.Message;

import us.com.fx01.MainActivity;
import us.com.fx01.SyncService;

/**
 * Usage-count sync started by SyncService ("CountStat"). It reports to MainActivity.handler:
 * 11 when done, 22 on failure, 99 with a new alert limit in "Update". No usage upload is made
 * here yet, so it reports done.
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
		m.what = 11;
		final Handler handler = MainActivity.handler;
		if (handler != null)
			handler.sendMessage(m);
	}
}

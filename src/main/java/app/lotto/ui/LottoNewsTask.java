/*
 * Background fetch for one lottery type. doInBackground builds the query, reads one JSON line,
 * parses it twice and writes both results through the DAO session. onPostExecute then calls the
 * Completable on the UI thread, whatever the outcome.
 */
package app.lotto.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import us.com.fx01.GlobalApplication;
import us.com.fx01.dao.DaoSession;
import us.com.fx01.dao.LottoInfo;
import us.com.fx01.dao.LottoInfos;
import us.com.fx01.dao.Lotto_news;

/**
 * Fetches the latest draws and jackpot estimates (params: url, period_scope, ref_state_key),
 * stores them in LOTTO_INFO and LOTTO_NEWS, then tells the caller it is done, also on failure.
 */
public class LottoNewsTask extends AsyncTask<String, Void, Boolean> {
	public final Context context;
	public final int lottoTypeId;
	public final Completable completable;

	public LottoNewsTask(Context context, int lottoTypeId, Completable completable) {
		this.context = context;
		this.lottoTypeId = lottoTypeId;
		this.completable = completable;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		try {
			// Example: params "u", "2", "k" give "u?period_scope=2&ref_state_key=k"; the last two
			// are URL-encoded as UTF-8.
			URL url = new URL(params[0] + "?period_scope=" + URLEncoder.encode(params[1], "UTF-8")
					+ "&ref_state_key=" + URLEncoder.encode(params[2], "UTF-8"));
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {
				BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String json = br.readLine();
				br.close();
				Gson gson = new Gson();
				LottoInfos infos = gson.fromJson(json, LottoInfos.class);
				// The same line is read into both shapes, and each takes the fields it declares.
				Lotto_news news = gson.fromJson(json, Lotto_news.class);
				DaoSession session = GlobalApplication.instance.dbHelper.getSession(false);
				if (infos.raws != null) {
					for (LottoInfo info : infos.raws) {
						session.getLottoInfoDao().insertOrReplace(info);
					}
				}
				// deleteAll before insert keeps only the latest news row.
				session.getLotto_newsDao().deleteAll();
				session.getLotto_newsDao().insert(news);
				return true;
			} finally {
				// The connection is released on success and on every failure.
				conn.disconnect();
			}
		} catch (Exception e) {
			Log.e("LottoNewsTask", "fetch failed: " + e);
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// The Boolean is ignored: the caller learns that the task finished, not whether it
		// succeeded.
		completable.complete();
	}
}

/*
 * Splash screen that hides its action bar, attaches a SystemUiController with visibility and click
 * listeners to the full-screen view, and then decides whether to fetch news before opening
 * MainActivity. With a network, "auto-update" fetches on every launch, "update once a day" fetches
 * only when the stored sync date differs from today, and any other sync type moves on at once.
 * Without a network MainActivity is started directly. Both complete() and the no-network branch
 * start MainActivity under request code 10 with CLEAR_TOP and CLEAR_TASK, and a RESULT_OK reply
 * finishes the splash.
 */
package us.com.fx01;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import app.lotto.ui.Completable;
import app.lotto.ui.LottoRepository;
import app.lotto.ui.NoOpRunnable;
import app.lotto.ui.SplashVisibilityListener;
import app.lotto.ui.SplashClickListener;
import app.lotto.ui.SplashTouchListener;
import app.combinations.SystemUiController;

/**
 * Splash screen. It moves on to MainActivity through complete(): after the news fetch completes,
 * right away with no network or nothing to fetch, or on Back.
 */
public class SplashMainActivity extends Activity implements Completable {
	
	//	helper attached to the full-screen content view
	public SystemUiController contentHelper;

	//	shared data repository
	public LottoRepository repository;

	/**
	 * The three objects built here are not stored, so the activity keeps no reference to them.
	 */
	public SplashMainActivity() {
		new SplashTouchListener(this);
		new Handler();
		new NoOpRunnable(this);
	}

	public static SystemUiController getContentHelper(SplashMainActivity activity) {
		return activity.contentHelper;
	}

	/**
	 * Forwards to updateProgress, whose body is empty, so any value has no effect.
	 */
	public static void requestProgress(SplashMainActivity activity, int value) {
		activity.updateProgress(value);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_main);

		// The theme must supply an action bar, since getActionBar is used without a null check.
		getActionBar().setDisplayHomeAsUpEnabled(false);
		getActionBar().hide();

		//	create repository
		repository = LottoRepository.create();

		//	look up the full-screen views
		findViewById(R.id.fullscreen_content_controls);
		final View contentView = findViewById(R.id.fullscreen_content);

		//	attach the content helper to the full-screen view
		contentHelper = SystemUiController.create(this, contentView, 6);
		contentHelper.attachListener();
		contentHelper.setListener(new SplashVisibilityListener(this));
		contentView.setOnClickListener(new SplashClickListener(this));
		
		// Matched with case-sensitive equals, so only the exact strings "auto-update" and "update
		// once a day" start a fetch; syncType must not be null.
		String syncType = repository.syncType;
		
		// With a network and no fetch to wait for (another sync type, or today's sync already
		// done), it moves on at once.
		if(repository.isNetworkAvailable())
		{
			if(syncType.equals("auto-update"))
			{
				// The activity goes in as the callback target, and the sync date is saved right
				// after this call returns.
				repository.fetchLottoNews(99, this);
				repository.saveSyncDate();
			}
			else if(syncType.equals("update once a day"))
			{
				String today = repository.getTodayDate();
				String last_sync_date = repository.getSyncDate();
				Log.d("SYNC_CHECK","today:" + today + "," + "last_sync_date:" + last_sync_date);
				// Dates are compared as strings, so any difference, not only a newer day, triggers
				// a fetch.
				if(!last_sync_date.equals(today))
				{
					repository.fetchLottoNews(99, this);
					repository.saveSyncDate();
				}
				else
					complete();
			}
			else
				complete();
		}
		else
		{
			//	moves to next screen
			Intent intent = new Intent(this, MainActivity.class);
			// Same launch as complete(): request code 10, so onActivityResult can finish the
			// splash.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);				
			startActivityForResult(intent, 10);
		}
	}
	
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		updateProgress(100);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            Intent upIntent = NavUtils.getParentActivityIntent(this);
	            if (upIntent == null) {
	                throw new IllegalArgumentException("Activity "
	                       +SplashMainActivity.class.getSimpleName()
	                       +" does not have a parent activity name specified."
	                       +" (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data> "
	                       +" element in your manifest?)");
	            }
	            else {
	    	        NavUtils.navigateUpTo(this, upIntent);
	    	        return true;
	            }
	        default:
	        	break;
	    }
        return super.onOptionsItemSelected(item);
    }

	@Override
	public void complete() {
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);				
		startActivityForResult(intent, 10);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The splash stays in place unless MainActivity returns RESULT_OK under code 10.
		if((requestCode == 10) && (resultCode==RESULT_OK))
			finish();
	}
	
	public final void updateProgress(int value)
	{
		//	left empty
	}

	@Override
	public void onBackPressed() {
		complete();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back never closes the splash directly; it forwards to MainActivity, and only Back
			// makes this return true.
			complete();
		}
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
}

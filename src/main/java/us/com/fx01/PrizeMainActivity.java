/*
 * Shows a three-column grid of icons, inside a tab layout built with TabBuilder at tab index 2,
 * whose names come from the repository array named by the launching intent's "TAG" extra. onCreate
 * reads that extra and "TITLE", fills the grid and wires item clicks to
 * PrizeMainItemClickListener, then sets up the banner ad, analytics and title. The static
 * getIconNames and requestExit give code holding an instance access to the icon names and to
 * showExitDialog. Back opens either a rating dialog or the exit confirmation, and complete
 * announces a finished process with a short toast.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.Completable;
import app.lotto.ui.PrizeMainDismissListener;
import app.lotto.ui.PrizeMainEmailListener;
import app.lotto.ui.PrizeMainExitListener;
import app.lotto.ui.PrizeMainItemClickListener;
import app.lotto.ui.PrizeMainRateListener;
import app.combinations.TabBar;
import app.combinations.TabBuilder;

public class PrizeMainActivity extends AppGlobals implements Completable {
	/**	instance as an item of application tabs	*/
	public static int tabIndex = 2;
	public static boolean checkDone;
	/**
	 * Stays null when the "TAG" extra is "none" in any letter case, because the repository lookup
	 * is then skipped.
	 */
	public String[] iconNames;
	public GridView gridView;
	
	public static String[] getIconNames(PrizeMainActivity activity) {
		return activity.iconNames;
	}
	
	public static void requestExit(PrizeMainActivity activity) {
		activity.showExitDialog();
	}
	
	@Override
	public void complete() {
		Toast.makeText(this,
				getString(R.string.msg_process_finish),
				Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only request code 10 is checked and resultCode is ignored, so any return under that
		// code, cancelled or not, brings up the exit dialog.
		if(requestCode == 10)
			showExitDialog();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logTag = PrizeMainActivity.class.getName();

		intent = getIntent();
		// The launching intent must carry "TAG" and "TITLE" extras; tag is compared below without
		// a null check.
		tag = intent.getExtras().getString("TAG");
		title = intent.getExtras().getString("TITLE");

		//	load assets by tag defined
		if(!tag.equalsIgnoreCase("none"))
			iconNames = repository.getArrayResource(tag);

		//	use TabBuilder to combine UI initial layout
		TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_prize));
		tabBar.inflateContent(R.layout.activity_tab_grid);
		setContentView(tabBar.buildLayout(tabIndex));

		//	combine content views
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		gridView = (GridView) findViewById(R.id.grid);
		// The grid actually shown is this new view, added to linearLayout below, and gridView
		// keeps pointing at it.
		gridView = new GridView(this);
		gridView.setNumColumns(3);
		gridView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
		// When tag was "none", iconNames is still null at this point and is passed to the adapter
		// as null.
		gridView.setAdapter(createGridAdapter("icon", iconNames));
		gridView.setOnItemClickListener(new PrizeMainItemClickListener(this));
		layout.addView(gridView);

		//	update analytic
		analytics.setCurrentScreen(this, PrizeMainActivity.class.getName(), null);
		
		//	register activity
		setupBannerAd(this);
		
		//	update title
		setTitle(title);
		
		//	setup analytics [mobile]
		trackScreen(PrizeMainActivity.class.getSimpleName());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is always consumed, whether the rating prompt or the exit prompt appears; other
		// keys return false without reaching super.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// When shouldRateApp holds, a three-button dialog replaces the exit prompt, each
			// button with its own listener holding this activity.
			if(shouldRateApp())
			{
				new AlertDialog.Builder(this)
		    	    .setIcon(R.drawable.ic_launcher)
		    	    .setTitle(getString(R.string.msg_title_message))
		    	    .setMessage(getString(R.string.message_5starts))
		    	    .setNeutralButton(R.string.button_Done, new PrizeMainDismissListener(this))
		    	    .setPositiveButton(R.string.button_Go, new PrizeMainRateListener(this))
		    	    .setNegativeButton(R.string.button_QA, new PrizeMainEmailListener(this))
		    	    .show();
			}
			else
				showExitDialog();
			
			result = true;
		}
		return result;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public final void showExitDialog()
	{
		// Only Yes carries a listener; No passes null, so pressing it just closes the dialog.
		new AlertDialog.Builder(this)
	    .setTitle(getString(R.string.msg_title_message))
	    .setMessage(getString(R.string.msg_body_exit_application))
	    .setIcon(R.drawable.ic_launcher)
	    .setPositiveButton(getString(R.string.msg_button_yes), new PrizeMainExitListener(this))
	    .setNegativeButton(getString(R.string.msg_button_no), null).show();
	}
}

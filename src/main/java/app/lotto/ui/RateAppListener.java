package app.lotto.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import us.com.fx01.ChooseMainActivity;

public class RateAppListener implements DialogInterface.OnClickListener {
	public final ChooseMainActivity activity;
	
	public RateAppListener(ChooseMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i) {
	    	  Uri uri = Uri.parse("market://details?id="
	    			  + this.activity.getApplicationContext().getPackageName());
	    	  Intent it = new Intent(Intent.ACTION_VIEW, uri);
	    	  AppGlobals.prefs.edit().putBoolean("Has_Done5Stars", true).commit();
	    	  // Request code 10 returns to the activity's onActivityResult.
	    	  this.activity.startActivityForResult(it, 10);
	}
}

/*
 * Opens an email composer to the feedback address and subject from string resources, and marks the
 * rating prompt as handled in shared preferences.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import us.com.fx01.ChooseMainActivity;
import us.com.fx01.R;

public class EmailFeedbackListener implements DialogInterface.OnClickListener {
	public final ChooseMainActivity activity;
	
	public EmailFeedbackListener(ChooseMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int i) {
		
	 	  Uri uri = Uri.parse(activity.getString(R.string.message_mail_to));
		  Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		  it.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.message_mail_subject));
		  it.putExtra(Intent.EXTRA_TEXT, "");
		  AppGlobals.prefs.edit().putBoolean("Has_Done5Stars", true).commit();
		  int apiLevel = activity.apiLevel;
		  // On the three Honeycomb API levels the SENDTO intent is wrapped in a chooser titled
		  // "Send email..."; every other level launches it directly.
		  if(apiLevel == Build.VERSION_CODES.HONEYCOMB || apiLevel == Build.VERSION_CODES.HONEYCOMB_MR1 || apiLevel == Build.VERSION_CODES.HONEYCOMB_MR2){
			  it = Intent.createChooser(it, "Send email...");
		  }
		  // Request code 10 comes back to the activity's onActivityResult.
		  activity.startActivityForResult(it, 10);
	}
}

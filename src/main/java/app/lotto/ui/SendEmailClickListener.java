/*
 * Opens an email composer addressed by a mailto string resource, with a preset subject and an
 * empty body, and commits Has_Done5Stars as true before launching.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import us.com.fx01.MainActivity;
import us.com.fx01.R;

public class SendEmailClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public SendEmailClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Uri uri = Uri.parse(activity.getString(R.string.message_mail_to));
      Intent uriintent = new Intent(Intent.ACTION_SENDTO, uri);
      uriintent.putExtra(Intent.EXTRA_SUBJECT, //主题
            activity.getString(R.string.message_mail_subject));
      uriintent.putExtra(Intent.EXTRA_TEXT, "");
      AppGlobals.prefs.edit().putBoolean("Has_Done5Stars", true)
            .commit();
      // On API levels 11 to 13 the intent is wrapped in a chooser; on other levels it is sent
      // directly. In both cases the result comes back with request code 10.
      if ((activity.apiLevel == Build.VERSION_CODES.HONEYCOMB) ||
            (activity.apiLevel == Build.VERSION_CODES.HONEYCOMB_MR1) ||
            (activity.apiLevel == Build.VERSION_CODES.HONEYCOMB_MR2)) {
         uriintent = Intent.createChooser(uriintent, "Send email...");
      }
      activity.startActivityForResult(uriintent, 10);
   }
}

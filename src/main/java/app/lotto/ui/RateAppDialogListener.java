/*
 * Opens the app's store listing through a market: URI built from the package name, with request
 * code 100. Unlike RateAppClickListener, it leaves the Has_Done5Stars flag untouched.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.lotto.util.text.TextHelper;
import us.com.fx01.MainActivity;

public class RateAppDialogListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public RateAppDialogListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Uri uri = Uri.parse(TextHelper.toBuilder("market://details?id=")
              .append(activity.getApplicationContext().getPackageName()).toString());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      activity.startActivityForResult(intent, 100);
   }
}

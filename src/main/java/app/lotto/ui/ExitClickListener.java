/*
 * Dialog button callback bound to the home activity: it sets RESULT_OK before finish, so the
 * activity that started it receives that result, whatever button index arrives.
 */
package app.lotto.ui;

import android.app.Activity;
import android.content.DialogInterface;

import us.com.fx01.MainActivity;

/**
 * Yes on the exit dialog: the home screen finishes with RESULT_OK, so the splash below it
 * finishes too.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public ExitClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
   }
}

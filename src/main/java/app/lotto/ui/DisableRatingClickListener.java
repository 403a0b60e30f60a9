/*
 * Dialog button handler that sets Has_Done5Stars to true in shared preferences with a synchronous
 * commit, then shows MainActivity's exit dialog for the given activity.
 */
package app.lotto.ui;

import android.content.DialogInterface;

import us.com.fx01.MainActivity;

public class DisableRatingClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;

   public DisableRatingClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      AppGlobals.prefs.edit().putBoolean("Has_Done5Stars", true).commit();
      MainActivity.showExitDialogFor(activity);
   }
}

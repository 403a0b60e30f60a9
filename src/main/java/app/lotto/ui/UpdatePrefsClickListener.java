/*
 * When the dialog button is pressed, saves the activity's enabledUpdates set to preferences under
 * Enable_Update. MainMessageHandler adds a code to that set after each update prompt.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import us.com.fx01.MainActivity;

public class UpdatePrefsClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;
   public final SharedPreferences preferences;

   public UpdatePrefsClickListener(MainActivity activity, SharedPreferences preferences) {
      this.activity = activity;
      this.preferences = preferences;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      preferences.edit().putStringSet("Enable_Update", activity.enabledUpdates).commit();
   }
}

/*
 * Dispatches status messages from background work by their what code. It records update prompts
 * and an alert limit, and stops the code sync or count stat service when that work is reported
 * done. Unknown codes are ignored.
 */
package app.lotto.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import us.com.fx01.MainActivity;

public class MainMessageHandler extends Handler {
   public final MainActivity activity;

   public MainMessageHandler(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
         case 9:
            // Each update code prompts only once; it is added to enabledUpdates, which
            // UpdatePrefsClickListener later saves. Control then falls into the code sync stop
            // step below.
            if (!this.activity.enabledUpdates.contains(msg.getData().getString("Code"))) {
               this.activity.showUpdatePrompt(msg.getData().getString("Update"), AppGlobals.prefs);
               this.activity.enabledUpdates.add(msg.getData().getString("Code"));
            }
            // fall through
         case 1:
         case 2:
            if (activity.codeSyncIntent == null) {
               return;
            }
            this.activity.stopService(this.activity.codeSyncIntent);
            return;
         case 99:
            // Saves the alert limit, then stops the count stat service the same way codes 11 and
            // 22 do.
            AppGlobals.prefs.edit().putString("Func_AlertLimit", msg.getData().getString("Update")).commit();
            // fall through
         case 11:
         case 22:
            if (this.activity.countStatIntent != null) {
               this.activity.stopService(this.activity.countStatIntent);
            }
            return;
         default:
            return;
      }
   }
}

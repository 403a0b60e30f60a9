/*
 * On click, fetches lotto news with code 99, but only when the network is available, and passes
 * the activity as the Completable callback. MainActivity must implement Completable, or the cast
 * throws.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.MainActivity;

public class MainStartClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainStartClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view){
      if (AppGlobals.repository.isNetworkAvailable()) {
         AppGlobals.repository.fetchLottoNews(99, (Completable) activity);
      }
   }
}

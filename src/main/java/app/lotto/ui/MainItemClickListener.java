/*
 * Handles a tap on a lotto type row. It saves the row's tag as ref_state_key in preferences, then
 * triggers the refresh button, closes the activity's dialog and refreshes the list.
 */
package app.lotto.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import us.com.fx01.MainActivity;
import us.com.fx01.R;

public class MainItemClickListener implements AdapterView.OnItemClickListener {
   public final MainActivity activity;   // for activity access

   public MainItemClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
      Context mContext = v.getContext();
      TextView textViewItem = (TextView) v.findViewById(R.id.textViewItem);
      String strText = textViewItem.getText().toString();
      String strTag = textViewItem.getTag().toString();
      // commit writes synchronously, so the new value is stored before the refresh steps below
      // run. The cast below requires the row's context to be the MainActivity.
      AppGlobals.prefs.edit().putString("ref_state_key", strTag).commit();
      activity.refreshButton.performClick();
      ((MainActivity) mContext).dialog.cancel();
      MainActivity.refreshListFor(activity);
   }
}

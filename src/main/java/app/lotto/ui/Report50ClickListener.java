/*
 * Sets the report period to "50" and reloads the data; setPeriod runs first, so loadData works
 * with the new period.
 */
package app.lotto.ui;

import android.view.View;

import us.com.fx01.ChooseCustomReportAdvanceMainActivity;

public class Report50ClickListener implements View.OnClickListener {
   public final ChooseCustomReportAdvanceMainActivity activity;

   public Report50ClickListener(ChooseCustomReportAdvanceMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      ChooseCustomReportAdvanceMainActivity.setPeriod(activity, "50");
      activity.loadData();
   }
}

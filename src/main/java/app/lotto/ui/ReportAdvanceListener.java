/*
 * Chart selection listener that turns a tapped bar into a picked ball on the report screen and
 * reveals the picked-balls layout.
 */
package app.lotto.ui;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import us.com.fx01.ChooseCustomReportAdvanceMainActivity;

public class ReportAdvanceListener implements OnChartValueSelectedListener {

   public final ChooseCustomReportAdvanceMainActivity activity;

   public ReportAdvanceListener(ChooseCustomReportAdvanceMainActivity activity) {
      this.activity = activity;
   }

   // A tapped bar adds its ball (the bar's x label) to the picked balls and shows them
   public void onValueSelected(Entry e, int dataSetIndex) {
      // The bar's x index selects a row of staticsRows, whose ball_no is parsed and zero-padded to
      // two digits, so "7" becomes "07". A non-numeric value throws NumberFormatException.
      activity.onBallChanged(String.format("%02d", Integer.valueOf(activity.staticsRows.get(e.getXIndex()).get("ball_no"))), 1);
      activity.pickBallLayout.setVisibility(View.VISIBLE);
   }

   // Nothing to do when notified
   public void onNothingSelected() {
   }
}

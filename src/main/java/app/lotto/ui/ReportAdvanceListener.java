package app.lotto.ui;

import us.com.fx01.ChooseCustomReportAdvanceMainActivity;

public class ReportAdvanceListener implements c.c.a.a.g.d_2 {

   public final ChooseCustomReportAdvanceMainActivity activity;

   public ReportAdvanceListener(ChooseCustomReportAdvanceMainActivity activity) {
      this.activity = activity;
   }

   // Nothing to do when notified
   public void a() {
   }
}

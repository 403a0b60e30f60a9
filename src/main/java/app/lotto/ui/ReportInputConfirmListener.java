/*
 * Confirm handler for the custom period dialog: it passes the typed text unchanged to setPeriod,
 * then reloads the report. The EditText is read at click time, so it holds whatever the user last
 * typed.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import us.com.fx01.ChooseCustomReportAdvanceMainActivity;

public class ReportInputConfirmListener implements DialogInterface.OnClickListener {
   public final ReportInputDialogListener dialog;
   public final EditText input;

   public ReportInputConfirmListener(ReportInputDialogListener dialog, EditText input) {
      this.dialog = dialog;
      this.input = input;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      ChooseCustomReportAdvanceMainActivity.setPeriod(dialog.activity, input.getText().toString());
      dialog.activity.loadData();
   }
}

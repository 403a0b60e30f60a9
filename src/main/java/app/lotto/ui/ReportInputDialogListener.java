/*
 * Shows a dialog asking for a custom report period, with a number-only field prefilled with 100.
 * Confirming hands the field to ReportInputConfirmListener, which reads it when the button is
 * pressed; cancelling does nothing.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import us.com.fx01.ChooseCustomReportAdvanceMainActivity;
import us.com.fx01.R;

public class ReportInputDialogListener implements View.OnClickListener {
   public final ChooseCustomReportAdvanceMainActivity activity;

   public ReportInputDialogListener(ChooseCustomReportAdvanceMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AlertDialog.Builder alert = new AlertDialog.Builder(activity);
      alert.setIcon(R.drawable.ic_launcher);
      alert.setTitle(activity.getString(R.string.msg_title_message));
      alert.setMessage(activity.getString(R.string.msg_body_enter_report_x));

      // A fresh field and dialog are built on every click, so each dialog opens at 100 again.
      final EditText input = new EditText(activity);
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
      input.setText(Integer.toString(100));
      alert.setView(input);
      alert.setPositiveButton(activity.getString(R.string.msg_button_yes), new ReportInputConfirmListener(this, input));
      alert.setNegativeButton(activity.getString(R.string.msg_button_cancel), new NoOpCancelListener(this));
      alert.show();
   }
}

/*
 * Checks the period typed into a dialog and, if it is accepted, starts the parent's report intent
 * with that period.
 */
package app.lotto.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import us.com.fx01.R;

public class PeriodInputClickListener implements DialogInterface.OnClickListener {
   public final EditText input;
   public final ReportItemClickListener parent;

   public PeriodInputClickListener(ReportItemClickListener parent, EditText input) {
      this.parent = parent;
      this.input = input;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      String inputStr = input.getText().toString();
      int messageId;
      // Blank input shows the enter-period message. Text that is not a whole number, or that
      // exceeds 100, shows the x1 message. Example: "30" starts the report, while "150" and "abc"
      // show x1. Leading spaces also fail to parse, because only the emptiness check trims.
      if (inputStr.trim().length() > 0) {
         messageId = R.string.msg_body_enter_report_x1;
         try {
            Long selX = Long.valueOf(Long.parseLong(inputStr));
            if (selX > 100L) {
               Toast.makeText(parent.activity, parent.activity.getString(R.string.msg_body_enter_report_x1), Toast.LENGTH_SHORT).show();
               return;
            }
            // The raw input string, not the parsed number, goes into PERIOD_X.
            parent.intent.putExtra("FX_TYPE ", -1);
            parent.intent.putExtra("PERIOD_X", inputStr);
            parent.activity.startActivity(parent.intent);
            return;
         } catch (NumberFormatException ignored) {
         }
      } else {
         messageId = R.string.msg_body_enter_report_x;
      }
      Activity act = parent.activity;
      Toast.makeText(act, act.getString(messageId), Toast.LENGTH_SHORT).show();
   }
}

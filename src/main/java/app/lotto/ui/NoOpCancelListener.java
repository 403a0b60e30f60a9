/*
 * Cancel button handler that does nothing beyond the dialog's own dismissal; the constructor
 * argument is not kept.
 */
package app.lotto.ui;

import android.content.DialogInterface;

public class NoOpCancelListener implements DialogInterface.OnClickListener {
   public NoOpCancelListener(ReportInputDialogListener listener) {

   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      // 什么都不做
   }
}

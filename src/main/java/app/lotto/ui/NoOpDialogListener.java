/*
 * Dialog button handler that does nothing beyond the dialog's own dismissal; the constructor
 * argument is not kept.
 */
package app.lotto.ui;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
   public NoOpDialogListener(ReportItemClickListener listener) {

   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Nothing to do.
   }
}

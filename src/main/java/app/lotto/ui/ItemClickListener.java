/*
 * Click handler for one grid label: it passes the label text at its position, with the value 2, to
 * the owning adapter's listener through onBallChanged.
 */
package app.lotto.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
   public final int position;
   public final IconGridAdapter owner;

   public ItemClickListener(IconGridAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      owner.listener.onBallChanged(owner.texts[position], 2);
   }
}

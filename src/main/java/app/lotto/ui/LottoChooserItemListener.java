/*
 * Opens the lotto screen for a tapped row of the chooser list. The row's comma-separated label can
 * name the target activity class. The Lottotype at the same position supplies the extras that
 * describe the game: ball counts, special-number settings, the check rule and the enabled methods.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import us.com.fx01.ChooseCustomMainActivity;
import us.com.fx01.dao.Lottotype;

public class LottoChooserItemListener implements AdapterView.OnItemClickListener {
   public final ChooseCustomMainActivity activity;

   public LottoChooserItemListener(ChooseCustomMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      // With no lotto types loaded, taps are ignored.
      if (activity.lottoTypes.length <= 0) {
         return;
      }

      // Labels and lottoTypes are indexed by the same position, so they must stay in the same
      // order.
      String strActivity = ChooseCustomMainActivity.getItemLabels(activity)[position];
      String[] configParts = strActivity.split(",");
      try {
         // Without a separator, the third comma part of the label is the class name; with one, the
         // previously set selectedValue is used. A label with fewer than three parts throws here.
         if (!activity.hasSeparator) {
            activity.selectedValue = configParts[2];
         }

         // The class is looked up in the app's package; an unknown name is swallowed below and
         // nothing starts.
         Intent intent = new Intent(activity.getApplicationContext(),
                 Class.forName(activity.getPackageName() + "." + activity.selectedValue));
         intent.putExtra("TAG", "none");
         intent.putExtra("TITLE", activity.title);

         Lottotype lottoType = activity.lottoTypes[position].lottoType;
         intent.putExtra("LOTTO_TYPE", lottoType.getId());
         intent.putExtra("LOTTO_TYPE_NAME", lottoType.getLotto_type_name());
         intent.putExtra("BALL_COUNT", lottoType.getBall_count());
         intent.putExtra("ZONE1_MAX_BALL_NUM", lottoType.getMax_ball_num());
         // Stored as a boolean that is true only when the type's flag equals 1.
         intent.putExtra("HAS_SPECIAL_NUM ", lottoType.getHas_special_num() == 1);
         intent.putExtra("ZONE2_MAX_SPECIAL_NUM", lottoType.getMax_special_num());
         intent.putExtra("ROOT_TITLE", activity.rootTitle);
         intent.putExtra("CHECK_RULE", lottoType.getCheck_rule());
         intent.putExtra("SMARY_ARRAY", lottoType.getSmart_array());
         intent.putExtra("METHOD_ENABLED", "" + lottoType.getMethod_enabled());
         intent.putExtra("LOTTO_SPECIAL_NAME", lottoType.getSpecial_num_name());
         activity.startActivity(intent);
      } catch (ClassNotFoundException ignored) {}
   }
}

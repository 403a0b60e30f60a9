/*
 * Opens ChooseCustomSmartMainActivity from the report screen, carrying the current lotto type
 * settings and the balls picked so far. The extra keys are the same set LottoChooserItemListener
 * uses, but here the values come from the activity's fields rather than from a Lottotype.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;

import us.com.fx01.ChooseCustomReportAdvanceMainActivity;
import us.com.fx01.R;

public class SmartWheelsClickListener implements View.OnClickListener {
   public final ChooseCustomReportAdvanceMainActivity activity;

   public SmartWheelsClickListener(ChooseCustomReportAdvanceMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      try {
         // The class is resolved by name in the app's package; if it is missing, the exception is
         // swallowed and nothing opens.
         Intent intent = new Intent(activity.getApplicationContext(),
               Class.forName(this.activity.getPackageName() + "." + "ChooseCustomSmartMainActivity"));
         intent.putExtra("TAG", "none");
         intent.putExtra("TITLE", activity.getString(R.string.button_smart_wheels));
         intent.putExtra("LOTTO_TYPE", activity.lottoType);
         intent.putExtra("LOTTO_TYPE_NAME", activity.lottoTypeName);
         intent.putExtra("BALL_COUNT", activity.ballCount);
         intent.putExtra("ZONE1_MAX_BALL_NUM", activity.zone1MaxBallNum);
         intent.putExtra("HAS_SPECIAL_NUM ", activity.hasSpecialNum);
         intent.putExtra("ZONE2_MAX_SPECIAL_NUM", activity.zone2MaxSpecialNum);
         intent.putExtra("ROOT_TITLE", activity.rootTitle);
         intent.putExtra("CHECK_RULE", activity.checkRule);
         intent.putExtra("SMARY_ARRAY", activity.smartArray);
         intent.putExtra("METHOD_ENABLED", activity.methodEnabled);
         intent.putExtra("LOTTO_SPECIAL_NAME", activity.lottoSpecialName);
         // The picked balls travel as a String[] in list order, under the key held in
         // selectedBallsKey.
         intent.putExtra(this.activity.selectedBallsKey, (String[]) activity.selectedBalls.toArray(new String[activity.selectedBalls.size()]));
         this.activity.startActivity(intent);
      } catch (ClassNotFoundException ignored) {}
   }
}

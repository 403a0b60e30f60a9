/*
 * Saves one ticket built from the activity's selected balls when the save view is clicked. onClick
 * parses the selected ball strings, hands them to a RandomNumberPicker built from the activity's
 * zone and count settings, and formats the picked balls. For games with a special ball it also
 * adds one picked special. The text is stored through AppGlobals.repository under the root title
 * joined to the expanded state name of the title, and a toast appears only when saveSimulations
 * reports success.
 */
package app.lotto.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.lotto.util.text.TextHelper;
import us.com.fx01.ChooseCustomReportAdvanceMainActivity;
import us.com.fx01.R;

public class SavePickedBallsClickListener implements View.OnClickListener {
   public final ChooseCustomReportAdvanceMainActivity activity;

   public SavePickedBallsClickListener(ChooseCustomReportAdvanceMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      String strNum = "";
      // selectedBalls must hold only numeric strings; any other entry makes parseInt throw
      // NumberFormatException, and then nothing is saved.
      int[] sourceSelects = new int[activity.selectedBalls.size()];
      for (int i = 0; i < activity.selectedBalls.size(); i++) {
         sourceSelects[i] = Integer.parseInt(activity.selectedBalls.get(i));
      }
      // lottoType is turned into text and parsed back, so its string form must be a plain int.
      int lottoTypeId = Integer.parseInt(activity.lottoType + "");
      RandomNumberPicker picker = new RandomNumberPicker(activity.zone1MaxBallNum, activity.ballCount, activity.zone2MaxSpecialNum, activity.hasSpecialNum);

      int[] selected1 = picker.pickNumbers(sourceSelects);
      // Each ball is written as two digits and a trailing space, so balls 3 and 17 give "03 17 ".
      for (int ball : selected1) {
         strNum = TextHelper.toBuilder(strNum).append(String.format("%02d", ball)).append(" ").toString();
      }

      if (activity.hasSpecialNum) {
         // Only the first element of pickSpecial's result is used, and a comma sets it apart: "03
         // 17 " plus special 5 becomes "03 17 ,05".
         int sp = picker.pickSpecial()[0];
         strNum = TextHelper.toBuilder(strNum).append(String.format(",%02d", sp)).toString();
      }

      Log.d("Save Number", strNum);
      String saveName = activity.rootTitle + "-" + AppGlobals.repository.expandStateName(activity.title);
      // strNum holds only digits, spaces and a comma, so this split returns it as a single group.
      String[] numberGroups = strNum.split("EMPTY");
      if (AppGlobals.repository.saveSimulations(lottoTypeId, saveName, numberGroups)) {
         Toast.makeText(activity, activity.getString(R.string.message_save_success), Toast.LENGTH_SHORT).show();
      }
   }
}

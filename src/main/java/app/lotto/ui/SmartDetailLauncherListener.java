/*
 * Opens the detail screen for a smart-pick rule when one of the rule buttons is pressed. The
 * constructor resolves the detail activity class from the package name and builds one intent,
 * which every click refills with the current lotto settings, the matching rule's result and the
 * chosen second-zone numbers before starting it.
 */
package app.lotto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.Iterator;

import us.com.fx01.ChooseCustomSmartMainActivity;

public class SmartDetailLauncherListener
    implements android.view.View.OnClickListener
{

    /**
     * Throws ClassNotFoundException if no ChooseCustomSmartDetailActivity class exists under the
     * app's package name.
     */
    public SmartDetailLauncherListener(ChooseCustomSmartMainActivity choosecustomsmartmainactivity)
        throws ClassNotFoundException
    {
        activity = choosecustomsmartmainactivity;
        // The intent is created once and reused; each click overwrites the same extras before
        // starting it.
        intent = new Intent(activity.getApplicationContext(), Class.forName((new StringBuilder(String.valueOf(activity.getPackageName()))).append(".ChooseCustomSmartDetailActivity").toString()));
    }

    @Override
    public void onClick(View v)
    {
        String zone2Picks;
        // Second-zone picks are only sent when the game has a special zone, it has a maximum above
        // zero, and self-choose mode is on.
        if (activity.zone2MaxSpecialNum > 0 && activity.hasSpecialNum && activity.smartEnabled)
        {
            // In that mode a click with no second-zone number picked starts nothing.
            if (activity.zone2Adapter.selected.size() == 0)
                return;
            zone2Picks = "";
            String pick;
            // Picks are joined with a space after each, e.g. "03" and "07" give "03 07 ", trimmed
            // to "03 07" when put in the intent.
            for (Iterator iterator = activity.zone2Adapter.selected.iterator(); iterator.hasNext(); zone2Picks = (new StringBuilder()).append(zone2Picks).append(pick).append(" ").toString())
                pick = (String)iterator.next();

        } else
        {
            zone2Picks = "";
        }
        String label = ((Button)v).getText().toString();
        // Launch the detail screen for the rule whose label matches the pressed button
        for (ChooseCustomSmartMainActivity.SmartRule smartrule : activity.smartRules)
        {
            // Labels match without regard to case, and only the first matching rule is launched.
            if (label.equalsIgnoreCase(smartrule.label))
            {
                intent.putExtra("TAG", "none");
                intent.putExtra("TITLE", label);
                intent.putExtra("LOTTO_TYPE", activity.lottoType);
                intent.putExtra("LOTTO_TYPE_NAME", activity.lottoTypeName);
                intent.putExtra("BALL_COUNT", activity.ballCount);
                intent.putExtra("ZONE1_MAX_BALL_NUM", activity.zone1MaxBallNum);
                intent.putExtra("HAS_SPECIAL_NUM ", activity.hasSpecialNum);
                intent.putExtra("ZONE2_MAX_SPECIAL_NUM", activity.zone2MaxSpecialNum);
                intent.putExtra("ROOT_TITLE", activity.rootTitle);
                intent.putExtra("CHECK_RULE", activity.checkRule);
                intent.putExtra("SMARY_ARRAY", activity.smartArray);
                intent.putExtra("SMARY_RESULT", smartrule.result);
                intent.putExtra("METHOD_ENABLED", activity.methodEnabled);
                intent.putExtra("LOTTO_SPECIAL_NAME", activity.lottoSpecialName);
                intent.putExtra("PARAM_ZONE2_PICK_BALL", zone2Picks.trim());
                activity.startActivity(intent);
                break;
            }
        }
    }

    public final ChooseCustomSmartMainActivity activity;
    public Intent intent;
}

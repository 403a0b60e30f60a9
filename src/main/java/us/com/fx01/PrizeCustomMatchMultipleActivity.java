/*
 * Lets the user pick main numbers and, where the game has one, a special number on two grids,
 * choose a first and last draw period with two spinners, and check the picks against every stored
 * draw in that range. showMatchResult picks a comparison mode from the game settings read in
 * onCreate. buildResults then turns each draw into one HTML row, wrapping matched numbers in
 * styled spans and adding a prize label taken from the rule list. The joined rows are shown in a
 * WebView dialog. startPeriod, endPeriod, resultLines and hasMatch are the state these steps
 * share.
 */
package us.com.fx01;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.MatchPeriodOneSelectedListener;
import app.lotto.ui.MatchPeriodTwoSelectedListener;
import app.lotto.ui.NumberGridAdapter;
import app.lotto.ui.SingleNumberGridAdapter;
import app.combinations.TabBar;
import app.combinations.TabBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.dao.LottoInfo;

// @formatter:off

public class PrizeCustomMatchMultipleActivity extends AppGlobals {

  public GridView ballGrid;
  public GridView specialGrid;
  public SingleNumberGridAdapter specialAdapter;
  public NumberGridAdapter ballAdapter;

  public TextView specialDescView;
  public Spinner startSpinner;
  public Spinner endSpinner;
  /**
   * Static, so every instance sees the same value; onCreate passes it to buildLayout.
   */
  public static int tabIndex = 2;
  /**
   * Period numbers are kept as strings and parsed as long in buildResults; both start at the first
   * entry of the period list.
   */
  public String startPeriod;

  public String endPeriod;
  /**
   * Set from the first character of checkRule in onCreate; "1" makes a game without a special zone
   * still compare the draw's special number, which is mode 1 in buildResults.
   */
  public String ruleType = "0";

  /**
   * Set by buildResults when any draw reaches a prize rule; showMatchResult uses it to lengthen
   * the wait before the dialog.
   */
  public boolean hasMatch = false;
  /**
   * Holds one filled template row per draw and is replaced on every buildResults call.
   */
  public List<String> resultLines = new ArrayList<String>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppGlobals.logTag = PrizeCustomMatchMultipleActivity.class.getName();
    AppGlobals.prefs.getString("ref_state_key", "US");
    intent = this.getIntent();
    tag = intent.getExtras().getString("TAG");
    title = intent.getExtras().getString("TITLE");
    rootTitle = intent.getExtras().getString("ROOT_TITLE");
    intent.getExtras().getInt("EXIT_APPLICATION");
    lottoType = intent.getExtras().getInt("LOTTO_TYPE");
    lottoTypeName = intent.getExtras().getString("LOTTO_TYPE_NAME");
    zone1MaxBallNum = intent.getExtras().getInt("ZONE1_MAX_BALL_NUM");
    ballCount = intent.getExtras().getInt("BALL_COUNT");
    zone2MaxSpecialNum = intent.getExtras().getInt("ZONE2_MAX_SPECIAL_NUM");
    hasSpecialNum = intent.getExtras().getBoolean("HAS_SPECIAL_NUM ");
    checkRule = intent.getExtras().getString("CHECK_RULE");
    smartArray = intent.getExtras().getString("SMARY_ARRAY");
    try {
      methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
    } catch (Exception exception) {
    }
    lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");
    intent.getExtras().getString("LOTTO_DRAW_PERIOD");

    TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
    tabBar.inflateContent(R.layout.activity_match_multiple_prize);
    setContentView(tabBar.buildLayout(tabIndex));

    ruleType = checkRule.substring(0, 1);

    if (!tag.contains("none")) 
    {
      AppGlobals.repository.getArrayResource(tag);
    }
    // both spinners share the same period list
    SimpleAdapter periodAdapter = new SimpleAdapter(this, AppGlobals.repository.getPickHistory("" + lottoType), R.layout.pick_period, new String[] { "pickDate", "pickPeriod2" }, new int[] { R.id.pickDate, R.id.pickPeriod });
    startSpinner = ((Spinner) findViewById(R.id.spinStartDT));
    startSpinner.setAdapter(periodAdapter);
    startPeriod = ((HashMap<String, String>) periodAdapter.getItem(0)).get("pickPeriod2");
    startSpinner.setOnItemSelectedListener(new MatchPeriodOneSelectedListener(this, periodAdapter));

    endSpinner = ((Spinner) findViewById(R.id.spinEndDT));
    endSpinner.setAdapter(periodAdapter);
    endPeriod = ((HashMap<String, String>) periodAdapter.getItem(0)).get("pickPeriod2");
    endSpinner.setOnItemSelectedListener(new MatchPeriodTwoSelectedListener(this, periodAdapter));

    // 1.setup number grid
    ballGrid = ((GridView) findViewById(R.id.grid));
    ballAdapter = new NumberGridAdapter(this, lottoType, zone1MaxBallNum, ballCount, true);
    ballGrid.setAdapter(ballAdapter);
    ballGrid.setVisibility(View.VISIBLE);
    // 2.setup special grid
    specialGrid = ((GridView) findViewById(R.id.grid2));
    specialDescView = (TextView) findViewById(R.id.text_zone2_desc);
    specialGrid.setVisibility(View.VISIBLE);
    // The special grid stays visible but gets an adapter only when the game has a special zone, so
    // specialAdapter stays null otherwise, and showMatchResult relies on that null to choose mode
    // 1.
    if (hasSpecialNum) 
    {
      specialDescView.setVisibility(View.VISIBLE);
      specialDescView.setText(lottoSpecialName);
      specialAdapter = new SingleNumberGridAdapter(this, lottoType, zone2MaxSpecialNum, true);
      specialGrid.setAdapter(specialAdapter);
    }
    analytics.setCurrentScreen(this, PrizeCustomMatchMultipleActivity.class.getName(), null);
    setupBannerAd(this);
    setTitle(lottoTypeName + "-" + title);
    trackScreen(PrizeCustomMatchMultipleActivity.class.getSimpleName());
  }

  @Override
  public boolean showMatchResult() 
  {
    boolean matched = false;
    PrizeMainActivity.checkDone = false;
    // Nothing is checked until exactly ballCount main numbers are picked. Mode 2 needs a picked
    // special number in a game with a special zone, mode 1 is a game without one whose rule type
    // is "1", and mode 0 is any other game without one. With a special zone but no special pick no
    // branch runs and false is returned.
    if (ballAdapter != null && ballAdapter.getSelectedNumbers().size() == ballCount) 
    {
      if (specialAdapter != null && specialAdapter.selected.size() > 0 && hasSpecialNum) 
      {
        matched = buildResults(2);
      } else if (specialAdapter == null && !hasSpecialNum && ruleType.equalsIgnoreCase("1")) 
      {
        matched = buildResults(1);
      } else if (!hasSpecialNum) 
      {
        matched = buildResults(0);
      }

    }
    if (matched) 
    {
      if (resultLines.size() == 0) 
      {
        new AlertDialog.Builder(this).setMessage(getString(R.string.msg_error_nodata_found)).setPositiveButton(getString(R.string.msg_button_ok), null).show();

      } else 
      {
        String body = "";
        for (String line : this.resultLines) {
          body = body + line;
        }
        // The joined rows replace the {LOTTO_DATA} placeholder in the raw lotto_result HTML, which
        // the WebView loads with an about:blank base URL.
        body = this.readRawText(PrizeCustomMatchMultipleActivity.this, R.raw.lotto_result).replace("{LOTTO_DATA}", body);
        AlertDialog.Builder builder = new AlertDialog.Builder(PrizeCustomMatchMultipleActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PrizeCustomMatchMultipleActivity.this);
        View view = inflater.inflate(R.layout.htmlmessage, null);
        WebView webView = (WebView) view.findViewById(R.id.htmlmsgwebview);
        webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);
        builder.setView(view);
        builder.setPositiveButton(getString(R.string.msg_button_ok), null);
        AlertDialog dialog = builder.create();
        // pauseMillis waits 600 ms instead of 50 before the dialog is shown when at least one draw
        // hit a prize rule.
        int waitMillis = 50;
        // set delay for show dialog
        if (this.hasMatch) 
        {
          waitMillis = 600;
        }
        pauseMillis(waitMillis);
        dialog.show();
        matched = true;
      }
    }
    return matched;
  }

  @SuppressLint("DefaultLocale")
  public final boolean buildResults(int mode) 
  {
    // If the end lies before the start, the start is moved to the end so the range holds one
    // period; for example, start 105 and end 100 both become 100.
    if (Long.parseLong(endPeriod) < Long.parseLong(startPeriod)) 
    {
      startPeriod = endPeriod;
    }
    boolean foundData = false;
    this.hasMatch = false;
    resultLines = new ArrayList<String>();
    String templateLine = "";
    List<LottoInfo> draws = AppGlobals.repository.findLottoInfosInRange("" + lottoType, startPeriod, endPeriod);
    for (int i = 0; i < draws.size(); i++) 
    {
      LottoInfo draw = draws.get(i);
      templateLine = AppGlobals.repository.getResultRowTemplate();
      String userballs = "";
      int pickCount = 0;
      // Picks are joined with single spaces, e.g. "03 11 27", and rebuilt for every draw because
      // the previous draw's markup was written into the string.
      for (String pick : ballAdapter.getSelectedNumbers()) 
      {
        if (pickCount > 0) {
          userballs = userballs + " ";
        }
        userballs = userballs + pick;
        pickCount++;
      }
      String userspecials = "";
      if (mode == 2) 
      {
        userspecials = " [" + specialAdapter.selected.get(0) + "]";
      }
      String lottoballs = "";
      // Draw balls are read by reflection from getSn1 up to getSnN, where N is ballCount; if a
      // getter fails the ball stays 0 and shows as "00". Wherever a ball's two-digit form appears
      // in the user's picks it is wrapped in a star span, and the draw's balls are joined with
      // commas.
      for (int j = 1; j <= ballCount; j++) 
      {
        Method method;
        Integer ball = 0;
        try 
        {
          method = draw.getClass().getMethod("getSn" + j);
          ball = (Integer) method.invoke(draw);
        }
        catch (Exception e) 
        {
          Log.e("error", e.getMessage());
        }

        userballs = userballs.replace(String.format("%02d", ball), "<span class='star'>" + String.format("%02d", ball) + "</span>");
        if (j > 1) {
          lottoballs = lottoballs + ",";
        }
        lottoballs = lottoballs + String.format("%02d", ball);
      }
      // The draw's special number is marked with a specialNumStar span. Mode 1 looks for it among
      // the main picks and mode 2 within the bracketed special pick, and both modes append it as
      // ",[NN]" to the draw's balls.
      userspecials = userspecials.replace(String.format("%02d", draw.getS1()), "<span class='specialNumStar'>" + String.format("%02d", draw.getS1()) + "</span>");
      if (mode == 1) {
        userballs = userballs.replace(String.format("%02d", draw.getS1()), "<span class='specialNumStar'>" + String.format("%02d", draw.getS1()) + "</span>");
        lottoballs = lottoballs + ",[" + String.format("%02d", draw.getS1()) + "]";
      } else if (mode == 2) {
        userballs = userballs + userspecials;
        lottoballs = lottoballs + ",[" + String.format("%02d", draw.getS1()) + "]";
      }
      // Both counts come from countMatches run over the marked-up pick string.
      int matchCount = countMatches(userballs, "star");
      int specialCount = countMatches(userballs, "specialNumStar");
      String matchCountBuild = "";
      // Mode 0 gives a plain count such as "5"; the other modes give a pair such as "4:1".
      if (mode == 0) 
      {
        matchCountBuild = matchCountBuild + matchCount;
      } else 
      {
        matchCountBuild = matchCount + ":" + specialCount;
      }
      // After its first two characters, checkRule is a comma list of prize keys with the best
      // prize first. For example, "0,6,5,4" gives rules 6, 5 and 4. A count of "5" then hits index
      // 1 and gets the prefix text formatted with "5". A pair "4:1" would be shown as "4+1", and
      // index 0 always gets the top-prize text.
      String ruleList = this.checkRule.substring(2);
      String[] rules = ruleList.split(",");
      boolean matched = false;
      String resultLine = "";
      for (int r = 0; r < rules.length; r++) 
      {
        if (matchCountBuild.equalsIgnoreCase(rules[r])) 
        {
          if (r == 0) 
          {
            resultLine = "<span class='star'>" + getString(R.string.msg_match_result_max) + "</span>";
          } else 
          {
            String formatPrefix = String.format(getString(R.string.msg_match_result_prefix), rules[r].replace(":", "+"));
            resultLine = "<span class='star'>" + formatPrefix + "</span>";
          }
          matched = true;
          this.hasMatch = true;
          break;
        }
      }
      if (!matched) 
      {
        resultLine = getString(R.string.msg_match_result_nomatch);
      }
      // Fills the row template's placeholders for period, date, draw balls, marked picks and
      // result label.
      templateLine = templateLine.replace("{PERIOD_NO}", draw.getPno()).replace("{DATE_INFO}", draw.getDt1()).replace("{LOTTO_BALLS}", lottoballs).replace("{USER_BALLS}", userballs).replace("{LOTTO_RESULT}", resultLine);
      resultLines.add(templateLine);
      foundData = true;
    }
    return foundData;
  }

  @Override
  public void reloadAdapters() 
  {
    // Each grid is cleared in its own try, so a failure in one is logged and the other grid still
    // clears.
    try 
    {
      ballAdapter.clearSelection();
    } catch (Exception ex) {
      Log.e(AppGlobals.logTag, "ReloadMatchBall()- numadapter- " + ex.getLocalizedMessage());
    }
    try 
    {
      if (hasSpecialNum) 
      {
        specialAdapter.clearSelection();
      }
    } catch (Exception ex) {
      Log.e(AppGlobals.logTag, "ReloadMatchBall()-" + hasSpecialNum + "- numadapter2- " + ex.getLocalizedMessage());
    }
  }

}

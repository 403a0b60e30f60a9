/*
 * Shows stored draws from a given period as list rows and sets up number grids wired to the row
 * adapter, so picks can be compared against a row. Each row is a map handed to PrizeMatchAdapter.
 * onCreate reads the game settings from the intent, then runs loadRows before setupGrids, because
 * loadRows creates rowAdapter and sets currentBalls, and the grid adapters receive both.
 * reloadAdapters restores the row adapter's views and clears the grid picks. showPeriodDialog
 * offers the period list through PickPeriodDialogClickListener.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.NoOpDialogClickListener;
import app.lotto.ui.NumberGridAdapter;
import app.lotto.ui.PickPeriodDialogClickListener;
import app.lotto.ui.PrizeMatchAdapter;
import app.lotto.ui.SingleNumberGridAdapter;
import app.combinations.TabBar;
import app.combinations.TabBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.dao.LottoInfo;

// @formatter:off

public class PrizeCustomMatchSingleActivity extends AppGlobals {

  public ListView ballList;

  public GridView ballGrid;
  public GridView specialGrid;
  public SingleNumberGridAdapter specialAdapter;
  public NumberGridAdapter ballAdapter;
  public PrizeMatchAdapter rowAdapter;
  public TextView specialDescView;
  public ArrayList<HashMap<String, String>> rowList;

  public static int tabIndex = 2;

  /**
   * Holds the ball string of the last row built by loadRows, e.g. "03 17 22,08", which is passed
   * to both grid adapters.
   */
  public String currentBalls = "";
  public String ruleType = "0";
  /**
   * Read from the LOTTO_DRAW_PERIOD extra and used as the start period for loadRows.
   */
  public String drawPeriod = "";

  @Override
  public void reloadAdapters() 
  {
    // Resets the row adapter's header and footer text and colors, rewrites the ball buttons from
    // its numbers string, and clears the grid picks.
    PrizeMatchAdapter adapter = this.rowAdapter;
    adapter.numberView.setText(adapter.header);
    adapter.descView.setText(adapter.footer);
    adapter.descView.setTextColor(adapter.activity.getResources().getColor(R.color.blue));
    // Only the main-ball part of numbers, before the first commaSeparator, is split by
    // spaceSeparator. With "," and " " as separators, "03 17 22,08" puts 03, 17 and 22 on the
    // first three buttons. ballButtons must hold at least that many buttons.
    String[] balls = adapter.numbers.split(adapter.commaSeparator)[0].split(adapter.spaceSeparator);
    for (int i = 0; i < balls.length; i++) 
    {
      adapter.ballButtons.get(i).setText(balls[i]);
      adapter.ballButtons.get(i).setTextColor(adapter.activity.getResources().getColor(R.color.light2gray));
    }
    // mark the hot ball
    if (adapter.specialFlag == 1) 
    {
      // ballCount is 1-based.
      Button button = adapter.ballButtons.get(adapter.ballCount - 1);
      // When specialFlag is 1, the last ball button gets the hot48 background instead of the plain
      // ball look.
      button.setTextColor(adapter.activity.getResources().getColor(R.color.light2gray));
      button.setBackground(adapter.activity.getResources().getDrawable(R.drawable.hot48));
    }
    // Buttons left without text are disabled and grayed, and every button's tag is reset to "0".
    for (Button button : adapter.ballButtons) 
    {
      if (button.getText().toString().length() == 0) 
      {
        button.setEnabled(false);
        button.setBackgroundColor(adapter.activity.getResources().getColor(R.color.light3gray));
      }
      button.setTag("0");
    }
    ballAdapter.clearSelection();
    // The special grid is cleared only in games with a special zone, since only then does
    // setupGrids create specialAdapter.
    if (hasSpecialNum) 
    {
      try 
      {
        specialAdapter.clearSelection();
      } catch (Exception e) {
        Log.e("error", e.getMessage());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) 
  {
    super.onCreate(savedInstanceState);

    AppGlobals.logTag = PrizeCustomMatchSingleActivity.class.getName();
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
    try 
    {
      methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
    } catch (Exception exception) {
    }
    lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");
    drawPeriod = intent.getExtras().getString("LOTTO_DRAW_PERIOD");

    TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
    tabBar.inflateContent(R.layout.activity_match_prize);
    setContentView(tabBar.buildLayout(tabIndex));
    ruleType = checkRule.substring(0, 1);

    // ballList must be found before loadRows runs, because loadRows sets its adapter.
    ballList = (ListView) findViewById(R.id.listBall);
    if (!tag.contains("none")) 
    {
      AppGlobals.repository.getArrayResource(tag);
    }

    loadRows(drawPeriod);
    setupGrids(rowAdapter);
    analytics.setCurrentScreen(this, PrizeCustomMatchSingleActivity.class.getName(), null);
    setupBannerAd(this);
    setTitle(lottoTypeName + "-" + title);
    trackScreen(PrizeCustomMatchSingleActivity.class.getSimpleName());
  }

  public final void setupGrids(PrizeMatchAdapter resultAdapter) 
  {
    ballGrid = ((GridView) findViewById(R.id.grid));
    // Both grid adapters receive the row adapter and currentBalls, so they see whatever the last
    // loadRows call left in those fields.
    ballAdapter = new NumberGridAdapter(this, lottoType, zone1MaxBallNum, ballCount, resultAdapter, currentBalls);
    ballGrid.setAdapter(ballAdapter);
    ballGrid.setVisibility(View.VISIBLE);
    // 2.setup special grid
    specialGrid = ((GridView) findViewById(R.id.grid2));
    specialDescView = (TextView) findViewById(R.id.text_zone2_desc);
    specialGrid.setVisibility(View.VISIBLE);
    if (hasSpecialNum) 
    {
      specialDescView.setVisibility(View.VISIBLE);
      specialDescView.setText(lottoSpecialName);
      specialAdapter = new SingleNumberGridAdapter(this, lottoType, zone2MaxSpecialNum, resultAdapter, currentBalls);
      specialGrid.setAdapter(specialAdapter);
    }
  }

  public final void loadRows(String startPeriod) 
  {
    this.rowList = new ArrayList<HashMap<String, String>>();
    rowList.clear();
    // Draws are fetched starting from startPeriod, and each one becomes one row map.
    List<LottoInfo> draws = AppGlobals.repository.findLottoInfos("" + lottoType, startPeriod);
    int disclaimer_cnt = 1;
    String balls = "";
    for (int i = 0; i < draws.size(); i++) 
    {
      LottoInfo draw = draws.get(i);
      balls = "";
      // Balls are read by reflection from getSn1 up to getSnN; a failed getter leaves 0, shown as
      // "00", and the balls are joined with single spaces.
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
        if (j > 1) 
        {
          balls = balls + " ";
        }
        balls = balls + String.format("%02d", ball);
      }
      // The draw's special number is appended after a comma both in games with a special zone and
      // in rule type "1" games, the same cases buildResults compares in modes 2 and 1.
      if (hasSpecialNum) 
      {
        balls = balls + "," + String.format("%02d", draw.getS1());
      } else if (ruleType.equalsIgnoreCase("1")) 
      {
        balls = balls + "," + String.format("%02d", draw.getS1());
      }
      currentBalls = balls;
      HashMap<String, String> map = new HashMap<String, String>();
      // Row numbers start at 1. hasSpecialKey is "1" whenever a special number was appended, while
      // hasSpecialDummyKey is "1" only for a real special zone, so a rule type "1" game is flagged
      // by the first key alone.
      map.put(noKey, String.valueOf(disclaimer_cnt));
      map.put(numbersKey, balls);
      map.put(lottoTypeKey, lottoType + "");
      map.put(ballCountKey, ballCount + "");
      map.put(hasSpecialKey, (hasSpecialNum || ruleType.equalsIgnoreCase("1")) ? "1" : "0");
      map.put(hasSpecialDummyKey, (hasSpecialNum) ? "1" : "0");
      map.put(dateHeaderKey, getString(R.string.list_open_date) + "[" + draw.getDt1() + "]");
      map.put(footerKey, "click ball");
      map.put(footerShowKey, "1");
      map.put(pnoKey, draw.getPno());
      map.put("CHECK_RULE", checkRule);
      rowList.add(map);
      disclaimer_cnt = disclaimer_cnt + 1;
    }
    // SimpleAdapter binds only the "no" value to item_no; the other keys stay in each map for
    // PrizeMatchAdapter.
    String[] from = { "no" };
    int[] to = { R.id.item_no };
    this.rowAdapter = new PrizeMatchAdapter(this, rowList, R.layout.row_ball_prize, from, to);
    ballList.setAdapter(this.rowAdapter);
  }

  @Override
  public void showPeriodDialog() 
  {
    // Uses the same period list as the spinner screen, with item 0 preselected. A pick is handled
    // by PickPeriodDialogClickListener, and the close button by NoOpDialogClickListener.
    SimpleAdapter adapter = new SimpleAdapter(this, AppGlobals.repository.getPickHistory("" + lottoType), R.layout.pick_period, new String[] { "pickDate", "pickPeriod2" }, new int[] { R.id.pickDate, R.id.pickPeriod });
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
    dialogBuilder.setTitle(getString(R.string.msg_title_drawperiod));
    dialogBuilder.setInverseBackgroundForced(true);
    dialogBuilder.setSingleChoiceItems(adapter, 0, new PickPeriodDialogClickListener(this, adapter));
    dialogBuilder.setPositiveButton(getString(R.string.button_close), new NoOpDialogClickListener(this));
    dialogBuilder.show();
  }

}

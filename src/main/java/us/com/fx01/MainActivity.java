/*
 * Main home screen that lists the latest draw for each enabled lottery of the chosen region and
 * keeps a daily reminder alarm in step with the reminder preferences. onCreate builds the tab
 * layout and calls refreshList, which fills listData, lottoTypes and the jackpot grid from the
 * repository. onResume and onStop reread the reminder flags and call scheduleReminder. onResume
 * starts the two SyncService jobs at most once per calendar day. complete() is the Completable
 * callback that rebuilds the list. openLottoType relies on the lottoTypes map that refreshList
 * filled.
 */
package us.com.fx01;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.Completable;
import app.lotto.ui.DisableRatingClickListener;
import app.lotto.ui.ExitClickListener;
import app.lotto.ui.LottoItemAdapter;
import app.lotto.ui.LottoNumberAdapter;
import app.lotto.ui.LottoTypeItem;
import app.lotto.ui.MainItemClickListener;
import app.lotto.ui.MainMessageHandler;
import app.lotto.ui.MainStartClickListener;
import app.lotto.ui.RateAppClickListener;
import app.lotto.ui.RateAppDialogListener;
import app.lotto.ui.SendEmailClickListener;
import app.lotto.ui.UpdatePrefsClickListener;

import app.lotto.util.text.TextHelper;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import us.com.fx01.dao.LottoInfo;
import us.com.fx01.dao.Lotto_news;
import us.com.fx01.dao.Lottotype;

public class MainActivity extends AppGlobals implements Completable {

    /**
     * Static, so the selected tab position is shared by every instance and passed to buildLayout
     * in onCreate.
     */
    public static int tabIndex;

    /**
     * Static; replaced with a new MainMessageHandler each time onResume starts the daily sync, so
     * it is null until the first sync of the process.
     */
    public static Handler handler;

    public GridView gridView;

    public String[] gridItems;

    /**
     * Defaults to empty; onResume replaces it with the stored "Enable_Update" set when one exists.
     */
    public Set<String> enabledUpdates = new HashSet<String>();

    /**
     * First character of the current lottery's check rule; refreshList uses "1" to show the
     * special number even for lotteries without one.
     */
    public String checkRuleFlag = "0";

    public ListView listView;

    public ArrayList<HashMap<String, String>> listData;

    public LottoNumberAdapter adapter;

    public List<LottoInfo> lottoInfos = new ArrayList<LottoInfo>();

    /**
     * Keyed by lottery name; refreshList adds entries and openLottoType reads them, so a name must
     * have been listed before it can be opened.
     */
    public HashMap<String, Lottotype> lottoTypes = new HashMap<String, Lottotype>();

    public LottoTypeItem states[];

    public AlertDialog dialog;

    public boolean pickStateRequested = false;

    /**
     * Null until onResume starts a sync, which is why onStop checks it before stopping the
     * service.
     */
    public Intent codeSyncIntent;

    public Intent countStatIntent;

    public Button refreshButton;

    @Override
    public void onResume() {
        super.onResume();
        // The flags are reread on every resume so that changes made on other screens reach the
        // alarm.
        reminder1001 = prefs.getBoolean("reminder_1001", false);
        reminder1002 = prefs.getBoolean("reminder_1002", false);
        scheduleReminder();

        enabledUpdates = prefs.getStringSet("Enable_Update",
                enabledUpdates);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();

        String checkDate = sdf.format(now);

        // The default never equals a formatted current date, so the first run always syncs.
        final String prevCheckDate = prefs.getString("Check_Date", "1911-01-01");

        // Compared by day only (yyyy-MM-dd). For example, a date stored on the previous day
        // differs from today's and starts both jobs, while a second resume on the same day finds
        // the dates equal and skips them.
        if (!checkDate.equalsIgnoreCase(prevCheckDate)) {
            handler = new MainMessageHandler(this);
            codeSyncIntent = new Intent(getApplicationContext(), SyncService.class);
            codeSyncIntent.putExtra("Service_Type", "Code");
            startService(codeSyncIntent);

            countStatIntent = new Intent(this, SyncService.class);
            countStatIntent.putExtra("Service_Type", "CountStat");
            startService(countStatIntent);
        }

        // Written whether or not a sync started, so a day's first resume is the only one that
        // triggers the jobs.
        prefs.edit().putString("Check_Date", checkDate).commit();
    }

    /**
     * Either arms a daily alarm at 17:45 local time or cancels it, depending on whether either
     * reminder flag is set. Both branches build the same broadcast action with request code 1, so
     * the PendingIntent being cancelled matches the one that was scheduled.
     */
    public final void scheduleReminder() {
        if (reminder1001 || reminder1002) {
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

            Intent intent = new Intent("us.com.fx01.ACTION_REMINDER_ALARM");
            PendingIntent pi = PendingIntent.getBroadcast(this, 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            SimpleDateFormat baseFormat = new SimpleDateFormat("yyyy/MM/dd");

            // Only today's date is kept, so the fixed 17:45:00 time can be appended and parsed
            // back into epoch milliseconds.
            String currentTime = baseFormat.format(new Date());

            long millisRemindTime = 0;
            try {

                Date parsedDate = sdf.parse(currentTime + " 17:45:00");

                millisRemindTime = parsedDate.getTime();
            } catch (ParseException e1) {
                Log.e(logTag, String.format("parsing error:{%s}", e1.getMessage()));
            }

            Date currentDate = new Date();
            Date remindDate = new Date(millisRemindTime);
            int compareResult = currentDate.compareTo(remindDate);

            // For example, a call at 18:00 moves the first trigger to 17:45 tomorrow. A call at
            // 09:00 keeps today's 17:45.
            if (compareResult > 0) {
                // today's reminder time has passed, start tomorrow
                millisRemindTime += AlarmManager.INTERVAL_DAY;
            }

            // RTC_WAKEUP fires on wall-clock time and wakes the device, then repeats every day.
            am.setRepeating(AlarmManager.RTC_WAKEUP, millisRemindTime,
                    AlarmManager.INTERVAL_DAY, pi);
        } else {
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent intent = new Intent("us.com.fx01.ACTION_REMINDER_ALARM");
            PendingIntent pi = PendingIntent.getBroadcast(this, 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                am.cancel(pi);
                Log.d("ALARM", "cancel alarm success");
            } catch (Exception e) {
                Log.d("ALARM", "cancel alarm failure");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = MainActivity.class.getName();
        intent = getIntent();

        // Uses the static tabIndex as the selected tab.
        TabBar tabBar = new TabBuilder(this)
                .createTabBar(getString(R.string.activity_title_home));
        tabBar.inflateContent(R.layout.activity_main);

        setContentView(tabBar.buildLayout(tabIndex));

        findViewById(R.id.mainLayout);
        title = getString(R.string.activity_title_home);
        analytics.setCurrentScreen(this, MainActivity.class.getName(), null);

        // The flag is saved right after the picker opens, so the picker appears only on the first
        // launch, even if it is dismissed without a choice.
        if (!prefs.getBoolean("Enable_State", false)) {
            showStatePicker();
            prefs.edit().putBoolean("Enable_State", true).commit();
        }

        // Must be assigned before refreshList, which sets the adapter on this view.
        listView = (ListView) findViewById(R.id.list);
        refreshList();

        // The click listener is attached before the pickState check below, because performClick
        // relies on it.
        refreshButton = (Button) findViewById(R.id.refresh);
        refreshButton.setOnClickListener(new MainStartClickListener(this));
        setupBannerAd(this);

        prefs.getString("ref_state_key", "Default");

        Bundle extras = intent.getExtras();
        // A caller can pass pickState=true to run the refresh button's action as soon as the
        // screen opens.
        if (extras != null && extras.containsKey("pickState")) {
            pickStateRequested = intent.getExtras().getBoolean("pickState");
            if (pickStateRequested) {
                refreshButton.performClick();
            }
        }

        trackScreen(MainActivity.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed, returning true, so it never finishes the activity
        // directly. Leaving goes through the rating dialog or the exit dialog. All other keys are
        // left to default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (shouldRateApp()) {
                    new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher)
                            .setTitle(getString(R.string.msg_title_message))
                            .setMessage(getString(R.string.message_5starts))
                            .setNeutralButton(R.string.button_Done, new DisableRatingClickListener(this))
                            .setPositiveButton(R.string.button_Go, new RateAppClickListener(this))
                            .setNegativeButton(R.string.button_QA, new SendEmailClickListener(this))
                            .show();
                } else {
                    showExitDialog();
                }

                return true;
            default:
                return false;
        }

    }

    /**
     * Static entry point for code that holds a MainActivity reference and needs to rebuild its
     * list.
     */
    public static void refreshListFor(MainActivity activity) {
        activity.refreshList();
    }

    public static void showExitDialogFor(MainActivity activity) {
        activity.showExitDialog();
    }

    @Override
    public void onStop() {
        // Rearms or cancels the alarm when the screen leaves view, using the latest stored flags.
        reminder1001 = prefs.getBoolean("reminder_1001", false);
        reminder1002 = prefs.getBoolean("reminder_1002", false);
        scheduleReminder();
        // Stops only the sync services this instance started.
        if (codeSyncIntent != null)
            stopService(codeSyncIntent);
        if (countStatIntent != null)
            stopService(countStatIntent);
        super.onStop();
    }

    public void loadStates() {
        // Falls back to "US" when no region has been chosen.
        String refStateKey = prefs.getString("ref_state_key", "US");
        states = repository.loadEnabledLottoTypes(refStateKey);
    }

    /**
     * Rebuilds listData from scratch with one row per enabled lottery that has a stored draw, then
     * attaches a new adapter. If there are no enabled lotteries, the list is set to an empty
     * adapter and the title is left unchanged. lottoInfos only grows; lottoTypes entries with the
     * same name are replaced.
     */
    public final void refreshList() {
        int index = 0;
        String numbers = "";
        loadStates();
        listData = new ArrayList<HashMap<String, String>>();
        listData.clear();
        if (states.length > 0) {
            for (LottoTypeItem state : states) {
                LottoInfo info = repository.getLatestLottoInfo(state.name);
                // Lotteries without a stored draw get no row and are not added to lottoTypes.
                if (info != null) {
                    lottoInfos.add(info);
                    lottoTypes.put(state.name, state.lottoType);
                    ballCount = state.lottoType.getBall_count();
                    methodEnabled = Integer.toString(state.lottoType.getMethod_enabled());
                    hasSpecialNum = state.lottoType.getHas_special_num() == 1;
                    lottoType = state.lottoType.getId();
                    checkRule = state.lottoType.getCheck_rule();
                    checkRuleFlag = checkRule.substring(0, 1);
                    numbers = "";
                    // ball numbers are read through the getters getSn1..getSnN
                    for (int i = 1; i <= ballCount; i++) {
                        // If the reflective getter call fails, the ball shows as 0 and the error
                        // is logged.
                        Integer sn = 0;
                        String methodName = "getSn" + i;
                        try {
                            Method m = info.getClass().getMethod(methodName);
                            sn = (Integer) m.invoke(info);
                        } catch (Exception e) {
                            Log.e("error", e.getMessage());
                        }
                        if (i > 1) {
                            numbers = TextHelper.concat(numbers, " ");
                        }

                        // For example, with three balls 5, 12 and 30, a methodEnabled other than
                        // "0" or "null" gives "05 12 30", while "0" gives "5 12 30".
                        if (methodEnabled != null && !methodEnabled.equalsIgnoreCase("0") && !methodEnabled.equalsIgnoreCase("null"))
                            numbers = TextHelper.toBuilder(numbers).append(String.format("%02d", sn)).toString();
                        else
                            numbers = TextHelper.toBuilder(numbers).append(String.format("%s", Integer.toString(sn))).toString();
                    }

                    // The special number follows a comma, as in "05 12 30,07".
                    if (hasSpecialNum) {
                        numbers = TextHelper.toBuilderWith(numbers, ",").append(String.format("%02d", info.getS1())).toString();
                    } else {
                        // check rule 1 means no special number but still want
                        // display
                        if (checkRuleFlag.equalsIgnoreCase("1"))
                            numbers = TextHelper.toBuilderWith(numbers, ",").append(String.format("%02d", info.getS1())).toString();
                    }
                    HashMap<String, String> map = new HashMap<String, String>();
                    // Row numbers start at 1 and count only lotteries that produced a row.
                    map.put(noKey, String.valueOf(++index));
                    map.put(numbersKey, numbers);
                    map.put(lottoTypeKey, TextHelper.toBuilder("").append(lottoType).toString());
                    map.put(ballCountKey, TextHelper.toBuilder("").append(ballCount).toString());
                    map.put(methodEnabledKey, "0");
                    map.put(descriptionKey, state.description);
                    // Set to "1" whenever a special number was appended, whether it came from
                    // hasSpecialNum or from check rule "1".
                    map.put(hasSpecialKey, hasSpecialNum || checkRuleFlag.equalsIgnoreCase("1") ? "1" : "0");
                    map.put(dateHeaderKey, getString(R.string.list_open_date) + " is " + info.getDt1());
                    map.put(headerKey, "0");
                    map.put(pnoKey, info.getPno());
                    listData.add(map);
                }

                // Checked once per listed lottery, so the jackpot grid is rebuilt on each pass and
                // the last pass decides its contents.
                Lotto_news news = repository.getLatestNews();
                if (news != null && news.getEst_1001() != null && news.getEst_1001() != null) {

                    String estimates = "";

                    if (news.getEst_1001() != null && news.getEst_1001() != null)
                        estimates = TextHelper.toBuilder("").append(repository.formatJackpot(news.getEst_1001())).append(",megamillions;").toString();

                    if (news.getEst_1002() != null && news.getEst_1002() != null)
                        estimates = TextHelper.toBuilder(estimates).append(repository.formatJackpot(news.getEst_1002())).append(",powerball;").toString();

                    // Each entry has the form "amount,name". The trailing ";" leaves no empty
                    // final entry, because split drops trailing empty strings.
                    gridItems = estimates.split(";");
                    gridView = (GridView) findViewById(R.id.grid);
                    gridView.setAdapter(createGridAdapter("icon_preview", gridItems));
                }
            }

            String refStateKey = prefs.getString("ref_state_key", "");
            String stateName = repository.getStateName(refStateKey);
            // Shows "<name> State" when the repository knows the stored region, and otherwise
            // falls back to the inherited title.
            setTitle(stateName.length() > 0 ? TextHelper.concat(stateName, " State") : title);

            reminder1001 = prefs.getBoolean("reminder_1001", false);
            reminder1002 = prefs.getBoolean("reminder_1002", false);
        }

        // Only the "no" column is bound to a view id here.
        String[] from = {"no"};

        int[] to = {R.id.item_no};

        adapter = new LottoNumberAdapter(this, listData, R.layout.row_ball_list_main, from, to, false);

        listView.setAdapter(adapter);
    }

    public final void showExitDialog() {
        new AlertDialog.Builder(this).setTitle(getString(R.string.msg_title_message)).setMessage(getString(R.string.msg_body_exit_application)).setIcon(R.drawable.ic_launcher).setPositiveButton(getString(R.string.msg_button_yes), new ExitClickListener(this)).setNegativeButton(getString(R.string.msg_button_no), null).show();
    }

    /**
     * Yes opens the rating flow. No hands the given preferences to UpdatePrefsClickListener.
     */
    public void showUpdatePrompt(String message, SharedPreferences editor) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.msg_title_message)).setIcon(R.drawable.ic_launcher).setMessage(message).setPositiveButton(getString(R.string.msg_button_yes), new RateAppDialogListener(this)).setNegativeButton(getString(R.string.msg_button_no), new UpdatePrefsClickListener(this, editor)).show();
    }

    public void showStatePicker() {
        // Lists every reference region, not only the enabled ones, and MainItemClickListener
        // handles the choice.
        LottoTypeItem[] allStates = repository.getRefRegions();
        LottoItemAdapter adapter = new LottoItemAdapter(this, R.layout.listview_row_item, allStates);
        ListView lst = new ListView(this);
        lst.setAdapter(adapter);
        lst.setOnItemClickListener(new MainItemClickListener(this));
        dialog = new AlertDialog.Builder(this).setView(lst).setTitle(getString(R.string.msg_choose_state)).setIcon(R.drawable.ic_launcher).show();
    }

    @Override
    public void complete() {
        refreshList();
        Toast.makeText(this, getString(R.string.msg_process_finish), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openLottoType(String lottoDrawPeriod, String lotteryTypeName) {

        try {
            // The target activity is looked up by name under this app's package. If that class
            // does not exist, nothing opens.
            Intent intent = new Intent(getApplicationContext(), Class.forName(getPackageName() + ".PrizeCustomMatchSingleActivity"));

            // The name must match a key stored by refreshList.
            Lottotype lottotype = lottoTypes.get(lotteryTypeName);
            intent.putExtra("TAG", "none");
            intent.putExtra("TITLE", getString(R.string.activity_title_prize));
            intent.putExtra("LOTTO_TYPE", lottotype.getId());
            intent.putExtra("LOTTO_TYPE_NAME", lottotype.getLotto_type_name());
            intent.putExtra("BALL_COUNT", lottotype.getBall_count());
            intent.putExtra("ZONE1_MAX_BALL_NUM", lottotype.getMax_ball_num());
            intent.putExtra("HAS_SPECIAL_NUM ", lottotype.getHas_special_num() == 1);
            intent.putExtra("ZONE2_MAX_SPECIAL_NUM", lottotype.getMax_special_num());
            intent.putExtra("ROOT_TITLE", rootTitle);
            intent.putExtra("CHECK_RULE", lottotype.getCheck_rule());
            intent.putExtra("LOTTO_DRAW_PERIOD", lottoDrawPeriod);
            intent.putExtra("METHOD_ENABLED", "" + lottotype.getMethod_enabled());
            intent.putExtra("SMARY_ARRAY", lottotype.getSmart_array());
            intent.putExtra("LOTTO_SPECIAL_NAME", lottotype.getSpecial_num_name());
            startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }
}

/*
 * Shows a suggested set of lottery numbers for one game and analysis type, drawn from statistics
 * fetched over HTTP or, for type 7, from the full number range. onCreate copies the game settings
 * from intent extras into inherited fields, lays out the zone grids, and builds userBallsText from
 * the user-defined balls. It then calls buildRequest, followed by either displayNumbers or
 * FetchResultTask. FetchResultTask reads one status line from the server and turns its payload
 * into in-range ball numbers. It passes them to applyResults, whose displayNumbers has
 * RandomNumberPicker draw the balls that are shown. Listeners on the refresh, save, saved,
 * user-ball text and toggle views each receive this activity.
 */
package us.com.fx01;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.IconGridAdapter;
import app.lotto.ui.LottoRepository;
import app.lotto.ui.OpenPrizeCustomListener;
import app.lotto.ui.OpenRawDescListener;
import app.lotto.ui.RandomNumberPicker;
import app.lotto.ui.SaveNumbersClickListener;
import app.lotto.ui.StartDrawListener;
import app.lotto.ui.ToggleOptionClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChooseSubFxResultActivity extends AppGlobals {

    // Misc.
    public static int screenMode = 1;

    // Lotto data
    public String[] userBalls;
    /**
     * Defaults to false; when true, buildRequest adds the user-ball hint and onPostExecute merges
     * resultNumbers into the fetched numbers.
     */
    public Boolean showZone2Info = false;
    /**
     * Filled in onCreate with every number from 1 to zone1MaxBallNum, for example 1 to 49 when the
     * maximum is 49.
     */
    public int[] resultNumbers;
    /**
     * Comma-joined user-defined balls, built in onCreate before buildRequest reads it; empty when
     * the user chose none.
     */
    public String userBallsText = "";
    public TextView userBallsView;
    public ToggleButton userBallsToggle;
    /**
     * Set by buildRequest for fxType 0 to 6 and passed to FetchResultTask; any other type leaves
     * it at its current value.
     */
    public String requestUrl = "";

    //UI components
    public TextView zone2Label;
    public Button savedButton;

    // RESULT
    public GridView zone1Grid;
    public GridView zone2Grid;

    public boolean hasUserBalls;
    /**
     * Analysis type from the intent: 0 to 6 select a server query in buildRequest, and 7 skips the
     * network and draws from resultNumbers.
     */
    public int fxType;

    public IconGridAdapter zone1Adapter;
    public IconGridAdapter zone2Adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = ChooseSubFxResultActivity.class.getName();
        prefs.getString("ref_state_key", "US"); //US is default State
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
        fxType = intent.getExtras().getInt("FX_TYPE ");
        userBalls = intent.getExtras().getStringArray("USERDEFINDBALLS");
        checkRule = intent.getExtras().getString("CHECK_RULE");
        smartArray = intent.getExtras().getString("SMARY_ARRAY");

        // A failure reading METHOD_ENABLED is ignored and leaves the field unchanged.
        try {
            methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
        } catch (Exception ex) {
        }
        lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

        // SET UP THE SCREEN
        TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_choose));
        tabBar.inflateContent(R.layout.activity_fxresult);
        setContentView(tabBar.buildLayout(screenMode));

        zone1Grid = (GridView) findViewById(R.id.gridZone1);
        zone2Grid = (GridView) findViewById(R.id.gridZone2);
        zone2Label = (TextView) findViewById(R.id.tvZone2);

        // Only a tag containing "none" fills the grids with '?' placeholders: ballCount of them in
        // zone 1, and one in zone 2 with its label when hasSpecialNum is set.
        if (!tag.contains("none")) {
            repository.getArrayResource(tag);
        } else {
            zone1Grid.setVisibility(View.VISIBLE);
            if (hasSpecialNum) {
                zone2Grid.setVisibility(View.VISIBLE);
                zone2Label.setVisibility(View.VISIBLE);
                zone2Label.setText(lottoSpecialName);
                //special ball
                String[] special = new String[1];
                for (int i = 0; i < special.length; i++) {
                    special[i] = "?";
                }
                zone2Adapter = createGridAdapter("ball", special);
                zone2Grid.setAdapter(zone2Adapter);
            }

            String[] balls = new String[ballCount];
            for (int i = 0; i < balls.length; i++) {
                balls[i] = "?";
            }
            zone1Adapter = createGridAdapter("ball", balls);
            zone1Grid.setAdapter(zone1Adapter);
        }
        //设定的号码
        resultNumbers = new int[zone1MaxBallNum];
        for (int i = 0; i < zone1MaxBallNum; i++) {
            resultNumbers[i] = i + 1;
        }
        // USERDEFINDBALLS must be present and non-empty, since element 0 is read first; a single
        // empty string means the user chose no balls.
        if ((userBalls[0].equals("")) && (userBalls.length == 1)) {
            hasUserBalls = false;
        } else {
            hasUserBalls = true;
            List<String> list = new ArrayList<>();
            Collections.addAll(list, userBalls);
            // Drops two-digit entries above zone1MaxBallNum up to 80; max 49 removes "50"
            // through "80". Unpadded entries such as "7" never match. remove
            // deletes one copy, so a duplicate keeps one instance.
            for (int j = zone1MaxBallNum + 1; j <= 80; j++) {
                if (list.contains(String.format("%02d", j)))
                    list.remove(String.format("%02d", j));
            }

            userBalls = list.toArray(new String[0]);
        }
        if (userBalls != null) {
            // Each ball is prefixed with a comma and the leading comma is cut below, so
            // {"03","12"} gives ",03,12" and then "03,12"; the no-balls case {""} ends as an empty
            // string.
            for (String userBall : userBalls) {
                userBallsText = userBallsText + "," + userBall;
            }
        }

        if (userBallsText.length() > 0)
            userBallsText = userBallsText.substring(1, userBallsText.length());
        userBallsView = (TextView) findViewById(R.id.tv_userdefineball);
        userBallsView.setOnClickListener(new OpenRawDescListener(this));
        userBallsToggle = (ToggleButton) findViewById(R.id.toggleuserdefineballs);
        userBallsToggle.setOnClickListener(new ToggleOptionClickListener(this));

        //1. build request (based on the fx type)
        buildRequest();
        //2. execute request
        if (fxType == 7) {
            // Type 7 draws straight from resultNumbers on the main thread; every other type
            // fetches requestUrl, which is why buildRequest has to run before this point.
            displayNumbers(resultNumbers);
        } else {
            // The task gets this activity as the context for its progress and error dialogs.
            new FetchResultTask(this).execute(requestUrl);
        }

        // REFRESH
        Button newGameButton = (Button) findViewById(R.id.refresh);
        newGameButton.setOnClickListener(new StartDrawListener(this));
        // SAVE
        Button saveButton = (Button) findViewById(R.id.button_save);
        saveButton.setOnClickListener(new SaveNumbersClickListener(this));

        savedButton = (Button) findViewById(R.id.button_saved);
        savedButton.setOnClickListener(new OpenPrizeCustomListener(this));

        analytics.setCurrentScreen(this, ChooseSubFxResultActivity.class.getName(), null);

        setupBannerAd(this);

        setTitle(lottoTypeName + "-" + title);

        trackScreen(ChooseSubFxResultActivity.class.getSimpleName());
    }

    /**
     * Picks a random period, writes the prompt and optional user-ball hint to tv_show, then sets
     * requestUrl for fxType 0 to 6; it starts no request itself, and types outside 0 to 6 match no
     * case.
     */
    public final void buildRequest() {
        // 0.1 Build randon date period
        int periode;
        String periods;
        // arandom lies in 10..300 because Math.random() is below 1, so (int)(r*291) is at most
        // 290; only 300, reached when r is at least 290/291, selects periods "ALL" with periode 0.
        // Example: r = 0.5 gives 145 + 10 = 155, so periode is 155 and periods is "1".
        int arandom = (int) (Math.random() * 291) + 10;
        if (arandom >= 300) {
            periode = 0;
            periods = "ALL";
        } else {
            periode = arandom;
            periods = "1";
        }

        Log.d("FX_TYPE", fxType + "");

        String extraHint = "";
        if (showZone2Info) {
            // Texts of 15 or more characters are cut to 14 plus "...", so "01,02,03,04,05,06" (17
            // characters) becomes "01,02,03,04,05..."; an empty text uses the none string instead.
            if (userBallsText.length() >= 15) {
                extraHint = String.format(getString(R.string.text_zone2_info), userBallsText.substring(0, 14) + "...");
            } else if (userBallsText.length() == 0) {
                extraHint = String.format(getString(R.string.text_zone2_info), getString(R.string.text_zone2_info_none));
            } else {
                extraHint = String.format(getString(R.string.text_zone2_info), userBallsText.substring(0, userBallsText.length()));
            }
        }
        TextView tv = (TextView) findViewById(R.id.tv_show);
        tv.setText(getString(R.string.text_add_self_num) + extraHint);

        // 0.2 Build request url
        switch (fxType) {
            // 頻繁排序
            case 0:
                // Cases 0 and 1 share the random period and differ only in rank order, ASC for 0
                // and DESC for 1, both over ranks 1 to 6.
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_statis.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + periods +
                        "&periode=" + periode +
                        "&rnktype=ASC&rnks=1&rnke=6";
                break;
            // 常見
            case 1:
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_statis.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + periods +
                        "&periode=" + periode +
                        "&rnktype=DESC&rnks=1&rnke=6";
                break;
            // 連續
            case 2:
                // Cases 2 and 3 draw their own period in 10..500 and always send periods "1".
                int fixedPeriod = (int) (Math.random() * 491) + 10;
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_conti_v3.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + "1" +
                        "&periode=" + fixedPeriod +
                        "&rnks=1";
                break;
            // 重複
            case 3:
                fixedPeriod = (int) (Math.random() * 491) + 10;
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_repeat_v3.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + "1" +
                        "&periode=" + fixedPeriod +
                        "&rnks=1";
                break;
            // 遺漏
            case 4:
                // Case 4 uses no randomness: periode is always 2 and rnks is 6.
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_omission_v3.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + "1" +
                        "&periode=" + 2 +
                        "&rnks=6";
                break;
            // 多期拖碼
            case 5:
                // Cases 5 and 6 draw a period in 100..500; case 5 sends periods "ALL" and case 6
                // sends "1".
                fixedPeriod = (int) (Math.random() * 401) + 100;
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_drag_v3.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + "ALL" +
                        "&periode=" + fixedPeriod +
                        "&rnks=1";
                break;
            // 尾數
            case 6:
                fixedPeriod = (int) (Math.random() * 401) + 100;
                requestUrl = "http://lotto.example/wp-content/plugins/lotto-library/lotto_tail_v3.php?" +
                        "gametype=" + lottoType +
                        "&periods=" + "1" +
                        "&periode=" + fixedPeriod +
                        "&rnks=1";
                break;

        }

    }

    /**
     * Static helpers for code holding an instance: refreshPrediction only rebuilds the URL and
     * hint text, and applyResults redraws the grids from the given numbers.
     */
    public static void refreshPrediction(ChooseSubFxResultActivity a) {
        a.buildRequest();
    }

    public static void applyResults(ChooseSubFxResultActivity a, int[] numbers) {
        a.displayNumbers(numbers);
    }

    public final void displayNumbers(int[] numbers) {
        // RandomNumberPicker chooses the zone 1 balls from numbers within the game's limits; the
        // loop expects at most ballCount values back, and any unfilled slots stay null.
        RandomNumberPicker picker = new RandomNumberPicker(zone1MaxBallNum, ballCount, zone2MaxSpecialNum, hasSpecialNum);
        int[] zone1Numbers = picker.pickNumbers(numbers);

        String[] balls = new String[ballCount];

        for (int c = 0; c < zone1Numbers.length; c++) {
            // Numbers are zero-padded to two digits, so 7 shows as "07", the same "%02d" form used
            // when filtering user balls.
            balls[c] = String.format("%02d", zone1Numbers[c]);
            Log.d("SBALL : ", c + "" + balls[c]);
        }

        zone1Adapter = createGridAdapter("ball", balls);
        zone1Grid.setAdapter(zone1Adapter);

        if (hasSpecialNum) {
            // Only the first picked special number is shown, in a one-cell zone 2 grid.
            int[] zone2Numbers = picker.pickSpecial();
            String[] stars = new String[1];

            stars[0] = String.format("%02d", zone2Numbers[0]);
            zone2Adapter = createGridAdapter("ball", stars);
            zone2Grid.setAdapter(zone2Adapter);

        }
    }

    /**
     * Converts each string with Integer.parseInt, so a non-numeric entry throws
     * NumberFormatException; a null array gives null.
     */
    public int[] parseNumbers(String[] numbers) {
        int[] returnNums = null;
        if (numbers != null) {
            returnNums = new int[numbers.length];
            for (int n = 0; n < numbers.length; n++) {
                returnNums[n] = Integer.parseInt(numbers[n]);
            }

            return returnNums;
        } else
            return returnNums;
    }

    /**
     * Fetches one statistics line off the main thread: onPreExecute shows a progress dialog,
     * doInBackground returns "SUCCESS" plus the payload or the network error text, and
     * onPostExecute parses, displays and dismisses the dialog.
     */
    public class FetchResultTask extends AsyncTask<String, String, String> {

        public ProgressDialog progressDialog = null;
        public Context context = null;

        public FetchResultTask(Context context) {
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // If the dialog cannot be shown, the error is ignored and progressDialog stays null;
            // the later dismiss calls sit in try blocks for that case.
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(context.getString(R.string.msg_process_reading));
                progressDialog.show();
            } catch (Exception ex) {

            }
        }

        @Override
        public String doInBackground(String... params) {
            String url = params[0];
            try {
                URL apiURL = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) apiURL.openConnection();

                InputStream is = connection.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String inputLine = null;

                // Only the first line of the response is read; if there is none, inputLine is null
                // and the split below throws, which ends in the network error result.
                inputLine = br.readLine();

                br.close();

                // The line has the form "status:payload", and status "1" succeeds, so
                // "1:05,3;12,1" returns "SUCCESS05,3;12,1". Splitting on every colon keeps only
                // the text up to a second colon.
                String[] statusAndPayload = inputLine.split(":");
                if (statusAndPayload[0].equals("1")) {
                    String payload = statusAndPayload[1];
                    Log.d("TASK", "666");
                    return "SUCCESS" + payload;
                } else {
                    return context.getString(R.string.msg_error_network);
                }
            } catch (Exception e) {
                // Any failure to connect, read or split returns the network error text instead of
                // throwing.
                Log.d("TASK", context.getString(R.string.msg_error_network));
                return context.getString(R.string.msg_error_network);
            }
        }

        @Override
        public void onPostExecute(String result) {
            if (result.equals("")) {
                try {
                    new AlertDialog.Builder(ChooseSubFxResultActivity.this).setMessage(context.getString(R.string.msg_error_network))
                            .setTitle(context.getString(R.string.msg_title_message))
                            .setPositiveButton(context.getString(R.string.msg_button_ok), null).show();

                    progressDialog.dismiss();

                    return;
                } catch (Exception ex) {

                }
            }

            // Results starting with "ERROR" show the network error dialog; anything else has its
            // "SUCCESS" prefix removed and is parsed.
            if (result.substring(0, 5).equals("ERROR")) {
                try {
                    new AlertDialog.Builder(ChooseSubFxResultActivity.this).setMessage(context.getString(R.string.msg_error_network))
                            .setTitle(context.getString(R.string.msg_title_message))
                            .setPositiveButton(context.getString(R.string.msg_button_ok), null).show();
                } catch (Exception ex) {
                    return;
                }
            } else {
                result = result.replace("SUCCESS", "");

                try {
                    // *****************************************************/
                    // 1. Convert to List
                    // *****************************************************/
                    String[] resultArray = result.split(";");

                    List<HashMap<String, String>> resultList = new ArrayList<HashMap<String, String>>();

                    Log.d("TASK", "888");
                    // Rows are split on ";" and fields on ",", and only the first field, the ball
                    // number, is kept. Rows whose number fails to parse or exceeds zone1MaxBallNum
                    // are skipped, so with a maximum of 49 the payload "05,3;52,1;ab,2" yields
                    // just 5.
                    for (int i = 0; i < resultArray.length; i++) {
                        String[] numstring = resultArray[i].split(",");
                        // Check max number
                        try {
                            int ballNum = Integer.parseInt(numstring[0]);
                            if (ballNum > zone1MaxBallNum) {
                                Log.e("Over Max Ex", "號碼超過最大值！");
                                continue;
                            }
                        } catch (Exception ex) {
                            Log.e("Parsing Ex", "數值轉換發生錯誤！");
                            continue;
                        }

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("ball", numstring[0]);
                        resultList.add(map);

                        Log.d("ROW", i + ":" + numstring[0]);
                    }
                    // *****************************************************/
                    // 2. Convert List to Array
                    // *****************************************************/
                    Log.d("TASK", "999");
                    // Each kept string already passed Integer.parseInt in the loop above, so this
                    // parse succeeds, and the server's order is preserved.
                    int bArray[] = new int[resultList.size()];
                    for (int k = 0; k < resultList.size(); k++) {
                        bArray[k] = Integer.parseInt(resultList.get(k).get("ball"));
                        Log.d("BASE_ARRY", k + ":" + bArray[k]);
                    }
                    // *****************************************************/
                    // 3. Merge or not merge
                    // *****************************************************/
                    int[] mergedArray;
                    // With showZone2Info set, the fetched numbers are combined with resultNumbers
                    // by LottoRepository.mergeUniqueSorted before display; otherwise they are
                    // shown alone.
                    if (showZone2Info && resultNumbers != null)
                        mergedArray = LottoRepository.mergeUniqueSorted(bArray, resultNumbers);
                    else
                        mergedArray = bArray;
                    // onPostExecute runs on the main thread, so applyResults can replace the grid
                    // adapters directly.
                    applyResults(ChooseSubFxResultActivity.this, mergedArray);


                    Log.d("BBB", "OK");
                } catch (Exception ex) {
                    // A failure anywhere in parsing or display shows the server-side error dialog,
                    // dismisses the progress dialog and returns.
                    ex.printStackTrace();

                    try {

                        new AlertDialog.Builder(ChooseSubFxResultActivity.this)
                                .setMessage(context.getString(R.string.msg_error_server_side))
                                .setTitle(context.getString(R.string.msg_title_message))
                                .setPositiveButton(context.getString(R.string.msg_button_ok), null).show();
                        progressDialog.dismiss();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
            // Both the success path and the ERROR path end here; if progressDialog is null, the
            // exception is caught and the method returns.
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
                return;
            }
        }
    }
}

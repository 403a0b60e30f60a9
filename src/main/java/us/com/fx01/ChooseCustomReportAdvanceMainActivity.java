/*
 * Shows, for the lottery type passed in the intent extras, a combined chart with one bar per ball
 * (draw totals) and one line point per ball (omission counts) over a chosen number of recent
 * periods, plus a grid of picked balls. onCreate reads the extras, builds the tab layout, sets up
 * the chart, wires the period radio buttons and the save and smart buttons, and on first creation
 * calls loadData with period "30". loadData either runs LoadStatisticsTask, which fetches one
 * reply line, parses it, saves it through repository and reloads the rows, or reads the rows
 * straight from repository. staticsRows and omissionRows are the state shared between these
 * loaders and renderCharts, which also runs on every onResume. onBallChanged keeps selectedBalls
 * and the two buttons' enabled state in step with the grid.
 */
package us.com.fx01;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ValueFormatter;

import app.combinations.TabBar;
import app.combinations.TabBuilder;
import app.lotto.ui.AppGlobals;
import app.lotto.ui.IconGridAdapter;
import app.lotto.ui.Report100ClickListener;
import app.lotto.ui.Report30ClickListener;
import app.lotto.ui.Report50ClickListener;
import app.lotto.ui.ReportAdvanceListener;
import app.lotto.ui.ReportInputDialogListener;
import app.lotto.ui.SavePickedBallsClickListener;
import app.lotto.ui.SmartWheelsClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import us.com.fx01.dao.Lotto_data_omission;
import us.com.fx01.dao.Lotto_data_statics;

public class ChooseCustomReportAdvanceMainActivity extends AppGlobals {
	/**
	 * Passed to TabBar.buildLayout when the content view is built; being static, one value is
	 * shared by every instance of this activity.
	 */
	public static int displayMode = 1;
	public RadioButton last30Radio;
	public RadioButton last50Radio;
	public RadioButton last100Radio;
	public RadioButton lastXRadio;
	public CombinedChart chart;
	/**
	 * Sent as the "periode" query value and used as the repository key for cached rows; rankStart
	 * and rankEnd go out as "rnks" and "rnke".
	 */
	public String period = "30";
	public String rankStart = "100";
	public String rankEnd = "100";
	public List<Lotto_data_statics> staticsList = new ArrayList<Lotto_data_statics>();
	public List<Lotto_data_omission> omissionList = new ArrayList<Lotto_data_omission>();
	/**
	 * Renders chart values and axis labels with no fraction digits, using DecimalFormat's default
	 * half-even rounding, so 7.6 shows as "8" and 0.2 as "0".
	 */
	class WholeNumberFormatter implements ValueFormatter {

	    public DecimalFormat format;
	    
	    public WholeNumberFormatter(){
	    	format = new DecimalFormat("########0");
	    }

		@Override
		public String getFormattedValue(float value) {
			return format.format(value);
		}
	}
	
	/**
	 * Read only inside renderCharts, so after changing it the chart must be rendered again before
	 * the bars switch columns.
	 */
	public boolean useCount2 = false; // true 時長條圖改用 count2 欄位
	@SuppressWarnings("unused")
	public static String getPeriod(ChooseCustomReportAdvanceMainActivity activity){
		return activity.period;
	}
	@SuppressWarnings("unused")
	public static String setPeriod(ChooseCustomReportAdvanceMainActivity activity, String input){
		// Assigns the period and returns the assigned value; it does not reload or redraw
		// anything.
		return activity.period = input;
	}
	
	@SuppressWarnings("unused")
	public static void refreshCharts(ChooseCustomReportAdvanceMainActivity activity){
		// Redraws from the rows already held, without loading new data.
		activity.renderCharts();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logTag = ChooseCustomReportAdvanceMainActivity.class.getName();
		prefs.getString("ref_state_key", "US");
		
		// 將傳入參數轉換為變數
		intent = getIntent();

		// Every extra is read from getExtras() with no null check, so the starting intent must
		// carry an extras bundle.
		tag = intent.getExtras().getString("TAG");

		title = intent.getExtras().getString("TITLE");

		rootTitle = intent.getExtras().getString(
				"ROOT_TITLE");

		intent.getExtras().getInt(
				"EXIT_APPLICATION");

		lottoType = intent.getExtras().getInt("LOTTO_TYPE");

		lottoTypeName = intent.getExtras()
				.getString("LOTTO_TYPE_NAME");

		zone1MaxBallNum = intent.getExtras().getInt(
				"ZONE1_MAX_BALL_NUM");

		ballCount = intent.getExtras().getInt("BALL_COUNT");

		zone2MaxSpecialNum = intent.getExtras().getInt(
				"ZONE2_MAX_SPECIAL_NUM");

		hasSpecialNum = intent.getExtras().getBoolean(
				"HAS_SPECIAL_NUM ");

		checkRule = intent.getExtras().getString(
				"CHECK_RULE");
		smartArray = intent.getExtras().getString(
				"SMARY_ARRAY");
		
		// A failure reading this extra is swallowed, leaving methodEnabled at whatever value it
		// had before.
		try {
			methodEnabled = intent.getExtras().getString(
					"METHOD_ENABLED");
		} catch (Exception e) {
		}
		lottoSpecialName = intent.getExtras().getString(
				"LOTTO_SPECIAL_NAME");

		TabBar vb = new TabBuilder(this)
				.createTabBar(getString(R.string.activity_title_choose));
		vb.inflateContent(R.layout.active_adv_report);

		setContentView(vb.buildLayout(displayMode));
		
		ballGrid = (GridView) findViewById(R.id.grid);
		pickBallLayout = (LinearLayout) findViewById(R.id.linearLayoutPickBall);
		
        chart = (CombinedChart) findViewById(R.id.chartResult);
        chart.setDescription("");
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.animateY(1000);
        chart.zoom(1.01f,1.0f,1.0f,1.0f);

        // Bars are drawn first so the omission line and its circles are painted on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[] { CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER

        });
        
        // Register the listener
        chart.setOnChartValueSelectedListener(new ReportAdvanceListener(this));

        YAxis rightAxis = chart.getAxisRight();
        //右側Y軸座標要顯示的項目跟樣式設定(數字)
        rightAxis.setDrawGridLines(false);
        // Both Y axes start at zero, so bar heights and line values are measured from a common
        // baseline.
        rightAxis.setAxisMinValue(0f);
        rightAxis.setTextColor(Color.BLACK); 
       
        rightAxis.setValueFormatter(new WholeNumberFormatter());
        
        YAxis leftAxis = chart.getAxisLeft();
        //左側Y軸座標要顯示的項目跟樣式設定(數字)
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setValueFormatter(new WholeNumberFormatter());
        
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
       
		
		SegmentedGroup segmented = (SegmentedGroup) findViewById(R.id.segmented);
		segmented.setTintColor(Color.BLACK);

		last30Radio = (RadioButton) findViewById(R.id.button01);
		// Each period button gets a listener built with this activity, giving it access to the
		// public period field, loadData and the static helpers.
		last30Radio.setOnClickListener(new Report30ClickListener(this));

		last50Radio = (RadioButton) findViewById(R.id.button02);
		last50Radio.setOnClickListener(new Report50ClickListener(this));

		last100Radio = (RadioButton) findViewById(R.id.button03);
		last100Radio.setOnClickListener(new Report100ClickListener(this));

		lastXRadio = (RadioButton) findViewById(R.id.button04);
		lastXRadio.setOnClickListener(new ReportInputDialogListener(this));

		last30Radio.setText(getString(R.string.last_30));
		last50Radio.setText(getString(R.string.last_50));
		last100Radio.setText(getString(R.string.last_100));
		lastXRadio.setText(getString(R.string.last_X));

		// 需要存檔
        saveButton = (Button) findViewById(R.id.button_save);
        smartButton = (Button) findViewById(R.id.button_smart);

		saveButton.setOnClickListener(new SavePickedBallsClickListener(this));
        smartButton.setOnClickListener(new SmartWheelsClickListener(this));
		// 首次建立時載入預設期數資料
		if (savedInstanceState == null)
		{
			period = "30";
			loadData();
		}
		analytics.setCurrentScreen(this, ChooseCustomReportAdvanceMainActivity.class.getName(), null);
		
		setupBannerAd(this);
		
		setTitle(lottoTypeName + "-" + title);
		
		trackScreen(ChooseCustomReportAdvanceMainActivity.class.getSimpleName());
	}

	public IconGridAdapter ballAdapter;
	public List<String> selectedBalls = new ArrayList<String>();
    public GridView ballGrid ;
    public LinearLayout pickBallLayout;
    public Button saveButton ;
    public Button smartButton ;
	/**
	 * Builds the chart from staticsRows (bars and X labels) and omissionRows (line), matching
	 * entries to labels only by list position. It returns early while staticsRows is null, and it
	 * expects omissionRows to be non-null whenever staticsRows is.
	 */
	public final void renderCharts()
	{		
		if (staticsRows == null) return;
		String xData = "";
		
		for (int i = 0; i < staticsRows.size(); i++)
		{
			HashMap<String,String> row = staticsRows.get(i);
			if (i>0)
			{
				xData += ",";
			}
		    // Ball numbers are zero-padded to two digits, so rows with ball_no 7 and 12 give xData
		    // "07,12". With no rows xData stays empty and splitting it yields a single empty
		    // label.
		    xData += String.format("%02d", Integer.valueOf(row.get("ball_no")));
		}
		
		//取得X軸顯示文字陣列
		String[] xDatas = xData.split(",");
		
		// 以X軸文字建立組合圖表資料
		CombinedData combinedData = new CombinedData(xDatas);

		LineData lineData = new LineData();

		// 遺漏值

		ArrayList<Entry> lineEntries = new ArrayList<Entry>();

		for (int index = 0; index < omissionRows.size(); index++) {
			HashMap<String,String> row = omissionRows.get(index);
			// The omission value sits at the same X index as the row's position in omissionRows; a
			// non-numeric count throws NumberFormatException out of this method.
			lineEntries.add(new Entry(Float.parseFloat(row.get("count")), index));
		}
		// 遺漏值資料集

		LineDataSet lineDataSet = new LineDataSet(lineEntries, getString(R.string.text_omission_count));
		lineDataSet.setColor(Color.rgb(111, 77, 150));
		lineDataSet.setLineWidth(0.50f);
		lineDataSet.setCircleColor(Color.rgb(111, 77, 150));
		lineDataSet.setCircleSize(5.0f);
		lineDataSet.setFillColor(Color.rgb(111, 77, 150));
		lineDataSet.setDrawCubic(true);
	    lineDataSet.setDrawValues(true);
	    lineDataSet.setValueTextSize(10f);
		lineDataSet.setValueTextColor(Color.rgb(10, 10, 10));
		lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		lineDataSet.setValueFormatter(new WholeNumberFormatter());
		lineData.addDataSet(lineDataSet);
		combinedData.setData(lineData);
		
		BarData barData = new BarData();
		
		ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();

		for (int index = 0; index < staticsRows.size(); index++) {
			HashMap<String,String> row = staticsRows.get(index);
			// Each bar height comes from the "count" column, or from "count2" when useCount2 is
			// set; both are parsed as floats.
			if (useCount2) {
				barEntries.add(new BarEntry(Float.parseFloat(row.get("count2")), index));
			} else {
				barEntries.add(new BarEntry(Float.parseFloat(row.get("count")), index));
			}
		}
		
		BarDataSet barDataSet = new BarDataSet(barEntries,
				getString(R.string.text_ball_total_count));
		barDataSet.setColor(Color.rgb(255, 189, 53));
		barDataSet.setValueTextColor(Color.rgb(10, 10, 10));
		barDataSet.setValueTextSize(10f);
		barDataSet.setValueFormatter(new WholeNumberFormatter());
		barData.addDataSet(barDataSet);

		barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		combinedData.setData(barData);
		// set data
		chart.setData(combinedData);
		chart.invalidate();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBallChanged(String mNumberName, int mMode) {
		int index = 0;
		boolean isRepeat = false;

		Iterator<String> it = selectedBalls.iterator();
		
		while (it.hasNext()) {
			if (it.next().equalsIgnoreCase(mNumberName)) {
				isRepeat = true;
				break;
			}
			index++;
		}

		if (mMode == 1) {

			// The limit is checked before adding, so the list can grow to 20 entries; the next add
			// attempt only shows the toast.
			if (selectedBalls.size() < 20) {
				// 檢查是否重複

				if (!isRepeat) {
					selectedBalls.add(mNumberName);
					// Strings sort in natural order, so unpadded numbers order as "10" before "2".
					// The adapter is rebuilt from a fresh array on every change.
					Collections.sort(selectedBalls);
					ballAdapter = new IconGridAdapter(this,
							"icon2", selectedBalls
									.toArray(new String[selectedBalls.size()]),
							this);
					ballGrid.setAdapter(ballAdapter);
				}

				if (selectedBalls.size() > 0) {
					saveButton.setEnabled(true);
					smartButton.setEnabled(true);
				}


				// Save is turned off once the picks exceed ballCount, while smart stays on. With
				// ballCount 6, picking a seventh ball disables save only.
				if (selectedBalls.size() > ballCount) {// Max(System is setting).
					saveButton.setEnabled(false);
				} 

			} else {
				Toast.makeText(
						this,
						getString(R.string.message_number_over_limits),
						Toast.LENGTH_SHORT).show();
			}
		} else if (mMode == 2) { // 刪除
			if (isRepeat) {
				// Removal uses the index from the scan above, so it removes exactly the matched
				// entry.
				selectedBalls.remove(index);
				ballAdapter = new IconGridAdapter(this,
						"icon2", selectedBalls
								.toArray(new String[selectedBalls.size()]),
						this);
				ballGrid.setAdapter(ballAdapter);
			}

			// After a removal, save is enabled again once the count is back at or below ballCount,
			// and the empty case below overrides it.
			if (selectedBalls.size() > ballCount) {// Max(System is setting).
				saveButton.setEnabled(false);
			} else {
				saveButton.setEnabled(true);
			}

			// When the last pick is removed, both buttons are disabled and the pick area is
			// hidden; adding in mode 1 never makes it visible again here.
			if (selectedBalls.size() == 0) {
				saveButton.setEnabled(false);
				smartButton.setEnabled(false);
				pickBallLayout.setVisibility(View.GONE);
			} 
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Redraws on each resume from whatever rows are currently held, without reloading.
		renderCharts();
	}
	
	// 資料
	public ArrayList<HashMap<String,String>> staticsRows = null;		
	public ArrayList<HashMap<String,String>> omissionRows = null;
	/**
	 * With a network available, the fetch runs asynchronously and the chart updates in
	 * onPostExecute. Otherwise the rows for lottoType and period come from repository and are
	 * drawn at once. Any exception, including one from renderCharts, is swallowed, and the current
	 * chart stays as it is.
	 */
	public void loadData()
	{
		try
		{
			if (repository.isNetworkAvailable())
			{
				// The arguments arrive as params[0] to params[4]: URL, game type, period, rank
				// start and rank end.
				new LoadStatisticsTask(this).execute("http://api.example/wp-content/plugins/lottolibrary/lotto_rptstatis_v3.php",
						lottoType + "", period, rankStart, rankEnd);
			}
			else
			{
				// 從資料庫取得資料並繪製圖表
				staticsRows = repository.getStaticsData(lottoType,period);		
				omissionRows = repository.getOmissionData(lottoType,period);
				renderCharts();
			}
		}
		catch (Exception e)
		{
			// 沒有資料
		}
		
	}
			
	/**
	 * Fetches one reply line off the UI thread while a progress dialog is shown, then parses it,
	 * saves it through repository and redraws on the UI thread.
	 */
	class LoadStatisticsTask extends AsyncTask<String, Integer, String> {
		public String result;
		public ProgressDialog progressDialog = null;
		public Context context = null;

		public LoadStatisticsTask(Context ctx) {
			super();
			this.context = ctx;
		}

		@Override
		@SuppressWarnings("deprecation")
		public void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before the background work; the dialog is dismissed on every
			// exit path of onPostExecute.
			progressDialog = new ProgressDialog(this.context);
			progressDialog
					.setMessage(getString(R.string.msg_process_reading));
            progressDialog.show();
		}

		@Override
		public String doInBackground(String... params) {
			// API路徑
			String baseURL = params[0];
			String gametype = params[1];
			// 讀入參數
			String getURL = String
					.format("%s?gametype=%s&periods=1&periode=%s&rnks=%s&rnke=%s",
							baseURL,
							gametype,
							ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this),
							params[3], params[4]);

			// 啟動連線讀取資料
			HttpURLConnection urlConnection = null;
			try {
				URL url = new URL(getURL);
				urlConnection = (HttpURLConnection) url.openConnection();
				InputStream in = urlConnection.getInputStream();
				InputStreamReader isw = new InputStreamReader(in);
				BufferedReader reader = new BufferedReader(isw);
				// Only the first line of the response is kept. Any exception leaves result null,
				// which onPostExecute treats as no data.
				result = reader.readLine();
				reader.close();
			} catch (Exception e) {
			}
			// 回傳連線取得結果
			return result;
		}

		@Override
		public void onPostExecute(String result) {
			// Both lists are cleared before the reply is checked, so they are empty after any
			// failed reply, while staticsRows and omissionRows keep their previous rows.
			staticsList.clear();
			omissionList.clear();
			if (result != null) {
				// Expected reply: status, ':', statistics, '#', omission, with entries separated
				// by ';'. For "1:1,5,2,3;2,4,1,0#1,3;2,7", ball 1 gets count 5, s1_count 2 and
				// count2 3, and its omission count is 3.
				String[] statusAndData = result.split(":");
				try {
					// 正常狀態才做下一步驟
					if (statusAndData[0].equals("1") == false) {
						progressDialog.dismiss();
							return;
					}
				} catch (Exception e) {
					Log.d(logTag,"onPostExecute => " + result + "=" + e.getMessage());
					progressDialog.dismiss();
					return;
				}

				// 統計資料
				String[] statsAndOmission = statusAndData[1].split("#");
				String[] stasticsDataArray = statsAndOmission[0].split(";");
				for (String stasticsData : stasticsDataArray) {
					String[] ballData = stasticsData.split(",");
					// 儲存資料
					// 資料分割 ---> 號碼,次數,指定期間次數,count2
					// 驗證分割號碼是否有超過最大值
					try {
						// An entry whose ball number exceeds zone1MaxBallNum, or is not numeric,
						// is logged and skipped; the other entries are still kept.
						if (Integer.parseInt(ballData[0]) > zone1MaxBallNum) {
							Log.e("Over Max Ex", "號碼超過最大值！");
							continue;
						}
					} catch (Exception err) {

						Log.e("Parsing Ex", "數值轉換發生錯誤！");
						continue;
					}

					// Statistics fields are, in order: ball number, total count, s1_count and
					// count2.
					Lotto_data_statics ld = new Lotto_data_statics();
					ld.setBall_no(Integer.parseInt(ballData[0]));
					ld.setCount(Integer.parseInt(ballData[1]));
					ld.setS1_count(Integer.parseInt(ballData[2]));
					ld.setCount2(Integer.parseInt(ballData[3]));

					ld.setLotto_type_id(lottoType);
					ld.setPeriod_type(ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this));

					staticsList.add(ld);
				}

				// 遺漏值資料 (none when the reply has no omission part after the '#')
				String[] omissionDataArray = statsAndOmission.length > 1 ? statsAndOmission[1].split(";") : new String[0];
				for (String omissionData : omissionDataArray) {
					String[] ballData = omissionData.split(",");
					// 儲存資料
					// 資料分割 ---> 號碼,遺漏值
					// 驗證分割號碼是否有超過最大值
					try {
						// Omission entries use the same ball-number check as the statistics
						// entries.
						if ( Integer.parseInt(ballData[0]) > zone1MaxBallNum) {
							Log.e("Over Max Ex", "號碼超過最大值！");
							continue;
						}
					} catch (Exception err) {
						Log.e("Parsing Ex", "數值轉換發生錯誤！");
						continue;
					}
					Lotto_data_omission ld = new Lotto_data_omission();
					ld.setBall_no(Integer.parseInt(ballData[0]));
					ld.setCount(Integer.parseInt(ballData[1]));
					ld.setLotto_type_id(lottoType);
					ld.setPeriod_type(ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this));

					omissionList.add(ld);
				}

				// Only a non-empty list is saved, so an empty section leaves repository's existing
				// data for this period untouched.
				if (staticsList.size() > 0){
					repository
					.saveStaticsData(lottoType,ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this),staticsList);
				}
				if (omissionList.size() > 0) {
					repository
					.saveOmissionData(lottoType,ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this),omissionList);
				}
				// 從資料庫重新讀取圖表資料
				staticsRows = repository.getStaticsData(lottoType,ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this));		
				omissionRows = repository.getOmissionData(lottoType,ChooseCustomReportAdvanceMainActivity.getPeriod(ChooseCustomReportAdvanceMainActivity.this));		
				
				refreshCharts(ChooseCustomReportAdvanceMainActivity.this);
			
				try {
					progressDialog.dismiss();
					
				} catch (Exception err) {

				}

			} else {
				// 連線失敗或無資料
				progressDialog.dismiss();
			}
		}
	}
}

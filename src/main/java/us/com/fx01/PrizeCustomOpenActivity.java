/*
 * Shows the stored draw results of one lotto game as a numbered list, and hands a chosen draw
 * period on to a match screen. onCreate reads the game settings from the launching intent's
 * extras. It then turns each LottoInfo from the repository into a map of display strings and binds
 * the list to a PrizeResultAdapter. openMatch forwards the same extras plus the period to
 * PrizeCustomMatchSingleActivity. loadLottoTypes runs inside onCreate, before the tag-based array
 * resource can replace the labels it builds.
 */
package us.com.fx01;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.LottoTypeItem;
import app.lotto.ui.PrizeResultAdapter;
import app.combinations.TabBar;
import app.combinations.TabBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.dao.LottoInfo;

public class PrizeCustomOpenActivity extends AppGlobals
{
	public LottoTypeItem[] lottoTypes;
	public String lottoTypeLabels[];
	public ListView listView;
	public static int tabIndex =2;
	public PrizeResultAdapter adapter;
	public ArrayList<HashMap<String, String>> data;
	/**
	 * First character of the check rule; "1" adds the S1 number to each row even when the game has
	 * no special number of its own.
	 */
	public String ruleMode = "0";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		logTag = PrizeCustomOpenActivity.class.getName();


		intent = getIntent();
		tag = intent.getExtras().getString("TAG");
		title = intent.getExtras().getString("TITLE");
		rootTitle = intent.getExtras().getString("ROOT_TITLE");
		intent.getExtras().getInt("EXIT_APPLICATION");

		lottoType = intent.getExtras().getInt("LOTTO_TYPE");
		lottoTypeName = intent.getExtras().getString("LOTTO_TYPE_NAME");
		zone1MaxBallNum = intent.getExtras().getInt("ZONE1_MAX_BALL_NUM");
		ballCount = intent.getExtras().getInt("BALL_COUNT");
		zone2MaxSpecialNum = intent.getExtras().getInt("ZONE2_MAX_SPECIAL_NUM");
		// The key ends in a space, and openMatch writes the same spaced key, so both places must
		// change together.
		hasSpecialNum = intent.getExtras().getBoolean("HAS_SPECIAL_NUM ");

		checkRule = intent.getExtras().getString("CHECK_RULE");

		// If the read throws, methodEnabled keeps whatever value it already had.
		try {
			methodEnabled = intent.getExtras().getString("METHOD_ENABLED");
		} catch (Exception ex) {

		}

		lottoSpecialName = intent.getExtras().getString("LOTTO_SPECIAL_NAME");

		// Labels are first built from the enabled types; when tag lacks "none" they are replaced
		// by the array resource named by tag.
		loadLottoTypes();

		if (!tag.contains("none")) {

			lottoTypeLabels = repository.getArrayResource(tag);

		}

		TabBar tabBar = new TabBuilder(this).createTabBar(getString(R.string.activity_title_prize));


		tabBar.inflateContent(R.layout.activity_list);

		// The content layout must be set before the findViewById calls below, or they return null.
		setContentView(tabBar.buildLayout(tabIndex));


		listView = (ListView) findViewById(R.id.list);

		if (!tag.contains("none")) {
			lottoTypeLabels = repository.getArrayResource(tag);
		}

		LinearLayout listHeader = (LinearLayout) findViewById(R.id.linearLayoutHeader);

		listHeader.setVisibility(View.VISIBLE);

		TextView textViewHeader = (TextView) findViewById(R.id.textViewHeader);

		textViewHeader.setText(getString(R.string.list_open_header));

		// An empty check rule leaves ruleMode at "0", so no special number is added unless
		// hasSpecialNum is set.
		if (checkRule.length() > 0) {

			ruleMode = checkRule.substring(0, 1);
		}

		data = new ArrayList<HashMap<String, String>>();
		data.clear();

		// Rows keep the repository's order, and the row number is the 1-based position (i + 1),
		// not a draw id.
		List<LottoInfo> lottoInfos = repository.getLottoInfos(lottoType + "");

		String items = "";

		for (int i = 0; i < lottoInfos.size(); i++)

		{
			LottoInfo lottoInfo = lottoInfos.get(i);

			items = "";

			Integer ball = 0;

			// Balls come from getSn1 through getSnN by reflection; if a getter is missing or
			// fails, the error is logged and that ball shows as 0.
			for (int j = 1; j <= ballCount; j++) {
				ball = 0;
				try {
					Method method;

					method = lottoInfo.getClass()

							.getMethod("getSn" + j);

					ball = (Integer) method.invoke(lottoInfo);

				} catch (Exception e) {
					Log.e("error", e.getMessage());
				}

				if (j > 1) {

					items += " ";

				}

				// Balls are zero-padded only when methodEnabled is set and is neither "0" nor
				// "null". For example, 7 shows as "07" in that case and as "7" otherwise.
				if (methodEnabled != null && !methodEnabled.equalsIgnoreCase("0") && methodEnabled.equalsIgnoreCase("null") == false) {
					items += String.format("%02d", ball);
				} else {
					items += String.format("%s", Integer.toString(ball));
				}
			}
			// The special number is appended after a comma, for example "03 15 22 41 50,09".
			if (hasSpecialNum) {
				items += String.format(",%02d", lottoInfo.getS1());
			} else {
				if (ruleMode.equalsIgnoreCase("1")) {
					items += String.format(",%02d", lottoInfo.getS1());
				}

			}

			HashMap<String, String> item = new HashMap<String, String>();

			item.put(noKey, String.valueOf(i + 1));
			item.put(numbersKey, items);
			item.put(lottoTypeKey, lottoType + "");
			item.put(ballCountKey, ballCount + "");
			item.put(methodEnabledKey, methodEnabled + "");

			// Mirrors the rule above, so the flag is "1" exactly when a ",NN" special part was
			// appended to the numbers.
			String isSpecialEnabled = "0";

			if (hasSpecialNum) {
				isSpecialEnabled = "1";
			} else {
				if (ruleMode.equalsIgnoreCase("1")) {
					isSpecialEnabled = "1";

				}
			}
			item.put(hasSpecialKey, isSpecialEnabled);

			item.put(dateHeaderKey, getString(R.string.list_open_date) + " is " + lottoInfo.getDt1());

			// Only these two game types get a footer with the formatted jackpot and winner count;
			// all others set footerShowKey to "0".
			if (lottoType == Integer.parseInt("1001") || lottoType == Integer.parseInt("1002")) {
				item.put(footerKey, String.format(getString(R.string.list_open_jackpot), repository.formatJackpot(Long.toString(lottoInfo.getJ_amt()))) + "\n" + String.format(getString(R.string.list_open_winner), lottoInfo.getJ_hit()));
				item.put(footerShowKey, "1");

			} else {

				item.put(footerShowKey, "0");
			}

			item.put(pnoKey, lottoInfo.getPno());

			data.add(item);

		}

		String[] from = { noKey };

		int[] to = { R.id.item_no };

		// Games with 8 or more balls use the wider row layout.
		if (ballCount >= 8) {
			adapter = new PrizeResultAdapter(this, data, R.layout.row_ball_list_big, from, to, true);
		} else {

			adapter = new PrizeResultAdapter(this, data, R.layout.row_ball_list, from, to, true);
		}

		listView.setAdapter(adapter);

		analytics.setCurrentScreen(this, PrizeCustomOpenActivity.class.getName(), null);

		setupBannerAd(this);

		this.setTitle(lottoTypeName + "-" + title);

		trackScreen(PrizeCustomOpenActivity.class.getSimpleName());


	}

	@Override
	public void openMatch(String period) {
		try {

			// The target class is looked up by name in the app package; if it can't be loaded,
			// nothing is started.
			Intent matchIntent = new Intent(getApplicationContext(), Class.forName(getPackageName() + "." + "PrizeCustomMatchSingleActivity"));

			matchIntent.putExtra("TAG", "none");
			matchIntent.putExtra("TITLE", title);
			matchIntent.putExtra("LOTTO_TYPE", lottoType);
			matchIntent.putExtra("LOTTO_TYPE_NAME", lottoTypeName);
			matchIntent.putExtra("BALL_COUNT", ballCount);
			matchIntent.putExtra("ZONE1_MAX_BALL_NUM", zone1MaxBallNum);
			matchIntent.putExtra("HAS_SPECIAL_NUM ", hasSpecialNum);
			matchIntent.putExtra("ZONE2_MAX_SPECIAL_NUM", zone2MaxSpecialNum);
			matchIntent.putExtra("ROOT_TITLE", rootTitle);
			matchIntent.putExtra("CHECK_RULE", checkRule);
			matchIntent.putExtra("LOTTO_DRAW_PERIOD",period);
			matchIntent.putExtra("METHOD_ENABLED",methodEnabled);
			matchIntent.putExtra("LOTTO_SPECIAL_NAME",lottoSpecialName );

			startActivity(matchIntent);

		} catch (ClassNotFoundException e) {

		}

	}

	/**
	 * Builds one "name,icon_id" label per enabled type for the region in the ref_state_key
	 * preference, defaulting to "US". For example, a type with id 5 gives "name,icon_5".
	 */
	public void loadLottoTypes() {
		String refStateKey = prefs.getString("ref_state_key", "US");
		lottoTypes = repository.loadEnabledLottoTypes(refStateKey);
		lottoTypeLabels = new String[lottoTypes.length];
		for (int i = 0; i < lottoTypes.length; i++) {
			lottoTypeLabels[i] = lottoTypes[i].lottoType.getLotto_type_name() + "," + "icon_" + lottoTypes[i].lottoType.getId();
		}
	}
}

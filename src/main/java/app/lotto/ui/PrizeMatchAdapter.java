/*
 * Fills each result row from its map into numbered ball buttons, then checks the user's picks
 * against the row shown. The screen calls markBall for main picks and markLastBall for the special
 * pick, and both also store the grid that checkMatch later reads. checkMatch builds a marked-ball
 * count string with buildResult, looks it up in the row's check rule, writes the outcome into the
 * row's description view and sets PrizeMainActivity.checkDone.
 */
package app.lotto.ui;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.PrizeMainActivity;
import us.com.fx01.R;

/**
 * Shows a result row and checks the user's picks against it. The ball list, flags and views are
 * fields that every getView call overwrites, so marking and matching act on the row rendered last.
 */
public class PrizeMatchAdapter extends SimpleAdapter implements ResultHolder {
	/**
	 * 리스트 항목 스타일 처리 + 당첨번호와 매칭처리
	 */

	private String noKey = "no";
	private String numberKey = "lotto_number";
	private String ballCountKey = "lottoBallCount";
	private String specialKey = "lottoHasSpecialNum";
	private String dummyKey = "lottoHasSpecialNumDummy";
	private String headerKey = "lottoDrawResultHeader";
	private String footerKey = "lottoDrawResultFooter";
	private String footerShowKey = "lottoDrawResultFooterShow";
	private String periodKey = "lottoDrawPeriod";
	public String commaSeparator = ",";
	public String spaceSeparator = " ";
	private String checkRule = "";
	/**
	 * Buttons are resolved by this prefix plus 1..ballCount, for example btn_ball1 to btn_ball7,
	 * so the row layout must define all of them.
	 */
	private String ballIdPrefix = "btn_ball";
	
	public int ballCount = 7; // 보통 무작위 결과를 보여주는것은 7개공(6개+특별번호1개)가 표준
	
	public AppGlobals activity = null;
	private List<HashMap<String, String>> rows = null;
	public ArrayList<Button> ballButtons 		= null;
	public TextView numberView 				= null;
	public TextView descView 					= null;
	public String header 						= null;
	public String footer 						= null;
	public String numbers 						= null;
	
	/**
	 * The number of main picks that checkMatch waits for, taken from the row's ball-count key.
	 */
	private int ballTotal = 0;
	/**
	 * 1 when the row's last ball holds the special number that follows the comma.
	 */
	public int specialFlag = 0;
	
	private int dummySpecialFlag = 0;
	
	private View rootView = null;
	
	/**
	 * These are set by markBall and markLastBall and read by checkMatch, so the screen must mark
	 * before checking, or no check runs.
	 */
	private NumberGridAdapter numberGrid = null;
	private SingleNumberGridAdapter specialGrid = null;
	
	public PrizeMatchAdapter(AppGlobals activity, List<HashMap<String, String>> list, int row, String[] from, int[] to) {
		super(activity, list, row, from, to);

		this.activity = activity;
		this.rows = list;
	}
	
	/**
	 * Ball tags are "0" or "1", so the sum counts the marked balls among all but the last one. For
	 * example, three marked main balls plus a marked special gives "3:1".
	 */
	public final String buildResult(boolean hasLastNum) {
		int sum = 0;
		
		// 마지막 공을 제외한 공들의 태그값 합계
		for (int i=0; i<this.ballButtons.size()-1; i++) {
			final Button btn = this.ballButtons.get(i);
			String cs = btn.getText().toString();
			if (cs != "")
				sum += Integer.parseInt((String)btn.getTag());
		}
		
		String rs = "" + sum;
		
		if (hasLastNum) {
			final Button btn = this.ballButtons.get(this.ballButtons.size()-1);
			String cs = btn.getText().toString();
			final int no = (cs != "" ? Integer.parseInt((String)btn.getTag()) : sum);
			rs +=  ":" + no;
		}
		
		return rs;
	}
	
	/**
	 * Checks only once the number grid has exactly ballTotal picks. A special number also needs a
	 * special pick, unless there is no special grid and no dummy special.
	 */
	public boolean checkMatch() {
		boolean rs = false;
		String data = "";
		// Stays false until a result string has been built and compared.
		PrizeMainActivity.checkDone = false;

		// 숫자를 확인한 경우. x:y 형태
		if ((numberGrid != null) && (numberGrid.getSelectedNumbers().size() == ballTotal)) {
			// 특별번호가 있는 경우 두번째 체크드 리스트의 매치된수까지 확인한다.
			if ( (!(specialGrid == null) && specialGrid.selected.size() > 0 && specialFlag == 1)
					|| (specialGrid == null && specialFlag == 1 && dummySpecialFlag == 0) ) {
				data = buildResult(true);
			}
			// 일반번호만 있는 경우
			else if (specialFlag == 0) {
				data = buildResult(false);
			}
		}

		// 이제 result의 일치여부를 확인한다.
		if (data.trim() != "") {
			
			// The first two characters of the rule are skipped. The rest is a comma list of
			// results, best prize first: the first entry plays 1000, later ones 600, no match 50.
			// A rule shorter than two characters throws here.
			String[] matchInfos = this.checkRule.substring(2).split(",");
			// Example: if the rule after its first two characters is "6,5,4" and data is "5", mx
			// is 1 at the hit, so the prefix message shows "5" and the pause is 600 ms; data "6"
			// hits first and shows the top message. An "x:y" result is shown as "x+y".
			int mx = 0; // 첫번째 규칙과 일치하면 최고 등수
			for (String cs : matchInfos) {
				if (!cs.equalsIgnoreCase(data)) {
					mx++;
				} else {
					if (mx==0) {
						this.descView.setText(String.format(
								this.activity.getString(R.string.msg_match_result_max), 
								data)
								);
						// pauseMillis blocks the calling thread, which delays the return.
						this.activity.pauseMillis(1000);
					} else {
						this.descView.setText(String.format(
								this.activity.getString(R.string.msg_match_result_prefix), 
								data.replace(":", "+"))
								);
						this.activity.pauseMillis(600);
					}
					
					descView.setTextColor(this.activity.getResources().getColor(R.color.red));
					rs = true;
					break;
				}
			}
			
			// 일치하지 않음을 보여줌
			if (!rs) {
				// 비교결과 알림
				this.descView.setText(
					this.activity.getString(R.string.msg_match_result_nomatch)
					);
				
				descView.setTextColor(this.activity.getResources().getColor(R.color.black));	
				this.activity.pauseMillis(50);
			}
			
			PrizeMainActivity.checkDone = true;
			// Returns true once a comparison has run, matched or not. False means there are not
			// enough picks yet.
			return true;
		}
		
		return rs;
	}
	
	/**
	 * Marks or unmarks the first ball whose text equals number. It returns true only when
	 * selecting a ball it found. With a dummy special (dummySpecialFlag 1) the last ball is never
	 * matched.
	 */
	public boolean markBall(NumberGridAdapter numberGrid, String number, boolean select) {
		// The grid is stored here for checkMatch, which counts its selected numbers.
		this.numberGrid = numberGrid;

		int i =0;
		boolean found = false;
		
		// 더미 특별번호인 경우 마지막 공은 제외한다.
		int max = ballButtons.size();
		if (dummySpecialFlag==1)
			max--;
		
		// Colours are taken from the rootView of the latest getView.
		while (i < max) {
			String cs = ballButtons.get(i).getText().toString();
			if (cs.equalsIgnoreCase(number)) {
				if (select) {
					// i번째 공의 색상변화: 회색을 어두운색으로
					ballButtons.get(i).setTextColor(rootView.getResources().getColor(R.color.black));
					ballButtons.get(i).setTag("1");
					found = true;
				} else {
					ballButtons.get(i).setTextColor(rootView.getResources().getColor(R.color.light2gray));
					ballButtons.get(i).setTag("0");
				}
				break;
			}
			i++;
		}
		
		return found;
	}
	
	/**
	 * Compares only the last ball. A mismatch also resets that ball to unmarked grey.
	 */
	public boolean markLastBall(SingleNumberGridAdapter specialGrid, String number, boolean select) {
		// 당첨번호를 로딩하여 특별번호의 값을 확인해야 함
		this.specialGrid = specialGrid;

		// This compares the last button even when dummySpecialFlag is 1.
		if (ballButtons.get(ballButtons.size()-1).getText().toString().equalsIgnoreCase(number)) {
			// 특별번호의 회색을 어두운색으로
			ballButtons.get(ballButtons.size()-1).setTextColor(rootView.getResources().getColor(R.color.black));
			ballButtons.get(ballButtons.size()-1).setTag("1");
			
			return true;
		} else {
			ballButtons.get(ballButtons.size()-1).setTextColor(rootView.getResources().getColor(R.color.light2gray));
			ballButtons.get(ballButtons.size()-1).setTag("0");
		}
		
		return false;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// 새로운 뷰를 만든다.
		this.rootView = super.getView(position, null, parent);
		
		try {
			final HashMap<String, String> node = rows.get(position); 
			// Any missing or non-numeric key throws into the catch below, which logs and returns
			// the view as filled up to that point.
			final int no = Integer.parseInt(node.get(this.noKey));
			this.numbers = node.get(this.numberKey);
			this.ballTotal = Integer.parseInt(node.get(this.ballCountKey));
			this.specialFlag = Integer.parseInt(node.get(this.specialKey));
			// The dummy-special key must be present and numeric, or the row stops here.
			this.dummySpecialFlag = Integer.parseInt(node.get(this.dummyKey));
			this.checkRule = node.get("CHECK_RULE");
			
			this.numberView = (TextView)rootView.findViewById(R.id.item_no); // 타이틀
			this.numberView.setText(String.format(
					this.activity.getString(R.string.text_item_no), no));
			
			// 7개공들을 콘트롤하기.
			final String[] tokens1 = this.numbers.split(this.commaSeparator);
			final String[] tokens2 = tokens1[0].split(this.spaceSeparator );
			
			// A new list on each call, with every tag reset to "0", so earlier marks never carry
			// over.
			this.ballButtons = new ArrayList<Button>();
			for (int ui=1; ui<=this.ballCount; ui++) {
				final Button btn = (Button)rootView.findViewById(
						activity.getResources().getIdentifier(ballIdPrefix + ui, "id", activity.getPackageName()));
				btn.setTag("0");
				this.ballButtons.add(btn);
			}
			
			// Filled balls start grey until marked.
			for (int i=0; i<tokens2.length; i++) {
				this.ballButtons.get(i).setText(tokens2[i]);
				this.ballButtons.get(i).setTextColor(activity.getResources().getColor(R.color.light2gray));
			}
			
			// 특별번호가 있는경우는 7번째(주어진 공개수-1) 공에 특별번호를 넣어준다.
			if (this.specialFlag == 1) {
				final Button btn = this.ballButtons.get(this.ballCount-1);
				btn.setText(tokens1[1]);
				btn.setTextColor(activity.getResources().getColor(R.color.light2gray));
				// setBackground exists from API 16; older platforms use the deprecated
				// setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
					btn.setBackground(rootView.getResources().getDrawable(R.drawable.hot48));
				else
					btn.setBackgroundDrawable(rootView.getResources().getDrawable(R.drawable.hot48));
			} 
			
			// Empty balls are disabled so they cannot be marked.
			for (final Button btn : this.ballButtons ) {
				final String cs = btn.getText().toString();
				if (cs.length()==0) {
					btn.setEnabled(false);
					btn.setBackgroundColor(rootView.getResources().getColor(R.color.light3gray));
					
				}
			}
	
			// The header then replaces the item-number text set earlier on numberView.
			this.header = node.get(this.headerKey);
			this.footer = node.get(this.footerKey);
			final String footerShow = node.get(this.footerShowKey);
			final String period = node.get(this.periodKey);
			
			// 타이틀(회차 및 시간)
			numberView.setText(this.header);
			
			// 시간대선택용 버튼추가
			final Button periodBtn = (Button)rootView.findViewById(R.id.buttonPeriod);
			periodBtn.setVisibility(View.VISIBLE);
			// Each row gets a new PeriodClickListener that holds this adapter.
			periodBtn.setOnClickListener(new PeriodClickListener(this));
			
			// 특정 데이터가 들어와서(열거 데이터에 등장) footer에 해당하는 보조설명데이트를 삽입
			this.descView = (TextView)rootView.findViewById(R.id.item_desc);
			// Only a footerShow of "1" (in any case) shows the footer; a null value throws into
			// the catch.
			if (footerShow.equalsIgnoreCase("1")) {
				this.descView.setVisibility(View.VISIBLE);
				this.descView.setText(this.footer);
			} 
		} catch (Exception e) {
			Log.d("error", e.getMessage());
		}
		
		return rootView;
	}
	
	/**
	 * Protected, so it is reachable from same-package listeners and subclasses.
	 */
	protected AppGlobals getActivity() {
		return this.activity;
	}
}

/*
 * Renders draw-result rows. getView parses each row map, fills seven ball buttons from a
 * comma-split number string, styles the last ball as special or blank, and builds the title. It
 * then attaches click listeners carrying the period and type code. Any parse or lookup failure is
 * logged, and the partly filled row is still returned.
 */
package app.lotto.ui;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.com.fx01.R;

public class LottoNumberAdapter extends SimpleAdapter {
	/**
	 * 리스트 항목 스타일 처리 
	 */
	
	private AppGlobals activity = null;
	private List<HashMap<String, String>> items = null;
	
	/**
	 * These are the keys looked up in each row map; a missing no, ball-count or special-flag value
	 * makes parseInt throw and ends that row's setup.
	 */
	private String noKey = "no";
	private String numberKey = "lotto_number";
	private String ballCountKey = "lottoBallCount";
	private String specialNumKey = "lottoHasSpecialNum";
	private String typeKey = "lottotype";
	private String headerKey = "lottoDrawResultHeader";
	private String periodKey = "lottoDrawPeriod";
	private String typeNameKey = "lottoTypeName";
	private String ballSeparator = ",";
	private String numberSeparator = " ";
	private String ballIdPrefix = "btn_ball";
	
	/**
	 * This is the number of ball buttons in the row layout, found by id btn_ball1 through
	 * btn_ball7; the last one holds the special number.
	 */
	private int ballCount = 7;
	
	public LottoNumberAdapter(AppGlobals activity, List<HashMap<String, String>> list, int row, String[] from, int[] to, boolean hasSpecialNum) {
		super(activity, list, row, from, to);
		
		this.activity = activity;
		this.items = list;
		
		return;
	}
	
	/**
	 * 뷰구성
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// 새로운 뷰를 만든다.
		View v = super.getView(position, null, parent);
		
		try {
			final HashMap<String, String> node = items.get(position); 
			int no = Integer.parseInt(node.get(this.noKey));
			String lottoNumber = node.get(this.numberKey);
			// 공개수 값이 숫자인지만 확인한다.
			Integer.parseInt(node.get(this.ballCountKey));
			int hasSpecial = Integer.parseInt(node.get(this.specialNumKey));
			String code = node.get(this.typeKey);
			final String period = node.get(this.periodKey);
			final String typeName = node.get(this.typeNameKey);

			// A missing drawable for the type code is ignored, so the rest of the row still fills.
			try {
				final ImageView img = (ImageView)v.findViewById(R.id.imageHome);
				img.setImageDrawable(this.activity.getResources().getDrawable(
						this.activity.getResources().getIdentifier("sqr_" + code, "drawable", this.activity.getPackageName())));
			} catch (Exception ignored) {
				
			}

			final TextView pos = (TextView)v.findViewById(R.id.item_no);
			pos.setText(String.format(this.activity.getString(R.string.text_item_no), no));
			
			// 7개달린 공들을 콘트롤하기.
			final String[] tokens1 = lottoNumber.split(this.ballSeparator );
			// Example: "3 11 25 31 40 42,7" gives tokens1 ["3 11 25 31 40 42", "7"] and six
			// tokens2 values for balls 1 to 6; more than seven numbers throws at balls.get and the
			// outer catch logs it.
			final String[] tokens2 = tokens1[0].split(this.numberSeparator );
			
			final ArrayList<Button> balls = new ArrayList<Button>();
			// Buttons btn_ball1 to btn_ball7 are found by name. Their text is cleared first.
			for (int ui=1; ui<=this.ballCount; ui++) {
				final Button btn = (Button)v.findViewById(
						this.activity.getResources().getIdentifier(this.ballIdPrefix + ui, "id", this.activity.getPackageName()));
				// Clearing first matters because emptiness later decides which balls get the blank
				// style.
				btn.setText("");
				balls.add(btn);
				
			}
			
			for (int i=0; i<tokens2.length; i++)
				balls.get(i).setText(tokens2[i]);
			
			// 특별번호가 있는경우는 7번째(공개수-1) 공에 특별번호를 넣어준다.
			if (hasSpecial==1) {
				// With the flag set, tokens1 needs a second part or the index throws; if that part
				// is empty the loop below restyles the ball as blank.
				final Button btn = balls.get(this.ballCount-1);
				btn.setText(tokens1[1]);
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
					btn.setBackground(this.activity.getResources().getDrawable(R.drawable.hot24));
				else 
					btn.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.hot24));
					
				// 특별번호의 폰트색을 black으로.
				btn.setTextColor(this.activity.getResources().getColor(R.color.black));
			} else {	
				final Button btn = balls.get(this.ballCount-1);
				btn.setBackgroundColor(this.activity.getResources().getColor(R.color.button_nocolor));
				btn.setTextColor(this.activity.getResources().getColor(R.color.yellow));
			}
			
			// Any ball still empty, such as the seventh when six numbers and no special are given,
			// gets the no-colour background and yellow text.
			for (final Button btn : balls ) {
				final String cs = btn.getText().toString();
				if (cs.length()==0) {
					btn.setBackgroundColor(this.activity.getResources().getColor(R.color.button_nocolor));
					btn.setTextColor(this.activity.getResources().getColor(R.color.yellow));
				}
				
				btn.setOnClickListener(new LottoActionClickListener(this, period, code));
			}
	
			// The header replaces the item-number text set earlier on the same view.
			final String header = node.get(this.headerKey);
			
			// 타이틀(회차 및 시간)
			pos.setText(header);
			
			// Period체크하여 타이틀(회차 및 시간)수정
			for (final String pr : new String[]{"Evening", "Midday", "Day", "Night"}) {
				if (typeName.toLowerCase().contains(pr.toLowerCase())) {
					pos.setText(header + " [" + pr + "]");
					break;
				}
			}

			// 항목 클릭 처리
			v.setOnClickListener(new LottoRowClickListener(this, period, code));
		} catch (Exception e) {
			Log.d("error", e.getMessage());
		}
		
		return v;
	}
	
	protected AppGlobals getActivity() {
		return this.activity;
	}
}

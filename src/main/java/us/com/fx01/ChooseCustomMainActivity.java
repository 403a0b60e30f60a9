/*
 * Activity that shows a three-column grid of lottery types inside the standard tab bar. onCreate
 * reads TAG, TITLE and ROOT_TITLE from the launching intent, fills itemLabels and builds the tab
 * layout around activity_tab_grid. It then adds the grid to linearLayout with a
 * LottoChooserItemListener, and afterwards sets up analytics, setupBannerAd and the title.
 */
package us.com.fx01;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.lotto.ui.AppGlobals;
import app.lotto.ui.LottoChooserItemListener;
import app.lotto.ui.LottoTypeItem;
import app.combinations.TabBar;
import app.combinations.TabBuilder;

public class ChooseCustomMainActivity extends AppGlobals
{
	// Interface widgets
	public GridView 		mainGridView;

	/**
	 * Passed to buildLayout as the selected tab index, so the second tab is highlighted.
	 */
	public static int 	layoutMode = 1;

	public String separator = ";";
	public String selectedValue = "";
	public boolean hasSeparator = false;
	public String[] itemLabels;
	public LottoTypeItem [] lottoTypes;

	public static String[] getItemLabels(ChooseCustomMainActivity activity)
	{
		return activity.itemLabels;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logTag = ChooseCustomMainActivity.class.getName();
		
		// The extras must carry TAG, or the calls on tag fail.
		intent = getIntent();
		tag  = intent.getExtras().getString("TAG");
		title   = intent.getExtras().getString("TITLE");
		rootTitle      = intent.getExtras().getString("ROOT_TITLE");
		intent.getExtras().getInt( "EXIT_APPLICATION" );

		loadLottoTypes();
		
		// A tag such as "list;7" stores "7" as selectedValue and keeps the lotto-type labels. Any
		// other tag replaces the labels with the array the repository returns for that tag.
		if (tag.contains( separator ))
		{
			this.hasSeparator = true;
			int separatorLocation = tag.indexOf( separator );
			selectedValue = tag.substring( separatorLocation + 1 );
		} // end if
		else // normal invocation 
		{
			itemLabels = repository.getArrayResource( tag );
		} // end else
		// The tab content must be inflated before buildLayout, and setContentView must run before
		// findViewById can locate linearLayout inside activity_tab_grid.
		TabBar tabBar = new TabBuilder( this ).createTabBar(this.getString(R.string.activity_title_choose));
		tabBar.inflateContent(R.layout.activity_tab_grid);
		setContentView(tabBar.buildLayout(layoutMode)); 
			
		
		LinearLayout linearLayout = (LinearLayout) findViewById( R.id.linearLayout );
		linearLayout.setBackgroundColor( getResources().getColor( R.color.yellow ) );
		mainGridView =  new GridView( ChooseCustomMainActivity.this );
		mainGridView.setNumColumns( 3 );
		mainGridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));

	
		// Set grid adapter
		mainGridView.setAdapter(createGridAdapter( "icon", itemLabels));
		// Set grid click function
		mainGridView.setOnItemClickListener(new LottoChooserItemListener(ChooseCustomMainActivity.this));
		linearLayout.addView( mainGridView );


		// Report the current screen to analytics
		analytics.setCurrentScreen( this, ChooseCustomMainActivity.class.getName(), null);

		this.setupBannerAd( ChooseCustomMainActivity.this );
		setTitle(title);

		trackScreen( ChooseCustomMainActivity.class.getSimpleName() );
	}


	public void loadLottoTypes()
	{
		// Reads the ref_state_key preference, defaulting to US. Each label is "<type
		// name>,icon_<id>"; for example, a type named Daily with id 3 gives "Daily,icon_3".
		String country = AppGlobals.prefs.getString( "ref_state_key", "US" );
		this.lottoTypes = repository.loadEnabledLottoTypes( country );
		itemLabels = new String[lottoTypes.length];
		for(int i = 0; i < lottoTypes.length; i++)
		{
			itemLabels[i] = lottoTypes[i].lottoType.getLotto_type_name() + ",icon_"+ lottoTypes[i].lottoType.getId() ;
		}
	}
}

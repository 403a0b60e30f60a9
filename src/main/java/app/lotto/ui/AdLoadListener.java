/*
 * Makes the shared activity's ad view visible when an ad finishes loading, changing visibility
 * only if it is not already visible.
 */
package app.lotto.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
	final AppGlobals activity;
	
	public AdLoadListener(AppGlobals activity) {
		this.activity = activity;
	}
	  
	public synchronized void onAdLoaded() 
	{
		// 광고가 로딩된 후에만 AdView를 보여준다.
		if (this.activity.adView.getVisibility() != View.VISIBLE)
			this.activity.adView.setVisibility(View.VISIBLE);
	}
}

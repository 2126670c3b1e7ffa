// Stand-in for Google Play services' banner view (no ad service is reached here; see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner that serves no ads: it takes its size and unit id and stays empty whatever is loaded.
 */
public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Unlike Play services, loads nothing.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}

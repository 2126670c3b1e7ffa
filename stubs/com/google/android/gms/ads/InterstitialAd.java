// Stand-in for Google Play services' interstitial ad (no ad service is reached here; see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that is never filled: each load reports "no fill" to the listener set at that
 * time, and the ad never becomes loaded.
 */
public class InterstitialAd {
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Never loads, unlike Play services' interstitial.
	 */
	public void loadAd(AdRequest adRequest) {
		if (adListener != null)
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}

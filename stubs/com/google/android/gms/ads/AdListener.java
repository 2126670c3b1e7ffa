// Stand-in for Google Play services' ad listener (no ad service is reached here; see README).
package com.google.android.gms.ads;

/**
 * Hears how an ad load ended. The stand-in only ever reports {@link AdRequest#ERROR_CODE_NO_FILL}.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}

// Stand-in for Google Play services' ad size (no ad service is reached here; see README).
package com.google.android.gms.ads;

/**
 * The size of a banner; only the screen-wide banner is used.
 */
public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}

/*
 * Stand-in for the AdMob SDK, which is not served here: only the members this app calls. It
 * fetches nothing from any network and shows no ad; it keeps what it is given.
 */
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Holds no size in this stub, unlike AdMob's BANNER, which is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}

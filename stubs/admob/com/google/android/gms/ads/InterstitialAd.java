/*
 * Stand-in for the AdMob SDK, which is not served here: only the members this app calls. It
 * fetches nothing from any network and shows no ad; it keeps what it is given.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	String adUnitId;
	AdListener listener;
	boolean shown;

	public InterstitialAd(Context context) {
	}
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	public String getAdUnitId() {
		return adUnitId;
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	/** The stand-in's load is done at once and told to the listener. */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			// AdMob calls this later, once the network answers; here it runs inside loadAd.
			listener.onAdLoaded();
		}
	}
	/** Shows nothing; only marks that the app asked. */
	public void show() {
		shown = true;
	}
	public boolean isShown() {
		return shown;
	}
}

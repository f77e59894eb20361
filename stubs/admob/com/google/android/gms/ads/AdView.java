/*
 * Stand-in for the AdMob SDK, which is not served here: only the members this app calls. It
 * fetches nothing from any network and shows no ad; it keeps what it is given.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	AdSize adSize;
	String adUnitId;
	AdRequest request;

	public AdView(Context context) {
		super(context);
	}
	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	public String getAdUnitId() {
		return adUnitId;
	}
	/** Keeps the request; the stand-in's load is done at once. */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
	public boolean isLoaded() {
		return request != null;
	}
}

/*
 * Gives AppData a static list apart from the exit and banner lists; GiftActivity reads it for the
 * grid and again on each tap.
 */
package app.mart.ladki.patane.tarike;

import java.util.ArrayList;

/**
 * An app of the gift grid. DownloadGift hands its list over here.
 */
public class GiftData extends AppData {
	/**
	 * Shared list, null until a download hands one over.
	 */
	static ArrayList<GiftData> arr;
	public static ArrayList<GiftData> getArrAdListData() {
		return arr;
	}
	public static void setArrAdListData(ArrayList<GiftData> arr) {
		GiftData.arr = arr;
	}
}

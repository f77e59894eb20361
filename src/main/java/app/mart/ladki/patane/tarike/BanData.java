/*
 * Gives AppData a static list apart from the exit and gift lists; lastactivity reads it and shows
 * one of its apps, picked at random.
 */
package app.mart.ladki.patane.tarike;

import java.util.ArrayList;

/**
 * An app of the house banner. DownloadBan hands its list over here.
 */
public class BanData extends AppData {
	/**
	 * Shared list, null until a download hands one over.
	 */
	static ArrayList<BanData> arr;
	public static ArrayList<BanData> getArrAdListData() {
		return arr;
	}
	public static void setArrAdListData(ArrayList<BanData> arr) {
		BanData.arr = arr;
	}
}

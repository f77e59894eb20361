/*
 * Adds to AppData a static list of its own, so setting it leaves the gift and banner lists
 * untouched; MainActivity.onBackPressed reads it for the exit dialog.
 */
package app.mart.ladki.patane.tarike;

import java.util.ArrayList;

/**
 * An app of the exit list. DownloadListIcon hands its list over here.
 */
public class AdListData extends AppData {
	/**
	 * Shared list, null until a download hands one over.
	 */
	static ArrayList<AdListData> arr;
	public static ArrayList<AdListData> getArrAdListData() {
		return arr;
	}
	public static void setArrAdListData(ArrayList<AdListData> arr) {
		AdListData.arr = arr;
	}
}

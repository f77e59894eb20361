/*
 * Plain holder: the fields are package-private and start null, and the setters store what they are
 * given with no check; the screens show an app through app_name, package_name and bmp.
 */
package app.mart.ladki.patane.tarike;

import android.graphics.Bitmap;

/**
 * One promoted app from the ad server: its name, its package name, its icon URL and the icon
 * loaded from it. AdListData, GiftData and BanData each keep their own list of these.
 */
public class AppData {
	String app_name;
	String package_name;
	String app_icon;
	/**
	 * Null until a setter stores an icon; lastactivity hands it straight to setImageBitmap.
	 */
	Bitmap bmp;
	public String getApp_name() {
		return app_name;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public String getPackage_name() {
		return package_name;
	}
	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}
	public void setApp_icon(String app_icon) {
		this.app_icon = app_icon;
	}
	public Bitmap getBmp() {
		return bmp;
	}
	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}
}

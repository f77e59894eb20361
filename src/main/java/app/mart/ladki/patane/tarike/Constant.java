package app.mart.ladki.patane.tarike;

public class Constant {
	/**
	 * Neither field is final, so any class can reassign these ad unit IDs.
	 */
	public static String BANNER_AD_PUB_ID = ("YOUR_BANNER_AD_UNIT_ID");//banner id
	public static String INTERSTITIAL_AD_PUB_ID =( "YOUR_INTERSTITIAL_AD_UNIT_ID");//interstitial id
	public static String AD_SERVER_URL = ("http://adserver.example/www/");//ad server, the three download tasks post here
}

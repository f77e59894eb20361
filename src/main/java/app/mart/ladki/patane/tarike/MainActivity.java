/*
 * Starts three downloads in onCreate without waiting for them, then lets each ad screen open only
 * when its done flag is 1 and its static list is non-null. Until a download ends, the gifts button
 * only shows a toast and back only closes the screen; every screen opens store pages through
 * openStore.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Home screen. Starts the three ad server downloads, opens the entries and the gifts, and shows
 * the exit list on back.
 */
public class MainActivity extends Activity {
	/**
	 * Set to 1 by DownloadListIcon and DownloadGift when they end.
	 */
	static int list_act=0,gift_act=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		new DownloadListIcon().execute(getPackageName());
		new DownloadGift().execute(getPackageName());
		new DownloadBan().execute(getPackageName());
	}

	public void openList(View v) {
		startActivity(new Intent(this, first_activity.class));
	}

	public void openGifts(View v) {
		// Both checks matter: when the server can't be reached the flag still becomes 1 but the
		// list stays null, as JobsTest's server-down test shows.
		if (gift_act==1 && GiftData.getArrAdListData()!=null) {
			startActivity(new Intent(this, GiftActivity.class));
		} else {
			Toast.makeText(this, R.string.gifts_loading, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		if (list_act==1 && AdListData.getArrAdListData()!=null) {
			new AlertDialog.Builder(this)
					.setAdapter(new AdListAdapter(this, AdListData.getArrAdListData()),
							(dialog, which) -> openStore(this, AdListData.getArrAdListData().get(which).getPackage_name()))
					.setPositiveButton(R.string.exit, (dialog, which) -> finish())
					.show();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Opens the store page of the given package.
	 */
	static void openStore(Activity activity, String package_name) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+package_name)));
	}
}

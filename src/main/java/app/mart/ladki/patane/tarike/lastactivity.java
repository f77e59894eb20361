/*
 * Finds its entry by the position extra in First_array's static list, which first_activity must
 * have set, and reads the entry's asset file with the hindi.ttf font. The banner is made visible
 * only when DownloadBan has ended with a list, and the interstitial is shown as soon as it loads.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * One entry: its title and the text of its asset file, the house banner app under it and an
 * AdMob interstitial.
 */
public class lastactivity extends Activity {
	/**
	 * Set to 1 by DownloadBan when it ends.
	 */
	static int ban_act=0;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lastactivity);
		// With no extra the position is 0.
		First_array entry=First_array.getArr().get(getIntent().getIntExtra("position", 0));
		Typeface tf=Typeface.createFromAsset(getAssets(), "hindi.ttf");
		TextView title=findViewById(R.id.title);
		TextView text=findViewById(R.id.text);
		title.setTypeface(tf);
		text.setTypeface(tf);
		title.setText(entry.getfileTitle());
		// If the asset can't be opened, the exception is dropped and the text is not set.
		try (InputStream in = getAssets().open(entry.getfiles())) {
			text.setText(new String(in.readAllBytes(), "UTF-8"));
		} catch (IOException e) {
		}

		ArrayList<BanData> ban_list=BanData.getArrAdListData();
		// The flag can be 1 while the list is null after a failed download; then the banner stays
		// hidden.
		if (ban_act==1 && ban_list!=null) {
			// nextInt needs a size above 0; with three apps it yields 0, 1 or 2.
			final BanData ban=ban_list.get(new Random().nextInt(ban_list.size()));
			((ImageView)findViewById(R.id.ban_icon)).setImageBitmap(ban.getBmp());
			((TextView)findViewById(R.id.ban_name)).setText(ban.getApp_name());
			View banner=findViewById(R.id.banner);
			banner.setVisibility(View.VISIBLE);
			banner.setOnClickListener(v -> MainActivity.openStore(this, ban.getPackage_name()));
		}

		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId(Constant.INTERSTITIAL_AD_PUB_ID);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}

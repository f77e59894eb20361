/*
 * Builds the entries by pairing the titles and files string arrays by index, stores them in
 * First_array's static list, shows them, and adds a banner under the list. A tap passes only the
 * position to lastactivity, which looks the entry up in that static list again.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * List of the entries from arrays.xml, with the AdMob banner under it. A tap opens the entry.
 */
public class first_activity extends Activity {
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_activity);
		String[] titles=getResources().getStringArray(R.array.titles);
		String[] files=getResources().getStringArray(R.array.files);
		ArrayList<First_array> arr=new ArrayList<First_array>();
		// Walks titles only, so files must have at least as many items, or files[i] throws.
		for (int i = 0; i < titles.length; i++) {
			First_array entry=new First_array();
			entry.setfileId(i);
			entry.setfileTitle(titles[i]);
			entry.setfiles(files[i]);
			arr.add(entry);
		}
		First_array.setArr(arr);
		ListView list=findViewById(R.id.list);
		list.setAdapter(new FirstListAdapter(this, arr));
		list.setOnItemClickListener((parent, view, position, id) ->
				startActivity(new Intent(this, lastactivity.class).putExtra("position", position)));

		// Made in code and put into ad_layout; kept as a field so JobsTest can read its unit id.
		adView=new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
		((LinearLayout)findViewById(R.id.ad_layout)).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}

/*
 * Backs an adapter view of gift apps from the GiftData list passed in. Each row shows the app icon
 * pulsing in brightness and a star image chosen at random. One fade animation, built in the
 * constructor, is started on every icon, and rows are reused through ViewHolder.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class GiftAdapter extends BaseAdapter {
	ArrayList<GiftData> arr_data;
	int[] rt_img={R.drawable.ad_star1,R.drawable.ad_star2,R.drawable.ad_star3};
	int min=0,max=2;
	Animation fadeAnimation ;
	Activity activity;
	LayoutInflater inflater;

	public GiftAdapter(GiftActivity giftActivity,
			ArrayList<GiftData> arr_gift) {
		arr_data=arr_gift;
		activity=giftActivity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The alpha runs from 0.5 to 1.0 over 450 ms, starting 150 ms after the animation starts,
		// then back down. REVERSE with INFINITE repeats keeps it pulsing until stopped.
		this.fadeAnimation = new AlphaAnimation(0.5f, 1.0f);
		fadeAnimation.setInterpolator(new AccelerateInterpolator());
		fadeAnimation.setStartOffset(150);
		fadeAnimation.setDuration(450);
		fadeAnimation.setRepeatCount(Animation.INFINITE);
		fadeAnimation.setRepeatMode(Animation.REVERSE);
	}

	public int getCount() {

		return arr_data.size();
	}

	public Object getItem(int position) {
		// Returns the position rather than the GiftData entry.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder viewHolder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.raw_gift, null);
			viewHolder = new ViewHolder();
			viewHolder.app_img=vi.findViewById(R.id.appicon);
			viewHolder.rate_img=vi.findViewById(R.id.app_rate);
			vi.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) vi.getTag();
		}
		viewHolder.app_img.setImageBitmap(arr_data.get(position).getBmp());
		viewHolder.app_img.startAnimation(fadeAnimation);
		Random g=new Random();
		// nextInt(max-min+1)+min is nextInt(3), giving 0 to 2 to pick one of the three star
		// drawables afresh on every call, so a row's stars can change when it is redrawn.
		int index=g.nextInt(max-min+1)+min;
		
		viewHolder.rate_img.setImageResource(rt_img[index]);
		return vi;

	}

	public static class ViewHolder {
		public ImageView app_img;
		public ImageView rate_img;
	}
}

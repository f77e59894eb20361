/*
 * Backs a list of promoted apps, one row per entry in the list passed to the constructor, each
 * showing an icon, the app name and a star image. getView reuses rows through ViewHolder, slides
 * each row in from the side the list is moving toward, and picks a star image at random on every
 * call.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class AdListAdapter extends BaseAdapter {
	ArrayList<AdListData> arr_data;
	int[] rt_img={R.drawable.ad_star1,R.drawable.ad_star2,R.drawable.ad_star3};
	/**
	 * With min 0 and max 2, nextInt(max-min+1)+min is nextInt(3)+0, which gives 0, 1 or 2, one
	 * index for each of the three rt_img drawables.
	 */
	int min=0,max=2;
	Activity activity;
	LayoutInflater inflater;

	public AdListAdapter(MainActivity mainactivity,
			ArrayList<AdListData> arrAdListData) {
			arr_data=arrAdListData;
		activity=mainactivity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {

		return arr_data.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	/**
	 * Starts at -1 so that the first row drawn, position 0, counts as moving down and slides up
	 * from the bottom.
	 */
	private int lastPosition = -1;

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder viewHolder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.adview_listitem_exit, null);
			viewHolder = new ViewHolder();
			viewHolder.text = vi.findViewById(R.id.appname);
			viewHolder.app_img=vi.findViewById(R.id.appicon);
			viewHolder.rate_img=vi.findViewById(R.id.apprating);
			vi.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) vi.getTag();
		}

		// Slide in from the direction the list is scrolled
		Animation animation = AnimationUtils.loadAnimation(vi.getContext(),
				(position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
		vi.startAnimation(animation);
		lastPosition = position;

		// The icon is read from the static AdListData.getArrAdListData list, while the name comes
		// from arr_data. That static list must be at least as long as arr_data and in the same
		// order.
		viewHolder.app_img.setImageBitmap(AdListData.getArrAdListData().get(position).getBmp());
		// A new star is drawn on each call, so a row can show a different rating after it scrolls
		// away and back.
		Random g=new Random();
		int index=g.nextInt(max-min+1)+min;
		viewHolder.text.setText(arr_data.get(position).getApp_name());
		viewHolder.rate_img.setImageResource(rt_img[index]);
		return vi;

	}

	public static class ViewHolder {
		public TextView text;
		public ImageView app_img;
		public ImageView rate_img;
	}


}

/*
 * Shows each First_array entry as a row with its title in a font from the app assets and a
 * background color taken in turn from six fixed colors. Rows are reused through ViewHolder and
 * slide in from the side the list is moving toward, which lastPosition tracks.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FirstListAdapter extends BaseAdapter {

	int color[]={0xffe74c3c,0xff2980b9,0xff27ae60,0xffe67e22,0xff8e44ad,0xffd2527f};
	/**
	 * Advances once per getView call, not per position. The seventh call uses color[0] again, and
	 * a row redrawn after scrolling can get a different color.
	 */
	int colorPos=0;
	LayoutInflater inflater;


	Activity act;
	ArrayList<First_array> arr;
	public FirstListAdapter(first_activity first_activity, ArrayList<First_array> arrlist) {
		act = first_activity;
		arr=arrlist;
		inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}
	public int getCount() {

		return arr.size();
	}
	public Object getItem(int position) {
		// Returns the entry itself, whereas the other adapters here return the position.
		return arr.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	private int lastPosition = -1;

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder viewHolder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_single, null);
			viewHolder = new ViewHolder();
			viewHolder.text=vi.findViewById(R.id.textView1);
			viewHolder.relB=vi.findViewById(R.id.relBack);
			vi.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) vi.getTag();
		}
		viewHolder.relB.setBackgroundColor(color[colorPos]);
		colorPos++;
		if (colorPos==color.length) {
			colorPos=0;
		}
		// Hindi font from assets
		Typeface tf=Typeface.createFromAsset(act.getAssets(), "hindi.ttf");
		
		viewHolder.text.setTypeface(tf);
		
		viewHolder.text.setText(arr.get(position).getfileTitle());
		
		Animation animation = AnimationUtils.loadAnimation(vi.getContext(),
				(position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
		vi.startAnimation(animation);
		lastPosition = position;
	return vi;

	}

	public static class ViewHolder {
		public TextView text;
		public RelativeLayout relB;


	}

}

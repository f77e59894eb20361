/*
 * Builds the grid from GiftData's static list and, on a tap, reads that list again by position to
 * pass the package name to MainActivity.openStore.
 */
package app.mart.ladki.patane.tarike;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Grid of the gift apps; a tap opens that app's store page.
 */
public class GiftActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift_activity);
		GridView grid=findViewById(R.id.grid);
		// Expects a non-null list, which MainActivity.openGifts checks before it starts this
		// screen.
		grid.setAdapter(new GiftAdapter(this, GiftData.getArrAdListData()));
		grid.setOnItemClickListener((parent, view, position, id) ->
				MainActivity.openStore(this, GiftData.getArrAdListData().get(position).getPackage_name()));
	}
}

/*
 * Runs the app under Robolectric against a local AdServer read from stubs/adserver/apps.txt, whose
 * URL replaces Constant.AD_SERVER_URL before each test. Tests launch MainActivity and wait for its
 * downloads through launch, then move between screens with press, next and click, which take the
 * intent the last activity asked for and build the target from it; assertStore checks that such an
 * intent opens a store page.
 */
package app.mart.ladki.patane.tarike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adserver.AdServer;

/**
 * The jobs of shared/JOBS.md, run as a user runs them, on the ad server stand-in from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/** The stand-in's apps but the app's own, in the data file's order. */
	static final List<String> NAMES = Arrays.asList("Hindi Shayari", "Hindi Chutkule", "Prem Patra");
	static final List<String> PACKAGES = Arrays.asList("app.mart.hindi.shayari", "app.mart.hindi.chutkule", "app.mart.prem.patra");
	AdServer server;

	@Before
	public void setUp() throws Exception {
		// The server takes a free loopback port, so its URL is only known after this.
		server = new AdServer(Path.of("stubs/adserver/apps.txt"));
		Constant.AD_SERVER_URL = server.url();
		// The flags and lists are static, so without this reset one test's downloads would carry
		// into the next.
		MainActivity.list_act = MainActivity.gift_act = lastactivity.ban_act = 0;
		AdListData.setArrAdListData(null);
		GiftData.setArrAdListData(null);
		BanData.setArrAdListData(null);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Launches the app and waits until its three downloads have ended. */
	static MainActivity launch() throws InterruptedException {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Polls up to 3000 times, 10 ms apart, about 30 s in all, idling the main looper each pass
		// so work posted there runs; it stops once the three flags sum to 3.
		for (int i = 0; i < 3000 && MainActivity.list_act + MainActivity.gift_act + lastactivity.ban_act < 3; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(3, MainActivity.list_act + MainActivity.gift_act + lastactivity.ban_act);
		return main;
	}

	/** Presses the button, then starts the activity that it asked for. */
	static <T extends Activity> T press(Activity from, int button, Class<T> type) {
		from.findViewById(button).performClick();
		return next(from, type);
	}

	/** Starts the activity that the given one has just asked for. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes and consumes the next intent the activity started, and fails if it targets another
		// class.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Built from that intent, so extras such as position reach the new activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void assertStore(Activity from, String package_name) {
		// A store page is a VIEW intent with the market URI for that package.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + package_name, intent.getDataString());
	}

	/** From the home screen: Start, then the entry at that position. */
	static lastactivity openEntry(MainActivity main, int position) {
		first_activity list = press(main, R.id.start, first_activity.class);
		click(list.findViewById(R.id.list), position);
		return next(list, lastactivity.class);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(AdapterView<?> view, int position) {
		// Passes a null view and the position as the id; idling afterwards runs what the click
		// posted.
		view.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launch_loadsTheThreeListsButTheAppsOwn() throws Exception {
		MainActivity main = launch();
		assertEquals("Start", text(main, R.id.start));
		assertEquals("Gifts", text(main, R.id.gifts));
		// Each list must hold the three other apps in file order, each with a decoded icon.
		for (ArrayList<? extends AppData> apps : Arrays.asList(AdListData.getArrAdListData(),
				GiftData.getArrAdListData(), BanData.getArrAdListData())) {
			assertEquals(3, apps.size());
			for (int i = 0; i < 3; i++) {
				assertEquals(NAMES.get(i), apps.get(i).getApp_name());
				assertEquals(PACKAGES.get(i), apps.get(i).getPackage_name());
				assertNotNull(apps.get(i).getBmp());
			}
		}
	}

	@Test
	public void start_listsTheEntriesOnRotatingColours() throws Exception {
		first_activity list = press(launch(), R.id.start, first_activity.class);
		ListView view = list.findViewById(R.id.list);
		// Lets pending layout run so the rows exist before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		String[] titles = list.getResources().getStringArray(R.array.titles);
		// Rows 0, 1 and 2 are expected on these three colours in turn.
		int[] colours = {0xffe74c3c, 0xff2980b9, 0xff27ae60};
		assertEquals(3, view.getChildCount());
		for (int i = 0; i < 3; i++) {
			TextView title = view.getChildAt(i).findViewById(R.id.textView1);
			assertEquals(titles[i], title.getText().toString());
			assertEquals(Typeface.createFromAsset(list.getAssets(), "hindi.ttf"), title.getTypeface());
			assertEquals(colours[i], ((ColorDrawable) view.getChildAt(i).getBackground()).getColor());
		}
	}

	@Test
	public void entry_showsItsTextAndTheHouseBanner() throws Exception {
		lastactivity entry = openEntry(launch(), 1);
		assertEquals(entry.getResources().getStringArray(R.array.titles)[1], text(entry, R.id.title));
		assertTrue(text(entry, R.id.text).startsWith("तारीफ़ वही करें"));
		View banner = entry.findViewById(R.id.banner);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The banner app is random, so the test finds it by name and then expects its store page;
		// -1 would mean an unknown name.
		int shown = NAMES.indexOf(text(entry, R.id.ban_name));
		assertTrue(shown >= 0);
		banner.performClick();
		assertStore(entry, PACKAGES.get(shown));
	}

	@Test
	public void gifts_showsTheGridAndOpensAStorePage() throws Exception {
		GiftActivity gifts = press(launch(), R.id.gifts, GiftActivity.class);
		GridView grid = gifts.findViewById(R.id.grid);
		assertEquals(3, grid.getAdapter().getCount());
		click(grid, 1);
		assertStore(gifts, PACKAGES.get(1));
	}

	@Test
	public void back_showsTheExitListThenExits() throws Exception {
		MainActivity main = launch();
		// With the lists ready, back opens the exit dialog instead of closing.
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView rows = dialog.getListView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, rows.getChildCount());
		View row = rows.getChildAt(0);
		assertEquals(NAMES.get(0), ((TextView) row.findViewById(R.id.appname)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.appicon)).getDrawable());
		assertNotNull(((ImageView) row.findViewById(R.id.apprating)).getDrawable());
		// Row 1 opens the second app's store page; a second back then opens a new dialog whose
		// positive button finishes the activity.
		click(rows, 1);
		assertStore(main, PACKAGES.get(1));
		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void admob_bannerOnTheListAndInterstitialOnAnEntry() {
		// Built with no launch and no server, since the AdMob classes here answer without a
		// network.
		first_activity list = Robolectric.buildActivity(first_activity.class).setup().get();
		assertEquals(Constant.BANNER_AD_PUB_ID, list.adView.getAdUnitId());
		assertTrue(list.adView.isLoaded());
		// No intent extra, so entry 0 is read from the First_array list that building
		// first_activity just set.
		lastactivity entry = Robolectric.buildActivity(lastactivity.class).setup().get();
		assertEquals(Constant.INTERSTITIAL_AD_PUB_ID, entry.interstitial.getAdUnitId());
		// True because loadAd calls onAdLoaded at once, which calls show.
		assertTrue(entry.interstitial.isShown());
	}

	@Test
	public void serverDown_appStillStartsReadsAndClosesOnBack() throws Exception {
		// Stopped before launch, so all three downloads fail, yet their flags still reach 3 in
		// launch.
		server.stop();
		MainActivity main = launch();
		assertNull(AdListData.getArrAdListData());
		assertNull(GiftData.getArrAdListData());
		assertNull(BanData.getArrAdListData());
		main.findViewById(R.id.gifts).performClick();
		// The gifts button falls back to its toast because the list is null.
		assertEquals("Gifts are still loading", ShadowToast.getTextOfLatestToast());
		lastactivity entry = openEntry(main, 0);
		assertTrue(text(entry, R.id.text).startsWith("पहली बात"));
		// No banner list, so the banner is never made visible.
		assertEquals(View.GONE, entry.findViewById(R.id.banner).getVisibility());
		main.onBackPressed();
		// No dialog: back falls through to the default, which finishes.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(main.isFinishing());
	}

	@Test
	public void successZero_leavesTheListsAsTheyWere() throws Exception {
		server.stop();
		Path own = Files.createTempFile("apps", ".txt");
		// The file lists only the app's own package, which the server drops, so it answers success
		// 0.
		Files.writeString(own, "Ladki Patane Tarike|app.mart.ladki.patane.tarike|grey.png\n");
		server = new AdServer(own);
		Constant.AD_SERVER_URL = server.url();
		launch();
		// The lists stay null, as setUp left them.
		assertNull(AdListData.getArrAdListData());
		assertNull(GiftData.getArrAdListData());
		assertNull(BanData.getArrAdListData());
	}
}

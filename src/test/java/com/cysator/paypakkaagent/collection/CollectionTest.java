/*
 * Drives the collection employee's screens end to end through AgentFlow. Each test logs in with
 * start(), waits for the first page of ten rows, then taps views, types into fields, returns scan
 * results or fakes network and location, and checks either the screen or the stub backend's Store.
 * setUp resets the state that lives in statics between tests: the backend seed, the click debounce
 * flag, the Room database handle and CollectionTabFragment.TAG. To read a row's text, the helpers
 * bind a fresh view holder. To tap a row, they first lay the RecyclerView out at a fixed 1080x1920
 * so a real attached row exists. Most actions end with idle() or waitUntil, so queued main-looper
 * work has run before the asserts.
 */
package com.cysator.paypakkaagent.collection;

import static com.cysator.paypakkaagent.AgentFlow.idle;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.utils.RoomDatabaseUtils;
import com.cysator.paypakkaagent.view.activity.AnyOrientationCaptureActivity;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.adapter.OfflineCollectionAdapter;
import com.cysator.paypakkaagent.view.adapter.PaginationPrepaidCollectionAdapter;
import com.cysator.paypakkaagent.view.fragment.collectiontab.AreaFilterFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.FilterSplashFragment;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineFragment;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/**
 * The collection employee's start screen, run from the launcher against the stub backend: the
 * customer list and its pages, the due tiles and counts, the area filter, typed and scanned
 * search, a customer's location, and the offline customer download and list.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * Set by start(); the running login session, whose activity and fragment are read by every
     * helper.
     */
    private AgentFlow flow;
    private DashboardActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The seed must be fresh, because the tests count its rows exactly: 15 customers, 4 paid,
        // 11 unpaid.
        TestBackend.reset();
        // A new process: no database opened, the list titled "Collection", and taps not held back
        // by a debounce whose re-enabling was queued on an earlier test's looper.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, which is why setBoolean below passes a null target.
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Closing before dropping the reference makes the next use open a new database, so the
        // offline tests start with an empty cache.
        if (RoomDatabaseUtils.myAppDatabase != null) {
            RoomDatabaseUtils.myAppDatabase.close();
        }
        RoomDatabaseUtils.myAppDatabase = null;
        // Needed by the first assertion of listShowsSeedCustomersAndPagesPastTen, which reads this
        // title.
        CollectionTabFragment.TAG = "Collection";
    }

    @Test
    public void listShowsSeedCustomersAndPagesPastTen() {
        start();
        assertEquals("Collection", activity.getmTxtTitle().getText().toString());
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("Arjun Rao", rowText(0, R.id.txt_cust_name));
        assertEquals("STB No : STB1001", rowText(0, R.id.txt_stb_no));
        // A scroll far past the end reaches the last row, which loads the next page: 10 + 5 = 15
        // rows, the last one Nikhil Joshi.
        list().scrollBy(0, 100000);
        waitUntil(() -> list().getAdapter().getItemCount() == 15);
        assertEquals("Nikhil Joshi", rowText(14, R.id.txt_cust_name));
    }

    @Test
    public void tilesNarrowTheListAndCountsMatchTheData() {
        start();
        // The tiles fill in asynchronously, so the test waits for one of them before reading the
        // rest. Paid 4 plus unpaid 11 equals the 15 seed customers.
        waitUntil(() -> text(R.id.txt_due_paid).equals("4"));
        assertEquals("2", text(R.id.txt_due_today));
        assertEquals("3", text(R.id.txt_due_tomorrow));
        assertEquals("11", text(R.id.txt_due_unpaid));

        click(R.id.lin_due_paid);
        waitUntil(() -> names().equals(Arrays.asList("Esha Gupta", "Farhan Ali", "Jatin Verma", "Meera Das")));
        // Tapping the tomorrow tile a second time turns that filter off, which restores the
        // unfiltered first page of 10.
        click(R.id.lin_due_tom);
        waitUntil(() -> names().equals(Arrays.asList("Chetan Kumar", "Deepa Nair", "Nikhil Joshi")));
        click(R.id.lin_due_tom);
        waitUntil(() -> list().getAdapter().getItemCount() == 10 && names().contains("Arjun Rao"));
    }

    @Test
    public void areaFilterNarrowsAreasAndTheList() {
        start();
        click(R.id.img_filter_new);
        // The seed has 4 areas.
        waitUntil(() -> current() instanceof AreaFilterFragment && recycler(R.id.rv_area_name).getAdapter().getItemCount() == 4);
        // The typed text narrows the area list in place; "lake" leaves one area.
        type(R.id.edit_area, "lake");
        assertEquals(1, recycler(R.id.rv_area_name).getAdapter().getItemCount());
        pickFirstArea();
        // Jatin Verma is expected twice; names() keeps duplicates, so both rows are checked.
        waitUntil(() -> names().equals(Arrays.asList("Chetan Kumar", "Deepa Nair", "Jatin Verma", "Jatin Verma", "Nikhil Joshi")));

        click(R.id.img_filter_new);
        waitUntil(() -> current() instanceof AreaFilterFragment && recycler(R.id.rv_area_name).getAdapter().getItemCount() == 4);
        // Upper-case text still matches an area, so the area search ignores case.
        type(R.id.edit_area, "STATION");
        pickFirstArea();
        waitUntil(() -> names().equals(Arrays.asList("Gita Menon", "Hari Prasad", "Lokesh Pillai")));

        click(R.id.img_filter_new);
        waitUntil(() -> current() instanceof AreaFilterFragment);
        // Select all goes straight back to the list with the full first page.
        click(R.id.check_box_select_all);
        waitUntil(() -> current() instanceof CollectionTabFragment && list().getAdapter().getItemCount() == 10);
        click(R.id.img_filter_new);
        waitUntil(() -> current() instanceof AreaFilterFragment);
        // Only the first five names are pinned, and they are in a different order from the
        // unfiltered start, which also begins with Arjun Rao.
        click(R.id.lin_area);
        waitUntil(() -> current() instanceof CollectionTabFragment && names().size() == 10 && names().subList(0, 5).equals(
                Arrays.asList("Arjun Rao", "Bhavna Shah", "Indu Reddy", "Meera Das", "Chetan Kumar")));
    }

    @Test
    public void typedSearchBecomesTheListSearch() {
        start();
        search("STB1002");
        waitUntil(() -> names().equals(Arrays.asList("Bhavna Shah")));
        assertEquals("STB1002", text(R.id.txt_search_click));
        // Nothing matches this text; search() skips waiting for results when the text starts with
        // "nobody".
        search("nobody-here");
        waitUntil(() -> activity.findViewById(R.id.lay_placeholder).getVisibility() == View.VISIBLE);
        assertEquals("No collection list found", text(R.id.txt_nodata));
        assertEquals(View.GONE, list().getVisibility());

        click(R.id.txt_search_click);
        waitUntil(() -> current() instanceof FilterSplashFragment);
        type(R.id.edit_area, "STB1002");
        waitUntil(() -> recycler(R.id.rv_details).getAdapter().getItemCount() > 0);
        // Until it is measured and laid out, the RecyclerView has no child views, so getChildAt(0)
        // would find nothing.
        layOut(recycler(R.id.rv_details));
        View found = recycler(R.id.rv_details).getChildAt(0);
        // A tap on the result while the next character clears the results is ignored.
        ((TextView) current().getView().findViewById(R.id.edit_area)).setText("STB10021");
        found.performClick();
        idle();
        assertTrue(current() instanceof FilterSplashFragment);
    }

    @Test
    public void scannedCodeBecomesTheListSearch() {
        start();
        scan("CIN0007");
        waitUntil(() -> names().equals(Arrays.asList("Gita Menon")));
        assertEquals("CIN0007", text(R.id.txt_search_click));
        // The lower-case code finds the customer whose user id shows as "Fn_jatin", so scanned
        // codes also match without regard to case.
        scan("fn_jatin");
        waitUntil(() -> names().equals(Arrays.asList("Jatin Verma")) && rowText(0, R.id.txt_stb_no).equals("USER ID : Fn_jatin"));
    }

    @Test
    public void rowTapAsksFirstWhileThePlanRunsAndTheComplaintIconOpensSupport() {
        start();
        // The complaint icon opens support; back() pops it and waits for the list again.
        attachedRow(0).findViewById(R.id.Complaint).performClick();
        waitUntil(() -> current() instanceof SupportFragment);
        back();
        attachedRow(0).performClick(); // Arjun Rao: the plan ends today, so no question
        waitUntil(() -> current() instanceof PaymentCollectionFragment);
        back();
        attachedRow(2).performClick(); // Chetan Kumar: the plan runs until tomorrow
        // Asking first is a dialog; its yes button carries on to payment collection.
        AlertDialog ask = latestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_yes_paid).performClick();
        waitUntil(() -> current() instanceof PaymentCollectionFragment);
    }

    @Test
    public void settingCurrentLocationStoresItOnTheServer() {
        start();
        // Both the application's LocationManager and the activity's are enabled, so the provider
        // is on whichever one the screen asks.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        attachedRow(1).findViewById(R.id.img_geo_location).performClick();
        idle();
        // The geo icon opens a popup menu; the test picks the item by its title.
        clickPopupItem("Set current location");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.61);
        fix.setLongitude(73.77);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix reaches the screen's location listeners. The screen then sends it to
        // the server, and a toast confirms success.
        shadowOf(lm).simulateLocation(fix);
        waitUntil(() -> "Location updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Row 1 is the customer stored as cust02; the stub keeps the sent coordinates on it.
        JsonObject coordinates = customer("cust02").getAsJsonObject("coordinates");
        assertEquals(18.61, coordinates.get("latitude").getAsDouble(), 1e-9);
        assertEquals(73.77, coordinates.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void offlineDownloadFillsRoomAndTheOfflineListFiltersIt() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.load_cust_btn).getVisibility());
        click(R.id.load_cust_btn);
        // Waits for all 15 customers in Room and for the dialog's close button to appear, which
        // only happens after the count is final.
        waitUntil(() -> RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().getCustomerList().size() == 15
                && dialogButtonShown());
        assertEquals("15/15 Customers Loaded", ((TextView) latestDialog().findViewById(R.id.custmer_record)).getText().toString());
        latestDialog().findViewById(R.id.btn_no_cust).performClick();

        // With no active network, returning to the screen shows the cached list in place of the
        // server's list.
        networkOff();
        flow.leaveAndReturn();
        assertEquals("Offline Collection", activity.getmTxtTitle().getText().toString());
        assertTrue(list().getAdapter() instanceof OfflineCollectionAdapter);
        assertEquals(15, list().getAdapter().getItemCount());
        // The due tiles are hidden offline.
        assertEquals(View.GONE, activity.findViewById(R.id.lin_hor).getVisibility());
        type(R.id.edit_offline_filter_area, "gita");
        assertEquals(Arrays.asList("Gita Menon"), names());
        View gita = attachedRow(0);
        // A tap on the row before the filtered list is laid out again is ignored.
        ((TextView) current().getView().findViewById(R.id.edit_offline_filter_area)).setText("Lake View");
        gita.performClick();
        idle();
        assertTrue(current() instanceof CollectionTabFragment);
        // "Lake View" leaves 5 cached rows, the same count as the online lake area filter above.
        assertEquals(5, list().getAdapter().getItemCount());

        // Back online, the server's list replaces the cached one.
        AgentFlow.setNetwork(true);
        flow.leaveAndReturn();
        // Online again, the paging adapter comes back with its first page of 10.
        waitUntil(() -> list().getAdapter() instanceof PaginationPrepaidCollectionAdapter && list().getAdapter().getItemCount() == 10);
        networkOff();
        flow.leaveAndReturn();
        attachedRow(0).performClick();
        // Offline, a row tap opens the offline payment screen, not the online one.
        waitUntil(() -> current() instanceof OfflineFragment);
    }

    @Test
    public void withoutNetworkAnEmptyCacheSaysNoRecordAndTheLoadButtonWarns() {
        // setUp nulled the database, so with the network off the cache is empty and the load
        // button refuses.
        start();
        networkOff();
        click(R.id.load_cust_btn);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        flow.leaveAndReturn();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_placeholder).getVisibility());
        assertEquals("No Record found", text(R.id.txt_nodata));
    }

    @Test
    public void aFailedReloadStopsTheRefreshSpinnerAndShimmer() throws Exception {
        start();
        String url = System.getProperty("api.base.url");
        // Nothing listens on port 1 at the loopback address, so the reload fails. The finally
        // block puts the URL back.
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/");
        try {
            SwipeRefreshLayout refresh = activity.findViewById(R.id.layswiperefresh);
            // The refresh listener is read by reflection and called directly, which stands in for
            // a swipe gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The row is taken before the refresh clears the list.
            View row = attachedRow(1);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // Taps on the cleared row, before the list is laid out again, are ignored.
            row.findViewById(R.id.Complaint).performClick();
            row.findViewById(R.id.img_geo_location).performClick();
            // The spinner is on straight after the call, before the failure comes back.
            assertTrue(refresh.isRefreshing());
            waitUntil(() -> !refresh.isRefreshing());
            assertEquals(View.GONE, activity.findViewById(R.id.layShimmer).getVisibility());
            assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("api.base.url", url);
        }
    }

    // ---- steps ---------------------------------------------------------------------------------

    private void start() {
        // Permissions are granted up front, so the screen shows no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The seeded collection employee's login.
        flow = AgentFlow.login("collector1", "collect123");
        activity = flow.activity;
        waitUntil(() -> current() instanceof CollectionTabFragment && list().getAdapter().getItemCount() == 10);
    }

    /**
     * Opens the search screen, types the text, and taps the typed-text result so the text itself
     * becomes the list search. It returns once the list header shows that text.
     */
    private void search(String text) {
        click(R.id.txt_search_click);
        waitUntil(() -> current() instanceof FilterSplashFragment);
        type(R.id.edit_area, text);
        if (!text.startsWith("nobody")) {
            waitUntil(() -> recycler(R.id.rv_details).getAdapter().getItemCount() > 0);
        }
        click(R.id.text_area_results);
        waitUntil(() -> current() instanceof CollectionTabFragment && text(R.id.txt_search_click).equals(text));
    }

    /** Taps the scanner and answers as Android does: request 500 to the activity, before it resumes. */
    private void scan(String code) {
        click(R.id.img_qr_barcode_scanner);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The capture screen is started for result with request code 500, which is the code
        // receiveResult answers below.
        assertEquals(500, started.requestCode);
        assertEquals(AnyOrientationCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        flow.controller.pause();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        flow.controller.resume();
        idle();
    }

    /**
     * Lays out the area list, then ticks the first row's checkbox; picking one area returns to the
     * list.
     */
    private void pickFirstArea() {
        RecyclerView areas = recycler(R.id.rv_area_name);
        layOut(areas);
        areas.getChildAt(0).findViewById(R.id.check_box_select).performClick();
        waitUntil(() -> current() instanceof CollectionTabFragment && list().getAdapter().getItemCount() > 0);
    }

    /**
     * Finds the latest popup's ListView, under android.R.id.list or else by walking its views. It
     * clicks the first item whose String.valueOf equals the title, and fails if no item matches.
     */
    private void clickPopupItem(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView items = (ListView) popup.getContentView().findViewById(android.R.id.list);
        if (items == null) {
            items = findList(popup.getContentView());
        }
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    /**
     * Depth-first search that returns the first ListView found, or null if the tree holds none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Pops the fragment on top and waits until the first page of 10 is back.
     */
    private void back() {
        activity.getSupportFragmentManager().popBackStack();
        waitUntil(() -> current() instanceof CollectionTabFragment && list().getAdapter().getItemCount() == 10);
    }

    /**
     * Clears the active network on both the activity's and the application's ConnectivityManager,
     * so a check through either context sees no connection.
     */
    private void networkOff() {
        for (Context c : new Context[]{activity, RuntimeEnvironment.getApplication()}) {
            shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
    }

    /**
     * False while no dialog has been shown yet.
     */
    private boolean dialogButtonShown() {
        AlertDialog dialog = latestDialog();
        return dialog != null && dialog.findViewById(R.id.btn_no_cust).getVisibility() == View.VISIBLE;
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    // ---- views ---------------------------------------------------------------------------------

    private Fragment current() {
        return flow.current();
    }

    private RecyclerView list() {
        return recycler(R.id.rey_coll);
    }

    /**
     * Found in the current fragment's view only, so it works only while the fragment that holds
     * the id is showing.
     */
    private RecyclerView recycler(int id) {
        return current().getView().findViewById(id);
    }

    /** The row at a position as the list's own adapter binds it, for reading. */
    @SuppressWarnings("unchecked")
    private View rowView(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list().getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row at a position as laid out in the list, for taps. */
    private View attachedRow(int position) {
        // Scrolls and lays out first, so that a view holder exists for the position when it is
        // looked up.
        RecyclerView list = list();
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Exact 1080x1920 specs give the list a real size, so it lays out its rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private String rowText(int position, int id) {
        return ((TextView) rowView(position).findViewById(id)).getText().toString();
    }

    /**
     * Empty while the list is hidden, as when the placeholder shows, so a wait for names never
     * reads rows that are not on screen.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        if (list().getVisibility() != View.VISIBLE) {
            return names;
        }
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            names.add(rowText(i, R.id.txt_cust_name));
        }
        return names;
    }

    private String text(int id) {
        return ((TextView) current().getView().findViewById(id)).getText().toString();
    }

    /**
     * Idles after setting the text, so work posted by text listeners, such as filtering, has run.
     */
    private void type(int id, String text) {
        ((TextView) current().getView().findViewById(id)).setText(text);
        idle();
    }

    private void click(int id) {
        current().getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Looks the customer up by _id in the stub's Store and fails the test when none matches.
     */
    private static JsonObject customer(String id) {
        Store store = TestBackend.store();
        for (JsonObject c : store.customers) {
            if (id.equals(c.get("_id").getAsString())) {
                return c;
            }
        }
        throw new AssertionError("no customer " + id);
    }
}

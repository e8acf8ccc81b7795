/*
 * Robolectric tests that open the store screens the way a user would and check what they show and
 * start. phoneAt gives the shadowed LocationManager a GPS position, which each test sets before
 * the store screen opens. storesFromHome and googleMapFromHome then grant the location and call
 * permissions and tap the home tab that starts the store screen. Intents started before the step
 * under test are drained, so that AppRun.nextStarted returns the one that step caused. Because the
 * map SDKs are stubs, Baidu location and geocoder answers are handed to the screen's listeners
 * directly, and private map fields are read and written by reflection through field.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.fenbetec.eshop2016android.Activity.GetShopsSelectCity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.StoreListAddressActivity;
import com.fenbetec.eshop2016android.Activity.StoreGoogleMapAddressActivity;
import com.fenbetec.eshop2016android.Activity.StoreMapAddressActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Finding stores, a store on the map (a store for pickup is in PickupTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StoreTest {

    /** The phone's last known position, from its location service. */
    private static void phoneAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The GPS provider is switched on before the location is simulated, so code that checks
        // whether that provider is enabled finds it on.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    private static StoreListAddressActivity storesFromHome(MainPage home) {
        // With the permissions granted, the app's permission checks pass and no request dialog
        // stands between the tap and the location or call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        // rbItem3 is the home tab that starts the store screen. The same tap starts the Google map
        // screen in googleMapFromHome, where the app was started in a market outside China.
        home.findViewById(R.id.rbItem3).performClick();
        return AppRun.open(StoreListAddressActivity.class, AppRun.nextStarted(home));
    }

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    /**
     * Checks that a phone in Guangzhou sees only the nearby store with its distance, that calling
     * the store needs a confirmation, and that tapping the row opens the map screen for that
     * store.
     */
    @Test
    public void findsTheStoresNearMeAndCallsOneAfterConfirming() {
        MainPage home = AppRun.start();
        phoneAt(23.13, 113.32); // in Guangzhou
        StoreListAddressActivity stores = storesFromHome(home);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        AppRun.waitFor("the stores near me", () -> AppRun.shown(list).contains("广州天河店"));
        assertFalse(AppRun.shown(list).contains("深圳南山店")); // too far away
        // The store's coordinates, as the share test reads them, lie 0.0072° north and 0.0037°
        // east of the phone. That is about 800 m and 380 m, or roughly 886 m in a straight line,
        // which the list shows as 890.0m.
        assertTrue(AppRun.shown(list).contains("890.0m"));

        // getNextStartedActivity pops one started intent per call. Emptying the queue here makes
        // the nextStarted after the confirmation return the call rather than an earlier intent.
        while (shadowOf(stores).getNextStartedActivity() != null) {
            continue; // what was started before
        }
        // RecyclerView.findViewById returns the first matching descendant, so this is the phone
        // button of the first row. Its click only opens a confirmation dialog, and the call starts
        // from that dialog's positive button.
        list.findViewById(R.id.shop_address_phone).performClick();
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent call = AppRun.nextStarted(stores);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://020-80000001", call.getDataString());

        ((View) list.findViewById(R.id.shop_address_shopName).getParent()).performClick(); // the row
        Intent mapIntent = AppRun.nextStarted(stores);
        assertEquals(StoreMapAddressActivity.class.getName(), mapIntent.getComponent().getClassName());
        StoreMapAddressActivity map = AppRun.open(StoreMapAddressActivity.class, mapIntent);
        assertTrue(AppRun.shown(map.getWindow().getDecorView()).containsAll(List.of("广州天河店", "广州市天河路208号", "020-80000001")));
    }

    /**
     * With no store near the phone, the nearby list hands over to the city picker and closes.
     * Picking a city from the picker then lists that city's stores.
     */
    @Test
    public void withNoStoreNearItOffersTheCitiesThatHaveStores() {
        MainPage home = AppRun.start();
        phoneAt(39.9, 116.4); // in Beijing, where there is no store
        StoreListAddressActivity nearby = storesFromHome(home);
        GetShopsSelectCity cities = AppRun.open(GetShopsSelectCity.class, AppRun.nextStarted(nearby));
        assertTrue(nearby.isFinishing());
        ExpandableListView provinces = cities.findViewById(R.id.expanded_city);
        // The adapter is only set once the provinces with stores have arrived, so a non-null
        // adapter means the list is filled.
        AppRun.waitFor("the provinces with stores", () -> provinces.getExpandableListAdapter() != null);
        assertEquals(List.of("广东省"), AppRun.shown(provinces));
        provinces.expandGroup(0);
        // Child 0 of group 0 is built straight from the adapter, with no view to reuse; it holds
        // the grid of the province's cities.
        View row = provinces.getExpandableListAdapter().getChildView(0, 0, true, null, provinces);
        GridView grid = row.findViewById(R.id.gvCities);
        assertEquals(List.of("广州市", "深圳市"), AppRun.shown(grid));
        // Position 1 of the grid's cities, which are Guangzhou and then Shenzhen, is Shenzhen; its
        // view, position and id are passed as a real tap would pass them.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        StoreListAddressActivity city = AppRun.open(StoreListAddressActivity.class, AppRun.nextStarted(cities));
        RecyclerView list = city.findViewById(R.id.recyclerView);
        AppRun.waitFor("Shenzhen's stores", () -> AppRun.shown(list).contains("深圳南山店"));
        // The list for a chosen city shows that city's stores, not the ones nearest the phone.
        assertFalse(AppRun.shown(list).contains("广州天河店"));
    }

    /** Reads or sets a field of what the map SDKs keep to themselves (a fix, a geocoder's answer, the markers). */
    private static Object field(Object target, String name, Object... value) {
        // With no value the field is only read. With one value it is set and then read back.
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass gives NoSuchFieldException, which surfaces as an AssertionError that fails
        // the test.
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            if (value.length > 0) {
                f.set(target, value[0]);
            }
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the dialog that a button opens. */
    private static void confirm(View button) {
        // The click opens a dialog, which is then the latest one ShadowDialog knows; its positive
        // button is the confirmation.
        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The text that a share offers, from the chooser the screen started. */
    private static String shared(Activity screen) {
        // A share starts a chooser that wraps the ACTION_SEND intent. Both actions are checked
        // before the text is taken from the inner intent.
        Intent chooser = AppRun.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void forgetStarted(Activity screen) {
        // Each call removes one started intent, and the loop ends when none are left.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            continue; // what was started before
        }
    }

    /**
     * Checks that the Baidu map screen for the first nearby store shares a link carrying the
     * store's id and coordinates, and calls after a confirmation. A route is then tried once the
     * screen has a location and a city.
     */
    @Test
    public void theChineseStoreMapSharesTheStoreCallsItAndTriesTheBaiduRoute() {
        MainPage home = AppRun.start();
        phoneAt(23.13, 113.32);
        StoreListAddressActivity stores = storesFromHome(home);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        AppRun.waitFor("the stores near me", () -> AppRun.shown(list).contains("广州天河店"));
        forgetStarted(stores);
        ((View) list.findViewById(R.id.shop_address_shopName).getParent()).performClick();
        StoreMapAddressActivity map = AppRun.open(StoreMapAddressActivity.class, AppRun.nextStarted(stores));

        map.findViewById(R.id.btnShare).performClick();
        Uri link = Uri.parse(shared(map)); // the store's coordinates come as floats
        assertEquals("m2.store.example/wxshopmap.aspx CN001", link.getHost() + link.getPath() + " " + link.getQueryParameter("shop"));
        // Floats printed into the link need not equal the decimal exactly, so the coordinates are
        // compared within 1e-5.
        assertEquals(113.3237, Double.parseDouble(link.getQueryParameter("lng")), 1e-5);
        assertEquals(23.1372, Double.parseDouble(link.getQueryParameter("lat")), 1e-5);
        confirm(map.findViewById(R.id.btnDialTel));
        Intent call = AppRun.nextStarted(map);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://020-80000001", call.getDataString());

        // the Baidu SDK finds the phone and its city; the Baidu map app is not installed, so the route opens nothing
        BDLocation fix = new BDLocation();
        // BDLocation has no setters in the stub, so latitude and longitude are written by
        // reflection. The listener is then called directly, because the stub LocationClient never
        // calls its listeners back.
        field(fix, "latitude", 23.13);
        field(fix, "longitude", 113.32);
        map.myListener.onReceiveLocation(fix);
        // The stub GeoCoder only ever answers RESULT_NOT_FOUND, so a found result with the city is
        // built here and delivered to the screen's listener.
        ReverseGeoCodeResult found = new ReverseGeoCodeResult();
        found.error = SearchResult.ERRORNO.NO_ERROR;
        field(found, "addressDetail", new ReverseGeoCodeResult.AddressComponent());
        found.getAddressDetail().city = "广州市";
        map.myGeoCoderResultListener.onGetReverseGeoCodeResult(found);
        confirm(map.findViewById(R.id.btnRouteGuidance));
        // The checks below wait until the confirmation dialog is gone, so that any route attempt
        // has run.
        AppRun.waitFor("the route", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(map).getNextStartedActivity());
        assertFalse(map.isFinishing());
    }

    /** The Google map screen, from the home shortcut row's Store address (outside China). */
    private static StoreGoogleMapAddressActivity googleMapFromHome(String market) {
        MainPage home = StockTest.startIn(market, "EN");
        phoneAt(22.32, 114.17); // in Mong Kok
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.rbItem3).performClick();
        StoreGoogleMapAddressActivity map = AppRun.open(StoreGoogleMapAddressActivity.class, AppRun.nextStarted(home));
        // Emptying the started intents here means the tests' nextStarted calls see only what their
        // own taps start.
        forgetStarted(map);
        return map;
    }

    /** The Google map that the screen's map fragment shows. */
    private static GoogleMap googleMap(Activity screen) {
        // A one-element array lets the getMapAsync callback, a lambda that can only capture
        // effectively final locals, hand the map out. The map may arrive later, hence the wait.
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.FragmentGoogleMap)).getMapAsync(m -> map[0] = m);
        AppRun.waitFor("the map", () -> map[0] != null);
        return map[0];
    }

    /**
     * Checks that the Hong Kong map lists the stores nearest first and does nothing useful until a
     * store is tapped. After the Causeway Bay marker is tapped, it shares, calls and routes to
     * that store, and the all-stores button opens the store list.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theHongKongMapShowsTheStoresAndSharesCallsAndRoutesToTheTappedOne() {
        StoreGoogleMapAddressActivity map = googleMapFromHome("HK");
        List<Marker> markers = (List<Marker>) field(googleMap(map), "markers");
        AppRun.waitFor("the stores on the map", () -> markers.size() == 2);
        // The phone at 22.32, 114.17 is within 0.001° of the Mong Kok store, while Causeway Bay is
        // about 0.04° of latitude away, roughly 4.4 km. Mong Kok is therefore first.
        assertEquals(22.3193, markers.get(0).getPosition().latitude, 1e-5); // Mong Kok, the nearest
        assertEquals(114.183, markers.get(1).getPosition().longitude, 1e-5); // Causeway Bay
        View page = map.getWindow().getDecorView();
        // Before a marker is tapped no store is chosen, so dialing only shows a message and
        // sharing starts nothing.
        assertTrue(AppRun.shown(page).contains("Please choose a store"));
        map.findViewById(R.id.btnDialTel).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This store has no phone number", message.getText().toString());
        map.findViewById(R.id.btnShare).performClick();
        assertNull(shadowOf(map).getNextStartedActivity()); // no store, nothing to share

        ((GoogleMap.OnMarkerClickListener) field(googleMap(map), "onMarkerClickListener")).onMarkerClick(markers.get(1));
        assertTrue(AppRun.shown(page).containsAll(List.of("Causeway Bay", "500 Hennessy Road, Causeway Bay", "2800 0138")));
        map.findViewById(R.id.btnShare).performClick();
        assertEquals("http://m2.shop.example/wxshopmap.aspx?lng=114.183&lat=22.28&shop=CA138", shared(map));
        confirm(map.findViewById(R.id.btnDialTel));
        assertEquals("tel://2800 0138", AppRun.nextStarted(map).getDataString());
        confirm(map.findViewById(R.id.btnRouteGuidance));
        Intent route = AppRun.nextStarted(map);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route query puts latitude before longitude and then the store name in parentheses,
        // taken from the store the marker chose.
        assertEquals("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=22.28,114.183(Causeway Bay)", route.getDataString());
        map.findViewById(R.id.btnAllHKShops).performClick();
        assertEquals(StoreListAddressActivity.class.getName(), AppRun.nextStarted(map).getComponent().getClassName());
    }

    /**
     * Checks that a market with no stores shows the network error toast and hides the map. A map
     * opened with a SHOP_ID shows that store and routes to it without any marker tap.
     */
    @Test
    public void theMapOpenedForAStoreShowsItAndAMarketWithoutStoresHidesTheMap() {
        StoreGoogleMapAddressActivity none = googleMapFromHome("TH");
        AppRun.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(none.getString(R.string.error_network_disconnect), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, none.findViewById(R.id.llMap).getVisibility());

        StockTest.startIn("HK", "EN");
        // The screen is opened straight from an intent with the SHOP_ID extra, not from the home
        // tab.
        StoreGoogleMapAddressActivity map = AppRun.open(StoreGoogleMapAddressActivity.class, // as the stock screen's store row opens it
                new Intent(RuntimeEnvironment.getApplication(), StoreGoogleMapAddressActivity.class).putExtra("SHOP_ID", "HK002"));
        AppRun.waitFor("the store", () -> AppRun.shown(map.getWindow().getDecorView()).containsAll(List.of("Mong Kok", "2800 0002")));
        confirm(map.findViewById(R.id.btnRouteGuidance));
        // Mong Kok's coordinates, 22.3193 and 114.1694, end the route query with the store name
        // after them.
        assertTrue(AppRun.nextStarted(map).getDataString().endsWith("q=22.3193,114.1694(Mong Kok)"));
    }
}

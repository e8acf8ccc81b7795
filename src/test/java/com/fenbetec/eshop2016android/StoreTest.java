package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.fenbetec.eshop2016android.Activity.GetShopsSelectCity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.StoreListAddressActivity;
import com.fenbetec.eshop2016android.Activity.StoreMapAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 54, 55 and 50: finding stores, a store on the map, a store for pickup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StoreTest {

    /** The phone's last known position, from its location service. */
    private static void phoneAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    private static StoreListAddressActivity storesFromHome(MainPage home) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.rbItem3).performClick();
        return AppRun.open(StoreListAddressActivity.class, AppRun.nextStarted(home));
    }

    @Test
    public void findsTheStoresNearMeAndCallsOneAfterConfirming() {
        MainPage home = AppRun.start();
        phoneAt(23.13, 113.32); // in Guangzhou
        StoreListAddressActivity stores = storesFromHome(home);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        AppRun.waitFor("the stores near me", () -> AppRun.shown(list).contains("广州天河店"));
        assertFalse(AppRun.shown(list).contains("深圳南山店")); // too far away

        while (shadowOf(stores).getNextStartedActivity() != null) {
            continue; // what was started before
        }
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

    @Test
    public void withNoStoreNearItOffersTheCitiesThatHaveStores() {
        MainPage home = AppRun.start();
        phoneAt(39.9, 116.4); // in Beijing, where there is no store
        StoreListAddressActivity nearby = storesFromHome(home);
        GetShopsSelectCity cities = AppRun.open(GetShopsSelectCity.class, AppRun.nextStarted(nearby));
        assertTrue(nearby.isFinishing());
        ExpandableListView provinces = cities.findViewById(R.id.expanded_city);
        AppRun.waitFor("the provinces with stores", () -> provinces.getExpandableListAdapter() != null);
        assertEquals(List.of("广东省"), AppRun.shown(provinces));
        provinces.expandGroup(0);
        View row = provinces.getExpandableListAdapter().getChildView(0, 0, true, null, provinces);
        GridView grid = row.findViewById(R.id.gvCities);
        assertEquals(List.of("广州市", "深圳市"), AppRun.shown(grid));
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        StoreListAddressActivity city = AppRun.open(StoreListAddressActivity.class, AppRun.nextStarted(cities));
        RecyclerView list = city.findViewById(R.id.recyclerView);
        AppRun.waitFor("Shenzhen's stores", () -> AppRun.shown(list).contains("深圳南山店"));
        assertFalse(AppRun.shown(list).contains("广州天河店"));
    }
}

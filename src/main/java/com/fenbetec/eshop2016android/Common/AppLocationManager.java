/*
 * Wraps the Android LocationManager in static methods so that one caller at a time can receive
 * location fixes. register checks permissions and provider state, and hands back the cached fix at
 * once. It then subscribes one shared MyLocationListener, which forwards each update and status
 * change to whichever OnLocationChangeListener was stored last. unregister removes that
 * subscription. isLocationEnabled and getLocation do not use the shared static fields, and
 * getLocation gives a one-shot lookup of a cached fix.
 */
package com.fenbetec.eshop2016android.Common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

public class AppLocationManager {
    public final static String TAG = "AppLocationManager";
    /**
     * Set by register and cleared by unregister; getLocation ignores it and looks up its own
     * manager.
     */
    private static LocationManager mLocationManager;
    /**
     * Receives forwarded callbacks. It is replaced on each register call that gets past the null
     * and permission checks, even if that call then fails because location is off or no provider
     * fits. unregister does not clear it.
     */
    private static OnLocationChangeListener mListener;
    /**
     * One instance is reused across register calls, so a second register replaces the earlier
     * update request instead of adding another.
     */
    private static MyLocationListener myLocationListener = null;


    /**
     * Returns true only once updates are requested. If neither fine nor coarse location is
     * granted, it starts a permission request with request code 1 and returns false, so the caller
     * must register again after the grant. In that case context must be an Activity, because it is
     * cast to one. minDistance is widened from long to the float the platform takes.
     */
    public static boolean register(Context context, long minTime, long minDistance,
                                   OnLocationChangeListener listener) {
        if (listener == null) {
            return false;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // 权限申请结果由对应activity的onRequestPermissionsResult处理
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return false;
        }

        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mListener = listener;

        if (!isLocationEnabled(context)) {
            Log.i(TAG, "无法定位，请打开定位服务");
            return false;
        }

        String provider = mLocationManager.getBestProvider(getCriteria(), true);
        if (provider == null) {
            return false;
        }
        // The cached fix, if any, is delivered synchronously before any live update, through
        // getLastKnownLocation rather than onLocationChanged.
        Location location = mLocationManager.getLastKnownLocation(provider);
        if (location != null) {
            listener.getLastKnownLocation(location);
        }

        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener();
        }

        // 监视地理位置变化
        mLocationManager.requestLocationUpdates(provider, minTime, minDistance, myLocationListener);
        return true;
    }

    /**
     * Does nothing if register never got as far as storing the manager. The callback stored by
     * register stays set until the next successful register overwrites it.
     */
    public static void unregister() {
        if (mLocationManager != null) {
            if (myLocationListener != null) {
                mLocationManager.removeUpdates(myLocationListener);
                myLocationListener = null;
            }
            mLocationManager = null;
        }
    }

    /**
     * 网络或GPS定位是否可用
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks for fine accuracy and allows high power and paid providers. Because callers pass
     * enabledOnly as true to getBestProvider, null comes back when no enabled provider fits these
     * settings.
     */
    private static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        //设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置是否要求速度
        criteria.setSpeedRequired(false);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(true);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        return criteria;
    }


    /**
     * Callbacks the caller implements: getLastKnownLocation is called at most once per register,
     * and the other two are called per platform event.
     */
    public interface OnLocationChangeListener {
        void onLocationChanged(Location location);

        void getLastKnownLocation(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    private static class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String s, int status, Bundle bundle) {
            if (mListener != null) {
                mListener.onStatusChanged(s, status, bundle);
            }
            switch (status) {
                case LocationProvider.AVAILABLE:
                    Log.i(TAG, "onStatusChanged-当前GPS状态为可见状态");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    Log.i(TAG, "onStatusChanged-当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.i(TAG, "onStatusChanged-当前GPS状态为暂停服务状态");
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String s) {
            Log.i(TAG, "onProviderEnabled--" + s);
        }

        @Override
        public void onProviderDisabled(String s) {
            Log.i(TAG, "onProviderDisabled--" + s);
        }
    }

    /**
     * Returns a cached fix without subscribing. It tries the best enabled provider first, then
     * GPS, then network. It returns null if all three are empty, if location is off, if no
     * provider fits, or if permission is missing and a SecurityException is thrown.
     */
    public static Location getLocation(Context context) {
        // This local variable shadows the static field, so the lookup leaves register's state
        // untouched.
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        if (!isLocationEnabled(context)) {
            Log.i(TAG, "无法定位，请打开定位服务");
            return null;
        }
        // 得到最合适的定位提供者
        String locationProvider = mLocationManager.getBestProvider(getCriteria(), true);

        if (locationProvider != null) {
            try {
                // 获取上次所在位置
                location = mLocationManager.getLastKnownLocation(locationProvider);
                if (location == null) {
                    // 获取gps定位
                    location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // Logged whenever the best provider had no fix, whether or not GPS then
                    // supplies one.
                    Log.i(TAG, "locationProvider==gps");
                }

                if (location == null) {
                    // 获取network定位
                    location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    Log.i(TAG, "locationProvider==network");
                }

                if (location == null) {
                    Log.i(TAG, "location==null");
                }

            } catch (SecurityException e) {
                Log.d(TAG, "SecurityException getLocation()" + e.getMessage());
                location = null;
            }
        } else {
            location = null;
        }

        return location;
    }
}

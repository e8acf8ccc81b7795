/*
 * Shows shops on a Google map, starting with a location permission check that gates all other
 * setup. Once permission is held, it builds and connects a Play services location client, requests
 * periodic location updates, and starts a background task that loads shops near the device's
 * position. When shops arrive, it picks the one whose ID came in the intent (none when no ID was
 * given), fills the info panel and builds one marker per shop. It then asks the map fragment for
 * its map, and a marker click changes the selection. The shared index choosePosition, with -1
 * meaning no shop, drives the info panel and the share, dial and route buttons.
 */
package com.fenbetec.eshop2016android.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Shop;
import com.FensaLio.WebServices.AppsFunc.VectorShop;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.AppLocationManager;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that location permission results passed on from
 * onRequestPermissionsResult reach the library, which reruns the method annotated with the same
 * request code.
 */
public class StoreGoogleMapAddressActivity extends BaseActivity  implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "GMAddressActivity";
    /**
     * Intent extra key written by both start methods and read back in initGoogleMap.
     */
    private static final String SHOP_ID = "SHOP_ID";

    private TextView tvStoreName, tvStoreTel, tvStoreAddress, tvStoreInfo;
    private Button btnDialTel, btnRouteGuidance, btnShare;
    Integer defaultCityID = -1000;
    Integer cityID = defaultCityID;

    private LinearLayout llMap;
    /**
     * Filled in onPostExecute in the same order as the loaded shops, so index i here, in markers
     * and in HKshops all refer to the same shop; onMapReady and the marker click listener rely on
     * this.
     */
    List<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
    /**
     * Filled in onMapReady from markerOptionsList, so it stays empty until the map is ready.
     */
    List<Marker> markers = new ArrayList<Marker>();
    private Button btnAllHKShops;
    /**
     * Holds the last non-empty shop list; it stays null until a load succeeds, which the marker
     * click listener checks.
     */
    private VectorShop HKshops;
    private GoogleApiClient mGoogleApiClient;

    private static final int REQUEST_CODE_Location_PERMISSIONS = 1;
    String shopID;

    public static void startGoogleMapAddress(Activity activity, Shop shop) {
        Intent intent = new Intent(activity, StoreGoogleMapAddressActivity.class);
        intent.putExtra(SHOP_ID, shop.shopID);
        activity.startActivity(intent);
    }

    /**
     * A null or empty ID leads onPostExecute to set choosePosition to -1, so no shop is
     * preselected.
     */
    public static void startGoogleMapAddress(Activity activity, String shopID) {
        Intent intent = new Intent(activity, StoreGoogleMapAddressActivity.class);
        intent.putExtra(SHOP_ID, shopID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_google_map_address);
        // Everything else in setup runs inside this call only when permission is already held;
        // otherwise a request goes out and the annotated method runs again after a grant.
        requestCodeSaveFilePermissions();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The client is null when permission was never granted, because it is only built in the
        // granted branch; updates are removed only while connected, using the same listener
        // instance that was registered.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            }
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            try {
                //完成連接，拿到上次當前位置。
                myLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (myLocation != null) {
                    Log.d(TAG, "定位位置:" + myLocation.getLatitude() + "    " + myLocation.getLongitude());
                }
            } catch (SecurityException e) {
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
        }
    };
    private GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        }
    };
    private LocationRequest locationRequest;
    /**
     * Logs each fix. The same instance is passed to requestLocationUpdates and
     * removeLocationUpdates, so the removal matches the registration.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.d(TAG, "onLocationChanged 定位成功,getLatitude:" + location.getLatitude() + ",getLongitude:" + location.getLongitude());
            } else {
                Log.d(TAG, "定位失败.....");
            }
        }
    };

    private void initGoogleApiClient() {
        // 1. 創建 GoogleApiClient
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(onConnectionFailedListener)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    public void ClientConnect() {
        // 2. Client 建立連接
        if (mGoogleApiClient != null) {
            // connect() is asynchronous; onConnected is called back later.
            mGoogleApiClient.connect();
        }
    }

    private void createLocationRequest() {
        //定位請求,首先構建LocationRequest對象,fastInterval是內部檢測時間間隔,priority是模式 。
        locationRequest = new LocationRequest();
        // Updates are normally spaced 10000 ms apart, but may arrive as often as every 5000 ms.
        locationRequest.setInterval(10*1000);
        locationRequest.setFastestInterval(5*1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Dereferences mGoogleApiClient without a null check, so initGoogleApiClient must run first.
     * Updates are requested only if the client already reports connected at this moment; otherwise
     * this call requests nothing.
     */
    public void startLocation(){
        //3.初始化並開始定位
        Log.d(TAG, "startLocation mGoogleApiClient.isConnected():" + mGoogleApiClient.isConnected());
        if(mGoogleApiClient.isConnected()){
            try{
                //將結果返回到onLocationChanged方法，可以在onLocationChanged()方法中實現地址定位要做的處理
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, locationListener);
            }catch (SecurityException e){
            }
        }
    }

    private void initGoogleMap() {
        // shopID must be set before the shop task runs, because onPostExecute reads it to choose
        // the initial shop.
        shopID = getIntent().getStringExtra(SHOP_ID);

        tvStoreInfo = (TextView) findViewById(R.id.tvStoreInfo);
        tvStoreName = (TextView) findViewById(R.id.tvStoreName);
        tvStoreAddress = (TextView) findViewById(R.id.tvStoreAddress);
        tvStoreTel = (TextView) findViewById(R.id.tvStoreTel);
        btnDialTel = (Button) findViewById(R.id.btnDialTel);
        btnRouteGuidance = (Button) findViewById(R.id.btnRouteGuidance);
        btnShare = (Button) findViewById(R.id.btnShare);
        btnAllHKShops = (Button) findViewById(R.id.btnAllHKShops);

        llMap = (LinearLayout) findViewById(R.id.llMap);

        // 顯示 all shops
        btnAllHKShops.setVisibility(View.VISIBLE);
        btnAllHKShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreGoogleMapAddressActivity.this, StoreListAddressActivity.class);
                StoreGoogleMapAddressActivity.this.startActivity(intent);
            }
        });

        // 顯示Google Map
        mapFragment = (MapFragment)
                getFragmentManager().findFragmentById(R.id.FragmentGoogleMap);

        // Both stay 0 when no location is available; they are sent to the task as strings and
        // parsed back to double there.
        double latitude = 0;
        double longitude = 0;
        Location location = AppLocationManager.getLocation(this);
        if (location != null) { // 有開啟定位服務
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            ShowToastMsgByID(R.string.noGPS);
        }
        // Argument order matches doInBackground: params[0] market ID, [1] language ID, [2] and [3]
        // empty strings, [4] longitude, [5] latitude, so longitude comes before latitude.
        new GetHKShopMapTask().execute(AppController.GetMarketID(), AppController.GetCurrentLangID(), "", "", String.valueOf(longitude), String.valueOf(latitude));
    }

    Location myLocation;

    @AfterPermissionGranted(REQUEST_CODE_Location_PERMISSIONS)
    private void requestCodeSaveFilePermissions() {
        // hasPermissions requires every listed permission, so holding only coarse location still
        // triggers the request.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.getLocationPermission), REQUEST_CODE_Location_PERMISSIONS, permissions);
        } else {
            // Order matters: the client must exist before connecting, and the request object must
            // exist before startLocation uses it.
            initGoogleApiClient();
            ClientConnect();
            createLocationRequest();
            startLocation();
            initGoogleMap();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    Uri uri;
    private static final int REQUEST_CALL_PHONE_CODE = 2;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The phone call request (code 2) is handled here; every other code goes to
        // EasyPermissions, which is how the location request result reaches the annotated method.
        switch (requestCode) {
            case REQUEST_CALL_PHONE_CODE: {
                // uri was stored by the dial dialog before the request, and the call is placed
                // only if the first result is a grant.
                if (uri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_CALL, uri));
                }
                return;
            }
            default:
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Index into HKshops, markerOptionsList and markers; -1 means no shop is selected.
     * onPostExecute overwrites it, and marker clicks change it.
     */
    private int choosePosition = 0;
    MapFragment mapFragment;

    GoogleMap.OnMarkerClickListener onMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Linear search that maps the clicked marker back to its index, which is valid because
            // markers were added in shop order.
            for (int i = 0; i < markers.size(); i++) {
                if (HKshops != null && marker.equals(markers.get(i))) {
                    choosePosition = i;
                    Shop shop = HKshops.get(choosePosition);
                    setTvStoreInfo(shop);
                    break;
                }
            }
            // return true不主動移動至觸碰的點,false會主動移動
            return false;
        }
    };
    // 創建當MapFragment中的GoogleMap物件可使用時的回呼處理物件
    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            try {
                // Throws SecurityException without location permission; it is swallowed so the
                // rest of the map setup still runs.
                googleMap.setMyLocationEnabled(true);
            } catch (SecurityException ex) {
            }

            UiSettings settings = googleMap.getUiSettings();
            // 顯示縮放按鈕
            settings.setZoomControlsEnabled(true);
            // 關閉樓層選擇
            settings.setIndoorLevelPickerEnabled(false);
            // 顯示自定位圖示,紅點所在位置
            settings.setMyLocationButtonEnabled(true);

            // 在位置上放置標記
            for (MarkerOptions markerOptions : markerOptionsList) {
                // Adding the markers in list order keeps markers aligned index for index with
                // markerOptionsList and the shop list.
                Marker marker = googleMap.addMarker(markerOptions);
                markers.add(marker);
            }

            // A selected shop is centred at zoom 13; for example, choosePosition 2 centres on the
            // third marker. With no selection the last device fix is used, and if that is null the
            // camera is left where it is.
            if (choosePosition != -1) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerOptionsList.get(choosePosition).getPosition(), 13));
            } else {
                if (myLocation != null) {
                    // The MarkerOptions only wraps the LatLng and hands it straight back.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new MarkerOptions().position(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())).getPosition(), 13));
                }
            }
            // Registered after the markers exist, so each click can be matched against the markers
            // list.
            googleMap.setOnMarkerClickListener(onMarkerClickListener);
        }
    };

    /**
     * 香港店鋪Map
     */
    class GetHKShopMapTask extends AsyncTask<String, Void, VectorShop> {

        @Override
        protected VectorShop doInBackground(String... params) {
            // Returning null here sends onPostExecute to the error branch, the same branch as an
            // empty result.
            if (!isNetAvailable()) {
                return null;
            }
            // Indexes 4 and 5 hold longitude and latitude as passed by initGoogleMap.
            return AppController.GetAppFuncClient().GetShopsMap(params[0], params[1], params[2], params[3], Double.parseDouble(params[4]), false, Double.parseDouble(params[5]), false);
        }

        @Override
        protected void onPostExecute(final VectorShop shops) {
            // Null means no network or no response; both null and an empty list hide the map and
            // show the error.
            if (shops != null && shops.size() > 0) {
                HKshops = shops;
                if (!TextUtils.isEmpty(shopID)) {
                    // The loop breaks at a matching ID, and each non-match sets 0, so an unknown
                    // ID falls back to the first shop. For IDs A, B, C and shopID B, i=0 sets 0
                    // and i=1 matches, giving 1; shopID Z gives 0.
                    for (int i = 0; i < shops.size(); i++) {
                        if (TextUtils.equals(shops.get(i).shopID, shopID)) {
                            choosePosition = i;
                            break;
                        } else {
                            choosePosition = 0;
                        }
                    }
                } else {
                    // No ID means no selection, and the info panel shows the prompt.
                    choosePosition = -1;
                }
                if (choosePosition == -1) {
                    setTvStoreInfo(null);
                } else {
                    setTvStoreInfo(shops.get(choosePosition));
                }

                // 創建標記，設定標記位置
                for (Shop shop : shops) {
                    // One marker per shop in list order, which keeps the index alignment that
                    // marker clicks depend on.
                    MarkerOptions marker = new MarkerOptions()
                            .position(new LatLng(shop.latitude, shop.longitude));
                    markerOptionsList.add(marker);
                }
                // 把Fragment中的GoogleMap物件設置回呼處理的物件，在GoogleMap物件可使用時執行回呼
                mapFragment.getMapAsync(onMapReadyCallback);

                // 共享事件
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no shop selected there is nothing to share.
                        if (choosePosition == -1) {
                            return;
                        }
                        Shop shop = shops.get(choosePosition);
                        shareAddress(shop);
                    }
                });

                // 撥打電話事件
                btnDialTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read from the text view that setTvStoreInfo fills, so the number follows
                        // the shop currently shown.
                        final String tel = tvStoreTel.getText().toString();
                        final AlertDialog.Builder builder = new AlertDialog.Builder(StoreGoogleMapAddressActivity.this);
                        if (TextUtils.isEmpty(tel)) {
                            builder.setMessage(R.string.noStoreTel);
                            builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            return;
                        }

                        builder.setTitle(R.string.dialPhone);
                        builder.setMessage(getResources().getString(R.string.ensureDialTel) + tel + " ?");
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // From API 23 the call permission is checked at run time. When it
                                // is missing, the call is deferred to onRequestPermissionsResult;
                                // below 23, or once granted, it is placed directly.
                                if (Build.VERSION.SDK_INT >= 23
                                        && checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    Log.i(TAG, "true-进入权限判断内部");
                                    // 授權後於onRequestPermissionsResult撥打
                                    uri = Uri.parse("tel://" + tel);
                                    String [] permissions = {Manifest.permission.CALL_PHONE};
                                    requestPermissions(permissions,REQUEST_CALL_PHONE_CODE);
                                } else {
                                    uri = Uri.parse("tel://" + tel);
                                    Log.i(TAG, "false-进入权限判断外部");
                                    Intent calldial = new Intent(Intent.ACTION_CALL, uri);
                                    StoreGoogleMapAddressActivity.this.startActivity(calldial);
                                }
                            }
                        });

                        builder.show();
                    }
                });

                // 路線指引事件
                btnRouteGuidance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (choosePosition == -1) {
                            return;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(StoreGoogleMapAddressActivity.this);
                        builder.setTitle(R.string.openGoogleMap);
                        builder.setMessage(R.string.ensureOpenGoogleMap);

                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads choosePosition when the dialog button is pressed, so a
                                // marker clicked after the dialog opened would change the target.
                                Shop shop = shops.get(choosePosition);
                                dialog.dismiss();
                                // The query puts the shop's latitude and longitude first and its
                                // name in parentheses as the label.
                                Uri uri = Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + shop.latitude + "," + shop.longitude + "(" + shop.name + ")");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                // When the Maps app is present, the intent is sent to its activity
                                // explicitly; otherwise it stays implicit and goes to any app that
                                // can view the URI.
                                if (checkGoogleMap()) {
                                    // Adding 0 sets no flags.
                                    int flags = 0;  // 沒有flag旗標
                                    intent.addFlags(flags);
                                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                    StoreGoogleMapAddressActivity.this.startActivity(intent);
                                } else {
                                    StoreGoogleMapAddressActivity.this.startActivity(intent);
                                }
                            }
                        });

                        builder.show();
                    }
                });

            } else {
                // Failure branch: the map area is hidden and the info text view is shown instead.
                ShowToastMsgByID(R.string.error_network_disconnect);
                llMap.setVisibility(View.INVISIBLE);
                tvStoreInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With null, the panel shows the choose-store prompt and hides phone and address. With a shop,
     * name and address are filled, and the phone view is cleared and hidden when the shop has no
     * number, which sends the dial button to its no-number dialog.
     */
    public void setTvStoreInfo(Shop shop) {
        if (shop == null) {
            tvStoreName.setText(R.string.chooseStore);
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            tvStoreTel.setVisibility(View.INVISIBLE);
            tvStoreAddress.setVisibility(View.INVISIBLE);
        } else {
            tvStoreName.setText(shop.name);
            tvStoreAddress.setText(shop.address);
            tvStoreAddress.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(shop.tel)) {
                tvStoreTel.setText("");
                tvStoreTel.setVisibility(View.INVISIBLE);
            } else {
                tvStoreTel.setVisibility(View.VISIBLE);
                tvStoreTel.setText(shop.tel);
            }
        }
    }

    public void shareAddress(Shop shop) {
        Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_SUBJECT, "Share");
        // The shared text is a web link carrying the shop's longitude, latitude and ID as query
        // parameters.
        it.putExtra(Intent.EXTRA_TEXT, "http://m2.shop.example/wxshopmap.aspx?lng=" + shop.longitude + "&lat=" + shop.latitude + "&shop=" + shop.shopID);
        // Starts the chooser in a new task.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(it, getTitle()));
    }

    /**
     * Scans every installed package and returns true at the first one whose name matches the
     * Google Maps package. Packages with a null versionName are skipped, and an empty list gives
     * false.
     */
    protected boolean checkGoogleMap() {
        PackageManager packageManager = getPackageManager();
        // First get all packages installed in the Android phone
        List<PackageInfo> pkgList = packageManager.getInstalledPackages(0);
        boolean googleMapsInstalled = false;
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pi = pkgList.get(i);
            String versionName = pi.versionName;
            if (versionName != null) {
                if ("com.google.android.apps.maps".equals(pi.packageName)) {
                    googleMapsInstalled = true;
                    break;
                }
            }
        }
        return googleMapsInstalled;
    }

}

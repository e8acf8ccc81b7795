/*
 * Shows a single shop on an embedded Baidu map with buttons to call it, plan a transit route to it
 * and share its location. The work happens only when the market ID is "CN". A caller starts the
 * screen through startStMapAddIsNearBy, which puts the shop's text fields and a center coordinate
 * into the intent. onCreate reads them, and initBaiduMap converts the coordinate to bd09ll,
 * centers and marks the map, fills in the shop text and wires the buttons. A LocationClient
 * reports the device position about once a second. Each fix updates mylocation and starts a
 * reverse geocode, whose listener stores myLocCity. The route button does nothing until both are
 * set, and onDestroy releases the geocoder, the location client, the map view and the marker
 * bitmap.
 */
package com.fenbetec.eshop2016android.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Shop;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class StoreMapAddressActivity extends BaseActivity {

    private static final String SHOP_ADDRESS = "SHOP_ADDRESS";
    private static final String SHOP_NAME = "SHOP_NAME";
    private static final String SHOP_TEL = "SHOP_TEL";


    private static final String SHOP_ID = "SHOP_ID";

    private static final String CITY_NAME = "cityName";
    private static final String CITY_ID = "cityID";
    /**
     * Key for the Parcelable center coordinate in the extras bundle; the launcher and onCreate
     * must use this same key.
     */
    private static final String CENTER_LATLNG = "LatLng centerLatLng;";

    private static final String IS_NEARBY = "isNearby";
    private static final String CITY_ID_SPECIFIED = "cityIDSpecified";

    private static final String TAG = "StoreMapAddressActivity";
    private static final int REQUEST_CALL_PHONE_CODE = 2;

    private MapView mBaiduMapView;

    private BaiduMap mBaiduMap;

    private MyLocationConfiguration.LocationMode mCurrentMode;

    private Marker mMarker;
    Uri uri;
    /**
     * Marker icon used by addOverlay; it is recycled in onDestroy, so no marker can be added after
     * that.
     */
    BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
    Integer defaultCityID = -1000;


    private TextView tvStoreInfo, tvStoreName, tvStoreAddress, tvStoreTel;
    private Button btnDialTel, btnRouteGuidance, btnShare;

    String myLocCity;
    String cityName, shopName, shopAddress, shopTel, shopID;

    LatLng centerLatLng;


    /**
     * Puts the shop's address, name, phone and ID into the intent as strings, and the coordinate
     * into a bundle. shopInfo is dereferenced, so it must not be null. A null centerLatLng leaves
     * the map without a target or marker and leaves the buttons unwired.
     */
    public static void startStMapAddIsNearBy(Activity context, Shop shopInfo, LatLng centerLatLng) {

        Intent intent = new Intent(context, StoreMapAddressActivity.class);

        // The bundle carries only the coordinate; putExtras merges it with the string extras
        // already on the intent.
        Bundle bundle = new Bundle();
        intent.putExtra(SHOP_ADDRESS, shopInfo.address); //address欄位與Endpoint api的欄位名稱 "address" 對應
        intent.putExtra(SHOP_NAME, shopInfo.name);
        intent.putExtra(SHOP_TEL, shopInfo.tel);
        intent.putExtra(SHOP_ID, shopInfo.shopID);
        bundle.putParcelable(CENTER_LATLNG, centerLatLng);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_store_map_address);

        // In other markets nothing is read and no views are bound, so mBaiduMapView stays null and
        // the lifecycle methods skip their map calls.
        if (AppController.GetMarketID().equals("CN")) {

            shopAddress = this.getIntent().getStringExtra(SHOP_ADDRESS);
            shopName = this.getIntent().getStringExtra(SHOP_NAME);
            shopTel = this.getIntent().getStringExtra(SHOP_TEL);
            shopID = this.getIntent().getStringExtra(SHOP_ID);

            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                // Null if the extra is absent, which skips the map setup in initBaiduMap.
                centerLatLng = (LatLng) bundle.get(CENTER_LATLNG);
            }

            mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
            initBaiduMap();
        }
    }

    private void initBaiduMap() {
        mBaiduMapView = (MapView) findViewById(R.id.bmapView);
        tvStoreInfo = (TextView) findViewById(R.id.tvStoreInfo);
        tvStoreName = (TextView) findViewById(R.id.tvStoreName);
        tvStoreAddress = (TextView) findViewById(R.id.tvStoreAddress);
        tvStoreTel = (TextView) findViewById(R.id.tvStoreTel);

        btnDialTel = (Button) findViewById(R.id.btnDialTel);
        btnRouteGuidance = (Button) findViewById(R.id.btnRouteGuidance);
        btnShare = (Button) findViewById(R.id.btnShare);

        mBaiduMap = mBaiduMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true); //開啟定位圖層
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener); //註冊監聽器
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); //設置定位結果型別
        // Each fix also triggers a reverse geocode in the listener, so geocode requests follow the
        // same one-second rhythm.
        option.setScanSpan(1000); //設置發起定位請求的間隔時間為1000ms
        mLocClient.setLocOption(option);
        mLocClient.start();


        // onReceiveLocation calls reverseGeoCode on this instance for every fix, and onDestroy
        // destroys it.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(myGeoCoderResultListener); //註冊監聽函式

        Store_Address_shopList = (TextView) findViewById(R.id.Store_Address_shopList);

        if (null != centerLatLng) {

            // The incoming coordinate is converted from CoordType.COMMON to bd09ll, the same type
            // the location client reports. The marker and the route end point therefore share the
            // map's coordinates, while sharing uses the unconverted centerLatLng.
            LatLng desLatLng = convertGoogleLatLng2BaiduLatLng(centerLatLng);
            setBaiduTarget(desLatLng, mBaiduMap);
            mBaiduMapView.setVisibility(View.VISIBLE);

            // 添加marker覆蓋物,desLatLng中經緯度是BaiduMap座標,true代表可拖動
            addOverlay(desLatLng, mBaiduMap);

            tvStoreName.setText(shopName);
            tvStoreAddress.setText(shopAddress);
            // An empty phone number hides the phone row; setText still runs with the empty value.
            if (TextUtils.isEmpty(shopTel)) {
                tvStoreTel.setVisibility(View.GONE);
            }
            tvStoreTel.setText(shopTel);

            //分享店家位置
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares the coordinate as it was received, before any conversion to bd09ll.
                    shareAddress(centerLatLng, shopID);
                }
            });


            //撥打電話號碼
            btnDialTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    AlertDialog.Builder builder = new AlertDialog.Builder(StoreMapAddressActivity.this);

                    // With no phone number, only an information dialog is shown and no call intent
                    // is built.
                    if (TextUtils.isEmpty(shopTel)) {
                        builder.setMessage("电话号码为空,无法拨打.");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });
                        builder.show();

                        return;
                    }


                    // Kept in a field so that the confirm button's callback can read it later.
                    uri = Uri.parse("tel://" + shopTel);

                    builder.setTitle("拨打电话");
                    builder.setMessage("确定拨打 " + shopTel + " ?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //判斷版本號>=6.0，需進入權限判斷
                            if (Build.VERSION.SDK_INT >= 23
                                    && checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                // On API 23 and above without CALL_PHONE, this tap only requests
                                // the permission with REQUEST_CALL_PHONE_CODE, and no call is
                                // placed from this handler.
                                Log.i(TAG, "true-进入权限判断内部");
                                String[] permissions = {Manifest.permission.CALL_PHONE};
                                requestPermissions(permissions, REQUEST_CALL_PHONE_CODE);
                            } else {
                                Log.i(TAG, "false-进入权限判断外部");
                                // ACTION_CALL places the call directly instead of opening the
                                // dialer.
                                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                startActivity(intent);
                            }

                        }
                    });

                    builder.show();
                }
            });

            //顯示路線導引
            btnRouteGuidance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(StoreMapAddressActivity.this);

                    builder.setTitle("打开百度地图");
                    builder.setMessage("确定打开百度地图吗? ?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                            // desLatLng is the bd09ll shop position, captured from initBaiduMap.
                            LatLng destinationLatLng = desLatLng;


                            // Until the first location fix and a successful reverse geocode have
                            // set both fields, confirming silently does nothing.
                            if (mylocation == null || myLocCity == null) return;
                            RouteParaOption para = new RouteParaOption()
                                    .startPoint(mylocation) //起点
                                    .startName("我的位置") //起点名称
                                    .endPoint(destinationLatLng) //终点
                                    .endName(shopName)
                                    .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way); //推荐公交路线

                            try {
                                // Opens the transit route from the current position to the shop in
                                // the Baidu Map app; if the app cannot handle it, the exception is
                                // only printed.
                                BaiduMapRoutePlan.openBaiduMapTransitRoute(para, StoreMapAddressActivity.this);
                            } catch (BaiduMapAppNotSupportNaviException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    builder.show();


                }
            });

        }


    }


    private TextView Store_Address_shopList;

    /**
     * 將輸入的Shop GPS經緯度座標
     * 轉換成 BaiduMap 使用的 bd09ll 座標
     *
     * @param shopInfo
     * @return 轉換完畢的座標，為 LatLng 物件
     */
    public LatLng convertGPSLatLng2BaiduLatLng(Shop shopInfo) {
        // Converts from CoordType.GPS, while the convertGoogle pair below converts from COMMON.
        // The two overloads in each pair differ only in where the latitude and longitude come
        // from.
        LatLng sourceLatLng = new LatLng(shopInfo.latitude, shopInfo.longitude);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }

    /**
     * 將輸入的GPS經緯度座標
     * 轉換成 BaiduMap 使用的 bd09ll 座標
     *
     * @param googleLatLng
     * @return 轉換完畢的座標，為 LatLng 物件
     */
    public LatLng convertGPSLatLng2BaiduLatLng(LatLng googleLatLng) {
        LatLng sourceLatLng = new LatLng(googleLatLng.latitude, googleLatLng.longitude);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }

    /**
     * 將輸入的Shop經緯度座標( Google 地圖座標 )
     * 轉換成 BaiduMap 使用的 bd09ll 座標
     *
     * @param shopInfo
     * @return 轉換完畢的座標，為 LatLng 物件
     */
    public LatLng convertGoogleLatLng2BaiduLatLng(Shop shopInfo) {
        // Same conversion as the LatLng overload below, but it takes the coordinates from the shop
        // record.
        LatLng sourceLatLng = new LatLng(shopInfo.latitude, shopInfo.longitude);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        return desLatLng;
    }

    /**
     * 將輸入的Google經緯度座標
     * 轉換成 BaiduMap 使用的 bd09ll 座標
     *
     * @param sourceLatLng
     * @return 轉換完畢的座標，為 LatLng 物件
     */
    public LatLng convertGoogleLatLng2BaiduLatLng(LatLng sourceLatLng) {
        LatLng desLatLng = new LatLng(sourceLatLng.latitude, sourceLatLng.longitude);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(desLatLng);
        desLatLng = converter.convert();

        return desLatLng;
    }


    public void setBaiduTarget(LatLng latLng, BaiduMap mBaiduMap) {
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng).zoom(18).build(); // 創建一個地圖狀態對象，並設置其位於"座標"latlng，zoom等級為18

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus); // 創建一個地圖狀態更新對象

        mBaiduMap.setMapStatus(mMapStatusUpdate); // 更新地圖狀態

    }

    /**
     * 往地圖上加入一個可拖動的Icon
     *
     * @param latLng
     * @param mBaiduMap
     * @return 加入的Marker
     */
    public Marker addOverlay(LatLng latLng, BaiduMap mBaiduMap) {
        // 在latLng處加一個Icon
        OverlayOptions ooA = new MarkerOptions().position(latLng).icon(bd)
                .zIndex(9).draggable(true);

        // The marker is draggable, but dragging it does not change desLatLng, which the route
        // button uses.
        Marker mMarker = (Marker) mBaiduMap.addOverlay(ooA);
        return mMarker;
    }


    /**
     * Sends a plain-text link through the system chooser. The link's query carries the longitude,
     * the latitude and the shop ID, in that order. The chooser is titled with this activity's
     * title.
     */
    public void shareAddress(LatLng centerLatLng, String shopID) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "http://m2.store.example/wxshopmap.aspx?lng="
                        + centerLatLng.longitude+"&lat=" + centerLatLng.latitude+"&shop=" + shopID);

        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, this.getTitle()));
    }

    /**
     * Created at construction, so it already exists when initBaiduMap registers it with the
     * location client.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    LocationClient mLocClient;


    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 銷燬後不再處理新接收的位置
            if (location == null || mBaiduMapView == null)
                return;
            // Accuracy comes from the fix radius, but the direction is a fixed 100 rather than a
            // sensor value.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此處設置開發者獲取到的方向信息，順時針0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);
            // Overwritten on every fix; the route button reads the latest value as its start
            // point.
            mylocation = new LatLng(location.getLatitude(), location.getLongitude()); //取出location的LatLng後，存到之前宣告的物件

            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mylocation));

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    LatLng mylocation;
    // 1.宣告變數
    GeoCoder mSearch = null;
    // 2.建立監聽
    public MyOnGetGeoCoderResultListener myGeoCoderResultListener =
            new MyOnGetGeoCoderResultListener();
    List<LatLng> markerLatLngList = new ArrayList<>();
    int choosePosition = 0;

    public class MyOnGetGeoCoderResultListener implements OnGetGeoCoderResultListener {

        @Override
        //反向地理編碼的結果
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            // On a null result or an error, the previous myLocCity is kept, which may still be
            // null.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {

                Log.i("map", "没有结果");
                return;

            }

            // Only the city is kept; the route button uses it to check that a geocode has
            // succeeded.
            myLocCity = reverseGeoCodeResult.getAddressDetail().city; //存到之前宣告的物件

        }


        //地理編碼的結果
        @Override
        public void onGetGeoCodeResult(GeoCodeResult arg0) {

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        // The map view is null outside the CN market and after onDestroy, hence the check.
        if (mBaiduMapView != null)
            mBaiduMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Reports this screen's tag on every resume, not only the first one.
        sendScreenName(TAG);

        if (mBaiduMapView != null)
            mBaiduMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {


        // Teardown order: the geocoder is destroyed, location updates stop, the location layer is
        // turned off, and then the map view is destroyed.
        if (mSearch != null)
            mSearch.destroy();


        if (mLocClient != null)
            mLocClient.stop();
        // 關閉定位圖層
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);

        // 實現地圖生命週期管理
        if (mBaiduMapView != null)
            mBaiduMapView.onDestroy();

        // Clearing the reference makes any later location callback return early.
        mBaiduMapView = null;

        // 釋放導航物件
        BaiduMapNavigation.finish(this);
        // Both helpers are finished even when the map was never set up.
        BaiduMapRoutePlan.finish(this);


        //在activity銷毀時，釋放Bitmap
        bd.recycle();
        super.onDestroy();
    }


}

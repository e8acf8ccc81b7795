/*
 * Shows a list of shops in a RecyclerView under a header row, loading them through a web-service
 * client in one of three background tasks. The launch extras and the market ID decide which task
 * runs. onCreate reads the extras and builds the toolbar and header, then InitData picks a route:
 * shops selling a style near the device, all shops near the device, or shops for the market or a
 * chosen city. Location routes may first ask for permission, and onRequestPermissionsResult
 * resumes the same lookup once it is granted. Each task passes its VectorShop to LoadData, which
 * wraps the shop adapter in a header adapter and sends item taps to a map screen suited to the
 * market.
 */
package com.fenbetec.eshop2016android.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.City;
import com.FensaLio.WebServices.AppsFunc.Shop;
import com.FensaLio.WebServices.AppsFunc.VectorShop;
import com.androidquery.AQuery;
import com.baidu.mapapi.model.LatLng;
import com.fenbetec.eshop2016android.Adapter.HeaderViewRecyclerAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.AppLocationManager;
import com.fenbetec.eshop2016android.R;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 店铺列表地址
 * isNearby：由店铺定位进入
 *
 */
public class StoreListAddressActivity extends BaseActivity implements  EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra keys shared by the static starters and onCreate, so a key renamed in one place
     * must be renamed in the other.
     */
    private static final String CITY_ID = "cityID";
    private static final String CITY_ID_SPECIFIED = "cityIDSpecified";
    private static final String IS_NEABY = "isNearby";
    private static final String STYLE_ID = "style_id";
    private static final String CITY_NAME = "CITY_NAME";
    private static final String TAG = "Mylocation";
    /**
     * These request codes tell the location and phone permission prompts apart in
     * onRequestPermissionsResult.
     */
    private  static final int REQUEST_CODE = 1; //获取位置
    private static final int REQUEST_CALL_PHONE_CODE = 2;  //打电话
    /**
     * executeShopMapTask copies the launch city ID and flag into this object on its CN path.
     */
    City city = new City();

    Integer cityID ;
    String cityName;
    Boolean cityIDSpecified ;
    /**
     * Sentinel that onCreate reads back when no city extra was given; executeShopMapTask compares
     * cityID to it to tell a city launch from other launches.
     */
    Integer defaultCityID = -1;
    Boolean defaultcityIDSpecified = false;
    /**
     * Both coordinates start at 0.0 and keep that value when no location fix exists, so the tasks
     * then send zeros as coordinates.
     */
    Double longitude = 0.0;//当前位置经度
    Double laitude = 0.0;//当前位置纬度
   Boolean isNearby ;
    String styleID;
    /**
     * The phone click handler sets this before dialing, and onRequestPermissionsResult reads it
     * again, so a call granted after a prompt dials the number tapped last.
     */
    Uri uri;
    private TextView  tvAllCityShop,storeDisplay;
    LatLng centerLatLng;
    private View headerView;
    private VectorShop currDatas;
    private RecyclerView recyclerView;
    private ShopListAdapter mShopListAdapter;
    private  Location locationSelf;
    /**
     * Launches for one city by putting the city's id, name and flag as extras; isNearby stays
     * false, so InitData goes to executeShopMapTask.
     */
    public  static void  startStoreListAddressActivity(Activity activity,City city){
        Intent intent = new Intent(activity, StoreListAddressActivity.class);
        intent.putExtra(CITY_ID,city.id);
        intent.putExtra(CITY_NAME,city.name);
        intent.putExtra(CITY_ID_SPECIFIED,city.idSpecified) ;
        activity.startActivity(intent);
    }
    /**
     * Launches for nearby shops without a style id, so InitData runs GetLocationAllShopAsync.
     */
    public  static void  startStoreListAddrActiByNearby(Activity activity,Boolean isNearby){
        Intent intent = new Intent(activity, StoreListAddressActivity.class);
        intent.putExtra(IS_NEABY,isNearby);
        activity.startActivity(intent);
    }
    /**
     * Launches for shops selling a given style near the user; a non-empty style_id makes InitData
     * pick GetSellingShopsTask.
     */
    public  static void  startStoreListAddrActiByNearbyAndStyleID(Activity activity,Boolean isNearby , String style_id){
        Intent intent = new Intent(activity, StoreListAddressActivity.class);
        intent.putExtra(IS_NEABY,isNearby);
        intent.putExtra(STYLE_ID,style_id);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address);
        // Missing extras fall back to defaults: cityID becomes -1, the flag false, isNearby false,
        // and the name and styleID null.
        cityID = getIntent().getIntExtra(CITY_ID,defaultCityID);
        cityName = getIntent().getStringExtra(CITY_NAME);
        cityIDSpecified = getIntent().getBooleanExtra(CITY_ID_SPECIFIED,defaultcityIDSpecified);
        isNearby = getIntent().getBooleanExtra(IS_NEABY,false);
        styleID = getIntent().getStringExtra(STYLE_ID);

        Log.i(TAG,"isNearby=="+isNearby);
        Log.i(TAG,"styleID=="+styleID);
        // Order matters here: initheaderView assigns storeDisplay, which InitData writes to, so
        // the header has to exist before InitData runs.
        initView();
        headerView = initheaderView();
        InitData();

    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * toolbar的初始化
     */
    private void initView() {
        initToolbar();
        setToolbarTitleText(R.string.storesList);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
    }


    /**
     *
     * 初始化数据
     */
    private void InitData(){
        // The loading indicator stays visible until LoadData or a task's failure branch turns it
        // off.
        ShowLoading(true);
        // The location is read once up front; a missing fix only shows a toast and leaves the
        // coordinates as they were, which is 0.0 on a first run.
        Location gpsLocation = AppLocationManager.getLocation(this);
        if (gpsLocation != null) {
            longitude = gpsLocation.getLongitude();
            laitude = gpsLocation.getLatitude();
            Log.d(TAG, "坐标位置 longitude==" + longitude + "   laitude==" + laitude);
        } else {
            ShowToastMsg(R.string.noGPS);
        }
        // There are three routes: nearby with a style id, nearby alone, or neither. For example,
        // startStoreListAddrActiByNearby(activity, true) leaves styleID null, so the second branch
        // runs.
        if (isNearby && !TextUtils.isEmpty(styleID)) {//由商品详情进入
            storeDisplay.setText(getResources().getString(R.string.nearby));

            // 6.0以上校验定位权限
            if (Build.VERSION.SDK_INT >= 23) {
                // The prompt appears only when coarse and fine location are both denied; the
                // lookup then waits for onRequestPermissionsResult instead of running here.
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "true-进入权限判断内部");
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
                } else {
                    Log.i(TAG, "false-进入权限判断外部");
                    // Coordinates are passed as strings because the task takes String params, and
                    // it parses them back to Float.
                    new GetSellingShopsTask().execute(styleID, AppController.GetCurrentLangID(), String.valueOf(this.longitude), String.valueOf(this.laitude));
                }
            } else {
                Log.i(TAG, "false-进入权限判断外部");
                // Below API 23 permissions are granted at install time, so the lookup runs at
                // once.
                new GetSellingShopsTask().execute(styleID, AppController.GetCurrentLangID(), String.valueOf(this.longitude), String.valueOf(this.laitude));
            }

        } else if (isNearby) {
            storeDisplay.setText(getResources().getString(R.string.nearby));
            // 6.0以上校验定位权限
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "true-进入权限判断内部");
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
                } else {
                    Log.i(TAG, "false-进入权限判断外部");
                    // The Doubles are passed boxed as Object, and GetLocationAllShopAsync casts
                    // them back to Double.
                    new GetLocationAllShopAsync().execute(longitude, laitude);
                }
            } else {
                Log.i(TAG, "false-进入权限判断外部");
                new GetLocationAllShopAsync().execute(longitude, laitude);
            }
        } else {
            // Not a nearby launch, so shops are loaded by market or by city.
            executeShopMapTask();
        }

    }
    /**
     * HK loads the market's shops with empty third and fourth params. CN with a real city ID
     * labels the header and loads that city's shops. Any other case falls back to
     * GetSellingShopsTask with the current styleID and coordinates.
     */
    public void executeShopMapTask() {
        Log.i(TAG, "executeShopMapTask");
        GetShopMapTask shopMapTask = new GetShopMapTask();
        if (AppController.GetMarketID().equals("HK")) {

            // Passes four strings, which GetShopMapTask reads as params[0] to params[3] in its HK
            // branch.
            shopMapTask.execute(AppController.GetMarketID(), AppController.GetCurrentLangID(), "", "");
        } else if (AppController.GetMarketID().equals("CN") && cityID != defaultCityID) {//进入本地商铺
            city.id = cityID;
            city.idSpecified = cityIDSpecified;
            storeDisplay.setText(cityName+"的所有店铺");
            // Passes only two strings. GetShopMapTask's CN branch parses params[0] as an Integer
            // and params[1] as a Boolean, so these must stay numeric text and true/false text.
            shopMapTask.execute( cityID.toString(),cityIDSpecified.toString() );
        }else {
            new GetSellingShopsTask().execute(styleID, AppController.GetCurrentLangID(), String.valueOf(this.longitude), String.valueOf(this.laitude));
        }

    }

    /**
     * A null result returns early and leaves loading visible; any non-null result, even an empty
     * one, replaces the adapter and the list data.
     */
    private  void  LoadData(final  VectorShop shops){
        if (  shops == null){
            Log.i(TAG,"LoadData--shops==null");
            return;
        }
        Log.i(TAG,"LoadData  "+shops.size());
        // currDatas keeps the current list, while item clicks use the final shops parameter that
        // the listener captures.
        currDatas = shops;
        mShopListAdapter = new ShopListAdapter(this, shops);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(mShopListAdapter);
        // The same headerView instance is reused on every LoadData call, so the storeDisplay text
        // set earlier still shows.
        headerViewRecyclerAdapter.addHeaderView(headerView);
        // 给HeaderView的控件添加点击事件
        headerViewRecyclerAdapter.setHeaderViewItemOnclickListener(new HeaderViewRecyclerAdapter.HeaderViewItemOnclickListener() {
            @Override
            public void headerViewItemOnclickListener(View headerView, int position) {
                tvAllCityShop = (TextView)headerView.findViewById(R.id.tvAllCityShop);
                tvAllCityShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(StoreListAddressActivity.this , GetShopsSelectCity.class);
                        startActivity(intent);

                    }
                });
            }
        });

        // The position here is the index into shops as bound by ShopListAdapter.onBindViewHolder,
        // not the header adapter's position.
        mShopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.i(TAG,"position=="+position);
                Shop shop= shops.get(position);
                // CN shops open StoreMapAddressActivity with a LatLng built latitude first; other
                // markets open StoreGoogleMapAddressActivity with the shop alone.
                if (AppController.GetMarketID().equals("CN")){
                    centerLatLng = new LatLng( shop.latitude,shop.longitude);
                    StoreMapAddressActivity.startStMapAddIsNearBy(StoreListAddressActivity.this ,shop,centerLatLng);//进入地图
                }else {
                    StoreGoogleMapAddressActivity.startGoogleMapAddress(StoreListAddressActivity.this,shop);//进入地图
                }

            }
        });
        recyclerView.setAdapter(headerViewRecyclerAdapter);
        ShowLoading(false);
    }
    /**
     * 初始化HeaderView
     */
    private View initheaderView() {
        // Inflated with a null parent, so the view is not attached until the header adapter adds
        // it.
        View headView = getLayoutInflater().inflate(R.layout.shop_list_headview,null,false);
        tvAllCityShop= (TextView)headView.findViewById(R.id.tvAllCityShop);
        storeDisplay = (TextView) headView.findViewById(R.id.storeDisplay);
        // The all-cities link is hidden for the HK market.
        if(AppController.GetMarketID().equals("HK"))
            tvAllCityShop.setVisibility(View.GONE);
        return headView;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case REQUEST_CODE:
                Log.i(TAG, "1--onRequestPermissionsResult" );
                // An empty grantResults means the prompt was cancelled, and both that and a denial
                // close the screen. Only the first result is checked, which is coarse location
                // given the request order in InitData.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "获取位置 Task.exc");
                    // A grant reads the location again, then runs the same lookup InitData would
                    // have run: selling shops with a style id, otherwise all nearby shops.
                    Location gpsLocation = AppLocationManager.getLocation(this);
                    if (gpsLocation != null) {
                        longitude = gpsLocation.getLongitude();
                        laitude = gpsLocation.getLatitude();
                    }
                    // isNearby is not checked again because REQUEST_CODE is requested only from
                    // the nearby branches of InitData.
                    if (!TextUtils.isEmpty(styleID)) {
                        new GetSellingShopsTask().execute(styleID, AppController.GetCurrentLangID(), String.valueOf(this.longitude), String.valueOf(this.laitude));
                    } else {
                        new GetLocationAllShopAsync().execute(longitude, laitude); //直接执行
                    }
                } else {
                    // A denial ends the activity, since nearby results need a location.
                    finish();
                }
                break;
            // A grant dials the uri saved by the last phone click; a denial or a cancelled prompt
            // also closes the activity.
            case REQUEST_CALL_PHONE_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (uri != null ){
                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                        startActivity(intent);
                    }

                } else {
                    finish();

                }
                break;
        }
    }

    /**
     * These stay empty because the permission requests go through requestPermissions and
     * onRequestPermissionsResult, not through EasyPermissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Declared as an inner, non-static class, so its click handlers can reach the activity's uri,
     * resources and requestPermissions directly.
     */
    public class ShopListAdapter extends RecyclerView.Adapter{

        Context  mContext ;
        List<Shop> shops;
        OnItemClickListener onItemClickListener ;
        /**
         * Must be set before rows bind, since onBindViewHolder attaches row clicks only when a
         * listener is present; LoadData sets it before setAdapter.
         */
        public void setOnItemClickListener(OnItemClickListener onItemClickListener){
            this.onItemClickListener = onItemClickListener;
        }
        public  ShopListAdapter(Context context, List<Shop> shopslist){
            mContext  = context;
            shops = shopslist;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View listView = LayoutInflater.from(mContext).inflate(R.layout.shop_address_list_item, parent, false);
            return new ShopListVH(listView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ShopListVH shopListVH = (ShopListVH)holder;
            // A new AQuery is made on each bind, scoped to this row's view, so id lookups resolve
            // within the row.
            AQuery aQuery = new AQuery(shopListVH.itemView);

            final Shop shop = shops.get(position);
            shopListVH.shop_address_shopName .setText(shop.name);
            shopListVH.shop_address_shopAddress.setText(shop.address);

           // Rows without a phone number hide the whole phone block, so no empty click target
           // shows.
           if (TextUtils.isEmpty(shop.tel)){
               shopListVH.llPhone.setVisibility(View.GONE);
           }else {
               shopListVH.llPhone.setVisibility(View.VISIBLE);
               shopListVH.shop_address_phone.setText(shop.tel);
           }

            //  distance  距离
            if (shop.distance >= 99999 || TextUtils.isEmpty(String.valueOf(shop.distance).trim())){
                shopListVH.llDistance.setVisibility(View.GONE);
            }else {
                // The distance shows only when it is below 99999; for example, a distance of 850
                // reads "850m", while 99999 or more hides the row.
                shopListVH.llDistance.setVisibility(View.VISIBLE);
                shopListVH.shop_address_distance.setText(String.valueOf(shop.distance) + "m");
            }

            // Loads smallIcon asynchronously into the row's image, using the row's progress bar as
            // the loading indicator.
            aQuery.id(R.id.shop_address_img).progress(R.id.shop_address_progressBar).image(shop.smallIcon, true, true, 0, -2, null, -2, 1.0f);

            shopListVH.shop_address_phone.setOnClickListener(new View.OnClickListener()  {
                @Override
                public void onClick(View view) {
                    // Stored on the activity rather than locally, so onRequestPermissionsResult
                    // can dial it after a permission prompt; a later tap on another row overwrites
                    // it.
                    uri = Uri.parse("tel://" + shop.tel);
                    AlertDialog.Builder normalDia = new AlertDialog.Builder(mContext);
                    normalDia.setTitle(getResources().getString(R.string.dialPhone));
                    normalDia.setMessage(getResources().getString(R.string.ensureDialTel) + shop.tel +" ?");
                    // 设置各按钮类型
                    normalDia.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    // Confirming dials at once if CALL_PHONE is held or the device is below API
                    // 23. Otherwise it requests the permission, and dialing resumes in
                    // onRequestPermissionsResult.
                    normalDia.setPositiveButton(getResources().getString(R.string.ensure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // 6.0以上校验电话权限
                            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                Log.i(TAG, "true-进入权限判断内部");

                                // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                                String[] perms = {Manifest.permission.CALL_PHONE};
                                requestPermissions(perms, REQUEST_CALL_PHONE_CODE);
                            } else {
                                Log.i(TAG, "false-进入权限判断外部");
                                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                ((Activity)mContext).startActivity(intent);
                            }

                        }
                    });
                    normalDia.show();


                }
            });
            // position is captured as final at bind time and passed to the listener as the index
            // into shops.
            if(onItemClickListener!=null){
                shopListVH.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(position);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // Counts only the shops, because HeaderViewRecyclerAdapter adds the header row.
            return shops.size();
        }
    }
    /**
     * Looks up the row's views once per holder, so binding avoids repeated findViewById calls.
     */
    public  class ShopListVH extends RecyclerView.ViewHolder{
        public ProgressBar shop_address_progressBar;
        public ImageView  shop_address_img;
        public TextView shop_address_shopName;
        public TextView shop_address_shopAddress;
        public TextView shop_address_phone;
        public TextView tvDistanceDis,shop_address_distance;
        public LinearLayout  llPhone,llDistance;

        public  ShopListVH(View view){
            super(view);
            shop_address_progressBar = (ProgressBar) view.findViewById(R.id.shop_address_progressBar);
            shop_address_img = (ImageView) view.findViewById(R.id.shop_address_img);
            shop_address_shopName = (TextView) view.findViewById(R.id.shop_address_shopName);
            shop_address_shopAddress = (TextView) view.findViewById(R.id.shop_address_shopAddress);
            shop_address_phone = (TextView) view.findViewById(R.id.shop_address_phone);
            tvDistanceDis = (TextView) view.findViewById(R.id.tvDistanceDis);
            shop_address_distance = (TextView) view.findViewById(R.id.shop_address_distance);
            llPhone = (LinearLayout) view.findViewById(R.id.llPhone);
            llDistance = (LinearLayout) view.findViewById(R.id.llDistance);

        }
    }
    /**
     * Called back by ShopListAdapter with a position into its shops list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Params come in the order style id, language id, longitude, latitude, all as strings. It
     * returns null when offline, and the service call gets a product color ID of 0 with every
     * Specified flag true.
     */
    private  class  GetSellingShopsTask extends AsyncTask<String,Void,VectorShop>{

        @Override
        protected VectorShop doInBackground(String... strings) {
            if (!isNetAvailable()) {
                return null;
            }
            String userIp = AppController.getIp();
            String styleID =  strings[0];
           String languageID = strings[1];
            // Float.parseFloat accepts the String.valueOf(Double) text, so for example "12.5"
            // becomes 12.5f at float precision.
            Float  longitude = Float.parseFloat(strings[2]);
            Boolean longitudeSpecified = true;
            Float  laitude = Float.parseFloat(strings[3]);
            Boolean laitudeSpecified = true;
            Integer selectedProductColorID = 0;
            Boolean selectedProductColorIDSpecified = true;
            VectorShop result = AppController.GetAppFuncClient().GetSellingShops(styleID, userIp, longitude, longitudeSpecified, laitude, laitudeSpecified, selectedProductColorID, selectedProductColorIDSpecified, languageID);
            return result;
        }

        @Override
        protected void onPostExecute(VectorShop shops) {
            // A null result (offline or failed) and an empty list take the same path: a toast,
            // then a no-shop dialog that closes the activity on confirm or cancel.
            if (shops == null || shops.size() <= 0  ) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                ShowLoading(false);
                AlertDialog.Builder normalDia = new AlertDialog.Builder(StoreListAddressActivity.this );
                normalDia.setMessage(getResources().getString(R.string.noShop));
                // 设置各按钮类型
                normalDia.setPositiveButton(getResources().getString(R.string.ensure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });

                normalDia.setOnCancelListener(new DialogInterface.OnCancelListener(){
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();

                    }
                });
                normalDia.show();


                return;
            } else {
                LoadData(shops);

            }
        }
    }

     /**
      * Reads its own location fix in the background instead of the activity's fields, and sends
      * the coordinates with their Specified flags false.
      */
     private class GetShopMapTask extends AsyncTask<String, Void, VectorShop> {
        @Override
        protected VectorShop doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            VectorShop  result=  null;


            // The market is read again here and must match the one executeShopMapTask used,
            // because the HK and CN branches expect four and two params.
            if (AppController.GetMarketID().equals("HK")) {
                Location gpsLocation = AppLocationManager.getLocation(StoreListAddressActivity.this);
                Double longitude = 0.0;
                Double latitude = 0.0;

                if (gpsLocation != null) {
                    longitude = gpsLocation.getLongitude();
                    latitude = gpsLocation.getLatitude();


                } else {
                    ShowToastMsg(R.string.noGPS);
                }
                Boolean longitudeSpecified =false;
                Boolean latitudeSpecified = false;

                 result = AppController.GetAppFuncClient().GetShopsMap(params[0],
                        params[1], params[2], params[3],longitude,longitudeSpecified ,latitude,latitudeSpecified);

    } else if (AppController.GetMarketID().equals("CN")) {

        // Throws NumberFormatException if params[0] is not an integer string; executeShopMapTask's
        // CN call passes cityID.toString().
        Integer arCityId = Integer.parseInt(params[0]);
        Boolean arCityIdSpecified = Boolean.parseBoolean(params[1]);


        Location gpsLocation = AppLocationManager.getLocation(StoreListAddressActivity.this);
        Double longitudeCN = 0.0;
        Double latitudeCN = 0.0;

        if (gpsLocation != null) {
            longitudeCN = gpsLocation.getLongitude();
            latitudeCN = gpsLocation.getLatitude();


        } else {
            ShowToastMsg(R.string.noGPS);
        }
        Boolean longitudeSpecifiedCN =false;
        Boolean latitudeSpecifiedCN = false;
        // The (float)(double) cast unboxes each Double and narrows it to float for the service
        // call.
        result = AppController.GetAppFuncClient().GetSellingShopsInTheCity(arCityId, arCityIdSpecified,
                (float)(double)longitudeCN,longitudeSpecifiedCN,(float) (double)latitudeCN,latitudeSpecifiedCN );

    }

            // Stays null for a market other than HK or CN, and onPostExecute reports that the same
            // way as a network failure.
            return result;
        }

        @Override
        protected void onPostExecute(VectorShop result) {

           // LoadData is still called on null, where it returns at once; an empty list loads as an
           // empty list under the header.
           if (result == null){
               ShowToastMsgByID(R.string.error_network_disconnect);
               ShowLoading(false);
           }
                LoadData(result);

        }
    }
    /**
     * Params are two boxed Doubles, longitude then latitude, and any other type fails the cast.
     */
    private class GetLocationAllShopAsync extends AsyncTask<Object, Void, VectorShop> {
        @Override
        protected VectorShop doInBackground(Object... params) {
            if (!isNetAvailable())
                return null;

            // Converts the Double to a Float through its string form, so 12.5 becomes "12.5" and
            // then 12.5f.
            Float longitude = Float.parseFloat(((Double) params[0]).toString());
            Boolean longitudeSpecified = true;
            Float latitude = Float.parseFloat(((Double) params[1]).toString());
            Boolean latitudeSpecified = true;
            VectorShop result = AppController.GetAppFuncClient().GetLocationAllShop(longitude, longitudeSpecified, latitude, latitudeSpecified);

            return result;
        }

        @Override
        protected void onPostExecute(VectorShop shops) {

            // A non-empty result loads. Otherwise CN sends the user straight to city selection and
            // closes, while other markets show a no-shop dialog.
            if (!(shops == null || shops.size() <= 0)) {
                LoadData(shops);
            } else {
                ShowLoading(false);

                if ("CN".equals(AppController.GetMarketID())) {
                   startActivity(new Intent (StoreListAddressActivity.this , GetShopsSelectCity.class));
                    finish();
                } else {
                    ShowToastMsgByID(R.string.error_network_disconnect);
                    AlertDialog.Builder normalDia = new AlertDialog.Builder(StoreListAddressActivity.this);
                    normalDia.setMessage(getResources().getString(R.string.noShop));
                    // 设置各按钮类型
                    normalDia.setPositiveButton(getResources().getString(R.string.ensure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                           finish();
                        }
                    });
                    // This button opens city selection but keeps this activity open, unlike the
                    // confirm and cancel paths, which finish it.
                    normalDia.setNegativeButton(getResources().getString(R.string.enterSelectCityPage), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent (StoreListAddressActivity.this , GetShopsSelectCity.class));
                        }
                    });

                    normalDia.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            finish();

                        }
                    });
                    normalDia.show();
                    return;
                }

            }

        }
    }


}

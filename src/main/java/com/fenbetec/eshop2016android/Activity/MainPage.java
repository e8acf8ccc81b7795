/*
 * Hosts the app's five bottom tabs (home, menu groups, orders, cart, profile) as fragments in
 * R.id.content, switching between them by hiding all of them and showing one inside a single
 * transaction. onCreate wires the toolbar, asks for permissions (which gates a once-per-process
 * update check) and listens for RegisterActivity.RegisterAction. It then keeps only the home
 * domain groups, builds the fragments, starts a background auto-login and may open a category or
 * product page taken from AppController.map. A successful login broadcasts "login_successful" and
 * fetches the registration coupon, which appears in a dialog when the server result is "1".
 * InitControl and initDomainData must run before initFragment, because initFragment styles the
 * home tab views and hands _domainGroups to the home fragment.
 */
package com.fenbetec.eshop2016android.Activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.widget.EasyDialog;
import com.fenbetec.eshop2016android.Bean.RegisterCouponForAppsResult;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Common.UpdateManager;
import com.fenbetec.eshop2016android.Fragment.DomainFragment;
import com.fenbetec.eshop2016android.Fragment.LoginFragment;
import com.fenbetec.eshop2016android.Fragment.MenuGroupFragment;
import com.fenbetec.eshop2016android.Fragment.OrdersFragment;
import com.fenbetec.eshop2016android.Fragment.ProfileFragment;
import com.fenbetec.eshop2016android.Fragment.ShoppingCartFragment;
import com.fenbetec.eshop2016android.R;
import com.fenbetec.eshop2016android.wxapi.WeixinTool;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Tab clicks arrive through onClick, and permission results are routed back through
 * EasyPermissions via the PermissionCallbacks methods.
 */
public class MainPage extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "MainPage";
    //首页
    FrameLayout homeLayout;
    ImageView homeImageView;
    TextView homeTextView;
    //商品组
    FrameLayout menuGroup;
    ImageView ivMenuGroup;
    TextView tvMenuGroup;
    //订单
    FrameLayout orderLayout;
    ImageView orderImageView;
    TextView orderTextView;


    //购物车
    FrameLayout shoppingcartLayout;
    ImageView shoppingcartImageView;
    TextView shoppingcartTextView;
    //个人中心
    FrameLayout profileLayout;
    ImageView profileImageView;
    TextView profileTextView;

    UpdateManager manager;

    /**
     * Index in fragmentList of the tab now shown, compared with the clicked tab's index to pick
     * the slide direction; 0 means the home tab is shown.
     */
    int fragPosition = 0;
    /**
     * Toolbar titles, kept at the same indices as fragmentList, so titles.get(fragPosition) names
     * the visible tab.
     */
    ArrayList<String> titles = new ArrayList<String>();
    // 请求CODE
    public final static int REQUEST_CODE_SAVE_FILE_PERMISSIONS = 1;
    private DomainFragment _homeFragment;
    private ProfileFragment _profileFragment;
    private ShoppingCartFragment _shoppingCartFragment;
    private OrdersFragment _orderFragment;
    public MenuGroupFragment menuGroupFragment;

    /**
     * Insertion order in initFragment fixes the tab indices 0 to 4 that clickTab uses for its
     * animation direction and title lookup.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Fragment _currFragment;
    /**
     * Filled by initDomainData with only the home page groups, then passed to the home
     * DomainFragment.
     */
    private VectorDomainGroup _domainGroups = new VectorDomainGroup();

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate; the same receiver object is used for
        // both.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppController.SetNewProccess(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        initToolbar();
        try {
            // Any exception from clearing the navigation icon is swallowed, so startup carries on
            // without it.
            setToolbarNavigationIcon(null);
        } catch (Exception e) {
        }
        setTbOnMenuItemClickListener(onMenuItemClickListener);

        // The Weixin SDK is set up only when the market ID is exactly "CN".
        if (AppController.GetMarketID().equals("CN")) {
            WeixinTool.WeixinInit(this);
        }

        // When every permission is already held, this call goes straight to the update check;
        // otherwise the system prompt is shown first.
        requestCodeSaveFilePermissions();
        IntentFilter intentFilter = new IntentFilter(RegisterActivity.RegisterAction);
        registerReceiver(broadcastReceiver, intentFilter);
        // Views must be bound before initFragment, which sets the home tab icon and colour
        // directly.
        InitControl();
        initDomainData();

        // Fragments the manager restored from a saved state are removed so they do not stay in
        // R.id.content next to the new instances that initFragment adds.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (fragments != null && fragments.size() != 0) {

            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.remove(fragments.get(i));
            }
            transaction.commit();
        }
        if (_domainGroups.size() == 0)
            Log.i(TAG, "首页数据为空");

        Log.i(TAG, "initFragment() --  domainGroups.size== " + _domainGroups.size());
        // Runs after the stale fragments are removed, and adds fresh instances that show only the
        // home tab.
        initFragment();
        // Auto-login runs off the main thread; its result decides whether the coupon request is
        // made.
        new LoginInBackgroundTask().execute();

        // Deep link: "activity" picks the screen and "Id" is passed as cateID for catePage or as
        // styleid for productPage; any other value opens nothing.
        if (AppController.map != null) {
            String activity = AppController.map.get("activity");
            String id = AppController.map.get("Id");
            Intent intent = null;
            if ("catePage".equals(activity)) {
                intent = new Intent(this, CatePageActivity.class);
                intent.putExtra("cateID", id);

            }
            if ("productPage".equals(activity)) {
                intent = new Intent(this, ProductPageActivity.class);
                intent.putExtra("styleid", id);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }

    }

    @Override
    protected void onResume() {

        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // While the orders tab is refreshing, back cancels that refresh instead of offering to
        // exit.
        if (_orderFragment != null && _orderFragment.isRefresh()) {
            _orderFragment.cancleRefresh();
        } else
            showShutdowmDialog();
    }

    /**
     * Only the search item is handled, and false is returned in every case.
     */
    Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.search:
                    Intent intent = new Intent(MainPage.this, SearchActivity.class);
                    startActivity(intent);
                    break;

            }
            return false;
        }
    };

    /**
     * Asks for confirmation before exiting; the cancel button has an empty handler, so it only
     * closes the dialog.
     */
    public void showShutdowmDialog() {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.ProgressDialog_Title))//设置对话框标题
                .setMessage(getResources().getString(R.string.ProgressDialog_finish))//设置显示的内容

                .setPositiveButton(getResources().getString(R.string.ProgressDialog_confir), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading indicator is shown and the activity is finished before the
                        // process is ended below.
                        ShowLoading(true);
                        finish();
                        try {

                            // On API levels above 7 the home screen is launched and System.exit(0)
                            // ends the process; older levels use restartPackage. Any exception
                            // from either path is ignored.
                            if (android.os.Build.VERSION.SDK_INT > 7) {
                                Log.e(TAG, "退出应用");
                                Intent i = new Intent(Intent.ACTION_MAIN);
                                i.addCategory(Intent.CATEGORY_HOME);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MainPage.this.startActivity(i);
                                System.exit(0);
                            } else {
                                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                am.restartPackage(getPackageName());
                            }
                        } catch (Exception e) {
                        }
                    }

                }).setNegativeButton(getResources().getString(R.string.ProgressDialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        }).show();
    }

    /**
     * Binds the icon and label of each of the five tabs and routes clicks on the five tab layouts
     * to onClick, which maps their IDs to fragments.
     */
    private void InitControl() {

        //首页
        homeLayout = (FrameLayout) findViewById(R.id.homeLayout);
        homeImageView = (ImageView) findViewById(R.id.homeImageView);
        homeTextView = (TextView) findViewById(R.id.homeTextView);

        //订单
        orderLayout = (FrameLayout) findViewById(R.id.orderLayout);
        orderImageView = (ImageView) findViewById(R.id.orderImageView);
        orderTextView = (TextView) findViewById(R.id.orderTextView);

        //购物车
        shoppingcartLayout = (FrameLayout) findViewById(R.id.shoppingcartLayout);
        shoppingcartImageView = (ImageView) findViewById(R.id.shoppingcartImageView);
        shoppingcartTextView = (TextView) findViewById(R.id.shoppingcartTextView);

        //个人中心
        profileLayout = (FrameLayout) findViewById(R.id.profileLayout);
        profileImageView = (ImageView) findViewById(R.id.profileImageView);
        profileTextView = (TextView) findViewById(R.id.profileTextView);

        //产品组
        menuGroup = (FrameLayout) findViewById(R.id.menuGroup);
        ivMenuGroup = (ImageView) findViewById(R.id.ivMenuGroup);
        tvMenuGroup = (TextView) findViewById(R.id.tvMenuGroup);

        homeLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        shoppingcartLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        menuGroup.setOnClickListener(this);

    }

    /**
     * Loads the groups with an empty category ID and keeps those whose pageID starts with
     * "app_GIOHOME". A null list from AppController leaves _domainGroups empty, which onCreate
     * logs. Each call appends, so calling it twice would duplicate groups.
     */
    private void initDomainData() {
        AppController.getDomainGroupsByCateID("");
        VectorDomainGroup tmpGroups = AppController.get_domainGroup();
        if (tmpGroups != null) {
            for (int i = 0; i < tmpGroups.size(); i++) {
                if (tmpGroups.get(i).pageID.startsWith("app_GIOHOME")) {
                    _domainGroups.add(tmpGroups.get(i));
                }
            }
        }
    }

    /**
     * Creates new instances of all five fragments on every call and stores them at the same
     * indices as their titles; title 0 is the literal text in upper case.
     */
    private void initFragment() {
        _homeFragment = DomainFragment.newInstance(_domainGroups, "MainPage");
        menuGroupFragment = MenuGroupFragment.newInstance();
        _orderFragment = OrdersFragment.newInstance();
        _shoppingCartFragment = ShoppingCartFragment.newInstance();
        _profileFragment = ProfileFragment.newInstance();

        fragmentList.add(0, _homeFragment);
        fragmentList.add(1, menuGroupFragment);
        fragmentList.add(2, _orderFragment);
        fragmentList.add(3, _shoppingCartFragment);
        fragmentList.add(4, _profileFragment);

        //初始化fragment
        titles.add(0, "Fenbetec".toUpperCase());
        titles.add(1, getResources().getString(R.string.Home_labCateTitle));
        titles.add(2, getResources().getString(R.string.Bottom_layout_Order));
        titles.add(3, getResources().getString(R.string.Bottom_layout_Shopping_Cart));
        titles.add(4, getResources().getString(R.string.Bottom_layout_Profile));

        // Each new fragment is added and hidden in one transaction; isAdded is false for fresh
        // instances, so all five are added.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        if (!_homeFragment.isAdded()) {
            trx.add(R.id.content, _homeFragment);
            trx.hide(_homeFragment);
        }
        if (!menuGroupFragment.isAdded()) {
            trx.add(R.id.content, menuGroupFragment);
            trx.hide(menuGroupFragment);
        }
        if (!_orderFragment.isAdded()) {
            trx.add(R.id.content, _orderFragment);
            trx.hide(_orderFragment);
        }


        if (!_shoppingCartFragment.isAdded()) {
            trx.add(R.id.content, _shoppingCartFragment);
            trx.hide(_shoppingCartFragment);
        }
        if (!_profileFragment.isAdded()) {
            trx.add(R.id.content, _profileFragment);
            trx.hide(_profileFragment);
        }

        // All five are hidden and then home is shown in the same transaction, so only the home tab
        // is visible after the commit.
        hideAllFragment(trx);
        setToolbarLogoVisibility(View.GONE);
        setToolbarTitleText(titles.get(0));

        trx.show(_homeFragment);
        trx.commit();
        homeImageView.setImageResource(R.drawable.home_on);
        homeTextView.setTextColor(Color.parseColor("#45C01A"));
    }

    /**
     * Assumes all five fragment fields are set, which holds once initFragment has run; the caller
     * commits the transaction.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        transaction.hide(_homeFragment);
        transaction.hide(menuGroupFragment);
        transaction.hide(_orderFragment);
        transaction.hide(_shoppingCartFragment);
        transaction.hide(_profileFragment);
    }

    @Override
    public void onClick(View v) {
        // Each tab layout ID maps to its fragment, and every case goes through clickTab.
        switch (v.getId()) {
            case R.id.homeLayout:
                clickTab(_homeFragment);
                break;
            case R.id.menuGroup:
                clickTab(menuGroupFragment);
                break;
            case R.id.orderLayout:
                clickTab(_orderFragment);
                break;
            case R.id.shoppingcartLayout:
                clickTab(_shoppingCartFragment);
                break;
            case R.id.profileLayout:
                clickTab(_profileFragment);
                break;
        }
    }

    /**
     * Swaps visibility only; fragPosition, the toolbar title and the tab colours are left
     * unchanged.
     */
    public void replaceFragment(Fragment _currentFragment, Fragment _replaceToFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.hide(_currentFragment);
        fragmentTransaction.show(_replaceToFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Order matters: clearSeleted must run before this transaction commits, because it finds the
     * old tab by checking which fragment is not hidden yet.
     */
    public void clickTab(Fragment currentFragment) {
        _currFragment = currentFragment;

        clearSeleted();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int itemIndexOf = fragmentList.indexOf(currentFragment);
        // A higher index slides in from the right; for example, going from home (0) to the cart
        // (3) uses right-in/left-out. Going back to a lower index slides the other way, and
        // clicking the current tab uses no animation.
        if (itemIndexOf != -1 && itemIndexOf > fragPosition)
            transaction.setCustomAnimations(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        else if (itemIndexOf != -1 && itemIndexOf < fragPosition)
            transaction.setCustomAnimations(R.anim.fragment_slide_left_in, R.anim.fragment_slide_right_out);

        hideAllFragment(transaction);
        // Updated only after the direction has been chosen from the old value.
        fragPosition = itemIndexOf;
        setToolbarLogoVisibility(View.GONE);
        setToolbarTitleText(titles.get(fragPosition));
        transaction.show(currentFragment);
        // Allowing state loss lets a tab switch made from the broadcast receiver commit even after
        // the activity state has been saved.
        transaction.commitAllowingStateLoss();
        changeTabStyle(currentFragment);
    }

    /**
     * Sets the icon and green #45C01A label for the tab matching the fragment's class; a
     * LoginFragment also lights up the profile tab.
     */
    private void changeTabStyle(Fragment fragment) {
        if (fragment instanceof DomainFragment) {
            homeImageView.setImageResource(R.drawable.home_on);
            homeTextView.setTextColor(Color.parseColor("#45C01A"));
        }
        if (fragment instanceof MenuGroupFragment) {
            ivMenuGroup.setImageResource(R.drawable.menu_group_on);
            tvMenuGroup.setTextColor(Color.parseColor("#45C01A"));
        }
        if (fragment instanceof OrdersFragment) {

            orderImageView.setImageResource(R.drawable.orders_on);
            orderTextView.setTextColor(Color.parseColor("#45C01A"));
        }
        if (fragment instanceof ShoppingCartFragment) {
            shoppingcartImageView.setImageResource(R.drawable.shoppingcart_on);
            shoppingcartTextView.setTextColor(Color.parseColor("#45C01A"));
        }
        if (fragment instanceof ProfileFragment || fragment instanceof LoginFragment) {
            profileImageView.setImageResource(R.drawable.profile_on);
            profileTextView.setTextColor(Color.parseColor("#45C01A"));
        }
    }

    /**
     * Turns the tab of the currently visible fragment back to its plain icon and grey #999999
     * label. It depends on the previous hide/show transaction having already run.
     */
    private void clearSeleted() {

        if (_homeFragment != null && !_homeFragment.isHidden()) {
            homeImageView.setImageResource(R.drawable.home);
            homeTextView.setTextColor(Color.parseColor("#999999"));
        }
        if (menuGroupFragment != null && !menuGroupFragment.isHidden()) {
            ivMenuGroup.setImageResource(R.drawable.menu_group);
            tvMenuGroup.setTextColor(Color.parseColor("#999999"));
        }
        if (_orderFragment != null && !_orderFragment.isHidden()) {
            orderImageView.setImageResource(R.drawable.orders);
            orderTextView.setTextColor(Color.parseColor("#999999"));
        }
        if (_shoppingCartFragment != null && !_shoppingCartFragment.isHidden()) {
            shoppingcartImageView.setImageResource(R.drawable.shoppingcart);
            shoppingcartTextView.setTextColor(Color.parseColor("#999999"));
        }
        if (_profileFragment != null && !_profileFragment.isHidden()) {
            profileImageView.setImageResource(R.drawable.profile);
            profileTextView.setTextColor(Color.parseColor("#999999"));
        }

    }

    /**
     * An empty message or title keeps the text from the layout. Confirm dismisses the dialog only
     * while the activity is not finishing.
     */
    private void getCouponDialog(String tripStr, String titleStr) {
        final EasyDialog dialog;
        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        dialog = new EasyDialog(this);
        View view = getLayoutInflater().inflate(R.layout.get_coupon_trip_dialog, null);
        TextView tvTrip = (TextView) view.findViewById(R.id.tvTrip);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        Button btnComfire = (Button) view.findViewById(R.id.btnComfire);
        if (!TextUtils.isEmpty(tripStr))
            tvTrip.setText(tripStr);
        if (!TextUtils.isEmpty(titleStr))
            tvTitle.setText(titleStr);

        btnComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainPage.this != null && !MainPage.this.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setMyselfView(view);
        dialog.showAnim(bas_in).show();
    }

    /**
     * Also runs again through EasyPermissions once the request with code 1 is fully granted, so
     * the update check follows the user's approval.
     */
    @AfterPermissionGranted(REQUEST_CODE_SAVE_FILE_PERMISSIONS)
    private void requestCodeSaveFilePermissions() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
        // All five permissions must be held; if any is missing, the whole set is requested again.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.getFilePermission), REQUEST_CODE_SAVE_FILE_PERMISSIONS, perms);
        } else {

            // 检查版本更新，每个进程只检查一次
            if (!AppController.GetCheckedUpdate()) {
                manager = new UpdateManager(this);
                manager.checkUpdate();
                AppController.SetCheckedUpdate(true);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Denial is ignored, so the update check does not run in that session until the permissions
     * are granted.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Runs AutoLoginSync on a background thread; execute is called without arguments, and the
     * Context parameters are not read.
     */
    public class LoginInBackgroundTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Context... params) {
            Log.i("login", "正在后台登陆");
            return AppController.AutoLoginSync();
        }

        @Override
        protected void onPostExecute(Boolean s) {
            // The network warning is shown whether or not the login succeeded.
            if (!isNetAvailable()) {
                Log.i(TAG, "showToast");
                ShowToastMsgByID(R.string.error_network_disconnect);
            }


            // On success, other components are told through the "login_successful" broadcast, and
            // the coupon request starts with the current token and language ID.
            if (s) {
                Log.i("login", "后台登陆完成");

                Intent intent = new Intent("login_successful");
                sendBroadcast(intent);

                new GetRegisterCouponTask().execute(AppController.GetToken(), AppController.GetCurrentLangID());

            } else {
                Log.i("login", "后台登陆失败");
            }
        }
    }

    /**
     * 获取注册优惠券Task
     */
    public class GetRegisterCouponTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String token = params[0];
            String lang = params[1];
            ContentValues values = new ContentValues();
            values.put("customerToken", token);
            values.put("langid", lang);
            // The URL is built for the current market with the GetRegisterCouponForApps method
            // name, and the response body is fetched as a string.
            String request = GioUrl.getUrl(AppController.getMarketID(), "GetRegisterCouponForApps", values);
            Log.d(TAG, "url:" + request);
            String response = JsonUtil.getString(request);
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            // Null or empty responses are skipped silently. Any parse failure, including a missing
            // nested result, is caught and logged.
            if (!TextUtils.isEmpty(s)) {
                Log.d(TAG, "s:" + s);
                try {

                    RegisterCouponForAppsResult result = JSONParserUtils.GetRegisterCouponResult(s);
                    // The dialog appears only when the nested result is the string "1", with the
                    // server's message as its body and its title as the heading.
                    if (TextUtils.equals(result.getGetRegisterCouponForAppsResult().getResult(), "1")) {
                        Log.d(TAG, "getResult==" + result.getGetRegisterCouponForAppsResult().getResult());
                        getCouponDialog(result.getGetRegisterCouponForAppsResult().getMsg(), result.getGetRegisterCouponForAppsResult().getTitle());

                    }
                } catch (Exception e) {
                    Log.d(TAG, "Exception:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Fires on RegisterActivity.RegisterAction: performClick routes through onClick to switch to
     * the home tab, then the coupon request runs again.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            homeLayout.performClick();
            new GetRegisterCouponTask().execute(AppController.GetToken(), AppController.GetCurrentLangID());

        }
    };
}

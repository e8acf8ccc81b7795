/*
 * Builds the member profile screen, which shows either a logged-in card with a member summary or a
 * logged-out card depending on AppController's login flag. Taps on its buttons and rows go through
 * one onClick switch that launches the matching activity. InitData starts three AsyncTasks
 * together with the same token and language ID, for profile, coupons and points; their
 * onPostExecute callbacks fill shared text views and dismiss the shared progress dialog in
 * whatever order they finish. Login and logout broadcasts, registered in onActivityCreated and
 * removed in onDestroy, switch the two cards and fetch the data again. For members with a WWS
 * card, the card number is drawn as a QR image sized by the screen's resolution bucket.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.CouponMaster;
import com.FensaLio.WebServices.AppsFunc.Customer;
import com.FensaLio.WebServices.AppsFunc.Point;
import com.FensaLio.WebServices.AppsFunc.VectorCouponMaster;
import com.FensaLio.WebServices.AppsFunc.VectorPoint;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.fenbetec.eshop2016android.Activity.BindFacebookActivity;
import com.fenbetec.eshop2016android.Activity.BindFacebookIDActivity;
import com.fenbetec.eshop2016android.Activity.ContactUsActivity;
import com.fenbetec.eshop2016android.Activity.CouponActivity;
import com.fenbetec.eshop2016android.Activity.LanguageActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.OrderHistoryActivity;
import com.fenbetec.eshop2016android.Activity.PayByCardActivity;
import com.fenbetec.eshop2016android.Activity.PointsActivity;
import com.fenbetec.eshop2016android.Activity.ProfileActivity;
import com.fenbetec.eshop2016android.Activity.ReceiverActivity;
import com.fenbetec.eshop2016android.Activity.RegisterInvoiceActivity;
import com.fenbetec.eshop2016android.Activity.RegisterWWSActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.QRImageTool;
import com.fenbetec.eshop2016android.Common.ResolutionUtil;
import com.fenbetec.eshop2016android.Manifest;
import com.fenbetec.eshop2016android.R;

/**
 * Acts as its own click listener, so initView, LoadData and SetImage can register every clickable
 * view with this and the choice of action stays in onClick.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    private Button profileBtn;
    private Button orderHistoryBtn;
    private Button receiverBtn;
    private View llPoint, llCoupon;
    private ImageView ivMember;
    private Button pointsBtn;
    private Button couponBtn;
    private Button logoutBtn;

    /**
     * Clickable rows that wrap the buttons; onClick maps each row to the same action as its
     * button, so a change to one case should usually be mirrored in the other.
     */
    private RelativeLayout viewProfile, viewOrderHistory, viewReceiver, viewPoints, viewCucpon, viewLogout,viewInvoice;
    private Button Profile_LanguageBtn,  btnInvoice;
    private Button Profile_ContactBtn;
    private RelativeLayout viewLanguage, viewContact,viewBindFaceBook;
    private AlertDialog alert = null;
    private TextView MyProfile_WWSCarNoTextView;
    private Button btnWWSCard, btnBindFacebookId;
    private RelativeLayout viewWWSCard;
    /**
     * Card number from the last profile that had isWWS set; it stays empty until then and is
     * passed as the "code" extra when the QR is tapped.
     */
    private String wwsCard = "";
    private TextView MyProfile_cashBalance;
    private TextView MyProfile_totalPoints;
    /**
     * Created only in onCreateView when IsNewProccess() is false, otherwise it stays null, which
     * is why both dismiss sites check for null; whichever of the profile or coupon callbacks
     * finishes first closes it.
     */
    private ProgressDialog progressDialog = null;

    private TextView tvIdentity,tvMemberNickName;
    private ImageView PayCard_QR_Img;
    private RelativeLayout rlProfile_QRcode,rlProfileWechatMem;
    private String TAG = "ProfileFragment";
    private CardView cd_login_state,cd_logout_state;
    private LinearLayout ll_member_summary;
    private TextView couponBalance;
    /**
     * Running count of coupons with status 1. GetCouponListTask's callback adds to it, shows it,
     * then resets it to 0, so every load starts from zero. Because onPostExecute runs on the main
     * thread, two overlapping coupon tasks cannot interleave their counting loops.
     */
    Integer couponNum=0;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * Clears the member-specific views when a logout broadcast arrives, so the previous member's
     * nickname, card number and QR image are gone if someone logs in again. Removing the click
     * listeners stops taps on the hidden QR from opening the pay screen.
     */
    private void cleanLoginViewData(){
        tvMemberNickName.setText(null);
        PayCard_QR_Img.setVisibility(View.INVISIBLE);
        PayCard_QR_Img.setBackground(null);
        PayCard_QR_Img.setOnClickListener(null);
        MyProfile_WWSCarNoTextView.setText(null);
        rlProfile_QRcode.setOnClickListener(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts three independent tasks with one array, token at index 0 and language ID at index 1;
     * the coupon task reads only index 0. Completion order is not fixed. The points text is
     * written by both the profile callback and the points callback, so whichever finishes last
     * decides what is shown. It is called after the activity is created, on a login broadcast,
     * when the fragment is shown again, and from ReloadData.
     */
    private void InitData() {
        String token = AppController.GetToken();
        String langId = AppController.GetCurrentLangID();
        // Logs only whether a token is present, not the token value.
        Log.i(TAG, "token set==" + !TextUtils.isEmpty(token));
        String[] parms = new String[]{token, langId};
        new GetProfileDataTask().execute(parms);
        new GetCouponListTask().execute(parms);
        new GetPointsTask().execute(parms);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before the visibility switches below, because the card and summary
        // fields are null until it binds them.
        View view = inflater.inflate(R.layout.fragment_myprofile, container, false);
        initView(view);
        Log.i(TAG, "isLogin==" + AppController.getIsLogin());
        if (AppController.getIsLogin()) {
            cd_login_state.setVisibility(View.VISIBLE);
            cd_logout_state.setVisibility(View.GONE);
            ll_member_summary.setVisibility(View.VISIBLE);
        } else {
            cd_login_state.setVisibility(View.GONE);
            cd_logout_state.setVisibility(View.VISIBLE);
            ll_member_summary.setVisibility(View.GONE);

        }

        // Shows the blocking dialog only when IsNewProccess() is false; the arguments make it
        // indeterminate (false) and cancelable by the user (true).
        if (!AppController.IsNewProccess()) {
            progressDialog = ProgressDialog.show(getActivity(),
                    getResources().getString(R.string.ProgressDialog_Title),
                    getResources().getString(R.string.ProgressDialog_Profile), false, true);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView has bound the views that the callbacks write to.
        InitData();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login_successful");
        intentFilter.addAction("logout_successful");
        // Both receivers registered here are unregistered in onDestroy. The two must stay paired,
        // because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        getActivity().registerReceiver(loginReceiver, intentFilter);
        IntentFilter bindFaceBookFilter = new IntentFilter();
        bindFaceBookFilter.addAction("BIND_FACEBOOKID_BROADCAST");
        // The broadcast permission argument means only senders holding BIND_FACEBOOKID can deliver
        // this action to the receiver.
        getActivity().registerReceiver(bindFaceBookReceiver, bindFaceBookFilter, Manifest.permission.BIND_FACEBOOKID, null);
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(loginReceiver);
        getActivity().unregisterReceiver(bindFaceBookReceiver);
        super.onDestroy();
    }

    /**
     * Opens the bind screen only when both the Facebook ID and the customer token extras are
     * non-empty; a broadcast missing either one is ignored.
     */
    BroadcastReceiver bindFaceBookReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG,"bindFaceBookReceiver");
            // 仅台湾市场跳转绑定Facebook
            if (TextUtils.equals(AppController.getMarketID(),"TW") ) {
                String facebookId = intent.getStringExtra("bindfacebookid");
                String customer_token = intent.getStringExtra("customer_token");
                Log.i(TAG,"facebookid="+ facebookId);
                Log.i(TAG,"facebookid token set="+ !TextUtils.isEmpty(customer_token));
                if(!TextUtils.isEmpty(facebookId) &&!TextUtils.isEmpty(customer_token)){
                    BindFacebookIDActivity.startBindFacebookIDActivity(getActivity(),facebookId,customer_token);
                }
            }
        }
    };

    /**
     * Treats both actions the same way: it rereads getIsLogin() instead of checking the action
     * name. The login flag must therefore be updated before either broadcast is sent, which
     * OutlineBtnAction does by calling AppController.Logout() first.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppController.getIsLogin()) {
                cd_login_state.setVisibility(View.VISIBLE);
                cd_logout_state.setVisibility(View.GONE);
                ll_member_summary.setVisibility(View.VISIBLE);
                // Fetches fresh data for the member who just logged in; the logout branch does not
                // fetch anything.
                InitData();
            } else {
                cd_login_state.setVisibility(View.GONE);
                cleanLoginViewData();
                cd_logout_state.setVisibility(View.VISIBLE);
                ll_member_summary.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Binds every view field and sets this as the click listener. PayCard_QR_Img and
     * rlProfile_QRcode get their listeners later, in SetImage and LoadData, and only when the
     * profile has a WWS card.
     */
    public void initView(View view) {
        profileBtn = (Button) view.findViewById(R.id.Profile_profileBtn);
        orderHistoryBtn = (Button) view.findViewById(R.id.Profile_orderHistoryBtn);
        receiverBtn = (Button) view.findViewById(R.id.Profile_receiverBtn);
        pointsBtn = (Button) view.findViewById(R.id.Profile_pointsBtn);
        couponBtn = (Button) view.findViewById(R.id.Profile_cucponBtn);
        logoutBtn = (Button) view.findViewById(R.id.Profile_logoutBtn);
        btnWWSCard = (Button) view.findViewById(R.id.btnWWSCard);
        btnBindFacebookId = (Button) view.findViewById(R.id.btnBindFacebookId);
        btnInvoice = (Button) view.findViewById(R.id.btnInvoice);
        rlProfile_QRcode = (RelativeLayout) view.findViewById(R.id.rlProfile_QRcode);
        rlProfileWechatMem=(RelativeLayout)view.findViewById(R.id.rlProfileWechatMem);
        ll_member_summary=(LinearLayout)view.findViewById(R.id.ll_member_summary);
        MyProfile_WWSCarNoTextView = (TextView) view.findViewById(R.id.MyProfile_WWSCarNoTextView);
        MyProfile_cashBalance = (TextView) view.findViewById(R.id.MyProfile_cashBalance);
        MyProfile_totalPoints = (TextView) view.findViewById(R.id.MyProfile_totalPoints);
        tvMemberNickName = (TextView) view.findViewById(R.id.tvMemberNickName);
        couponBalance=(TextView)view.findViewById(R.id.couponBalance);
        tvIdentity = (TextView) view.findViewById(R.id.tvIdentity);
        PayCard_QR_Img = (ImageView) view.findViewById(R.id.PayCard_QR_Img);
        ivMember = (ImageView) view.findViewById(R.id.ivMember);

        llPoint = view.findViewById(R.id.llPoint);
        llCoupon = view.findViewById(R.id.llCoupon);
        cd_login_state = (CardView) view.findViewById(R.id.cd_login_state);
        cd_logout_state = (CardView) view.findViewById(R.id.cd_logout_state);

        cd_logout_state.setOnClickListener(this);
        profileBtn.setOnClickListener(this);
        orderHistoryBtn.setOnClickListener(this);
        receiverBtn.setOnClickListener(this);
        pointsBtn.setOnClickListener(this);
        couponBtn.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        btnWWSCard.setOnClickListener(this);
        llPoint.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        ivMember.setOnClickListener(this);
        btnBindFacebookId.setOnClickListener(this);
        btnInvoice.setOnClickListener(this);


        viewProfile = (RelativeLayout) view.findViewById(R.id.viewProfile);
        viewProfile.setOnClickListener(this);
        viewOrderHistory = (RelativeLayout) view.findViewById(R.id.viewOrderHistory);
        viewOrderHistory.setOnClickListener(this);
        viewReceiver = (RelativeLayout) view.findViewById(R.id.viewReceiver);
        viewReceiver.setOnClickListener(this);
        viewPoints = (RelativeLayout) view.findViewById(R.id.viewPoints);
        viewPoints.setOnClickListener(this);
        viewCucpon = (RelativeLayout) view.findViewById(R.id.viewCucpon);
        viewCucpon.setOnClickListener(this);
        viewLogout = (RelativeLayout) view.findViewById(R.id.viewLogout);
        viewLogout.setOnClickListener(this);
        viewWWSCard = (RelativeLayout) view.findViewById(R.id.viewWWSCard);
        viewWWSCard.setOnClickListener(this);
        viewInvoice = (RelativeLayout) view.findViewById(R.id.viewInvoice);
        viewInvoice.setOnClickListener(this);
        viewBindFaceBook = (RelativeLayout) view.findViewById(R.id.viewBindFaceBook);
        viewBindFaceBook.setOnClickListener(this);
        // The WWS card row appears for market IDs TW, TH and HK. In those markets the bind row
        // appears only while no Facebook ID is stored, and all other markets hide both rows.
        // LoadData checks the bind row again, but only for TW.
        if (TextUtils.equals("TW", AppController.getMarketID()) ||  TextUtils.equals("TH",AppController.getMarketID()) || TextUtils.equals("HK",AppController.getMarketID())) {
            viewWWSCard.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(AppController.getFacebookID())){
                viewBindFaceBook.setVisibility(View.VISIBLE);
            }else{
                viewBindFaceBook.setVisibility(View.GONE);
            }
        } else {
            viewWWSCard.setVisibility(View.GONE);
            viewBindFaceBook.setVisibility(View.GONE);
        }
        Profile_LanguageBtn = (Button) view.findViewById(R.id.Profile_LanguageBtn);
        Profile_LanguageBtn.setOnClickListener(this);
        viewLanguage = (RelativeLayout) view.findViewById(R.id.viewLanguage);
        viewLanguage.setOnClickListener(this);

        Profile_ContactBtn = (Button) view.findViewById(R.id.Profile_ContactBtn);
        Profile_ContactBtn.setOnClickListener(this);
        viewContact = (RelativeLayout) view.findViewById(R.id.viewContact);
        viewContact.setOnClickListener(this);

    }

    /**
     * Reads the login state at tap time, not when the listeners were attached. When logged in, the
     * full action map applies and any ID not listed does nothing. When logged out, only
     * logout/exit, language and contact work; every other tap, including on cd_logout_state, opens
     * LoginActivity through the default case.
     */
    public void onClick(View view) {
        int i = view.getId();
        if (AppController.getIsLogin()) {
            switch (i) {
                case R.id.Profile_profileBtn:
                    MyInfoBtnAction();
                    break;
                case R.id.Profile_orderHistoryBtn:
                    MyOrderBtnAction();
                    break;
                case R.id.Profile_receiverBtn:
                    MyAddressBtnAction();
                    break;
                case R.id.Profile_pointsBtn:
                    MyIntegralBtnAction();
                    break;
                case R.id.Profile_cucponBtn:
                    MyCouponBtnAction();
                    break;
                case R.id.Profile_LanguageBtn:
                    LanguageBtnAction();
                    break;
                case R.id.Profile_logoutBtn:
                    OutlineBtnAction();
                    break;
                case R.id.Profile_ContactBtn:
                    ContactUs();
                    break;
                case R.id.viewPoints:
                    MyIntegralBtnAction();
                    break;
                case R.id.viewProfile:
                    MyInfoBtnAction();
                    break;
                case R.id.viewOrderHistory:
                    MyOrderBtnAction();
                    break;
                case R.id.viewReceiver:
                    MyAddressBtnAction();
                    break;
                case R.id.viewCucpon:
                    MyCouponBtnAction();
                    break;
                case R.id.viewLogout:
                    OutlineBtnAction();
                    break;
                case R.id.viewWWSCard:
                    registerWWsCard();
                    break;
                case R.id.btnWWSCard:
                    registerWWsCard();
                    break;
                case R.id.viewLanguage:
                    LanguageBtnAction();
                    break;
                case R.id.viewContact:
                    ContactUs();
                    break;
                case R.id.PayCard_QR_Img:
                    QRcodeBtnAction();
                    break;
                case R.id.rlProfile_QRcode:
                    QRcodeBtnAction();
                    break;
                case R.id.llPoint:
                    MyIntegralBtnAction();
                    break;
                case R.id.llCoupon:
                    MyCouponBtnAction();
                    break;
                case R.id.btnInvoice:
                    RegisterInvoice();
                    break;
                case R.id.viewInvoice:
                    RegisterInvoice();
                    break;
                case R.id.viewBindFaceBook:
                    btnBindFacebook();
                    break;
                case R.id.btnBindFacebookId:
                    btnBindFacebook();
                    break;
                case R.id.cd_logout_state:
                    LoginAction();
                    break;
            }
        } else {
            switch (i) {
                case R.id.Profile_logoutBtn:
                    OutlineBtnAction();
                    break;
                case R.id.viewLogout:
                    OutlineBtnAction();
                    break;
                case R.id.Profile_LanguageBtn:
                    LanguageBtnAction();
                    break;
                case R.id.viewLanguage:
                    LanguageBtnAction();
                    break;
                case R.id.Profile_ContactBtn:
                    ContactUs();
                    break;
                case R.id.viewContact:
                    ContactUs();
                    break;
                // Covers every view not listed above, so a newly added clickable view sends
                // logged-out users to login unless it gets its own case.
                default:
                    LoginAction();
                    break;
            }
        }
    }

    private void btnBindFacebook(){
        startActivity(new Intent(getActivity(), BindFacebookActivity.class));
    }

    /**
     * Opens the pay screen with the card number kept from the last WWS profile load.
     */
    private void QRcodeBtnAction() {
        Intent i = new Intent(getActivity(), PayByCardActivity.class);
        i.putExtra("code", wwsCard);
        getActivity().startActivity(i);
    }

    /**
     * Fills the screen from a fetched profile. WWS members get the card number, a clickable QR row
     * and a QR image; other members have the row hidden. It is called only from
     * GetProfileDataTask, with a non-null result, while the fragment is attached.
     */
    public void LoadData(Customer result) {
        if (result.isWWS == true) {
            rlProfile_QRcode.setVisibility(View.VISIBLE);
            rlProfile_QRcode.setOnClickListener(this);
            wwsCard = result.wWSCard;
            MyProfile_WWSCarNoTextView.setText(wwsCard);
            // Must run before SetImage, because it sets the sizes that QRImageTool uses when it
            // creates the image.
            SetScreenSize();
            SetImage(wwsCard);
        } else {
            rlProfile_QRcode.setVisibility(View.GONE);
        }

        if (result.isWeChat == true) {
            rlProfileWechatMem.setVisibility(View.VISIBLE);
        } else {
            rlProfileWechatMem.setVisibility(View.GONE);
        }

        // 台湾市场判断是否需要绑定facebook
        if (TextUtils.equals("TW", AppController.getMarketID())) {
            if(TextUtils.isEmpty(AppController.getFacebookID())){
                viewBindFaceBook.setVisibility(View.VISIBLE);
            }else{
                viewBindFaceBook.setVisibility(View.GONE);
            }
        }
        // intValue truncates toward zero, so 123.9 shows as 123. LoadPoints writes this same view,
        // so the task that finishes last decides the number shown.
        MyProfile_totalPoints.setText("" + new Double(result.point).intValue());
        MyProfile_cashBalance.setText(String.valueOf(result.balance));
        tvMemberNickName.setText(result.nickName);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Public entry that fetches again without showing the progress dialog, because only
     * onCreateView creates it.
     */
    public void ReloadData() {
        InitData();
    }

    public void MyInfoBtnAction() {
        Intent Intent = new Intent();
        Intent.setClass(getActivity(), ProfileActivity.class);
        startActivity(Intent);
    }

    public void MyOrderBtnAction() {
        Intent Intent = new Intent();
        Intent.setClass(getActivity(), OrderHistoryActivity.class);
        startActivity(Intent);
    }

    public void MyAddressBtnAction() {
        Intent Intent = new Intent();
        Intent.setClass(getActivity(), ReceiverActivity.class);
        startActivity(Intent);
    }

    public void MyIntegralBtnAction() {
        Intent Intent = new Intent();
        Intent.setClass(getActivity(), PointsActivity.class);
        startActivity(Intent);
    }

    public void MyCouponBtnAction() {
        startActivity(new Intent(getActivity(), CouponActivity.class));
    }

    public void LanguageBtnAction() {
        startActivity(new Intent(getActivity(), LanguageActivity.class));
    }

    public void registerWWsCard() {
        startActivity(new Intent(getActivity(), RegisterWWSActivity.class));
    }

    public void LoginAction() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
    public   void RegisterInvoice(){
        startActivity(new Intent(getActivity(), RegisterInvoiceActivity.class));
    }

    /**
     * One button with two meanings. When logged in it asks to confirm and then logs out; when
     * logged out it asks to confirm and then exits the app.
     */
    public void OutlineBtnAction() {
        if (AppController.getIsLogin()) {
            new android.app.AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.ProgressDialog_Title)).setMessage(getResources().getString(R.string.ProgressDialog_logout)).setPositiveButton(getResources().getString(R.string.ProgressDialog_confir), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the login state before broadcasting, so loginReceiver sees
                    // getIsLogin() as false and switches to the logged-out card. LogoutTask then
                    // handles the Facebook session in the background.
                    AppController.Logout();
                    showToast(R.string.ProgressDialog_logout_success);
                    getActivity().sendBroadcast(new Intent("logout_successful"));
                    new LogoutTask().execute();
                }
            }).setNegativeButton(getResources().getString(R.string.ProgressDialog_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
        } else {
            new android.app.AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.ProgressDialog_Title)).setMessage(getResources().getString(R.string.ProgressDialog_finish)).setPositiveButton(getResources().getString(R.string.ProgressDialog_confir), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Finishes the host activity. On SDK levels above 7 it then opens the home
                    // screen and ends the process with System.exit(0); on older levels it calls
                    // restartPackage. Any exception thrown along the way is caught and ignored.
                    getActivity().finish();
                    try {
                        if (Build.VERSION.SDK_INT > 7) {
                            Log.e(TAG, "退出应用");
                            Intent i = new Intent("android.intent.action.MAIN");
                            i.addCategory("android.intent.category.HOME");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            System.exit(0);
                        } else {
                            ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).restartPackage(getActivity().getPackageName());
                        }
                    } catch (Exception e) {
                    }
                }
            }).setNegativeButton(getResources().getString(R.string.ProgressDialog_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            }).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches again each time the fragment is shown. Hide and show transactions call
        // onHiddenChanged, not onResume, so data would otherwise stay stale.
        if (!hidden) {
            InitData();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Maps the resolution bucket to QR sizes: side = factor × 500, and barcode width = side × a
     * multiplier for that bucket. Bucket 2 gives a 300 × 300 QR with barcode width (int)(300 ×
     * 1.57) = 471, and bucket 4 gives 500 × 500 with 700. Any other bucket value leaves
     * QRImageTool's current sizes unchanged.
     */
    public void SetScreenSize() {
        int resolution = ResolutionUtil.GetCurrentResolution(getActivity().getWindowManager());
        // 1: 480档, 2: 720档, 3: 900档, 4: 1080档
        switch (resolution) {
            case 2: {
                QRImageTool.setQrWidth((int) (SCREEN_PER_720 * 500.0));
                QRImageTool.setQrHeight((int) (SCREEN_PER_720 * 500.0));
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.57));
                break;
            }

            case 1: {
                QRImageTool.setQrWidth((int) (SCREEN_PER_480 * 500.0));
                QRImageTool.setQrHeight((int) (SCREEN_PER_480 * 500.0));
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.44));
                break;
            }
            case 3: {
                QRImageTool.setQrWidth((int) (SCREEN_PER_900 * 500.0));
                QRImageTool.setQrHeight((int) (SCREEN_PER_900 * 500.0));
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.4));
                break;

            }
            case 4: {
                QRImageTool.setQrWidth((int) (SCREEN_PER_1080 * 500.0));
                QRImageTool.setQrHeight((int) (SCREEN_PER_1080 * 500.0));
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.4));
                break;

            }
        }

    }

    /**
     * Scale factors relative to the 1080 bucket, multiplied by the base size of 500 in
     * SetScreenSize. As instance fields they are set before any method runs, even though they are
     * declared below it.
     */
    private double SCREEN_PER_720 = 0.6;
    private double SCREEN_PER_480 = 0.4;
    private double SCREEN_PER_900 = 0.8;
    private double SCREEN_PER_1080 = 1.0;

    /**
     * Draws the card number as a QR bitmap at the sizes SetScreenSize set. It then makes the image
     * visible and clickable, because cleanLoginViewData hides it and removes its listener on
     * logout.
     */
    public void SetImage(String barCode) {
        Bitmap qrcode = QRImageTool.createQRImage(barCode);
        PayCard_QR_Img.setVisibility(View.VISIBLE);
        PayCard_QR_Img.setOnClickListener(this);
        PayCard_QR_Img.setImageBitmap(qrcode);
    }

    /**
     * Adds up the points of every record and drops the fraction only at the end. For example, 10.5
     * + 20.7 = 31.2 shows as 31. A null list shows 0.
     */
    private void LoadPoints(VectorPoint objs) {
        Double totalPoints = 0.0;
        if (objs != null) {
            for (int i = 0; i < objs.size(); i++) {
                Point point = objs.get(i);
                totalPoints += point.points;
            }
        }
        String value = "" + totalPoints.intValue();
        MyProfile_totalPoints.setText(value);
    }

    private void ContactUs() {
        startActivity(new Intent(getActivity(), ContactUsActivity.class));
    }

    /**
     * Passes the token and language ID to GetPoints; a null result still reaches LoadPoints, which
     * then shows 0.
     */
    public class GetPointsTask extends AsyncTask<String, Void, VectorPoint> {
        protected VectorPoint doInBackground(String... parms) {
            return AppController.GetAppFuncClient().GetPoints(parms[0], parms[1]);
        }

        protected void onPostExecute(VectorPoint result) {
            LoadPoints(result);
        }
    }
    /**
     * Uses a new AppsFunc client and only the token. Market CN asks for the WeChat coupon list and
     * every other market asks for the FB list.
     */
    public  class GetCouponListTask extends AsyncTask<String, Void, VectorCouponMaster> {
        protected VectorCouponMaster doInBackground(String... parms) {
            AppsFunc appsFunc = new AppsFunc();
            VectorCouponMaster couponMaster;
            if (AppController.GetMarketID().equals("CN")) {
                couponMaster = appsFunc.GetWeixinCouponByCustomer(parms[0]);
            }else {
                couponMaster = appsFunc.GetFBByCustomer(parms[0]);
            }
            return couponMaster;

        }

        protected void onPostExecute(VectorCouponMaster result) {

            // Counts only coupons with status 1. A null result is logged and shows 0, because
            // couponNum was reset after the previous load.
            if (result != null) {
                for (CouponMaster Obj : result) {
                    if (Obj.status == 1) {
                        couponNum++;
                    }
                }
            } else {
                Log.d(TAG, "couponMaster==null");
            }

            couponBalance.setText(couponNum.toString());
            // Reset right after display so the next load does not add to this count.
            couponNum = 0 ;

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    public class GetProfileDataTask extends AsyncTask<String, Void, Customer> {
        /**
         * Returns null without calling the service when the network is unavailable; onPostExecute
         * treats null as nothing to show and leaves the views and dialog as they are.
         */
        protected Customer doInBackground(String... parms) {
            if (!isNetAvailable()) {
                return null;
            } else {
                return AppController.GetAppFuncClient().GetProfile(parms[0], parms[1]);
            }
        }

        protected void onPostExecute(Customer result) {
            // A result that comes after the fragment has left its activity is dropped.
            if (result != null && getActivity() != null) {
                LoadData(result);
            }
        }
    }

    /**
     * For markets other than CN, logs out of the Facebook login session in the background when a
     * Facebook profile is current. CN skips this entirely, and onPostExecute does nothing.
     */
    public class LogoutTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (TextUtils.equals(AppController.GetMarketID(),"CN")) {
                return  null;
            } else {
                if (Profile.getCurrentProfile() != null) {
                    LoginManager.getInstance().logOut();
                }
                return null;
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }
}

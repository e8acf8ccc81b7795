/*
 * Drives the checkout summary screen: it shows an order's lines and totals, lets the shopper pick
 * shipping, payment method, coupons, promotion codes and point, e-money or birthday discounts, and
 * then confirms and pays the order. The shipping, payment and discount choices are written into
 * AppController's shared settings, and PrepareOrder sends them to the web service. The Order that
 * comes back replaces _order and refreshes the views. Bind must run after the layout is inflated,
 * because the other setup methods read the view fields it fills. Paying runs from payAction
 * through ConfirmOrderByPaymethodTask, whose result map and on-hand check choose Alipay, WeChat
 * Pay, PayPal, a browser payment page or a cash-on-delivery confirmation screen. When the host
 * intent carries an orderNumber extra, most editing controls are hidden.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.CouponMaster;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.FensaLio.WebServices.AppsFunc.PreOrdByOptChanShop;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartPromotionCode;
import com.alipay.sdk.app.PayTask;
import com.fenbetec.eshop2016android.Activity.InvoiceGroupActivity;
import com.fenbetec.eshop2016android.Activity.OrderCODComfirActivity;
import com.fenbetec.eshop2016android.Activity.OrderHistoryActivity;
import com.fenbetec.eshop2016android.Activity.OrderSubmitActivity;
import com.fenbetec.eshop2016android.Activity.PaymentActivity;
import com.fenbetec.eshop2016android.Activity.PaypalVerifyPaymentActivity;
import com.fenbetec.eshop2016android.Activity.PickingShopActivity;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.SelReceiverActivity;
import com.fenbetec.eshop2016android.Adapter.OrderDetail_GoodListAdapter;
import com.fenbetec.eshop2016android.Adapter.OrderPromotionCodeAdapter;
import com.fenbetec.eshop2016android.AlipayPay.PayResult;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.ConvertTool;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;
import com.fenbetec.eshop2016android.wxapi.PackageReqHandler;
import com.fenbetec.eshop2016android.wxapi.WeixinConfig;
import com.fenbetec.eshop2016android.wxapi.WeixinTool;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements three listener interfaces. onClick serves the promotion-code add button, the
 * RadioGroup callback serves the shipping group, and the CompoundButton callback serves the
 * discount checkboxes. The payment radio group gets its own anonymous listener in
 * PayMethodSeetting instead.
 */
public class CheckOutSummaryFragment extends BaseFragment  implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener  {
    private static final String TAG = "CheckOutSummaryFragment";
    /**
     * Action of the broadcast sent after an order is cancelled, and after a confirmed order passes
     * the on-hand check just before payment starts.
     */
    public static final String CHECKOUT_ACITON = "checkout";
    /**
     * Message code that CallAlipay's worker thread posts to mHandler along with the Alipay result
     * map. The handler accepts SDK_AUTH_FLAG but does nothing with it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The order on screen. Instant sets it, and every successful prepare replaces it in
     * PrepareOrderByWebChoiceShopCallBack. Bind and the prepare methods dereference it without a
     * null check, so the fragment needs a non-null order before its view is built.
     */
    Order _order;

    private ListView listView;   //罗列商品

    private ListView promotionCodelistView;
    private LinearLayout ll_promotion_code_listview;
    private LinearLayout ll_Promotion_Code;
    private OrderDetail_GoodListAdapter currAdapter;
    String _remark = "";

    /**
     * Signed Alipay order string. ConfirmOrderByPaymethodTask fills it on its background thread,
     * and CallAlipay reads it once onPostExecute decides to pay with KQF.
     */
    String _payinfo = "";

    /**
     * Activity handed to the Alipay PayTask. payAction sets it only for the KQF method, just
     * before the confirm task starts.
     */
    public Activity   _alipayContext;

    EditText _labRemark;
    private RadioGroup paymethodGroup;
    private RadioButton KQFpay;
    private RadioButton TENpay;//微信付
    private RadioButton Paypal;//paypal

    private RadioButton VISA_MASTER;
    private RadioButton COD;//货到付款
    private RadioButton checkout_summary_HK_COD;
    private RadioButton checkout_summary_HK_COD_Cash;
    private RadioButton seven_eleven;//7-11

    private ProgressDialog mProgress = null;                 //提示框
    private LinearLayout couponPanl;                         //优惠券

    /**
     * Result of CheckOrderOnhand from the last confirmation. Only the value "Y" lets onPostExecute
     * go on to Alipay, WeChat Pay, PayPal or the HK COD success screen.
     */
    private String _checkOnHandstat = "";
    /**
     * Payment type sent with the next prepare. checkIsUseDiscount stores the selected method code
     * here, while the discount checkboxes store "GAL". Later prepares started by shipping changes
     * reuse whatever value was stored last.
     */
    private String _paymentType = "";

    /**
     * Allowed amounts from the last terms response, stored by LoadTerms. The prepare path reads
     * fresh terms again instead of using these fields.
     */
    private double canUseCashBalance;
    private double canUseEmoney;
    private double canUsePoints;

    //other
    private RadioGroup shippingGroup;
    private RadioButton shippingStore;
    private RadioButton shippingDoor;
    /**
     * Receiver GUID that PrepareOrderTask sends only for door delivery, where the ship type is the
     * empty string. This class reads it but never assigns it.
     */
    public String receiverGUid = null;
    private LinearLayout linReceiver_stores;
    private LinearLayout shippingSelectPanl;
    private LinearLayout receiverStorePanl;
    private LinearLayout receiverDoorPanl;

    //receiver stores
    private TextView labReceiverName_store;
    private TextView labTel_store;
    private TextView labDisplayAddress_store;


    private LinearLayout invoicePanl;   //invoice
    View rootFragment;
    /**
     * The value -1, like any value other than 2 or 3, means no invoice carrier. InvoiceSetting
     * then hides both carrier labels, and payAction sends three empty invoice strings.
     */
    public int invoiceType = -1;                  // 2=mobile, 3=chuangshan
    /**
     * Sent as the fourth confirm-task parameter when invoiceType is 2. When it is 3, the
     * identifier and title below go in the fifth and sixth parameters instead.
     */
    public String invoice2Barcode = "";
    public String invoice3Identifier = "";
    public String invoice3Title = "";

    /**
     * Kept so that setHeaderFooterView can remove the old totals footer before adding a fresh one
     * on each reload.
     */
    View orderlistFooterView;

    /**
     * Called after every promotion-code list load without a null check. setOnRefreshListener must
     * therefore run before any code is added or removed.
     */
    OnRefreshListener listenerCallBack;

    /**
     * PayPal settings fetched in the background for a confirmed PAY order. onPostExecute reads
     * return_code, orderid, total_amount, currency and config_client_id from it.
     */
    JSONObject jsonConfig = null;

    /**
     * Factory that keeps the order in a plain field rather than in the fragment arguments. The log
     * lines only trace the shipping and payment values the order came with.
     */
    public static CheckOutSummaryFragment Instant(Order order) {
        CheckOutSummaryFragment fragment = new CheckOutSummaryFragment();

        if (order != null) {
            Log.i(TAG, "shippingType==" + order.shippingType);
            Log.i(TAG, "paymentID==" + order.paymentID);
            Log.i(TAG, "paymentName==" + order.paymentName);
        }
        fragment._order = order;

        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (_order != null) {
            Log.i(TAG, "shippingType==" + _order.shippingType);
            Log.i(TAG, "paymentID==" + _order.paymentID);
            Log.i(TAG, "paymentName==" + _order.paymentName);
        }

        // A non-empty orderNumber extra switches on the mode the code calls isLocalActivity. In
        // that mode the coupon, promotion-code, discount, invoice and shipping-choice inputs stay
        // hidden, and the remark cannot be edited. Reading the extra needs the fragment to be
        // attached, since getActivity is used.
        orderNumber = getActivity().getIntent().getStringExtra("orderNumber");

    }



    @Override
    public void onResume() {
        // Reports the tag as the screen name through the base class each time the fragment comes
        // back to the foreground.
        sendScreenName(TAG);

        super.onResume();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. Bind and the later callbacks look up their
        // views through rootFragment.
        rootFragment = inflater.inflate(R.layout.fragment_checkout_summary, container, false);


        listView = (ListView) rootFragment.findViewById(R.id.checkout_listview);
        promotionCodelistView = (ListView) rootFragment.findViewById(R.id.promotionCode_listview);
        ll_promotion_code_listview = (LinearLayout) rootFragment.findViewById(R.id.ll_promotion_code_listview);

        // The item list is built before Bind wires the rest of the screen. Both read _order, but
        // only LoadOrderListView tolerates a null order.
        LoadOrderListView();

        Bind(rootFragment);

        return rootFragment;
    }


    private String orderNumber;

    public void LoadOrderListView() {
        // Nothing is shown when the order or its detail list is missing, and the list keeps its
        // layout height.
        if ( _order == null || _order.orderDetails == null) { return; }

        // A new adapter is built on every call, so a refreshed order from
        // PrepareOrderByWebChoiceShopCallBack replaces the old rows completely.
        currAdapter = new OrderDetail_GoodListAdapter(this.getActivity(), _order.orderDetails);
        // Header and footer are added before setAdapter, so ListView wraps the adapter. Positions
        // and counts below therefore include the header row and the footer row.
        setHeaderFooterView();

        listView.setAdapter(currAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItem goes through the wrapping adapter, so the header and footer rows are
                // filtered out next by their position.
                OrderDetail good = (OrderDetail) parent.getAdapter().getItem(position);

                // Position 0 is the header and the last position is the footer; taps on either are
                // ignored.
                if(position == 0 || position == parent.getCount() - 1){
                    return ;
                }else {
                    if (good.sku != null) {
                        // Rows whose style ID equals this fixed code never open a product page.
                        if (!"01006900001".equals(good.sku.styleID) ){
                            // The part before the first "/", or the whole name when it has none.
                            int slashIndex = good.sku.displayName.indexOf("/");
                            // For a display name "Shirt/Red/M" the style name passed on is
                            // "Shirt". A name without a slash, such as "Shirt", is passed
                            // unchanged.
                            String styleName = slashIndex < 0 ? good.sku.displayName : good.sku.displayName.substring(0, slashIndex);
                            ProductPageActivity.startProductPageActivity(parent.getContext(), good.sku.styleID, styleName);
                        }
                    }
                }
            }
        });
        // Sizes the list to the full height of its rows, header and footer included, so the list
        // does not scroll on its own.
        fixListViewHeight(listView);
    }

    /**
     * Adds the column header only once and rebuilds the totals footer on every call. Repeated
     * loads therefore show the latest quantity and amount without stacking footers. Does nothing
     * when the fragment is detached.
     */
    public void setHeaderFooterView(){
        if(getActivity()==null){

        }else {
            LayoutInflater inflater=LayoutInflater.from(getActivity());
            //add header
            if(listView.getHeaderViewsCount() == 0){
                View header = inflater.inflate(R.layout.order_detail_list_header, null, false);
                setHeaderViewWeight(header);
                listView.addHeaderView(header);
            }
            // Only the footer kept in orderlistFooterView is removed. The header stays, since
            // nothing in it comes from the order.
            if(listView.getFooterViewsCount() > 0 && orderlistFooterView!=null){
                listView.removeFooterView(orderlistFooterView);

            }
            orderlistFooterView = inflater.inflate(R.layout.order_detail_list_footer, null, false);
            TextView totalQty = (TextView) orderlistFooterView.findViewById(R.id.orderDetail_list_totalQty);

            TextView amount=(TextView) orderlistFooterView.findViewById(R.id.OrderDetail_list_totalGoodsAmount);
            // Quantity and amount come from the current _order, and ConvertTool formats the
            // amount.
            totalQty.setText(String.valueOf(_order.totalQty));
            amount.setText(ConvertTool.ConvertDouble(_order.totalAmount));
            setFooterViewWidth(orderlistFooterView);
            //add footer after adapter set
            listView.addFooterView(orderlistFooterView);
        }
    }
    /**
     * Gives the four header columns fixed pixel widths as shares of the screen width: 43, 25, 13
     * and 19 percent. On a 1080-pixel-wide screen that is 464, 270, 140 and 205 pixels after
     * truncation, which is one pixel short of the full width.
     */
    public void setHeaderViewWeight(View header){
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics dp =new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dp);
        int width=dp.widthPixels;
        double width_td=width*1.0;
        LinearLayout OrderDetail_goodHeader=(LinearLayout)header.findViewById(R.id.OrderDetail_goodHeader);
        LinearLayout OrderDetail_priceHeader=(LinearLayout)header.findViewById(R.id.OrderDetail_priceHeader);
        LinearLayout OrderDetail_countHeader=(LinearLayout)header.findViewById(R.id.OrderDetail_countHeader);
        LinearLayout OrderDetail_subTotalHeader=(LinearLayout)header.findViewById(R.id.OrderDetail_subTotalHeader);

        LinearLayout.LayoutParams lp_Header1=(LinearLayout.LayoutParams)OrderDetail_goodHeader.getLayoutParams();
        LinearLayout.LayoutParams lp_Header2=(LinearLayout.LayoutParams)OrderDetail_priceHeader.getLayoutParams();
        LinearLayout.LayoutParams lp_Header3=(LinearLayout.LayoutParams)OrderDetail_countHeader.getLayoutParams();
        LinearLayout.LayoutParams lp_Header4=(LinearLayout.LayoutParams)OrderDetail_subTotalHeader.getLayoutParams();

        // setFooterViewWidth uses the same four shares. Both sets must stay equal, or the header
        // and footer columns stop lining up.
        lp_Header1.width=(int)(width_td*0.43);
        lp_Header2.width=(int)(width_td*0.25);
        lp_Header3.width=(int)(width_td*0.13);
        lp_Header4.width=(int)(width_td*0.19);

        OrderDetail_goodHeader.setLayoutParams(lp_Header1);
        OrderDetail_priceHeader.setLayoutParams(lp_Header2);
        OrderDetail_countHeader.setLayoutParams(lp_Header3);
        OrderDetail_subTotalHeader.setLayoutParams(lp_Header4);

    }

    /**
     * Applies the header's width shares to the footer's four cells, which are looked up under the
     * footer IDs.
     */
    public void setFooterViewWidth(View footer){
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics dp =new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dp);
        int width=dp.widthPixels;
        double width_td=width*1.0;
        LinearLayout OrderDetail_goodHeader=(LinearLayout)footer.findViewById(R.id.OrderDetail_goodFooter);
        LinearLayout OrderDetail_priceHeader=(LinearLayout)footer.findViewById(R.id.OrderDetail_priceFooter);
        LinearLayout OrderDetail_countHeader=(LinearLayout)footer.findViewById(R.id.OrderDetail_countFooter);
        LinearLayout OrderDetail_subTotalHeader=(LinearLayout)footer.findViewById(R.id.OrderDetail_subtotalFooter);

        LinearLayout.LayoutParams lp_Header1=(LinearLayout.LayoutParams)OrderDetail_goodHeader.getLayoutParams();
        LinearLayout.LayoutParams lp_Header2=(LinearLayout.LayoutParams)OrderDetail_priceHeader.getLayoutParams();
        LinearLayout.LayoutParams lp_Header3=(LinearLayout.LayoutParams)OrderDetail_countHeader.getLayoutParams();
        LinearLayout.LayoutParams lp_Header4=(LinearLayout.LayoutParams)OrderDetail_subTotalHeader.getLayoutParams();

        lp_Header1.width=(int)(width_td*0.43);
        lp_Header2.width=(int)(width_td*0.25);
        lp_Header3.width=(int)(width_td*0.13);
        lp_Header4.width=(int)(width_td*0.19);

        OrderDetail_goodHeader.setLayoutParams(lp_Header1);
        OrderDetail_priceHeader.setLayoutParams(lp_Header2);
        OrderDetail_countHeader.setLayoutParams(lp_Header3);
        OrderDetail_subTotalHeader.setLayoutParams(lp_Header4);
    }

    //解析listview动态测量高度
    public void fixListViewHeight(ListView view) {
        // Measures each row the adapter returns with an unspecified measure spec (0) and sets the
        // list height to the sum plus the dividers between rows. For three rows of 100 pixels and
        // a 2-pixel divider, the height is 300 + 2 × 2 = 304.
        ListAdapter adapter = view.getAdapter();
        // Without an adapter there is nothing to measure, and the height is left as it was.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each row is built fresh, with no recycled view, only so its measured height can be
            // read.
            View listItem = adapter.getView(i, null, view);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Dividers sit only between rows, so there is one fewer divider than rows.
        params.height = totalHeight + view.getDividerHeight() * (adapter.getCount() - 1);
        view.setLayoutParams(params);
    }

    /**
     * Hides the coupon panel in orderNumber mode, and also while the current time is earlier than
     * a fixed date parsed below. Otherwise it loads the order's coupon in the background, and
     * LoadCouponData fills or hides the panel.
     */
    public void CouponSetting() {
        boolean isLocalActivity = false;
        if (!TextUtils.isEmpty(orderNumber)) {
            isLocalActivity = true;

        }
        if(isLocalActivity){
            couponPanl.setVisibility(View.GONE);
        }else {

            String sendOk = "";
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
            java.util.Date currSend = new java.util.Date(System.currentTimeMillis());
            DateFormat d = new SimpleDateFormat("yyyyMMdd");
            Date dt = null;
            try {
                dt = d.parse("20151216");
            } catch (Exception e) {
                Log.i("dateErr", e.toString());
            }

            // compareTo is negative only when the current time is earlier than the parsed date,
            // and that case hides the panel.
            int a = currSend.compareTo(dt);
            if (a < 0) {
                sendOk = "Y";
            }
            if (sendOk.equals("Y")) {
                couponPanl.setVisibility(View.GONE);
            } else {
                new GetCouponDataTask().execute();

            }
        }

    }
    /**
     *  GetCoupon async task
     */
    public class GetCouponDataTask extends AsyncTask<Void, Void, CouponMaster> {

        /**
         * Returns null when there is no network. Otherwise it asks the service for the coupon that
         * fits the order's suitableCouponItem, using the stored token.
         */
        @Override
        protected CouponMaster doInBackground(Void... Void) {
            if(!isNetAvailable()){
                return null;
            }
            return AppController.GetAppFuncClient().GetWeixinCouponByItem(AppController.GetToken(),_order.suitableCouponItem);

        }

        @Override
        protected void onPostExecute(CouponMaster couponMaster) {

            // A null result shows the network toast. The call below still runs, and LoadCouponData
            // then hides the panel.
            if (couponMaster == null) {
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
            }
            LoadCouponData(couponMaster);


        }

    }

    /**
     * Hides the panel when no coupon or no end date came back. Otherwise it fills the threshold,
     * value and end-date labels, with amounts formatted for the current market.
     */
    public void LoadCouponData(CouponMaster couponMaster) {
        if (couponMaster == null || couponMaster.toDate == null) {

            couponPanl.setVisibility(View.GONE);
        }
        else {
            final TextView txtXXXCoupon = (TextView) rootFragment.findViewById(R.id.check_summary_coupon_XXX);
            final TextView txtYCoupon = (TextView) rootFragment.findViewById(R.id.check_summary_coupon_canUse);
            final TextView txtToDate = (TextView) rootFragment.findViewById(R.id.check_summary_coupon_todate);

            // The threshold text is written only when the threshold is above 1. A smaller
            // threshold keeps the label's layout text.
            if (couponMaster.xXX > 1) {
                txtXXXCoupon.setText(getString(R.string.Coupon_man) + ConvertTool.ConvertCoupon(couponMaster.xXX, AppController.GetMarketID(), true) + getString(R.string.Coupon_use));
            }

            txtYCoupon.setText(ConvertTool.ConvertCoupon(couponMaster.y, AppController.GetMarketID(), false));


            txtToDate.setText(String.valueOf(ConvertTool.ConvertCouponDate(couponMaster.toDate)));
        }
    }

    /**
     * In orderNumber mode the promotion-code area is hidden. Otherwise the entry box and add
     * button are bound, and taps on the button reach onClick.
     */
    public void DiscountSetting(){
        boolean isLocalActivity = false;
        if (!TextUtils.isEmpty(orderNumber)) {
            isLocalActivity = true;

        }
        if(isLocalActivity){
            ll_Promotion_Code=(LinearLayout)rootFragment.findViewById(R.id.ll_Promotion_Code);
            ll_Promotion_Code.setVisibility(View.GONE);
        }else {
            promtionCodeEditText= (EditText)rootFragment.findViewById(R.id.checkout_summary_discountEditText);
            promtionCodeAddBtn=(Button)rootFragment.findViewById(R.id.checkout_summary_discountAddBtn);
            promtionCodeAddBtn.setOnClickListener(this);
        }

    }



    /**
     * Must be called before any promotion-code list loads, because GetPromotionCodeListTask calls
     * the listener unconditionally.
     */
    public void setOnRefreshListener(OnRefreshListener listener){
        listenerCallBack=listener;

    }

    // interface of callback
    public interface OnRefreshListener {
        /**
         * Called after each promotion-code list reload, including the case where the list has
         * become empty.
         */
        abstract public void onRefreshAction();
    }

    @Override
    public void onClick(View v) {
        // Only the promotion-code add button is handled here; any other view ID falls through.
        switch (v.getId()){

            case R.id.checkout_summary_discountAddBtn:
                // The length check runs on the raw text. Input made only of spaces therefore
                // passes and is sent trimmed to an empty string.
                if(promtionCodeEditText.getText().toString().length()==0){
                    Toast.makeText(getActivity(), R.string.addCouponFail, Toast.LENGTH_SHORT).show();
                }else {
                    AddPromtionCodeTask task=new AddPromtionCodeTask();
                    task.execute(promtionCodeEditText.getText().toString().trim());
                }

                break;
        }
    }

    /**
     * Status "0" means the code was accepted, and the list is reloaded for the order machine GUID.
     * Any other value, including null after a lost network, shows the failure toast.
     */
    public void AddPromtionCodeCallBack(String result){
        if(TextUtils.equals(result,"0")) {
            Toast.makeText(getActivity(), R.string.addCouponSuccess, Toast.LENGTH_SHORT).show();
            GetPromotionCodeListTask task = new GetPromotionCodeListTask();
            task.execute(AppController.getOrderMachineGuid());
        }else {
            Toast.makeText(getActivity(), R.string.addCouponFail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes one code for the current machine GUID and token. On status "0" the list is fetched
     * again; any other status changes nothing visible.
     */
    private class RemovePromotionCodeTask extends AsyncTask<String,Void,String>{

        @Override
        protected String doInBackground(String... params) {
            String promotionCode = params[0];
            return AppController.GetAppFuncClient().RemovePromotion(promotionCode,AppController.getOrderMachineGuid(),AppController.GetToken());
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
            if(!TextUtils.isEmpty(status)&&TextUtils.equals(status, "0")){
                GetPromotionCodeListTask task=new GetPromotionCodeListTask();
                task.execute(AppController.getOrderMachineGuid());
            }
        }
    }

    /**
     * Lists the codes attached to the given machine GUID. A non-empty list is shown with a delete
     * callback that starts RemovePromotionCodeTask, while null or an empty list hides both list
     * containers.
     */
    private  class GetPromotionCodeListTask extends AsyncTask<String,Void,VectorShoppingCartPromotionCode>{

        @Override
        protected VectorShoppingCartPromotionCode doInBackground(String... params) {
            String machineGuid = params[0];
            return AppController.GetAppFuncClient().ListShoppingCartPromotionCode(machineGuid);
        }

        @Override
        protected void onPostExecute(VectorShoppingCartPromotionCode vectorShoppingCartPromotionCodes) {
            super.onPostExecute(vectorShoppingCartPromotionCodes);
            if(vectorShoppingCartPromotionCodes!=null&&vectorShoppingCartPromotionCodes.size()>0){

                ll_promotion_code_listview.setVisibility(View.VISIBLE);
                promotionCodelistView.setVisibility(View.VISIBLE);
                OrderPromotionCodeAdapter adapter = new OrderPromotionCodeAdapter(getActivity(), vectorShoppingCartPromotionCodes);
                // Each delete goes through RemovePromotionCodeTask, which on success runs this
                // task again, so the list always shows the server's current codes.
                adapter.setDelPromotionCodeOnClick(new OrderPromotionCodeAdapter.DelPromotionCodeOnClick() {
                    @Override
                    public void delPromotionCode(String promotionCode) {
                        RemovePromotionCodeTask task=new RemovePromotionCodeTask();
                        task.execute(promotionCode);
                    }
                });
                promotionCodelistView.setAdapter(adapter);
            }else {
                ll_promotion_code_listview.setVisibility(View.GONE);
                promotionCodelistView.setVisibility(View.GONE);

            }
            // Runs in both branches, so the host hears about every reload, even one that ends with
            // no codes.
            listenerCallBack.onRefreshAction();
        }
    }


    private EditText promtionCodeEditText;
    private Button promtionCodeAddBtn;
    /**
     * Sends the code with the order machine GUID and token, and returns null without network. The
     * result goes to AddPromtionCodeCallBack.
     */
    public class AddPromtionCodeTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            String promtionCode = params[0];
            return AppController.GetAppFuncClient().AddPromotionCode(promtionCode,AppController.getOrderMachineGuid(),AppController.GetToken());
        }

        @Override
        protected void onPostExecute(String status) {
            // With no network, both the network toast and, through the callback, the failure toast
            // appear.
            if(status==null){
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
            }
            AddPromtionCodeCallBack(status);


        }

    }

    /**
     * Discount checkboxes. They are assigned only in UseDiscountSetting, which LoadTerms calls, so
     * they stay null until the first terms response has been parsed.
     */
    private LinearLayout usePointsPanl;
    private CheckBox usePoints;
    private CheckBox useEmoney;
    private CheckBox useCashBalance;
    private CheckBox useBirthday;                             //使用生日折扣

    /**
     * Shows the payment radio buttons allowed for the market ID, checks a default, and stores its
     * code in AppController. It then listens on the payment group. The listener keeps the stored
     * code in step with the checked button and, outside orderNumber mode, prepares the order again
     * with that code so the totals follow the method.
     */
    public void PayMethodSeetting() {

        if (_order != null) {
            Log.i(TAG, "shippingType==" + _order.shippingType);
            Log.i(TAG, "paymentID==" + _order.paymentID);
            Log.i(TAG, "paymentName==" + _order.paymentName);
        }
        if (AppController.getMarketID().equals("CN")) {
            KQFpay.setVisibility(View.VISIBLE);
            TENpay.setVisibility(View.VISIBLE);
            KQFpay.setChecked(true);
            AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_KQF));
        } else if (AppController.getMarketID().equals("HK")) {
            // For an HK order with status B, whether the payment ID is PAY decides which COD
            // button shows. PayPal stays the default either way.
            if ("B".equalsIgnoreCase(_order.statusID)) {
                if ("PAY".equalsIgnoreCase(_order.paymentID)) {
                    checkout_summary_HK_COD.setVisibility(View.GONE);
                    checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
                    Paypal.setVisibility(View.VISIBLE);
                    Paypal.setChecked(true);
                    AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));

                } else {
                    checkout_summary_HK_COD.setVisibility(View.VISIBLE);
                    checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
                    Paypal.setVisibility(View.VISIBLE);
                    Paypal.setChecked(true);
                    AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
                }
            } else if (AppController.getMarketID().equals("TH")) {
                Paypal.setVisibility(View.VISIBLE);
                VISA_MASTER.setVisibility(View.VISIBLE);
                if(shippingDoor.isChecked()){
                    checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
                }else {
                    checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
                }
            }else {
                // Other HK orders take the COD variant from the shipping radio Bind set earlier:
                // store pickup shows one button, door delivery the other.
                if (shippingStore.isChecked()) {
                    checkout_summary_HK_COD.setVisibility(View.VISIBLE);
                    checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
                } else if (shippingDoor.isChecked()) {
                    checkout_summary_HK_COD.setVisibility(View.GONE);
                    checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
                }
                Paypal.setVisibility(View.VISIBLE);
                Paypal.setChecked(true);
                AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
            }

        } else if (AppController.getMarketID().equals("TW")) {

            // TW offers card, COD and the paymethod_711 method. It defaults to the card button and
            // stores the FOC code as a literal rather than through a string resource.
            VISA_MASTER.setVisibility(View.VISIBLE);
            COD.setVisibility(View.VISIBLE);
            seven_eleven.setVisibility(View.VISIBLE);

            VISA_MASTER.setChecked(true);
            AppController.setSelectedPaymethod("FOC");
        } else if (AppController.getMarketID().equals("MY")) {

            // MY offers only the card button, which Bind relabels, and stores KPY as the default.
            VISA_MASTER.setVisibility(View.VISIBLE);
            VISA_MASTER.setChecked(true);
            AppController.setSelectedPaymethod( "KPY");

            // request ipay88
        } else if (AppController.getMarketID().equals("TH")) {
            VISA_MASTER.setVisibility(View.VISIBLE);
            Paypal.setVisibility(View.VISIBLE);
            // In TH, cash on delivery is offered only when the total is at least 500. A total of
            // 499.99 hides it, while 500 shows it.
            if(_order.totalAmount<500){
                checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
            }else {
                checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
            }

            Paypal.setChecked(true);
            Paypal.setText("Paypal");
            AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));

        }else if (AppController.getMarketID().equals("ME")) {
            // ME checks the card button but stores no payment code here, so the stored method
            // keeps its earlier value until the user changes the selection.
            VISA_MASTER.setVisibility(View.VISIBLE);
            checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
            VISA_MASTER.setChecked(true);
        }else {
            // Any other market shows only PayPal and stores the PAY code.
            Paypal.setVisibility(View.VISIBLE);
            Paypal.setChecked(true);
            AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));

        }
        // The group is looked up here rather than in Bind. payAction reads it, so payAction
        // depends on this method having run.
        paymethodGroup = (RadioGroup) rootFragment.findViewById(R.id.checkout_summary_paymethodGroup);
        paymethodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 获取变更后的选中项的ID
                if (checkedId == KQFpay.getId()) {

                    AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_KQF));

                } else if (checkedId == TENpay.getId()) {
                    AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_TEN));
                } else if (checkedId == Paypal.getId()) {
                    AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
                } else if (checkedId == VISA_MASTER.getId()) {
                    AppController.setSelectedPaymethod(getString(R.string.paymethod_KPY));
                } else if (checkedId == COD.getId()) {
                    AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
                } else if (checkedId == seven_eleven.getId()) {
                    AppController.setSelectedPaymethod(getString(R.string.paymethod_711));

                } else if (checkedId == checkout_summary_HK_COD.getId()) {
                    // Both HK cash buttons map to the same COD code. Which one was picked matters
                    // only in payAction's HK door-delivery check, which reads the buttons
                    // directly.
                    AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
                } else if (checkedId == checkout_summary_HK_COD_Cash.getId()) {
                    AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
                }
                boolean isLocalActivity = false;
                if (!TextUtils.isEmpty(orderNumber)) {
                    isLocalActivity = true;

                }
                // In orderNumber mode the new method is stored, but no prepare is sent.
                if(!isLocalActivity){
                    checkIsUseDiscount(AppController.getSelectedPaymethod());
                }

            }
        });


    }

    /**
     * Starts with door delivery checked and the store and shipping-choice panels hidden. Bind
     * attaches the shipping listener later, so this check sends no prepare.
     */
    public void ReceiverSetting(){
        receiverStorePanl.setVisibility(View.GONE);
        shippingSelectPanl.setVisibility(View.GONE);
        shippingDoor.setChecked(true);
    }

    /**
     * Handles the shipping group. A switch shows the matching receiver panel, adjusts which
     * cash-on-delivery buttons each market offers, resets the stored payment method and ship type,
     * and prepares the order again on the server.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == shippingDoor.getId()){
            receiverDoorPanl.setVisibility(View.VISIBLE);
            receiverStorePanl.setVisibility(View.GONE);
            // Door delivery in HK swaps the store COD button for the cash COD button.
            if(AppController.getMarketID().equals("HK")){
                checkout_summary_HK_COD.setVisibility(View.GONE);
                checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
            }else if(AppController.getMarketID().equals("TH")){

                // Same 500 threshold as in PayMethodSeetting, checked against the current order
                // total.
                if(_order.totalAmount<500){
                    checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
                }else {
                    checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);
                }
            }else if (AppController.getMarketID().equals("ME")) {
                // ME checks the card button but stores PAY as a literal.
                VISA_MASTER.setChecked(true);

                AppController.setSelectedPaymethod("PAY");
                checkout_summary_HK_COD_Cash.setVisibility(View.VISIBLE);

            }
            // When PayPal is visible it becomes the choice, and the ship type is cleared. When
            // PayPal is hidden, the method falls back to COD with ship type S.
            if(Paypal.getVisibility()==View.VISIBLE&&!Paypal.isChecked()) {
                Paypal.setChecked(true);
                AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
                AppController.setShipType("");
            }else if(Paypal.getVisibility()==View.VISIBLE&&Paypal.isChecked()) {
                AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
                AppController.setShipType("");
            }else {
                AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
                AppController.setShipType("S");
            }

            PrepareOrder();
        }else if(checkedId == shippingStore.getId()){
            receiverDoorPanl.setVisibility(View.GONE);
            receiverStorePanl.setVisibility(View.VISIBLE);
            if(AppController.getMarketID().equals("HK")){
                checkout_summary_HK_COD.setVisibility(View.VISIBLE);
                checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
            }else if(AppController.getMarketID().equals("TH")){

                checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
            }else if (AppController.getMarketID().equals("ME")) {
                VISA_MASTER.setChecked(true);

                AppController.setSelectedPaymethod("PAY");
                checkout_summary_HK_COD_Cash.setVisibility(View.GONE);
            }
            // Store pickup always ends with ship type S, whichever payment method was picked.
            if( Paypal.getVisibility()==View.VISIBLE&&!Paypal.isChecked()) {
                Paypal.setChecked(true);
                AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
            }else if(Paypal.getVisibility()==View.VISIBLE&&Paypal.isChecked()) {
                AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
            }
            AppController.setShipType("S");
            PrepareOrder();
        }
    }



    /**
     * Copies the receiver name, mobile and address from _order into the store-pickup panel.
     * PrepareOrderByWebChoiceShopCallBack calls it again after each prepare.
     */
    public void SetReceiverStore(){
        labReceiverName_store.setText(_order.receiverName);
        labTel_store.setText(_order.mobile);
        labDisplayAddress_store.setText(_order.address);
    }

    /**
     * Only TW, outside orderNumber mode, shows the invoice panel. The carrier label shown follows
     * invoiceType, and tapping the setting row opens InvoiceGroupActivity with the current type.
     */
    public void InvoiceSetting(){
        if (AppController.GetMarketID().equals("TW")) {

            boolean isLocalActivity = false;
            if (!TextUtils.isEmpty(orderNumber)) {
                isLocalActivity = true;

            }

            if(!isLocalActivity){
                invoicePanl.setVisibility(View.VISIBLE);

                if (invoiceType == 2) {
                    invoice2.setVisibility(View.VISIBLE);
                    invoice3.setVisibility(View.GONE);
                } else if (invoiceType == 3) {
                    invoice2.setVisibility(View.GONE);
                    invoice3.setVisibility(View.VISIBLE);
                } else {
                    invoice2.setVisibility(View.GONE);
                    invoice3.setVisibility(View.GONE);
                }

                invoiceSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InvoiceGroupActivity.startInvActivity(getActivity(), invoiceType);
                    }
                });
            }
        }
    }
    //views
    private TextView goodsAmountTotal;
    private TextView money;
    private TextView pointRedeemCash;
    private TextView cashBalance;
    private TextView shippingFee;
    private TextView totalAmount;
    private TextView totalPoint;
    private Button payNowBtn;
    private View invoiceSetting;
    private TextView invoice2;
    private TextView invoice3;
    LinearLayout linReceiver;
    LinearLayout linPaymethod;
    /**
     * Looks up the views, then runs the setup steps in a fixed order: receiver, shipping choice,
     * coupon, promotion code, payment methods, remark, invoice and terms. Totals, buttons and the
     * payment description follow. The shipping radios are set before the shipping listener is
     * attached, so their initial state causes no prepare call.
     */
    public void Bind(View view) {
        goodsAmountTotal = (TextView) view.findViewById(R.id.checkout_summary_goodsAmountTotal);
        money = (TextView) view.findViewById(R.id.checkout_summary_money);
        pointRedeemCash = (TextView) view.findViewById(R.id.checkout_summary_PointRedeemCash);
        cashBalance = (TextView) view.findViewById(R.id.checkout_summary_cashBalance);
        shippingFee = (TextView) view.findViewById(R.id.checkout_summary_ShippingFee);
        totalAmount = (TextView) view.findViewById(R.id.checkout_summary_TotalAmount);
        totalPoint = (TextView) view.findViewById(R.id.checkout_summary_TotalPoint);
        payNowBtn=(Button) view.findViewById(R.id.btnPaynowOrder);
        invoicePanl=(LinearLayout) view.findViewById(R.id.checkout_summary_invoicePanl);
        // Stays hidden until InvoiceSetting decides otherwise.
        invoicePanl.setVisibility(View.GONE);
        invoiceSetting=view.findViewById(R.id.invoiceSetting);
        invoice2=(TextView) view.findViewById(R.id.invoice2);
        invoice3=(TextView) view.findViewById(R.id.invoice3);
        invoice3.setVisibility(View.GONE);
        couponPanl = (LinearLayout) view.findViewById(R.id.checkout_summary_couponPanl);

        // ##### other
        linReceiver_stores = (LinearLayout) view.findViewById(R.id.linReceiver_stores);
        shippingGroup = (RadioGroup) view.findViewById(R.id.checkout_summary_shippingGroup);
        shippingStore = (RadioButton)view.findViewById(R.id.checkout_summary_shippingStore);
        shippingDoor = (RadioButton)view.findViewById(R.id.checkout_summary_shippingDoor);
        shippingSelectPanl = (LinearLayout)view.findViewById(R.id.check_summary_shippingMethod);
        receiverStorePanl = (LinearLayout)view.findViewById(R.id.check_summary_shippingPanel_HK);
        receiverDoorPanl = (LinearLayout)view.findViewById(R.id.check_summary_shippingPanel_CN);

        // ####### Receiver stores
        labReceiverName_store = (TextView) view.findViewById(R.id.labReceiverName_store);
        labTel_store = (TextView) view.findViewById(R.id.labTel_store);
        labDisplayAddress_store = (TextView) view.findViewById(R.id.labDisplayAddress_store);

        KQFpay = (RadioButton) view.findViewById(R.id.checkout_summary_KQFpay);
        TENpay = (RadioButton) view.findViewById(R.id.checkout_summary_TENpay);
        Paypal = (RadioButton) view.findViewById(R.id.checkout_summary_PayPal);
        checkout_summary_HK_COD_Cash=(RadioButton) view.findViewById(R.id.checkout_summary_HK_COD_Cash);
        VISA_MASTER = (RadioButton) view.findViewById(R.id.checkout_summary_visaMaster);
        // MY and ME reuse the card button with their own icon, and MY also replaces its text.
        if (AppController.getMarketID().equals("MY")) {
            Drawable drawable = getResources().getDrawable(R.drawable.ipay88);
            // setCompoundDrawables draws nothing without bounds, so the drawable's own minimum
            // size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            VISA_MASTER.setCompoundDrawables(drawable, null, null, null);
            VISA_MASTER.setText("IPAY88 online payment");
        }else if(AppController.getMarketID().equals("ME")){
            Drawable drawable = getResources().getDrawable(R.drawable.cca);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            VISA_MASTER.setCompoundDrawables(drawable, null, null, null);
        }
        COD = (RadioButton) view.findViewById(R.id.checkout_summary_huodaofukuan);
        checkout_summary_HK_COD = (RadioButton) view.findViewById(R.id.checkout_summary_HK_COD);
        seven_eleven = (RadioButton) view.findViewById(R.id.checkout_summary_sevenEleveone);


        _labRemark = (EditText) view.findViewById(R.id.check_summary_orderRemark);
        linReceiver=(LinearLayout)view.findViewById(R.id.linReceiver);
        linPaymethod=(LinearLayout)view.findViewById(R.id.linPaymethod);

        SetReceiverStore();

        ReceiverSetting();
        boolean isLocalActivity = false;

        if (!TextUtils.isEmpty(orderNumber)) {
            isLocalActivity = true;

        }

        // For HK or MY outside orderNumber mode, the order's shipping type picks the radio. Both
        // "s" and "S" mean store pickup because of toUpperCase.
        if (!isLocalActivity && (AppController.GetMarketID().equals("HK") || AppController.GetMarketID().equals("MY")) && _order.shippingType != null) {

            if (
                    "S".equals(_order.shippingType.toUpperCase())) {
                receiverStorePanl.setVisibility(View.VISIBLE);
                receiverDoorPanl.setVisibility(View.GONE);
                shippingStore.setChecked(true);
                shippingDoor.setChecked(false);
            } else {
                receiverStorePanl.setVisibility(View.GONE);
                receiverDoorPanl.setVisibility(View.VISIBLE);
                shippingStore.setChecked(false);
                shippingDoor.setChecked(true);
            }
        }

        // Seeds the shared ship type from the order, so the first prepare uses it even in markets
        // without a shipping choice.
        AppController.setShipType(_order.shippingType);
        // The shipping-choice panel and its listener exist only for HK, MY, TH and ME, outside
        // orderNumber mode.
        if ((AppController.GetMarketID().equals("HK") || AppController.GetMarketID().equals("MY")||AppController.getMarketID().equals("TH") || AppController.getMarketID().equals("ME"))&&!isLocalActivity) {
            shippingSelectPanl.setVisibility(View.VISIBLE);
            shippingGroup.setOnCheckedChangeListener(this);
            linReceiver_stores.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the shop picker for a result, passing the order's receiver GUID.
                    // Because the host activity starts it, the result arrives there rather than in
                    // this fragment.
                    Intent cityIntent = new Intent(getActivity(), PickingShopActivity.class);
                    cityIntent.putExtra("pickUp", 1);
                    cityIntent.putExtra("receiverGUid", _order.receiverGuid);
                    getActivity().startActivityForResult(cityIntent, 0);
                }
            });
        }

        // PayMethodSeetting has to follow the shipping setup, because several markets read the
        // shipping radios to decide which cash-on-delivery buttons to show.
        CouponSetting();
        DiscountSetting();
        PayMethodSeetting();
        // The remark can be edited only outside orderNumber mode.
        if (TextUtils.isEmpty(orderNumber)) {
            _labRemark.setText(_order.remark);
        } else {
            _labRemark.setHint("");
            _labRemark.setEnabled(false);
        }

        InvoiceSetting();
        // Terms are fetched only outside orderNumber mode, so the discount checkboxes are never
        // bound in that mode.
        if(TextUtils.isEmpty(orderNumber)){
            GetOrderTermsTask task=new GetOrderTermsTask();
            task.execute(_order.iD);
        }
        //bind data
        goodsAmountTotal.setText(String.valueOf(_order.goodsAmount));
        // These summary totals use plain String.valueOf, unlike the currency-formatted labels
        // further down.
        money.setText(String.valueOf(_order.cashCoupon));
        pointRedeemCash.setText(String.valueOf(_order.pointRedeemCash));
        cashBalance.setText(String.valueOf(_order.cashBalance));
        shippingFee.setText(String.valueOf(_order.shippingFee));
        totalAmount.setText(String.valueOf(_order.totalAmount));
        totalPoint.setText(String.valueOf(_order.totalPoints));

        payNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayNowBtnAction();
            }
        });

        if (_order == null) { return; }

        // The payment row gets a listener but is hidden right after, so the method is chosen
        // through the radio group instead.
        linPaymethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PaymentActivity.class);
                intent.putExtra("mode", 1);
                ((Activity)v.getContext()).startActivityForResult(intent, 0);
            }
        });
        linPaymethod.setVisibility(View.GONE);



        // Outside orderNumber mode, the receiver row opens SelReceiverActivity for a result, with
        // the order ID.
        if (TextUtils.isEmpty(orderNumber)) {
            linReceiver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SelReceiverActivity.class);
                    intent.putExtra("mode", 1);
                    intent.putExtra("orderID", _order.iD);
                    ((Activity)v.getContext()).startActivityForResult(intent, 0);
                }
            });
        }

        TextView labOrderNumber = (TextView) view.findViewById(R.id.labOrderNumber);
        TextView labOrderAmount = (TextView) view.findViewById(R.id.labOrderAmount);
        TextView labOrderQty = (TextView) view.findViewById(R.id.labOrderQty);
        TextView labOrderShippingFee = (TextView) view.findViewById(R.id.labOrderShippingFee);
        TextView labOrderStatus = (TextView) view.findViewById(R.id.labOrderStatus);

        // Currency format of the China locale, so 12.5 shows as the yuan sign followed by 12.50.
        final NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);

        labOrderNumber.setText(_order.iD);
        labOrderAmount.setText( nf.format(_order.totalAmount) );
        labOrderQty.setText( Integer.toString(_order.totalQty) );
        labOrderShippingFee.setText(nf.format(_order.shippingFee));
        labOrderStatus.setText(_order.statusName);

        TextView labReceiverName = (TextView) view.findViewById(R.id.labReceiverName);
        TextView labTel = (TextView) view.findViewById(R.id.labTel);
        TextView labDisplayAddress = (TextView) view.findViewById(R.id.labDisplayAddress);

        labReceiverName.setText(_order.receiverName);
        labTel.setText(_order.mobile);
        labDisplayAddress.setText(_order.address);

        Button btnCheckOut = (Button)  view.findViewById(R.id.btnCheckOut);
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payAction();
            }
        });


        Button btnCancelOrder = (Button)  view.findViewById(R.id.btnCancelOrder);
        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelCustomerOrderTask task = new CancelCustomerOrderTask();
                task.execute(_order.iD);
            }
        });
        if("B".equalsIgnoreCase(_order.statusID)){
            payNowBtn.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.GONE);
        }
        else if("I".equalsIgnoreCase(_order.statusID)){
            btnCancelOrder.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.VISIBLE);
        }
        else{
            btnCancelOrder.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
        }

        TextView txtPayMethodName = (TextView) view.findViewById(R.id.txtPayMethodName);
        TextView txtPaymethodDesc = (TextView) view.findViewById(R.id.txtPaymethodDesc);

        txtPayMethodName.setText(_order.paymentName);
        txtPayMethodName.setText("");
        // The description follows the method stored in AppController, which PayMethodSeetting has
        // just set. An empty value shows the choose-a-method toast instead.
        String paymethodID = AppController.getSelectedPaymethod();
        if (!TextUtils.isEmpty(paymethodID)) {
            if (paymethodID.equals(getResources().getString(R.string.paymethod_COD))) {
                //货到付款
                txtPayMethodName.setText(getResources().getString(R.string.paymethod_COD_title));
                txtPaymethodDesc.setText(getResources().getString(R.string.paymethod_COD_desc));
            } else if (paymethodID.equals(getResources().getString(R.string.paymethod_KQF))) {
                txtPayMethodName.setText(getResources().getString(R.string.paymethod_KQF_title));
                txtPaymethodDesc.setText(getResources().getString(R.string.paymethod_KQF_desc));
            } else if (paymethodID.equals(getResources().getString(R.string.paymethod_TEN))) {
                //微信支付
                txtPayMethodName.setText("微信支付");
                txtPaymethodDesc.setText("微信支付");
            } else if (paymethodID.equals(getResources().getString(R.string.paymethod_PAY))) {
                if (!AppController.GetMarketID().equals("MY")) {
                    txtPayMethodName.setText("PayPal");
                    txtPaymethodDesc.setText(R.string.CheckOut_paypalMethod);
                } else {
                    txtPayMethodName.setText("iPay88");
                    txtPaymethodDesc.setText("iPay88 online payment service.");
                }

            } else {
                // For any other code, the order's own payment ID decides whether a COD or KQF
                // description is shown.
                txtPayMethodName.setText(_order.paymentName);
                txtPaymethodDesc.setText("");
                String textCOD = getResources().getString(R.string.paymethod_COD);
                if (_order.paymentID.equalsIgnoreCase(textCOD)) {
                    txtPaymethodDesc.setText(getResources().getString(R.string.paymethod_COD_desc));
                }
                String textKQF = getResources().getString(R.string.paymethod_KQF);
                if (textKQF.equals(_order.paymentID)) {
                    txtPaymethodDesc.setText(getResources().getString(R.string.paymethod_KQF_desc));
                }
            }
        } else {
            showToast(R.string.choosePaymentMethod);
        }

    }

    /**
     * Reads the radios into AppController's ship type and payment method and checks that a method
     * and a receiver exist. It then starts ConfirmOrderByPaymethodTask with the order ID, remark,
     * method and three invoice strings, and HK COD adds the ship type as a seventh value. The
     * market and method together pick the branch; a combination no branch covers starts no task.
     */
    public void payAction() {
        String shipType = "";
        // With neither shipping radio checked, shipType stays empty and the stored ship type is
        // not changed.
        if(shippingDoor.isChecked()){
            shipType= "";
            AppController.setShipType("");
        }else if(shippingStore.isChecked()){
            shipType= "S";
            AppController.setShipType("S");
        }

        // The checked radio decides the method, in this order of precedence. If none is checked,
        // the stored method is cleared.
        if (KQFpay.isChecked()) {
            AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_KQF));
        } else if (TENpay.isChecked()) {
            AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_TEN));
        } else if (Paypal.isChecked()) {
            AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_PAY));
        } else if (VISA_MASTER.isChecked()) {
            // The card button means FOC in TW and KPY in every other market.
            if (TextUtils.equals("TW", AppController.getMarketID())) {
                AppController.setSelectedPaymethod(getString(R.string.paymethod_FOC));
            } else {
                AppController.setSelectedPaymethod(getString(R.string.paymethod_KPY));
            }
        } else if (COD.isChecked()) {
            AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
        } else if (seven_eleven.isChecked()) {
            AppController.setSelectedPaymethod(getString(R.string.paymethod_711));
        } else if (checkout_summary_HK_COD.isChecked()) {
            AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
        } else if (checkout_summary_HK_COD_Cash.isChecked()) {
            AppController.setSelectedPaymethod(getString(R.string.paymethod_COD));
        } else {
            AppController.setSelectedPaymethod("");
        }

        if (TextUtils.isEmpty(AppController.getSelectedPaymethod())) {
            showToast(R.string.choosePaymentMethod);
            return;
        } else {

            // In HK, the store COD button cannot be combined with door delivery.
            if(TextUtils.equals("HK",AppController.getMarketID())&&shippingDoor.isChecked()&&checkout_summary_HK_COD.isChecked()){
                showToast(R.string.errShippDoorByCOD);
                return;
            }
            // COD orders get no progress dialog. All other methods show one until the payment flow
            // closes it.
            if(!AppController.getSelectedPaymethod().equals(getResources().getString(R.string.paymethod_COD)))
            {
                mProgress = showProgress(getActivity(), null, getResources().getString(R.string.paying), false, true);
            }

            // A second check on the payment group. The progress dialog shown above is closed
            // before returning.
            if (paymethodGroup.getCheckedRadioButtonId() == -1) {
                closeProgress();
                Log.i(TAG, "请选择支付方式");
                Toast.makeText(getActivity(), R.string.choosePaymentMethod, Toast.LENGTH_SHORT).show();
                return;
            } else {

                String remark = "";
                if (_labRemark.getText().toString().length() != 0) {
                    remark = _labRemark.getText().toString();
                }

                // Payment stops when the order's receiver GUID equals the all-zero GUID, the same
                // constant PrepareOrderTask sends when it has no receiver to use.
                if (_order != null && "00000000-0000-0000-0000-000000000000".equalsIgnoreCase(_order.receiverGuid)) {
                    closeProgress();
                    Toast.makeText(getActivity(), R.string.Receiver_Input, Toast.LENGTH_LONG).show();
                    return;
                }
                Log.i(TAG, "AppController.getSelectedPaymethod()==" + AppController.getSelectedPaymethod());
                Log.i(TAG, "AppController.GetMarketID()==" + AppController.GetMarketID());
                //invoice  ="INMOB", INVSN/INVTL"
                if (AppController.getSelectedPaymethod().equals(getResources().getString(R.string.paymethod_KQF))) {
                    _alipayContext = getActivity();

                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();

                    task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                } else if (AppController.getSelectedPaymethod().equals(getResources().getString(R.string.paymethod_TEN))) {
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                } else if (!"TW".equals(AppController.GetMarketID()) && AppController.getSelectedPaymethod().equals(getResources().getString(R.string.paymethod_PAY))) {
                    // PayPal goes through this branch in every market except TW.
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                } else if (TextUtils.equals("HK", AppController.getMarketID()) && AppController.getSelectedPaymethod().equals(getResources().getString(R.string.paymethod_COD))) {
                    // Only this branch passes the seventh value, the ship type, which
                    // ConfirmOrderByPaymethodTask needs for the HK store-pickup COD shortcut.
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "",shipType);
                } else if (TextUtils.equals("TW", AppController.getMarketID()) &&
                        (getString(R.string.paymethod_COD).equals(AppController.getSelectedPaymethod())
                                || getString(R.string.paymethod_FOC).equals(AppController.getSelectedPaymethod())
                                || getString(R.string.paymethod_711).equals(AppController.getSelectedPaymethod()))) {
                    // TW COD, FOC and the paymethod_711 method send the invoice carrier chosen by
                    // invoiceType.
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    if (invoiceType == 2) {
                        //手机载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), invoice2Barcode, "", "");
                    } else if (invoiceType == 3) {
                        //创善载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", invoice3Identifier, invoice3Title);
                    } else {
                        //没有使用载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                    }
                } else if (TextUtils.equals("MY", AppController.getMarketID()) && getString(R.string.paymethod_KPY).equals(AppController.getSelectedPaymethod())) {
                    // MY card payments carry the same invoice strings as TW.
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    if (invoiceType == 2) {
                        //手机载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), invoice2Barcode, "", "");
                    } else if (invoiceType == 3) {
                        //创善载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", invoice3Identifier, invoice3Title);
                    } else {
                        //没有使用载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                    }
                }else if ((TextUtils.equals("TH", AppController.getMarketID()) && getString(R.string.paymethod_KPY).equals(AppController.getSelectedPaymethod()))||TextUtils.equals("TH", AppController.getMarketID()) && getString(R.string.paymethod_COD).equals(AppController.getSelectedPaymethod())) {
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    if (invoiceType == 2) {
                        //手机载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), invoice2Barcode, "", "");
                    } else if (invoiceType == 3) {
                        //创善载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", invoice3Identifier, invoice3Title);
                    } else {
                        //没有使用载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                    }
                }else if ((TextUtils.equals("ME", AppController.getMarketID()) && getString(R.string.paymethod_KPY).equals(AppController.getSelectedPaymethod()))||TextUtils.equals("ME", AppController.getMarketID()) && getString(R.string.paymethod_COD).equals(AppController.getSelectedPaymethod())) {
                    ConfirmOrderByPaymethodTask task = new ConfirmOrderByPaymethodTask();
                    if (invoiceType == 2) {
                        //手机载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), invoice2Barcode, "", "");
                    } else if (invoiceType == 3) {
                        //创善载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", invoice3Identifier, invoice3Title);
                    } else {
                        //没有使用载具
                        task.execute(_order.iD, remark, AppController.getSelectedPaymethod(), "", "", "");
                    }
                }

            }
        }
    }

    /**
     * The pay-now button and the checkout button both end in payAction.
     */
    public void PayNowBtnAction(){

        payAction();
    }

//use discount setting

    public void LoadTerms(String result) {
        // The terms text must be at least two characters long, and this trim runs outside the try
        // block. The last two characters are dropped and a closing brace is added, so {"A":1,}
        // becomes {"A":1}.
        String tmpText = result.substring(0, result.length() - 2);
        String dataResult = tmpText + "}";
        // Binds the discount checkboxes before any of them is touched below. This is the first
        // place they get assigned.
        UseDiscountSetting();
        Log.i(TAG, "积分json:" + dataResult);
        try {
            // A missing key throws JSONException, which is caught at the end. The boxes after the
            // failing key then stay as they were.
            JSONObject jsonObject = (JSONObject) new JSONTokener(dataResult).nextValue();
            Double reachAmount = jsonObject.getDouble("ReachAmount");
            Double reachPoint = jsonObject.getDouble("ReachPoint");
            Double canUsePoints = jsonObject.getDouble("CanUsePoints");
            Double availablePoints = jsonObject.getDouble("AvailablePoints");
            Double pointRate = jsonObject.getDouble("PointRate");
            Double cashBalance = jsonObject.getDouble("CashBalance");
            Double canUseCashBalance = jsonObject.getDouble("CanUseCashBalance");
            Double Emoney = jsonObject.getDouble("Emoney");
            Double canUseEmoney = jsonObject.getDouble("CanUseEmoney");
            String useBirthdayFlag = jsonObject.getString("UseBirthday");
            // Only these three values are kept in fields. AppController gets the birthday flag, so
            // the next prepare sends it as the promotion key.
            this.canUseCashBalance = canUseCashBalance;
            this.canUseEmoney = canUseEmoney;
            this.canUsePoints = canUsePoints;
            AppController.setUseBirthday(useBirthdayFlag);
            // The points text receives the points, their money value and the points again. With
            // 500 points and a rate of 100, the money is 500 / 100 = 5.0 before ConvertTool
            // formats it.
            if (canUsePoints > 0) {
                usePointsPanl.setVisibility(View.VISIBLE);
                usePoints.setVisibility(View.VISIBLE);
                String strDesc = getActivity().getResources().getString(R.string.Checkout_use_discount_desc);
                int usePointsInt= canUsePoints.intValue();
                String pointRateText=String.valueOf(pointRate);

                Log.i(TAG,"积分转化金额: points=="+usePointsInt+"   PointRate=="+pointRateText+" 金额:"+usePointsInt/pointRate);
                String sMoney=ConvertTool.ConvertDouble(usePointsInt/pointRate, AppController.GetMarketID());
                String desc = String.format(strDesc,usePointsInt, sMoney, usePointsInt);
                usePoints.setText(desc);
            }
            Log.i(TAG,"UseBirthday=="+useBirthdayFlag);
            if (TextUtils.equals(useBirthdayFlag,"Y")){
                usePointsPanl.setVisibility(View.VISIBLE);
                useBirthday.setVisibility(View.VISIBLE);


                String strDesc=getActivity().getResources().getString(R.string.Checkout_useBirthday_desc);
                useBirthday.setText(strDesc);
            }
			// E-money is truncated to an int for both format slots, so 12.8 shows as 12.
			if (canUseEmoney > 0) {
                usePointsPanl.setVisibility(View.VISIBLE);
                useEmoney.setVisibility(View.VISIBLE);
				String strEm = getActivity().getResources().getString(R.string.Checkout_useEmoney_desc);
				int canUseEmoneyInt = canUseEmoney.intValue();
				String desc = String.format(strEm, canUseEmoneyInt, canUseEmoneyInt);
				useEmoney.setText(desc);
			}



            // The panel stays visible when any of the four boxes is visible. That includes the
            // cash balance box, whose visibility this method does not change.
            if (usePoints.getVisibility() == View.VISIBLE
                    || useEmoney.getVisibility() == View.VISIBLE
                    || useCashBalance.getVisibility() == View.VISIBLE||useBirthday.getVisibility()==View.VISIBLE) {
                usePointsPanl.setVisibility(View.VISIBLE);
            } else {
                usePointsPanl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i("check_ex", e.toString());

        }

    }

//use discount setting
public void UseDiscountSetting() {
    // Binds the discount checkboxes and their listeners.
    usePointsPanl = (LinearLayout) rootFragment.findViewById(R.id.check_summary_useDiscountPanl);
    usePoints = (CheckBox) rootFragment.findViewById(R.id.checkout_summaray_usePoints);
    useBirthday=(CheckBox) rootFragment.findViewById(R.id.checkout_summaray_useBirthday);
    useEmoney = (CheckBox) rootFragment.findViewById(R.id.checkout_summaray_useEmoney);
    useCashBalance = (CheckBox) rootFragment.findViewById(R.id.checkout_summaray_useCashBalance);
    // The birthday box gets its listener in every mode. Points and e-money get theirs only outside
    // orderNumber mode, and the cash balance box gets none here.
    useBirthday.setOnCheckedChangeListener(this);
    boolean isLocalActivity = false;

    if (!TextUtils.isEmpty(orderNumber)) {
        isLocalActivity = true;

    }
    if(isLocalActivity){
        usePointsPanl.setVisibility(View.GONE);
    }else {
        usePoints.setOnCheckedChangeListener(this);
        useEmoney.setOnCheckedChangeListener(this);
    }
}

/**
 * True between a birthday toggle that unchecks a checked points box and the points callback that
 * the unchecking fires. It stops that callback from sending a second prepare.
 */
public boolean isBirthdayClick=false;
    /**
     * Each discount box writes its Y/N flag into AppController and prepares again with payment
     * type GAL. The birthday box goes through PrepareUseBirthdayDiscountOrder instead, and it also
     * turns points off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.checkout_summaray_useBirthday:
                String access = isChecked ? "Birthday" : "N";
                // Unchecking fires a callback only for a box that was checked, so the flag is true
                // exactly when that callback is about to arrive.
                isBirthdayClick=usePoints.isChecked();
                usePoints.setChecked(false);
                AppController.setUsePoints("N");
                AppController.setUseBirthday(access);
                // A checked birthday box stores "Birthday" and an unchecked one stores "N". Either
                // value travels as the promotion key of the prepare.
                setUseBirthdayDiscount("GAL");

                break;
            case  R.id.checkout_summaray_usePoints:
                if(isBirthdayClick) {
                    isBirthdayClick=false;
                }else {
                    access = "N";

                    if (isChecked)
                        access = "Y";

                    AppController.setUsePoints(access);
                    checkIsUseDiscount("GAL");
                }

                break;
            case R.id.checkout_summaray_useEmoney:
                access = "N";
                if(isChecked)
                    access="Y";
                AppController.setUseEmoney(access);
                checkIsUseDiscount("GAL");

                break;
            case R.id.checkout_summaray_useCashBalance:
                access = "N";
                if(isChecked)
                    access="Y";
                AppController.setUseBalance(access);
                checkIsUseDiscount("GAL");

                break;

        }
    }

/**
 * Stores the payment type for the coming prepare and starts it. The type stays in _paymentType for
 * later prepares triggered by shipping changes.
 */
public void checkIsUseDiscount(String paymentType) {
    _paymentType = paymentType;
    PrepareOrder();
}
    /**
     * Same as checkIsUseDiscount, but it goes through the birthday variant of the prepare.
     */
    public void setUseBirthdayDiscount(String paymentType){
        _paymentType = paymentType;
        PrepareUseBirthdayDiscountOrder();
    }
    /**
     * When none of e-money, balance or points is set to Y, it prepares at once with zero amounts.
     * Otherwise it first fetches the order terms, and GetOrderTermsOnPrepareOK fills in the
     * allowed amounts before preparing. Parameter order: remark, payment type, points, e-money,
     * cash balance, birthday flag, ship type, order ID.
     */
    public void PrepareOrder() {
        String _useEmoney = AppController.getUseEmoney();
        String _useBalance = AppController.getUseBalance();
        String _usePoints = AppController.getUsePoints();
        String _userUseBirthday=AppController.getUseBirthday();

        String _shipType=AppController.getShipType();
        String orderID = _order.iD;

        String remark = "";
        if (_labRemark.getText().toString().length() != 0) {
            remark = _labRemark.getText().toString();
        }
        if(!TextUtils.equals(_useEmoney, "Y")&&!TextUtils.equals(_useBalance, "Y")&&!TextUtils.equals(_usePoints, "Y")){


            PrepareOrderTask task = new PrepareOrderTask();
            task.execute(remark, _paymentType, "0", "0", "0",_userUseBirthday,_shipType,orderID);

        }else {
            GetOrderTermsOnPrepareTask task = new GetOrderTermsOnPrepareTask();
            task.execute(orderID);
        }

    }

    /**
     * Same flow as PrepareOrder, except that the direct path sends an empty order ID.
     */
    public void PrepareUseBirthdayDiscountOrder(){
        String _useEmoney = AppController.getUseEmoney();
        String _useBalance = AppController.getUseBalance();
        String _usePoints = AppController.getUsePoints();
        String _userUseBirthday=AppController.getUseBirthday();

        String _shipType=AppController.getShipType();
        String orderID = _order.iD;

        String remark = "";
        if (_labRemark.getText().toString().length() != 0) {
            remark = _labRemark.getText().toString();
        }
        if(!TextUtils.equals(_useEmoney, "Y")&&!TextUtils.equals(_useBalance, "Y")&&!TextUtils.equals(_usePoints, "Y")){


            PrepareOrderTask task = new PrepareOrderTask();
            task.execute(remark, _paymentType, "0", "0", "0",_userUseBirthday,_shipType,"");

        }else {
            GetOrderTermsOnPrepareTask task = new GetOrderTermsOnPrepareTask();
            task.execute(orderID);
        }
    }

    /**
     * Builds the prepare request from the eight string parameters plus the language, token and
     * machine GUID held by AppController. It returns the service's recalculated order, or null
     * without network.
     */
    private class PrepareOrderTask extends AsyncTask<String, Void, Order> {
        @Override
        protected Order doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            String remark = params[0];
            String paymentType = params[1];
            // The amounts arrive as strings. Callers pass "0" or the integer strings built in
            // GetOrderTermsOnPrepareOK, so they parse as plain numbers.
            double points = Double.valueOf(params[2]);
            double emoney = Double.valueOf(params[3]);
            double cashBalance = Double.valueOf(params[4]);
            String promotionKey=params[5];
            String shipType=params[6];
            String orderID = params[7];


            PreOrdByOptChanShop preOrdByOptChanShop = new PreOrdByOptChanShop();
            // ########## Shop to Shop ##########

            preOrdByOptChanShop.langID = AppController.GetCurrentLangID();
            preOrdByOptChanShop.customerToken = AppController.GetToken();
            preOrdByOptChanShop.machineGuid = AppController.getOrderMachineGuid();

            // The stored receiver GUID is used only for door delivery. Store pickup, or a null
            // receiver, sends the all-zero GUID instead.
            if(receiverGUid!=null&&"".equals(shipType)) {
                preOrdByOptChanShop.receiverGuid = receiverGUid;
            }else {
                String receiverGuid = "00000000-0000-0000-0000-000000000000";
                preOrdByOptChanShop.receiverGuid = receiverGuid;
            }
            preOrdByOptChanShop.remark = remark;
            preOrdByOptChanShop.paymethodID = paymentType;
            preOrdByOptChanShop.points = points;
            preOrdByOptChanShop.pointsSpecified = true;
            preOrdByOptChanShop.emoney = emoney;
            preOrdByOptChanShop.emoneySpecified = true;
            preOrdByOptChanShop.cashBalance = cashBalance;
            preOrdByOptChanShop.cashBalanceSpecified = true;
            preOrdByOptChanShop.promotionKey=promotionKey;
            preOrdByOptChanShop.channelID = 0;
            preOrdByOptChanShop.channelIDSpecified = true;
            preOrdByOptChanShop.shippingtype=shipType;
            preOrdByOptChanShop.orderID=orderID;
            Order order = AppController.GetAppFuncClient().PrepareOrderByOptionsChannelShop(preOrdByOptChanShop);

            return order;
        }

        @Override
        protected void onPostExecute(Order ordr) {
            // The loader is closed first, so a null result needs only the network toast.
            ShowLoading(false);
            if(ordr==null){
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
                return;
            }
            Log.i(TAG, "shippingType == " + ordr.shippingType);
            Log.i(TAG, "shippingType == " + ordr.paymentName);
            PrepareOrderByWebChoiceShopCallBack(ordr);

        }

    }

    /**
     * Swaps in the returned order and redraws what depends on it: item list and footer, store
     * panel, totals and receiver labels. The shipping radios, payment radios and discount boxes
     * keep the state the user left them in.
     */
    public void PrepareOrderByWebChoiceShopCallBack(Order ordr) {
        if (ordr == null){
            ShowLoading(false);
            return;
        }
        _order = ordr;
        LoadOrderListView();
        SetReceiverStore();
        goodsAmountTotal.setText(String.valueOf(_order.goodsAmount));
        money.setText(String.valueOf(_order.cashCoupon));
        pointRedeemCash.setText(String.valueOf(_order.pointRedeemCash));
        cashBalance.setText(String.valueOf(_order.cashBalance));
        shippingFee.setText(String.valueOf(_order.shippingFee));
        totalAmount.setText(String.valueOf(_order.totalAmount));
        totalPoint.setText(String.valueOf(_order.totalPoints));


        TextView labOrderAmount = (TextView) rootFragment.findViewById(R.id.labOrderAmount);
        TextView labOrderShippingFee = (TextView) rootFragment.findViewById(R.id.labOrderShippingFee);

        final NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);

        labOrderAmount.setText( nf.format(_order.totalAmount) );
        labOrderShippingFee.setText(nf.format(_order.shippingFee));
        TextView labReceiverName = (TextView) rootFragment.findViewById(R.id.labReceiverName);
        TextView labTel = (TextView) rootFragment.findViewById(R.id.labTel);
        TextView labDisplayAddress = (TextView) rootFragment.findViewById(R.id.labDisplayAddress);

        labReceiverName.setText(_order.receiverName);
        labTel.setText(_order.mobile);
        labDisplayAddress.setText(_order.address);


        // When the cash balance box is visible, its text is refreshed from fresh terms. The null
        // check covers the case where terms never loaded and the boxes were never bound.
        if(useCashBalance!=null&&useCashBalance.getVisibility()==View.VISIBLE) {
            GetOrderTermsOnPrepareAfterTask task = new GetOrderTermsOnPrepareAfterTask();
            task.execute(_order.iD);
        }


        ShowLoading(false);
    }

    /**
     * Turns the terms into the amounts to spend, each truncated to a whole number and sent only
     * when its flag is Y. Points and e-money use their CanUse values, while cash balance uses
     * CashBalance. CanUsePoints 1234.7 with points on sends "1234". It then starts
     * PrepareOrderTask with those amounts.
     */
    private void GetOrderTermsOnPrepareOK(String result) {
        String _useEmoney = AppController.getUseEmoney();
        String _useBalance = AppController.getUseBalance();
        String _usePoints = AppController.getUsePoints();
        String _userUseBirthday=AppController.getUseBirthday();

        String _shipType=AppController.getShipType();

        String orderID = _order.iD;

        String remark = "";
        if (_labRemark.getText().toString().length() != 0) {
            remark = _labRemark.getText().toString();
        }

        String useEm = "0";
        String useCashBalance = "0";
        String usePoint = "0";


        // Same two-character trim and closing brace as in LoadTerms, with the same minimum-length
        // requirement.
        String tmpText = result.substring(0, result.length() - 2);
        String dataResult = tmpText + "}";

        try {
            Log.i(TAG, "GetOrderTermsOnPrepareOK ==" + result);
            JSONObject jsonObject = (JSONObject) new JSONTokener(dataResult).nextValue();
            Double reachAmount = jsonObject.getDouble("ReachAmount");
            Double reachPoint = jsonObject.getDouble("ReachPoint");
            Double canUsePoints = jsonObject.getDouble("CanUsePoints");
            Double availablePoints = jsonObject.getDouble("AvailablePoints");
            Double pointRate = jsonObject.getDouble("PointRate");
            Double cashBalance = jsonObject.getDouble("CashBalance");
            Double canUseCashBalance = jsonObject.getDouble("CanUseCashBalance");
            Double Emoney = jsonObject.getDouble("Emoney");
            Double canUseEmoney = jsonObject.getDouble("CanUseEmoney");
            String useBirthday = jsonObject.getString("UseBirthday");


            if (_usePoints.equals("Y")) {
                usePoint = String.valueOf(canUsePoints.intValue());
            }
            if (_useEmoney.equals("Y")) {
                useEm = String.valueOf(canUseEmoney.intValue());
            }
            if (_useBalance.equals("Y")) {
                useCashBalance = String.valueOf(cashBalance.intValue());
            }

            PrepareOrderTask task = new PrepareOrderTask();
            task.execute(remark, _paymentType, usePoint, useEm, useCashBalance,_userUseBirthday,_shipType,orderID);
        } catch (Exception e) {
            Log.i("check_ex", e.toString());


        }
    }

    /**
     * Fetches terms for the order ID it is given, although the parameter is named machineGUID, and
     * hands them to GetOrderTermsOnPrepareOK. Without network it shows the toast and no prepare
     * follows.
     */
    private class GetOrderTermsOnPrepareTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            String machineGUID = params[0];
            return AppController.GetAppFuncClient().GetOrderTerms(machineGUID, AppController.GetToken());
        }

        @Override
        protected void onPostExecute(String item) {
            if(item==null){
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
                return;
            }
            GetOrderTermsOnPrepareOK(item);

        }
    }
    /**
     * Same request as GetOrderTermsOnPrepareTask, but the reply only refreshes the cash balance
     * label.
     */
    private class GetOrderTermsOnPrepareAfterTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            String machineGUID = params[0];
            return AppController.GetAppFuncClient().GetOrderTerms(machineGUID, AppController.GetToken());
        }

        @Override
        protected void onPostExecute(String item) {
            if(item==null){
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
                return;
            }
            GetOrderTermsOnPrepareAfterOK(item);

        }
    }
    /**
     * Closes the loader, then rewrites the cash balance text only when the allowed balance is
     * positive. The amount is truncated to an int for both format slots, so 30.9 shows as 30.
     */
    private void GetOrderTermsOnPrepareAfterOK(String result){
        ShowLoading(false);
        String tmpText = result.substring(0, result.length() - 2);
        String dataResult = tmpText + "}";
        try {
            JSONObject jsonObject = (JSONObject) new JSONTokener(dataResult).nextValue();
            Double canUsePoints = jsonObject.getDouble("CanUsePoints");
            Double pointRate = jsonObject.getDouble("PointRate");
            Double canUseCashBalance = jsonObject.getDouble("CanUseCashBalance");

            if (canUseCashBalance > 0) {

                String strDesc=getActivity().getResources().getString(R.string.Checkout_useCashBalance_desc);
                int canUse=canUseCashBalance.intValue();
                String desc=String.format(strDesc,canUse,canUse);
                useCashBalance.setText(desc);
            }


        } catch (Exception e) {
            Log.i("check_ex", e.toString());
        }
    }

    /**
     * async task of callback with verify alipay is success or not.
     */
    public class IsVerifyAsyTask extends AsyncTask<String, Void, String> {
        // 执行后台耗时操作
        @Override
        protected String doInBackground(String... params) {

            // Only the first parameter, the Alipay result text, is used. Language, token and
            // machine GUID are read again from AppController.
            String payResultStatus = params[0];
            AppsFunc appsFunc = new AppsFunc();

           return appsFunc.IsVerify(payResultStatus,AppController.GetCurrentLangID(), AppController.GetToken(), AppController.getOrderMachineGuid());

        }

        // 执行onPostExecute后再返回运行主线程，这个方法，doBackground处理完成后的返回结果就是这个整个方法的参数
        @Override
        protected void onPostExecute(String result) {
            Log.i(TAG,"retVal=="+result);
            ShowLoading(false);
            if(result==null){
                return;
            }
            // Reply "1" opens the submit screen with "1". Reply "2" opens it with "9000" and
            // clears the cart. Any other reply leaves the screen as it is.
            if("1".equals(result)){
                OrderSubmitActivity.StartOrderSubActivity(getActivity(), getResources().getString(R.string.paymethod_KQF), result);
            }
            else if("2".equals(result)) {
                OrderSubmitActivity.StartOrderSubActivity(getActivity(), getResources().getString(R.string.paymethod_KQF), "9000");
                AppController.setShoppingCartItem(null);
            }
        }


    }

    /**
     * Receives the Alipay result on the looper of the thread that created the fragment. Status
     * 9000 is checked again on the server through IsVerifyAsyTask, and any other status goes
     * straight to the submit screen with that status.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultInfo = payResult.toString();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AppsFunc appsFunc = new AppsFunc();
                        String[] params = new String[4];
                        params[0] = resultInfo;
                        params[1] = AppController.GetCurrentLangID();
                        params[2] = AppController.GetToken();
                        params[3] = AppController.getOrderMachineGuid();

                        ShowLoading(true);
                        new IsVerifyAsyTask().execute(params);

                    } else {

                        OrderSubmitActivity.StartOrderSubActivity(getActivity(), getResources().getString(R.string.paymethod_KQF), resultStatus);
                    }

                    break;
                case SDK_AUTH_FLAG:
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 会弹出提示框，提示用户等待
     */
    public static ProgressDialog showProgress(Context context, CharSequence title, CharSequence message,
                                              boolean indeterminate, boolean cancelable) {
        // Shows the dialog at once and returns it, so the caller can keep it in mProgress.
        // Cancelling it runs an empty listener and does not stop the payment.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * 关闭ProgressDialog
     */
    void closeProgress() {
        // Dismisses and forgets mProgress, so a second call does nothing. A failed dismiss is only
        // printed.
        try {
            if (mProgress != null) {
                mProgress.dismiss();
                mProgress = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ESProgressDialog pd;

    @Override
    public void ShowLoading(boolean isLoading) {
        // Each true call creates a new dialog in pd, and a later false call dismisses only the
        // latest one.
        if (isLoading) {
            pd = ESProgressDialog.show(getActivity(), "", "Loading...", true);
        } else {
            if (pd != null) {
                pd.dismiss();
            }
        }
    }


    /**
     * Runs Alipay's payV2 on a new thread, because it blocks until the Alipay screen returns. The
     * result map is then posted to mHandler with SDK_PAY_FLAG. It relies on _payinfo and
     * _alipayContext, which payAction and ConfirmOrderByPaymethodTask set beforehand.
     */
    public void CallAlipay() {
        final String payInfo = _payinfo;
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                closeProgress();
                PayTask alipay = new PayTask(_alipayContext);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    PackageReqHandler packageReqHandler;
    Map<String, String> unifiedorderParams = new HashMap<String, String>();





    /**
     * Builds a WeChat PayReq from the prepay ID plus a fresh nonce and timestamp, and signs it
     * locally with WeixinTool. The sign covers the same six values that are set on the request,
     * under the lowercase keys listed below.
     */
    public boolean sendWeixinPayReq(Map<String, String> resultunifiedorder) {

        PayReq req = new PayReq();

        req.appId = packageReqHandler.getAppid();
        req.partnerId = packageReqHandler.getMch_id();
        // 预支付订单
        req.prepayId = resultunifiedorder.get("prepay_id");
        // The fixed package value WeChat uses for app payments.
        req.packageValue = "Sign=WXPay";

        // 随机编码
        req.nonceStr = WeixinTool.genNonceStr();
        req.timeStamp = String.valueOf(WeixinTool.genTimeStamp());
        Map<String, String> mSignParams = new HashMap<>();
        mSignParams.put("appid", req.appId);
        mSignParams.put("noncestr", req.nonceStr);
        mSignParams.put("package", req.packageValue);
        mSignParams.put("partnerid", req.partnerId);
        mSignParams.put("prepayid", req.prepayId);
        mSignParams.put("timestamp", req.timeStamp);

        //sign签名
        req.sign = WeixinTool.createSign(mSignParams);

        return sendPayReq(getActivity(), req);

    }

    /**
     * Registers the app ID with the WeChat API on every call. A failed registration shows a toast
     * and returns false; otherwise the result of sendReq is returned.
     */
    public boolean sendPayReq(Context context, PayReq request) {

        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

        boolean regResult = msgApi.registerApp(WeixinConfig.AppID());

        Log.i(TAG, "api.registerApp---" + regResult);
        if (!regResult) {
            Toast.makeText(getActivity(), "注册微信出错,请检测是否安装了微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        // 发送信息到微信
        return msgApi.sendReq(request);
    }



    /**
     * First terms load, started from Bind. Its reply goes to LoadTerms, which binds and fills the
     * discount boxes.
     */
    private class GetOrderTermsTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            String machineGUID = params[0];
            return AppController.GetAppFuncClient().GetOrderTerms(machineGUID, AppController.GetToken());
        }

        @Override
        protected void onPostExecute(String result) {

            if(result==null){
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
                return;
            }
            LoadTerms(result);

        }

    }

    /**
     * Cancels the order for the current token. On success it broadcasts CHECKOUT_ACITON and
     * finishes the host activity; a null result only shows the network toast.
     */
    private class CancelCustomerOrderTask extends AsyncTask<String, Void, Order> {

        @Override
        protected Order doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            String orderId = params[0];
            AppsFunc appFunc = new AppsFunc();
            Order order = appFunc.CancelCustomerOrder(AppController.GetCurrentLangID(), orderId, AppController.GetToken());
            return order;
        }

        @Override
        protected void onPostExecute(Order order) {
            if(order==null){
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
                return;
            }
            Intent intent=new Intent(CHECKOUT_ACITON);
            getActivity().sendBroadcast(intent);
            ((Activity)rootFragment.getContext()).finish();
        }
    }

    /**
     * Saves invoice data, confirms the order with the chosen method, and checks whether the order
     * is on hand. The returned map's size tells onPostExecute what to do. Two entries lead to a
     * COD screen or a browser payment page, three to the HK store COD screen, one to the HK COD
     * success screen, and an empty map to the online payment flows. Null means no network.
     */
    private class ConfirmOrderByPaymethodTask extends AsyncTask<String, Void, Map<String, String>> {

        @Override
        protected Map<String, String> doInBackground(String... params) {

            Map<String, String> result = new HashMap<String, String>();

            if(!isNetAvailable()){
                return null;
            }
            String shippingType="";
            String orderId = params[0];
            String remark = params[1];
            String paymethodId = params[2];
            String invoice2 = params[3];
            String invoice3 = params[4];
            String invoice3Title = params[5];
            // A seventh value, the ship type, comes only from payAction's HK COD branch.
            if(params!=null&&params.length>6){
                shippingType = params[6];
            }

            AppsFunc appFunc = new AppsFunc();

            // TW and MY save either the mobile barcode or the identifier-and-title pair as order
            // properties. The pair is saved only when both parts are non-empty, and the barcode
            // wins when both kinds are present.
            if ("TW".equals(AppController.getMarketID())) {
                //invoice  ="INMOB", INVSN, INVTL"
                if (!TextUtils.isEmpty(invoice2)) {
                    appFunc.SaveOrderProperty(orderId, "INMOB", invoice2, AppController.GetToken());
                } else if(!TextUtils.isEmpty(invoice3)&& !TextUtils.isEmpty(invoice3Title)) {
                    appFunc.SaveOrderProperty(orderId, "INVSN", invoice3, AppController.GetToken());
                    appFunc.SaveOrderProperty(orderId, "INVTL", invoice3Title, AppController.GetToken());
                }
            }
            if("MY".equals(AppController.getMarketID())){
                //invoice  ="INMOB", INVSN, INVTL"
                if (!TextUtils.isEmpty(invoice2)) {
                    appFunc.SaveOrderProperty(orderId, "INMOB", invoice2, AppController.GetToken());
                } else if(!TextUtils.isEmpty(invoice3)&& !TextUtils.isEmpty(invoice3Title)) {
                    appFunc.SaveOrderProperty(orderId, "INVSN", invoice3, AppController.GetToken());
                    appFunc.SaveOrderProperty(orderId, "INVTL", invoice3Title, AppController.GetToken());
                }
            }

            // TW, TH and ME cash on delivery return before the order is confirmed here, so
            // _checkOnHandstat keeps its earlier value.
            if ("TW".equals(AppController.getMarketID()) && getString(R.string.paymethod_COD).equals(paymethodId)) {
                result.put("orderID", orderId);
                result.put("paymethod", paymethodId);
                return result;
            }
            if ("TH".equals(AppController.getMarketID()) && getString(R.string.paymethod_COD).equals(paymethodId)) {
                result.put("orderID", orderId);
                result.put("paymethod", paymethodId);
                return result;
            }
            if ("ME".equals(AppController.getMarketID()) && getString(R.string.paymethod_COD).equals(paymethodId)) {
                result.put("orderID", orderId);
                result.put("paymethod", paymethodId);
                return result;
            }
            // HK COD with store pickup also skips confirmation, and it returns three entries.
            if(TextUtils.equals("HK",AppController.getMarketID())&&getString(R.string.paymethod_COD).equals(paymethodId)&&TextUtils.equals("S",shippingType)){
                result.put("orderID", orderId);
                result.put("paymethod", paymethodId);
                result.put("shippingType", shippingType);
                return result;
            }


            appFunc.ConfirmOrderByPaymethod(AppController.GetToken(), AppController.getOrderMachineGuid(), orderId, remark, paymethodId);

            // Written on this background thread and read in onPostExecute once the task finishes.
            _checkOnHandstat = appFunc.CheckOrderOnhand(AppController.getMarketID(),orderId);
            Log.i(TAG, "_checkOnHandstat==" + _checkOnHandstat);
            Log.i(TAG,"paymethod=="+paymethodId);

            // With stock on hand, KQF gets its signed Alipay string and PAY gets its PayPal
            // settings. The KQF test reads the method from AppController rather than from
            // paymethodId.
            if (TextUtils.equals("Y", _checkOnHandstat) && getString(R.string.paymethod_KQF).equals(AppController.getSelectedPaymethod())) {
                _payinfo = appFunc.Sign(AppController.GetCurrentLangID(), orderId, AppController.GetToken());
            }else if(TextUtils.equals("Y",_checkOnHandstat)&& getResources().getString(R.string.paymethod_PAY).equals(paymethodId)){
                jsonConfig = AppController.getPayPalConfig(orderId);

            }
            // The paymethod_711 code returns two entries whatever the on-hand state, while FOC
            // needs "Y".
            if ((TextUtils.equals("Y", _checkOnHandstat) && getString(R.string.paymethod_FOC).equals(paymethodId))||getString(R.string.paymethod_711).equals(paymethodId)) {

                result.put("orderID", orderId);
                result.put("paymethod", paymethodId);
                return result;

            }
            if (TextUtils.equals("Y", _checkOnHandstat) && getString(R.string.paymethod_KPY).equals(paymethodId)) {
                result.put("orderID", orderId);
                result.put("paymethod", paymethodId);
                return result;
            }

            // Reached only by HK COD with door delivery, because store pickup returned earlier.
            // This case yields a single entry.
            if (TextUtils.equals("Y", _checkOnHandstat) && TextUtils.equals("HK", AppController.getMarketID()) && getString(R.string.paymethod_COD).equals(paymethodId)) {
                result.put("paymethod", paymethodId);
                return result;
            }
            // All other cases return an empty map, including KQF, TEN and PAY, and any method
            // whose on-hand check did not give "Y".
            return result;
        }


        @Override
        protected void onPostExecute(Map<String, String> result) {
            // Network is checked again after the call, so a connection lost during confirmation
            // shows the network toast.
            if (!isNetAvailable()) {
                ShowLoading(false);
                closeProgress();
                showToast(R.string.error_network_disconnect);
                return;
            }

            if (result != null) {
                // TW: COD opens the COD confirmation screen and closes this one. The paymethod_711
                // method and FOC open the payment proxy page in the browser and show the return
                // dialog.
                if (TextUtils.equals("TW", AppController.getMarketID()) && result.size() > 1) {

                    if (getString(R.string.paymethod_COD).equals(result.get("paymethod"))) {
                        Intent intent = new Intent(getActivity(), OrderCODComfirActivity.class);
                        intent.putExtra("OrderID", result.get("orderID"));
                        intent.putExtra("MachineGUID", AppController.getOrderMachineGuid());
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    }
                    if (getString(R.string.paymethod_711).equals(result.get("paymethod")) || getString(R.string.paymethod_FOC).equals(result.get("paymethod"))) {
                        String url = "https://m.shop.example/TW/zh-CHT/AppPayProxy/pay.aspx?orderID=" + result.get("orderID") + "&paymethod=" + result.get("paymethod") + "&device=android";
                        Uri myblogUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, myblogUri);
                        startActivity(intent);
                        showDialog();
                        return;
                    }
                }else if(result!=null&&TextUtils.equals("HK",AppController.getMarketID())&&result.size()==3){
                    String shippingType=result.get("shippingType");
                    Log.i(TAG,"shippingType=="+shippingType);
                    String paymethod=result.get("paymethod");
                    if(TextUtils.equals(CheckOutSummaryFragment.this.getString(R.string.paymethod_COD),paymethod)) {
                        Intent intent = new Intent(getActivity(), OrderCODComfirActivity.class);
                        intent.putExtra("OrderID", result.get("orderID"));
                        intent.putExtra("MachineGUID", AppController.getOrderMachineGuid());
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    }
                }
                else if (result != null && TextUtils.equals("MY", AppController.getMarketID()) && result.size() > 1) {

                    if (getString(R.string.paymethod_COD).equals(result.get("paymethod"))) {
                        Intent intent = new Intent(getActivity(), OrderCODComfirActivity.class);
                        intent.putExtra("OrderID", result.get("orderID"));
                        intent.putExtra("MachineGUID", AppController.getOrderMachineGuid());
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    }
                    if (getString(R.string.paymethod_711).equals(result.get("paymethod")) || getString(R.string.paymethod_KPY).equals(result.get("paymethod"))) {
                        String url = ("https://m.shop.example/MY/en-US/AppPayProxy/pay.aspx?orderID=" + result.get("orderID") + "&paymethod=" + result.get("paymethod") + "&device=android");
                        // The whole address is rewritten, so paymethod=KPY becomes paymethod=PAY.
                        url = url.replace("KPY", "PAY");
                        Uri myblogUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, myblogUri);
                        startActivity(intent);
                        showDialog();
                        return;
                    }
                }else if (result != null && TextUtils.equals("TH", AppController.getMarketID()) && result.size() > 1) {

                    if (getString(R.string.paymethod_COD).equals(result.get("paymethod"))) {
                        Intent intent = new Intent(getActivity(), OrderCODComfirActivity.class);
                        intent.putExtra("OrderID", result.get("orderID"));
                        intent.putExtra("MachineGUID", AppController.getOrderMachineGuid());
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    }
                    if (getString(R.string.paymethod_KPY).equals(result.get("paymethod"))) {
                        String url = ("https://m.shop.example/TH/en-US/AppPayProxy/pay.aspx?orderID=" + result.get("orderID") + "&paymethod=" + result.get("paymethod") + "&device=android");
                        Uri myblogUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, myblogUri);
                        startActivity(intent);
                        showDialog();
                        return;
                    }
                }
                else if (result != null && TextUtils.equals("ME", AppController.getMarketID()) && result.size() > 1) {

                    if (getString(R.string.paymethod_COD).equals(result.get("paymethod"))) {
                        Intent intent = new Intent(getActivity(), OrderCODComfirActivity.class);
                        intent.putExtra("OrderID", result.get("orderID"));
                        intent.putExtra("MachineGUID", AppController.getOrderMachineGuid());
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    }
                    if (getString(R.string.paymethod_KPY).equals(result.get("paymethod"))) {
                        String url = ("https://m.shop.example/ME/en-US/AppPayProxy/pay.aspx?orderID=" + result.get("orderID") + "&paymethod=" + result.get("paymethod") + "&device=android");
                        url = url.replace("KPY", "PAY");
                        Uri myblogUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, myblogUri);
                        startActivity(intent);
                        showDialog();
                        return;
                    }
                }

            }
            // Reached by empty maps and maps no branch handled. Without on-hand "Y", the verify
            // message is shown and payment stops.
            if (!TextUtils.equals("Y", _checkOnHandstat)) {
                ShowLoading(false);
                closeProgress();
                showToast(R.string.verifyOrder1);
                return;
            } else {
                // With stock confirmed, the checkout broadcast goes out before the chosen payment
                // starts.
                Intent intent=new Intent(CHECKOUT_ACITON);
                getActivity().sendBroadcast(intent);
                closeProgress();
                if (AppController.getSelectedPaymethod().equals(getResources().getString(R.string.paymethod_KQF))) {
                    CallAlipay();
                } else if (AppController.getSelectedPaymethod().equals("TEN")) {
                    // WeChat Pay is matched against the literal TEN here, not against the string
                    // resource.
                    new SendWeiXinPayTask().execute(_order);
                } else if (jsonConfig != null && getResources().getString(R.string.paymethod_PAY).equals(AppController.getSelectedPaymethod())) {
                    Log.i(TAG, "jsonConfig==" + jsonConfig.toString());
                    try {
                        if ("SUCCESS".equals(jsonConfig.getString("return_code"))) {
                            String orderid = jsonConfig.getString("orderid");
                            String total_amount = jsonConfig.getString("total_amount");
                            String currency = jsonConfig.getString("currency");
                            String config_client_id = jsonConfig.getString("config_client_id");
                            PaypalVerifyPaymentActivity.startPayActivity(getActivity(), orderid, total_amount, currency, config_client_id);


                        }else {
                            showToast(R.string.lbrst4);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else{
                    // The single-entry HK COD map opens the submit screen with SUCCESS.
                    if(result!=null&&TextUtils.equals("HK",AppController.getMarketID())&&result.size()==1){
                        OrderSubmitActivity.StartOrderSubActivity(getActivity(), getResources().getString(R.string.paymethod_COD), "SUCCESS");
                    }
                }
            }
        }

    }

    /**
     * Generic alert with one confirm button, which only closes it.
     */
    public static void showDialog(Activity activity, String title, String message, int iconId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(iconId);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.Ensure, null);
        builder.show();
    }

    /**
     * Shown after a browser payment page is opened. It cannot be cancelled, and both buttons open
     * order history and finish this activity, so the user always leaves checkout.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.payTripTitle);
        builder.setMessage(getString(R.string.payTripDetail));
        builder.setNegativeButton(R.string.payFinish, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().startActivity(new Intent(getActivity(),OrderHistoryActivity.class));
                getActivity().finish();

            }
        });
        builder.setPositiveButton(R.string.payChooise, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().startActivity(new Intent(getActivity(),OrderHistoryActivity.class));
                getActivity().finish();

            }
        });
        builder.setCancelable(false);
        payDialog = builder.show();
    }
    AlertDialog payDialog;

    /**
     * async task to get WebChatPay request
     */
    private class SendWeiXinPayTask extends AsyncTask<Order, Void, Boolean> {

        /**
         * Clears err_code, then fetches server-signed pay parameters for the order and sends them
         * to WeChat, all on the background thread.
         */
        @Override
        protected Boolean doInBackground(Order... params) {
            err_code = "";
            return RequestInServerSign(params[0]);
        }

        @Override
        protected void onPostExecute(Boolean resRet) {
            if (!isNetAvailable()) {
                ShowLoading(false);
                closeProgress();
                showToast(R.string.error_network_disconnect);
                return;
            }
            closeProgress();
            // A false result shows the failure toast, with the server's err_code appended when one
            // was read.
            if (!resRet) {
                if (TextUtils.isEmpty(err_code)) {
                    Toast.makeText(getActivity(), R.string.lbrst4, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.lbrst4) + " " + err_code, Toast.LENGTH_SHORT).show();

                }
            }
        }

        String err_code;

        /**
         * Calls the server pay endpoint with the order ID and customer token, and copies its
         * signed fields into a PayReq unchanged. A missing key throws inside the try and ends with
         * false. Only return_code SUCCESS sends the request, and the order ID is stored in
         * AppController before sending.
         */
        private Boolean RequestInServerSign(Order order) {

            Boolean resRet = false;
            String url = "https://m.shop.example/WXPay/Appapi2.ashx?order=" + order.iD + "&customertoken=" + AppController.GetToken();
            JSONObject json = JsonUtil.GetHttpJason(url);

            if (null != json) {
                try {

                    String return_code = json.getString("return_code");
                    err_code = json.getString("err_code");
                    String appid = json.getString("appid");
                    String partnerid = json.getString("partnerid");
                    String prepayid = json.getString("prepayid");
                    String noncestr = json.getString("noncestr");
                    String timestamp = json.getString("timestamp");
                    String package2 = json.getString("package");//package是Java关键字，因此这里不能直接用package
                    String sign = json.getString("sign");

                    if (!TextUtils.isEmpty(return_code) && TextUtils.equals(return_code, "SUCCESS")) {

                        PayReq req = new PayReq();
                        req.appId = appid;
                        req.partnerId = partnerid;
                        req.prepayId = prepayid;
                        req.nonceStr = noncestr;
                        req.timeStamp = timestamp;
                        req.packageValue = package2;
                        req.sign = sign;
                        AppController.set_Current_WechatPayOrderId(order.iD);
                        resRet = sendPayReq(getActivity(), req);
                    } else {
                        Log.e(TAG, "异常：" + err_code);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "异常：" + e.getMessage());
                }
            } else {
                Log.e(TAG, "异常：JSON为null,不能获取签名");
            }
            return resRet;
        }
    }

    /**
     * Confirms without a payment method, then clears the cart and opens the submit screen. Both
     * steps run even when the network check after the call fails.
     */
    private class ConfirmOrderTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

            String orderId = params[0];
            String remark = params[1];
            AppsFunc appFunc = new AppsFunc();

            appFunc.ConfirmOrder(AppController.GetToken(), AppController.getOrderMachineGuid(), orderId, remark);

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (!isNetAvailable()) {
                ShowLoading(false);
                showToast(R.string.error_network_disconnect);
            }
            AppController.setShoppingCartItem(null);
            LoadOrderSubmit();

        }

    }

    /**
     * Resets the shop-now flag, then opens the submit screen with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void LoadOrderSubmit() {

        Intent intent = new Intent(rootFragment.getContext(), OrderSubmitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        AppController.setIsShopNowTransation(false);
        startActivity(intent);
    }
}

/*
 * Loads one customer order by ID and lets the user confirm it as cash on delivery. onCreate reads
 * the order ID and machine GUID from the intent, initView inflates the header (with the confirm
 * button) and footer (order totals and delivery details), and initData shows a progress dialog
 * while GetOrderTask fetches the order in the background. LoadData then fills the footer and wires
 * a RecyclerView whose rows are the order lines, framed by that header and footer. Tapping the
 * confirm button runs ConfirmOrderByPaymethodTask, which confirms payment and then checks the
 * on-hand status, moving to order history when the answer is "Y".
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.FensaLio.WebServices.AppsFunc.VectorOrderDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Adapter.HeaderViewRecyclerAdapter;
import com.fenbetec.eshop2016android.Adapter.OrderDetail_GoodListAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.ConvertTool;
import com.fenbetec.eshop2016android.Common.TigerPhoto;
import com.fenbetec.eshop2016android.R;

public class OrderCODComfirActivity extends BaseActivity {

    /**
     * Reported as the screen name in onResume.
     */
    private static final String TAG = "OrderDetailActivity";
    /**
     * Read only by onBackPressed: a null or empty value makes back show the not-confirmed toast
     * instead of opening order history.
     */
    String _checkOnHandstat;
    private OrderDetailAdapter orderDetailAdapter;
    private RecyclerView rvOrderDetail;
    private OrderOutlineVH orderOutlineVH;
    private OrderStatusVH orderStatusVH;
    private String orderID;
    private ProgressDialog progressDialog = null;
    private Order order;
    HeaderViewRecyclerAdapter heardAdapter;
    private OrderDetail_GoodListAdapter mAdapter;
     /**
      * The empty default is replaced in onCreate by the intent extra, which is null if the extra
      * is absent; it is passed to ConfirmOrderByPaymethod as is.
      */
     private String machineGUID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_order_detail_1);

        initToolbar();
        setToolbarTitleText(R.string.CODComfir);

        Intent intent = getIntent();
        orderID = intent.getStringExtra("OrderID");
        machineGUID = intent.getStringExtra("MachineGUID");

        // initView has to run before initData, because LoadData, reached from the fetch result,
        // writes into the header and footer holders that initView creates.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    public void initData() {

        // Without an order ID no dialog is shown and nothing is fetched, so the list stays without
        // an adapter.
        if (TextUtils.isEmpty(orderID))
            return;

        // The dialog is determinate-off and cancelable; cancelling it (for example with back)
        // finishes the activity, while the fetch task still runs to completion.
        progressDialog = ProgressDialog.show(this,
                getResources().getString(R.string.ProgressDialog_Title),
                getResources().getString(R.string.ProgressDialog_Order),
                false,
                true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });
        new GetOrderTask().execute(orderID);
    }


    public void initView() {

        rvOrderDetail = (RecyclerView) findViewById(R.id.rvOrderDetail);

        // Header and footer are inflated without a parent so they can later be handed to the
        // wrapping adapter as standalone views.
        View headView = getLayoutInflater().inflate(R.layout.order_detail_head_cod, null, false);
        orderStatusVH = new OrderStatusVH(headView);
        View footView = getLayoutInflater().inflate(R.layout.order_detail_foot_cod, null, false);
        orderOutlineVH = new OrderOutlineVH(footView);
    }

    /**
     * Runs on the main thread from GetOrderTask.onPostExecute; it stores the order so the confirm
     * button can read its ID and remark later.
     */
    public void LoadData(Order order) {
        this.order = order;
        initOrder(order);
        orderDetailAdapter = new OrderDetailAdapter(this, order.orderDetails);
        // The wrapper places the header view before the first order line and the footer view after
        // the last, so with 3 lines the list shows 5 rows.
        heardAdapter= new HeaderViewRecyclerAdapter(orderDetailAdapter);
        heardAdapter.addHeaderView(orderStatusVH.rootView);
        heardAdapter.addFooterView(orderOutlineVH.rootView);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetail.setAdapter(heardAdapter);

        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * The same totalAmount is shown twice: raw through String.valueOf in tvTotalAmount and
     * formatted through ConvertTool.ConvertDouble in tvTotalGoodsAmount.
     */
    public void initOrder(Order order) {
        orderOutlineVH.OrderDetail_ReceverName.setText(order.receiverName);
        orderOutlineVH.OrderDetail_Address.setText(order.address);
        orderOutlineVH.OrderDetail_Moblie.setText(order.mobile);
        orderOutlineVH.OrderDetail_expressCompany.setText(order.expressCompany);
        orderOutlineVH.OrderDetail_expressNo.setText(order.expressNo);
        orderOutlineVH.tvCoupon.setText(String.valueOf(order.cashCoupon));
        orderOutlineVH.tvPoints.setText(String.valueOf(order.pointRedeemCash));
        orderOutlineVH.tvShippingfeet.setText(String.valueOf(order.shippingFee));
        orderOutlineVH.tvTotalAmount.setText(String.valueOf(order.totalAmount));
        orderOutlineVH.tvTotalPoints.setText(String.valueOf(order.totalPoints));
        orderOutlineVH.tvRemark.setText(order.remark);

        orderOutlineVH.tvTotalQty.setText(String.valueOf(order.totalQty));
        orderOutlineVH.tvTotalGoodsAmount.setText(ConvertTool.ConvertDouble(order.totalAmount));

        // The button listener is attached only once an order has loaded, so before that taps on
        // the header button have no handler.
        setBtnListener();
    }

    public void setBtnListener() {
        orderStatusVH.btnCheckOrderOnhand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order==null)
                    return;

                // Paired with ShowLoading(false) at the start of the task's onPostExecute, so the
                // indicator is cleared whether confirmation succeeds or not.
                ShowLoading(true);

                // Arguments are read by position in doInBackground: order ID, remark, then the
                // localized pay-method string.
                new ConfirmOrderByPaymethodTask().execute(order.iD, order.remark, getString(R.string.paymethod_COD));

            }
        });

    }

    /**
     * Both branches fall through to super.onBackPressed, so the activity always closes; the
     * unconfirmed case only adds a toast.
     */
    @Override
    public void onBackPressed() {
        // check orderonHand stat
        if (TextUtils.isEmpty(_checkOnHandstat)) {
            ShowToastMsgByID(R.string.CODNotComfir);
        } else {
            Intent intent = new Intent(this, OrderHistoryActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * Holder for the header view; it only exposes the confirm button.
     */
    public class OrderStatusVH {
        public View rootView;
        public Button btnCheckOrderOnhand;
        public OrderStatusVH(View rootView) {
            this.rootView = rootView;
            this.btnCheckOrderOnhand = (Button) this.rootView.findViewById(R.id.btnCheckOrderOnhand);
        }
    }
    /**
     * Holder for the footer view; its TextView fields are declared after the constructor but are
     * all assigned in it, and initOrder fills them.
     */
    public static class OrderOutlineVH {
        public View rootView;
        public TextView textview;
        public TextView tvTotalGoodsAmount;

        public OrderOutlineVH(View rootView) {
            this.rootView = rootView;
            this.textview = (TextView) this.rootView.findViewById(R.id.textview);
            this.tvTotalQty = (TextView) this.rootView.findViewById(R.id.tvTotalQty);
            this.tvTotalGoodsAmount = (TextView) this.rootView.findViewById(R.id.tvTotalGoodsAmount);

            this.OrderDetail_ReceverName = (TextView) this.rootView.findViewById(R.id.OrderDetail_ReceverName);
            this.OrderDetail_Address = (TextView) this.rootView.findViewById(R.id.OrderDetail_Address);
            this.OrderDetail_Moblie = (TextView) this.rootView.findViewById(R.id.OrderDetail_Moblie);
            this.OrderDetail_ExpressTitle = (TextView) this.rootView.findViewById(R.id.OrderDetail_ExpressTitle);
            this.OrderDetail_expressCompanyTitle = (TextView) this.rootView.findViewById(R.id.OrderDetail_expressCompanyTitle);
            this.OrderDetail_expressNoTitle = (TextView) this.rootView.findViewById(R.id.OrderDetail_expressNoTitle);
            this.OrderDetail_expressCompany = (TextView) this.rootView.findViewById(R.id.OrderDetail_expressCompany);
            this.OrderDetail_expressNo = (TextView) this.rootView.findViewById(R.id.OrderDetail_expressNo);
            this.tvRemark = (TextView) this.rootView.findViewById(R.id.tvRemark);
            this.tvCoupon = (TextView) this.rootView.findViewById(R.id.tvCoupon);
            this.tvPoints = (TextView) this.rootView.findViewById(R.id.tvPoints);
            this.tvShippingfeet = (TextView) this.rootView.findViewById(R.id.tvShippingfeet);
            this.tvTotalAmount = (TextView) this.rootView.findViewById(R.id.tvTotalAmount);
            this.tvTotalPoints = (TextView) this.rootView.findViewById(R.id.tvTotalPoints);

        }
    public  TextView tvTotalQty;
    public  TextView OrderDetail_ReceverName;
    public TextView OrderDetail_Address;
    public TextView OrderDetail_Moblie;
    public TextView OrderDetail_ExpressTitle;
    public TextView OrderDetail_expressCompanyTitle;
    public TextView OrderDetail_expressNoTitle;
    public TextView OrderDetail_expressCompany;
    public TextView OrderDetail_expressNo;
    public TextView tvRemark;
    public TextView tvCoupon;
    public TextView tvPoints;
    public  TextView tvShippingfeet;
    public TextView tvTotalAmount;
    public TextView tvTotalPoints;
}

    /**
     * Binds the order lines only; header and footer positions are handled by the
     * HeaderViewRecyclerAdapter that wraps it.
     */
    public class OrderDetailAdapter extends RecyclerView.Adapter {

        private VectorOrderDetail orderDetails;
        private Context mContext;

        public OrderDetailAdapter(Context mContext, VectorOrderDetail orderDetails) {
            this.mContext = mContext;
            this.orderDetails = orderDetails;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.order_detail_list_item, parent, false);
            RecyclerView.ViewHolder holder = new OrderDetailVH(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final OrderDetail orderDetail = orderDetails.get(position);

            if (holder instanceof OrderDetailVH) {

                OrderDetailVH vh = (OrderDetailVH) holder;

                AQuery query = new AQuery(vh.itemView);

                // Per-unit discount is original minus final price, multiplied by quantity for the
                // line discount; for original 500, final 400 and qty 3 that gives 100 per unit and
                // 300 in total, both shown in brackets.
                double ODPrice = orderDetail.originalPrice - orderDetail.finialPrice;
                double ODDisPrice = orderDetail.qty * ODPrice;
                double ODTotalPrice = orderDetail.subTotalAmount;

                vh.orderDetail_list_sku.setText(orderDetail.sku.skuID);
                vh.orderDetail_list_styleName.setText(orderDetail.sku.displayName);

                vh.orderDetail_list_originalPrice.setText(ConvertTool.ConvertDouble(orderDetail.originalPrice));
                vh.orderDetail_list_discount.setText("(" + ConvertTool.ConvertDouble(ODPrice) + ")");
                vh.orderDetail_list_qty.setText(String.valueOf(orderDetail.qty));
                // The subtotal is concatenated as a raw double (1200 shows as "1200.0"), unlike
                // the other prices, which go through ConvertTool.ConvertDouble.
                vh.orderDetail_list_goodsTotalPrice.setText(ODTotalPrice + "");
                vh.orderDetail_list_totalDiscount.setText("(" + ConvertTool.ConvertDouble(ODDisPrice) + ")");

                String url = TigerPhoto.GetProductPhotoURL(orderDetail.sku.styleID, orderDetail.sku.colorID, 50, 50);
                url=orderDetail.sku.mediumIcon;
                // AQuery loads the image into the row's image view and shows the row's progress
                // bar while loading, with memory and file caching both turned on.
                query.id(R.id.orderDetail_list_image).progress(R.id.OrderDetail_ImgProgressItem).image(url, true, true, 0, -2, null, -2, 1.0F);

                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on a line whose style ID equals this constant do nothing; every
                        // other line opens its product page.
                        if ("01006900001".equals(orderDetail.sku.styleID))
                            return;

                        // The product name is cut at the first slash: "Shirt/Red" becomes "Shirt",
                        // and a name without a slash is passed whole.
                        int slashIndex = orderDetail.sku.displayName.indexOf("/");
                        String storedName = slashIndex < 0 ? orderDetail.sku.displayName : orderDetail.sku.displayName.substring(0, slashIndex);
                        ProductPageActivity.startProductPageActivity(OrderCODComfirActivity.this,  orderDetail.sku.styleID,  storedName);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Counts order lines only; the wrapper adds the header and footer rows on top of this.
            return orderDetails.size();
        }
    }

    /**
     * Holder for one order line; the adapter fills the SKU, name, price, discount, quantity and
     * total views and loads the image behind the progress bar.
     */
    public class OrderDetailVH extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView orderDetail_list_image;
        public TextView orderDetail_list_sku;
        public TextView orderDetail_list_styleName;
        public TextView oldPriceTitle;
        public TextView orderDetail_list_originalPrice;
        public TextView finalPriceTitle;
        public TextView orderDetail_list_discount;
        public TextView orderDetail_list_qty;
        public TextView orderDetail_list_goodsTotalPrice;
        public TextView orderDetail_list_totalDiscount;
        public ProgressBar OrderDetail_ImgProgressItem;

        public OrderDetailVH(View itemView) {
            super(itemView);
            rootView = itemView;

            this.OrderDetail_ImgProgressItem = (ProgressBar) this.rootView.findViewById(R.id.OrderDetail_ImgProgressItem);
            this.orderDetail_list_image = (ImageView) this.itemView.findViewById(R.id.orderDetail_list_image);
            this.orderDetail_list_sku = (TextView) this.itemView.findViewById(R.id.orderDetail_list_sku);
            this.orderDetail_list_styleName = (TextView) this.itemView.findViewById(R.id.orderDetail_list_styleName);
            this.oldPriceTitle = (TextView) this.itemView.findViewById(R.id.oldPriceTitle);
            this.orderDetail_list_originalPrice = (TextView) this.itemView.findViewById(R.id.orderDetail_list_originalPrice);
            this.finalPriceTitle = (TextView) this.itemView.findViewById(R.id.finalPriceTitle);
            this.orderDetail_list_discount = (TextView) this.itemView.findViewById(R.id.orderDetail_list_discount);
            this.orderDetail_list_qty = (TextView) this.itemView.findViewById(R.id.orderDetail_list_qty);
            this.orderDetail_list_goodsTotalPrice = (TextView) this.itemView.findViewById(R.id.orderDetail_list_goodsTotalPrice);
            this.orderDetail_list_totalDiscount = (TextView) this.itemView.findViewById(R.id.orderDetail_list_totalDiscount);
        }
    }

    /**
     * Fetches the order with the current language ID and token off the main thread; the result is
     * handled on the main thread in onPostExecute.
     */
    private class GetOrderTask extends AsyncTask<String, Void, Order> {

        @Override
        protected Order doInBackground(String... params) {

            String orderID = params[0];

            AppsFunc client = new AppsFunc();
            return client.GetCustomerOrder(AppController.GetCurrentLangID(), orderID, AppController.GetToken());
        }

        @Override
        protected void onPostExecute(Order order) {

            // A missing network or a null result both end in the same disconnect toast; the dialog
            // is dismissed but the activity stays open with an empty list.
            if (!isNetAvailable() || order == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                if (progressDialog != null)
                    progressDialog.dismiss();
                return;
            }

            LoadData(order);

        }

    }
    /**
     * Runs two service calls in sequence: the confirm call's result is not used, and the on-hand
     * check alone decides success.
     */
    private class ConfirmOrderByPaymethodTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            // With no network it returns null, which onPostExecute treats as a failed
            // confirmation.
            if (!isNetAvailable())
                return null;

            String orderid = params[0];
            String remark = params[1];
            String paymethod = params[2];
            AppsFunc client = AppController.GetAppFuncClient();
            client.ConfirmOrderByPaymethod(AppController.GetToken(),machineGUID, orderid, remark, paymethod);
            return   client.CheckOrderOnhand(AppController.GetMarketID(), orderid);
        }

        @Override
        protected void onPostExecute(String successyn) {

            ShowLoading(false);
            // Only the exact string "Y" counts as success; null, an empty string or any other
            // value shows the failure toast and leaves the user on this screen.
            if (!TextUtils.equals("Y", successyn)) {
                ShowToastMsgByID(R.string.verifyOrder1);
            } else {
                // 核單成功
                Intent intent = new Intent(OrderCODComfirActivity.this, OrderHistoryActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so back from order
                // history does not return to the confirmation.
                OrderCODComfirActivity.this.finish();
            }
        }

    }

}

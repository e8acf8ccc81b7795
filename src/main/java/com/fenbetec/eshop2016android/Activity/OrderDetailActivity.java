/*
 * Shows one customer order, fetched by the order ID passed in the launching intent. initData opens
 * a blocking progress dialog and starts GetOrderTask, whose result goes to LoadData on the main
 * thread. LoadData fills the header (status, ID) and footer (receiver, totals, process steps,
 * buttons) holders that initView built. It then wraps the item adapter in
 * HeaderViewRecyclerAdapter so the header and footer scroll with the goods rows. The cancel button
 * runs CancelCustomerOrderTask, which on success broadcasts a "checkout" refresh and closes the
 * screen. Both tasks share the one progressDialog field.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.FensaLio.WebServices.AppsFunc.OrderProcess;
import com.FensaLio.WebServices.AppsFunc.VectorOrderDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Adapter.HeaderViewRecyclerAdapter;
import com.fenbetec.eshop2016android.Adapter.OrderDetail_GoodListAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.ConvertTool;
import com.fenbetec.eshop2016android.Common.HtmlUtil;
import com.fenbetec.eshop2016android.Common.TigerPhoto;
import com.fenbetec.eshop2016android.R;

public class OrderDetailActivity extends BaseActivity {

    private static final String TAG = "OrderDetailActivity";

    /**
     * Header holder; built in initView so it exists before any task result reaches LoadData.
     */
    private OrderStatusVH orderStatusVH;
    private OrderOutlineVH orderOutlineVH;

    private OrderDetailAdapter orderDetailAdapter;
    HeaderViewRecyclerAdapter heardAdapter;

    private OrderDetail_GoodListAdapter mAdapter; //订单详细列表适配器
    private String orderID;
    private Order order;
    private RecyclerView rvOrderDetail;

    /**
     * One dialog reference shared by the loading flow and the cancel flow; each show() overwrites
     * it, and LoadData or a task's error or success path dismisses it.
     */
    private ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_order_detail_1);
        initToolbar();
        setToolbarTitleText(R.string.OrderDetail_title);

        Intent intent = getIntent();
        // May be null when the extra is absent; initData checks for that before any request is
        // made.
        orderID = intent.getStringExtra("OrderID");

        // initView must run first, because LoadData writes into the header and footer holders it
        // creates.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    public void initData() {
        // With a null or empty ID there is no dialog and no request, and the RecyclerView never
        // gets an adapter.
        if (TextUtils.isEmpty(orderID)) {
            return;
        }
        // The dialog can be cancelled with back, and cancelling closes this screen rather than
        // just hiding the dialog.
        progressDialog = ProgressDialog.show(this, getResources().getString(R.string.ProgressDialog_Title), getResources().getString(R.string.ProgressDialog_Order), false, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        new GetOrderTask().execute(orderID);
    }


    public void initView() {
        rvOrderDetail = (RecyclerView) findViewById(R.id.rvOrderDetail);

        // 为订单详情添加 头部VH
        View headerView = getLayoutInflater().inflate(R.layout.order_detail_head, null, false);
        orderStatusVH = new OrderStatusVH(headerView);

        // 为订单详情添加 尾部VH
        View footerView = getLayoutInflater().inflate(R.layout.order_detail_foot, null, false);
        orderOutlineVH = new OrderOutlineVH(footerView);
    }

    /**
     * Stores the order in a field because setBtnListener reads its status and payment IDs. It
     * builds a new adapter chain on each call and dismisses the loading dialog last.
     */
    public void LoadData(Order order) {
        this.order = order;
        initOrder(order);
        // 初始化商品详情列表数据
        orderDetailAdapter = new OrderDetailAdapter(this, order.orderDetails);
        // Header and footer go through the wrapper, so OrderDetailAdapter's positions index
        // orderDetails directly.
        heardAdapter = new HeaderViewRecyclerAdapter(orderDetailAdapter);
        heardAdapter.addHeaderView(orderStatusVH.rootView);
        heardAdapter.addFooterView(orderOutlineVH.rootView);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetail.setAdapter(heardAdapter);
        // Only a dialog that is still showing is dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Copies order fields into the header and footer views. Process rows are appended to
     * llOrderDetailProc, not replaced, so each call adds to whatever that container already holds.
     */
    public void initOrder(Order order) {
        String receiver = order.receiverName;
        String address = order.address;
        String moblie = order.mobile;
        String company = order.expressCompany;
        String expressNo = order.expressNo;
        String remark = order.remark;

        orderStatusVH.orderDetail_statusName.setText(order.statusName);
        orderStatusVH.orderDetail_OrderID.setText(orderID);

        // footer 数据初始化
        orderOutlineVH.OrderDetail_ReceverName.setText(receiver);
        orderOutlineVH.OrderDetail_Address.setText(address);
        orderOutlineVH.OrderDetail_Moblie.setText(moblie);
        orderOutlineVH.OrderDetail_expressCompany.setText(company);
        orderOutlineVH.OrderDetail_expressNo.setText(expressNo);
        // These amounts use String.valueOf, so a double such as 12.5 shows as "12.5". The goods
        // amount below formats the same totalAmount through ConvertTool instead.
        orderOutlineVH.tvCoupon.setText(String.valueOf(order.cashCoupon));
        orderOutlineVH.tvPoints.setText(String.valueOf(order.pointRedeemCash));
        orderOutlineVH.tvShippingfeet.setText(String.valueOf(order.shippingFee));
        orderOutlineVH.tvTotalAmount.setText(String.valueOf(order.totalAmount));
        orderOutlineVH.tvTotalPoints.setText(String.valueOf(order.totalPoints));
        orderOutlineVH.tvRemark.setText(remark);
        orderOutlineVH.tvTotalQty.setText(String.valueOf(order.totalQty));
        orderOutlineVH.tvTotalGoodsAmount.setText(ConvertTool.ConvertDouble(order.totalAmount));

        // 物流状态－动态添加子项布局
        if (order.orderProcess != null) {
            for (OrderProcess orderProcess : order.orderProcess) {
                View ol = getLayoutInflater().inflate(R.layout.order_detail_proc_list_item, null, false);
                OrderProcessVH orderProcessVH = new OrderProcessVH(ol);
                orderProcessVH.orderDetail_proc_list_id.setText(String.valueOf(orderProcess.step));
                // An empty remark leaves the step text as the layout sets it; otherwise HtmlUtil
                // reduces the HTML to plain text.
                if (!TextUtils.isEmpty(orderProcess.remark)) {
                    String txt = HtmlUtil.getTextFromHtml(orderProcess.remark);
                    orderProcessVH.orderDetail_proc_list_step.setText(txt);
                }
                // Turns an ISO-style timestamp into readable text, e.g. yyyy-MM-ddTHH:mm:ss
                // becomes yyyy-MM-dd HH:mm:ss.
                orderProcessVH.orderDetail_proc_list_date.setText(String.valueOf(orderProcess.time).replace("T", " "));
                orderOutlineVH.llOrderDetailProc.addView(ol);
            }
        }
        // 支付、取消订单按钮
        setBtnListener();

    }

    /**
     * Picks the buttons from the order state. Status "B" shows pay and cancel; status "P" with
     * payment "COD" shows cancel only; every other case hides both. It relies on the order field
     * set in LoadData.
     */
    public void setBtnListener() {
        if ("B".equals(order.statusID)) {
            orderOutlineVH.btnPaynowOrder.setVisibility(View.VISIBLE);
            orderOutlineVH.btnCancelOrder.setVisibility(View.VISIBLE);

            orderOutlineVH.btnPaynowOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // CheckOutActivity reads the ID under the "orderNumber" key; finishing here
                    // means back from checkout skips this screen.
                    intent.putExtra("orderNumber",orderID);
                    intent.setClass(OrderDetailActivity.this, CheckOutActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            orderOutlineVH.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces the shared dialog reference; cancelling this dialog closes the
                    // screen, and the cancel request already started still runs.
                    progressDialog = ProgressDialog.show(OrderDetailActivity.this,
                            getResources().getString(R.string.ProgressDialog_Title),
                            getResources().getString(R.string.ProgressDialog_Delete),
                            false, true, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    finish();
                                }
                            });
                    new CancelCustomerOrderTask().execute(orderID);
                }
            });
        } else if ("P".equals(order.statusID) && "COD".equals(order.paymentID)) {
            orderOutlineVH.btnPaynowOrder.setVisibility(View.GONE);
            orderOutlineVH.btnCancelOrder.setVisibility(View.VISIBLE);
            orderOutlineVH.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog = ProgressDialog.show(OrderDetailActivity.this,
                            getResources().getString(R.string.ProgressDialog_Title),
                            getResources().getString(R.string.ProgressDialog_Delete),
                            false, true, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    finish();
                                }
                            });
                    new CancelCustomerOrderTask().execute(orderID);
                }
            });
            // btn 全部隐藏
        } else {
            orderOutlineVH.btnPaynowOrder.setVisibility(View.GONE);
            orderOutlineVH.btnCancelOrder.setVisibility(View.GONE);
        }

    }


    //订单详情顶部viewholder
    public class OrderStatusVH {
        /**
         * Added to the header adapter as the list header.
         */
        public View rootView;

        public TextView orderDetail_OrderID;
        public TextView orderDetail_statusName;

        /**
         * 构造函数
         */
        public OrderStatusVH(View rootView) {
            this.rootView = rootView;
            this.orderDetail_OrderID = (TextView) rootView.findViewById(R.id.orderDetail_OrderID);
            this.orderDetail_statusName = (TextView) rootView.findViewById(R.id.orderDetail_statusName);
        }
    }

    // 订单详情列表 每项viewhodel
    public class OrderDetailVH extends RecyclerView.ViewHolder {
        /**
         * One row per ordered SKU, inflated from order_detail_list_item_1 and recycled by the
         * RecyclerView.
         */
        public View rootView;

        public ImageView orderDetail_list_image;
        public TextView orderDetail_list_sku;
        public TextView orderDetail_list_styleName;
        public TextView orderDetail_list_originalPrice;
        public TextView orderDetail_list_discount;
        public TextView orderDetail_list_qty;
        public TextView orderDetail_list_goodsTotalPrice;
        public ProgressBar OrderDetail_ImgProgressItem;//商品图片加载进度条

        /**
         * 构造函数
         *
         * @param rootView
         */
        public OrderDetailVH(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.OrderDetail_ImgProgressItem = (ProgressBar) rootView.findViewById(R.id.OrderDetail_ImgProgressItem);
            this.orderDetail_list_image = (ImageView) rootView.findViewById(R.id.orderDetail_list_image);
            this.orderDetail_list_sku = (TextView) rootView.findViewById(R.id.orderDetail_list_sku);
            this.orderDetail_list_styleName = (TextView) rootView.findViewById(R.id.orderDetail_list_styleName);
            this.orderDetail_list_originalPrice = (TextView) rootView.findViewById(R.id.orderDetail_list_originalPrice);
            this.orderDetail_list_discount = (TextView) rootView.findViewById(R.id.orderDetail_list_discount);
            this.orderDetail_list_qty = (TextView) rootView.findViewById(R.id.orderDetail_list_qty);
            this.orderDetail_list_goodsTotalPrice = (TextView) rootView.findViewById(R.id.orderDetail_list_goodsTotalPrice);
        }

    }

    /**
     * Binds goods rows only; header and footer come from HeaderViewRecyclerAdapter, which wraps
     * this adapter.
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
            View itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.order_detail_list_item_1, parent, false);
            OrderDetailVH orderDetailVH = new OrderDetailVH(itemView);
            return orderDetailVH;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Read before the type check; the only holder this adapter creates is OrderDetailVH.
            final OrderDetail orderDetail = orderDetails.get(position);
            if (holder instanceof OrderDetailVH) {
                OrderDetailVH realHolder = (OrderDetailVH) holder;
                AQuery aqMix = new AQuery(realHolder.itemView);

                //原始价格 折扣 SKU 购买数量 小计
                double originalPrice = orderDetail.originalPrice;
                double finialPrice = orderDetail.finialPrice;
                // The discount is derived rather than read; e.g. original 100.0 and final 80.0
                // give 20.0, shown in parentheses.
                double discount = originalPrice - finialPrice;
                int qty = orderDetail.qty;
                double subTotalAmount = orderDetail.subTotalAmount;

                realHolder.orderDetail_list_sku.setText(orderDetail.sku.skuID);
                realHolder.orderDetail_list_styleName.setText(orderDetail.sku.displayName);
                realHolder.orderDetail_list_originalPrice.setText(ConvertTool.ConvertDouble(originalPrice));
                realHolder.orderDetail_list_discount.setText("("+ConvertTool.ConvertDouble(discount)+")");
                realHolder.orderDetail_list_qty.setText("x" + String.valueOf(orderDetail.qty));
                // The subtotal comes from the server as is, not qty times price, and plain
                // concatenation shows 160.0 as "160.0".
                realHolder.orderDetail_list_goodsTotalPrice.setText(subTotalAmount + "");

                //图片URL地址
                int imageWidth = 50;
                int imageHeight = 50;
                TigerPhoto.GetProductPhotoURL(orderDetail.sku.styleID, orderDetail.sku.colorID, imageWidth, imageHeight);
                String imgUrl1 = orderDetail.sku.mediumIcon;
                // AQuery shows the row's progress bar while loading, caches in memory and on file,
                // and uses an aspect ratio of 1.0.
                aqMix.id(R.id.orderDetail_list_image).progress(R.id.OrderDetail_ImgProgressItem)
                        .image(imgUrl1, true, true, 0, -2, null, -2, 1.0F);

                // 点击跳转 商品详情页面
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!"01006900001".equals(orderDetail.sku.styleID)) {//该款号商品不进入详情
                            //获得StyleName
                            String displayName = orderDetail.sku.displayName;
                            // The style name is the display name up to the first "/", e.g.
                            // "Shirt/Blue" gives "Shirt"; with no slash the whole name is used.
                            int slashIndex = displayName.indexOf("/");
                            String StyleName = slashIndex >= 0 ? displayName.substring(0, slashIndex) : displayName;
                            ProductPageActivity.startProductPageActivity(OrderDetailActivity.this, orderDetail.sku.styleID, StyleName);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Row count excludes the header and footer, which the wrapping adapter adds.
            return orderDetails.size();
        }
    }

    // 订单详情 footer viewholder
    public class OrderOutlineVH {
        /**
         * Footer root, added as the list footer; llOrderDetailProc receives one inflated view per
         * process step.
         */
        public View rootView;
        public LinearLayout llOrderDetailProc;
        public TextView OrderDetail_ReceverName;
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
        public TextView tvShippingfeet;
        public TextView tvTotalAmount;
        public TextView tvTotalPoints;
        public TextView tvTotalQty;
        public TextView tvTotalGoodsAmount;

        /**
         * Visibility and click handlers for these buttons are set only in setBtnListener.
         */
        public Button btnPaynowOrder;
        public Button btnCancelOrder;

        /**
         * 构造函数
         *
         * @param rootView
         */
        public OrderOutlineVH(View rootView) {
            this.rootView = rootView;
            this.llOrderDetailProc = (LinearLayout) rootView.findViewById(R.id.llOrderDetailProc);

            this.OrderDetail_ReceverName = (TextView) rootView.findViewById(R.id.OrderDetail_ReceverName);
            this.OrderDetail_Address = (TextView) rootView.findViewById(R.id.OrderDetail_Address);
            this.OrderDetail_Moblie = (TextView) rootView.findViewById(R.id.OrderDetail_Moblie);
            this.OrderDetail_ExpressTitle = (TextView) rootView.findViewById(R.id.OrderDetail_ExpressTitle);

            this.OrderDetail_expressCompanyTitle = (TextView) rootView.findViewById(R.id.OrderDetail_expressCompanyTitle);
            this.OrderDetail_expressNoTitle = (TextView) rootView.findViewById(R.id.OrderDetail_expressNoTitle);

            this.OrderDetail_expressCompany = (TextView) rootView.findViewById(R.id.OrderDetail_expressCompany);
            this.OrderDetail_expressNo = (TextView) rootView.findViewById(R.id.OrderDetail_expressNo);

            tvRemark =(TextView) rootView.findViewById(R.id.tvRemark);
            tvCoupon=(TextView) rootView.findViewById(R.id.tvCoupon);
            tvPoints=(TextView) rootView.findViewById(R.id.tvPoints);
            tvShippingfeet=(TextView) rootView.findViewById(R.id.tvShippingfeet);
            tvTotalAmount=(TextView) rootView.findViewById(R.id.tvTotalAmount);
            tvTotalPoints=(TextView) rootView.findViewById(R.id.tvTotalPoints);
            tvTotalQty=(TextView) rootView.findViewById(R.id.tvTotalQty);
            tvTotalGoodsAmount =(TextView) rootView.findViewById(R.id.tvTotalGoodsAmount);

            btnPaynowOrder = (Button) rootView.findViewById(R.id.btnPaynowOrder);
            btnCancelOrder = (Button) rootView.findViewById(R.id.btnCancelOrder);
        }
    }

    /**
     * Holds the views of one process-step row. A new one is made for each step in initOrder, and
     * none is recycled.
     */
    public class OrderProcessVH {
        public View rootView;
        public TextView orderDetail_proc_list_id;
        public TextView orderDetail_proc_list_step;
        public TextView orderDetail_proc_list_date;

        public OrderProcessVH(View rootView) {
            this.rootView = rootView;
            this.orderDetail_proc_list_id = (TextView) rootView.findViewById(R.id.orderDetail_proc_list_id);
            this.orderDetail_proc_list_step = (TextView) rootView.findViewById(R.id.orderDetail_proc_list_step);
            this.orderDetail_proc_list_date = (TextView) rootView.findViewById(R.id.orderDetail_proc_list_date);
        }

    }


    /**
     * 根据订单ID取得订单详情
     */
    private class GetOrderTask extends AsyncTask<String, Void, Order> {//这里的泛型，String代表输入参数的类型，Void代表进度，Order代表结果的类型
        @Override
        protected Order doInBackground(String... params) {
            // Uses a fresh AppsFunc, whereas the cancel task uses the shared client from
            // AppController.
            AppsFunc appsFunc = new AppsFunc();
            String OrderID = params[0];//获得订单ID
            // Runs off the main thread, with the current language and session token taken from
            // AppController.
            return appsFunc.GetCustomerOrder(AppController.GetCurrentLangID(), OrderID, AppController.GetToken());
        }

        @Override
        protected void onPostExecute(Order result) {
            // Network state is checked only after the request returns. No network or a null order
            // shows the network toast and drops the dialog, leaving the screen empty.
            if (!isNetAvailable() || result == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            LoadData(result);
        }
    }

    /**
     * 取消订单
     */
    private class CancelCustomerOrderTask extends AsyncTask<String, Void, Order> {//这里的泛型，String代表OrderID的类型，Void代表进度，Order代表结果的类型
        @Override
        protected Order doInBackground(String... params) {
            // Skips the request when offline; the null result then takes the failure path in
            // onPostExecute.
            if (!isNetAvailable()) {
                return null;
            }
            String OrderID = params[0];
            AppsFunc appsFunc = AppController.GetAppFuncClient();
            return appsFunc.CancelCustomerOrder(AppController.GetCurrentLangID(), OrderID, AppController.GetToken());
        }

        @Override
        protected void onPostExecute(Order result) {
            // On failure the dialog closes but the screen stays open, so the user can try again.
            if (result == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            } else {
                // Broadcasts action "checkout" with needRefresh=true so any registered receiver
                // can reload. The dialog is then dismissed and the screen closed.
                Bundle bundle = new Bundle();
                bundle.putBoolean("needRefresh", true);
                Intent close = new Intent("checkout");
                close.putExtras(bundle);
                sendBroadcast(close);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();//取消完后finish掉
            }
        }
    }
}

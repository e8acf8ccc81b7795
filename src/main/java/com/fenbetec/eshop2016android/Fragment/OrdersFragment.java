/*
 * Shows the signed-in user's orders in a pull-to-refresh list, or a login prompt when nobody is
 * signed in. A background task fetches all orders for the current language and token. LoadData
 * then copies them into currOrderList, the same list object the adapter holds, and notifies the
 * adapter. Broadcasts named "checkout", "login_successful" and "logout_successful" either reload
 * the list or switch between the list and the prompt; both receivers are registered in
 * onActivityCreated and unregistered in onDestroy. Each order row builds its item detail rows
 * inline, collapsed to two with a toggle, and shows a pay button that opens checkout for orders in
 * status "B".
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.FensaLio.WebServices.AppsFunc.VectorOrder;
import com.FensaLio.WebServices.AppsFunc.VectorOrderDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.OrderDetailActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.HashSet;
import java.util.Set;

public class OrdersFragment extends BaseFragment {
    /**
     * Takes no arguments; all order data is loaded after creation through InitData.
     */
    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }
    private static final String TAG = "OrdersFragment";

    /**
     * 视图变量
     */
    RecyclerView rvOrder;
    /**
     * Login prompt shown instead of the list when signed out; it and swipeRefreshLayout are always
     * set to opposite visibility, so exactly one of them shows.
     */
    RelativeLayout rl_login;
    SwipeRefreshLayout swipeRefreshLayout;

    /*适配器*/
    OrderRVAdapter orderRVAdapter;

    /*任务*/
    GetOrderListTask task;

    /**
     * 数据/变量
     */
    private VectorOrder currOrderList = new VectorOrder();

    /**
     * Reports this screen's name through the base class before the normal resume.
     */
    @Override
    public void onResume() {
        sendScreenName("OrdersFragment");
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        rvOrder = (RecyclerView) view.findViewById(R.id.rvOrder);
        rl_login = (RelativeLayout) view.findViewById(R.id.rl_login);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        // Visibility is decided here from the login flag at creation time; later changes arrive
        // through loginReceiver.
        if (AppController.getIsLogin()) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            rl_login.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            rl_login.setVisibility(View.VISIBLE);
        }
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("checkout");
        // Any "checkout" broadcast makes broadcastReceiver refetch the whole order list.
        getActivity().registerReceiver(broadcastReceiver, filter);
        
        IntentFilter loginfilter = new IntentFilter();
        loginfilter.addAction("login_successful");
        loginfilter.addAction("logout_successful");
        // Login and logout go to the same receiver, which reads AppController's login flag rather
        // than the action name to decide what to show.
        getActivity().registerReceiver(loginReceiver, loginfilter);

        rl_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // The adapter must exist before InitData, because LoadData notifies orderRVAdapter when
        // the task finishes.
        initRVAdapter();
        InitData();
    }


    /**
     * 初始化适配器
     */
    public void initRVAdapter() {
        // The adapter is given currOrderList itself, so LoadData can refill that list in place and
        // only needs to notify.
        orderRVAdapter = new OrderRVAdapter(getActivity(), currOrderList);
        orderRVAdapter.setPayBtnCallback(new PayBtnCallback() {
            @Override
            public void PayBtnClick(View payBtn) {
                Intent intent = new Intent();
                // The pay button's tag holds its Order (set in onBindViewHolder), so the order ID
                // is read from the clicked view.
                intent.putExtra("orderNumber", ((Order) payBtn.getTag()).iD);
                intent.setClass(getActivity(), CheckOutActivity.class);
                startActivity(intent);
            }
        });
        orderRVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Order order, int pos) {
                if (order == null)
                    return;
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderDetailActivity.class);
                intent.putExtra("OrderID", order.iD);
                startActivity(intent);
            }
        });
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(orderRVAdapter);
        // Pulling to refresh reruns the same fetch; onPostExecute turns the spinner off again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                InitData();
            }
        });
    }

    /**
     * 获取数据
     */
    public void InitData() {
        Log.i(TAG,"InitData");
        // Each call starts a new task and overwrites the task reference, so cancleRefresh can only
        // cancel the most recent one.
        task = new GetOrderListTask();
        task.execute();
    }

    /**
     * Runs the order fetch off the main thread and delivers the result on it; the String
     * parameters are not used.
     */
    private class GetOrderListTask extends AsyncTask<String, Void, VectorOrder> {

        @Override
        protected VectorOrder doInBackground(String... strings) {
            // Returns null when there is no network; onPostExecute treats null as nothing to load.
            if (!isNetAvailable()) return null;
            AppsFunc func = new AppsFunc();
            Log.i("langID",AppController.GetCurrentLangID());
            // Fetches every order for the current language, passing the stored token.
            return func.GetAllOrders(AppController.GetCurrentLangID(), AppController.GetToken());
        }

        @Override
        protected void onPostExecute(VectorOrder vectorOrder) {
            // The network-error toast appears only when signed in and no result came back; when
            // signed out the list is hidden, so no toast is shown.
            if (AppController.getIsLogin() && vectorOrder == null) {
                Log.i(TAG,"showToast");
                showToast(R.string.error_network_disconnect);
            }
            // LoadData ignores null, so a failed fetch leaves the previous orders on screen.
            LoadData(vectorOrder);
            // Stops the pull-to-refresh spinner whether or not data arrived.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Replaces the contents instead of assigning a new list, because the adapter holds this same
     * VectorOrder object; an empty result clears the list.
     */
    public void LoadData(VectorOrder vectorOrder) {
        if (vectorOrder == null) return;
        currOrderList.clear();
        currOrderList.addAll(vectorOrder);
        orderRVAdapter.notifyDataSetChanged();
    }


    /**
     * 判断是否刷新
     */
    public boolean isRefresh() {
        // True only while the swipe spinner is showing; loads started from onActivityCreated or a
        // broadcast never turn it on.
        return swipeRefreshLayout.isRefreshing();
    }

    /**
     * 停止刷新
     */
    public void cancleRefresh() {
        // The null check covers calls made before onCreateView. A cancelled AsyncTask skips
        // onPostExecute, so its result is never loaded and the spinner has to be stopped here.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            if (task != null) {
                task.cancel(true);
            }
        }
    }


    /**
     * 广播接收器
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG,"订单回调 onReceive");
            // Refetches the whole list through a new task.
            InitData();
        }
    };

    BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppController.getIsLogin()) {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                rl_login.setVisibility(View.GONE);
                // A new adapter is built over the same currOrderList, rebinding the click
                // callbacks, before fetching with the fresh login.
                initRVAdapter();
                InitData();
            } else {
                // On logout the list is only hidden; currOrderList keeps the previous orders until
                // the next successful load.
                swipeRefreshLayout.setVisibility(View.GONE);
                rl_login.setVisibility(View.VISIBLE);
            }
        }
    };
    @Override
    public void onDestroy() {
        // Unregisters both receivers from onActivityCreated; unregisterReceiver throws if a
        // receiver is not registered, so each must have been registered before this point.
        getActivity().unregisterReceiver(broadcastReceiver);
        getActivity().unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    /**
     *RecyclerView 定义接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the bound Order and its adapter position when a row is tapped.
         */
        void onClick(Order order, int pos);
    }

    public interface PayBtnCallback {
        /**
         * Gets the pay button view itself; its tag carries the Order.
         */
        void PayBtnClick(View payBtn);
    }

    /**
     * RecyclerView  ViewHolder
     */
    public class OrderVH extends RecyclerView.ViewHolder {
        public TextView textview;
        public LinearLayout llItemDetail;
        public TextView list_item_orderID;
        public TextView list_item_statusName;
        public TextView list_item_title_totalQty;
        public TextView list_item_totalQty;
        public TextView list_item_title_TotalAmount;
        public TextView list_item_TotalAmount;
        public Button list_item_payBtn;

        /**
         * Looks up each row view once so binding only has to set values.
         */
        public OrderVH(View rootView) {
            super(rootView);
            llItemDetail = (LinearLayout) rootView.findViewById(R.id.llItemDetail);
            list_item_orderID = (TextView) rootView.findViewById(R.id.list_item_orderID);
            list_item_statusName = (TextView) rootView.findViewById(R.id.list_item_statusName);
            list_item_title_totalQty = (TextView) rootView.findViewById(R.id.list_item_title_totalQty);
            list_item_totalQty = (TextView) rootView.findViewById(R.id.list_item_totalQty);
            list_item_title_TotalAmount = (TextView) rootView.findViewById(R.id.list_item_title_TotalAmount);
            list_item_TotalAmount = (TextView) rootView.findViewById(R.id.list_item_TotalAmount);
            list_item_payBtn = (Button) rootView.findViewById(R.id.list_item_payBtn);
        }
    }

    /**
     * Plain holder for one inflated detail row, not a RecyclerView holder; both adapters create a
     * new one for every detail row.
     */
    public class OrderDetailVH {
        public View rootView;
        public ProgressBar OrderDetail_ImgProgressItem;
        public ImageView orderDetail_list_image;
        public TextView orderDetail_list_styleName;
        public TextView orderDetail_list_qty;
        public TextView orderDetail_list_finalPrice;

        public OrderDetailVH(View rootView) {
            this.rootView = rootView;
            OrderDetail_ImgProgressItem = (ProgressBar) rootView.findViewById(R.id.OrderDetail_ImgProgressItem);
            orderDetail_list_image = (ImageView) rootView.findViewById(R.id.orderDetail_list_image);
            orderDetail_list_styleName = (TextView) rootView.findViewById(R.id.orderDetail_list_styleName);
            orderDetail_list_qty = (TextView) rootView.findViewById(R.id.orderDetail_list_qty);
            orderDetail_list_finalPrice = (TextView) rootView.findViewById(R.id.orderDetail_list_finalPrice);
        }
    }

    /**
     * RecyclerView  Adapter
     */
    public class OrderRVAdapter extends RecyclerView.Adapter {

        /**
         * Collapsed orders show at most this many detail rows.
         */
        private int DefaultShowNum = 2; //默认显示几个数据
        /**
         * Shared by all rows but reassigned at the start of each bind, so it holds the current
         * order's limit only during onBindViewHolder.
         */
        private int showNum = DefaultShowNum;
        /**
         * Orders the user has expanded; membership follows Order's equals and hashCode.
         */
        private Set<Order> expandedOrders = new HashSet<Order>();

        private Context mContext;
        private VectorOrder mData;

        private OnItemClickListener onItemClickListener;
        private PayBtnCallback payBtnCallback;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setPayBtnCallback(PayBtnCallback payBtnCallback) {
            this.payBtnCallback = payBtnCallback;
        }

        /**
         * Keeps the list reference passed in, so getItemCount and binding see whatever the
         * fragment puts into currOrderList.
         */
        public OrderRVAdapter(Context context, VectorOrder list) {
            this.mContext = context;
            this.mData = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout; there is a single view type.
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_history_list_item_1, parent, false);
            return new OrderVH(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (!(holder instanceof OrderVH)) {
                return;
            }

            final OrderVH h = (OrderVH) holder;
            // AQuery bound to the row view, used below to load the first detail's icon into the
            // header image.
            final AQuery aq = new AQuery(h.itemView);
            final Order order = mData.get(position);

            h.list_item_orderID.setText(order.iD);
            h.list_item_statusName.setText(order.statusName);
            h.list_item_totalQty.setText(String.valueOf(order.totalQty));
            h.list_item_TotalAmount.setText(String.valueOf(order.totalAmount));
            // The holder may be recycled from another order, so old detail rows are cleared before
            // new ones are added.
            h.llItemDetail.removeAllViews();

            // Example with DefaultShowNum 2: an expanded order with 5 details gets showNum 5, so
            // every detail is shown and the view-more branch is never reached.
            showNum = expandedOrders.contains(order) ? order.orderDetails.size() : DefaultShowNum;
            for (int i = 0; i < order.orderDetails.size(); i++) {
                // showNum is worked out per order from expandedOrders. Example with
                // DefaultShowNum 2 and 5 details, collapsed: details 0 and 1 are added, then a
                // "view more" row, then the loop stops. Orders with 2 or fewer details never get a
                // toggle row.
                if (order.orderDetails.size() > DefaultShowNum && i >= showNum) {
                    View viewMore = LayoutInflater.from(mContext).inflate(R.layout.click_view_more, null, false);
                    viewMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Expanding marks only this order as expanded and rebinds only
                            // this row. Other orders keep their own state.
                            expandedOrders.add(order);
                            // notifyItemChanged uses the position captured when this row was
                            // bound.
                            notifyItemChanged(position);
                        }
                    });
                    h.llItemDetail.addView(viewMore);
                    break;
                }
                OrderDetail orderDetail = order.orderDetails.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.order_history_detail_list_item, null, false);
                OrderDetailVH v = new OrderDetailVH(view);
                AQuery a = new AQuery(v.rootView);

                double originalPrice = orderDetail.originalPrice;
                double finialPrice = orderDetail.finialPrice;
                v.orderDetail_list_qty.setText("" + orderDetail.qty);
                v.orderDetail_list_finalPrice.setText("" + orderDetail.finialPrice);
                String url = orderDetail.sku.mediumIcon;
                // Loads the SKU icon into the detail row's image, with the row's progress bar
                // shown while it loads.
                a.id(R.id.orderDetail_list_image).progress(R.id.OrderDetail_ImgProgressItem).image(url, true, true, 0, -2, null, -2, 1.0f);
                h.llItemDetail.addView(v.rootView);
                // The hide row follows only the last detail of an expanded order that has more
                // than DefaultShowNum details; with 5 details expanded it is added after i = 4.
                if (order.orderDetails.size() > DefaultShowNum && order.orderDetails.size() == showNum && i == order.orderDetails.size() - 1) {
                    View hideMore = LayoutInflater.from(mContext).inflate(R.layout.click_view_more, null, false);
                    ((TextView) hideMore.findViewById(R.id.clickToView)).setText(R.string.hideDetail);
                    hideMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expandedOrders.remove(order);
                            notifyItemChanged(position);
                        }
                    });
                    h.llItemDetail.addView(hideMore);
                }
            }


            // Only status "B" shows the pay button; the tag and listener are set again on every
            // bind because holders are reused.
            if (order.statusID.equals("B")) {
                h.list_item_payBtn.setTag(order);
                h.list_item_payBtn.setVisibility(View.VISIBLE);
                h.list_item_payBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (payBtnCallback != null) {
                            payBtnCallback.PayBtnClick(v);
                        }
                    }
                });
            } else {
                h.list_item_payBtn.setVisibility(View.GONE);
            }

            // The header image comes from the first detail's SKU icon.
            VectorOrderDetail vectorOrderDetail = order.orderDetails;
            if (vectorOrderDetail != null) {
                String url = vectorOrderDetail.get(0).sku.mediumIcon;
                aq.id(R.id.list_item_image).image(url, true, true, 0, -2, null, -2, 1.0f);
            }
            // Whether the row gets a click listener is decided at bind time, so the listener must
            // be set before rows are bound, as initRVAdapter does.
            if (onItemClickListener != null) {
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClick(order, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, which LoadData refills in place.
            return mData.size();
        }
    }

    /**
     * OrderDetailAdapter  适配器
     */
    public class ChooseOrderDetailAdapter extends BaseAdapter {
        public VectorOrderDetail orderDetails;
        /**
         * Wraps the given detail list directly; counts and items are read from it on each call.
         */
        public ChooseOrderDetailAdapter(VectorOrderDetail orderDetails) {
            this.orderDetails = orderDetails;
        }
        @Override
        public int getCount() {
            return orderDetails.size();
        }
        @Override
        public OrderDetail getItem(int position) {
            return orderDetails.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Position doubles as the item ID, so IDs change when the list changes.
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 拿数据
            final OrderDetail orderDetail = orderDetails.get(position);
            // A new row is inflated on every call in place of the passed convertView, so no row
            // view is reused.
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.order_history_detail_list_item, null, false);
            OrderDetailVH v = new OrderDetailVH(convertView);
            AQuery aq = new AQuery(v.rootView);

            // Unlike the order rows, this row also gets the SKU display name as well as quantity
            // and price.
            v.orderDetail_list_styleName.setText(orderDetail.sku.displayName);
            v.orderDetail_list_qty.setText("" + orderDetail.qty);
            v.orderDetail_list_finalPrice.setText("" + orderDetail.finialPrice);
            String url = orderDetail.sku.mediumIcon;
            aq.id(R.id.orderDetail_list_image).progress(R.id.OrderDetail_ImgProgressItem).image(url, true, true, 0, -2, null, -2, 1.0f);

            return convertView;
        }
    }
}

/*
 * Shows the user's shopping cart and keeps it in step with a cart copy held in AppController and
 * with the remote cart service. LoadShoppingCart either binds the held cart or starts a background
 * fetch. BindShoppingCart drops cancelled items, totals the rest and refreshes two lists: a plain
 * RecyclerView, and a vlayout DelegateAdapter that stacks cart items, an add-more description row
 * and premium items. It then looks up premium items for that total. Remove and quantity tasks
 * reload on a "0" reply and broadcast ACTION_ADDSHOPPINGCART, the action this fragment listens
 * for.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.ShoppingCartItem;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartItem;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.BaseActivity;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Adapter.SCAddMoreDelegateAdapter;
import com.fenbetec.eshop2016android.Adapter.SCAddMoreDescDelegateAdapter;
import com.fenbetec.eshop2016android.Adapter.SCItemsDelegateAdapter;
import com.fenbetec.eshop2016android.Bean.PremiumItem;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShoppingCartFragment extends BaseFragment {

    /**
     * Broadcast action that makes the registered receiver reload the cart; this fragment sends it
     * after a successful remove or quantity update.
     */
    public static final String ACTION_ADDSHOPPINGCART = "addShoppingCart";
    /**
     * Value sent to LoginActivity under SHOPPING_CART_ACTION when checkout is tried while logged
     * out.
     */
    public static final String ACTION_SHOPPINGCART = "shoppingcart";
    /**
     * Intent extra key under which GotoCheckOut passes ACTION_SHOPPINGCART to the login screen.
     */
    public static String SHOPPING_CART_ACTION = "shopping cart action";

    private FrameLayout frameList;
    /**
     * Backing list of ShoppingCartRVAdapter. The adapter keeps this very reference, so
     * BindShoppingCart must clear and refill it in place rather than assign a new list.
     */
    VectorShoppingCartItem _shoppingCartItems = new VectorShoppingCartItem();
    List<PremiumItem> premiumItems = new ArrayList<>();
    ShoppingCartRVAdapter shoppingCartRVAdapter;
    /**
     * Only one LinearLayoutHelper is ever added, and all three delegate adapters are built with
     * it, so they lay out as one vertical run.
     */
    List<LayoutHelper> helpers = new LinkedList<>();
    /**
     * Insertion order sets the on-screen order: cart items first, then the add-more description
     * row, then the premium items.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    SCItemsDelegateAdapter itemsDelegateAdapter;
    SCAddMoreDelegateAdapter addMoreDelegateAdapter;
    SCAddMoreDescDelegateAdapter addMoreDescDelegateAdapter;
    /**
     * BindShoppingCart and the premium task notify this after updating the child adapters.
     */
    public DelegateAdapter delegateAdapter;
    private RelativeLayout viewlabEmpty;
    private RelativeLayout panelShoppingCartSummary;
    private ImageView ivRefresh;
    private TextView textView;
    private TextView txtAmt;
    private Button btnCheckout;
    private Dialog editDialog;
    RecyclerView recyclerview;
    RecyclerView rvShoppingCart;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Log tag, also sent as the screen name in onResume.
     */
    private String TAG = "ShoppingCartFragment";

    @Override
    public void onResume() {
        // Reports TAG through BaseFragment each time the fragment returns to the foreground.
        sendScreenName(TAG);
        super.onResume();
    }

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment after a
     * configuration change or process restart.
     */
    public ShoppingCartFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        ivRefresh = (ImageView) view.findViewById(R.id.ivRefresh);
        viewlabEmpty = (RelativeLayout) view.findViewById(R.id.viewlabEmpty);
        frameList = (FrameLayout) view.findViewById(R.id.frameList);
        panelShoppingCartSummary = (RelativeLayout) view.findViewById(R.id.panelShoppingCartSummary);
        textView = (TextView) view.findViewById(R.id.textView);
        txtAmt = (TextView) view.findViewById(R.id.txtAmt);
        btnCheckout = (Button) view.findViewById(R.id.btnCheckout);
        rvShoppingCart = (RecyclerView) view.findViewById(R.id.rvShoppingCart);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GotoCheckOut();
            }
        });

        // Gives the vlayout list its own pool that keeps up to 10 recycled views of type 0, so
        // scrolling reuses holders instead of inflating new ones.
        recyclerview.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerview.getRecycledViewPool().setMaxRecycledViews(0, 10);

        final LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        LayoutHelper stickyLayoutHelper = new StickyLayoutHelper();

        helpers.add(layoutHelper);
        // Starts with an empty cart; real items arrive through notifyDataSetChanges in
        // BindShoppingCart.
        itemsDelegateAdapter = new SCItemsDelegateAdapter(getActivity(), layoutHelper, new VectorShoppingCartItem());
        itemsDelegateAdapter.setOnItemClickListener(scOnItemClickListener);
        itemsDelegateAdapter.setCloseListener(scCloseListener);
        itemsDelegateAdapter.setEditListener(sceditListener);

        // The description row starts with a premium count of 0 and the add-more list starts empty
        // until GetPremiumByLangResultTask reports.
        addMoreDescDelegateAdapter = new SCAddMoreDescDelegateAdapter(getActivity(), layoutHelper, 0);
        addMoreDelegateAdapter = new SCAddMoreDelegateAdapter(getActivity(), layoutHelper, new ArrayList<PremiumItem>());
        // Premium items open their product page with the fixed goods type "P", while cart rows
        // pass their own goodsType.
        addMoreDelegateAdapter.setOnItemClickListener(scOnItemClickListener_GoodsType);

        adapters.add(itemsDelegateAdapter);
        adapters.add(addMoreDescDelegateAdapter);
        adapters.add(addMoreDelegateAdapter);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        layoutManager.setLayoutHelpers(helpers);

        // Built on the same layout manager that is then set on the RecyclerView; setAdapters
        // registers the three children in list order.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(delegateAdapter);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The plain list gets its adapter here, before LoadShoppingCart, because BindShoppingCart
        // calls notifyDataSetChanged on shoppingCartRVAdapter and would fail while it is null.
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingCartRVAdapter = new ShoppingCartRVAdapter(getActivity(), _shoppingCartItems);
        shoppingCartRVAdapter.setOnItemClickListener(onItemClickListener);
        shoppingCartRVAdapter.setShoppingCartCloseListener(closeListener);
        rvShoppingCart.setAdapter(shoppingCartRVAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sets the global reload flag so LoadShoppingCart fetches from
                // the server even when a cart is held; GetShoppingCartTask clears it again.
                AppController.reloadShoppingcart = true;
                LoadShoppingCart();
            }
        });
        // Initial load. It runs before the receiver is registered, so only broadcasts sent after
        // this point trigger a reload.
        LoadShoppingCart();
        IntentFilter intentFilter = new IntentFilter(ACTION_ADDSHOPPINGCART);
        // Registered on the activity; paired with the unregister in onDestroy.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy while getActivity() still returns the activity;
        // without it the receiver would outlive the fragment.
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Opens checkout only for a logged-in user; otherwise it opens the login screen with the extra
     * that names the cart as the origin.
     */
    private void GotoCheckOut() {
        if (AppController.getIsLogin()) {
            Intent i = new Intent();
            i.setClass(getActivity(), CheckOutActivity.class);
            startActivity(i);
        } else {
            Intent i = new Intent();
            i.putExtra(SHOPPING_CART_ACTION, ACTION_SHOPPINGCART);
            i.setClass(getActivity(), LoginActivity.class);
            startActivity(i);
        }
    }

    /**
     * Any ACTION_ADDSHOPPINGCART broadcast, including those RemoveItemTask and UpdateItemTask
     * send, reruns LoadShoppingCart.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LoadShoppingCart();
        }
    };

    /**
     * Read the branches in order. If the reload flag is set and a cart is held, the held cart is
     * bound at once and a server fetch starts under the loading indicator. If no cart is held,
     * only the fetch runs, and its onPostExecute stores and binds the result. If a cart is held,
     * including the first case, it is bound again and the swipe spinner stops, so a forced reload
     * shows held data until the fetch replaces it.
     */
    public void LoadShoppingCart() {
        if (AppController.reloadShoppingcart && AppController.getShoppingCartItems() != null) {
            BindShoppingCart(AppController.getShoppingCartItems());
            new GetShoppingCartTask().execute();
            ((BaseActivity) getActivity()).ShowLoading(true);
        }
        // Sees the same held cart as the block above, because GetShoppingCartTask stores nothing
        // until its onPostExecute runs on the main thread.
        if (AppController.getShoppingCartItems() == null) {
            ((BaseActivity) getActivity()).ShowLoading(true);
            new GetShoppingCartTask().execute();
        } else {
            BindShoppingCart(AppController.getShoppingCartItems());
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The empty state hides the list and summary. Tapping it retries LoadShoppingCart, which
     * fetches again only when no cart is held or the reload flag is set.
     */
    public void showViewLabEmpty() {
        viewlabEmpty.setVisibility(View.VISIBLE);
        frameList.setVisibility(View.GONE);
        panelShoppingCartSummary.setVisibility(View.GONE);
        viewlabEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "viewlabEmpty  onClick");
                LoadShoppingCart();
            }
        });
    }

    /**
     * With null or empty input it shows the empty state and leaves the adapters and the total
     * label as they were. Otherwise cancelled items are removed from the caller's cartItems
     * itself, not from a copy, before any view is updated.
     */
    public void BindShoppingCart(VectorShoppingCartItem cartItems) {
        if (cartItems == null || cartItems.size() == 0) {
            showViewLabEmpty();
        } else {
            // An item is dropped only when cancel is exactly "Y"; null or any other value keeps
            // it, and TextUtils.equals tolerates null.
            VectorShoppingCartItem notCancels = new VectorShoppingCartItem();
            for (int i = 0; i < cartItems.size(); i++) {
                ShoppingCartItem item = cartItems.get(i);
                if (!TextUtils.equals(item.cancel, "Y")) {
                    notCancels.add(item);
                }
            }
            // Filtering into a second vector and refilling avoids removing entries from cartItems
            // while looping over it by index.
            cartItems.clear();
            cartItems.addAll(notCancels);

            viewlabEmpty.setVisibility(View.GONE);
            frameList.setVisibility(View.VISIBLE);
            panelShoppingCartSummary.setVisibility(View.VISIBLE);
            // The total is the sum of subTotalAmount over the remaining items, held in a float;
            // for subtotals 12.50 and 7.25 the label shows 19.75.
            float totalAmount = 0;
            for (int i = 0; i < cartItems.size(); i++) {
                int qty = cartItems.get(i).qty;
                double price = cartItems.get(i).subTotalAmount;
                totalAmount += price;
            }
            // The "0.00" pattern always gives exactly two decimals, so 5 becomes "5.00"; the same
            // string is sent to the premium lookup below.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            txtAmt.setText(decimalFormat.format(totalAmount));

            // Copied into the shared list instead of reassigned, because ShoppingCartRVAdapter
            // reads _shoppingCartItems through its own reference.
            _shoppingCartItems.clear();
            _shoppingCartItems.addAll(cartItems);
            shoppingCartRVAdapter.notifyDataSetChanged();
            Log.i("AddMoreDelegateAdapter", "_shoppingCartItems.size() 刷新数据==" + cartItems.size());
            // The vlayout items adapter receives the filtered list through its own update method
            // rather than the shared list.
            itemsDelegateAdapter.notifyDataSetChanges(cartItems);

            addMoreDelegateAdapter.notifyDataSetChanged();
            addMoreDescDelegateAdapter.notifyDataSetChanged();

            // Notified after its children so vlayout recomputes the combined positions of all
            // three sections.
            delegateAdapter.notifyDataSetChanged();

            // Premium offers depend on the cart total, so each non-empty bind starts a lookup with
            // market ID, formatted total and language ID; its reply refills the add-more sections.
            new GetPremiumByLangResultTask().execute(AppController.getMarketID(), decimalFormat.format(totalAmount), AppController.GetCurrentLangID());
        }
    }

    /**
     * Fetches the cart again through SetAppControllerTask, which stores and binds whatever the
     * server returns.
     */
    public void RefreshAppController() {
        new SetAppControllerTask().execute();
    }

    public void SetAppController(VectorShoppingCartItem result) {

    }

    /**
     * Plain-list row tap: opens the product page by style ID and cuts the display name at its
     * first "/", so "Shirt/Red" becomes "Shirt". An empty name or one without "/" is passed
     * unchanged.
     */
    ShoppingCartOnItemClickListener onItemClickListener = new ShoppingCartOnItemClickListener() {
        @Override
        public void OnItemClickListener(ShoppingCartItem shoppingCartItem) {
            if (!TextUtils.isEmpty(shoppingCartItem.sku.displayName) && shoppingCartItem.sku.displayName.contains("/")) {
                String displayName = shoppingCartItem.sku.displayName.substring(0, shoppingCartItem.sku.displayName.indexOf("/"));

                ProductPageActivity.startProductPageActivity(getActivity(), shoppingCartItem.sku.styleID, displayName);
            } else {
                ProductPageActivity.startProductPageActivity(getActivity(), shoppingCartItem.sku.styleID, shoppingCartItem.sku.displayName);
            }
        }
    };

    /**
     * Plain-list remove: shows loading and starts RemoveItemTask with strings in the positional
     * order that task reads them.
     */
    ShoppingCartCloseListener closeListener = new ShoppingCartCloseListener() {
        @Override
        public void ShoppingCartCloseClick(ShoppingCartItem shoppingCartItem) {
            Log.i("shopping cart", "close------------" + shoppingCartItem.sku.displayName);
            ((BaseActivity) getActivity()).ShowLoading(true);
            new RemoveItemTask().execute(AppController.GetMachineGuid(), AppController.GetToken(), String.valueOf(shoppingCartItem.sequenceID), String.valueOf(shoppingCartItem.sequenceIDSpecified), shoppingCartItem.skuID, shoppingCartItem.goodsType);
        }
    };

    /**
     * Same name trimming as onItemClickListener, but it also passes the item's own goodsType to
     * the product page.
     */
    ShoppingCartOnItemClickListener scOnItemClickListener = new ShoppingCartOnItemClickListener() {
        @Override
        public void OnItemClickListener(ShoppingCartItem shoppingCartItem) {
            if (!TextUtils.isEmpty(shoppingCartItem.sku.displayName) && shoppingCartItem.sku.displayName.contains("/")) {
                String displayName = shoppingCartItem.sku.displayName.substring(0, shoppingCartItem.sku.displayName.indexOf("/"));
                ProductPageActivity.startProductPageActivity(getActivity(), shoppingCartItem.sku.styleID, displayName,shoppingCartItem.goodsType);
            } else {
                ProductPageActivity.startProductPageActivity(getActivity(), shoppingCartItem.sku.styleID, shoppingCartItem.sku.displayName,shoppingCartItem.goodsType);
            }
        }
    };

    /**
     * For premium rows in the add-more list: passes the fixed goods type "P" instead of the item's
     * own.
     */
    ShoppingCartOnItemClickListener scOnItemClickListener_GoodsType = new ShoppingCartOnItemClickListener() {
        @Override
        public void OnItemClickListener(ShoppingCartItem shoppingCartItem) {
            if (!TextUtils.isEmpty(shoppingCartItem.sku.displayName) && shoppingCartItem.sku.displayName.contains("/")) {
                String displayName = shoppingCartItem.sku.displayName.substring(0, shoppingCartItem.sku.displayName.indexOf("/"));
                ProductPageActivity.startProductPageActivity(getActivity(), shoppingCartItem.sku.styleID, displayName,"P");
            } else {
                ProductPageActivity.startProductPageActivity(getActivity(), shoppingCartItem.sku.styleID, shoppingCartItem.sku.displayName,"P");
            }
        }
    };

    /**
     * Remove handler for the vlayout items adapter; it starts the same RemoveItemTask call as
     * closeListener.
     */
    ShoppingCartCloseListener scCloseListener = new ShoppingCartCloseListener() {
        @Override
        public void ShoppingCartCloseClick(ShoppingCartItem shoppingCartItem) {
            Log.i("shopping cart", "close------------" + shoppingCartItem.sku.displayName);
            ((BaseActivity) getActivity()).ShowLoading(true);
            new RemoveItemTask().execute(AppController.GetMachineGuid(), AppController.GetToken(), String.valueOf(shoppingCartItem.sequenceID), String.valueOf(shoppingCartItem.sequenceIDSpecified), shoppingCartItem.skuID, shoppingCartItem.goodsType);
        }
    };

    /**
     * Quantity edit: the new qty goes in as the third string, matching UpdateItemTask's positional
     * order, and the server reply decides whether the cart reloads.
     */
    ShoppingCartEditListener sceditListener = new ShoppingCartEditListener() {
        @Override
        public void ShoppingCartEditClick(ShoppingCartItem shoppingCartItem, int qty) {
            Log.i("shopping cart", "close------------" + shoppingCartItem.sku.displayName);
            ((BaseActivity) getActivity()).ShowLoading(true);
            new UpdateItemTask().execute(AppController.GetMachineGuid(), AppController.GetToken(), String.valueOf(qty), shoppingCartItem.skuID, shoppingCartItem.goodsType);
        }
    };

    /**
     * Lets adapters report a tapped row without knowing what the fragment does with it.
     */
    public interface ShoppingCartOnItemClickListener {
        void OnItemClickListener(ShoppingCartItem shoppingCartItem);
    }

    public interface ShoppingCartCloseListener {
        void ShoppingCartCloseClick(ShoppingCartItem shoppingCartItem);
    }

    public interface ShoppingCartEditListener {
        void ShoppingCartEditClick(ShoppingCartItem shoppingCartItem, int qty);
    }

    /**
     * Adapter for rvShoppingCart over a list it does not copy; the fragment changes that list and
     * then calls notifyDataSetChanged.
     */
    public class ShoppingCartRVAdapter extends RecyclerView.Adapter {

        private List<ShoppingCartItem> mData;
        private Context mContext;
        private ShoppingCartOnItemClickListener onItemClickListener;
        private ShoppingCartCloseListener closeListener;
        private ShoppingCartEditListener editListener;

        public ShoppingCartRVAdapter(Context mContext, List<ShoppingCartItem> data) {
            this.mContext = mContext;
            this.mData = data;
        }

        public void setOnItemClickListener(ShoppingCartOnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setShoppingCartCloseListener(ShoppingCartCloseListener closeListener) {
            this.closeListener = closeListener;
        }

        public void setShoppingCartEditListener(ShoppingCartEditListener editListener) {
            this.editListener = editListener;
        }

        /**
         * The index is read before removal because notifyItemRemoved needs the old position.
         * contains and indexOf rely on equals, so an item not in the list is ignored.
         */
        public void removeItem(ShoppingCartItem orderItem) {
            if (mData.contains(orderItem)) {
                int index = mData.indexOf(orderItem);
                mData.remove(orderItem);
                notifyItemRemoved(index);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses one layout, so viewType is not consulted.
            View view = View.inflate(mContext, R.layout.item_shoppingcartlist_small_1, null);
            return new ShoppingCartItemVH(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ShoppingCartItemVH) {
                final ShoppingCartItemVH vh = (ShoppingCartItemVH) holder;
                final ShoppingCartItem shoppingCartItem = mData.get(position);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                AQuery aQuery = new AQuery(vh.itemView);
                vh.txtProductName.setText(shoppingCartItem.sku.displayName);
                vh.txtQty.setText(Integer.toString(shoppingCartItem.qty));
                vh.txtSubTotalAmount.setText(decimalFormat.format(shoppingCartItem.subTotalAmount));
                String url = shoppingCartItem.sku.mediumIcon;
                // AQuery loads the icon URL into imgProduct with memory and file caching both
                // enabled.
                aQuery.id(R.id.imgProduct).image(url, true, true);
                vh.ShoppingCart_close_btn.setTag(shoppingCartItem);

                // Row clicks are wired only if a listener was set when the row was bound; setting
                // one later affects only rows bound afterwards.
                if (onItemClickListener != null) {
                    // 如果设置了回调，则设置点击事件
                    vh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows whose styleID equals this fixed value ignore taps and open no
                            // product page.
                            if (!"01006900001".equals(shoppingCartItem.sku.styleID)) {
                                onItemClickListener.OnItemClickListener(shoppingCartItem);
                            }

                        }
                    });
                }
                // The close button always gets a listener, but it forwards only if closeListener
                // is non-null at click time.
                vh.ShoppingCart_close_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(closeListener != null) {
                            closeListener.ShoppingCartCloseClick(shoppingCartItem);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Looks up the row's views by ID once, so binding does not search the layout each time.
     */
    public class ShoppingCartItemVH extends RecyclerView.ViewHolder {
        public ImageView imgProduct;
        public TextView txtProductName;
        public Button ShoppingCart_close_btn;
        public TextView txtQty;
        public TextView txtSubTotalAmount;

        public ShoppingCartItemVH(View itemView) {
            super(itemView);
            imgProduct = (ImageView) itemView.findViewById(R.id.imgProduct);
            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);
            ShoppingCart_close_btn = (Button) itemView.findViewById(R.id.ShoppingCart_close_btn);
            txtQty = (TextView) itemView.findViewById(R.id.txtQty);
            txtSubTotalAmount = (TextView) itemView.findViewById(R.id.txtSubTotalAmount);
        }

    }

    /**
     * Fetches the cart for the current language, token and machine GUID, or returns null when no
     * network is available.
     */
    public class GetShoppingCartTask extends AsyncTask<String, Void, VectorShoppingCartItem> {

        @Override
        protected VectorShoppingCartItem doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            return AppController.GetAppFuncClient()
                    .GetShoppingCart(AppController.GetCurrentLangID(), AppController.GetToken(), AppController.GetMachineGuid());
        }

        @Override
        protected void onPostExecute(VectorShoppingCartItem result) {
            // Clears the reload flag and passes the result to the holder even when it is null.
            // BindShoppingCart(null) then shows the empty state, and both spinners are stopped.
            AppController.reloadShoppingcart = false;
            Log.i(TAG, "result==null?" + (result == null));
            AppController.setShoppingCartItem(result);
            BindShoppingCart(result);
            swipeRefreshLayout.setRefreshing(false);
            ((BaseActivity) getActivity()).ShowLoading(false);
        }
    }

    /**
     * Same server fetch as GetShoppingCartTask, but it leaves the reload flag, the swipe spinner
     * and the loading indicator alone.
     */
    public class SetAppControllerTask extends AsyncTask<Void, Void, VectorShoppingCartItem> {

        @Override
        protected VectorShoppingCartItem doInBackground(Void... params) {
            if (!isNetAvailable()) {
                return null;
            }
            return AppController.GetAppFuncClient()
                    .GetShoppingCart(AppController.GetCurrentLangID(), AppController.GetToken(), AppController.GetMachineGuid());
        }

        @Override
        protected void onPostExecute(VectorShoppingCartItem result) {
            // This total sums every returned item, cancelled ones included. For a non-empty
            // result, BindShoppingCart overwrites the label with the total that leaves them out;
            // for a null result the label reads 0.00 behind the empty state.
            float totalAmount = 0;
            if (result != null) {
                for (int i = 0; i < result.size(); i++) {
                    int qty = result.get(i).qty;
                    double price = result.get(i).subTotalAmount;
                    totalAmount += price;
                }
            }

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            txtAmt.setText(decimalFormat.format(totalAmount));
            AppController.setShoppingCartItem(result);
            BindShoppingCart(result);
        }
    }

    /**
     * Positional string arguments: machine GUID, token, sequence ID, sequenceIDSpecified, skuID
     * and goodsType. It returns null when no network is available.
     */
    public class RemoveItemTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            if (!isNetAvailable()) {
                return null;
            }
            String machineGuid = strings[0];
            String token = strings[1];
            String sequenceID = strings[2];
            String sequenceIDSpecified = strings[3];
            String skuID = strings[4];
            String goodsType = strings[5];
            // Integer.valueOf throws NumberFormatException for a non-integer string;
            // Boolean.valueOf yields true only for "true", ignoring case.
            return AppController.GetAppFuncClient()
                    .RemoveItem(machineGuid, token, Integer.valueOf(sequenceID), Boolean.valueOf(sequenceIDSpecified), skuID, goodsType);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.i(TAG, "RemoveItem==" + result);
            ((BaseActivity) getActivity()).ShowLoading(false);
            // Only the reply "0" counts as success; null (no network) or any other reply shows the
            // failure toast. On success the held cart is set to null before LoadShoppingCart, and
            // the broadcast tells receivers the cart changed.
            if ("0".equals(result)) {
                AppController.setShoppingCartItem(null);
                LoadShoppingCart();
                getActivity().sendBroadcast(new Intent(ACTION_ADDSHOPPINGCART));
            } else {
                Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Positional string arguments: machine GUID, token, new quantity, skuID and goodsType; it
     * returns null when no network is available.
     */
    public class UpdateItemTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            if (!isNetAvailable()) {
                return null;
            }
            String machineGuid = strings[0];
            String token = strings[1];
            String qty = strings[2];
            String skuID = strings[3];
            String goodsType = strings[4];
            return AppController.GetAppFuncClient()
                    .UpdateItem(machineGuid, token, Integer.valueOf(qty), skuID, goodsType);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.i(TAG, "RemoveItem==" + result);
            ((BaseActivity) getActivity()).ShowLoading(false);
            // Same outcome handling as RemoveItemTask: "0" clears the held cart, reloads and
            // broadcasts, and anything else shows the toast.
            if ("0".equals(result)) {
                AppController.setShoppingCartItem(null);
                LoadShoppingCart();
                getActivity().sendBroadcast(new Intent(ACTION_ADDSHOPPINGCART));
            } else {
                Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Off the main thread, sends market, cart total and language to the GetPremiumByLang endpoint
     * and returns the raw JSON for parsing on the main thread.
     */
    private class GetPremiumByLangResultTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String marketID = params[0];
            String currentShoppingCartAmount = params[1];
            String langID = params[2];
            // GioUrl receives the parameters under the names marketID, currentShoppingCartAmount
            // and langID to build the request URL.
            ContentValues map = new ContentValues();
            map.put("marketID", params[0]);
            map.put("currentShoppingCartAmount", params[1]);
            map.put("langID", params[2]);
            String url = String.format(GioUrl.getUrl(marketID, "GetPremiumByLang", map));
            Log.d(TAG, url);
            String json = JsonUtil.getString(url);
            return json;
        }

        @Override
        protected void onPostExecute(String json) {
            try {
                Log.d(TAG, "premiumItems json==" + json);
                // Any failure while parsing, including a null or malformed reply, falls into the
                // catch below, which empties both add-more sections.
                List<PremiumItem> premiumItems = JSONParserUtils.getPremiumByLangResult(json);
                Log.d(TAG, "premiumItems.size()==" + premiumItems.size());

                addMoreDelegateAdapter.notifyDataChanges(premiumItems);
                // The description row receives only the count of premium items, not the items
                // themselves.
                addMoreDescDelegateAdapter.notifyDataChanges(premiumItems.size());

                // The items adapter and the DelegateAdapter are notified so vlayout repositions
                // rows after the add-more sections change size.
                itemsDelegateAdapter.notifyDataSetChanged();

                delegateAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                addMoreDelegateAdapter.notifyDataChanges(new ArrayList<PremiumItem>());
                addMoreDescDelegateAdapter.notifyDataChanges(0);

                itemsDelegateAdapter.notifyDataSetChanged();

                delegateAdapter.notifyDataSetChanged();
            }

        }
    }
}

/*
 * Shows shopping cart items as rows of a vlayout DelegateAdapter, each with an inline quantity
 * editor. onBindViewHolder fills each row from the shared item list and wires its buttons. Edit,
 * cancel and close clicks change flags on the item objects (isEdit, hideEdit) and rebind the whole
 * list, so each row's look is rebuilt from those flags. Quantity changes and removals are not
 * applied here but passed to the edit and close listeners the fragment sets. Each bind also starts
 * a background stock lookup that caps how far the add button can raise the quantity.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.ShoppingCartItem;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartItem;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Fragment.ShoppingCartFragment;
import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;

public class SCItemsDelegateAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AddMoreDelegateAdapter";

    private LayoutInflater inflater;
    private LayoutHelper helper;
    public Context     context;


    private ShoppingCartFragment.ShoppingCartCloseListener closeListener;
    private ShoppingCartFragment.ShoppingCartEditListener editListener;
    private ShoppingCartFragment.ShoppingCartOnItemClickListener onItemClickListener;

    /**
     * Fallback upper limit for the quantity editor, used while an item's maxOnhand is 0 or less.
     */
    private int maxSkuOnhand = 5;
    /**
     * Starts true and is read only in onBindViewHolder, where it decides whether a stock lookup is
     * started for the bound item.
     */
    private boolean loadOnhand = true;

    /**
     * The very vector passed to the constructor, not a copy, so the caller and the adapter see
     * each other's changes to it.
     */
    VectorShoppingCartItem _shoppingCartItems;


    public SCItemsDelegateAdapter(Context context, LayoutHelper helper, VectorShoppingCartItem items) {
        this.inflater = LayoutInflater.from(context);
        this.helper = helper; this.context = context;
        _shoppingCartItems = items;
    }

    /**
     * Switches one row between display and edit mode. Edit mode shows the quantity editor and the
     * cancel button and relabels the edit button as the confirm text. The quantity, "x" label,
     * textview and subtotal are made INVISIBLE rather than GONE, so the row keeps their space.
     * Display mode reverses each of these. The confirm button's visibility is not touched here.
     */
    public void setEdit(boolean isEdit,ShoppingCartItemVH holder){
        if(isEdit){
            holder.ShoppingCart_edit_btn.setText(R.string.ensuerSend);
            holder.shopcartEditView.setVisibility(View.VISIBLE);
            holder.txtQty.setVisibility(View.INVISIBLE);
            holder.txtQtyx.setVisibility(View.INVISIBLE);
            holder.textview.setVisibility(View.INVISIBLE);
            holder.txtSubTotalAmount.setVisibility(View.INVISIBLE);
            holder.ShoppingCart_edit_cancel.setVisibility(View.VISIBLE);
        }else {
            holder.ShoppingCart_edit_btn.setText(R.string.edit);
            holder.shopcartEditView.setVisibility(View.GONE);
            holder.txtQty.setVisibility(View.VISIBLE);
            holder.txtQtyx.setVisibility(View.VISIBLE);
            holder.textview.setVisibility(View.VISIBLE);
            holder.txtSubTotalAmount.setVisibility(View.VISIBLE);
            holder.ShoppingCart_edit_cancel.setVisibility(View.GONE);
        }
    }

    public void setCloseListener(ShoppingCartFragment.ShoppingCartCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnItemClickListener(ShoppingCartFragment.ShoppingCartOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setEditListener(ShoppingCartFragment.ShoppingCartEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Replaces the contents in place instead of swapping the reference, so anyone else holding the
     * constructor's vector sees the new items. It then rebinds every row.
     */
    public void notifyDataSetChanges(VectorShoppingCartItem items){
        _shoppingCartItems.clear();
        _shoppingCartItems.addAll(items);
        this.notifyDataSetChanged();
    }


    @Override public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, whatever viewType is.
            return new ShoppingCartItemVH(inflater.inflate(R.layout.item_shoppingcartlist_small_1, null));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        if (baseHolder instanceof ShoppingCartItemVH) {
            final ShoppingCartItemVH holder = (ShoppingCartItemVH) baseHolder;
            // The listeners below capture this item object, not the position, so their flag
            // changes land on the item and survive row recycling.
            final ShoppingCartItem shoppingCartItem = _shoppingCartItems.get(position);
            // Two-decimal format: a subtotal of 12.5 shows as 12.50, and 3 shows as 3.00.
            DecimalFormat df = new DecimalFormat( "0.00" );

            Log.d(TAG,  "ShoppingCartItemVH  " + position);

            AQuery aq = new AQuery(holder.itemView);
            holder.txtProductName.setText(shoppingCartItem.sku.displayName);
            holder.txtQty.setText(Integer.toString(shoppingCartItem.qty));
            holder.shopcartEditText.setText(Integer.toString(shoppingCartItem.qty));
            holder.txtSubTotalAmount.setText(df.format(shoppingCartItem.subTotalAmount));

            String url = shoppingCartItem.sku.mediumIcon;
            // AQuery loads the medium icon with memory and file caching both enabled.
            aq.id(R.id.imgProduct).image(url,true,true);


            holder.ShoppingCart_close_btn.setTag(shoppingCartItem);
            // For any goodsType other than these three, the close button keeps whatever visibility
            // the recycled row last had.
            switch (shoppingCartItem.goodsType) {
                case "G"://一般品是兩個按鈕
                    holder.ShoppingCart_edit_btn.setVisibility(View.VISIBLE);
                    holder.ShoppingCart_close_btn.setVisibility(View.VISIBLE);
                    break;
                case "P"://優惠是一個按鈕
                    holder.ShoppingCart_edit_btn.setVisibility(View.GONE);
                    holder.ShoppingCart_close_btn.setVisibility(View.VISIBLE);
                    break;
                case "X"://贈品沒有按鈕
                    holder.ShoppingCart_edit_btn.setVisibility(View.GONE);
                    holder.ShoppingCart_close_btn.setVisibility(View.GONE);
                    break;
            }
            // Overrides the switch for the edit button. It shows only for a G item whose hideEdit
            // is false, which is how one row in edit mode hides the edit button on every other
            // row. The non-short-circuit | evaluates both sides.
            if(shoppingCartItem.hideEdit | !shoppingCartItem.goodsType.equals("G")){
                holder.ShoppingCart_edit_btn.setVisibility(View.GONE);
            }else {
                holder.ShoppingCart_edit_btn.setVisibility(View.VISIBLE);
            }



            // The click listener is attached only if onItemClickListener is set when the row is
            // bound.
            if(onItemClickListener != null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items whose sku.styleID equals this fixed ID do not report clicks.
                        if(!"01006900001".equals(shoppingCartItem.sku.styleID)){
                            onItemClickListener.OnItemClickListener(shoppingCartItem);
                        }
                    }
                });
            }

            holder.ShoppingCart_close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(closeListener != null){
                        closeListener.ShoppingCartCloseClick(shoppingCartItem);
                    }
                }
            });
            // Applies the item's stored edit state to the recycled row, so a row scrolled back
            // into view reopens its editor.
            setEdit(shoppingCartItem.isEdit,holder);

            // A one-element array, so the anonymous listeners can change the working quantity. The
            // edit, confirm, add and minus listeners of this bind share it, and it is reset to the
            // item's qty whenever the row is rebound.
            final int[] quantity = {shoppingCartItem.qty};
            holder.ShoppingCart_edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There are three outcomes. If not editing, the item enters edit mode, every
                    // other item is marked hideEdit, and the list rebinds. If editing with an
                    // unchanged quantity, edit mode ends, hideEdit is cleared on all items, and
                    // the list rebinds. If editing with a changed quantity, for example qty 2
                    // raised to 3, the value 3 goes to editListener and the rebind is skipped.
                    boolean isUpdate = true;
                    boolean isClearEdit = false;
                    if(shoppingCartItem.isEdit){
                        if(quantity[0] == shoppingCartItem.qty){//若數值沒有改變 則只改變狀態
                            shoppingCartItem.isEdit = false;
                            isClearEdit = true;
                        }else {//若數值有改變 則交給 editListener 處理
                            isUpdate = false;
                            if(editListener!=null){
                                editListener.ShoppingCartEditClick(shoppingCartItem,quantity[0]);
                            }
                        }
                    }else {
                        shoppingCartItem.isEdit = !shoppingCartItem.isEdit;
                        setEdit(shoppingCartItem.isEdit,holder);
                    }

                    if(isUpdate){
                        for (int i = 0; i < _shoppingCartItems.size() ; i++) {
                            ShoppingCartItem item = _shoppingCartItems.get(i);
                            if(isClearEdit){
                                item.hideEdit = false;
                            }else {
                                // Matched with ShoppingCartItem.equals. This branch is reached
                                // only right after entering edit mode, so the clicked item gets
                                // hideEdit false.
                                if(shoppingCartItem.equals(item)){
                                    if(!shoppingCartItem.isEdit){
                                        item.hideEdit = true;
                                    }else {
                                        item.hideEdit = false;
                                    }
                                }else {
                                    item.hideEdit = true;
                                }
                            }

                        }
                        // Rebinding also resets each row's working quantity to its item's qty.
                        notifyDataSetChanged();
                    }

                }
            });
            // Updates this row's views directly rather than through setEdit, and leaves isEdit
            // unchanged. It then sends the working quantity to editListener even when it equals
            // qty.
            holder.ShoppingCart_edit_sure_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.shopcartEditView.setVisibility(View.GONE);
                    holder.ShoppingCart_edit_btn.setVisibility(View.VISIBLE);

                    holder.ShoppingCart_edit_sure_btn.setVisibility(View.GONE);

                    holder.txtQty.setVisibility(View.VISIBLE);
                    holder.txtQtyx.setVisibility(View.VISIBLE);

                    if(editListener!=null){
                        editListener.ShoppingCartEditClick(shoppingCartItem,quantity[0]);
                    }

                }
            });

            holder.ShoppingCart_edit_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shoppingCartItem.isEdit = false;
                    setEdit(shoppingCartItem.isEdit,holder);

                    // Clearing hideEdit on every item restores the edit buttons that entering edit
                    // mode hid on the other rows.
                    for (int i = 0; i < _shoppingCartItems.size() ; i++) {
                        _shoppingCartItems.get(i).hideEdit = false;
                    }
                    notifyDataSetChanged();
                }
            });

            if (loadOnhand){
                // Runs one stock lookup per bind while loadOnhand is set, for the item bound here.
                new CheckSKUOnHandTask(shoppingCartItem).execute(shoppingCartItem.skuID);
            }

            holder.shopcartEditAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept within 1..the item's fetched maxOnhand, or maxSkuOnhand (5) until the
                    // stock check has set it. Tapping add at the limit stays there, and minus at 1
                    // stays at 1.
                    int limit = shoppingCartItem.maxOnhand > 0 ? shoppingCartItem.maxOnhand : maxSkuOnhand;
                    quantity[0]++;
                    if(quantity[0]>limit)
                        quantity[0] = limit;
                    holder.shopcartEditText.setText(String.valueOf(quantity[0]));
                }
            });
            holder.shopcartEditMinute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going from 1 gives 0, which is clamped back to 1. No upper check is needed,
                    // since minus only lowers the value.
                    quantity[0]--;
                    if(quantity[0]<1)
                        quantity[0] = 1;
                    holder.shopcartEditText.setText(String.valueOf(quantity[0]));
                }
            });

        }else {
            Log.d(TAG, "holder==" + baseHolder.getClass().getSimpleName());
        }
    }

    @Override public int getItemCount() {
        return _shoppingCartItems.size();
    }

    /**
     * Looks up each child view once when a row is inflated. The adapter then reads these public
     * fields on every bind.
     */
    public class ShoppingCartItemVH extends RecyclerView.ViewHolder {
        public ImageView imgProduct;
        public TextView txtProductName;
        public Button ShoppingCart_close_btn;
        public TextView txtQty;
        public TextView txtQtyx;
        public TextView txtSubTotalAmount;
        public Button ShoppingCart_edit_btn;
        public Button ShoppingCart_edit_sure_btn;
        public TextView textview;
        public Button ShoppingCart_edit_cancel;

        public LinearLayout shopcartEditView;
        public Button shopcartEditAdd;
        public TextView shopcartEditText;
        public Button shopcartEditMinute;

        public ShoppingCartItemVH(View itemView) {
            super(itemView);
            imgProduct = (ImageView)itemView.findViewById(R.id.imgProduct);
            txtProductName = (TextView)itemView.findViewById(R.id.txtProductName);
            ShoppingCart_close_btn = (Button)itemView.findViewById(R.id.ShoppingCart_close_btn);
            txtQty = (TextView)itemView.findViewById(R.id.txtQty);
            txtQtyx = (TextView)itemView.findViewById(R.id.txtQtyx);
            txtSubTotalAmount = (TextView)itemView.findViewById(R.id.txtSubTotalAmount);
            ShoppingCart_edit_btn = (Button)itemView.findViewById(R.id.ShoppingCart_edit_btn);
            ShoppingCart_edit_sure_btn = (Button)itemView.findViewById(R.id.ShoppingCart_edit_sure_btn);
            ShoppingCart_edit_cancel =(Button)itemView.findViewById(R.id.ShoppingCart_edit_cancel);
            shopcartEditView = (LinearLayout)itemView.findViewById(R.id.shopcartEditView);
            shopcartEditAdd = (Button)itemView.findViewById(R.id.shopcartEditAdd);
            shopcartEditMinute = (Button)itemView.findViewById(R.id.shopcartEditMinute);
            shopcartEditText = (TextView)itemView.findViewById(R.id.shopcartEditText);
            textview = (TextView)itemView.findViewById(R.id.textview);

        }
    }
    /**
     * Runs the stock query through the web service client on a background thread and stores the
     * result on the item. Nothing is redrawn when it finishes. The add button reads maxOnhand at
     * click time, so the new limit applies from the next tap, and a result of 0 or less keeps the
     * maxSkuOnhand fallback in force.
     */
    public class CheckSKUOnHandTask extends AsyncTask<String, Void, Void >{
        // The item itself, not its position: the list may have shrunk by the time the task runs.
        private final ShoppingCartItem item;

        public CheckSKUOnHandTask(ShoppingCartItem item) {
            this.item = item;
        }

        @Override
        protected Void doInBackground(String... params) {
            // The skuID that onBindViewHolder passed to execute.
            String skuId = params[0];
            int onHand = AppController.GetAppFuncClient().CheckSKUOnhand(skuId);
            item.maxOnhand = onHand ;
            return null;
        }

    }
}

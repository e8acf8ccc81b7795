/*
 * Shows shopping cart items in a plain list. Each row has the name, quantity, two-decimal
 * subtotal, the sku's medium icon and a close button. The close button carries its item as a tag,
 * and onClick passes that item to the ShoppingCartCloseListener. RemoveItem drops an item from the
 * adapter's own copy of the list and redraws.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.FensaLio.WebServices.AppsFunc.ShoppingCartItem;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartItem;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Filled in the constructor with the vector's elements, so RemoveItem leaves the caller's
     * vector unchanged.
     */
    private List<ShoppingCartItem> mData = new ArrayList<ShoppingCartItem>();
    private Context mContext;
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    public ShoppingCartAdapter(Context context,VectorShoppingCartItem items) {
        mData.addAll(items);
        this.mContext = context;
    }
    public void RemoveItem(ShoppingCartItem item){
        // Removes the first item equal to the argument. An item not in the list is ignored, but
        // notifyDataSetChanged still runs.
        if(mData.contains(item)){
            mData.remove(item);
        }
        notifyDataSetChanged();

    }
   @Override
    public void onClick(View view) {
        // callBack must be set through setShoppingCartCloseListener before any close tap arrives.
        ShoppingCartItem tag = (ShoppingCartItem)view.getTag();
        callBack.ShoppingCartCloseClick(tag);
    }
    public void setShoppingCartCloseListener(ShoppingCartCloseListener callback){
        this.callBack = callback;
    }

    private ShoppingCartCloseListener callBack;

    public interface ShoppingCartCloseListener {
        public void ShoppingCartCloseClick(ShoppingCartItem shoppingCartItem);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated anew on every call without a parent; convertView is not reused.
        View v = View.inflate(mContext, R.layout.item_shoppingcartlist_small_1, null);
        ShoppingCartItem shoppingCartItem = mData.get(position);
        DecimalFormat df = new DecimalFormat( "0.00" );


        AQuery aq = new AQuery(v);
        aq.id(R.id.txtProductName).text(shoppingCartItem.sku.displayName);
        aq.id(R.id.txtQty).text(Integer.toString(shoppingCartItem.qty));
        // Two decimals: a subtotal of 7.5 shows as 7.50.
        aq.id(R.id.txtSubTotalAmount).text(df.format(shoppingCartItem.subTotalAmount));

        String url = shoppingCartItem.sku.mediumIcon;
        String url2 = shoppingCartItem.sku.smallIcon;
        Log.i("ShoppingCartAdapter", "url==" + url);

        Log.i("ShoppingCartAdapter", "url==" + url2);
        aq.id(R.id.imgProduct).image(url, true, true);

        Button close_btn = (Button) v.findViewById(R.id.ShoppingCart_close_btn);
        close_btn.setTag(shoppingCartItem);
        close_btn.setOnClickListener(this);

        return v;
    }
}

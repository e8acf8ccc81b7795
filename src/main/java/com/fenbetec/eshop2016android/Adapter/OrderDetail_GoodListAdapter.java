/*
 * Binds each OrderDetail of a VectorOrderDetail into an order_detail_list_item row showing SKU ID,
 * style name, original price, quantity, subtotal and two discount figures, plus the SKU icon
 * loaded through AQuery. The per-unit discount and the discount total are derived from the
 * detail's prices, not read from the server. A fresh row is inflated for every position.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.FensaLio.WebServices.AppsFunc.VectorOrderDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Common.ConvertTool;
import com.fenbetec.eshop2016android.Common.TigerPhoto;
import com.fenbetec.eshop2016android.R;

public class OrderDetail_GoodListAdapter extends BaseAdapter {

    private VectorOrderDetail mData;
    private Context mContext;

    public OrderDetail_GoodListAdapter(Context context,VectorOrderDetail list) {
        mData =  list;
        mContext = context;
    }

    /**
     * 相当于获取ListView所有的数据
     * @see android.widget.ListAdapter#getCount()
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * 相当于获取每一条索引的数据
     * @see android.widget.ListAdapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 相当于获取俺条目的ID
     * @see android.widget.ListAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 相当于绘制每一条目的索引从0开始。
     * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // Inflated against parent without attaching, so the row's layout params come from the
        // list; convertView is not reused.
        View root = LayoutInflater.from(mContext).inflate(R.layout.order_detail_list_item,parent,false);

        AQuery aq = new AQuery(root);

        OrderDetail item = mData.get(pos);

        // For example, originalPrice 120.0 and finialPrice 100.0 give discountPerUnit 20.0, and
        // qty 3 then gives discountAmount 60.0. Both are shown inside parentheses after
        // ConvertTool.ConvertDouble formatting.
        double discountPerUnit = item.originalPrice - item.finialPrice;//单个商品的折扣价格
        double discountAmount = item.qty * discountPerUnit;//折扣合计
        double subTotalAmount = item.subTotalAmount;//小计合计

        String sku = item.sku.skuID;//SKU
        String styleName = item.sku.displayName;//样式名称
        double originalPrice  = item.originalPrice;//原价
        int qty = item.qty;//数量
        aq.id(R.id.orderDetail_list_sku).text(sku);
        aq.id(R.id.orderDetail_list_styleName).text(styleName);
        aq.id(R.id.orderDetail_list_originalPrice).text(ConvertTool.ConvertDouble(originalPrice));
        aq.id(R.id.orderDetail_list_discount).text("("+ConvertTool.ConvertDouble(discountPerUnit)+")");
        aq.id(R.id.orderDetail_list_qty).text(String.valueOf(qty));
        // The subtotal is the server's value, not recomputed from price and quantity. It is
        // printed by plain string concatenation rather than ConvertDouble, so 300.0 shows as
        // "300.0".
        aq.id(R.id.orderDetail_list_goodsTotalPrice).text(""+subTotalAmount);//小计
        aq.id(R.id.orderDetail_list_totalDiscount).text("("+ConvertTool.ConvertDouble(discountAmount)+")");//折扣合计
        String imgURL = TigerPhoto.GetProductPhotoURL(item.sku.styleID, item.sku.colorID, 50,50);
        imgURL = item.sku.mediumIcon;
        // Loads the URL now held in imgURL, the SKU's medium icon, with memory and file caching,
        // showing OrderDetail_ImgProgressItem until loading ends.
        aq.id(R.id.orderDetail_list_image).progress(R.id.OrderDetail_ImgProgressItem).image(imgURL,true,true,0,-2,null, -2,1);


        return root;
    }

}

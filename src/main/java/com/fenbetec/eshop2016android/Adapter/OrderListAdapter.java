/*
 * Renders order history rows from a copy of a VectorOrder: order ID, status, receiver details,
 * totals, source, creation and payment times, and the first detail's SKU icon. Two callbacks link
 * it to its host. Callback receives clicks on the pay button, which shows only for status "B".
 * SetContentCallBackListener sizes each inflated row and must be set through
 * setContentClickListener before the list asks for views, since getView calls it without a check.
 * The payment block is hidden when the shown payment date equals a fixed date.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.FensaLio.WebServices.AppsFunc.VectorOrder;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderListAdapter extends BaseAdapter implements View.OnClickListener {


    private List<Order> mData = new ArrayList<>();
    private Context mContext;
    private Callback mCallback;
    /**
     * Set only through setContentClickListener, and getView uses it unconditionally, so it must be
     * set before rows are drawn.
     */
    SetContentCallBackListener callBack;

    /**
     * 按钮点击回调借口
     *
     */
    public interface Callback {
        void PayBtnClick(View v);
    }



    public OrderListAdapter(VectorOrder returnOrderList, Context context,Callback callback) {

        // Elements are copied into this adapter's own ArrayList, so later adds or removes on the
        // passed VectorOrder do not change mData.
        mData.addAll(returnOrderList);
        mContext = context;
        mCallback = callback;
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

        View root = LayoutInflater.from(mContext).inflate(R.layout.order_history_list_item,parent,false);
        callBack.ContentViewSetWidth(root);
        AQuery aq = new AQuery(root);
        Order item = mData.get(pos);

        aq.id(R.id.list_item_orderID).text(item.iD);
        aq.id(R.id.list_item_statusName).text(item.statusName);
        aq.id(R.id.list_item_ReceiverName).text(item.receiverName);
        aq.id(R.id.list_item_Mobile).text(item.mobile);
        aq.id(R.id.list_item_Address).text(item.address);

        aq.id(R.id.list_item_totalQty).text(String.valueOf(item.totalQty));
        aq.id(R.id.list_item_TotalAmount).text(String.valueOf(item.totalAmount));

        aq.id(R.id.OrderHistory_orderFrom).text(item.cfromDesc);
        // Replacing "T" with a space splits the timestamp's date and time parts for display;
        // createTime and paymentTime must be non-null.
        aq.id(R.id.OrderHistory_orderCreateTime).text(((item.createTime).replace("T"," ")));
        aq.id(R.id.OrderHistory_orderPaymentTime).text(((item.paymentTime).replace("T"," ")));

        // Must run after the payment time text is set, because setPlaceShowPay reads the date back
        // from that TextView.
        setPlaceShowPay(root);

        Button btnPay = (Button)root.findViewById(R.id.list_item_payBtn);
        // Only status ID "B" shows the pay button; statusID must be non-null.
        if(item.statusID.equals("B"))
            btnPay.setVisibility(View.VISIBLE);
        else
            btnPay.setVisibility(View.GONE);

        // The Order travels as the button's tag, so the Callback can get the clicked order through
        // view.getTag().
        btnPay.setTag(item);
        btnPay.setOnClickListener(this);

        String imgURL = "";
        // Needs at least one order detail: the row image is the first detail's SKU medium icon.
        imgURL = ((OrderDetail)item.orderDetails.get(0)).sku.mediumIcon;

        aq.id(R.id.list_item_image).image(imgURL,true,true,0,-2,null, -2,1);
        return root;
    }
    /*
    *if paymenttime ==19800101，set id placeshowpay gone
    * */
    public void setPlaceShowPay(View root){
        View placeshowpay = root.findViewById(R.id.OrderHistory_placeshowpay);
        TextView orderPaymentTime = (TextView)root.findViewById(R.id.OrderHistory_orderPaymentTime);
        String paymentTime =  orderPaymentTime.getText().toString();

        // Only the GONE case is set here; a row with any other date keeps the visibility from the
        // layout.
        if(getDataStr(paymentTime).equals("1980-01-01")){
            placeshowpay.setVisibility(View.GONE);
        }
    }

    /*
    *set content view width callback
    * */
    public interface SetContentCallBackListener{
        void ContentViewSetWidth(View root);
    }

    /*
    * 对外接口
    * */
    public void setContentClickListener(SetContentCallBackListener listener){
        callBack = listener;
    }

    /**
     * Parses only the leading yyyy-MM-dd part of str, because ParsePosition stops after the
     * pattern, and formats it back. For example, a date followed by " 12:30:00" returns just the
     * date.
     */
    public String getDataStr(String str){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date currentTime_2 = simpleDateFormat.parse(str, pos);
        String dateString = simpleDateFormat.format(currentTime_2);
        return dateString;
    }

    @Override
    public void onClick(View view) {
        // Forwards each pay-button click to the Callback given at construction; the clicked Order
        // is in the view's tag.
        mCallback.PayBtnClick(view);
    }
}

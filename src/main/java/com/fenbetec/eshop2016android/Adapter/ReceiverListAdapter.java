/*
 * Shows receivers (name, address, mobile) copied from a VectorReceiver, each row with edit and
 * delete text buttons. The adapter handles both buttons itself and reports each click to one
 * BtnCallBackListener as the action "edit" or "del" with that row's Receiver, taken from the view
 * tag. The same listener also sizes each inflated row. It comes in through the constructor, and
 * getView and onClick call it without a null check.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Receiver;
import com.FensaLio.WebServices.AppsFunc.VectorReceiver;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class ReceiverListAdapter extends BaseAdapter  implements View.OnClickListener {

    private List<Receiver> mData = new ArrayList<>();
    private Context mContext;
    BtnCallBackListener callBack;

    /**
     * One listener covers both row width and button actions; BtnClick's type is either "edit" or
     * "del".
     */
    public interface BtnCallBackListener {
        void BtnClick(String type, Receiver receiver);

        void ContentViewSetWidth(View root);
    }





    public ReceiverListAdapter(VectorReceiver returnReceiveList, Context context, BtnCallBackListener mCallback) {
        // Elements are copied into this adapter's own list, so later adds or removes on the passed
        // VectorReceiver do not affect it.
        mData.addAll(returnReceiveList);
        mContext = context;
        setBtnClickListener(mCallback);
    }

    /**
     * 相当于获取ListView所有的数据
     *
     * @see android.widget.ListAdapter#getCount()
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * 相当于获取每一条索引的数据
     *
     * @see android.widget.ListAdapter#getItem(int)
     */
    @Override
    public Receiver getItem(int position) {
        return mData.get(position);
    }

    /**
     * 相当于获取俺条目的ID
     *
     * @see android.widget.ListAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 相当于绘制每一条目的索引从0开始。
     *
     * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        View root = LayoutInflater.from(mContext).inflate(R.layout.receiver_list_item, parent, false);
        callBack.ContentViewSetWidth(root);
        AQuery aq = new AQuery(root);

        Receiver item = mData.get(pos);
        aq.id(R.id.Receiver_list_receiverName).text(item.displayName);
        aq.id(R.id.Receiver_list_receiverAddress).text(item.displayAddress);


        aq.id(R.id.Receiver_list_receiverMobile).text(item.mobile);

        TextView btnEdit = (TextView) root.findViewById(R.id.Receiver_list_editBtn);
        TextView btnDel = (TextView) root.findViewById(R.id.Receiver_list_delBtn);

        btnEdit.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        // The tag holds the row's Receiver so onClick can cast it back; both buttons share this
        // adapter as their listener.
        btnEdit.setTag(item);
        btnDel.setTag(item);

        return root;
    }

    /*
   * 对外接口
   * */
    public void setBtnClickListener(BtnCallBackListener listener) {

        this.callBack = listener;
    }


    @Override
    public void onClick(View view) {

        // Dispatches by view ID; a view with any other ID that has this adapter as its listener is
        // ignored.
        switch (view.getId()) {
            case R.id.Receiver_list_editBtn:
                callBack.BtnClick("edit", (Receiver) view.getTag());
                break;
            case R.id.Receiver_list_delBtn:
                callBack.BtnClick("del", (Receiver) view.getTag());
                break;
            default:
                break;


        }
    }

}

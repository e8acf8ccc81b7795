/*
 * Lists key/value pairs as buttons in a RecyclerView, showing each trimmed value and marking it
 * selected when its key equals any of the brand, gender or category IDs stored in AppController. A
 * tap travels from FilterViewHolder to HolderClick here and on to the registered
 * OnRecyclerViewItemListener with the button, its text and the key. buttonList gathers bound
 * buttons so that ClearBtnBackground can reset them all.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.FensaLio.WebServices.AppsFunc.KeyValuePairOfstringstring;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> implements FilterViewHolder.HolderitemClickListener{

    private List<KeyValuePairOfstringstring> mData;//RecyclerView填充数据的集合
    private OnRecyclerViewItemListener mOnItemClickListener = null;
    public List<Button> buttonList=new ArrayList<Button>();

    public FilterAdapter(List<KeyValuePairOfstringstring> _data){
        //把数据存放在集合中
        this.mData = _data;
    }

    // 定义接口
    public interface OnRecyclerViewItemListener {
        void onItemClick(Button button,String contect,String value);

    }

    @Override
    public void HolderClick(Button b,String value) {
        // The content argument is the button's current text, which is the trimmed value; the third
        // argument is the pair's key.
        mOnItemClickListener.onItemClick(b,b.getText().toString(),value);
    }

    //设置接口回调的方法，参数接口类型，传进去的就是该接口的实现
    public void setmOnItemClickListener(OnRecyclerViewItemListener mListener){
        mOnItemClickListener = mListener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局和ViewHolder 相当于BaseAdapter中的getView()中getView()的内容
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
        final FilterViewHolder holder = new FilterViewHolder(v);
        //给Item设置点击事件
        holder.setHodelrItemClickLisnter(this);

        return  holder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        // 绑定数据相当于BaseAdapter中的 getView()，getView()中获得视图对象，并设置数据，这里已经在Vewholder获得视图对象了，所有只设置数据即可
        final KeyValuePairOfstringstring keyValuePair=mData.get(position);
        holder.content.setText(keyValuePair.value.trim());

        if(AppController.getBrandSelectedID().equals(keyValuePair.key)||
                AppController.getPeopleSelectedID().equals(keyValuePair.key)||
                AppController.getCategorySelectedID().equals(keyValuePair.key)) {
            holder.content.setBackgroundResource(R.color.Btn_Selected);
        } else {
            holder.content.setBackgroundResource(R.color.Btn_Normal);
        }
        // Stores the key on the holder so the click handler sends the pair bound last.
        holder.value=keyValuePair.key;
        // A button is added on each bind, so a recycled button can appear in buttonList more than
        // once.
        AddButton(holder.content);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void AddButton(Button b){
        buttonList.add(b);
    }
    public void ClearBtnBackground(){
        for(int i=0;i<buttonList.size();i++)
        {
            buttonList.get(i).setBackgroundResource(R.color.Btn_Normal);
        }
    }
}

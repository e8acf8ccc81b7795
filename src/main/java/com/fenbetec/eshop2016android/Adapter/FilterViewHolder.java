/*
 * Holds one filter button and the key it currently represents, and forwards each button tap with
 * that key to the listener set by setHodelrItemClickLisnter.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.fenbetec.eshop2016android.R;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    public Button content;
    public String value;
    private HolderitemClickListener hItemClickListener=null;

    public FilterViewHolder(View itemView) {
        super(itemView);
        this.content = (Button)itemView.findViewById(R.id.Filter_listItem_content);
        content.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // value is read at click time, so the tap reports whatever key was bound most
                // recently.
                hItemClickListener.HolderClick((Button)v,value);
            }
        });
    }


    public interface HolderitemClickListener {

        void HolderClick(Button b,String value);

    }

    // 对外公开的方法，以传入接口参数
    public void setHodelrItemClickLisnter(HolderitemClickListener listener) {

        this.hItemClickListener = listener;

    }
}

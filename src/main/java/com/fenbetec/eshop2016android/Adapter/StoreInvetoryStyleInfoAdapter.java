/*
 * Passes the given adapter to HeaderViewRecyclerAdapter and adds no behaviour of its own.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.support.v7.widget.RecyclerView;

public class StoreInvetoryStyleInfoAdapter extends HeaderViewRecyclerAdapter{


    public StoreInvetoryStyleInfoAdapter(RecyclerView.Adapter adapter) {

        super(adapter);
    }


}

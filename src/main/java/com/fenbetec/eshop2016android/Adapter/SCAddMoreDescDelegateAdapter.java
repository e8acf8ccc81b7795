/*
 * Supplies a vlayout section that holds at most one fixed description row, inflated from
 * view_add_premiumitem_desc, with nothing bound into it. The int passed to the constructor or to
 * notifyDataChanges only decides whether that row is present.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenbetec.eshop2016android.R;

public class SCAddMoreDescDelegateAdapter extends DelegateAdapter.Adapter {

	private static final String TAG = "AddMoreDelegateAdapter";
	private LayoutInflater inflater;
	private LayoutHelper helper;
	public Context context;

	public SCAddMoreDescDelegateAdapter(Context context, LayoutHelper helper,
										int datas) {
		this.inflater = LayoutInflater.from(context);
		this.helper = helper;
		this.context = context;
		this.showItem = datas;
	}

	/**
	 * For example, notifyDataChanges(3) shows one row and notifyDataChanges(0) removes it; the
	 * value itself is never displayed.
	 */
	public void notifyDataChanges(int datas) {
		this.showItem = datas;
		notifyDataSetChanged();
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return helper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.view_add_premiumitem_desc, null);
		ShoppingCartDescVH shoppingCartPremiumItemVH = new ShoppingCartDescVH(view);
		return shoppingCartPremiumItemVH;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	}

	private int showItem;

	// A single description row is shown only when showItem is positive
	@Override
	public int getItemCount() {
		if(showItem > 0)
			return 1;
		return 0;
	}

	public class ShoppingCartDescVH extends RecyclerView.ViewHolder {

		public ShoppingCartDescVH(View itemView) {
			super(itemView);
		}
	}
}

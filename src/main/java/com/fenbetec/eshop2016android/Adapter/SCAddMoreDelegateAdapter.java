/*
 * Supplies one section of a vlayout DelegateAdapter, laid out by the LayoutHelper passed in. Each
 * row shows a premium item's style icon, name, amount, and original and gift prices, both
 * formatted to two decimals. When an item click listener is set, a row click builds a
 * ShoppingCartItem holding only a Sku with the item's style ID and title, and passes it to the
 * ShoppingCartFragment listener. notifyDataChanges replaces the contents of the list held since
 * construction and redraws the section.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.ShoppingCartItem;
import com.FensaLio.WebServices.AppsFunc.Sku;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Bean.PremiumItem;
import com.fenbetec.eshop2016android.Fragment.ShoppingCartFragment;
import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;
import java.util.List;

public class SCAddMoreDelegateAdapter extends DelegateAdapter.Adapter {

	private static final String TAG = "AddMoreDelegateAdapter";
	private LayoutInflater inflater;
	private LayoutHelper helper;
	public Context context;
	/**
	 * Checked at bind time, so only rows bound after it is set get a click handler.
	 */
	private ShoppingCartFragment.ShoppingCartOnItemClickListener onItemClickListener;

	public void setOnItemClickListener(ShoppingCartFragment.ShoppingCartOnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}

	public SCAddMoreDelegateAdapter(Context context, LayoutHelper helper,
									List<PremiumItem> datas) {
		this.inflater = LayoutInflater.from(context);
		this.helper = helper;
		this.context = context;
		this.data = datas;
	}

	/**
	 * Clears and refills the list received in the constructor, so the caller's original list
	 * changes too. datas must not be that same list, because clearing it first would leave nothing
	 * to add back.
	 */
	public void notifyDataChanges(List<PremiumItem> datas) {
		data.clear();
		data.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return helper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with a null parent, so the item layout's root layout params are not resolved
		// against the RecyclerView.
		View view = inflater.inflate(R.layout.item_add_more_premium, null);
		ShoppingCartPremiumItemVH shoppingCartPremiumItemVH = new ShoppingCartPremiumItemVH(view);
		return shoppingCartPremiumItemVH;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Only this adapter's own holder type is bound; any other holder is left as it is.
		if(holder instanceof ShoppingCartPremiumItemVH) {
			final PremiumItem premiumItem = data.get(position);
			ShoppingCartPremiumItemVH shoppingCartPremiumItemVH = (ShoppingCartPremiumItemVH)holder;
			AQuery aQuery = new AQuery(shoppingCartPremiumItemVH.itemView);

			// The "0.00" pattern always shows two decimals; for example, 12.5 becomes "12.50" and
			// 3 becomes "3.00".
			DecimalFormat df = new DecimalFormat("0.00");
			String strOriginalPrice = df.format(premiumItem.getOriginalPrice());
			String strGiftPrice = df.format(premiumItem.getGiftPrice());

			// Loads the small icon with memory and file caching, no target width, and ic_launcher
			// as the fallback image.
			aQuery.id(R.id.ivStyle).image(premiumItem.getSmall2Icon(), true, true, 0, R.mipmap.ic_launcher);
			shoppingCartPremiumItemVH.tvStyleName.setText(premiumItem.getStyleTitle());
			shoppingCartPremiumItemVH.tvAmunt.setText(String.valueOf(premiumItem.getAmnt()));
			shoppingCartPremiumItemVH.tvOriginalPrice.setText(strOriginalPrice);
			shoppingCartPremiumItemVH.tvGiftPrice.setText(strGiftPrice);
			if (onItemClickListener != null) {
				shoppingCartPremiumItemVH.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Builds a minimal cart item in which only sku.styleID and sku.displayName
						// are filled; every other field keeps its default.
						ShoppingCartItem shoppingCartItem = new ShoppingCartItem();
						Sku sku = new Sku();
						sku.styleID = premiumItem.getStyleID();
						sku.displayName = premiumItem.getStyleTitle();
						shoppingCartItem.sku = sku;
						onItemClickListener.OnItemClickListener(shoppingCartItem);
					}
				});
			}
		}
	}

	/**
	 * Held by reference to the constructor's list and edited in place by notifyDataChanges.
	 */
	List<PremiumItem> data;

	@Override
	public int getItemCount() {
		return data.size();
	}

	public class ShoppingCartPremiumItemVH extends RecyclerView.ViewHolder {

		public ImageView ivStyle;
		public TextView tvStyleName;
		public TextView tvOriginalPrice;
		public TextView tvGiftPrice;
		public TextView tvAmunt;

		public ShoppingCartPremiumItemVH(View itemView) {
			super(itemView);
			ivStyle = (ImageView)itemView.findViewById(R.id.ivStyle);
			tvStyleName = (TextView) itemView.findViewById(R.id.tvStyleName);
			tvOriginalPrice = (TextView) itemView.findViewById(R.id.tvOriginalPrice);
			tvGiftPrice = (TextView) itemView.findViewById(R.id.tvGiftPrice);
			tvAmunt = (TextView)itemView.findViewById(R.id.tvAmunt);
		}
	}
}

/*
 * Shows the line items of one order as a grid of small rows, each with product name, quantity,
 * subtotal and icon. The order is handed in through Instant and kept in a field. onCreateView
 * builds the rows from it only when the view is created. onResume reports the screen name through
 * sendScreenName.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.OrderDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Control.ExpandableHeightGridView;
import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;

/********************************************
 **      訂單明細
 *******************************************/
public class CheckOutDetailFragment extends BaseFragment {
	/**
	 * Screen name reported on every resume.
	 */
	private static final String TAG = CheckOutDetailFragment.class
			.getSimpleName();
	/**
	 * Set only by Instant and read only in onCreateView, so the grid reflects the order as it
	 * stood when the view was built.
	 */
	Order _order;

	/**
	 * The order is kept only in this field and is not put in the arguments Bundle, so the instance
	 * is retained across configuration changes. With a null order the view is returned with no
	 * adapter on the grid.
	 */
	public static CheckOutDetailFragment Instant(
			Order order) {
		CheckOutDetailFragment f = new CheckOutDetailFragment();
		f._order = order;
		f.setRetainInstance(true);
		return f;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		sendScreenName(TAG);

		super.onResume();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_checkout_detail,
				container, false);

		if (_order != null) {
			// The details are copied into a new array here, so items added to or removed from
			// orderDetails afterwards do not reach this adapter.
			ArrayAdapter<OrderDetail> orderDetailArrayAdapter = new ArrayAdapter<OrderDetail>(getActivity(), R.layout.item_checkoutlist_small, _order.orderDetails.toArray(new OrderDetail[0])) {

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// A fresh row is inflated on every call and convertView is not reused, so each
					// row starts from the layout's defaults.
					View popview = View.inflate(getActivity(), R.layout.item_checkoutlist_small, null);

					final OrderDetail item = getItem(position);
					// The pattern always gives two decimals, so 12.5 prints as "12.50" and 3
					// prints as "3.00".
					DecimalFormat formater = new DecimalFormat("0.00");
					AQuery aq = new AQuery(popview);
					aq.id(R.id.txtProductName).text(item.sku.displayName);
					aq.id(R.id.txtQty).text(Integer.toString(item.qty));
					aq.id(R.id.txtSubTotalAmount).text(formater.format(item.subTotalAmount));
					// The two true flags ask AQuery to cache the downloaded icon in memory and on
					// file.
					aq.id(R.id.imgProduct).image(item.sku.smallIcon, true, true);
					return popview;
				}
			};
			ExpandableHeightGridView lstOrderDetail=(ExpandableHeightGridView) rootView.findViewById(R.id.lstOrderDetail);
			lstOrderDetail.setAdapter(orderDetailArrayAdapter);
		}
		return rootView;
	}
}

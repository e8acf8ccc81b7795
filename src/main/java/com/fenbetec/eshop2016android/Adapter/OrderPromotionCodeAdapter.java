/*
 * Lists the promotion codes of a VectorShoppingCartPromotionCode, each row showing the plan name,
 * the code and a delete button. A delete click passes that row's code string to the
 * DelPromotionCodeOnClick set through setDelPromotionCodeOnClick. When no listener is set, the
 * click does nothing. Rows are inflated fresh on each call.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.ShoppingCartPromotionCode;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartPromotionCode;
import com.fenbetec.eshop2016android.R;

public class OrderPromotionCodeAdapter extends BaseAdapter {
	private Context context;
	private VectorShoppingCartPromotionCode codes;
	
	public OrderPromotionCodeAdapter(Context context, VectorShoppingCartPromotionCode codes) {
		this.context = context;
		this.codes = codes;
	}
	private DelPromotionCodeOnClick delPromotionCodeOnClick;
	public void setDelPromotionCodeOnClick(DelPromotionCodeOnClick delPromotionCodeOnClick) {
		this.delPromotionCodeOnClick = delPromotionCodeOnClick;
	}
	@Override
	public int getCount() {
		return codes.size();
	}

	@Override
	public Object getItem(int position) {
		return codes.get(position); 
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Declared final so the click listener below can capture this row's code object;
		// code.promotionCode is read at click time.
		final ShoppingCartPromotionCode code = codes.get(position);
		convertView = View.inflate(context, R.layout.promotion_code_item, null);
		TextView tvPromotionPlanName = (TextView)convertView.findViewById(R.id.tvPromotionPlanName);
		TextView tvPromotionPlanCode = (TextView)convertView.findViewById(R.id.tvPromotionPlanCode);
		ImageButton btnDel = (ImageButton)convertView.findViewById(R.id.btnDelPromotionCode);
		btnDel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The listener field is read when the click happens, so a listener set after rows
				// are drawn still receives clicks.
				if(delPromotionCodeOnClick != null){
					delPromotionCodeOnClick.delPromotionCode(code.promotionCode);
				}
			}
		});
		tvPromotionPlanName.setText(code.name);
		tvPromotionPlanCode.setText(code.promotionCode);
		return convertView;
	}
	
	public interface DelPromotionCodeOnClick{
		void delPromotionCode(String promotionCode);
	}

}

/*
 * Binds a list of shop beans to RecyclerView rows. Each row shows the shop name, a stock text
 * coloured by stock level, an optional distance and an icon loaded through AQuery.
 * onCreateViewHolder inflates store_invetory_item and caches its views in SellingShopVH, and
 * onBindViewHolder fills them from the bean at the row's position. An optional
 * StoreInvetoryStyleItemOnClick receives the tapped row's bean. It has to be set before rows are
 * bound, because click listeners are attached only during binding.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Bean.SellingShop;
import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;
import java.util.List;

public class StoreInvetoryStyleAdapter extends RecyclerView.Adapter {

    private final static String TAG = StoreInvetoryStyleAdapter.class.getSimpleName();
    Context context;
    /**
     * Held by reference, so getItemCount and binding see the caller's list as it stands at each
     * call.
     */
    List<SellingShop.GetSellingShopsBySKUResultBean> shopsItems;

    /**
     * Stays null unless the setter is called; while null, no row gets a click listener.
     */
    StoreInvetoryStyleItemOnClick storeInvetoryStyleItemOnClick;

    public void setStoreInvetoryStyleItemOnClick(StoreInvetoryStyleItemOnClick storeInvetoryStyleItemOnClick) {
        this.storeInvetoryStyleItemOnClick = storeInvetoryStyleItemOnClick;
    }

    public StoreInvetoryStyleAdapter(Context context, List<SellingShop.GetSellingShopsBySKUResultBean> shopsItems){
        this.context = context;
        this.shopsItems = shopsItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.store_invetory_item, null);
        return new SellingShopVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder creates only SellingShopVH, so in this adapter the check always
        // passes.
        if (holder instanceof SellingShopVH) {
            SellingShopVH vh = (SellingShopVH) holder;
            // Declared final so the click listener below captures this row's bean rather than a
            // later one.
            final SellingShop.GetSellingShopsBySKUResultBean item = shopsItems.get(position);
            vh.tv_store_name.setText(item.getName());
            vh.tv_invetory.setText(item.getStockOnhandLevel());
            int stockLavel = item.getStockLevel();

            // A distance of exactly 99999.0F hides the distance row; any other value is formatted
            // and shown.
            if(99999.0F != item.getDistance()) {

                try {
                    // Visibility is set on every path because holders are reused, and a recycled
                    // row that hid its distance must show it again.
                    vh.ll_distance.setVisibility(View.VISIBLE);
                    // The pattern forces two decimals and no integer digit, so 3.456 becomes
                    // "3.46", 12.0 becomes "12.00" and 0.5 becomes ".50".
                    String distance = new DecimalFormat(".00").format(item.getDistance());
                    vh.tv_distance.setText(distance);

                }catch(ArithmeticException e) {
                    // If formatting throws ArithmeticException, the distance row is hidden and the
                    // message is logged, so the rest of the row still binds.
                    vh.ll_distance.setVisibility(View.INVISIBLE);
                    Log.d(TAG ,"ArithmeticException e=="+e.getMessage() );
                }

            }else {
                vh.ll_distance.setVisibility(View.INVISIBLE);
            }

            // Picks the stock text colour: level 0 uses invetory4, 1 uses invetory3, 2 and 3 both
            // use invetory1, and any other value falls back to black. Each branch sets a colour so
            // that a recycled holder never keeps the previous row's colour.
            switch (stockLavel) {
                case 0:
                    vh.tv_invetory.setTextColor(context.getResources().getColor(R.color.invetory4));
                    break;
                case 1:
                    vh.tv_invetory.setTextColor(context.getResources().getColor(R.color.invetory3));
                    break;
                case 2:
                    vh.tv_invetory.setTextColor(context.getResources().getColor(R.color.invetory1));
                    break;
                case 3:
                    vh.tv_invetory.setTextColor(context.getResources().getColor(R.color.invetory1));
                    break;
                default:
                    vh.tv_invetory.setTextColor(context.getResources().getColor(R.color.black));
                    break;
            }

            // using AQuery
            AQuery aq = new AQuery(vh.itemView);
            // Loads SmallIcon into iv_store_img with memory and file caching on and a target width
            // of 0, and shows the launcher icon as the fallback image.
            aq.id(R.id.iv_store_img).image(item.getSmallIcon(), true,  true, 0, R.mipmap.ic_launcher);

            // The listener is attached only if a callback exists at bind time, so a callback set
            // later reaches only rows bound after it.
            if(null != storeInvetoryStyleItemOnClick){

                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        storeInvetoryStyleItemOnClick.itemOnClick(item);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {

        // The row count equals the list size: an empty list shows no rows, and a null list throws
        // here.
        return shopsItems.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses the same
     * references.
     */
    public class SellingShopVH extends RecyclerView.ViewHolder {

        public ImageView iv_store_img;
        public TextView tv_store_name;
        public TextView tv_invetory;
        public TextView tv_distance;
        public LinearLayout ll_distance;


        public SellingShopVH(View view) {
            super(view);

            iv_store_img = (ImageView) itemView.findViewById(R.id.iv_store_img);
            tv_store_name = (TextView) itemView.findViewById(R.id.tv_store_name);
            tv_invetory = (TextView) itemView.findViewById(R.id.tv_invetory);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            ll_distance = (LinearLayout)itemView.findViewById(R.id.ll_distance);
        }
    }

    /**
     * Callback through which the adapter passes on the bean of the tapped row.
     */
    public interface StoreInvetoryStyleItemOnClick {

        public void itemOnClick(SellingShop.GetSellingShopsBySKUResultBean result);
    }

}

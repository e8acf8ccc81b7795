/*
 * Lists shops with name, address, an optional phone row, an optional distance row and an icon with
 * a progress bar. The constructor copies the VectorShop's elements into its own ArrayList, so
 * adding or removing shops in the vector later does not change this list. Tapping a phone number
 * opens a confirmation dialog, and its positive button places the call.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Shop;
import com.FensaLio.WebServices.AppsFunc.VectorShop;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends BaseAdapter {
    Context mContext;
    List<Shop> mData;
    public ShopAdapter(Context context,VectorShop shops) {
        mContext = context;

        List<Shop> list = new ArrayList<Shop>();
        list.addAll(shops);
        mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_address_list_item, parent,false);
        TextView tvPhone = (TextView)view.findViewById(R.id.shop_address_phone);
        LinearLayout distanceLayout = (LinearLayout) view.findViewById(R.id.llDistance);
        LinearLayout phoneLayout = (LinearLayout) view.findViewById(R.id.llPhone);

        final Shop shop = mData.get(position);

        AQuery aq = new AQuery(view);
        aq.id(R.id.shop_address_shopName).text(shop.name);
        aq.id(R.id.shop_address_shopAddress).text(shop.address);
        // A shop with a null or empty tel loses the whole phone row.
        if(TextUtils.isEmpty(shop.tel)){
            phoneLayout.setVisibility(View.GONE);
        }else {
            phoneLayout.setVisibility(View.VISIBLE);
            aq.id(R.id.shop_address_phone).text(shop.tel);
        }
        // Distances of 99999.0 or more hide the distance row. Shown distances are multiplied by
        // 1000 and printed with String.valueOf, so 1.25 becomes 1250.0 followed by 米.
        if(shop.distance >=99999.0f || TextUtils.isEmpty(String.valueOf(shop.distance).trim())){
            distanceLayout.setVisibility(View.GONE);
        }else {
            distanceLayout.setVisibility(View.VISIBLE);
            aq.id(R.id.shop_address_distance).text(String.valueOf((shop.distance * 1000)) + "米");
        }



        // AQuery loads smallIcon with memory and file caching and shows the progress bar view
        // while it loads.
        aq.id(R.id.shop_address_img).progress(R.id.shop_address_progressBar).image(shop.smallIcon, true, true, 0, -2,null,-2,1f);

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uri is built when the number is tapped, from the shop captured for this row.
                final Uri uri = Uri.parse("tel://" + shop.tel);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(R.string.dialPhone);
                builder.setMessage(
                        mContext.getResources().getString(R.string.ensureDialTel) + shop.tel + " ?"
                );
                builder.setNegativeButton(
                        mContext.getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton(
                        mContext.getResources().getString(R.string.ensure),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // mContext must be an Activity for this cast. ACTION_CALL starts
                                // the call straight away, which on Android needs the CALL_PHONE
                                // permission.
                                Intent intent = new Intent(Intent.ACTION_CALL,uri);//ACTION_DIAL不需要權限
                                ((Activity)mContext).startActivity(intent);
                            }
                        }
                );
                builder.show();
            }
        });

        return view;

    }
}

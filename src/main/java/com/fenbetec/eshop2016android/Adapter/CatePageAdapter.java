/*
 * Backs a list whose first rows are full-width header images from the public img list and whose
 * remaining rows are Style items from mData. Every position is mapped by subtracting img.size(),
 * so with 2 images and 5 styles getCount is 7 and position 3 shows mData.get(1). Each row is
 * inflated fresh; header images are fetched with Glide and style images with AQuery. AddData and
 * ClearData change mData and then refresh the list.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class CatePageAdapter extends BaseAdapter {
    private Context mContext;
    private List<Style> mData;
    public ArrayList<String> img;


    /**
     * Copies the VectorStyle entries into a new list owned by this adapter.
     */
    public CatePageAdapter(Context context, VectorStyle style) {
        this.mContext = context;
        List<Style> data = new ArrayList<Style>();
        data.addAll(style);
        this.mData = data;
        img = new ArrayList<String>();

    }

    /**
     * Keeps the caller's list itself, so AddData and ClearData also change that list.
     */
    public CatePageAdapter(Context context, List<Style> list) {
        this.mContext = context;
        this.mData = list;
        img = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size()+img.size();
    }

    @Override
    public Object getItem(int position) {
        // Header positions have no data item and return null.
        if(position<img.size())
            return null;
        return mData.get(position-img.size());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header row: the image is loaded at its original size and the view is resized once the
        // bitmap arrives.
        if(position<img.size()){
            View view = View.inflate(mContext, R.layout.domain_head_image, null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.domainHeadImage);
            String imgUrl = img.get(position);
            int screenWidth=mContext.getResources().getDisplayMetrics().widthPixels;
            // 按屏幕宽度等比缩放头图
            Glide.with(mContext).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    int Oldwidth = resource.getWidth();
                    int Oldheight = resource.getHeight();
                    // Height is scaled to keep the aspect ratio at full screen width; for example,
                    // a 720x360 bitmap on a 1080-pixel-wide screen gets height 1080*360/720 = 540.
                    int newheight=screenWidth*Oldheight/Oldwidth;
                    android.view.ViewGroup.LayoutParams layoutParams=imageView.getLayoutParams();
                    layoutParams.height=newheight;
                    layoutParams.width=screenWidth;
                    imageView.setImageBitmap(resource);
                }
            });
            return view;
        }
        else {
            View view = View.inflate(mContext, R.layout.item_stylelist_large, null);

            final Style style = (Style) mData.get(position-img.size());
            TextView txtStyleOriginalPrice = (TextView) view.findViewById(R.id.txtStylePrice);
            TextView txtStyleNewPrice = (TextView) view.findViewById(R.id.txtStyleNewPrice);
            AQuery holder = new AQuery(view);

            holder.id(R.id.txtStyleItem).text(style.name);
            txtStyleOriginalPrice.setText(String.valueOf(style.originalPrice));

            // The original price is struck through and the new price filled in only when the new
            // price is lower; otherwise the new-price view keeps its layout text.
            if (style.newPrice < style.originalPrice) {
                txtStyleOriginalPrice.getPaint().setAntiAlias(true);
                txtStyleOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                txtStyleNewPrice.setText(String.valueOf(style.newPrice));
            }

            // A null or empty package price shows as empty text.
            if (style.packagePriceField == null || style.packagePriceField.length() <= 0) {
                holder.id(R.id.txtStylePackagePriceName).text("");
            } else {
                holder.id(R.id.txtStylePackagePriceName).text(style.packagePriceField);
            }

            // Loads the style image through AQuery with memory and file caching, showing the
            // progress view while it loads.
            holder.id(R.id.imgStyleItem).progress(R.id.progressStyleImageItem)
                    .image(style.imageUrl, true, true, 0, -2, null, -2);
            return view;
        }
    }

    public void AddData(VectorStyle style){
        for(Style item : style){
            mData.add(item);
        }
        this.notifyDataSetChanged();
    }

    public void ClearData(){
        if(mData!=null){
            mData.clear();
        }
        this.notifyDataSetChanged();
    }

}

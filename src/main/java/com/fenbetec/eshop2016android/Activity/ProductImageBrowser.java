/*
 * Full-screen image browser for the current product color that wraps around at both ends. LoadData
 * reads the start index and color from AppController. SetData builds the pager pages and a row of
 * indicator dots, and onPageSelected keeps the dots and the wrap-around in step as the user
 * swipes. Pages are padded with a copy of the last image at position 0 and a copy of the first
 * image at the end. So selectIndex and every pager position are padded positions: real images sit
 * at 1..n, and dot i matches position i+1. Pressing back returns that index to the caller under
 * "index" and finishes.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.FensaLio.WebServices.AppsFunc.Color;
import com.FensaLio.WebServices.AppsFunc.ColorDetail;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Adapter.ProductPagerAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class ProductImageBrowser extends BaseActivity implements ViewPager.OnPageChangeListener, ProductPagerAdapter.ProductImageClickListener {
    private static final String TAG = ProductImageBrowser.class.getSimpleName();
    /**
     * Padded pager position of the shown image. It starts as the index read from AppController and
     * then follows onPageSelected.
     */
    private int selectIndex = 0;
    private ViewPager viewPager;
    private ViewGroup viewGroup;
    private LinearLayout parent;
    /**
     * One indicator dot per real image, in image order, rebuilt by SetData.
     */
    private List<ImageView> tipArr = new ArrayList<ImageView>();
    private int tipArrLength;
    private Color color;
    /**
     * Padded page views, size n+2 for n images, set by SetViewPagerData.
     */
    private List<View> imageViews;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_image_browser);
        // Order matters: views must be bound before SetData uses them, and LoadData must set color
        // and tipArrLength before SetData builds pages and dots.
        BindView();
        LoadData();
        SetData();
        SetViewPagerSize();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    public static int ACTION_OK;

    @SuppressWarnings("deprecation")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Hand the currently shown index back to the caller
            Intent intent = ProductImageBrowser.this.getIntent();
            Bundle bundle = intent.getExtras();
            // The value is the padded position, so for the first real image the caller receives
            // "1", not "0". The extras come from the launching intent, and the result code is
            // whatever ACTION_OK holds.
            bundle.putString("index", String.valueOf(selectIndex));
            intent.putExtras(bundle);
            ProductImageBrowser.this.setResult(ACTION_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void BindView() {
        viewPager = (ViewPager) findViewById(R.id.ProductImageBrowser_ViewPager);
        viewGroup = (ViewGroup) findViewById(R.id.ProductImageBrowser_TipPanel);
        parent = (LinearLayout) findViewById(R.id.ProductBrowser_parent);
        viewPager.setOnPageChangeListener(this);
    }

    @SuppressWarnings("deprecation")
    public void SetViewPagerSize() {
        // Make the pager square: height equals the screen width
        int w = getWindowManager().getDefaultDisplay().getWidth();
        // The cast requires the pager's parent to be a LinearLayout.
        LinearLayout.LayoutParams l_p = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        l_p.height = w;
        viewPager.setLayoutParams(l_p);
    }

    private void LoadData() {
        selectIndex = AppController.getBrowserSelectIndex();
        color = AppController.getCurrColor();
        // Requires a current color with a non-null colorDetails list; its size is the dot count.
        tipArrLength = color.colorDetails.size();
        // The index is read once, then reset through SetParamsToBrowser. The color stays, since a
        // browser recreated after a configuration change reads it again.
        AppController.SetParamsToBrowser(0, color);
    }

    public View GetViewPagerItem(ColorDetail colorDetail) {
        getLayoutInflater();
        View view = LayoutInflater.from(this).inflate(R.layout.imageitemsquare_1,
                (ViewGroup) null);

        String imageURL = colorDetail.mediumIcon;

        AQuery aQuery = new AQuery(this, view);
        ImageView mImageView = (ImageView) view.findViewById(R.id.imageitem_img);
        // Loads mediumIcon into the item image with AQuery memory and file caching both turned
        // off, showing imageitem_progress while the download runs.
        aQuery.id(R.id.imageitem_img).progress(R.id.imageitem_progress).image(imageURL, false, false);

        return view;
    }

    /**
     * 图片滚动视图数据设置
     */
    public void SetViewPagerData(Color color) {
        viewGroup.removeAllViews();
        tipArr.clear();
        imageViews = new ArrayList<View>();

        // The last and the first image are duplicated at both ends for looping
        if (color != null && color.colorDetails != null && color.colorDetails.size() > 0) {
            // Example with images A, B, C: pages become C, A, B, C, A. Swiping left from A lands
            // on a copy of C, and swiping right from C lands on a copy of A.
            imageViews.add(GetViewPagerItem(color.colorDetails.get(color.colorDetails.size() - 1)));
            for (int i = 0; i < color.colorDetails.size(); i++) {
                View view = GetViewPagerItem(color.colorDetails.get(i));
                imageViews.add(view);
            }
            imageViews.add(GetViewPagerItem(color.colorDetails.get(0)));
        }

        // With no details the adapter gets an empty list and the pager shows no pages.
        ProductPagerAdapter imgPageAdapter = new ProductPagerAdapter(
                imageViews);
        imgPageAdapter
                .setOnProductImageClickListener(ProductImageBrowser.this);
        viewPager.setAdapter(imgPageAdapter);
    }

    private void SetData() {
        /**
         * 图片滚动视图数据设置
         */
        SetViewPagerData(color);
        // viewGroup
        for (int i = 0; i < tipArrLength; i++) {
            ImageView imgView = new ImageView(this);
            parent.removeView(imgView);

            // addView below is given the LinearLayout params, which replace these 7 by 7 params.
            // Each dot is then sized by its drawable, with 5 pixel margins on both sides.
            ViewGroup.LayoutParams l_p = new ViewGroup.LayoutParams(7, 7);
            imgView.setLayoutParams(l_p);
            imgView.setBackgroundResource(R.drawable.page_indicator_unfocused);
            tipArr.add(imgView);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

            // 左边缘，与右边缘的间隔
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;

            viewGroup.addView(imgView, layoutParams);
        }

        // Maps the padded start index to a real page. With images A, B, C (5 pages), index 0 shows
        // page 3 (C) with dot 2 lit. Index 4 shows page 1 (A) with dot 0, and index 2 shows page 2
        // (B) with dot 1. At least one image is needed here, as tipArr must be non-empty.
        if (selectIndex == 0) {
            tipArr.get(tipArr.size() - 1).setBackgroundResource(
                    R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(imageViews.size() - 2, false);
        }
        else if (selectIndex == imageViews.size() - 1) {
            tipArr.get(0).setBackgroundResource(
                    R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(1, false);
        }
        else {
            tipArr.get(selectIndex - 1).setBackgroundResource(
                    R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(selectIndex, false);
        }

        for (int i = 0; i < tipArr.size(); i++) {
        }
    }



    /**
     * OnPageChangeListener
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Landing on a padded end jumps without animation to the matching real page. That jump
        // fires onPageSelected again with the real position, whose else branch repaints every dot
        // and overwrites selectIndex with the real position.
        selectIndex = position;
        if (position == 0) {
            tipArr.get(tipArr.size() - 1)
                    .setBackgroundResource(R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(imageViews.size() - 2, false);
        }
        else if (position == imageViews.size() - 1) {
            tipArr.get(0).setBackgroundResource(R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(1, false);
        }
        else {
            // Lights only dot position-1; for example, position 2 lights dot 1 and clears the
            // rest.
            for (int i = 0; i < tipArr.size(); i++) {
                ImageView imgView = tipArr.get(i);

                if ((i == (position - 1))) {
                    imgView.setBackgroundResource(R.drawable.page_indicator_focused);
                }
                else {
                    imgView.setBackgroundResource(R.drawable.page_indicator_unfocused);
                }
            }
        }
    }

    //ProductPagerAdapter.ProductImageClickListener
    @Override
    public void ProductImageClickAction(int index) {

    }
}

/*
 * Pager adapter whose pages are the views in the given list. instantiateItem adds the view at that
 * position to the container and returns the view itself as the page key; isViewFromObject compares
 * by identity, and destroyItem removes the view again. A click listener set on each page reports
 * its position to the registered ProductImageClickListener, if there is one.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over ready-made views, one view per page. Tapping a page reports its position to the
 * ProductImageClickListener.
 */
public class ProductPagerAdapter extends PagerAdapter {

    private List<View> mListViews;
    private ProductImageClickListener productImageClickListener;

    public ProductPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    public interface ProductImageClickListener {
        void ProductImageClickAction(int index);
    }

    public void setOnProductImageClickListener(ProductImageClickListener listener) {
        this.productImageClickListener = listener;
    }

    @Override
    public int getCount() {
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = mListViews.get(position);
        // A view may still sit in a container from an earlier instantiation, and adding a view
        // that already has a parent throws, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productImageClickListener != null) {
                    productImageClickListener.ProductImageClickAction(position);
                }
            }
        });
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

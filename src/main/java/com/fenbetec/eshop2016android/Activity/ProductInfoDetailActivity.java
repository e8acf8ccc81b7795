/*
 * Tabbed product detail screen for one style and color. The static starters pack the style id,
 * color id and optional reviews value into the intent. onCreate reads them back, builds the
 * fragment list, hands it with the tab titles from initView to DetailFragmentAdapter, and links
 * the TabLayout to the pager. The tab set depends on the market: CN gets an extra topic tab after
 * the seal photo tab. So the fragment count (3 or 4) and the title array chosen in initView must
 * line up.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Fragment.ProductMatchupFrag;
import com.fenbetec.eshop2016android.Fragment.ProductSealPhotoFrag;
import com.fenbetec.eshop2016android.Fragment.ProductSuggestStyleFrag;
import com.fenbetec.eshop2016android.Fragment.ProductTopicFrag;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoDetailActivity extends BaseActivity {
    private static final String TAG = ProductInfoDetailActivity.class.getSimpleName();

    private Context context = this;
    String[] titles;
    private TabLayout tabTitle;
    private ViewPager viewPager;

    public static final String CUR_STYLE_ID = "CUR_STYLE_ID";
    public static final String COLOR_ID = "colorID";
    public static final String REVIEWS = "reviews";
    String colorID;
    private String _curStyleID = "";
    private String reviews = "";
    ArrayList<Fragment> fragments = new ArrayList<>();
    DetailFragmentAdapter fragmentAdapter;

    /**
     * Returns without starting anything when the color id is null or empty; the style id is passed
     * as given.
     */
    public static void startDetailActivity(Activity activity, String curStyleId, String originalColorId) {
        if (TextUtils.isEmpty(originalColorId)) {
            return;
        }

        Intent intent = new Intent(activity, ProductInfoDetailActivity.class);
        intent.putExtra(CUR_STYLE_ID, curStyleId);
        intent.putExtra(COLOR_ID, originalColorId);

        activity.startActivity(intent);
    }

    /**
     * Same as the three-argument starter, plus the reviews value; a non-empty value makes the
     * screen open on the second tab.
     */
    public static void startDetailActivity(Activity activity, String curStyleId, String originalColorId, String reviews) {
        if (TextUtils.isEmpty(originalColorId)) {
            return;
        }

        Intent intent = new Intent(activity, ProductInfoDetailActivity.class);
        intent.putExtra(CUR_STYLE_ID, curStyleId);
        intent.putExtra(COLOR_ID, originalColorId);
        intent.putExtra(REVIEWS, reviews);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info_detail);

        // Extras missing from the intent come back as null; reviews is absent when the
        // three-argument starter was used.
        _curStyleID = getIntent().getStringExtra(CUR_STYLE_ID);
        colorID = getIntent().getStringExtra(COLOR_ID);
        reviews = getIntent().getStringExtra(REVIEWS);

        Log.i(TAG, "_curStyleID ==" + _curStyleID);
        Log.i(TAG, "colorID ==" + colorID);
        Log.i(TAG, "reviews ==" + reviews);

        // Must run first: it binds the pager and tab layout and fills titles, which the adapter
        // needs below.
        initView();
        ProductSealPhotoFrag sealPhotoFrag = ProductSealPhotoFrag.newInstance(_curStyleID, colorID);
        // Tapping a seal photo opens it full-screen in ProductSealPhotoActivity by its URL.
        sealPhotoFrag.setOnItemClickListener(new ProductSealPhotoFrag.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, String url) {
                ProductSealPhotoActivity.startSealPhotoActivity(ProductInfoDetailActivity.this, url);
            }
        });

        ProductSuggestStyleFrag suggestStyleFrag = ProductSuggestStyleFrag.newInstance(_curStyleID);
        ProductMatchupFrag matchupFrag = ProductMatchupFrag.newInstance(_curStyleID);

        // Tab order: seal photo, then topic in the CN market only, then style suggestion and
        // matchup.
        fragments.add(sealPhotoFrag); //封面

        if (TextUtils.equals("CN", AppController.GetMarketID())) {
            ProductTopicFrag topicFrag = ProductTopicFrag.newInstance(_curStyleID);
            fragments.add(topicFrag); //官方话题
        }

        fragments.add(suggestStyleFrag); //搭配建议
        fragments.add(matchupFrag); //穿搭相关

        fragmentAdapter = new DetailFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);
        // Fixed mode gives every tab an equal share of the width; setupWithViewPager takes the tab
        // labels from getPageTitle.
        tabTitle.setTabMode(TabLayout.MODE_FIXED);
        tabTitle.setupWithViewPager(viewPager);

        if (!TextUtils.isEmpty(reviews)) {
            // Position 1 is the topic tab in the CN market and the style suggestion tab elsewhere.
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    private void initView() {
        titles = getResources().getStringArray(R.array.product_detail);

        // The CN array goes with the extra topic tab; getPageTitle indexes into whichever array is
        // picked here, position by position.
        if (TextUtils.equals("CN", AppController.GetMarketID())) {
            titles =  getResources().getStringArray(R.array.product_detail_cn);

        } else {
            titles = getResources().getStringArray(R.array.product_detail);
        }

        tabTitle = (TabLayout) findViewById(R.id.tabTitle);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    /**
     * Pages over a prebuilt list of fragments: getItem returns the stored instance at each
     * position rather than creating one, and the page count is the list size.
     */
    public class DetailFragmentAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;
        String titles[];

        public DetailFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        /**
         * Leaves fragments and titles unset, so the other methods rely on the three-argument
         * constructor.
         */
        public DetailFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}

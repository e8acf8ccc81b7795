/*
 * Shows a sized filter panel that hosts a FilterFragment and returns the chosen filter to the
 * caller. onCreate binds the buttons, adds the fragment once, then shrinks the outer layout to the
 * screen size minus fixed dp margins. Search reads brand, gender and category from
 * AppController.GetFilterParams, puts them into the launching intent's extras and finishes with
 * result code 0. Reset delegates to the fragment's ResetSelected.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Fragment.FilterFragment;
import com.fenbetec.eshop2016android.R;

/**
 * FilterActivity
 * 条件过滤器
 * Filter_Activity_Liner:主界面布局
 * FilterFrameLayout：筛选项布局
 * Filter_searchBtn：搜索按钮
 * Filter_resetBtn：重置按钮
 *
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener{


    public static final String TAG = "FilterActivity";



    private LinearLayout filterLiner;//最外层布局
    private FrameLayout filterLayout;//过滤器布局

    private Button searchBtn;//搜索按钮
    private Button resetBtn;//重置按钮

    private FragmentManager fragmentManager;

    private FilterFragment filterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires requestWindowFeature before setContentView and throws if it is called
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_filter);

        BindView();
        InitFragment();

        // Sizing runs after BindView because it needs filterLiner.
        SetActivitySize();

    }
    @Override
    protected void onResume() {
        // Reports TAG as the screen name each time the screen resumes.
        sendScreenName(TAG);


        super.onResume();
    }

    public void BindView()
    {
        filterLiner = (LinearLayout)findViewById(R.id.Filter_Activity_Liner);
        filterLayout = (FrameLayout)findViewById(R.id.FilterFrameLayout);

        searchBtn = (Button)findViewById(R.id.Filter_searchBtn);
        resetBtn = (Button)findViewById(R.id.Filter_resetBtn);

        searchBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);
    }
    /**
     *
     * 初始化Fragment
     *
     */
    public void InitFragment()
    {

        fragmentManager = this.getSupportFragmentManager();
        // Reuses a fragment already in the container, such as one the fragment manager restored
        // after recreation, so a second copy is not added.
        filterFragment = (FilterFragment) fragmentManager.findFragmentById(R.id.FilterFrameLayout);
        if (filterFragment != null)
            return;

        filterFragment = FilterFragment.newInstance();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.FilterFrameLayout, filterFragment);
        ft.show(filterFragment);
        ft.commit();
    }

    /**
     *
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest value: 1080 px at density 2.0 gives
        // 540.5, which becomes 540 dp.
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void SetActivitySize()
    {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // 返回当前屏幕分辨率
        int devicewidth = px2dip(FilterActivity.this, dm.widthPixels);
        int deviceheight = px2dip(FilterActivity.this, dm.heightPixels);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) filterLiner.getLayoutParams();

        // Width shrinks by 60 dp and height by 140 dp. At density 2.0 and 1080×1920 px this gives
        // 540×960 dp, then 480×820 dp, then 960×1640 px.
        params.width = dip2px(FilterActivity.this, devicewidth - 60);
        params.height = dip2px(FilterActivity.this, deviceheight - 140);
        filterLiner.setLayoutParams(params);
    }



    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.Filter_searchBtn:
                SearchAction();
                break;
            case R.id.Filter_resetBtn:
                ResetAction();
                break;
        }

    }

    /**
     *
     * 执行检索动作
     *
     */

    public void SearchAction()
    {
        // Indexes 0, 1 and 2 are brand, gender and category, so the array needs at least three
        // entries.
        String[] params = AppController.GetFilterParams();


        Log.i(TAG, "params==" + params[0] + "--" + params[1]+ "--" +  params[2]);


        // Intent.getExtras returns a copy, so the filter keys are added to that copy and written
        // back with putExtras on the launching intent.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        bundle.putString("brand", params[0]);
        bundle.putString("gender", params[1]);
        bundle.putString("category", params[2]);
        intent.putExtras(bundle);
        // The caller receives the filter through these extras under result code 0.
        setResult(0, intent);
        finish();
    }

    /**
     *
     * 清除筛选结果
     *
     */

    public void ResetAction()
    {
        // Only clears the selections in the fragment; the activity stays open.
        filterFragment.ResetSelected();
    }



}

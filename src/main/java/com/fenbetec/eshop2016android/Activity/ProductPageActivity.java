/*
 * Shows one product's detail page. It reads the style id, color, size, title and goods type from
 * the launching Intent and fetches the style JSON on an AsyncTask. It converts that JSON into the
 * web-service Style model and hands the result to ProductInfoFragment. onCreate sets up the
 * toolbar, buttons and scroll listener and then starts GetStyleDataTask; the task's onPostExecute
 * builds the Style and calls BindFragment, which preselects the requested color and size and
 * commits the fragment. Scrolling fades the app bar in over the first 400 pixels through getAlpha.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Size;
import com.FensaLio.WebServices.AppsFunc.SizeSpecific;
import com.FensaLio.WebServices.AppsFunc.SizeSpecificValue;
import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorColor;
import com.FensaLio.WebServices.AppsFunc.VectorColorDetail;
import com.FensaLio.WebServices.AppsFunc.VectorSize;
import com.FensaLio.WebServices.AppsFunc.VectorSizeSpecific;
import com.FensaLio.WebServices.AppsFunc.VectorSizeSpecificValue;
import com.FensaLio.WebServices.AppsFunc.VectorString;
import com.FensaLio.WebServices.AppsFunc.VectorStyleTopic;
import com.fenbetec.eshop2016android.Bean.ColorDetail;
import com.fenbetec.eshop2016android.Bean.SizeChart;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.FileUtil;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Fragment.ProductInfoFragment;
import com.fenbetec.eshop2016android.R;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.ObservableScrollChangeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageActivity extends BaseActivity {
    private String TAG = "ProductPageActivity";
    String styleName;
    ProductInfoFragment _productInfo;

    /**
     * Public and static, so it is shared by every instance; each BindFragment call overwrites it
     * with the Style just bound.
     */
    public static Style _styleInfo;
    /**
     * Holds the 11-character style number after onCreate strips a trailing 2-character color code
     * from a 13-character id.
     */
    private String _curStyleID = "";//商品编号
    /**
     * Comes from the "color" extra or from the last two characters of a 13-character id. onCreate
     * turns null into "" because BindFragment calls equals on it.
     */
    private String _defaultColor = "";
    /**
     * Comes from the "size" extra and is turned into "" when missing; it is only used once
     * _defaultColor has matched a color.
     */
    private String _defaultSize = "";
    private String _curTitle = "";
    /**
     * Stays "G" unless a non-empty goods type extra arrives; "P" hides the buy-now button at the
     * end of onCreate.
     */
    private String _curGoodsType = "G";
    /**
     * Stays 0 until the first window-focus change asks the fragment for its offset. The buy and
     * add-to-cart buttons scroll here when no color or size is chosen.
     */
    private int infoFragmentY = 0;//产品详情Fragment Y值
    /**
     * Set in onDestroy and cleared in onResume; BindFragment checks it so that no fragment
     * transaction is committed on a destroyed activity.
     */
    private boolean isDestroyed = false;

    /**
     * 进入产品详细页
     *
     * @param context
     * @param styleid
     */
    public static void startProductPageActivity(Context context, String styleid, String styleName) {
        // Sends only the id and name, so the page opens with the default goods type "G".
        Intent intent = new Intent(context, ProductPageActivity.class);
        intent.putExtra(STYLE_ID, styleid);
        intent.putExtra(STYLE_NAME, styleName);
        context.startActivity(intent);

    }

    /**
     * 进入产品详细页
     *
     * @param context
     * @param styleid
     */
    public static void startProductPageActivity(Context context, String styleid, String styleName, String goodstype) {
        // Same as the three-argument launcher, but it also passes a goods type; a "P" type hides
        // the buy-now button.
        Intent intent = new Intent(context, ProductPageActivity.class);
        intent.putExtra(STYLE_ID, styleid);
        intent.putExtra(STYLE_NAME, styleName);
        intent.putExtra(GOODS_TYPE, goodstype);
        context.startActivity(intent);

    }

    View viewProductDetail;
    private FrameLayout frameLayout;
    ImageView ivShoppingCart;
    ImageView ivShoppingCart_1;
    AppBarLayout mAppBar;
    ImageView mIvBack;
    ImageView mIvBack_1;
    View rlAppBarAll, rlAppBar;
    View rlAppBarAll_1, rlAppBar_1;
    TextView tvGetSellingShops;
    View rlGetSellingShops;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_product_page);
        // Reads every extra before the 13-character split, so a color code inside the id overrides
        // any "color" extra.
        styleName = getIntent().getStringExtra(STYLE_NAME);
        _curStyleID = getIntent().getStringExtra(STYLE_ID);
        _defaultColor = getIntent().getStringExtra("color");
        String title = getIntent().getStringExtra("title");
        String goodstype = getIntent().getStringExtra(GOODS_TYPE);
        _defaultSize = getIntent().getStringExtra("size");


        // 13 位编号：前 11 位为款号，后 2 位为颜色
        if (_curStyleID != null && _curStyleID.length() == 13) {
            // Takes the color before truncating the id, because substring(11) must see the full
            // string. For example, "ABCDEFGHIJK07" gives color "07" and style "ABCDEFGHIJK".
            _defaultColor = _curStyleID.substring(11);
            _curStyleID = _curStyleID.substring(0, 11);
        }
        // Without this default, BindFragment's _defaultSize.equals("") would throw on a missing
        // extra.
        if (_defaultSize == null) _defaultSize = "";
        initToolbar();

        if (TextUtils.isEmpty(styleName)) {
            setToolbarTitleText(R.string.productDetail);
        } else {
            setToolbarTitleText(styleName);
        }
        // Normalized after the split, so it covers both a missing "color" extra and a short id.
        if (_defaultColor == null) _defaultColor = "";
        // The title keeps a trailing space when present; otherwise _curTitle stays "".
        if (title != null && !title.equals(""))
            _curTitle = title + " ";
        if (goodstype != null && !goodstype.equals(""))
            _curGoodsType = goodstype;

        viewProductDetail = findViewById(R.id.viewProductDetail);
        frameLayout = (FrameLayout) findViewById(R.id.FrameLayout);
        tvGetSellingShops = (TextView) findViewById(R.id.tvGetSellingShops);
        rlGetSellingShops = findViewById(R.id.rlGetSellingShops);

        mAppBar = (AppBarLayout) findViewById(R.id.mAppBar);
        mIvBack = (ImageView) findViewById(R.id.mIvBack);
        mIvBack_1 = (ImageView) findViewById(R.id.mIvBack_1);
        ivShoppingCart = (ImageView) findViewById(R.id.ivShoppingCart);
        ivShoppingCart_1 = (ImageView) findViewById(R.id.ivShoppingCart_1);
        rlAppBar = findViewById(R.id.rlAppBar);
        rlAppBarAll = findViewById(R.id.rlAppBarAll);

        rlAppBar_1 = findViewById(R.id.rlAppBar_1);
        rlAppBarAll_1 = findViewById(R.id.rlAppBarAll_1);

        View.OnClickListener listenerCommon = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductPageActivity.this.onBackPressed();
            }
        };
        View.OnClickListener listenerCart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cart = new Intent();
                cart.setClass(ProductPageActivity.this, ShoppingCartPageActivity.class);
                startActivity(cart);
            }
        };
        mIvBack.setOnClickListener(listenerCommon);
        mIvBack_1.setOnClickListener(listenerCommon);
        ivShoppingCart.setOnClickListener(listenerCart);
        ivShoppingCart_1.setOnClickListener(listenerCart);

        // Starts fully transparent; the scroll listener raises its alpha toward 255 as the page
        // scrolls.
        ColorDrawable mColorDrawable = new ColorDrawable(Color.rgb(255, 255, 255));
        mColorDrawable.setAlpha(0);


        // API 21 and later use the rlAppBar views and set elevation, because setElevation only
        // exists from API 21. Older devices show the "_1" view set instead.
        if (Build.VERSION.SDK_INT >= 21/*Build.VERSION_CODES.LOLLIPOP*/) {
            rlAppBar.setAlpha(0);
            rlAppBar.setBackgroundColor(getResources().getColor(R.color.white));
            rlAppBar.setVisibility(View.VISIBLE);
            rlAppBarAll.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.VISIBLE);
            ivShoppingCart.setVisibility(View.VISIBLE);

        } else {
            rlAppBarAll_1.setVisibility(View.VISIBLE);
            ivShoppingCart_1.setVisibility(View.VISIBLE);
        }
        //查看在售的门店
        if (_curStyleID != null) {
            tvGetSellingShops.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreListAddressActivity.startStoreListAddrActiByNearbyAndStyleID(ProductPageActivity.this, false, _curStyleID);
                }
            });

        }


        pullToRefreshscrollView = (PullToRefreshScrollView) findViewById(R.id.product_page_scrollView);
        setPullToRefreshLable();
        // For every scroll event, getAlpha maps scrollY onto each target range. At scrollY 200,
        // the drawable alpha is (int)127.5 = 127, the elevation is 1.5 and the view alpha is 0.5;
        // from 400 up they are 255, 3 and 1.
        pullToRefreshscrollView.getRefreshableView().setScrollViewListener(new ObservableScrollChangeView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollChangeView scrollView, int x, int y, int oldX, int oldY) {
                Log.i(TAG, x + "\t" + y + "\t" + oldX + "\t" + oldY);
                mColorDrawable.setAlpha((int) getAlpha(scrollView.getScrollY(), 255));
                if (Build.VERSION.SDK_INT >= 21/*Build.VERSION_CODES.LOLLIPOP*/) { // Lollipop
                    rlAppBar.setVisibility(View.VISIBLE);
                    mIvBack.setVisibility(View.VISIBLE);
                    ivShoppingCart.setVisibility(View.VISIBLE);
                    mAppBar.setElevation(getAlpha(scrollView.getScrollY(), 3));
                } else {
                    float mDivideAlpha = getAlpha(scrollView.getScrollY(), 1);
                    rlAppBar_1.setVisibility(View.VISIBLE);
                    rlAppBarAll_1.setVisibility(View.VISIBLE);
                    mIvBack.setVisibility(View.VISIBLE);
                    ivShoppingCart_1.setVisibility(View.VISIBLE);
                    rlAppBar_1.setAlpha(mDivideAlpha);
                }
                // This update runs on both API branches, so rlAppBar fades even on pre-21 devices,
                // where the "_1" bar also fades.
                float mDivideAlpha = getAlpha(scrollView.getScrollY(), 1);

                Log.i(TAG, "v.getScrollY()==" + scrollView.getScrollY() + "\t mDivideAlpha==" + mDivideAlpha);
                rlAppBar.setAlpha(mDivideAlpha);
                rlAppBar.setBackgroundColor(getResources().getColor(R.color.white));
                // Hides the product video's media controller on scroll, so it does not stay over
                // content that has moved.
                if (_productInfo != null && _productInfo.getMediaController() != null) {
                    _productInfo.getMediaController().hide();
                }
            }
        });

        product_btnAddCart = (Button) findViewById(R.id.product_btnAddCart);
        btnBuyNow = (Button) findViewById(R.id.btnBuyNow);
        // When nothing is selected it scrolls back to the options panel, but it still calls buyNow
        // whenever the fragment exists.
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_productInfo == null || _productInfo.SelectedColor == null || _productInfo.SelectedSize == null) {
                    ((ObservableScrollChangeView) pullToRefreshscrollView.getRefreshableView()).smoothScrollTo(0, infoFragmentY);
                }
                if (_productInfo != null)
                    _productInfo.buyNow();
            }
        });
        // Follows the same steps as buy-now, but ends in AddShoppingCart.
        product_btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_productInfo == null || _productInfo.SelectedColor == null || _productInfo.SelectedSize == null) {
                    ((ObservableScrollChangeView) pullToRefreshscrollView.getRefreshableView()).smoothScrollTo(0, infoFragmentY);
                }
                if (_productInfo != null)
                    _productInfo.AddShoppingCart();
            }
        });

        // The task's onPostExecute runs later on the UI thread and calls ShowLoading(false). The
        // spinner shown on the next line is therefore always hidden after the request finishes.
        new GetStyleDataTask().execute(_curStyleID);
        ShowLoading(true);

        //P 类型的商品不显示下单按钮
        switch (_curGoodsType) {
            case "P":
                btnBuyNow.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * getLoadingLayoutProxy(false, true) selects only the pull-up footer. Its labels prompt the
     * user to pull up, which opens the full detail page in onPullUpToRefresh.
     */
    private void setPullToRefreshLable() {
        ILoadingLayout endLabels = pullToRefreshscrollView
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getResources().getString(R.string.DraggToViewTheText));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getResources().getString(R.string.ViewTheText));// 刷新时
        endLabels.setReleaseLabel(getResources().getString(R.string.ReleaseToViewTheText));// 拉到一定距离时，显示的提示
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (_productInfo != null) infoFragmentY = _productInfo.SetOffSetY();
    }

    @Override
    protected void onResume() {
        // Cleared here so that a resumed instance is treated as alive again.
        isDestroyed = false;
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * Builds the fragment from the converted Style and selects the first color whose iD equals
     * _defaultColor. Inside that color it selects the size matching _defaultSize. If no color
     * matches, both selections stay null and the buy buttons will scroll to the options panel.
     */
    protected void BindFragment(Style info) {
        //商品选项
        _styleInfo = info;
        _productInfo = ProductInfoFragment.Instance(info, _curStyleID);
        _productInfo.container = this;
        _productInfo._goodsType = _curGoodsType;
        int Col = 0;
        if (!_defaultColor.equals("")) {
            for (int x = 0; x < info.colors.size(); x++) {
                if (info.colors.get(x).iD.equals(_defaultColor)) {

                    Col = x;
                    _productInfo.SelectedColor = info.colors.get(Col);
                    if (!_defaultSize.equals("")) {
                        // The size loop does not break, so if two sizes share an iD, the last one
                        // wins.
                        for (int y = 0; y < _productInfo.SelectedColor.sizes.size(); y++) {
                            Size sizx = _productInfo.SelectedColor.sizes.get(y);
                            if (sizx.iD.equals(_defaultSize)) {
                                _productInfo.SelectedSize = sizx;
                            }
                        }
                    }
                    // Stops at the first matching color, so a duplicate color iD later in the list
                    // is ignored.
                    break;
                }
            }
        }

        FragmentManager localFragmentManager = getSupportFragmentManager();
        FragmentTransaction localFragmentTransaction = localFragmentManager.beginTransaction();
        // The replace is prepared before the destroyed check; returning early drops the
        // uncommitted transaction, and _productInfo still points to the unattached fragment.
        localFragmentTransaction.replace(R.id.panelProductInfo, _productInfo);
        if (isDestroyed) {
            return;
        }
        // commitAllowingStateLoss avoids the exception a normal commit throws after
        // onSaveInstanceState, which can happen because this runs when the network task finishes.
        // executePendingTransactions then attaches the fragment at once.
        localFragmentTransaction.commitAllowingStateLoss();
        localFragmentManager.executePendingTransactions();

    }

    //日志
    public void saveLog(String info) {
        // Joins the style id, time and message with no separator and ends with a newline; every
        // entry goes to the same "producPageActivity" log file.
        String msg = _curStyleID + FileUtil.getNowTime() + info + "\n";
        FileUtil.savaJson("producPageActivity", msg);

    }


    /**
     * Public so that callers outside this class can disable add-to-cart, for example while a
     * request is running.
     */
    public void setBtnAddEnabled(boolean enabled) {
        product_btnAddCart.setEnabled(enabled);
    }

    public Button product_btnAddCart;
    Button btnBuyNow;
    private PullToRefreshScrollView pullToRefreshscrollView;
    private ScrollView scrollView;

    /**
     * 将scrollY值转换成 0 到 maxAlpha 之间的值，滚动超过 400 时取 maxAlpha
     *
     * @param scrollY  当前滚动的 Y 值
     * @param maxAlpha 返回值的上限
     * @return
     */
    private float getAlpha(int scrollY, float maxAlpha) {
        float scrollYf = (float) scrollY;
        float positionYMax = 400f;
        float mDivideAlpha = 0f;
        if (scrollYf > positionYMax) mDivideAlpha = maxAlpha;
        else if (scrollYf < 0) mDivideAlpha = 0;
        else {
            mDivideAlpha = (scrollYf / positionYMax) * maxAlpha;
        }
        return mDivideAlpha;
    }

    /**
     * Intent extra keys shared by the launchers and onCreate; "color", "title" and "size" are read
     * as literals instead.
     */
    private static final String STYLE_ID = "styleid";
    private static final String STYLE_NAME = "styleName";
    private static final String GOODS_TYPE = "goodstype";

    /**
     * Takes the style id as params[0] and returns the raw response text, or null when the network
     * check fails before any request.
     */
    private class GetStyleDataTask extends AsyncTask<String, Void, String> {
        protected String doInBackground(String... params) {
            if (!isNetAvailable()) {//判断有无网络
                return null;
            }
            String _StyleID = params[0];
            // The URL template is chosen per market and filled in the order language id, token,
            // style id, so the format placeholders must keep that order.
            String _url = String.format(GioUrl.getGetStyle(AppController.GetMarketID()), AppController.GetCurrentLangID(),
                    AppController.GetToken(), _StyleID);
            return JsonUtil.getString(ProductPageActivity.this, _url);
        }

        @Override
        protected void onPostExecute(final String result) {
            ShowLoading(false);
            Style dataResp = new Style();
            Log.i(TAG, "开始解析数据" + (new Date()).toString());
            saveLog("开始解析数据  ");

            com.fenbetec.eshop2016android.Bean.Style style = null;
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // getJSONObject throws JSONException when "GetStyleResult" is missing, which
                    // ends in the error toast below.
                    JSONObject jsonObject = obj.getJSONObject("GetStyleResult");
                    style = JSONParserUtils.getStyleObj(jsonObject.toString());

                    // The early return skips the trailing logs and leaves the page without a
                    // fragment.
                    if (null == style) {
                        ShowToastMsgByID(R.string.error_get_data);
                        return;
                    }
                    dataResp.afterSaleTopic = new VectorStyleTopic();
                    dataResp.beforeSaleTopics = new VectorStyleTopic();
                    dataResp.alterImageUrl = style.getAlterImageUrl();
                    // Each nested list is built as a new empty vector and filled only when the
                    // bean list is non-null, so the fragment receives empty vectors instead of
                    // nulls.
                    VectorColor vectorColor = new VectorColor();
                    if (style.getColors() != null) {
                        for (com.fenbetec.eshop2016android.Bean.Color color : style.getColors()) {
                            com.FensaLio.WebServices.AppsFunc.Color color1 = new com.FensaLio.WebServices.AppsFunc.Color();
                            color1.englishName = color.getEnglishName();
                            color1.fullName = color.getFullName();
                            color1.iD = color.getID();
                            color1.localName = color.getLocalName();
                            color1.mediumIcon = color.getMediumIcon();
                            color1.smallIcon = color.getSmallIcon();
                            color1.newPrice = color.getNewPrice();
                            color1.styleID = color.getStyleID();
                            color1.thumbImageUrl = color.getThumbImageUrl();
                            VectorColorDetail vectorColorDetail = new VectorColorDetail();
                            if (color.getColorDetails() != null) {
                                for (ColorDetail colorDetail : color.getColorDetails()) {
                                    com.FensaLio.WebServices.AppsFunc.ColorDetail colorDetail1 = new com.FensaLio.WebServices.AppsFunc.ColorDetail();
                                    colorDetail1.extralargeIcon = colorDetail.getExtralargeIcon();
                                    colorDetail1.genderID = colorDetail.getGenderID();
                                    colorDetail1.iD = colorDetail.getID();
                                    colorDetail1.largeIcon = colorDetail.getLargeIcon();
                                    colorDetail1.mediumIcon = colorDetail.getMediumIcon();
                                    colorDetail1.name = colorDetail.getName();
                                    colorDetail1.smallIcon = colorDetail.getSmallIcon();
                                    colorDetail1.typeID = colorDetail.getTypeID();
                                    vectorColorDetail.add(colorDetail1);
                                }

                            }
                            color1.colorDetails = vectorColorDetail;

                            // Sizes are per color, so each color carries its own vector and
                            // BindFragment looks the default size up inside the selected color.
                            VectorSize vectorSize = new VectorSize();
                            if (color.getSizes() != null) {
                                for (com.fenbetec.eshop2016android.Bean.Size size : color.getSizes()) {
                                    Size size1 = new Size();
                                    size1.englishName = size.getEnglishName();
                                    size1.iD = size.getID();
                                    size1.localName = size.getLocalName();
                                    size1.sku = size.getSku();
                                    vectorSize.add(size1);
                                }
                            }
                            color1.sizes = vectorSize;
                            vectorColor.add(color1);
                        }
                    }
                    dataResp.colors = vectorColor;
                    dataResp.defaultColor = style.getDefaultColor();
                    dataResp.description = style.getDescription();
                    dataResp.discount = style.getDiscount();
                    dataResp.gender = style.getGender();
                    dataResp.grade = style.getGrade();
                    dataResp.iD = style.getID();
                    dataResp.imageUrl = style.getImageUrl();
                    dataResp.isNew = style.isNew();
                    dataResp.memberPrice = style.getMemberPrice();
                    dataResp.name = style.getName();
                    dataResp.newPrice = style.getNewPrice();
                    dataResp.originalPrice = style.getOriginalPrice();
                    dataResp.packageIDField = style.getPackageID();
                    dataResp.packagePriceField = style.getPackagePrice();
                    dataResp.propertyFabric = style.getPropertyFabric();
                    dataResp.propertyFiller = style.getPropertyFiller();
                    dataResp.propertyIroning = style.getPropertyIroning();
                    dataResp.propertyLining = style.getPropertyLining();
                    dataResp.propertyWarmprompt = style.getPropertyWarmprompt();
                    dataResp.propertyWash = style.getPropertyWash();
                    dataResp.saleQty = style.getSaleQty();
                    VectorString vectorString = new VectorString();
                    if (style.getSealPhotos() != null) {
                        vectorString.addAll(style.getSealPhotos());
                    }
                    dataResp.sealPhotos = vectorString;
                    // The M-variant photos go into a separate vector; a null source list leaves
                    // mSealPhotos empty.
                    VectorString msealPhotos = new VectorString();
                    if (style.getMSealPhotos() != null) {
                        msealPhotos.addAll(style.getMSealPhotos());
                    }
                    dataResp.sealPhotos = vectorString;
                    dataResp.mSealPhotos = msealPhotos;
                    dataResp.showOPrice = style.isShowOPrice();
                    // Converts every size-chart row with its name/value specifics, so one
                    // SizeSpecific holds all measurements for one size.
                    VectorSizeSpecific vectorSizeSpecific = new VectorSizeSpecific();
                    if (style.getSizeChart() != null) {
                        for (SizeChart sizeChart : style.getSizeChart()) {
                            SizeSpecific sizeSpecific = new SizeSpecific();
                            sizeSpecific.iD = sizeChart.getID();
                            sizeSpecific.name = sizeChart.getName();
                            sizeSpecific.sizeID = sizeChart.getSizeID();
                            sizeSpecific.sizeName = sizeChart.getSizeName();

                            VectorSizeSpecificValue vectorSizeSpecificValue = new VectorSizeSpecificValue();
                            if (sizeChart.getSpecifics() != null) {
                                for (SizeChart.SpecificsBean specificsBean : sizeChart.getSpecifics()) {
                                    SizeSpecificValue sizeSpecificValue = new SizeSpecificValue();
                                    sizeSpecificValue.name = specificsBean.getName();
                                    sizeSpecificValue.value = specificsBean.getValue();
                                    vectorSizeSpecificValue.add(sizeSpecificValue);
                                }
                            }
                            sizeSpecific.specifics = vectorSizeSpecificValue;
                            vectorSizeSpecific.add(sizeSpecific);
                        }
                    }
                    dataResp.sizeChart = vectorSizeSpecific;
                    dataResp.thickness = style.getThickness();
                    dataResp.thicknessCate = style.getThicknessCate();
                    dataResp.thicknessLevl = style.getThicknessLevl();
                    dataResp.VedioUrl = style.getVedioUrl();
                    dataResp.VedioUrlHorizontal = style.getVedioUrlHorizontal();

                    Log.i(TAG, "解析数据完成  " + (new Date()).toString());
                    saveLog("解析数据完成");

                    // getStyle 包含的style.colors
                    if (dataResp.colors == null || dataResp.colors.size() == 0) {
                        ShowToastMsgByID(R.string.productMaintenance);
                        frameLayout.removeAllViews();
                        View view = getLayoutInflater().inflate(R.layout.product_page_maintenance, null);
                        frameLayout.addView(view);
                        return;
                    }
                    // Bound before the detail-click and pull-up listeners are set, so _productInfo
                    // is assigned when they fire.
                    BindFragment(dataResp);
                    viewProductDetail.setVisibility(View.VISIBLE);
                    // Opens the detail page only once a color is selected, because the detail page
                    // is keyed by style and color.
                    viewProductDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //产品详情
                            if (_productInfo.SelectedColor != null) {
                                ProductInfoDetailActivity.startDetailActivity(ProductPageActivity.this, _curStyleID, _productInfo.SelectedColor.iD);
                            }
                        }
                    });
                    // Pull-down does nothing. Pull-up opens the detail page for the selected
                    // color, and onRefreshComplete resets the footer so the next pull works.
                    pullToRefreshscrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollChangeView>() {
                        @Override
                        public void onPullDownToRefresh(PullToRefreshBase<ObservableScrollChangeView> refreshView) {
                        }

                        @Override
                        public void onPullUpToRefresh(PullToRefreshBase<ObservableScrollChangeView> refreshView) {
                            Log.i(TAG, "onPullUpToRefresh");
                            if (_productInfo != null && _productInfo.SelectedColor != null) {
                                ProductInfoDetailActivity.startDetailActivity(ProductPageActivity.this, _curStyleID, _productInfo.SelectedColor.iD);
                            }
                            pullToRefreshscrollView.onRefreshComplete();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowToastMsgByID(R.string.error_get_data);
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                    ShowToastMsgByID(R.string.error_get_data);
                }
            } else {
                // The network is checked again, so a null or empty result shows a disconnect
                // message when offline and a data error otherwise.
                if (isNetAvailable()) {
                    ShowToastMsgByID(R.string.error_get_data);
                } else {
                    ShowToastMsgByID(R.string.error_network_disconnect);
                }
            }
            Log.i(TAG, "(style==null)" + (style == null));
            Log.i(TAG, "(dataResp==null)" + (dataResp == null));

        }
    }

}

/*
 * Shows one product style as a page: a swipeable image carousel with optional video, color and
 * size pickers, a quantity stepper, price and stock, reviews, store availability and share
 * actions. The Instance factory stores the style, and onCreateView wires the views through
 * SetViewPager, Setview and Bind, in that order. Bind picks a default color, and that color drives
 * the carousel and the size grid. Picking a color or size starts AsyncTasks for price, stock and
 * store count, whose onPostExecute updates the shared selection fields and labels. Add-to-cart and
 * buy-now read SelectedColor, SelectedSize and productNum, and the host activity in container
 * shows loading and toasts.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Color;
import com.FensaLio.WebServices.AppsFunc.ColorDetail;
import com.FensaLio.WebServices.AppsFunc.Size;
import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.StyleTopic;
import com.FensaLio.WebServices.AppsFunc.VectorString;
import com.FensaLio.WebServices.AppsFunc.VectorStyleTopic;
import com.androidquery.AQuery;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fenbetec.eshop2016android.Activity.AllStyleActivity;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.ProductImageBrowser;
import com.fenbetec.eshop2016android.Activity.ProductInfoDetailActivity;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.ShoppingCartPageActivity;
import com.fenbetec.eshop2016android.Activity.StoresInvetoryActivity;
import com.fenbetec.eshop2016android.Adapter.ProductPagerAdapter;
import com.fenbetec.eshop2016android.Bean.ValidScanBarCode;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.AppLocationManager;
import com.fenbetec.eshop2016android.Common.FileUtil;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Control.GioVideoView;
import com.fenbetec.eshop2016android.R;
import com.fenbetec.eshop2016android.wxapi.WeixinTool;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.yongchun.library.utils.ScreenUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Also acts as the pager adapter's image click listener, registered in SetViewPagerData. The
 * page-change callbacks it implements handle the same wrap-around positions as the anonymous
 * listener added in SetViewPager.
 */
public class ProductInfoFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        ProductPagerAdapter.ProductImageClickListener {
    /**
     * Passed to LoginActivity as the value of the SHOPPING_CART_ACTION extra when buy-now is
     * attempted while logged out.
     */
    public static final String ACTION_BUYNOW = "buynow";
    public static final String SHOPPING_CART_ACTION = "shopping cart action";

    /**
     * The style being shown, set by Instance. Many methods dereference it, and Bind finishes the
     * host activity when it is null.
     */
    protected Style DataSource;
    /**
     * Goods type sent to the cart service. It must be non-null before onCreateView because
     * setBuyNumListener calls equals on it; the value "P" disables the quantity buttons.
     */
    public String _goodsType;
    /**
     * The current color and size choice, both required by the checkout paths. BindSize clears
     * SelectedSize on every color rebind unless the old size id also exists in the new color.
     */
    public Color SelectedColor = null;
    public Size SelectedSize = null;
    /**
     * Sentinel meaning that no grid cell is highlighted.
     */
    private final static Integer DEFAULT_POSITION = -1;
    /**
     * Position of the highlighted size cell, read by the size adapter's getView. It is reset to
     * DEFAULT_POSITION on every color click.
     */
    Integer selSizePosition = DEFAULT_POSITION;
    /**
     * Position of the last clicked color cell, whose highlight is cleared on the next color click.
     */
    Integer preColorPos = DEFAULT_POSITION;
    Integer preSizePos = DEFAULT_POSITION;
    /**
     * Requested quantity. The stepper keeps it between 1 and maxSkuOnhand, and it is reset to 1
     * whenever stock is fetched or a color is clicked.
     */
    public Integer productNum=1;
    /**
     * Stock of the selected SKU as reported by CheckSKUOnHandTask. The value -1 means unknown and
     * blocks the plus button.
     */
    public Integer maxSkuOnhand=-1;
    LinearLayout panel1;
    /**
     * Style id used for logging, reviews, the size chart, detail pages and the barcode lookup;
     * Instance sets it.
     */
    protected String _curStyleID = "";

    protected TextView lbProductText;
    protected TextView txtStyleCode;
    protected TextView txtProduct_Oprice;
    protected TextView txtProduct_Nprice;

    protected TextView tvSizeChart;
    protected TextView tvReviews;
    protected TextView tvSkuOnhand;
    protected TextView btnViewMore;

    protected View viewSizeChart;
    protected View viewReviews;
    protected View llReviews;

    private TextView tvContent;
    private TextView tvFrom;
    private TextView tvNickName;
    private TextView tvEditTime;
    protected LinearLayout spanProduct_Oprice;

    protected TextView txtSelColor;
    protected GridView product_grdColor;
    protected TextView txtSelSize;
    protected GridView product_grdSize;
    GridView mGrid;
    LayoutInflater mInflater;
    View mMyView;
    /**
     * Rebuilt by BindSize for each color. The size click handler calls notifyDataSetChanged on it
     * so the highlight follows selSizePosition.
     */
    ArrayAdapter<Size> sizeAdapter;
    ArrayAdapter<Color> colorAdapter;
    protected Button product_btnAddCart;

    private static final String TAG = "ProductInfoFragment";
    /**
     * Scaled thumbnail made by DownloadImage for WeChat sharing. It stays set after a share, so a
     * later WeChat share that skips the download reuses it.
     */
    Bitmap bitmap;
    SimpleAdapter shareAdapter;
    protected ImageButton product_btnShare;
    private Dialog shareDialog;
    Button btnAdd;
    Button btnReduce;
    TextView tvProductNum;
    protected View product_img;
    protected ImageView Product_imageView1;
    protected ProgressBar imageitem_progress;
    /**
     * Created anew on each Facebook share and fed from onActivityResult, so the share callback
     * gets its result.
     */
    CallbackManager callbackManager;
    ShareDialog fbDialog;

    AlertDialog dialog;

    private View rlMessageAndRefund;

    TextView tvSellingShopsNum;
    ImageView bottomLine;
    View rlGetSellingShops;
    TextView tvGetSellingShops;
    /**
     * Kept so that onDestroy can cancel the review request.
     */
    GetTopicByStyleTask getTopicByStyleTask;

    private LinearLayout panel2;
    protected View rootFragment;

    private View currView;

    private View rlProductImgAndVideo;

    /**
     * Set by Instance from the style's video URL. It decides whether the video view and the toggle
     * button are set up.
     */
    private boolean hasVideo;

    private ViewGroup viewGroup;
    private ViewPager viewPager;
    private MediaController mediaController;

    /**
     * One indicator dot per carousel slot, rebuilt by SetTipView.
     */
    private List<ImageView> tipArr=new ArrayList<>();

    /**
     * When true, switching to video resizes the media area to a 3:4 portrait box.
     */
    boolean isWrap = true;

    /**
     * Carousel pages in adapter order: a copy of the last image, the images themselves, then a
     * more-detail page.
     */
    private List<View> imageViews = new ArrayList<>();
    private LinearLayout ll_aLl_reviews;

    private TextView btnVideo;

    /**
     * Host activity, assigned from outside. Bind reaches container.setBtnAddEnabled through
     * BindSize, so this field must be set before onCreateView runs.
     */
    public ProductPageActivity container = null;
    /**
     * Set true once Bind has filled the prices and the color grid and chosen a default color.
     */
    public boolean IsBind = false;

    /**
     * The fragment has no argument bundle, so the style and its id live only in the fields set
     * here. hasVideo must be known before onCreateView because SetViewPager reads it.
     */
    public static ProductInfoFragment Instance(Style dataSource, String cRMStyleId) {
        ProductInfoFragment fr = new ProductInfoFragment();
        fr.DataSource = dataSource;
        fr._curStyleID = cRMStyleId;
        fr.hasVideo = !TextUtils.isEmpty(dataSource.VedioUrl);
        return fr;
    }

    /**
     * Last known location, read once in onCreate. longitude and laitude stay 0.0 when no location
     * is available and are sent as they are to the HK store count.
     */
    Location location;
    double longitude = 0.0;
    double laitude = 0.0;

    private GioVideoView videoView;

    /**
     * Appends one line through FileUtil to the "producPageActivity" log: the style id, the current
     * time and the message, with no separators between them, followed by a newline.
     */
    public void saveLog(String log) {
        FileUtil.savaJson("producPageActivity", _curStyleID + FileUtil.getNowTime() + log + "\n");
    }

    @Override
    public void onResume() {
        saveLog("页面初始化完毕  onResume");
        // Reports this screen under TAG through BaseFragment's sendScreenName.
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveLog("开始绑定数据 onCreate ");
        //获取定位，来显示在哪些门店有货
        location = AppLocationManager.getLocation(getActivity());
        // Without a location, a toast is shown and both coordinates keep their 0.0 defaults.
        if (location != null) {
            longitude = location.getLongitude();
            laitude = location.getLatitude();
        } else {
            showToast(R.string.noGPS);
        }
        //初始化Facebook的分享对话框
        fbDialog = new ShareDialog(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container the fragment has no UI, and none of the view setup or binding
        // runs.
        if (container == null) {
            return null;
        }
        saveLog("开始初始化页面 onCreateView ");
        rootFragment = inflater.inflate(R.layout.productinfo, container, false);
        // The order matters. SetViewPager runs first because Bind, through SetImage, uses the
        // pager and the dot container. Setview then finds the widgets that Bind fills, and Bind
        // selects the default color.
        SetViewPager(rootFragment);
        Setview(rootFragment);
        Bind();
        return rootFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reviews are fetched and shown only for market CN; other markets hide the review block.
        if (TextUtils.equals("CN", AppController.GetMarketID())) {
            ll_aLl_reviews.setVisibility(View.VISIBLE);
            getTopicByStyleTask = new GetTopicByStyleTask();
            getTopicByStyleTask.execute(_curStyleID);
        } else {
            ll_aLl_reviews.setVisibility(View.GONE);
        }
        saveLog("页面初始化中 onActivityCreated ");
        // This runs after Bind, so the default color is already selected. The method itself
        // returns early unless the market is HK.
        getHKSellingShopsNum();
    }

    /**
     * Requests the number of HK stores stocking the current choice. A missing color or size is
     * sent as an empty string in its place.
     */
    private void getHKSellingShopsNum() {
        if (TextUtils.equals("HK", AppController.GetMarketID())) {
            //加载香港有货门店数量
            ProductInfoFragment.GetSellingShopCountBySKUTask getSellingShopCountBySKUTask =
                    new ProductInfoFragment.GetSellingShopCountBySKUTask();
            String skuDefaultColor;
            if (SelectedColor != null) {
                skuDefaultColor = SelectedColor.iD;
            } else {
                skuDefaultColor = "";
            }
            String skuDefaultSize;
            if (SelectedSize != null) {
                skuDefaultSize = SelectedSize.iD;
            } else {
                skuDefaultSize = "";
            }
            // The argument order must match GetSellingShopCountBySKUTask's params: style, color,
            // size, language, longitude, latitude.
            getSellingShopCountBySKUTask.execute(DataSource.iD
                    , skuDefaultColor, skuDefaultSize, AppController.GetCurrentLangID(),
                    String.valueOf(longitude), String.valueOf(laitude));
        }
    }

    @Override
    public void onDestroy() {
        if (getTopicByStyleTask != null){
            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the review
            // views are not touched after the fragment is destroyed.
            getTopicByStyleTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Finds the price, picker, review and store widgets in the productinfo layout and attaches
     * their click handlers.
     */
    protected void Setview(View view) {
        panel2 = (LinearLayout) view.findViewById(R.id.panl2);
        panel1 = (LinearLayout) view.findViewById(R.id.panl1);
        bottomLine = (ImageView) view.findViewById(R.id.panel1_bottom_line);
        ll_aLl_reviews = (LinearLayout) view.findViewById(R.id.ll_aLl_reviews);
        txtProduct_Oprice = (TextView) view.findViewById(R.id.txtProduct_Oprice);
        txtProduct_Nprice = (TextView) view.findViewById(R.id.txtProduct_Nprice);
        txtSelColor = (TextView) view.findViewById(R.id.txtSelColor);
        product_grdColor = (GridView) view.findViewById(R.id.product_grdColor);
        txtSelSize = (TextView) view.findViewById(R.id.txtSelSize);
        tvSkuOnhand = (TextView) view.findViewById(R.id.tvSkuOnhand);
        product_grdSize = (GridView) view.findViewById(R.id.product_grdSize);
        lbProductText = (TextView) view.findViewById(R.id.lbProductText);
        txtStyleCode = (TextView) view.findViewById(R.id.txtStyleCode);
        product_btnAddCart = (Button) view.findViewById(R.id.product_btnAddCart);
        btnAdd = (Button) view.findViewById(R.id.btnAdd);
        btnReduce = (Button) view.findViewById(R.id.btnReduce);
        tvProductNum = (TextView) view.findViewById(R.id.tvProductNum);
        tvSizeChart = (TextView) view.findViewById(R.id.tvSizeChart);
        tvReviews = (TextView) view.findViewById(R.id.tvReviews);
        btnViewMore = (Button) view.findViewById(R.id.btnViewMore);
        viewSizeChart = view.findViewById(R.id.viewSizeChart);
        spanProduct_Oprice = (LinearLayout) view.findViewById(R.id.spanProduct_Oprice);
        product_btnShare = (ImageButton) view.findViewById(R.id.product_btnShare);


        viewReviews = view.findViewById(R.id.viewReviews);
        llReviews = view.findViewById(R.id.llReviews);
        tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvFrom = (TextView) view.findViewById(R.id.tvFrom);
        tvNickName = (TextView) view.findViewById(R.id.tvNickName);
        tvEditTime = (TextView) view.findViewById(R.id.tvEditTime);
        tvGetSellingShops = (TextView) view.findViewById(R.id.tvGetSellingShops);
        tvSellingShopsNum = (TextView) view.findViewById(R.id.tvSellingShopsNum);
        rlGetSellingShops = view.findViewById(R.id.rlGetSellingShops);

        // The store lookup handler is attached only when there is a style id.
        if (_curStyleID != null) {
            rlGetSellingShops.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both color and size are needed because the barcode is built from them.
                    if (SelectedColor != null && SelectedSize != null) {
                        ShowLoading(true);
                        // Drops the last three characters of the style id and appends the color
                        // and size ids. For example, style ABC123XYZ with color 01 and size M
                        // gives ABC12301M. The style id must have at least three characters, or
                        // substring throws.
                        String cRMStyleId = _curStyleID.substring(0, _curStyleID.length() - 3);
                        String styleId = cRMStyleId + SelectedColor.iD + SelectedSize.iD;
                        new GetValidScanBarcodeAsync().execute(styleId);
                    } else {
                        showToast(R.string.errGetBarcodeMsg2);
                    }
                }
            });
        }
        viewSizeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the size chart screen for this style.
                AllStyleActivity.startAllStyleActivity(getActivity(), _curStyleID);
            }
        });
        viewReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Review details open only once a color is selected; otherwise the click is
                // ignored.
                if (SelectedColor != null) {
                    ProductInfoDetailActivity.startDetailActivity(getActivity(), _curStyleID, SelectedColor.iD, "reviews");
                }
            }
        });
        // Same target as the review row: the detail screen on its reviews section for the selected
        // color.
        btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SelectedColor != null) {
                    ProductInfoDetailActivity.startDetailActivity(getActivity(), _curStyleID, SelectedColor.iD, "reviews");
                }
            }
        });

        int screenWidth = AppController.getScreenWidth();
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.panl1);
        int height = screenWidth + 300;
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);

        // Opens the bottom share sheet built in showShareView.
        product_btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareView();
            }
        });
    }

    /**
     * Pushes panel2 down by the distance from its top to bottomLine's top, plus 10 px. The return
     * adds that distance to panel2.getTop(), which still holds the old top because setLayoutParams
     * only requests a layout. For example, a top of 100 and a line at 900 give a margin of 810 and
     * a return of 900.
     */
    public int SetOffSetY() {
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panel2.getLayoutParams();

        int top = panel2.getTop();
        int height = bottomLine.getTop() - top;
        params2.setMargins(0, height + 10, 0, 0);
        panel2.setLayoutParams(params2);

        return panel2.getTop() - -height;
    }

    /**
     * Checks style, color and size in that order and reports the first one missing. It then locks
     * both grids and both add buttons until AddShoppingCartTask finishes; both of the task's
     * result branches unlock them.
     */
    public void AddShoppingCart() {
        if (DataSource == null) {
            container.ShowToastMsgByID(R.string.Download_Remind);
            return;
        }
        if (SelectedColor == null) {
            showToast(R.string.Color_Remind);
            return;
        }
        if (SelectedSize == null) {
            container.ShowToastMsgByID(R.string.Size_Remind);
            return;
        }

        // The size carries the SKU, so the size choice alone identifies the item.
        String sku = SelectedSize.sku;

        product_grdColor.setEnabled(false);
        product_grdSize.setEnabled(false);
        product_btnAddCart.setEnabled(false);
        container.setBtnAddEnabled(false);

        container.ShowLoading(true);

        AddShoppingCartTask task = new AddShoppingCartTask();
        Log.i(TAG, "AddShoppingCartTask _goodsType==" + _goodsType);
        Log.i(TAG, "AddShoppingCartTask productNum==" + productNum);
        // Param order read by doInBackground: SKU, goods type, quantity as text.
        task.execute(sku, _goodsType, productNum.toString());

    }

    /**
     * Runs the same checks as AddShoppingCart but leaves the pickers enabled and shows no loading
     * before AddShopNowTask. Its result handler re-enables the controls anyway.
     */
    public void buyNow() {
        if (DataSource == null) {
            container.ShowToastMsgByID(R.string.Download_Remind);
            return;
        }
        if (SelectedColor == null) {
            showToast(R.string.Color_Remind);
            return;
        }
        if (SelectedSize == null) {
            showToast(R.string.Size_Remind);
            return;
        }

        String sku = SelectedSize.sku;

        new AddShopNowTask().execute(sku, _goodsType, productNum.toString());

    }

    /**
     * Unlocks the controls, sets the cart page's reload flag, then opens the cart.
     */
    private void AddShoppingCartOK() {
        container.ShowLoading(false);
        product_grdColor.setEnabled(true);
        product_grdSize.setEnabled(true);
        product_btnAddCart.setEnabled(true);
        container.setBtnAddEnabled(true);
        AppController.reloadShoppingcart = true;
        Intent intent = new Intent();
        intent.setClass(getActivity(), ShoppingCartPageActivity.class);
        ProductInfoFragment.this.startActivity(intent);

    }

    /**
     * Clears the stored cart item and marks a shop-now transaction before leaving. Logged-in users
     * go straight to checkout; others go to login carrying the buy-now marker extra.
     */
    private void AddShopNowOK() {
        container.ShowLoading(false);
        product_grdColor.setEnabled(true);
        product_grdSize.setEnabled(true);
        product_btnAddCart.setEnabled(true);
        container.setBtnAddEnabled(true);

        AppController.setShoppingCartItem(null);
        AppController.setIsShopNowTransation(true);

        if (AppController.getIsLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CheckOutActivity.class);
            ProductInfoFragment.this.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra(SHOPPING_CART_ACTION, ACTION_BUYNOW);
            intent.setClass(getActivity(), LoginActivity.class);
            ProductInfoFragment.this.startActivity(intent);
        }
    }


    /**
     * Fills the static labels, then chooses a color. A SelectedColor set beforehand is looked up
     * in the style's colors; otherwise the first color with a detail image is chosen. A missing
     * style, root view or color list shows a toast and finishes the host activity.
     */
    public void Bind() {
        if (DataSource == null) {
            Toast.makeText(getActivity(), R.string.noData, Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        if (rootFragment == null) {
            Toast.makeText(getActivity(), R.string.noData, Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        if (DataSource.colors == null) {
            Toast.makeText(getActivity(), R.string.noData, Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }

        // Double.toString prints the raw value, so 199 shows as "199.0", with no currency
        // formatting.
        String originalPrice = Double.toString(DataSource.originalPrice);
        String newPrice = Double.toString(DataSource.newPrice);
        txtProduct_Oprice.setText(originalPrice);
        txtProduct_Nprice.setText(newPrice);
        lbProductText.setText(DataSource.name);
        txtStyleCode.setText(DataSource.iD);

        setBuyNumListener();

        final TextView PackageNameButton = (TextView) rootFragment.findViewById(R.id.txtProduct_Pname);
        final String pName = DataSource.packagePriceField;
        Color defaultColor = SelectedColor;
        if (DataSource.colors.size() > 0) {
            if (defaultColor != null) {
                for (int i = 0; i < DataSource.colors.size(); i++) {
                    Color color = DataSource.colors.get(i);
                    if (color.iD == defaultColor.iD) {
                        defaultColor = DataSource.colors.get(i);
                        break;
                    }
                }

            }
        }

        // set product thumbnail to grid view
        List<Color> ItemList = new ArrayList<Color>();
        for (int i = 0; i < DataSource.colors.size(); i++) {
            ItemList.add(DataSource.colors.get(i));
        }
        colorAdapter = new ArrayAdapter<Color>(getActivity(), R.layout.product_coloritem, ItemList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = getActivity().getLayoutInflater();

                View myView = inflater.inflate(R.layout.product_coloritem, null);
                Color mItem = getItem(position);

                // A color cell shows its first detail's mediumIcon when the color has details,
                // else its thumbImageUrl. AQuery loads the image with memory and file caching
                // enabled.
                String url = mItem.thumbImageUrl;
                if (mItem.colorDetails != null && mItem.colorDetails.size() > 0) {
                    url = mItem.colorDetails.get(0).mediumIcon;
                }

                ImageView imageView = (ImageView) myView.findViewById(R.id.imageitem_img);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                AQuery aq = new AQuery(myView);
                aq.id(R.id.imageitem_img).image(url, true, true, 0, 0, null, -2);

                return myView;
            }
        };

        product_grdColor.setAdapter(colorAdapter);

        // Default choice when nothing was selected before. For colors [A without details, B with
        // two, C], colorPos becomes 1 and B is used; if no color has details, index 0 is used. An
        // empty list leaves Ncolor null, so SetImage builds an empty pager and BindSize returns
        // early.
        if (defaultColor == null) {
            Color Ncolor = null;
            int colorPos=0;
            for (int j = 0; j < DataSource.colors.size(); j++) {
                Color color = DataSource.colors.get(j);
                if (color.colorDetails!=null&&color.colorDetails.size()>0) {
                    colorPos=j;
                    break;
                }
            }
            if (DataSource.colors.size()>0) {
                Ncolor = DataSource.colors.get(colorPos);
            }
            // This path skips ColorChange, so the price label keeps the style's newPrice rather
            // than the color's price.
            SetImage(Ncolor);
            txtSelColor.setText(R.string.Color_Remind);
            BindSize(Ncolor);
            if (onColorChangeListener != null) {
                onColorChangeListener.onColorChange(Ncolor);
            }
            SelectedColor=Ncolor;
        } else {
            ColorChange(defaultColor);
        }

        // Overwrites the label set in either branch, including ColorChange's "id name" text, with
        // only the localized name.
        if(SelectedColor!=null) {
            txtSelColor.setText(SelectedColor.localName);
        }

        IsBind = true;

        // Reacts to selection changes that are not clicks, such as keyboard focus. The click
        // listener below also moves the highlight and refreshes price and stock.
        product_grdColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Color sC = (Color) parent.getItemAtPosition(position);
                ColorChange(sC);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        product_grdColor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Color sC = (Color) parent.getItemAtPosition(position);
                ColorChange(sC);
                if (preColorPos >= 0) {
                    // Clears the highlight frame on the previously clicked cell before this cell
                    // gets one.
                    View frameLayout = parent.getChildAt(preColorPos).findViewById(R.id.imageitem_contain);
                    frameLayout.setBackground(getResources().getDrawable(android.R.color.transparent));
                }

                View linearLayout = view.findViewById(R.id.imageitem_contain);
                linearLayout.setBackground(getResources().getDrawable(R.drawable.menuitemshape));
                preColorPos = position;
                //选颜色 请求回来后默认 设置所有Size都不选择
                container.ShowLoading(true);
                // ColorChange may have restored the earlier size, but a color click then clears
                // the size choice, the quantity and the stock text, and redraws the size grid with
                // no highlight, so the user picks a size again.
                selSizePosition = DEFAULT_POSITION;
                productNum = 1;
                SelectedSize=null;
                tvSkuOnhand.setText("");
                txtSelSize.setText(R.string.Size_Remind);
                sizeAdapter.notifyDataSetChanged();
                // The price is looked up by the color's styleID. CheckSkuPriceTask's onPostExecute
                // hides the loading indicator shown just above.
                new CheckSkuPriceTask().execute(sC.styleID, "");
                // Recounted with SelectedSize now null, so the size is sent as an empty string.
                getHKSellingShopsNum();
            }
        });

    }

    /**
     * Quantity stepper. Minus stops at 1. Plus needs a selection and a known stock level and stops
     * at that level: with stock 3 the count can reach 3, and a further press shows numOverSku.
     * Goods type "P" disables both buttons.
     */
    private void setBuyNumListener() {
        if (_goodsType.equals("P")) {
            btnAdd.setEnabled(false);
            btnReduce.setEnabled(false);
        }
        tvProductNum.setText(productNum.toString());
        btnReduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (productNum == 1) {
                    return;
                } else {
                    productNum--;
                    tvProductNum.setText(productNum.toString());
                }
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (DataSource == null) {
                    container.ShowToastMsgByID(R.string.Download_Remind);
                    return;
                }
                if (SelectedColor == null) {
                    showToast(R.string.Color_Remind);
                    return;
                }
                if (SelectedSize == null) {
                    container.ShowToastMsgByID(R.string.Size_Remind);
                    return;
                }
                // -1 means the stock has not loaded yet or its request failed, so increases are
                // refused.
                if (maxSkuOnhand == -1) {
                    container.ShowToastMsg(getResources().getString(R.string.numOverSku));
                    return;
                }
                if (productNum >= maxSkuOnhand) {
                    container.ShowToastMsg(getResources().getString(R.string.numOverSku));
                    return;
                }
                productNum++;
                tvProductNum.setText(productNum.toString());
            }
        });
    }

    /**
     * Rebuilds the dots with one per detail plus one, fills the pager for the color and jumps to
     * index 1, the first real image behind the leading copy. For a null color, or one without
     * details, the dots are left unchanged and the pager gets no pages. It then empties images,
     * icons and names, creating them on first use.
     */
    private void SetImage(Color color) {
        if (color != null && color.colorDetails != null) {
            SetTipView(color.colorDetails.size() + 1);
        }
        SetViewPagerData(color, false);
        viewPager.setCurrentItem(1, false);

        if (images == null) {
            images = new ArrayList<String>();
            icons = new ArrayList<String>();
            names = new ArrayList<String>();

        }

        images.clear();
        icons.clear();
        names.clear();
    }

    /**
     * Rebuilds the size grid for a color while keeping the user's size. The old size's iD is
     * compared, trimmed, with each new iD, so "M " matches "M"; a match becomes SelectedSize and
     * the grid selection, otherwise SelectedSize stays null. An empty list shows sold-out and
     * disables the host's add button. sC.sizes must be non-null.
     */
    private void BindSize(Color sC) {

        String sizeDefault = "";
        if (SelectedSize != null) {
            sizeDefault = SelectedSize.iD;
        }
        SelectedSize = null;
        if (sC == null) return;

        List<Size> ItemList = new ArrayList<Size>();

        // The loop does not break, so if several sizes share the id, the last match is used.
        int defaultPos = -1;
        for (int i = 0; i < sC.sizes.size(); i++) {
            Size size = sC.sizes.get(i);
            ItemList.add(size);
            if (size.iD.trim().equals(sizeDefault.trim())) {
                defaultPos = i;
            }
        }

        sizeAdapter = new ArrayAdapter<Size>(getActivity(), R.layout.product_sizeitem, ItemList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = getActivity().getLayoutInflater();

                View myView = inflater.inflate(R.layout.product_sizeitem, null);
                Size mItem = getItem(position);
                TextView tvSize = (TextView) myView.findViewById(R.id.sizetitem_txtsize);
                tvSize.setText(mItem.localName);
                View squareLayout = myView.findViewById(R.id.imageitem_SquareLayout1);
                // The highlight comes only from selSizePosition, not from the grid's selection.
                // Callers set that field and then call notifyDataSetChanged.
                if (selSizePosition == position) {
                    squareLayout.setBackground(getResources().getDrawable(R.drawable.menuitemshape));
                } else {
                    squareLayout.setBackground(getResources().getDrawable(android.R.color.transparent));
                }
                return myView;
            }

        };

        product_grdSize.setAdapter(sizeAdapter);
        if (ItemList.size() > 0) {
            container.setBtnAddEnabled(true);
            if (defaultPos != -1) {
                product_grdSize.setSelection(defaultPos);
                Log.i(TAG, "selectedIndex==" + defaultPos);
                SelectedSize = ItemList.get(defaultPos);
                txtSelSize.setText(ItemList.get(defaultPos).localName);
            } else {
                txtSelSize.setText(R.string.Size_Remind);
            }
        } else {
            txtSelSize.setText(getResources().getString(R.string.product_info_saleout));
            container.setBtnAddEnabled(false);
        }


        // Updates the chosen size on non-click selection changes, including the setSelection made
        // above, without fetching price or stock.
        product_grdSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Size sizeTem = (Size) parent.getItemAtPosition(position);
                SelectedSize = sizeTem;
                txtSelSize.setText(SelectedSize.localName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        product_grdSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Size sizeTem = (Size) parent.getItemAtPosition(position);
                SelectedSize = sizeTem;
                txtSelSize.setText(SelectedSize.localName);
                // Drives the adapter's highlight on the redraw triggered next.
                selSizePosition = position;
                sizeAdapter.notifyDataSetChanged();
                container.ShowLoading(true);

                // Price and stock for the SKU are fetched in parallel. Only the price task hides
                // the loading indicator.
                new CheckSkuPriceTask().execute(sizeTem.sku, "");
                new CheckSKUOnHandTask().execute(sizeTem.sku);
                getHKSellingShopsNum();
            }
        });

    }

    /**
     * Optional observer told of the new color by Bind's default path and by ColorChange.
     */
    private OnProductColorChangeListener onColorChangeListener;

    public void setOnColorChangeListener(OnProductColorChangeListener listener){
        onColorChangeListener = listener;
    }

    /**
     * Switches back from video to images if needed, shows the color's price and makes it
     * SelectedColor. It then rebuilds images and sizes before notifying the listener, so the
     * listener sees the new SelectedSize. sC must be non-null.
     */
    private void ColorChange(Color sC) {
        if(viewPager.getVisibility()!=View.VISIBLE){
            visibilityProductInfoViewPager();
        }

        txtProduct_Nprice.setText(String.valueOf(sC.newPrice));
        SelectedColor = sC;
        SetImage(sC);
        txtSelColor.setText(sC.iD + " " + sC.localName);
        BindSize(sC);
        if (onColorChangeListener != null){
            onColorChangeListener.onColorChange(sC);
        }
    }


    /**
     * Finds the media widgets and makes the pager square. When the style has video, it gives the
     * video view the pager's layout params and prepares playback. The listener added here runs the
     * wrap-around carousel over imageViews.
     */
    public void SetViewPager(View view) {
        currView=view;
        rlProductImgAndVideo = view.findViewById(R.id.rlProductImgAndVideo);
        viewPager = (ViewPager) view.findViewById(R.id.product_viewPager);
        viewGroup = (ViewGroup) view.findViewById(R.id.viewGroup_tip);
        btnVideo = (TextView) view.findViewById(R.id.btnVideo);
        // Alpha 120 out of 255 leaves the button background a little under half opaque.
        btnVideo.getBackground().setAlpha(120);
        videoView = (GioVideoView) view.findViewById(R.id.videoView);
        SetViewPagerSize();
        if (hasVideo) {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // The video view now holds the same LayoutParams object as the pager, so a later
            // height change through either view affects both.
            videoView.setLayoutParams(layoutParams);
            btnVideo.setVisibility(View.VISIBLE);
            String path = DataSource.VedioUrl;
            initProductInfoVideoView(path);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mediaController != null) {
                    // Any pager scroll hides the video controls.
                    mediaController.hide();
                }
                // Once the scroll settles on the last, more-detail page, the pager returns to
                // index 1, the first real image.
                if (position == imageViews.size() - 1 &&positionOffset==0) {
                    viewPager.setCurrentItem(1, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "ViewPager position==" + position);
                // Three detail images give pages [img3, img1, img2, img3, more], a size of 5, and
                // 4 dots. Page 0 focuses the last dot and jumps to page 3; pages 1 to 3 focus dot
                // position-1; page 4 opens the detail screen.
                if (position == 0) {
                    tipArr.get(tipArr.size() - 1).setBackgroundResource(R.drawable.page_indicator_focused);
                    viewPager.setCurrentItem(imageViews.size() - 2, false);
                } else if (position == imageViews.size() - 1) {
                    //跳转到详情
                    Style data = DataSource;
                    VectorString photo = data.sealPhotos;
                    String colorId = SelectedColor==null?"":SelectedColor.iD;
                    if (SelectedColor != null && SelectedColor.colorDetails != null) {
                        colorId= String.valueOf(SelectedColor.colorDetails.size());
                    }

                    // Opens the product detail screen for the selected color.
                    ProductInfoDetailActivity.startDetailActivity(getActivity(), _curStyleID, SelectedColor.iD);
                } else {
                    for (int i = 0; i < tipArr.size(); i++) {
                        ImageView imageView = tipArr.get(i);
                        if (position - 1 == i) {
                            imageView.setBackgroundResource(R.drawable.page_indicator_focused);
                        } else {
                            imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                Log.d(TAG, "onPageScrollStateChanged==" + state);
            }
        });
    }

    /**
     * Attaches a MediaController and sets the source. Playback is positioned at 1 ms now and again
     * once prepared, when the background is also cleared. Completion and errors both switch the
     * area back to the image pager.
     */
    public void initProductInfoVideoView(String path){
        mediaController = new MediaController(getActivity());
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        //设置视频路径
        videoView.setVideoPath(path);
        videoView.seekTo(1);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.d(TAG,"videoView onPrepared");
                videoView.setBackground(null);
                mp.seekTo(1);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                         @Override
                         public void onCompletion(MediaPlayer mp) {
                             Log.d(TAG,"videoView onCompletion");
                             if (mediaController != null) {
                                 mediaController.hide();
                             }
                             visibilityProductInfoViewPager();
                         }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d(TAG,"videoView onError");
                // On an error, a white background covers the video area before the pager is shown.
                videoView.setBackgroundColor(android.graphics.Color.WHITE);
                visibilityProductInfoViewPager();
                // Under the MediaPlayer.OnErrorListener contract, returning false reports that the
                // error was not handled here.
                return false;
            }
        });

    }

    /**
     * Restores the square media area, whose height equals the screen width (1080 px wide gives
     * 1080 px). It pauses and hides the video, shows the pager and dots, and sets the button's
     * play icon.
     */
    public  void visibilityProductInfoViewPager(){
        //显示图片
        //按屏幕宽度设置大小
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display   display   = wm.getDefaultDisplay() ;
        final Point point = new Point();
        display.getSize(point);
        int width_screen = point.x;
        int height_screen = width_screen;

        ViewGroup.LayoutParams layoutParams = rlProductImgAndVideo.getLayoutParams();
        ViewGroup.LayoutParams vvLayoutParams = videoView.getLayoutParams();
        layoutParams.height=height_screen;
        vvLayoutParams.height = height_screen;
        btnVideo.setBackground(getResources().getDrawable(R.drawable.video_play));
        btnVideo.getBackground().setAlpha(120);
        videoView.pause();
        videoView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the pause icon, optionally resizes the area to 3:4, then makes the video visible and
     * starts it. The pager becomes INVISIBLE rather than GONE, so it keeps its place in the
     * layout.
     */
    public  void visibilityProductInfoVideoView(){
        btnVideo.setBackground(getResources().getDrawable(R.drawable.video_pause));
        btnVideo.getBackground().setAlpha(120);
        videoView.setBackgroundColor(android.graphics.Color.WHITE);
        if(isWrap){
            //按屏幕宽度设置视频区域大小
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display   display   = wm.getDefaultDisplay() ;
            final Point point = new Point();
            display.getSize(point);
            int width = point.x;
            // Integer division truncates before the multiply: width 1080 gives 360*4 = 1440, while
            // width 1000 gives 333*4 = 1332.
            int height = width / 3 * 4;
            ViewGroup.LayoutParams layoutParams = rlProductImgAndVideo.getLayoutParams();
            layoutParams.height = height;
            ViewGroup.LayoutParams layoutParams1 = videoView.getLayoutParams();
            layoutParams1.height = height;
        }
        //显示视频播放
        videoView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.INVISIBLE);
        //设置下面蒙版不可见
        viewGroup.setVisibility(View.GONE);

        //播放视频
        videoView.start();
    }


    /**
     * Clears the old dots and adds screenNum new ones, each 7x7 px with 5 px side margins; the
     * first is focused and zero adds none. With video it also shows the toggle button and replaces
     * its listener, which flips between pager and video depending on the pager's visibility.
     */
    public void SetTipView(int screenNum) {

        viewGroup.removeAllViews();
        tipArr.clear();

        if(hasVideo){
            btnVideo.setVisibility(View.VISIBLE);
            btnVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getVisibility() == View.VISIBLE) {
                        visibilityProductInfoVideoView();
                    } else {
                        visibilityProductInfoViewPager();
                    }
                }
            });
        }

        for (int i = 0; i < screenNum; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(7, 7));

            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.page_indicator_focused);
                tipArr.add(imageView);
            } else {
                imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
                tipArr.add(imageView);
            }


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            viewGroup.addView(imageView, layoutParams);
        }
    }

    public MediaController getMediaController(){
        return mediaController;
    }

    /**
     * The color last passed to SetViewPagerData. ProductImageClickAction hands it to the image
     * browser so that browser positions match pager pages.
     */
    private Color currColor;

    /**
     * Builds the pages for a color. Details with an empty mediumIcon are skipped, so there can be
     * fewer pages than the detail count plus two. A null color, or one without details, gives an
     * empty list.
     */
    public void SetViewPagerData(Color color, boolean setCurItem) {
        this.currColor = color;
        imageViews.clear();
        if (currColor != null && currColor.colorDetails != null && currColor.colorDetails.size() > 0) {
            // The leading copy of the last image makes a swipe left from the first image wrap
            // around. It is added only when the last detail has an icon.
            if (!TextUtils.isEmpty(currColor.colorDetails.get(currColor.colorDetails.size() - 1).mediumIcon)) {
                imageViews.add(GetViewPagerItem(currColor.colorDetails.get(currColor.colorDetails.size() - 1)));
            }

            for (int i = 0; i < currColor.colorDetails.size(); i++) {
                if (!TextUtils.isEmpty(currColor.colorDetails.get(i).mediumIcon)) {
                    imageViews.add(GetViewPagerItem(currColor.colorDetails.get(i)));
                }
            }

            // The trailing page that leads to the detail screen when reached.
            View moreDetailItemView = LayoutInflater.from(getActivity()).inflate(R.layout.sliding_left_moredetail, null);
            imageViews.add(moreDetailItemView);

        }


        // A new adapter is made on every call, and this fragment is registered for image clicks.
        ProductPagerAdapter adapter = new ProductPagerAdapter(imageViews);
        adapter.setOnProductImageClickListener(this);


        viewPager.setAdapter(adapter);
    }


    /**
     * Opens the full-screen image browser. The position and color go through AppController's
     * static storage rather than the intent, whose extras bundle stays empty. onActivityResult
     * matches request code 0.
     */
    @Override
    public void ProductImageClickAction(int position) {

        Intent i = new Intent(getActivity(), ProductImageBrowser.class);

        AppController.SetParamsToBrowser(position, currColor);

        Bundle extras = new Bundle();
        i.putExtras(extras);
        startActivityForResult(i, 0);
        getActivity().overridePendingTransition(R.animator.anim_alpha_in, R.animator.anim_alpha_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent aData) {
        super.onActivityResult(requestCode, resultCode, aData);

        // Reads the browser's page back from the string extra "index" and syncs pager and dots
        // with the same page layout. Index 0 goes to the last real image; the final index only
        // focuses the first dot; any other index is selected directly. Integer.valueOf throws if
        // the extra is missing or not numeric.
        if ((requestCode == 0 && resultCode == ProductImageBrowser.ACTION_OK)) {
            Bundle extras = aData.getExtras();
            int index = Integer.valueOf(extras.getString("index"));
            if (index == 0) {
                tipArr.get(tipArr.size() - 1).setBackgroundResource(R.drawable.page_indicator_focused);
                viewPager.setCurrentItem(imageViews.size() - 2, false);
            } else if (index == imageViews.size() - 1) {
                tipArr.get(0).setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                viewPager.setCurrentItem(index, false);
                for (int i = 0; i < tipArr.size(); i++) {
                    ImageView imageView = tipArr.get(i);
                    if (index - 1 == i) {
                        imageView.setBackgroundResource(R.drawable.page_indicator_focused);
                    } else {
                        imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
                    }
                }
            }
        }
        // Every result is also forwarded to the Facebook callback manager, once a share has
        // created one, so fbshareCallBack receives the outcome.
        if (callbackManager!=null) {
            callbackManager.onActivityResult(requestCode, resultCode, aData);
        }
    }

    /**
     * Inflates a square page and loads mediumIcon through AQuery with memory and file caching off,
     * showing imageitem_progress while the image loads.
     */
    public View GetViewPagerItem(ColorDetail event) {
        LayoutInflater Inflater = getActivity().getLayoutInflater();
        View myView = LayoutInflater.from(getActivity()).inflate(R.layout.imageitemsquare, null);

        String url = event.mediumIcon;

        AQuery aq = new AQuery(getActivity(), myView);
        ImageView imageView = (ImageView) myView.findViewById(R.id.imageitem_img);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        aq.id(R.id.imageitem_img).progress(R.id.imageitem_progress).image(url, false, false);

        return myView;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }


    /**
     * Makes the pager square by setting its height to the screen width in px. The pager's params
     * must be RelativeLayout params, or the cast throws.
     */
    public void SetViewPagerSize() {
        WindowManager wm = (WindowManager) getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();

        //set viewpager layout params
        RelativeLayout.LayoutParams layoutParams = null;
        layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.height = width;
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * Pages 0 and the middle pages are handled as in the anonymous listener. The final page
     * instead focuses the first dot and jumps to index 1, without opening the detail screen.
     */
    @Override
    public void onPageSelected(int position) {

        Log.i(TAG, "ViewPager position==" + position);

        if (position == 0) {
            tipArr.get(tipArr.size() - 1).setBackgroundResource(R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(imageViews.size() - 2, false);
        } else if (position == imageViews.size() - 1) {
            tipArr.get(0).setBackgroundResource(R.drawable.page_indicator_focused);
            viewPager.setCurrentItem(1, false);
        } else {
            for (int i = 0; i < tipArr.size(); i++) {
                ImageView imageView = tipArr.get(i);
                if (position - 1 == i) {
                    imageView.setBackgroundResource(R.drawable.page_indicator_focused);
                } else {
                    imageView.setBackgroundResource(R.drawable.page_indicator_unfocused);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    protected String selectedImgUrl = "";
    /**
     * Cleared by SetImage on each color change and created on first use.
     */
    ArrayList<String> images;
    ArrayList<String> icons;
    ArrayList<String> names;

    /**
     * Params are an id (a SKU or a color's styleID) and a goods type; callers pass "" as the goods
     * type. doInBackground returns null without calling the service when offline.
     */
    public class CheckSkuPriceTask extends AsyncTask<String, Void, Double> {

        @Override
        protected Double doInBackground(String[] paras) {
            if (!isNetAvailable()) return null;
            String paramSKU = paras[0];

            String paramgoodsTYPE = paras[1];
            com.FensaLio.WebServices.AppsFunc.AppsFunc afc = AppController.GetAppFuncClient();
            return afc.CheckSkuPrice(paramSKU, paramgoodsTYPE);
        }

        @Override
        protected void onPostExecute(Double price) {
            container.ShowLoading(false);
            // Null comes from either no network or a failed call. The network is checked again
            // here to choose the message. The loading indicator is hidden in both cases.
            if (price == null) {
                if (!isNetAvailable()) {
                    showToast(R.string.error_network_disconnect);
                } else {
                    showToast(R.string.error_get_data);
                }
                Log.i(TAG, "price==null");
                return;
            } else {
                txtProduct_Nprice.setText(String.valueOf(price));
            }

        }
    }


    /**
     * Stores the SKU's stock as the stepper's upper bound. Both branches reset the quantity to 1,
     * so a count chosen for another SKU cannot exceed the new stock. On failure, -1 keeps the plus
     * button refusing.
     */
    public class CheckSKUOnHandTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String[] paras) {
            if (!isNetAvailable()) return null;
            String Sku = paras[0];

            AppsFunc afc = AppController.GetAppFuncClient();
            return afc.CheckSKUOnhand(Sku);
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (result == null) {
                Log.i(TAG, "SKUOnHand==null");
                if (!isNetAvailable()) {
                    showToast(R.string.error_network_disconnect);
                } else {
                    showToast(R.string.error_get_data);
                }
                maxSkuOnhand = -1;
                productNum = 1;
                tvProductNum.setText(productNum.toString());
                tvSkuOnhand.setText(R.string.error_get_data);
            } else {
                Log.i(TAG, "SKUOnHand==" + result);
                maxSkuOnhand = result;
                productNum = 1;
                tvProductNum.setText(productNum.toString());
                tvSkuOnhand.setText(getResources().getString(R.string.skuOnHand) + result);
            }

        }
    }

    /**
     * Adds the SKU with its quantity, nudeItem true and the goods type under the device guid and
     * token, through AppController's client. A result of 0 means success.
     */
    private class AddShoppingCartTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            String sku = params[0];
            String goodsType = params[1];
            Integer productNum = Integer.valueOf(params[2]);
            AppsFunc afc = new AppsFunc();

            Boolean nudeItem = true;

            String machineGuid = AppController.GetMachineGuid();
            String token = AppController.GetToken();
            return AppController.GetAppFuncClient()
                    .AddSaleItem(machineGuid, token, sku, productNum, nudeItem, goodsType);
        }

        @Override
        protected void onPostExecute(Integer dataResp) {

            // The disconnect toast shows whenever the device is offline, whatever the result.
            if (!isNetAvailable()) {
                showToast(R.string.error_network_disconnect);
            }

            // On success a "addShoppingCart" broadcast goes out before the cart opens. Any other
            // code unlocks the controls without a message.
            if (dataResp == 0) {
                Log.i(TAG, "dataResp==" + dataResp);
                Intent intentUpdate = new Intent("addShoppingCart");
                getActivity().sendBroadcast(intentUpdate);

                AddShoppingCartOK();
            } else {
                Log.i(TAG, "dataResp==" + dataResp);
                product_grdColor.setEnabled(true);
                product_grdSize.setEnabled(true);
                product_btnAddCart.setEnabled(true);
                container.setBtnAddEnabled(true);
                container.ShowLoading(false);

            }
        }
    }

    /**
     * Makes the same service call as the cart task but takes the machine guid from
     * GenShopNowMachineGuid instead of GetMachineGuid. A failure unlocks the controls and shows
     * addError.
     */
    private class AddShopNowTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            String sku = params[0];
            String goodsType = params[1];
            Integer productNum = Integer.valueOf(params[2]);
            AppsFunc afc = new AppsFunc();

            Boolean nudeItem = true;

            String machineGuid = AppController.GenShopNowMachineGuid();
            String token = AppController.GetToken();

            return AppController.GetAppFuncClient()
                    .AddSaleItem(machineGuid, token, sku, productNum, nudeItem, goodsType);
        }

        @Override
        protected void onPostExecute(Integer dataResp) {

            if (!isNetAvailable()) {
                showToast(R.string.error_network_disconnect);
            }

            if (dataResp == 0) {
                Log.i(TAG, "dataresp==" + dataResp);
                AddShopNowOK();
            } else {
                product_grdColor.setEnabled(true);
                product_grdSize.setEnabled(true);
                product_btnAddCart.setEnabled(true);
                container.setBtnAddEnabled(true);
                container.ShowLoading(false);

                Toast.makeText(getActivity(), R.string.addError, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a one-row grid sized to the share list: each cell is 60 dp wide plus 10 dp spacing
     * and 60 dp high. At density 2 with 4 targets that is (120+20)*4 = 560 px by 120 px. The
     * dialog sits at the bottom, spans the screen width and closes on an outside touch, cancel, or
     * any choice.
     */
    protected void showShareView() {
        View contentView = View.inflate(getContext(), R.layout.share_dialog, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.share_gridView);
        SimpleAdapter gridViewAdapter = getShareAdapter();
        int size = AppController.get_shareList().size();
        int width = dip2px(getContext(), 60) ;
        int imageHeight = dip2px(getContext(), 60) ;
        int verticalSpacing = dip2px(getContext(), 10);
        int gridWidth = ((width + verticalSpacing) * size);
        gridView.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, imageHeight));
        gridView.setNumColumns(size);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The item maps come from getShareAdapter, and their "shareTextView" name picks
                // the target. "weixin" and "moments" both go to shareByWechat, which chooses chat
                // or timeline from that name. "link" falls through into default, which does
                // nothing more.
                HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
                final String shareName = (String) item.get("shareTextView");
                switch (shareName) {
                    case "weixin":
                        shareByWechat((String) item.get("shareTextView"),1);
                        break;
                    case "moments":
                        shareByWechat((String) item.get("shareTextView"),1);
                        break;
                    case "line":
                        shareByLine();
                        break;
                    case "whatsapp":
                        shareByWhatapp();
                        break;
                    case "facebook":
                        shareByFacebook();
                        break;
                    case "link":
                        shareByLink();
                    default:
                        break;
                }
                shareDialog.dismiss();
            }
        });

        shareDialog = new Dialog(getContext());
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(contentView);
        shareDialog.setCanceledOnTouchOutside(true);

        Window window = shareDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        shareDialog.show();
        //取消分享
        Button cancel = (Button) contentView.findViewById(R.id.share_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

    }


    /**
     * Built once and cached, so later changes to the share list are not picked up. Each map binds
     * the icon id from getShareImageId and the target name to the cell views.
     */
    protected SimpleAdapter getShareAdapter() {
        if (shareAdapter == null) {
            List<String> shareList = AppController.get_shareList();
            List<Map<String, Object>> gridViewList = new ArrayList<>();
            for (int i = 0; i < shareList.size(); i++) {
                String shareName = shareList.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("shareImageView", AppController.getShareImageId(shareName));
                map.put("shareTextView", shareName);
                gridViewList.add(map);
            }
            shareAdapter = new SimpleAdapter(getContext(), gridViewList, R.layout.share_grid_item
                    , new String[]{"shareImageView", "shareTextView"}, new int[]{R.id.shareImageView, R.id.shareTextView});
        }
        return shareAdapter;
    }


    private void shareByWechat(String shareName,int set){
        // The thumbnail comes from the selected color's first detail image. Without a selected
        // color that has a detail, the share goes out with the fallback thumbnail.
        if (SelectedColor == null || SelectedColor.colorDetails == null
                || SelectedColor.colorDetails.size() == 0) {
            shareByWechat(shareName);
            return;
        }
        // Fetches the first detail's medium image in the background while a loading dialog shows.
        // DownloadImage's onPostExecute hides it and calls the one-argument shareByWechat with the
        // name.
        ColorDetail colorDetail = (ColorDetail) SelectedColor.colorDetails.toArray()[0];
        showLoadingProgressDialog(true);
        new DownloadImage().execute(colorDetail.mediumIcon,shareName);

    }
    /**
     * @param type "weixin" 分享给微信好友，其它分享到朋友圈
     */
    private void shareByWechat(String type) {
        // Builds a WeChat webpage message with the product URL, the name and the tag-stripped
        // description. The thumbnail is the downloaded bitmap, or the gw drawable when none is
        // set.
        String url = getShareUrl();
        WXWebpageObject title = new WXWebpageObject();
        title.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(title);
        msg.title = DataSource.name;
        msg.description = getShareContent();
        Bitmap thumb = bitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.drawable.gw);
        }
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        //朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // The scene defaults to the timeline; only the exact name "weixin" sends to a chat session
        // instead.
        if (type.equals("weixin")) {
            //微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        WeixinTool.sendreq(req);
    }

    /**
     * Converts dp to px by the display density and rounds to the nearest pixel: 60 dp at 1.5 gives
     * 90.5, truncated to 90; 10 dp at 2.625 gives 26.75, truncated to 26.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * line分享
     */
    private void shareByLine() {
        // Restricts the send intent to the LINE package and wraps it in a chooser with an empty
        // title. Any exception, such as the app being absent, is logged and dropped.
        try {
            String url = getShareUrl();
            Intent lineIntent = new Intent(Intent.ACTION_SEND);
            lineIntent.setPackage("jp.naver.line.android");
            lineIntent.setAction(Intent.ACTION_SEND);
            lineIntent.setType("text/plain");
            lineIntent.putExtra(Intent.EXTRA_TEXT, DataSource.name + " " + url);
            Intent intent = Intent.createChooser(lineIntent, "");
            getActivity().startActivity(intent);
        } catch (Exception ex) {
            Log.e(TAG, "lineShare:" + ex);
        }
    }

    /**
     * whatapp分享
     */
    private void shareByWhatapp() {
        // Starts the WhatsApp send intent directly. If the app is not installed, startActivity
        // throws ActivityNotFoundException, which is logged, and the user sees nothing.
        String url = getShareUrl();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, DataSource.name + " " + url);
            getActivity().startActivity(intent);
        } catch (Exception ex) {
            Log.e(TAG, "whatsAppShare:" + ex);
        }
    }

    /**
     * 链接分享
     */
    private void shareByLink() {
        // Copies the product URL to the clipboard under the label "store" and confirms with a
        // toast.
        String url = getShareUrl();
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("store", url);
        cm.setPrimaryClip(clipData);
        //显示提示
        showToast(getActivity(), R.string.share_link);
    }

    /**
     * facebook分享
     */
    private void shareByFacebook() {
        // Makes a new CallbackManager per share and registers it on the dialog created in
        // onCreate. onActivityResult forwards results to it.
        try {
            String url = getShareUrl();
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .setContentTitle(DataSource.name)
                    .setContentDescription(getShareContent())
                    .build();
            callbackManager = CallbackManager.Factory.create();
            fbDialog.registerCallback(callbackManager, fbshareCallBack);
            fbDialog.show(content);
        } catch (Exception e) {
            Log.d("facebook share", e.toString());
        }
    }



    /**
     * Success shows share_success; cancel and error both show share_fail.
     */
    private FacebookCallback<Sharer.Result> fbshareCallBack = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.d("HelloFacebook", "Success!");
            showToast(getActivity(), R.string.share_success);
        }

        @Override
        public void onCancel() {
            Log.d("Facebook", "Canceled");
            showToast(getActivity(), R.string.share_fail);
        }

        @Override
        public void onError(FacebookException e) {
            Log.d("Facebook", String.format("Error: %s", e.toString()));
            showToast(getActivity(), R.string.share_fail);
        }
    };

    //获取分享的url地址
    public String getShareUrl() {
        // Maps language id "SC" to zh-CN, "TC" to zh-CHT and anything else to en-US. The path
        // joins market id, locale, "Product", the style's iD and the iD of the style's first
        // color, not the selected one.
        String urlLocale;
        switch (AppController.GetCurrentLangID()) {
            case "SC":
                //中文简体
                urlLocale = "zh-CN";
                break;
            case "TC":
                //中文繁体
                urlLocale = "zh-CHT";
                break;
            default:
                //英文
                urlLocale = "en-US";
                break;
        }
        String  url = "http://m3.store.example/" + AppController.getMarketID() + "/" +
                urlLocale + "/Product/" + DataSource.iD + "/" +
                DataSource.colors.firstElement().iD;

        return url;
    }

    //获取分享内容（去掉html标签）
    public String getShareContent() {
        // Removes only the listed literal tags: p, b, li, ul and three spellings of br. Other
        // tags, attributes, or these tags in other casing stay in the text.
        return DataSource.description.replace("<p>", "").
                replace("</p>", "").replace("<b>", "").
                replace("</b>", "").replace("<li>", "").
                replace("</li>", "").replace("<ul>", "").
                replace("</ul>", "").replace("<br>", "").
                replace("</br>", "").replace("</ br>", "");
    }


    /**
     * Params are the image URL and the share name. The share name is returned on every path,
     * including decode failure and IOException, so the share still happens with whatever bitmap is
     * set.
     */
    public class DownloadImage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            String type = params[1];

            InputStream inputStream = null;
            try {
                inputStream = new URL(url).openStream();
                Bitmap src = BitmapFactory.decodeStream(inputStream);
                if (src == null) {
                    return type;
                }
                // Fixed width of 120 px; the height keeps the aspect ratio with integer math,
                // multiplying before dividing, so 800x1000 becomes 1000*120/800 = 150.
                int width = 120;
                int height = src.getHeight() * width / src.getWidth();//原始高乘缩放宽/原始宽
                Bitmap dstBmp = Bitmap.createScaledBitmap(src, width, height, true);
                src.recycle();
                // Written on the background thread and read by shareByWechat after onPostExecute
                // runs on the main thread.
                bitmap = dstBmp;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return type;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            showLoadingProgressDialog(false);
            shareByWechat(s);
        }

    }

    /**
     * Checks the composed barcode with the service through JsonUtil.getString. An empty response,
     * an invalid result or a JSON syntax error all show errGetBarcodeMsg. A valid result opens the
     * stores inventory with the parsed response.
     */
    public class GetValidScanBarcodeAsync extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            String styleId = strings[0];
            String url = String.format("http://services.example/SVC/AppsFunc.svc/rest/ValidScanBarCode?barcode=%s", styleId);
            Log.d(TAG, url);
            return JsonUtil.getString(url);
        }

        @Override
        protected void onPostExecute(String s) {
            // Hides the loading indicator shown by the store lookup click handler before any
            // outcome is handled.
            ShowLoading(false);
            super.onPostExecute(s);
            if (TextUtils.isEmpty(s)) {
                showToast(getActivity(), R.string.errGetBarcodeMsg);
            } else {
                try {
                    ValidScanBarCode response = JSONParserUtils.getValidScanBarCode(s);
                    if (response.getValidScanBarCodeResult().isIsValid()) {
                        StoresInvetoryActivity.startStoresInvetoryActivity(getActivity(), response);
                    } else {
                        showToast(getActivity(), R.string.errGetBarcodeMsg);
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "GetValidScanBarcodeAsync --" + e.getMessage());
                    showToast(getActivity(), R.string.errGetBarcodeMsg);
                }
            }
        }
    }

    /**
     * Fetches the style's after-sale topics. A failure or no topics hides the view-more button.
     * Otherwise the title shows the count, and the first topic fills content, source, author
     * nickname and edit time.
     */
    public class GetTopicByStyleTask extends AsyncTask<String, Void, Style> {
        @Override
        protected Style doInBackground(String... strings) {
            if (isNetAvailable()) {
                AppsFunc appsFunc = AppController.GetAppFuncClient();
                Style style = appsFunc.GetTopicByStyle(strings[0]);
                return style;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Style style) {
            if (style == null) {
                if (!isNetAvailable()) {
                    showToast(R.string.error_network_disconnect);
                }
                btnViewMore.setVisibility(View.GONE);
                return;
            } else {
                if (style.afterSaleTopic == null || style.afterSaleTopic.size() == 0) {
                    Log.i(TAG,"无评论");
                    btnViewMore.setVisibility(View.GONE);
                } else {
                    btnViewMore.setVisibility(View.VISIBLE);
                    VectorStyleTopic afterSaleTopic = style.afterSaleTopic;
                    tvReviews.setText(getResources().getString(R.string.productReviews)+" ("+afterSaleTopic.size()+")");
                    llReviews.setVisibility(View.VISIBLE);
                    StyleTopic styleTopic = afterSaleTopic.get(0);
                    tvContent.setText(styleTopic.content);
                    tvFrom.setText(styleTopic.from);
                    tvNickName.setText(styleTopic.author.nickName);
                    // The T between the date and time parts becomes a space for display.
                    tvEditTime.setText(styleTopic.editTime.replace("T"," "));
                }
            }
        }
    }


    /**
     * Params are ordered style, color, size, language, longitude, latitude. The IP comes from
     * AppController and the city is fixed at "0".
     */
    public class GetSellingShopCountBySKUTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String styleID = params[0];
            String colorID = params[1];
            String sizeID = params[2];
            String langID = params[3];
            String ipAddress = AppController.getIp();
            String longitude = params[4];
            String latitude = params[5];
            String cityID = "0";
            String request = String.format("http://services.example/SVC/AppsFunc.svc" +
                    "/rest/GetSellingShopCountBySKU" +
                    "?styleID=%s&colorID=%s&sizeID=%s&ipAddress=%s&longitude=%s" +
                    "&latitude=%s&cityID=%s&langID=%s", styleID, colorID, sizeID, ipAddress, longitude
                    , latitude, cityID, langID);

            return JsonUtil.getString(request);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            int num = 0;
            if (TextUtils.isEmpty(s)) {
                tvSellingShopsNum.setVisibility(View.GONE);
            } else {
                try {
                    num = JSONParserUtils.GetSellingShopCount(s);
                    tvSellingShopsNum.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    Log.e(TAG, "JSONParserUtils.GetSellingShopCount " + e.getMessage());
                    tvSellingShopsNum.setVisibility(View.GONE);
                }
            }
            // The label always gets "(n)", for example "(5)" for a count of 5. It is hidden when
            // the response is empty or unparsable, in which case n stays 0.
            tvSellingShopsNum.setText("(" + num + ")");
        }


    }
}

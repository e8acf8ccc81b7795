/*
 * Shows where one product SKU can be bought: a header with the product's details, a colour and
 * size picker, a region and in-stock filter, then a list of shops. The caller passes a
 * ValidScanBarCode through startStoresInvetoryActivity, and onCreate reads its style, colour and
 * size IDs into curStyleid, curColorID and curSizeID. GetSkuInvetoryInfoTask then fetches style
 * info, the shops for the SKU and the region list, rebuilds the three header views and fills
 * shopsItems and areas. Choosing another size, in the header or in the dialog, reruns that full
 * task; the region spinner and the stock checkbox run GetSelectShopRegionInvetory, which only
 * replaces the shop list. Every launch reads the shared fields for SKU, region, stock flag and
 * coordinates at the moment it starts.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenbetec.eshop2016android.Adapter.HeaderViewRecyclerAdapter;
import com.fenbetec.eshop2016android.Adapter.StoreInvetoryStyleAdapter;
import com.fenbetec.eshop2016android.Bean.SelectShopRegions;
import com.fenbetec.eshop2016android.Bean.SellingShop;
import com.fenbetec.eshop2016android.Bean.SimpleStyleInfo;
import com.fenbetec.eshop2016android.Bean.ValidScanBarCode;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.AppLocationManager;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoresInvetoryActivity extends BaseActivity {
    /**
     * Tag for every log line written by this activity and its inner tasks.
     */
    private static final String TAG = StoresInvetoryActivity.class.getSimpleName();
    /**
     * Intent extra key; startStoresInvetoryActivity writes it and onCreate reads it, so both must
     * use this same constant.
     */
    private static final String VALID_SCAN_BARCODE = "ValidScanBarCode";
    private static final String STYLE_ID = "styleid";
    private static final String COLOR_ID = "colorID";
    private static final String SIZE_ID = "sizeID";
    private RecyclerView recyclerView;
    private StoreInvetoryStyleAdapter storeInvetoryStyleAdapter;
    /**
     * Wraps storeInvetoryStyleAdapter so header views (style info, colour and size, region) sit
     * above the shop rows; the RecyclerView is bound to this wrapper, so change notifications are
     * sent to it.
     */
    private HeaderViewRecyclerAdapter headStoreInvStyleAdapter;
    /**
     * Replaced with a new holder each time style info loads, because the header views are inflated
     * again on every GetSkuInvetoryInfoTask result.
     */
    private StyleInfoVH styleInfoVH;
    /**
     * The SKU on screen: set from the barcode in onCreate, replaced when the user confirms another
     * size, and read by every task launch and by the add-to-cart click.
     */
    private String curStyleid = "";
    private String curColorID = "";
    private String curSizeID = "";
    /**
     * Reset to "Y" whenever a new SKU is loaded; only the in-stock checkbox sets "N".
     * GetSkuInvetoryInfoTask reads this field directly, while GetSelectShopRegionInvetory receives
     * it as its ninth parameter.
     */
    private String stockonly = "Y";//是否仅仅查询有库存的，默认：Y仅仅查询有库存的；N也取无库存的门店
    /**
     * Reset to "0" on every full reload; the region spinner replaces it with the chosen region's
     * ID, which later checkbox queries reuse.
     */
    private String selRegnID = "0";//要查询的选择的地区ID
    private ValidScanBarCode validScanBarCode;
    /**
     * The list held by storeInvetoryStyleAdapter; both tasks clear and refill it in place so the
     * adapter keeps reading the same list object.
     */
    List<SellingShop.GetSellingShopsBySKUResultBean> shopsItems = new ArrayList<>();
    /**
     * Both coordinates stay 0 when no location is available in onCreate, and they are sent to the
     * server as strings.
     */
    double longitude = 0;      //经度
    double latitude = 0;      //纬度
    /**
     * Region list backing storeDistSpinnerAdapter, which holds this same list object, so it must
     * be updated in place with clear and addAll.
     */
    ArrayList<SelectShopRegions.GetSelectShopRegionResultBean.RegionsBean> areas = new ArrayList<>();
    StoreDistSpinnerAdapter storeDistSpinnerAdapter = new StoreDistSpinnerAdapter(this, areas);
    /**
     * Shared by the header size spinner and the dialog size spinner; whichever colour listener ran
     * last decides what both of them show.
     */
    List<SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean> selColorSizes = new ArrayList<>();
    /**
     * Set when the select-other row is tapped; it is dismissed by its Cancel button and at the
     * start of every GetSkuInvetoryInfoTask result.
     */
    AlertDialog dialogSelectColorSize;

    /**
     * The ValidScanBarCode goes in as a Serializable extra; onCreate closes the screen when it is
     * missing or has no result.
     */
    public static void startStoresInvetoryActivity(Context context, ValidScanBarCode validScancode) {
        Intent mIntent = new Intent(context, StoresInvetoryActivity.class);
        mIntent.putExtra(VALID_SCAN_BARCODE, validScancode);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_invetory);
        initView();
        initToolbar();
        setToolbarTitleText(R.string.productInvetoryTitle);
        // Reading the extra after the toolbar setup means the screen is already laid out when the
        // error toast is shown.
        validScanBarCode = (ValidScanBarCode) getIntent().getSerializableExtra(VALID_SCAN_BARCODE);
        if (validScanBarCode == null || validScanBarCode.getValidScanBarCodeResult() == null) {
            ShowToastMsg(R.string.errGetBarcodeMsg);
            // return after finish so no adapter, location or network work starts for a screen that
            // is closing.
            finish();
            return;
        }

        // The loading indicator stays up until GetSkuInvetoryInfoTask.onPostExecute hides it.
        ShowLoading(true);
        storeInvetoryStyleAdapter = new StoreInvetoryStyleAdapter(this, shopsItems);
        headStoreInvStyleAdapter = new HeaderViewRecyclerAdapter(storeInvetoryStyleAdapter);
        // Tapping a shop row opens the map screen for that shop's ID.
        storeInvetoryStyleAdapter.setStoreInvetoryStyleItemOnClick(new StoreInvetoryStyleAdapter.StoreInvetoryStyleItemOnClick() {
            @Override
            public void itemOnClick(SellingShop.GetSellingShopsBySKUResultBean sellingShop) {
                StoreGoogleMapAddressActivity.startGoogleMapAddress(StoresInvetoryActivity.this, sellingShop.getShopID());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(headStoreInvStyleAdapter);
        // With no location, the toast is shown but the query still runs with coordinates of 0.
        Location location = AppLocationManager.getLocation(this);
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            ShowToastMsg(R.string.noGPS);
        }
        selRegnID = "0";
        curStyleid = validScanBarCode.getValidScanBarCodeResult().getStyleID();
        curColorID = validScanBarCode.getValidScanBarCodeResult().getColorID();
        curSizeID = validScanBarCode.getValidScanBarCodeResult().getSizeID();
        // The parameter order (token, style, colour, size, longitude, latitude, region) matches
        // indices 0 to 6 read in GetSkuInvetoryInfoTask.doInBackground.
        new GetSkuInvetoryInfoTask().execute(AppController.GetToken(), curStyleid, curColorID, curSizeID,
                String.valueOf(longitude), String.valueOf(latitude), selRegnID);

    }

    /**
     * Must run before recyclerView is used; onCreate calls it first, right after setContentView.
     */
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * Holds the views of the style-info header so onPostExecute can fill them once, right after
     * inflation.
     */
    public class StyleInfoVH {
        public View itemView;
        public ImageView iv_product;
        public TextView tv_descripe;
        public TextView tv_price;
        public TextView tv_color;
        public TextView tv_size;
        public TextView tv_style;
        public LinearLayout ll_price;
        public LinearLayout llSelectOther;
        public RelativeLayout styleinfoview;
        public Button btn_add_shoppingcar;

        public StyleInfoVH(View itemView) {
            this.itemView = itemView;
            iv_product = (ImageView) this.itemView.findViewById(R.id.iv_product);
            tv_descripe = (TextView) this.itemView.findViewById(R.id.tv_descripe);
            tv_price = (TextView) this.itemView.findViewById(R.id.tv_price);
            tv_color = (TextView) this.itemView.findViewById(R.id.tv_color);
            tv_size = (TextView) this.itemView.findViewById(R.id.tv_size);
            tv_style = (TextView) this.itemView.findViewById(R.id.tv_style);
            ll_price = (LinearLayout) this.itemView.findViewById(R.id.ll_price);
            llSelectOther = (LinearLayout) this.itemView.findViewById(R.id.llSelectOther);
            styleinfoview = (RelativeLayout) this.itemView.findViewById(R.id.styleinfoview);
            btn_add_shoppingcar = (Button) this.itemView.findViewById(R.id.btn_add_shoppingcar);

        }
    }

    /**
     * Holds the colour and size spinners of the second header view.
     */
    public class StyleSelectSizeAndColor {
        public View itemView;
        public AppCompatSpinner spColor;
        public AppCompatSpinner spSize;

        public StyleSelectSizeAndColor(View itemView) {
            this.itemView = itemView;
            spColor = (AppCompatSpinner) this.itemView.findViewById(R.id.spColor);
            spSize = (AppCompatSpinner) this.itemView.findViewById(R.id.Spsize);

        }
    }

    /**
     * Holds the region spinner and the in-stock checkbox of the third header view.
     */
    public class StyleStoreAreaInfoVH {
        public View itemView;
        public AppCompatSpinner sp_dist;
        public AppCompatCheckBox cbInStock;//是否仅显示有库存的

        public StyleStoreAreaInfoVH(View itemView) {
            this.itemView = itemView;
            sp_dist = (AppCompatSpinner) this.itemView.findViewById(R.id.sp_dist);
            cbInStock = (AppCompatCheckBox) this.itemView.findViewById(R.id.cbInStock);

        }
    }

    /**
     * 创建选择其他颜色和尺码的AlertDialog
     */
    private AlertDialog createSelectColorSizeDialog(final SimpleStyleInfo.GetSimpleStyleInfoResultBean simpleStyleInfoResultBean) {
        // Returns null after a toast when the colour list or the SKU list is missing; the caller
        // shows the dialog only when the result is not null.
        if (simpleStyleInfoResultBean.getOtherColors() == null ||
                simpleStyleInfoResultBean.getOtherSkuns() == null) {
            ShowToastMsg(R.string.selectOtherColorAndSizeErr);
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The view is inflated with no parent because the dialog builder attaches it.
        View selectColorSizeView = getLayoutInflater().inflate(R.layout.stores_invetory_select_other_color_size, null);
        LinearLayout ll_size = (LinearLayout) selectColorSizeView.findViewById(R.id.ll_size);

        AppCompatSpinner spColor = (AppCompatSpinner) selectColorSizeView.findViewById(R.id.spColor);

        final AppCompatSpinner Spsize = (AppCompatSpinner) selectColorSizeView.findViewById(R.id.Spsize);
        Button btnComfire = (Button) selectColorSizeView.findViewById(R.id.btnComfire);
        Button btnCancel = (Button) selectColorSizeView.findViewById(R.id.btnCancel);
        // The colour list is the bean's own list, which by now holds the empty first entry
        // inserted when the header was built, so this spinner also starts on that entry.
        SelectColorSizeAdapter colorSizeAdapter = new SelectColorSizeAdapter(this, simpleStyleInfoResultBean.getOtherColors());
        // Bound to the shared selColorSizes, so the size choices come from the colour listener
        // below, not from this constructor.
        final SelectOneOfColorSizeAdapter selectOneOfColorSizeAdapter = new SelectOneOfColorSizeAdapter(this, selColorSizes);
        Spsize.setAdapter(selectOneOfColorSizeAdapter);
        spColor.setAdapter(colorSizeAdapter);
        // On each colour choice, rebuilds selColorSizes from the SKUs whose colour ID equals the
        // chosen one. Unlike the header listener, no blank entry is added first, so the size
        // spinner starts on a real size.
        spColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selColorSizes.clear();
                for (SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean otherSkunsBean : simpleStyleInfoResultBean.getOtherSkuns()) {
                    SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean otherColorsBean = (SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean) parent.getSelectedItem();
                    if (otherColorsBean != null && TextUtils.equals(otherSkunsBean.getColorID(), otherColorsBean.getColorID())) {
                        selColorSizes.add(otherSkunsBean);
                    }
                }
                // Without this notify the size spinner would keep drawing the previous colour's
                // sizes.
                selectOneOfColorSizeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Confirm resets the region to "0" and the stock flag to "Y", stores the chosen SKU and
        // reruns the full load. The dialog closes when that load finishes, not here.
        btnComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean otherSkunsBean = (SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean) Spsize.getSelectedItem();
                // getSelectedItem is null when the size list is empty, for example when no SKU
                // matches the chosen colour.
                if (otherSkunsBean != null) {
                    ShowLoading(true);
                    selRegnID = "0";
                    stockonly = "Y";
                    // The style ID is the first 11 characters of the SKU code; for example
                    // "ABCDEFGHIJK0102" gives "ABCDEFGHIJK".
                    curStyleid = otherSkunsBean.getSkun().substring(0, 11);
                    curColorID = otherSkunsBean.getColorID();
                    curSizeID = otherSkunsBean.getSizeID();
                    new GetSkuInvetoryInfoTask().execute(AppController.GetToken(), curStyleid, curColorID, curSizeID,
                            String.valueOf(longitude), String.valueOf(latitude), selRegnID);
                } else {
                    ShowToastMsg(R.string.selectOtherColorAndSizeErr);
                }
            }
        });
        // Closes the dialog through the field, which holds this dialog once the caller has
        // assigned the returned value.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogSelectColorSize != null) {
                    dialogSelectColorSize.dismiss();
                }
            }
        });

        builder.setView(selectColorSizeView);
        builder.setTitle(R.string.selectOtherColorAndSize);
        return builder.create();
    }

    /**
     * Spinner adapter over a list of colours, read by reference so list changes show after a
     * notify; each call inflates a fresh row and ignores convertView.
     */
    public class SelectColorSizeAdapter extends BaseAdapter implements SpinnerAdapter {
        private Context context;
        private List<SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean> colors;

        public SelectColorSizeAdapter(Context context, List<SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean> colors) {
            this.context = context;
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return colors.size();
        }

        @Override
        public SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean getItem(int position) {
            return colors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.store_invetory_area_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_area);
            // The empty first entry shows the "please choose" text; others show ID and name joined
            // by a dash, for example ID "12" and name "Navy" give "12-Navy".
            if (!TextUtils.isEmpty(getItem(position).getColorID())) {
                textView.setText(getItem(position).getColorID() + "-" + getItem(position).getColorName());
            } else {
                textView.setText(R.string.pleasechoose);
            }
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.store_invetory_area_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_area);
            if (!TextUtils.isEmpty(getItem(position).getColorID())) {
                textView.setText(getItem(position).getColorID() + "-" + getItem(position).getColorName());

            } else {
                textView.setText(R.string.pleasechoose);
            }
            return view;
        }
    }

    /**
     * Spinner adapter over SKU entries that shows each size name; the blank entry added by the
     * header colour listener has no size name, so it shows the "please choose" text.
     */
    public class SelectOneOfColorSizeAdapter extends BaseAdapter implements SpinnerAdapter {
        private Context context;
        private List<SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean> skuns;

        public SelectOneOfColorSizeAdapter(Context context, List<SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean> skuns) {
            this.context = context;
            this.skuns = skuns;
        }

        @Override
        public int getCount() {
            return skuns.size();
        }

        @Override
        public SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean getItem(int position) {
            return skuns.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.store_invetory_area_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_area);
            if (!TextUtils.isEmpty(getItem(position).getSizeName())) {
                textView.setText(getItem(position).getSizeName());

            } else {
                textView.setText(R.string.pleasechoose);
            }
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.store_invetory_area_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_area);
            if (!TextUtils.isEmpty(getItem(position).getSizeName())) {
                textView.setText(getItem(position).getSizeName());

            } else {
                textView.setText(R.string.pleasechoose);
            }
            return view;
        }
    }

    /**
     * Spinner adapter showing region names from the shared areas list.
     */
    public class StoreDistSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private Context context;
        private List<SelectShopRegions.GetSelectShopRegionResultBean.RegionsBean> areas;

        public StoreDistSpinnerAdapter(Context context, List<SelectShopRegions.GetSelectShopRegionResultBean.RegionsBean> areas) {
            this.context = context;
            this.areas = areas;
        }

        @Override
        public int getCount() {
            return areas.size();
        }

        @Override
        public SelectShopRegions.GetSelectShopRegionResultBean.RegionsBean getItem(int position) {
            return areas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.store_invetory_area_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_area);
            textView.setText(getItem(position).getRegionName());
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.store_invetory_area_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_area);
            textView.setText(getItem(position).getRegionName());
            return view;
        }
    }

    /**
     * 获取区域支持的所有门店库存
     */
    public class GetSelectShopRegionInvetory extends AsyncTask<String, Void, String> {

        /**
         * Expects nine parameters: token, style, colour, size, longitude, latitude, region ID,
         * language ID and stock-only flag (indices 0 to 8).
         */
        @Override
        protected String doInBackground(String... params) {
            String token = params[0];
            String styleId = params[1];
            String colorID = params[2];
            String sizeID = params[3];
            // The device IP comes from AppController rather than from the parameters.
            String ipAdress = AppController.getIp();
            String longitude = params[4];
            String latitude = params[5];
            String selRegnID = params[6];
            Log.i(TAG, "location " + " longitude=" + longitude + "     latitude=" + latitude);
            // The city ID is always 0 here; region filtering uses the region ID instead.
            int cityID = 0;
            String langID = params[7];
            // The arguments follow the same order as in GetSkuInvetoryInfoTask, which the
            // SELLING_SHOPS_BY_SKU template must match; only the language and stock flag come from
            // parameters here.
            String storesInvetoryUrl = String.format(GioUrl.SELLING_SHOPS_BY_SKU,
                    styleId, colorID, sizeID, ipAdress, longitude, latitude, cityID, langID, token, selRegnID, params[8]);
            //日志中隐藏用户Token
            Log.d(TAG, TextUtils.isEmpty(token) ? storesInvetoryUrl : storesInvetoryUrl.replace(token, "***"));
            // An empty response string is treated as a failure in onPostExecute.
            String sellingShopsInfo = JsonUtil.getString(storesInvetoryUrl);
            return sellingShopsInfo;
        }

        @Override
        protected void onPostExecute(String sellingShopsInfo) {
            super.onPostExecute(sellingShopsInfo);
            ShowLoading(false);
            if (!TextUtils.isEmpty(sellingShopsInfo)) {
                try {
                    SellingShop sellingShop = JSONParserUtils.getSelliingShop(sellingShopsInfo);
                    if (sellingShop == null || sellingShop.getGetSellingShopsBySKUResult() == null) {
                        ShowToastMsg(R.string.errGetBarcodeMsg1);

                    } else {
                        List<SellingShop.GetSellingShopsBySKUResultBean> shopbankList = sellingShop.getGetSellingShopsBySKUResult();

                        Log.d(TAG, "GetSelectShopRegionInvetory sellingShop.getGetSellingShopsBySKUResult().size==" + shopbankList.size());

                        // An empty list still clears shopsItems below, so the screen shows no
                        // shops along with the toast.
                        if (shopbankList.size() == 0) {
                            ShowToastMsg(R.string.errGetBarcodeMsg);
                        }
                        shopsItems.clear();
                        shopsItems.addAll(shopbankList);
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "GetSelectShopRegionInvetory--JsonSyntaxException--" + e.getMessage());
                    ShowToastMsg(R.string.errGetBarcodeMsg1);
                }
            } else {
                Log.e(TAG, "TextUtils.isEmpty(sellingShopsInfo)==true");
                ShowToastMsg(R.string.errGetBarcodeMsg1);
            }
            // Notifies the wrapper adapter, which the RecyclerView is bound to, in every branch.
            headStoreInvStyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取商品库存信息
     */
    public class GetSkuInvetoryInfoTask extends AsyncTask<String, Void, Map<String, String>> {

        @Override
        protected Map<String, String> doInBackground(String... params) {
            Map<String, String> resultMap = new HashMap<>();
            String token = params[0];
            String styleId = params[1];
            String colorID = params[2];
            String sizeID = params[3];
            String ipAdress = AppController.getIp();
            String longitude = params[4];
            String latitude = params[5];
            String selRegnID = params[6];
            Log.i(TAG, "location " + " longitude=" + longitude + "     latitude=" + latitude);
            int cityID = 0;
            // The language is read from AppController here instead of being passed in.
            String langID = AppController.GetCurrentLangID();

            // Style info is requested for the exact style, colour and size, in the order that
            // SIMPLE_STYLE_INFO expects.
            String simpleStyleInfoUrl = String.format(GioUrl.SIMPLE_STYLE_INFO,
                    langID, token, styleId, colorID, sizeID);
            //日志中隐藏用户Token
            Log.d(TAG, TextUtils.isEmpty(token) ? simpleStyleInfoUrl : simpleStyleInfoUrl.replace(token, "***"));
            resultMap.put("KEY_SIMPLE_STYLE_INFO", JsonUtil.getString(simpleStyleInfoUrl));
            String storesInvetoryUrl = String.format(GioUrl.SELLING_SHOPS_BY_SKU,
                    styleId, colorID, sizeID, ipAdress, longitude, latitude, cityID, langID, token, selRegnID, stockonly);
            resultMap.put("KEY_SELLING_SHOPS_BY_SKU", JsonUtil.getString(storesInvetoryUrl));
            // The region list request depends only on the language, not on the SKU.
            String selectShopRegionur = String.format(GioUrl.GET_SELECT_SHOP_REGION, AppController.GetCurrentLangID());
            resultMap.put("KEY_GET_SELECT_SHOP_REGION", JsonUtil.getString(selectShopRegionur));
            return resultMap;
        }

        @Override
        protected void onPostExecute(Map<String, String> resultMap) {
            ShowLoading(false);//头部信息加载完成，再开始显示其他部分
            // Closes the select dialog that may have launched this load.
            if (dialogSelectColorSize != null) {
                dialogSelectColorSize.dismiss();
            }

            final String simpleStyleInfostr = resultMap.get("KEY_SIMPLE_STYLE_INFO");
            if (!TextUtils.isEmpty(simpleStyleInfostr)) {
                try {
                    final SimpleStyleInfo simpleStyleInfo = JSONParserUtils.getSimpleStyleInfo(simpleStyleInfostr);
                    if (simpleStyleInfo == null || simpleStyleInfo.getGetSimpleStyleInfoResult() == null) {
                        Log.e(TAG, "ssi == null || ssi.getGetSimpleStyleInfoResult()==null");
                        ShowToastMsg(R.string.errGetBarcodeMsg);
                    } else {
                        headStoreInvStyleAdapter.cleanHeaderView();//注意此处一定要先清除头部之前添加的所有头部信息，库存店铺情况放在后面
                        // Removes views still attached from the previous load before the new
                        // headers are added.
                        recyclerView.removeAllViews();
                        View styleInfoHeadView = getLayoutInflater().inflate(R.layout.store_invetory_style_info, null);
                        styleInfoVH = new StyleInfoVH(styleInfoHeadView);
                        // Shows the first 8 characters of the style ID followed by the colour and
                        // size IDs; for example style "ABCDEFGHIJK", colour "01" and size "M" give
                        // "ABCDEFGHM" with "01M" after the first eight, that is "ABCDEFGH01M".
                        styleInfoVH.tv_style.setText(simpleStyleInfo.getGetSimpleStyleInfoResult().getStyleID().substring(0, 8) + simpleStyleInfo.getGetSimpleStyleInfoResult().getColorID() + simpleStyleInfo.getGetSimpleStyleInfoResult().getSizeID());
                        styleInfoVH.tv_descripe.setText(simpleStyleInfo.getGetSimpleStyleInfoResult().getStyleName());
                        // A price of exactly 0 hides the whole price row instead of showing "0.0".
                        if (simpleStyleInfo.getGetSimpleStyleInfoResult().getNewPrice() == 0) {
                            styleInfoVH.ll_price.setVisibility(View.GONE);

                        } else {
                            styleInfoVH.tv_price.setText(String.valueOf(simpleStyleInfo.getGetSimpleStyleInfoResult().getNewPrice()));
                        }
                        styleInfoVH.tv_color.setText(simpleStyleInfo.getGetSimpleStyleInfoResult().getColorName());
                        styleInfoVH.tv_size.setText(simpleStyleInfo.getGetSimpleStyleInfoResult().getSizeName());
                        Glide.with(StoresInvetoryActivity.this).load(simpleStyleInfo.getGetSimpleStyleInfoResult().getImageUrl()).into(styleInfoVH.iv_product);//加载图片
                        Log.d(TAG, "GLide---" + simpleStyleInfo.getGetSimpleStyleInfoResult().getImageUrl());
                        // The add-to-cart button appears only when the product can be bought in
                        // the shop; its click reads curStyleid at click time.
                        if (simpleStyleInfo.getGetSimpleStyleInfoResult().isEnableBuyInEshop()) {
                            styleInfoVH.btn_add_shoppingcar.setVisibility(View.VISIBLE);
                            styleInfoVH.btn_add_shoppingcar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ProductPageActivity.startProductPageActivity(StoresInvetoryActivity.this, curStyleid, null);
                                }
                            });

                        } else {
                            // INVISIBLE keeps the button's space in the layout, so the header
                            // keeps its shape.
                            styleInfoVH.btn_add_shoppingcar.setVisibility(View.INVISIBLE);
                        }
                        //选择其他颜色和尺寸的按钮事件
                        styleInfoVH.llSelectOther.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new dialog is built on each tap from the same bean, so it
                                // lists the same colours as the header spinner.
                                dialogSelectColorSize = createSelectColorSizeDialog(simpleStyleInfo.getGetSimpleStyleInfoResult());
                                if (dialogSelectColorSize != null) {
                                    dialogSelectColorSize.show();
                                }
                            }
                        });
                        // Headers appear in the order added: style info, then colour and size,
                        // then region.
                        headStoreInvStyleAdapter.addHeaderView(styleInfoVH.itemView);
                        //颜色尺码
                        View styleSelectSizeAndColor = getLayoutInflater().inflate(R.layout.store_invetory_style_info_size_color, null);
                        final StyleSelectSizeAndColor storeInvetoryStyleSelectSizeAndColor = new StyleSelectSizeAndColor(styleSelectSizeAndColor);
                        // When the colour list is null, the spinners get no adapters, but the
                        // colour and size header is still added below.
                        if (simpleStyleInfo.getGetSimpleStyleInfoResult().getOtherColors() != null) {
                            //在颜色列表开头加入一个空的占位项

                            SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean otherColorsBean = new SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean();
                            otherColorsBean.setColorID("");
                            otherColorsBean.setColorName("");
                            // The placeholder goes at index 0 of the bean's own list; each load
                            // parses a new bean, so there is one placeholder per load. The spinner
                            // starts on it, so its first selection event returns early instead of
                            // reloading.
                            simpleStyleInfo.getGetSimpleStyleInfoResult().getOtherColors().add(0, otherColorsBean);

                            SelectColorSizeAdapter colorSizeAdapter = new SelectColorSizeAdapter(StoresInvetoryActivity.this, simpleStyleInfo.getGetSimpleStyleInfoResult().getOtherColors());
                            storeInvetoryStyleSelectSizeAndColor.spColor.setAdapter(colorSizeAdapter);
                            // The size spinner shares selColorSizes with the dialog's size
                            // spinner.
                            final SelectOneOfColorSizeAdapter selectOneOfColorSizeAdapter = new SelectOneOfColorSizeAdapter(StoresInvetoryActivity.this, selColorSizes);
                            storeInvetoryStyleSelectSizeAndColor.spSize.setAdapter(selectOneOfColorSizeAdapter);

                            storeInvetoryStyleSelectSizeAndColor.spColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The list is cleared before the placeholder check, so
                                    // choosing the placeholder leaves the size list empty.
                                    selColorSizes.clear();
                                    SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean otherColor = (SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherColorsBean) parent.getSelectedItem();
                                    if (TextUtils.isEmpty(otherColor.getColorID())) {
                                        return;
                                    }
                                    SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean otherSkunsBean = new SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean();
                                    // A blank SKU at index 0 makes the size spinner start on an
                                    // entry the size listener ignores, so the reload waits for a
                                    // real size choice.
                                    selColorSizes.add(0, otherSkunsBean);
                                    for (SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean tmpcolorsize : simpleStyleInfo.getGetSimpleStyleInfoResult().getOtherSkuns()) {
                                        if (otherColor != null && TextUtils.equals(tmpcolorsize.getColorID(), otherColor.getColorID())) {
                                            selColorSizes.add(tmpcolorsize);
                                        }
                                    }
                                    // Without this notify the size spinner would not redraw with
                                    // the new sizes.
                                    selectOneOfColorSizeAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Ignores entries missing a SKU code, colour ID or size ID, such as
                            // the blank first entry. Otherwise it resets the region and stock
                            // flag, stores the SKU and reruns the full load, which rebuilds these
                            // headers.
                            storeInvetoryStyleSelectSizeAndColor.spSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean otherSkunsBean = (SimpleStyleInfo.GetSimpleStyleInfoResultBean.OtherSkunsBean) parent.getSelectedItem();
                                    if (otherSkunsBean == null || TextUtils.isEmpty(otherSkunsBean.getSkun()) || TextUtils.isEmpty(otherSkunsBean.getColorID())
                                            || TextUtils.isEmpty(otherSkunsBean.getSizeID())) {
                                        return;
                                    }
                                    Log.d(TAG, otherSkunsBean.getSkun() + "  " + otherSkunsBean.getSizeName() + "   " + otherSkunsBean.getColorID() + "   " + otherSkunsBean.getSizeID());
                                    ShowLoading(true);
                                    selRegnID = "0";
                                    stockonly = "Y";
                                    //Skun的前11位作为款号
                                    String styleid = otherSkunsBean.getSkun().substring(0, 11);
                                    // The 11-character style ID taken from the SKU code becomes
                                    // the current style for all later queries.
                                    curStyleid = styleid;
                                    curColorID = otherSkunsBean.getColorID();
                                    curSizeID = otherSkunsBean.getSizeID();
                                    new GetSkuInvetoryInfoTask().execute(AppController.GetToken(), curStyleid, curColorID, curSizeID,
                                            String.valueOf(longitude), String.valueOf(latitude), selRegnID);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                        // Added whether or not the colour list was present, so the region header
                        // always stays third.
                        headStoreInvStyleAdapter.addHeaderView(storeInvetoryStyleSelectSizeAndColor.itemView);
                        //地区获取
                        View styleStoreArea = getLayoutInflater().inflate(R.layout.store_invetory_style_info_storearea, null);
                        final StyleStoreAreaInfoVH styleStoreAreaInfoVH = new StyleStoreAreaInfoVH(styleStoreArea);
                        // Uses the shared region adapter; the areas list may be filled later in
                        // this same method, and the adapter is notified then.
                        styleStoreAreaInfoVH.sp_dist.setAdapter(storeDistSpinnerAdapter);
                        // A region choice stores its ID and fetches only the shop list, passing
                        // the language and stock flag as the eighth and ninth parameters.
                        styleStoreAreaInfoVH.sp_dist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SelectShopRegions.GetSelectShopRegionResultBean.RegionsBean regionsBean = (SelectShopRegions.GetSelectShopRegionResultBean.RegionsBean) parent.getSelectedItem();
                                // The region ID is kept as a string because every request passes
                                // it as text.
                                selRegnID = String.valueOf(regionsBean.getRegionID());
                                ShowLoading(true);
                                new GetSelectShopRegionInvetory().execute(AppController.GetToken(), curStyleid, curColorID, curSizeID,
                                        String.valueOf(longitude), String.valueOf(latitude), selRegnID, AppController.GetCurrentLangID(), stockonly);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // Toggling sets the stock flag to "Y" or "N" and refetches shops for the
                        // current SKU and region.
                        styleStoreAreaInfoVH.cbInStock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    stockonly = "Y";
                                } else {
                                    stockonly = "N";
                                }
                                ShowLoading(true);
                                new GetSelectShopRegionInvetory().execute(AppController.GetToken(), curStyleid, curColorID, curSizeID,
                                        String.valueOf(longitude), String.valueOf(latitude), selRegnID, AppController.GetCurrentLangID(), stockonly);
                            }
                        });
                        headStoreInvStyleAdapter.addHeaderView(styleStoreAreaInfoVH.itemView);
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "GetSimpleStyleInfo--" + e.getMessage());
                    ShowToastMsg(R.string.errGetBarcodeMsg);
                    return;
                }
            } else {
                Log.e(TAG, "TextUtils.isEmpty(simpleStyleInfo)==true");
                ShowToastMsg(R.string.errGetBarcodeMsg);
            }


            // The shop section runs even when the style-info section showed an error toast, unless
            // it returned after a JSON error.
            String sellingShopsInfo = resultMap.get("KEY_SELLING_SHOPS_BY_SKU");
            if (!TextUtils.isEmpty(sellingShopsInfo)) {
                try {
                    SellingShop sellingShop = JSONParserUtils.getSelliingShop(sellingShopsInfo);
                    if (sellingShop == null || sellingShop.getGetSellingShopsBySKUResult() == null) {
                        ShowToastMsg(R.string.errGetBarcodeMsg1);

                    } else {
                        List<SellingShop.GetSellingShopsBySKUResultBean> shopbankList = sellingShop.getGetSellingShopsBySKUResult();

                        Log.d(TAG, "sellingShop.getGetSellingShopsBySKUResult().size==" + shopbankList.size());

                        // An empty result shows a toast but still clears and refreshes the list.
                        if (shopbankList.size() == 0) {
                            ShowToastMsg(R.string.errGetBarcodeMsg);
                        }
                        shopsItems.clear();
                        shopsItems.addAll(shopbankList);
                        // Notified in the success branch; after a null bean or a JSON error the
                        // list is left as it was.
                        headStoreInvStyleAdapter.notifyDataSetChanged();
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "GetSelliingShopsBySkuTask--JsonSyntaxException--" + e.getMessage());
                    ShowToastMsg(R.string.errGetBarcodeMsg1);
                }
            } else {
                Log.e(TAG, "TextUtils.isEmpty(sellingShopsInfo)==true");
                ShowToastMsg(R.string.errGetBarcodeMsg1);
                headStoreInvStyleAdapter.notifyDataSetChanged();
            }

            // The region list refresh is independent of the two sections above.
            String getSelectShopRegionResult = resultMap.get("KEY_GET_SELECT_SHOP_REGION");
            if (!TextUtils.isEmpty(getSelectShopRegionResult)) {
                try {
                    SelectShopRegions selectShopRegions = JSONParserUtils.GetSelectShopRegions(getSelectShopRegionResult);
                    if (selectShopRegions == null || selectShopRegions.getGetSelectShopRegionResult() == null) {
                        ShowToastMsg(R.string.getSelectShopRegionErr);
                    } else {
                        // Cleared and refilled in place because storeDistSpinnerAdapter holds this
                        // same list object.
                        areas.clear();
                        areas.addAll(selectShopRegions.getGetSelectShopRegionResult().getRegions());
                        storeDistSpinnerAdapter.notifyDataSetChanged();
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "GetSelectShopRegions--JsonSyntaxException--" + e.getMessage());
                    ShowToastMsg(R.string.getSelectShopRegionErr);
                }
            } else {
                Log.e(TAG, "TextUtils.isEmpty(getSelectShopRegionResult)==true");
                ShowToastMsg(R.string.getSelectShopRegionErr);
            }
        }
    }
}

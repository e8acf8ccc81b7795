/*
 * Shows a product list for a category, a filter string or a style list held by AppController,
 * chosen in onCreate from the launching intent's extras. Category and filter lists are fetched a
 * page at a time from a product-list web endpoint on AsyncTasks, and each parsed JSON page is
 * appended to styleList, which backs the adapter. Pull-down reloads page 1 and pull-up asks for
 * the next page, while the overall, sales and price buttons reset paging and request a new sort
 * code. Returning from FilterActivity builds a new filter string and restarts the filtered load. A
 * second path, LoadCate with GetAvangeStyles, keeps a whole VectorStyle in memory and hands it to
 * a new adapter in slices of ten.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Color;
import com.FensaLio.WebServices.AppsFunc.DomainGroup;
import com.FensaLio.WebServices.AppsFunc.DomainItemData;
import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorColor;
import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.fenbetec.eshop2016android.Adapter.CatePageAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.Fragment.CateDomainFragment;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.analytics.HitBuilders;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatePageActivity extends BaseActivity  implements View.OnClickListener{
    private final static String TAG = "CatePageActivity";
    public static final String CATE_NAME = "cateName";
    public static final String FILTER = "filter";
    public static final String SHOW_FILTER = "showFilter";
    public static final String QR_CODE = "QR_CODE";
    String cateName;
    String cateID;
    String filter;
    PullToRefreshListView _lstStyleList;
    private CateDomainFragment _homeFragment;
    /**
     * Domain groups for the current category, filled by GetStyleListTask in the background and
     * passed to CateDomainFragment by LoadDomain.
     */
    private VectorDomainGroup _domainGroups = new VectorDomainGroup();
    private String currentCateID = "";
    private PullToRefreshListView currentListView;
    private CatePageAdapter currAdapter;
    /**
     * True while a pull-to-refresh gesture is waiting for its task, so result handlers know to
     * call onRefreshComplete and then clear it.
     */
    private boolean isRefresh = false;

    /**
     * Styles received but not yet shown on the LoadCate path; GetAvangeStyles removes items from
     * its front.
     */
    private VectorStyle allStyles = new VectorStyle();
    /**
     * The last full style result from FilterTask or RefreshFilterTask.
     */
    private VectorStyle finalAllStyles = new VectorStyle();
    /**
     * Styles already handed to the adapter by GetAvangeStyles, in the order they were shown.
     */
    private VectorStyle currStyles = new VectorStyle();
    /**
     * Slice size for GetAvangeStyles: each call moves at most this many styles from allStyles to
     * the screen.
     */
    private int visableItemCount = 10;
    FrameLayout _dmContent;

    private View loadBar;

    /**
     * Set in onSaveInstanceState and onDestroy and cleared in onResume; LoadDomain reads it to
     * skip a fragment commit once state has been saved.
     */
    private boolean isDestory = false;
    private LinearLayout filterBar;
    private TextView filterBtn;
    private TextView priceBtn;
    private TextView overallBtn;
    private TextView salesBtn;
    /**
     * Price sort toggle: true means the next price tap sends PA, false means it sends PD.
     */
    boolean priceStatus = true;
    private ImageView ivPriceStatus;
    private ImageView ivSalesQtyStatus;
    boolean showFilter = false;
    boolean salesQtyStatus = true;
    private TextView resultText;

    /**
     * Tasks that the back-press cancel listener cancels; entries that are null or already
     * cancelled are skipped.
     */
    ArrayList<AsyncTask> taskList=new ArrayList<AsyncTask>();
    /**
     * Server page number sent as PageID; it is reset to 1 for every new query and incremented on
     * pull-up.
     */
    Integer pageID = 1;
    /**
     * Sort code sent as Sort: empty for overall, SD for sales, PA or PD for price.
     */
    String sortID="";
    /**
     * Backing list of the adapter created in onCreate; paged tasks append to it and new queries
     * clear it first.
     */
    List<Style> styleList = new ArrayList<>();


    Comparator c = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return 0;
        }
    };

    /**
     * Puts only the category name in the intent, so onCreate finds neither a filter nor a cateID
     * and shows the style list from AppController.GetVectorStyle.
     */
    public static void startCatePageActivity(Activity context, String categoryName) {
        Intent intent = new Intent(context, CatePageActivity.class);
        intent.putExtra(CATE_NAME, categoryName);
        context.startActivity(intent);
    }
    /**
     * The intent's filter and cateID extras pick the data source, and showFilter forces the sort
     * and filter bar to appear whatever source is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends a Google Analytics event through the tracker on every creation of this screen.
        mTracker.send(new HitBuilders.EventBuilder().setCategory("category").setAction("actionid_1").setLabel("label").build());
        cateName = getIntent().getStringExtra("cateName");
        filter = getIntent().getStringExtra("filter");
        showFilter = getIntent().getBooleanExtra(SHOW_FILTER,false);
        setContentView(R.layout.activity_cate_page);
        initToolbar();
        // A name that is empty or only whitespace falls back to the productList string resource as
        // title.
        if ((!TextUtils.isEmpty(cateName)) && (!TextUtils.isEmpty(cateName.trim()))){
            setToolbarTitleText(cateName);
        }else {
            setToolbarTitleText(R.string.productList);
        }
        currentListView = (PullToRefreshListView) findViewById(R.id.lstStyleList);
        filterBar = (LinearLayout)findViewById(R.id.filter_top_Linear);
        ivPriceStatus=(ImageView)findViewById(R.id.ivPriceStatus);
        ivSalesQtyStatus=(ImageView)findViewById(R.id.ivSalesQtyStatus);

        resultText = (TextView)findViewById(R.id.cate_page_noResult);

        // The adapter wraps styleList itself, so later appends to that list show up after
        // notifyDataSetChanged without building a new adapter.
        currAdapter = new CatePageAdapter(this, styleList);
        currentListView.setAdapter(currAdapter);

        // No filter: the bar is hidden and the list comes either from the server by category ID or
        // from memory.
        if(TextUtils.isEmpty(filter)){
            filterBar.setVisibility(View.GONE);
            cateID = getIntent().getStringExtra("cateID");
            currentCateID =cateID;
            _dmContent = (FrameLayout)findViewById(R.id.dmContent);
            _lstStyleList = (PullToRefreshListView) findViewById(R.id.lstStyleList);

            ShowLoading(true);


            // Category path: start at page 1 with no sort, enable pull in both directions, then
            // fetch the first page.
            if(!TextUtils.isEmpty(cateID)) {
                pageID = 1;
                sortID = "";
                styleList.clear();
                InitRefresh();

                new GetStyleListByCateIDTask().execute(cateID, pageID.toString(),sortID);
            }else{
                // No category ID: copy the style list held by AppController. No refresh listener
                // is set on this path, and if that list is null the screen stays empty.
                ShowLoading(false);
                VectorStyle allStyles = AppController.GetVectorStyle();
                if (allStyles == null){
                    return;
                }
                styleList.clear();
                for (int index = 0; index < allStyles.size(); index++) {
                    styleList.add(allStyles.get(index));
                }

                currAdapter.notifyDataSetChanged();
                currentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                        Style selectedItem = (Style) parent.getAdapter().getItem(position);
                        ProductPageActivity.startProductPageActivity(parent.getContext(), selectedItem.iD, selectedItem.name);
                    }
                });
            }
        }else{

            // Filter path: wire the bar buttons and load page 1 of the filtered list with no sort
            // code.
            ShowLoading(true);
            bindFilterBarView();
            pageID = 1;
            sortID = "";
            styleList.clear();
            InitRefresh();
            new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
        }

        // Runs after either path, so the bar shows even when onCreate hid it on the category path.
        if(showFilter){
            filterBar.setVisibility(View.VISIBLE);
            bindFilterBarView();
        }
    }

    /**
     * Finds the four bar buttons and routes their clicks to onClick. Must run before any button is
     * tapped, and it is called from both the filter path and the showFilter branch.
     */
    private void bindFilterBarView(){
        overallBtn=(TextView)findViewById(R.id.overall_btn);
        salesBtn=(TextView)findViewById(R.id.sales_btn);
        priceBtn=(TextView)findViewById(R.id.price_btn);
        filterBtn=(TextView)findViewById(R.id.filter_btn);

        overallBtn.setOnClickListener(this);
        salesBtn.setOnClickListener(this);
        priceBtn.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
    }
    /**
     * Builds a CateDomainFragment from _domainGroups and shows it in dmContent, adding it (hidden,
     * then shown) only if it is not already added.
     */
    public void LoadDomain(){
        _homeFragment = CateDomainFragment.Instance(_domainGroups);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if(!_homeFragment.isAdded()){
            Log.i(TAG,"!_homeFragment.isAdded()");
            ft.add(R.id.dmContent, _homeFragment);
            ft.hide(_homeFragment);
        }
        ft.show(_homeFragment);
        // Committing after onSaveInstanceState makes FragmentTransaction.commit throw
        // IllegalStateException, so the commit is skipped once isDestory is true.
        if(!isDestory){
            Log.i(TAG,"ft.commit()");
            ft.commit();
        }

    }



    /**
     * Shows a complete style list one slice at a time. A null list only hides the loading view. An
     * empty list shows the no-result text, clears the adapter and turns pulling off. Otherwise the
     * list replaces allStyles, its first slice goes into a new adapter and refresh is set up
     * again.
     */
    public  void LoadCate(VectorStyle allStyles){
        // Any pending pull gesture is finished first, with a success toast, even when the result
        // turns out null or empty.
        if(isRefresh){
            currentListView.onRefreshComplete();
            isRefresh = false;
            Toast.makeText(this, getResources().getString(R.string.Refresh_success), Toast.LENGTH_SHORT).show();
        }
        if(allStyles == null){
            ShowLoading(false);
            return;
        }else if(allStyles.size() == 0){
            resultText.setVisibility(View.VISIBLE);
            if(currAdapter != null){
                currAdapter.ClearData();
            }

            if(currentListView != null){
                // With nothing to page through, pulling is disabled; InitRefresh sets BOTH again
                // when a later result is not empty.
                currentListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            ShowLoading(false);
            return;
        }

        // Copied rather than assigned, because GetAvangeStyles removes items from this.allStyles
        // as it pages.
        this.allStyles.clear();
        this.allStyles.addAll(allStyles);

        VectorStyle avangeStyle = GetAvangeStyles();

        resultText.setVisibility(View.GONE);

        if(avangeStyle != null){
            // A new adapter over the first slice replaces the one bound to styleList, so later
            // slices must reach it through currAdapter.
            currAdapter =  new CatePageAdapter(this,avangeStyle);
            currentListView = (PullToRefreshListView)findViewById(R.id.lstStyleList);
            currentListView.setAdapter(currAdapter);

            currentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {


                    Style selectedItem = (Style) parent.getAdapter().getItem(position);
                    ProductPageActivity.startProductPageActivity(parent.getContext(),selectedItem.iD,selectedItem.name);
                }
            });
            // Sets pull mode, labels and listeners again on the list view that was just looked up.
            InitRefresh();
        }
        ShowLoading(false);
    }



    /**
     * Moves the next slice from the front of allStyles into a new vector, records it in currStyles
     * and returns it. For example, with 23 waiting styles successive calls return 10, 10 and 3,
     * and then an empty vector, because allStyles is empty.
     */
    public VectorStyle GetAvangeStyles(){
        VectorStyle avangeStyles = new VectorStyle();
        // When ten or fewer remain, all of them go out in one slice and the buffer is emptied.
        if(allStyles.size() <= visableItemCount){
            avangeStyles.addAll(allStyles);
            allStyles.removeAllElements();
        }else{
            // Each step takes element 0 and removes it, so the remaining items shift forward and
            // order is kept.
            for (int i = 0; i < visableItemCount; i++) {
                avangeStyles.add(allStyles.get(0));
                allStyles.remove(0);
            }

        }
        for (Style style : avangeStyles) {
            currStyles.add(style);
        }
        return avangeStyles;
    }
    /**
     * Turns on pulling at both ends, sets the labels for each end and installs the paging
     * listeners and the item click handler.
     */
    public void InitRefresh() {
        currentListView.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(true, true) targets the start (pull-down) layouts, and (false,
        // true) below targets the end (pull-up) layouts.
        ILoadingLayout startLabels = currentListView.getLoadingLayoutProxy(true, true);
        startLabels.setPullLabel(getResources().getString(R.string.Refresh_downPull));
        startLabels.setRefreshingLabel(getResources().getString(R.string.Refresh_update));
        startLabels.setReleaseLabel(getResources().getString(R.string.Refresh_release));
        ILoadingLayout endLabels = currentListView.getLoadingLayoutProxy(false,true);
        endLabels.setPullLabel(getResources().getString(R.string.Refresh_upPull));
        endLabels.setRefreshingLabel(getResources().getString(R.string.Refresh_loading));
        endLabels.setReleaseLabel(getResources().getString(R.string.Refresh_release_up));
        // Pull-down starts again from page 1 and clears the list; pull-up asks for pageID + 1 and
        // appends. A null or empty cateID picks the filter request, otherwise the category
        // request.
        currentListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            isRefresh = true;
            if ((null == cateID) || (null ==(cateID)) || (TextUtils.isEmpty(cateID))){
                pageID = 1;
                styleList.clear();
                new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
            }else{
                Log.i(TAG, "cateID==" + cateID);
                pageID = 1;
                styleList.clear();
                ShowLoading(true);
                new GetStyleListByCateIDTask().execute(cateID, pageID.toString(),sortID);
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            isRefresh = true;
            // The page number is raised before the request, so a failed fetch still leaves pageID
            // one higher for the next pull-up.
            if ((null == cateID) || (null ==(cateID)) || (TextUtils.isEmpty(cateID))){
                pageID++;
                new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
            }else{
                pageID++;
                // Only the category ID and page are passed; GetStyleListByCateIDTask reads
                // params[0] and params[1] only, so its request always goes out with an empty Sort.
                new GetStyleListByCateIDTask().execute(cateID, pageID.toString());
            }
        }
        });
        // Rows with no Style item are ignored rather than opening the product page.
        currentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                Style selectedItem = (Style) parent.getAdapter().getItem(position);
                if(selectedItem !=null){
                    ProductPageActivity.startProductPageActivity(parent.getContext(),selectedItem.iD,selectedItem.name);
                }
            }
        });
    }
    /**
     * Ends the pull animation only if a pull started it, and clears isRefresh so a later result
     * does not end it again.
     */
    public void StopRefresh() {
        if (isRefresh) {
            currentListView.onRefreshComplete();
            isRefresh = false;
        }
    }

    /**
     * A result of "0" means nothing was left to show, which gives the no-more toast; any other
     * value gives the load-more success toast.
     */
    public void RefreshMoreCallBack(String result) {

        if (result.equals("0")) {
            Toast.makeText(this, getResources().getString(R.string.Refresh_no_more), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getResources().getString(R.string.Refresh_loadmore_success), Toast.LENGTH_SHORT).show();
        }
        this.StopRefresh();


    }

    /**
     * The price arrow is cleared before every click, so it only stays visible right after a price
     * tap sets it again.
     */
    @Override
    public void onClick(View v) {
        ivPriceStatus.setImageDrawable(null);
        switch (v.getId()){
            case R.id.overall_btn:
                OverallFilterAction();
                break;
            case R.id.price_btn:
                PriceFilterAction();
                break;
            case R.id.sales_btn:
                SalesFilterAction();
                break;
            case R.id.filter_btn:
                FilterActivityAction();
                break;
            default:
                break;
        }
    }

    /**
     * Overall Filter Action
     */
    private void OverallFilterAction(){
        // Empty sort code: page 1 of the current filter in server order. The list is cleared and
        // redrawn before the request, so the old rows vanish at once.
        pageID = 1;
        styleList.clear();
        sortID = "";
        currAdapter.notifyDataSetChanged();
        new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
    }

    /**
     * Sales Filter Action
     */
    private void SalesFilterAction(){
        // Requests page 1 of the current filter with sort code SD.
        pageID = 1;
        sortID = "SD";
        styleList.clear();
        currAdapter.notifyDataSetChanged();
        new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
    }

    /**
     * Price Filter Action
     */
    private void PriceFilterAction(){
        // Each tap flips priceStatus. The first tap sends PA and shows price_up, the next sends PD
        // and shows price_down, and so on.
        pageID = 1;
        styleList.clear();
        currAdapter.notifyDataSetChanged();
        if(priceStatus){
            sortID = "PA";
            new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
            priceStatus = false;
            ivPriceStatus.setImageDrawable(getResources().getDrawable(R.drawable.price_up));
        }else{
            priceStatus = true;
            sortID = "PD";
            new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
            ivPriceStatus.setImageDrawable(getResources().getDrawable(R.drawable.price_down));
        }
    }

    /**
     * Sorts a copy of the vector by saleQty, breaking ties by newPrice, and returns the result as
     * a new VectorStyle; the input is left unchanged. sForward gives the higher saleQty first, and
     * isPrice gives the higher price first among equal quantities. For example, quantities 5 and 9
     * with sForward give 9 then 5, and two items of quantity 5 priced 20 and 30 with isPrice give
     * 30 then 20.
     */
    public VectorStyle getSaleQtyByOrder(VectorStyle vectorStyle,final boolean sForward,final boolean isPrice){
        Object[] array = vectorStyle.toArray();
        VectorStyle filtedStyle = new VectorStyle();

        if(sForward){
            // Descending by quantity: style2 minus style1 is positive when rhs sold more, so rhs
            // sorts first.
            Arrays.sort(array, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    Style style1 = (Style) lhs;
                    Style style2 = (Style) rhs;
                    if(style2.saleQty == style1.saleQty){
                        if(isPrice){
                            return Double.compare(style2.newPrice, style1.newPrice);
                        }else{
                            return Double.compare(style1.newPrice, style2.newPrice);
                        }

                    }
                    return style2.saleQty - style1.saleQty;

                }
            });
        }else{
            // Ascending by quantity; ties are handled the same way as in the descending branch.
            Arrays.sort(array, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    Style style1 = (Style) lhs;
                    Style style2 = (Style) rhs;
                    if(style2.saleQty == style1.saleQty){
                        if(isPrice){
                            return Double.compare(style2.newPrice, style1.newPrice);
                        }else{
                            return Double.compare(style1.newPrice, style2.newPrice);
                        }

                    }
                    return style1.saleQty - style2.saleQty;
                }
            });
        }

        for (Object object : array) {
            filtedStyle.add(((Style) object));
        }

        return  filtedStyle;
    }

    /**
     * Sorts a copy of the vector by newPrice, breaking ties by saleQty, and returns a new
     * VectorStyle. pForward puts the higher price first, and isQty puts the higher quantity first
     * among equal prices. For example, prices 12.5 and 8 with pForward give 12.5 then 8.
     */
    public VectorStyle getPriceByOrder(VectorStyle vectorStyle,final boolean pForward,final boolean isQty){
        Object[] array = vectorStyle.toArray();
        VectorStyle filtedStyle = new VectorStyle();

        if(pForward){
            Arrays.sort(array, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    Style style1 = (Style) lhs;
                    Style style2 = (Style) rhs;
                    // Prices are compared with ==, so only exactly equal doubles reach the
                    // quantity tie-break.
                    if(style2.newPrice == style1.newPrice){
                        if(isQty){
                            return  style2.saleQty - style1.saleQty;

                        }else{
                            return  style1.saleQty - style2.saleQty;
                        }
                    }
                    return Double.compare(style2.newPrice, style1.newPrice);
                }
            });
        }else{
            Arrays.sort(array, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    Style style1 = (Style) lhs;
                    Style style2 = (Style) rhs;
                    if(style2.newPrice == style1.newPrice){
                        if(isQty){
                            return  style2.saleQty - style1.saleQty;

                        }else{
                            return  style1.saleQty - style2.saleQty;
                        }
                    }
                    return Double.compare(style1.newPrice, style2.newPrice);
                }
            });
        }

        for (Object object : array) {
            filtedStyle.add(((Style) object));
        }

        return  filtedStyle;
    }

    /**
     * Opens the filter page
     */
    private void FilterActivityAction(){
        // Opens FilterActivity with an empty bundle and request code 0; its answer comes back
        // through onActivityResult.
        Intent intent = new Intent(CatePageActivity.this,FilterActivity.class);
        intent.putExtras(new Bundle());
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    /**
     * Hides the loading view and then hands the styles to LoadCate, which handles null, empty and
     * full results.
     */
    public void RefreshFilterCallBack(VectorStyle styles) {
        ShowLoading(false);
        LoadCate(styles);
    }

    /**
     * Clears isDestory so LoadDomain can commit fragment transactions again, and reports this
     * screen's name under the TAG value.
     */
    @Override
    protected void onResume() {
        isDestory = false;
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * Both sort arrows are cleared whatever the result. Only when the result code is 0 and data is
     * present are brand, gender and category read, made into a filter string and loaded from page
     * 1 with no sort code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ivPriceStatus.setImageDrawable(null);
        ivSalesQtyStatus.setImageDrawable(null);
        if(resultCode == 0 && data != null){
            resultText.setVisibility(View.GONE);
            // From here on the screen is a filtered list, so the generic product-list title
            // replaces the category name.
            currentCateID = null;
            Bundle bundle = data.getExtras();
            String brand = bundle.getString("brand");
            String gender = bundle.getString("gender");
            String category = bundle.getString("category");
            setToolbarTitleText(R.string.productList);
            filter = getFilter(brand, gender, category);

            ShowLoading(true);

            pageID = 1;
            sortID = "";
            styleList.clear();
            currAdapter.notifyDataSetChanged();
            new GetStylesByFilterTask().execute(filter, pageID.toString(),sortID);
        }
    }

    /**
     * Builds the filter string that GetStylesByFilterTask parses. For example, brand B1, gender 2
     * and category C3 give Brand:B1;SysCate:C3;Gender:2;Size:;CustomCate:;Search:. A null argument
     * is concatenated as the text null.
     */
    String getFilter(String brand,String gender,String category){
        String filterString = "Brand:" + brand + ";SysCate:" + category + ";Gender:" + gender + ";Size:;CustomCate:;Search:";
        return filterString;
    }
    /**
     * Fetches all styles for one filter string through the AppsFunc client and shows them with
     * LoadCate. A null result, whether from no network or from the client, ends with the
     * network-error toast.
     */
    public class FilterTask  extends AsyncTask<String,Void,VectorStyle> {
        @Override
        protected VectorStyle doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }
            // Both paging buffers are cleared before the request, so slices from an earlier result
            // cannot mix with the new one.
            if(currStyles != null)
                currStyles.clear();
            if(allStyles != null)
                allStyles.clear();
            // Stores the activity's filter field in AppController, while the request itself uses
            // params[0].
            AppController.setFilterStr(filter);
            Log.i(TAG,"filter ==" + params[0]);
            return AppController.GetAppFuncClient()
                    .RetrieStyles(AppController.GetCurrentLangID(),
                                    "",
                                    "",
                                    params[0] ,
                                    "");
        }

        @Override
        protected void onPostExecute(VectorStyle vectorStyle) {
            if(vectorStyle == null){
                ShowLoading(false);
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }

            if(vectorStyle != null){
                finalAllStyles = vectorStyle;
            }else{
                finalAllStyles.clear();
            }
            LoadCate(vectorStyle);

        }
    }

    /**
     * Same request as FilterTask, but the network is checked only after the call returns, and the
     * result goes through RefreshFilterCallBack instead of straight to LoadCate.
     */
    public class RefreshFilterTask extends AsyncTask<String,Void,VectorStyle>{

        @Override
        protected VectorStyle doInBackground(String... params) {
            currStyles.clear();
            allStyles.clear();
            String filter = params[0];
            AppController.setFilterStr(filter);
            return AppController.GetAppFuncClient()
                    .RetrieStyles(AppController.GetCurrentLangID(),
                            "",
                            "",
                            filter ,
                            "");

        }

        /**
         * 如果执行任何有关UI的更新操作，会在这里进行
         */
        @Override
        protected void onPostExecute(VectorStyle vectorStyle) {
            // A lost network or a null result gives the same error toast and leaves the list as it
            // was.
            if ((!isNetAvailable()) || (null ==vectorStyle)){
                ShowLoading(false);
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }

            if(vectorStyle != null){
                finalAllStyles = vectorStyle;
            }else{
                finalAllStyles.clear();
            }
            RefreshFilterCallBack(vectorStyle);

        }
    }

    /**
     * Marks state as saved so LoadDomain skips commit from now until onResume.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        isDestory = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        isDestory = true;
        super.onDestroy();
    }

    /**
     * Shows the next slice of allStyles: "0" if nothing was waiting, otherwise the slice is added
     * to currAdapter and "1" is returned. onPostExecute turns the result into a toast and ends the
     * pull.
     */
    public class RefreshMoreTask extends AsyncTask<Void,Void,String> {
        @Override
        protected String doInBackground(Void... params) {
            if(allStyles.size() <= 0){
                return "0";
            }else{
                // GetAvangeStyles and AddData run here in doInBackground, off the main thread.
                VectorStyle currentVector = GetAvangeStyles();

                currAdapter.AddData(currentVector);
                return "1";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            RefreshMoreCallBack(result);
        }
    }

    /**
     * If the loading dialog is showing, a cancel listener is attached that cancels every live task
     * in taskList when the dialog is cancelled. The back press is then handled normally in either
     * case.
     */
    @Override
    public void onBackPressed() {
        ESProgressDialog esProgress=getLoadingProgressDialog();
        if(esProgress != null && esProgress.isShowing()){
            esProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    for(int i=0;i<taskList.size();i++){
                        AsyncTask task=taskList.get(i);
                        if(task == null || task.isCancelled()){
                            continue;
                        }
                        task.cancel(true);
                    }
                }
            });
        }

        super.onBackPressed();
    }

    public void FilterCallBack(VectorStyle styles) {

    }

    /**
     * Fetches one page of products for a filter string, page and sort code (params 0, 1 and 2) as
     * a JSON array, and appends the parsed styles to styleList. No network, or a failed fetch that
     * yields null, only hides loading and ends any pull.
     */
    public class GetStylesByFilterTask extends AsyncTask<String,Void,JSONArray>{

        @Override
        protected JSONArray doInBackground(String... params) {
            if(!isNetAvailable()){
                return null;
            }

            String filter = params[0];
            String pageID = params[1];
            String sortID = params[2];
            String SysCate = "";
            String Gender = "";
            String Brand = "";

            // Each ;-separated segment is checked for SysCate, then Gender, then Brand, and the
            // text after the first colon becomes that value. For example, Brand:B1 gives Brand =
            // B1, while Brand: splits to a single element, so Brand stays empty.
            if (filter != null){
                String[] allFilter = filter.split(";");
                if ((null !=allFilter) && (allFilter.length >0 )){
                    for( int loop=0; loop<allFilter.length;loop++){
                        if ((null !=allFilter[loop]) && (allFilter[loop].contains("SysCate"))){
                            String[] detailFilter = allFilter[loop].split(":");
                            if ((null !=detailFilter) && (detailFilter.length >1)){
                                SysCate = detailFilter[1];
                            }
                        }else if ((null !=allFilter[loop]) && (allFilter[loop].contains("Gender"))){
                            String[] detailFilter = allFilter[loop].split(":");
                            if ((null !=detailFilter) && (detailFilter.length >1)){
                                Gender = detailFilter[1];
                            }
                        } else if ((null !=allFilter[loop]) && (allFilter[loop].contains("Brand"))){
                            String[] detailFilter = allFilter[loop].split(":");
                            if ((null !=detailFilter) && (detailFilter.length >1)){
                                Brand = detailFilter[1];
                            }
                        }
                    }

                }
                Log.d(TAG, "brand=" + Brand + "   sysCate=" + SysCate + "     gender=" + Gender);
            }
            // Only brand, system category, gender, page and sort come from the filter; size,
            // search, CateID and level are sent empty, and market and language come from
            // AppController.
            String param = "SelectMarketID=" + AppController.GetMarketID() + "&BrandID="+Brand+"&SysCateID="+SysCate+"&GenderID="+Gender+"&SizeID=&PageID="+pageID+"&Search=&CateID=&Sort="+sortID+"&lang=" + AppController.GetCurrentLangID() + "&level=";

            String url = "";
            // A market ID equal to CN selects the first host, and any other market ID selects the
            // second; the query string is the same for both.
            if (TextUtils.equals(AppController.GetMarketID(), "CN")) {
                url = "https://m2.shop.example/productlist.ashx?"+param;
            }else{
                url = "https://m3.shop.example/productlist.ashx?"+param;
            }
            Log.d(TAG, url);
            JSONArray jsonArray = JsonUtil.GetJasonArray(url);
            return  jsonArray;
        }

        /**
         * Loading is hidden before the null check, so a failed fetch does not leave the spinner
         * up. Rows are appended rather than replaced, which lets pull-up pages grow the list; new
         * queries clear styleList before they start.
         */
        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            ShowLoading(false);
            if (jsonArray == null) {
                StopRefresh();
                return;
            }
            Log.d(TAG, "result==" + jsonArray.toString());
            List<Style> infos = getStyleList(jsonArray);
            if(infos!= null && infos.size()>0){
                styleList.addAll(infos);
            }
            if(isRefresh){
                currentListView.onRefreshComplete();
                isRefresh = false;
            }
            currAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 通过货品的JSONArray得到货品的List
     */
    public List<Style> getStyleList(JSONArray jsonArray) {
        // Builds a Style, with its Colors, from each JSON object. A null array gives an empty
        // list. Any missing or mistyped field, including a missing Colors array, throws
        // JSONException and drops just that element, while the loop goes on with the next one.
        List<Style> styleList = new ArrayList<Style>();
        if(jsonArray == null){
            return styleList;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject=null;
            try {
                jsonObject=jsonArray.getJSONObject(i);
                Style styleInfo = new Style();
                styleInfo.iD = jsonObject.getString("ID");
                styleInfo.alterImageUrl = jsonObject.getString("AlterImageUrl");
                styleInfo.defaultColor = jsonObject.getString("DefaultColor");
                styleInfo.description = jsonObject.getString("Description");
                styleInfo.discount = (float)jsonObject.getDouble("Discount");
                styleInfo.gender = jsonObject.getInt("Gender");
                styleInfo.grade= jsonObject.getInt("Grade");
                styleInfo.imageUrl= jsonObject.getString("ImageUrl");
                styleInfo.isNew= jsonObject.getBoolean("IsNew");
                styleInfo.name= jsonObject.getString("Name");
                styleInfo.newPrice= jsonObject.getDouble("NewPrice");
                styleInfo.originalPrice= jsonObject.getDouble("OriginalPrice");
                styleInfo.saleQty = jsonObject.getInt("SaleQty");
                styleInfo.showOPrice = jsonObject.getBoolean("ShowOPrice");
                styleInfo.thickness= jsonObject.getInt("Thickness");
                styleInfo.thicknessLevl= jsonObject.getInt("ThicknessLevl");

                VectorColor vectorColor = new VectorColor();
                JSONArray jsonColors = jsonObject.getJSONArray("Colors");
                if(jsonColors != null)
                    for (int j = 0;j<jsonColors.length();j++){
                        //解析每个Color
                        JSONObject jsonColor = jsonColors.getJSONObject(j);
                        Color dColor = new Color();
                        dColor.englishName=jsonColor.getString("EnglishName");
                        dColor.fullName=jsonColor.getString("FullName");
                        dColor.iD=jsonColor.getString("ID");
                        dColor.localName=jsonColor.getString("LocalName");
                        dColor.newPrice=jsonColor.getDouble("NewPrice");
                        dColor.mediumIcon=jsonColor.getString("MediumIcon");
                        dColor.thumbImageUrl=jsonColor.getString("ThumbImageUrl");
                        dColor.smallIcon=jsonColor.getString("SmallIcon");
                        dColor.styleID = jsonColor.getString("StyleID");
                        vectorColor.add(dColor);
                    }
                styleInfo.colors = vectorColor;
                styleList.add(styleInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return styleList;
    }


    /**
	 * Loads the domain groups of the category and shows the first group image
	 */
	private class GetStyleListTask extends
			AsyncTask<String, Void, VectorDomainGroup> {

		/**
		 * Runs the AppsFunc GetStyleByCate call for the category, then keeps the domain groups
		 * from AppController whose pageID equals app_ followed by the category ID. For example,
		 * category 12 keeps the groups with pageID app_12. It returns null only when there is no
		 * network.
		 */
		@Override
		protected VectorDomainGroup doInBackground(String... params) {
			if (!isNetAvailable()) {
				return null;
			}

            // Fresh vectors replace the paging buffers instead of clearing them in place.
            allStyles = new VectorStyle();
            currStyles = new VectorStyle();
			String cateId = params[0];
			AppsFunc appsFunc = new AppsFunc();
			appsFunc.GetStyleByCate(AppController.GetCurrentLangID(), AppController.GetToken(), cateId);

            // The shared _domainGroups vector is emptied and refilled here, so its contents change
            // while this task runs.
            _domainGroups.clear();
            String pageID = "app_" + cateId;

            VectorDomainGroup data = AppController.getDomainGroupsByCateID(pageID);
            if(null != data)
                for (int i =0; i<data.size();i++){
                if(TextUtils.equals(data.get(i).pageID, pageID))
                    _domainGroups.add(data.get(i));
                }

			return _domainGroups;
		}

		/**
		 * Hides loading, and if the adapter has no image yet, adds the image path of the first
		 * item of the first group to currAdapter.img. The size check means repeated runs add at
		 * most one image.
		 */
		@Override
		protected void onPostExecute(VectorDomainGroup domainGroups) {
			ShowLoading(false);
			if(domainGroups != null && currAdapter.img.size() == 0 && domainGroups.size()>0){
				DomainGroup domainGroup1 = domainGroups.get(0);
				if(domainGroup1.items.size() > 0){
                    String Url = ((DomainItemData) domainGroup1.items.get(0)).imagePath;
                    currAdapter.img.add(Url);
                    currAdapter.notifyDataSetChanged();
                }
			}
		}
	}
    /**
     * Fetches one page of products by category ID (params 0 and 1) with an empty sort, and appends
     * the parsed styles to styleList in the same way GetStylesByFilterTask does.
     */
    private class GetStyleListByCateIDTask extends
            AsyncTask<String, Void, JSONArray> {

        @Override
        protected JSONArray doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }

            String cateID_param = params[0];
            String pageId = params[1];
            String param = "SelectMarketID=" + AppController.GetMarketID() + "&BrandID=&SysCateID=&GenderID=&SizeID=&PageID="+pageId+"&Search=&CateID="+cateID_param+"&Sort=&lang=" + AppController.GetCurrentLangID() + "&level=";

            String url = "";
            if (TextUtils.equals(AppController.GetMarketID(), "CN")) {
                url = "https://m2.shop.example/productlist.ashx?"+param;
            }else{
                url = "https://m3.shop.example/productlist.ashx?"+param;
            }
            Log.d(TAG,url);

            JSONArray jsonArray = JsonUtil.GetJasonArray(url);
            return  jsonArray;
        }

        /**
         * After a page has been added successfully, GetStyleListTask is started for the same
         * category, so every loaded page, including pull-up pages, reloads the domain groups. A
         * null result returns early and skips that step.
         */
        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            super.onPostExecute(jsonArray);
            ShowLoading(false);
            if (jsonArray == null) {
                StopRefresh();
                return;
            }
            Log.d(TAG,"By cateid result==" +jsonArray.toString());
            List<Style> infos = getStyleList(jsonArray);

            if(infos != null && infos.size() > 0){
                styleList.addAll(infos);
            }

            if(isRefresh){
                currentListView.onRefreshComplete();
                isRefresh = false;
            }
            currAdapter.notifyDataSetChanged();

            new GetStyleListTask().execute(cateID);
        }

    }


}

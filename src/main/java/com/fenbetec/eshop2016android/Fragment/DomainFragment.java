/*
 * Shows a grid of promotional tiles built from a vector of domain groups, and sends each tap to a
 * category, product, web or app screen. The fragment gets its groups and an origin tag through
 * newInstance or Instance and saves both across recreation. onCreateView inflates the layout,
 * binds views through bindView and then builds the tile table in GenDomain. Each tile carries its
 * link type, parameter and title as view tags, which its click listener reads back to choose a
 * destination. With no groups a reload panel is shown instead; tapping it runs GetProfileTask,
 * whose result refills the groups and rebuilds the grid.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.DomainGroup;
import com.FensaLio.WebServices.AppsFunc.DomainItemData;
import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.FensaLio.WebServices.AppsFunc.VectorDomainItemData;
import com.FensaLio.WebServices.AppsFunc.WS_Enums;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.CatgPageDomainActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.ScannerBarcodeActivity;
import com.fenbetec.eshop2016android.Activity.SignInActivity;
import com.fenbetec.eshop2016android.Activity.StoreGoogleMapAddressActivity;
import com.fenbetec.eshop2016android.Activity.StoreListAddressActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Control.ObservableScrollView;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself listens only to the back-to-top button; the tiles, the shortcut entries and
 * the reload panel each get their own listeners.
 */
public class DomainFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "DomainFragment";
    private Button backTopBtn;
    private RelativeLayout rlmainpager;
    private RelativeLayout rlReLoad;
    /**
     * Groups that GenDomain draws. They are set by the factory methods, restored from state under
     * the key "Domain", and refilled in place by GetProfileTask.
     */
    public VectorDomainGroup DomainGroups = null;
    private ObservableScrollView scrollView;
    /**
     * getActivity() returns null while the fragment is being constructed, so this starts null; the
     * reload click assigns it before GetProfileTask reads it.
     */
    MainPage mainPage = (MainPage) getActivity();
    /**
     * Origin tag. Only the value "MainPage" adds the shortcut entry panel after the first group.
     */
    public String fromActivity;
    View rootFragment;

    public static DomainFragment newInstance(VectorDomainGroup DomainGroups,
                                             String fromActivity) {
        // Arguments are stored straight into fields rather than a Bundle, so they survive
        // recreation only through onSaveInstanceState.
        DomainFragment fragmentNext = new DomainFragment();
        fragmentNext.fromActivity = fromActivity;
        fragmentNext.DomainGroups = DomainGroups;
        return fragmentNext;
    }

    @Override
    public void onResume() {
        // Reports TAG as the screen name through the base class before the normal resume work.
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * Leaves fromActivity null, so grids built from this factory never get the shortcut entry
     * panel.
     */
    public static DomainFragment Instance(VectorDomainGroup DomainGroups) {
        DomainFragment fragmentNext = new DomainFragment();
        fragmentNext.DomainGroups = DomainGroups;
        return fragmentNext;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // After recreation the factory-set fields are empty, so the values saved by
        // onSaveInstanceState are read back; values already set are kept.
        if (savedInstanceState != null) {
            if (DomainGroups == null)
                DomainGroups = (VectorDomainGroup) savedInstanceState.getSerializable("Domain");
            if (fromActivity == null)
                fromActivity = savedInstanceState.getString("fromActivity");
        }
        // rootFragment must be assigned and bindView must run before GenDomain, which returns null
        // without a root view and toggles the panels that bindView looks up.
        rootFragment = inflater.inflate(R.layout.fragment_domain, container, false);
        this.bindView(rootFragment);

        return this.GenDomain(DomainGroups);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Looks up the back-to-top button, the scroll view and the two panels that GenDomain toggles,
     * and wires their listeners.
     */
    public void bindView(View v) {
        backTopBtn = (Button) v.findViewById(R.id.domain_backTopBtn);
        if (DomainGroups == null || DomainGroups.size() == 0) {
            backTopBtn.setVisibility(View.GONE);
        }
        // The button always starts hidden here; only the scroll listener below shows it.
        backTopBtn.setVisibility(View.GONE);
        backTopBtn.setOnClickListener(this);
        scrollView = (ObservableScrollView) v
                .findViewById(R.id.domain_scrollView);
        rlReLoad = (RelativeLayout) v.findViewById(R.id.rlReLoad);
        rlmainpager = (RelativeLayout) v.findViewById(R.id.rlmainpager);

        scrollView
                .setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView,
                                                int x, int y, int oldx, int oldy) {
                        // Any downward move shows the button, and it hides again only at the very
                        // top, so scrolling part way back up leaves it visible.
                        if (y - oldy > 0) {
                            backTopBtn.setVisibility(View.VISIBLE);
                        }
                        if (y == 0) {
                            backTopBtn.setVisibility(View.GONE);
                        }
                    }
                });
        rlReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resolved at tap time because the field initializer ran before the fragment had
                // an activity; on any other host activity no loading indicator is shown.
                mainPage = getActivity() instanceof MainPage ? (MainPage) getActivity() : null;
                if (mainPage != null)
                    mainPage.ShowLoading(true);
                // The task refills DomainGroups and redraws the grid when it finishes.
                new GetProfileTask().execute();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.domain_backTopBtn:
                scrollView.smoothScrollTo(0, 0);
                break;
        }
    }


    /**
     * Flattens the items of every group into one list, in group order and then item order; an
     * empty vector gives an empty list.
     */
    List<DomainItemData> getItems(VectorDomainGroup domainGroups) {
        List<DomainItemData> list = new ArrayList<>();
        for (int i = 0; i < domainGroups.size(); i++) {
            VectorDomainItemData items = domainGroups.get(i).items;
            for (int j = 0; j < items.size(); j++) {
                list.add(items.get(j));
            }
        }
        return list;
    }

    /**
     * Divides by the screen density and rounds half up, so 100 px at density 3.0 gives 33.33 + 0.5
     * = 33.83, truncated to 33.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Builds the tile table and toggles the grid and reload panels, returning rootFragment, or
     * null if onCreateView has not inflated it yet. Items are laid out group by group in a
     * two-column TableLayout.
     */
    private View GenDomain(final VectorDomainGroup domainGroups) {
        if (rootFragment == null) {
            return null;
        }

        // No groups means nothing to show, so the reload panel replaces the grid.
        if (domainGroups == null || domainGroups.size() == 0) {
            rlmainpager.setVisibility(View.GONE);
            rlReLoad.setVisibility(View.VISIBLE);
            return rootFragment;
        } else {
            rlmainpager.setVisibility(View.VISIBLE);
            rlReLoad.setVisibility(View.GONE);

            final int padding = 0;
            // width of a single column; the grid has two columns
            int  screenWidth =  (AppController.getScreenWidth() - padding)/2;

            int ColWidth2 = (AppController.getScreenWidth() - padding) / 2;
            TextView txtDomainPageName = (TextView) rootFragment
                    .findViewById(R.id.fragment_domain_txtDomainPageName);

            txtDomainPageName.setVisibility(View.GONE);

            TableLayout tblDomain = (TableLayout) rootFragment
                    .findViewById(R.id.fragment_domain_tblDomain);
            // Clearing the table first lets GetProfileTask call this again without duplicating
            // tiles.
            tblDomain.removeAllViews();

            if (domainGroups == null) {
                return rootFragment;
            }

            Log.i(TAG, "domainGroups.size()==" + domainGroups.size());

            // thisRow and currentCol carry a partly filled row from one item to the next;
            // currentCol counts the columns used, and each item takes up its col value.
            TableRow thisRow = null;
            int currentCol = 0;

            for (int i = 0; i < domainGroups.size(); i++) {
                DomainGroup domainGroup = domainGroups.get(i);

                for (int j = 0; j < domainGroup.items.size(); j++) {

                    // A new row starts only after the previous one was flushed.
                    if (currentCol == 0) {
                        thisRow = new TableRow(getActivity());
                    }

                    thisRow.setLayoutParams(new FrameLayout.LayoutParams(AppController.getScreenWidth(), FrameLayout.LayoutParams.WRAP_CONTENT));

                    View frag = View.inflate(getActivity(), R.layout.fragment_domainitem_1col, null);

                    final FrameLayout frameLayout = (FrameLayout) frag.findViewById(R.id.FrameLayout);
                    // Tile width is one column width times the item's col, and the row span
                    // matches, so a col of 2 fills the screen width.
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(screenWidth * domainGroup.items.get(j).col, FrameLayout.LayoutParams.WRAP_CONTENT);

                    frameLayoutParams.setMargins(0, 0, 0, 0);

                    TableRow.LayoutParams rowParams =  new TableRow.LayoutParams(frameLayoutParams);
                    rowParams.span = domainGroup.items.get(j).col;

                    // The link data rides on the view as tags, so the listener below reads it from
                    // whichever tile was tapped.
                    frag.setTag(R.id.tag_linkTo, domainGroup.items.get(j).linkTo.getCode());
                    frag.setTag(R.id.tag_linkParam, domainGroup.items.get(j).linkParam);
                    frag.setTag(R.id.tag_linkName, domainGroup.items.get(j).title);

                    frag.setLayoutParams(rowParams);
                    frag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag holds the code of the link type, which is compared later
                            // against the WS_Enums.LinktoType codes.
                            int linkTo = (int) v.getTag(R.id.tag_linkTo);
                            String linkParam = (String) v
                                    .getTag(R.id.tag_linkParam);

                            // An empty parameter means the tile has no destination, so the tap is
                            // dropped before any link type is checked.
                            if (linkParam.equals("")) {
                                return;
                            }

                            String linkName = (String) v.getTag(R.id.tag_linkName);

                            // Links containing "http" are first matched by URL pattern; shop links
                            // that match no pattern fall through to the link type checks below.
                            if (!TextUtils.isEmpty(linkParam) && linkParam.toLowerCase().contains("http")) {
                                if (linkParam.toLowerCase().contains("http://m.shop.example") || linkParam.toLowerCase().contains("http://mhk.shop.example")) {
                                    if (linkParam
                                            .toLowerCase()
                                            .contains(
                                                    "CatePage.aspx".toLowerCase())) {
                                        // The query after the last "?" is split on "&", and only
                                        // its first name=value pair picks the filter; with no "?"
                                        // the whole link is split. For example
                                        // "CatePage.aspx?Brand=B1&x=2" yields "Brand" and "B1", so
                                        // the filter becomes
                                        // "Brand:B1;SysCate:;Gender:;Size:;CustomCate:;Search:".
                                        String[] urls = linkParam.substring(linkParam.lastIndexOf("?") + 1).split("&");
                                        String filter = null;

                                        if (urls.length > 0) {
                                            String[] filterstr = urls[0].split("=");
                                            // A pair without a value skips the category page and
                                            // lets the tap fall through to the link type checks.
                                            if (filterstr.length > 1) {
                                                if (!TextUtils.isEmpty(filterstr[0])) {
                                                    // Keys are matched by substring in this order, so
                                                    // SysCate wins over the others; a key matching none
                                                    // leaves filter null, yet the category page still
                                                    // opens.
                                                    if (filterstr[0].contains("SysCate")) {
                                                        filter = getFilter("", "", filterstr[1]);
                                                        // The selections stored in AppController mirror the
                                                        // filter, and the other two are cleared.
                                                        SetSelectedID("", "", filterstr[1]);
                                                    } else if (filterstr[0].contains("Gender")) {
                                                        filter = getFilter("", filterstr[1], "");
                                                        SetSelectedID("", filterstr[1], "");
                                                    } else if (filterstr[0].contains("Brand")) {
                                                        filter = getFilter(filterstr[1], "", "");
                                                        SetSelectedID(filterstr[1], "", "");
                                                    } else if (filterstr[0].contains("Search")) {
                                                        // Search links set only the filter and leave the
                                                        // stored selections unchanged.
                                                        filter = getFilter(filterstr[1]);
                                                    }
                                                }

                                                Intent intent = new Intent(
                                                        getActivity(),
                                                        CatePageActivity.class);
                                                intent.putExtra("filter", filter);
                                                startActivity(intent);
                                                return;
                                            }
                                        }

                                    } else if (linkParam.toLowerCase().contains("Cate/".toLowerCase())) {
                                        // The path between the last "Cate/" and the last "?" is
                                        // split, and its second segment is the category id. For
                                        // example, ".../Cate/123?x" gives "Cate/123" and the id
                                        // "123". Without a "?" after its last "Cate/", the path
                                        // runs to the end of the link.
                                        int cateStart = linkParam.toLowerCase().lastIndexOf("cate/");
                                        int cateEnd = linkParam.lastIndexOf("?");
                                        if (cateEnd < cateStart) cateEnd = linkParam.length();
                                        String cate = linkParam.substring(cateStart, cateEnd);

                                        String[] strs = cate.split("/");
                                        if (strs != null && strs.length > 1) {
                                            Intent intent = new Intent(
                                                    getActivity(),
                                                    CatePageActivity.class);
                                            intent.putExtra("cateID", strs[1]);
                                            intent.putExtra("cateName", linkName);

                                            startActivity(intent);
                                            return;
                                        }
                                    } else if (linkParam.toLowerCase().contains("Product".toLowerCase())) {
                                        // Finds the last "product/" in any letter case and splits
                                        // the rest on "/". For example ".../Product/A100" gives
                                        // "Product/A100" and the id "A100". A link with "product"
                                        // but no "product/" gives an empty string, only one part,
                                        // and falls through.
                                        int productStart = linkParam.toLowerCase().lastIndexOf("product/");
                                        String product = productStart >= 0 ? linkParam.substring(productStart) : "";
                                        Log.i(TAG, "product cate==" + product);
                                        String[] strs = product.split("/");
                                        if (strs != null && strs.length > 1) {
                                            ProductPageActivity.startProductPageActivity(v.getContext(), strs[1], null);
                                            return;
                                        }
                                    }
                                } else if ("http://m3.shop.example/my".equalsIgnoreCase(linkParam)) {
                                    return;
                                } else {
                                    // Any other web link goes to whatever app handles ACTION_VIEW
                                    // for the URI.
                                    Uri uri = Uri.parse(linkParam);
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                    return;
                                }
                            }
                            if (linkTo == WS_Enums.LinktoType.CatePage.getCode()) {  // CATEGORYPAGE

                                Intent intent = new Intent(v.getContext(),
                                        CatePageActivity.class);
                                Log.i(TAG, "cateID==" + linkParam);
                                Log.i(TAG, "cateName==" + linkName);
                                intent.putExtra("cateID", linkParam);
                                intent.putExtra("cateName", linkName);

                                // Domain groups for the category are looked up under "app_" plus
                                // the parameter and kept only when their pageID matches exactly;
                                // null entries and blank pageIDs are skipped.
                                ArrayList<DomainGroup> domainGroups = new ArrayList<>();

                                String pageID = "app_" + linkParam;
                                VectorDomainGroup domainGroupAll = AppController.getDomainGroupsByCateID(pageID);
                                if (domainGroupAll != null) {
                                    for (int i = 0; i < domainGroupAll.size(); i++) {
                                        if (domainGroupAll.get(i) != null && !TextUtils.isEmpty(domainGroupAll.get(i).pageID)) {
                                            if (TextUtils.equals(domainGroupAll.get(i).pageID, pageID)) {
                                                domainGroups.add(domainGroupAll.get(i));
                                            }
                                        }
                                    }
                                }


                                if (domainGroups.size() > 0) {
                                    Log.i(TAG, pageID + "   domainGroups .size() ==" + domainGroups.size());
                                    // One group opens the plain category page with only the id,
                                    // and two or more open the domain-style category page with the
                                    // list. With no group, the intent built above, which also
                                    // carries the name, is used unless the parameter is "#".
                                    if (domainGroups.size() <= 1) {
                                        Intent intent2 = new Intent(
                                                v.getContext(),
                                                CatePageActivity.class);
                                        intent2.putExtra("cateID",
                                                linkParam);
                                        startActivity(intent2);
                                    } else {
                                        Intent intent2 = new Intent(
                                                v.getContext(),
                                                CatgPageDomainActivity.class
                                        );
                                        intent2.putExtra("DomainGroups", domainGroups);
                                        startActivity(intent2);
                                    }
                                } else if ("#".equals(linkParam) || TextUtils.isEmpty(linkParam)) {

                                } else {
                                    startActivity(intent);
                                }

                            } else if (linkTo == WS_Enums.LinktoType.ProductPage
                                    .getCode()) {  // PRODUCTPAGE

                                if (linkParam != null) {

                                    // The parameter is passed unchanged as the product id.
                                    ProductPageActivity.startProductPageActivity(v.getContext(), linkParam, null);

                                }

                            }
                        }
                    });
                    // AQuery loads the image into the tile with memory and file caching and drives
                    // the tile's progress bar while it loads. Groups whose pageID is "-9999" get
                    // no image request, and their progress bar is hidden.
                    AQuery aq = new AQuery(getActivity(), frag);

                    final String imagePath = domainGroup.items.get(j).imagePath;

                    if (!domainGroup.pageID.equals("-9999")) {
                        aq.id(R.id.imgDomainItem)
                                .progress(R.id.progressDomainImageItem)
                                .image(imagePath, true, true);
                    } else {
                        ProgressBar pro = (ProgressBar) frag.findViewById(R.id.progressDomainImageItem);
                        pro.setVisibility(View.GONE);
                    }


                    thisRow.addView(frag);
                    // Two col-1 items reach 2 and flush a two-tile row, and a col-2 item flushes
                    // alone; a col-1 item followed by a col-2 item reaches 3 and still flushes as
                    // one row.
                    currentCol = currentCol + domainGroup.items.get(j).col;
                    TextUtils
                            .equals("http://images.shop-cdn.example//productphoto/DmImagePrice/01076006001/09_2_1_3_0250_0250_636409513318464048@_@_250_310.jpg",
                                    imagePath);

                    if (currentCol >= 2) {
                        tblDomain.addView(thisRow);
                        thisRow = null;
                        currentCol = 0;

                    }
                }

                // The shortcut panel is added once, right after the first group's completed rows.
                // A half-filled last row of that group is flushed below, so it appears after the
                // panel.
                if (i == 0 && "MainPage".equals(fromActivity))

                {
                    View frag = View.inflate(getActivity(), R.layout.domain_entry, null);
                    final DomainEntryVH domainEntryVH = new DomainEntryVH(frag);
                    domainEntryVH.setOnClickListener(rbOnClickListener);
                    // The barcode scanner entry is shown only for the HK market.
                    if (TextUtils.equals(AppController.GetMarketID(), "HK")) {
                        domainEntryVH.rbSkuInventory.setVisibility(View.VISIBLE);
                    } else {
                        domainEntryVH.rbSkuInventory.setVisibility(View.GONE);
                    }
                    tblDomain.addView(frag);
                }


                // Flushing the partial row at the end of each group keeps groups from sharing a
                // row, so a group with an odd count of single-column tiles ends with a one-tile
                // row.
                if (currentCol != 0 && thisRow != null) {
                    tblDomain.addView(thisRow);
                    thisRow = null;
                    currentCol = 0;
                }
            }


            return rootFragment;
        }
    }

    /**
     * Builds the semicolon-separated filter with every known field, leaving empty arguments blank;
     * getFilter("", "1", "") gives "Brand:;SysCate:;Gender:1;Size:;CustomCate:;Search:".
     */
    String getFilter(String brand, String gender, String sysCate) {
        return "Brand:" + brand + ";SysCate:" + sysCate + ";Gender:" + gender
                + ";Size:;CustomCate:;Search:";
    }

    /**
     * Same layout with only the Search field filled.
     */
    String getFilter(String search) {
        return "Brand:;SysCate:;Gender:;Size:;CustomCate:;Search:" + search;
    }

    /**
     * Stores all three selections in AppController, writing "" for null or empty values so an
     * earlier selection does not carry into the next category page.
     */
    public void SetSelectedID(String brand, String gender, String sysCate) {
        if (!TextUtils.isEmpty(brand)) {
            AppController.setBrandSelectedID(brand);
        } else {
            AppController.setBrandSelectedID("");
        }

        if (!TextUtils.isEmpty(gender)) {
            AppController.setPeopleSelectedID(gender);
        } else {
            AppController.setPeopleSelectedID("");
        }

        if (!TextUtils.isEmpty(sysCate)) {
            AppController.setCategorySelectedID(sysCate);
        } else {
            AppController.setCategorySelectedID("");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // These keys must match the ones read in onCreateView.
        outstate.putSerializable("Domain", DomainGroups);
        outstate.putString("fromActivity", fromActivity);
    }

    /**
     * Same effect as SetSelectedID; the shortcut menu path calls this one.
     */
    public void SetAppControllerSelectedID(String brand, String gender,
                                           String sysCate) {
        if (!TextUtils.isEmpty(brand)) {
            AppController.setBrandSelectedID(brand);
        } else {
            AppController.setBrandSelectedID("");
        }

        if (!TextUtils.isEmpty(gender)) {
            AppController.setPeopleSelectedID(gender);
        } else {
            AppController.setPeopleSelectedID("");
        }

        if (!TextUtils.isEmpty(sysCate)) {
            AppController.setCategorySelectedID(sysCate);
        } else {
            AppController.setCategorySelectedID("");
        }
    }


    /**
     * Maps each of the six known tab ids to a brand and gender pair; any other id, null included,
     * gives a filter with every field empty.
     */
    String getFilterString(String tabID) {
        if ("000010".equals(tabID))
            return getFilter("GIO", "1", "");
        else if ("000020".equals(tabID))
            return getFilter("GIO", "0", "");
        else if ("000110".equals(tabID))
            return getFilter("BLS", "1", "");
        else if ("000120".equals(tabID))
            return getFilter("BLS", "0", "");
        else if ("000210".equals(tabID))
            return getFilter("KID", "1", "");
        else if ("000220".equals(tabID))
            return getFilter("KID", "0", "");
        return getFilter("", "", "");
    }

    /**
     * The filter always goes into the intent, but only the first two tab ids also update the
     * selections in AppController; other ids leave earlier selections in place.
     */
    public void menuToCategoryActivity(String cateName, String tabID) {
        Intent intentCate;
        intentCate = new Intent(getActivity(),
                CatePageActivity.class);
        intentCate.putExtra("cateName", cateName);
        intentCate.putExtra("filter", getFilterString(tabID));
        if ("000010".equals(tabID)) {
            SetAppControllerSelectedID("GIO", "1", "");
        } else if ("000020".equals(tabID)) {
            SetAppControllerSelectedID("GIO", "0", "");
        }
        startActivity(intentCate);
    }

    /**
     * Handles the shortcut panel entries by the tapped view's id; the panel is built only when
     * fromActivity is "MainPage".
     */
    public View.OnClickListener rbOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rbItem0:
                    // Casts the host to MainPage and opens the category only when its
                    // menuGroupFragment exists; otherwise the tap does nothing.
                    if (((MainPage) getActivity()).menuGroupFragment != null)
                        menuToCategoryActivity(AppController.GetTabDesc("100010"), "000010");
                    break;
                case R.id.rbItem1:
                    if (((MainPage) getActivity()).menuGroupFragment != null)
                        menuToCategoryActivity(AppController.GetTabDesc("100020"), "000020");
                    break;
                case R.id.rbItem2:
                    // Each market has its own category id; a market not listed leaves the id
                    // empty.
                    String cateID = "";
                    switch (AppController.getMarketID()) {
                        case "HK":
                            cateID = "Z04800";
                            break;
                        case "MY":
                            cateID = "100400";
                            break;
                        case "TH":
                            cateID = "100400";
                            break;
                        case "ME":
                            cateID = "100400";
                            break;
                        case "TW":
                            cateID = "7953";
                            break;
                        case "CN":
                            cateID = "926011";
                            break;
                        case "GB":
                            cateID = "Z00800";
                            break;
                        case "AU":
                            cateID = "Z00500";
                            break;
                    }

                    // A tab-style id opens the domain-style category page with the groups whose
                    // pageID matches exactly, or does nothing if none match; the id "000110" is
                    // looked up with the "app_TABMAIN_" prefix. Otherwise a category-style id
                    // opens the plain category page with its filter shown.
                    if (AppController.tabFilter(cateID)) {
                        String pageID = "app_" + cateID;
                        if(cateID.equals("000110")){
                            pageID= "app_TABMAIN_" + cateID;
                        }
                        ArrayList<DomainGroup> domainGroups = new ArrayList<>();
                        VectorDomainGroup domainGroupAll = AppController.getDomainGroupsByCateID(pageID);
                        if (domainGroupAll != null) {
                            for (int i = 0; i < domainGroupAll.size(); i++) {
                                if (!TextUtils.isEmpty(domainGroupAll.get(i).pageID)) {
                                    if (TextUtils.equals(domainGroupAll.get(i).pageID, pageID))
                                        domainGroups.add(domainGroupAll.get(i));
                                }
                            }
                        }

                        if (domainGroups.size() > 0) {
                            Log.i(TAG, pageID + "   domainGroups .size() ==" + domainGroups.size());
                            Intent intent2 = new Intent(
                                    getActivity(),
                                    CatgPageDomainActivity.class);
                            intent2.putExtra("DomainGroups", domainGroups);
                            startActivity(intent2);
                        }
                    } else if (AppController.cateFilter(cateID)) {
                        Intent intent = new Intent(getActivity(),
                                CatePageActivity.class);
                        intent.putExtra("cateID", cateID);
                        intent.putExtra("showFilter", true);
                        startActivity(intent);
                        return;
                    }

                    break;
                case R.id.rbItem3:
                    // The CN market opens the nearby store list; every other market opens the
                    // map-based store screen.
                    if (AppController.GetMarketID().equals("CN")) {
                        StoreListAddressActivity.startStoreListAddrActiByNearby(getActivity(),true);
                        return;
                    }
                    Intent intent = new Intent(getActivity(),
                            StoreGoogleMapAddressActivity.class);
                    startActivity(intent);
                    break;

                case R.id.rbItem4:
                    intent = new Intent(getActivity(),
                            SignInActivity.class);
                    getActivity().startActivity(intent);
                    break;

                case R.id.rbSkuInventory:
                    ScannerBarcodeActivity.startScannerBarcodeActivity(getActivity(), true);
                    break;
            }
        }
    };

    /**
     * Holds the six tappable entries of the shortcut panel so they can share one listener and the
     * scanner entry can be shown or hidden.
     */
    public class DomainEntryVH {
        public View itemView;
        public LinearLayout rbItem0;
        public LinearLayout rbItem1;
        public LinearLayout rbItem2;
        public LinearLayout rbItem3;
        public LinearLayout rbItem4;
        public LinearLayout rbSkuInventory;

        public DomainEntryVH(View itemView) {
            this.itemView = itemView;

            rbItem0 = (LinearLayout) itemView.findViewById(R.id.rbItem0);
            rbItem1 = (LinearLayout) itemView.findViewById(R.id.rbItem1);
            rbItem2 = (LinearLayout) itemView.findViewById(R.id.rbItem2);
            rbItem3 = (LinearLayout) itemView.findViewById(R.id.rbItem3);
            rbItem4 = (LinearLayout) itemView.findViewById(R.id.rbItem4);
            rbSkuInventory = (LinearLayout) itemView.findViewById(R.id.rbSkuInventory);
        }

        /**
         * All six entries get the same listener, which tells them apart by view id.
         */
        public void setOnClickListener(View.OnClickListener listener) {
            rbItem0.setOnClickListener(listener);
            rbItem1.setOnClickListener(listener);
            rbItem2.setOnClickListener(listener);
            rbItem3.setOnClickListener(listener);
            rbItem4.setOnClickListener(listener);
            rbSkuInventory.setOnClickListener(listener);

        }
    }


    /**
     * Fetches all domain groups off the main thread and then refreshes the grid on it; the execute
     * arguments are unused.
     */
    private class GetProfileTask extends AsyncTask<String, Void, VectorDomainGroup> {

        @Override
        protected VectorDomainGroup doInBackground(final String... params) {
            VectorDomainGroup domainGroups = AppController.getAllDomainByChannelID(getActivity());
            return domainGroups;
        }

        @Override
        protected void onPostExecute(VectorDomainGroup DomainGroups) {
            if (mainPage != null)
                mainPage.ShowLoading(false);
            // The network warning does not depend on the result, so a failed load can show both
            // toasts.
            if (!isNetAvailable()) {
                Log.i(TAG, "showToast 网络连接出错");
                showToast(getActivity(), R.string.error_network_disconnect);
            }

            if (DomainGroups == null || DomainGroups.size() == 0) {
                rlmainpager.setVisibility(View.GONE);
                rlReLoad.setVisibility(View.VISIBLE);
                Log.i(TAG, "showToast 加載失敗");
                showToast(getActivity(), R.string.reloadFail);
            } else {
                rlReLoad.setVisibility(View.GONE);
                rlmainpager.setVisibility(View.VISIBLE);

                if (DomainFragment.this.DomainGroups == null) {
                    DomainFragment.this.DomainGroups = DomainGroups;
                } else {
                    // The existing vector is refilled in place rather than replaced, so any other
                    // holder of the same object sees the new groups.
                    DomainFragment.this.DomainGroups.clear();
                    DomainFragment.this.DomainGroups.addAll(DomainGroups);
                }

                // Rebuilds the table; GenDomain removes the old tiles first.
                GenDomain(DomainFragment.this.DomainGroups);
            }

        }
    }
}

/*
 * Shows a two-level shop menu: a list of tabs taken from AppController, and a second list with the
 * categories of one tab fetched from a REST service. initView fills the tab list and starts a
 * GetMenuCategories task for the first tab. Tapping a tab either opens another activity straight
 * away or restarts that task for the tapped tab. The task downloads JSON on a background thread,
 * turns it into Category entries plus a trailing catch-all entry, stores them on the chosen
 * TabItem and binds them through TabDateAdapter. Tapping a category opens a domain-group page, a
 * category page, or a filtered page for the whole tab.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Category;
import com.FensaLio.WebServices.AppsFunc.DomainGroup;
import com.FensaLio.WebServices.AppsFunc.MenuGroup;
import com.FensaLio.WebServices.AppsFunc.VectorCategory;
import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.CatgPageDomainActivity;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.TabItem;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tab list, the task and the category list share state through menuData, choosePosition and
 * clickposition; doInBackground reads none of them and touches only its parameter and
 * AppController.
 */
public class MenuGroupFragment extends BaseFragment {

    /**
     * Used both as the log tag and as the screen name reported in onResume.
     */
    public static final String TAG = "MenuGroupFragment";
    private ListView listview, listviewTabMenu;
    /**
     * Read once when the fragment is created; if AppController has no menu yet it is null, and
     * initView sets no adapters. The task later fills AllCateList on these same TabItem objects.
     */
    List<TabItem> menuData = AppController.GetMenuData();
    /**
     * Holds one category-loading task at a time; it is replaced rather than reused, because an
     * AsyncTask can be executed only once.
     */
    GetMenuCategories getMenuCategories;
    private TextView lblListHeader;
    private ImageView imgGIOMEN;
    private int lastClick = -1;
    /**
     * The tab whose categories are loaded and shown: the first tab, then the last one tapped.
     */
    private int choosePosition = 0;
    /**
     * Stays -1 until a tab other than the last is tapped; once set, onPostExecute also updates the
     * header text and image to the tab at choosePosition.
     */
    private int clickposition = -1;
    /**
     * brand, category and gender are written by getFilter(String) and then read by the category
     * click handler, so that call must come first.
     */
    String brand;
    String category;
    String gender;

    @Override
    public void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        // cancel(true) interrupts the request thread, and a cancelled AsyncTask does not run
        // onPostExecute, so no result reaches views that are being destroyed.
        if (getMenuCategories != null)
            getMenuCategories.cancel(true);
        super.onDestroyView();
    }

    public static MenuGroupFragment newInstance() {
        MenuGroupFragment fragment = new MenuGroupFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu_group, container, false);
        initView(rootView);
        return rootView;
    }

    public boolean domainExpandGroup = false;
    public int domainExpandGroupPosition = -1;

    /**
     * Binds the views and, only when menu data exists, fills the tab list, shows the first tab's
     * name and image and wires the click handling; it relies on menuData having at least one
     * entry.
     */
    private void initView(View rootView) {
        listview = (ListView) rootView.findViewById(R.id.listview);
        listviewTabMenu = (ListView) rootView.findViewById(R.id.listviewTabMenu);
        lblListHeader = (TextView) rootView.findViewById(R.id.lblListHeader);
        imgGIOMEN = (ImageView) rootView.findViewById(R.id.imgGIOMEN);
        lblListHeader = (TextView) rootView.findViewById(R.id.lblListHeader);

        if(AppController.GetMenuData() != null){
            listview.setAdapter(new MenuDateAdapter(menuData));
            lblListHeader.setText(menuData.get(0).get_tabName());
            // AQuery loads the tab image into imgGIOMEN while progressGIOMEN is shown; the two
            // true flags turn on its memory and file caches.
            new AQuery(rootView).id(R.id.imgGIOMEN).progress(R.id.progressGIOMEN).image(menuData.get(0).get_tabImage(), true, true);
            // Whatever state the previous task is in, a fresh task is started for the first tab; a
            // task still running is cancelled first, so its late result cannot overwrite the new
            // one.
            if (getMenuCategories == null) {
                getMenuCategories = new GetMenuCategories();
                getMenuCategories.execute(menuData.get(0).get_tabID());
            } else {
                if (getMenuCategories.isCancelled()) {
                    getMenuCategories = new GetMenuCategories();
                    getMenuCategories.execute(menuData.get(0).get_tabID());
                } else {
                    if (!getMenuCategories.isCancelled()) {
                        getMenuCategories.cancel(true);
                        getMenuCategories = new GetMenuCategories();
                        getMenuCategories.execute(menuData.get(0).get_tabID());
                    }
                }
            }

            listview.setOnItemClickListener(new ListView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    // The last row never loads categories: it opens the product page with an
                    // all-empty filter, Brand:;SysCate:;Gender:;Size:;CustomCate:;Search:, and
                    // clears the brand, people and category selections.
                    if (position == parent.getCount() - 1) {
                        Intent it = new Intent(getActivity(), CatePageActivity.class);
                        String filter = getFilter("", "", "");
                        SetSelectedID("", "", "");
                        it.putExtra("filter", filter);
                        startActivity(it);
                    } else {
                        // Recorded for onPostExecute even when this tap ends in one of the two
                        // direct-navigation branches below.
                        clickposition = position;
                        ShowLoading(true);

                        String tabID = menuData.get(position).get_tabID();
                        // There are three outcomes: tabs accepted by tabFilter go to their domain
                        // groups, tabs accepted by cateFilter open their category page, and every
                        // other tab reloads the category list.
                        if (AppController.tabFilter(tabID)) {
                            // For example, tabID 000120 gives app_000120, while 000110 gives
                            // app_TABMAIN_000110.
                            String pageID = "app_" + tabID;
                            if (tabID.equals("000110"))
                                pageID = "app_TABMAIN_" + tabID;
                            ArrayList<DomainGroup> domainGroups = new ArrayList<DomainGroup>();
                            VectorDomainGroup tmpDomainGroups = AppController.getDomainGroupsByCateID(pageID);
                            // Only groups whose pageID matches exactly are kept. If the lookup
                            // returns null or nothing matches, no page opens and only the loading
                            // indicator is cleared.
                            if (tmpDomainGroups != null)
                                for (int i = 0; i < tmpDomainGroups.size(); i++) {
                                    if (!TextUtils.isEmpty(tmpDomainGroups.get(i).pageID) &&
                                            TextUtils.equals(tmpDomainGroups.get(i).pageID, pageID))
                                        domainGroups.add(tmpDomainGroups.get(i));
                                }
                            if (domainGroups.size() > 0) {
                                Log.i(TAG, pageID + "   domainGroups .size() ==" + domainGroups.size());
                                Intent it = new Intent(getActivity(), CatgPageDomainActivity.class);
                                it.putExtra("DomainGroups", domainGroups);
                                startActivity(it);
                            }

                            ShowLoading(false);
                        } else if (AppController.cateFilter(tabID)) {
                            Intent it = new Intent(getActivity(), CatePageActivity.class);
                            it.putExtra("cateID", tabID);
                            it.putExtra("showFilter", true);
                            startActivity(it);
                            ShowLoading(false);
                        } else {
                            // Set before the task starts, so that onPostExecute stores and shows
                            // the result under this tab.
                            choosePosition = position;
                            if (getMenuCategories == null) {
                                getMenuCategories = new GetMenuCategories();
                                getMenuCategories.execute(menuData.get(position).get_tabID());
                            } else {
                                if (getMenuCategories.isCancelled()) {
                                    getMenuCategories = new GetMenuCategories();
                                    getMenuCategories.execute(menuData.get(position).get_tabID());
                                } else {
                                    if (!getMenuCategories.isCancelled()) {
                                        getMenuCategories.cancel(true);
                                        getMenuCategories = new GetMenuCategories();
                                        getMenuCategories.execute(menuData.get(position).get_tabID());
                                    }
                                }
                            }
                        }
                    }
                }
            });
            //Default get menu list
            if (getMenuCategories == null) {
                getMenuCategories = new GetMenuCategories();
                getMenuCategories.execute(menuData.get(0).get_tabID());
            } else {
                if (getMenuCategories.isCancelled()) {
                    getMenuCategories = new GetMenuCategories();
                    getMenuCategories.execute(menuData.get(0).get_tabID());
                } else {
                    if (!getMenuCategories.isCancelled()) {
                        getMenuCategories.cancel(true);
                        getMenuCategories = new GetMenuCategories();
                        getMenuCategories.execute(menuData.get(0).get_tabID());
                    }
                }
            }
        }
    }

    /**
     * Stores the three IDs in AppController, passing an empty string in place of any null or empty
     * value.
     */
    public void SetSelectedID(String brandID, String peopleID, String categoryID) {
        if (!TextUtils.isEmpty(brandID))
            AppController.setBrandSelectedID(brandID);
        else
            AppController.setBrandSelectedID("");
        if (!TextUtils.isEmpty(peopleID))
            AppController.setPeopleSelectedID(peopleID);
        else
            AppController.setPeopleSelectedID("");
        if (!TextUtils.isEmpty(categoryID))
            AppController.setCategorySelectedID(categoryID);
        else
            AppController.setCategorySelectedID("");
    }

    /**
     * Called with the fields set by getFilter(String); the peopleID slot receives the gender
     * value.
     */
    public void SetAppControllerSelectedID(String brandID, String peopleID, String categoryID) {
        if (!TextUtils.isEmpty(brandID))
            AppController.setBrandSelectedID(brandID);
        else
            AppController.setBrandSelectedID("");
        if (!TextUtils.isEmpty(peopleID))
            AppController.setPeopleSelectedID(peopleID);
        else
            AppController.setPeopleSelectedID("");
        if (!TextUtils.isEmpty(categoryID))
            AppController.setCategorySelectedID(categoryID);
        else
            AppController.setCategorySelectedID("");
    }

    /**
     * Maps a tab ID to a brand and gender pair, stores them in the brand, gender and category
     * fields as a side effect, and returns the matching filter. For example, 000020 yields brand
     * GIO and gender 0, which gives Brand:GIO;SysCate:;Gender:0;Size:;CustomCate:;Search:. Any
     * unlisted ID, null included, leaves all three fields empty.
     */
    String getFilter(String tabID) {
        String filter = "";

        if ("000010".equals(tabID)) {
            brand = "GIO";
            gender = "1";
            category = "";
            filter = getFilter("GIO", "1", "");
        } else if ("000020".equals(tabID)) {
            brand = "GIO";
            gender = "0";
            category = "";
            filter = getFilter("GIO", "0", "");
        } else if ("000110".equals(tabID)) {
            brand = "BLS";
            gender = "1";
            category = "";
            filter = getFilter("BLS", "1", "");
        } else if ("000120".equals(tabID)) {
            brand = "BLS";
            gender = "0";
            category = "";
            filter = getFilter("BLS", "0", "");
        } else if ("000210".equals(tabID)) {
            brand = "KID";
            gender = "1";
            category = "";
            filter = getFilter("KID", "1", "");
        } else if ("000220".equals(tabID)) {
            brand = "KID";
            gender = "0";
            category = "";
            filter = getFilter("KID", "0", "");
        } else {
            brand = "";
            gender = "";
            category = "";
            filter = getFilter("", "", "");
        }
        return filter;
    }

    /**
     * Always emits the six keys in this fixed order, with Size, CustomCate and Search left empty.
     * The argument order is brand, gender, category, while the key order is Brand, SysCate,
     * Gender.
     */
    String getFilter(String brandID, String gender, String categoryID) {
        return "Brand:" + brandID +
                ";SysCate:" + categoryID +
                ";Gender:" + gender +
                ";Size:" +
                ";CustomCate:" +
                ";Search:";
    }

    /**
     * Fetches one tab's menu as JSON off the main thread and turns it into the category list; it
     * takes exactly one parameter, the tab ID.
     */
    public class GetMenuCategories extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... params) {
            String tabID = params[0];
            String LangID = AppController.GetCurrentLangID();

            if (AppController.GetDomainChannelID() == 52) {
                //Channel 52 always requests the TH language id
                LangID = "TH";
            }

            // Example: with service URL S, language EN, tab 000010 and market TH, the request is
            // S/rest/GetEshopMenu?langID=EN&tabID=000010&market=TH.
            String strUrl = AppController.GetSvcUrl()+ "/rest/GetEshopMenu?langID=" + LangID + "&tabID=" + tabID+"&market="+AppController.getMarketID();
            // Uses the client held by the application object rather than building a new one per
            // request.
            OkHttpClient okHttpClient = FenbetecApp.getFenbetecApp().getOkHttpClient();

            Request.Builder builder = new Request.Builder();
            builder.url(strUrl);

            Request request = builder.build();

            Call call = okHttpClient.newCall(request);
            try {
                // execute() blocks this background thread until the response arrives.
                Response response = call.execute();
                // Any status other than 200 is treated as no data, and the response is closed here
                // because its body is not read. A 200 body that is not valid JSON falls into the
                // JSONException handler and also yields null.
                if (response.code() == 200) {
                    String reslutStr = response.body().string();
                    return new JSONObject(reslutStr);
                }else{
                    response.close();
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread, and only if the task was not cancelled.
         */
        protected void onPostExecute(JSONObject result) {
            ShowLoading(false);

            if (clickposition != -1) {
                lblListHeader.setTypeface(null, Typeface.BOLD);
                lblListHeader.setText(menuData.get(choosePosition).get_tabName());
                new AQuery(getActivity()).id(R.id.imgGIOMEN).progress(R.id.progressGIOMEN).image(menuData.get(choosePosition).get_tabImage(), true, true);
            }
            // A null result means a failed request, a non-200 status or unparsable JSON. The
            // category list is cleared, and the toast tells network loss apart from an empty
            // answer.
            if (result == null) {
                listviewTabMenu.setAdapter(null);
                if (!isNetAvailable())
                    showToast(R.string.error_network_disconnect);
                else showToast(R.string.noData);
            } else {
                List<Category> allCate = new ArrayList<Category>();
                try {
                    // getJSONArray throws when GetEshopMenuResult is missing or is not an array;
                    // that lands in the outer catch, which clears the list.
                    JSONArray resultArray = result.getJSONArray("GetEshopMenuResult");
                    if (resultArray != null) {
                        for (int i = 0; i < resultArray.length(); i++) {
                            MenuGroup menuGroup = new MenuGroup();

                            JSONObject item = resultArray.getJSONObject(i);
                            menuGroup.iD = item.getString("KeyValue");
                            menuGroup.name = item.getString("Name");
                            menuGroup.sortID = item.getString("Indx");
                            VectorCategory cates = new VectorCategory();
                            // A group with no usable EshopMenuChild array, or with a child missing
                            // one of the four fields, loses all its children, because addAll runs
                            // only after the loop finishes. The other groups still load.
                            try {
                                JSONArray menuChildren = item.getJSONArray("EshopMenuChild");

                                for (int j = 0; j < menuChildren.length(); ++j) {
                                    JSONObject mItem = menuChildren.getJSONObject(j);
                                    Category cate = new Category();
                                    cate.iD = mItem.getString("KeyValue");
                                    cate.name = mItem.getString("Name");
                                    cate.smallIcon = mItem.getString("SmallIcon");
                                    cate.sortID = mItem.getString("Indx");
                                    if (!TextUtils.equals("CATEGORY_NAME_797001", cate.name) &&
                                            !TextUtils.equals("CATEGORY_NAME_797002", cate.name))
                                        cates.add(cate);
                                }
                                menuGroup.categories = cates;
                                allCate.addAll(cates);
                            } catch (Exception ex) {

                            }
                        }
                        //AllItems
                        Category category = new Category();

                        // The catch-all label is picked first by market, then by language. The
                        // entry is appended last, so it is always the final row; no iD or
                        // smallIcon is assigned to it here.
                        if (AppController.getMarketID().equals("TH"))
                            category.name = "รายการทั้งหมด";
                        else if (AppController.GetCurrentLangID().equals("SC"))
                            category.name = "全部款式";
                        else if (AppController.GetCurrentLangID().equals("TC"))
                            category.name = "全部款式";
                        else if (AppController.GetCurrentLangID().equals("EN"))
                            category.name = "All items";
                        else
                            category.name = "All items";
                        allCate.add(category);

                        // The list is stored on the TabItem itself, so TabDateAdapter reads it
                        // from there, and a later load for the same tab replaces it.
                        menuData.get(choosePosition).AllCateList = allCate;
                        listviewTabMenu.setAdapter(new TabDateAdapter(menuData.get(choosePosition)));
                        listviewTabMenu.setOnItemClickListener(new ListView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                                // getItemAtPosition returns the adapter's getItem, which is a
                                // Category from AllCateList.
                                Category category_item = (Category) parent.getItemAtPosition(position);
                                TabItem tabItem = menuData.get(choosePosition);
                                Intent it = new Intent(getActivity(), CatePageActivity.class);
                                // An entry with an iD opens its category page unless a domain
                                // group matches. An entry without one opens a page for the whole
                                // tab through a filter.
                                if (category_item.iD != null) {

                                    it.putExtra("cateID", category_item.iD);
                                    it.putExtra("cateName", category_item.name);

                                    String tabID = category_item.iD;

                                    // Same pageID rule as for tabs, applied to the category ID.
                                    String pageID = "app_" + tabID;
                                    if (tabID.equals("000110"))
                                        pageID = "app_TABMAIN_" + tabID;
                                    ArrayList<DomainGroup> domainGroups = new ArrayList<DomainGroup>();
                                    VectorDomainGroup tmpDomainGroups = AppController.getDomainGroupsByCateID(pageID);
                                    if (tmpDomainGroups != null)
                                        for (int i = 0; i < tmpDomainGroups.size(); i++) {
                                            if (!TextUtils.isEmpty(tmpDomainGroups.get(i).pageID) &&
                                                    TextUtils.equals(tmpDomainGroups.get(i).pageID, pageID))
                                                domainGroups.add(tmpDomainGroups.get(i));
                                        }
                                    if (domainGroups.size() > 0) {
                                        Log.i(TAG, pageID + "   domainGroups .size() ==" + domainGroups.size());
                                        Intent itDomain = new Intent(getActivity(), CatgPageDomainActivity.class);
                                        itDomain.putExtra("DomainGroups", domainGroups);
                                        startActivity(itDomain);
                                        // Returning skips the CatePageActivity intent prepared
                                        // above.
                                        return;
                                    }

                                } else {
                                    it.putExtra("cateName", tabItem.get_tabName());
                                    Log.i(TAG, "TabID==" + tabItem.get_tabName() + "--" + tabItem.get_tabID());
                                    // getFilter must run before the next line, because it sets the
                                    // fields passed there. MenuGroupFragment.this.category is
                                    // needed because the local Category named category shadows the
                                    // field.
                                    String filter = getFilter(AppController.getOriTabID(tabItem.get_tabID()));
                                    SetAppControllerSelectedID(brand, gender, MenuGroupFragment.this.category);
                                    Log.i(TAG, filter);
                                    it.putExtra("filter", filter);
                                }
                                startActivity(it);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listviewTabMenu.setAdapter(null);
                }
            }
        }
    }

    /**
     * Lists the tab names in bold, one row per TabItem, in list order.
     */
    public class MenuDateAdapter extends BaseAdapter {
        public List<TabItem> _menuData;
        boolean first = true;

        public MenuDateAdapter(List<TabItem> _menuData) {
            this._menuData = _menuData;
        }

        @Override
        public int getCount() {
            return _menuData.size();
        }

        @Override
        public TabItem getItem(int position) {
            return _menuData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = View.inflate(getActivity(), R.layout.menu_group_item, null);
            TextView textView = (TextView) convertView.findViewById(R.id.textView);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setText(_menuData.get(position).get_tabName());
            return convertView;
        }
    }

    /**
     * Shows the AllCateList of one TabItem, which must be filled before the adapter is set, as
     * onPostExecute does.
     */
    public class TabDateAdapter extends BaseAdapter {
        TabItem tabItem;

        public TabDateAdapter(TabItem tabItem) {
            super();
            this.tabItem = tabItem;
        }

        @Override
        public int getCount() {
            return tabItem.AllCateList.size();
        }

        @Override
        public Category getItem(int position) {
            return tabItem.AllCateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses getActivity() for resources and inflation, so the fragment must be attached
            // while rows are drawn.
            Context mContext = getActivity();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            Category category = tabItem.AllCateList.get(position);
            ImageView image = (ImageView) convertView.findViewById(R.id.imgGIOMEN);
            // Sizes are raw pixels set on the layout params: 60 by 60 with the all_style
            // background for an entry whose name equals the allCategory string resource, and 100
            // by 100 for every other entry.
            if (mContext.getResources().getString(R.string.allCategory).equals(category.name)) {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.height = 60;
                params.width = 60;
                image.setLayoutParams(params);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.all_style));
            } else {
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.height = 100;
                params.width = 100;
                image.setLayoutParams(params);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.lblListHeader);
            textView.setText(category.name);
            String imgUrl = category.smallIcon;
            // Loads the small icon with memory and file caching into the row's own imgGIOMEN view.
            new AQuery(convertView).id(R.id.imgGIOMEN).image(imgUrl, true, true);
            return convertView;
        }
    }
}

/*
 * Search screen that keeps a set of past queries in storage through AppController and runs product
 * searches against the market's product-list endpoint. Queries come from the launching intent,
 * from the text field through the search icon or Enter key, or from a tapped history row, and each
 * path ends in SearchAction. SearchAction starts GetSearchProductList and records a non-empty
 * query in the history. When the reply parses, the results are converted into a VectorStyle and
 * stored in AppController, CatePageActivity opens and this screen finishes. Deleting one history
 * entry or clearing all of them rewrites the stored set and rebuilds the list adapter.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.fenbetec.eshop2016android.Adapter.SearchAdapter;
import com.fenbetec.eshop2016android.Bean.SearchProductListItem;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchAdapter.SearchItemListenter, AdapterView.OnItemClickListener {
    private SearchAdapter searchAdapter;

    private ListView historyList;
    private EditText queryText;
    private ImageView searchBtn;
    private Button clearHistoryBtn;

    private static final String TAG = "SearchActivity";
    /**
     * Intent extra key read in onCreate; a non-empty value fills the query field and starts a
     * search at once.
     */
    public static final String SEARCH_STRING = "SEARCH_String";
    String strSearch;
    public static final String SEARCH_ACTION = "SearchAction";

    /**
     * Opens the search screen with an initial query and finishes the calling activity, so the
     * caller does not stay on the back stack.
     */
    public static void startSearchActivity(Activity mActivity, String searchText) {
        Intent intent = new Intent(mActivity, SearchActivity.class);
        intent.putExtra(SEARCH_STRING, searchText);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strSearch = getIntent().getStringExtra(SEARCH_STRING);
        setContentView(R.layout.activity_search);
        BindView();
        LoadHistory();


        // Both checks test the same extra; the text must be set first because SearchAction reads
        // the query from queryText, not from strSearch.
        if (!TextUtils.isEmpty(strSearch)) {
            queryText.setText(strSearch);
        }
        if(!TextUtils.isEmpty(strSearch)){
            SearchAction();
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * 转换listByset
     *
     * @param infoSet 需要转换的数据
     * @return 转换后的列表数据
     */
    public List<String> GetListBySet(Set<String> infoSet) {
        // Copies the set into a new list, so the list order is whatever order the set iterates in.
        List<String> list = new ArrayList<String>();
        list.addAll(infoSet);
        return list;
    }

    /**
     * 删除搜索历史的响应
     *
     * @param view 点击的itemview
     */
    @Override
    public void DelBtnAction(View view) {
        // The row's tag holds the query text to remove; the stored set is read again, changed and
        // saved before the list is rebuilt from it, and the clear button is hidden once nothing
        // remains.
        String data = view.getTag().toString();
        Set<String> infoSet = AppController.GetSearchInfo(SearchActivity.this);
        infoSet.remove(data);
        AppController.SaveSearchInfo(SearchActivity.this, infoSet);
        List<String> list = GetListBySet(infoSet);
        searchAdapter = new SearchAdapter(list, this, this);
        historyList.setAdapter(searchAdapter);
        if (list.size() == 0) {
            clearHistoryBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 加载历史记录
     */
    public void LoadHistory() {
        Set<String> infoSet = AppController.GetSearchInfo(SearchActivity.this);
        List<String> list = GetListBySet(infoSet);
        // With no stored history the clear button is hidden and an empty adapter is set, so the
        // list shows no rows.
        if (infoSet.size() == 0) {
            clearHistoryBtn.setVisibility(View.GONE);
            list.clear();
        }
        searchAdapter = new SearchAdapter(list, this, this);
        searchAdapter.SetDelBtnListener(this);
        historyList.setAdapter(searchAdapter);
    }

    /**
     * 绑定控件
     */
    public void BindView() {
        historyList = (ListView) findViewById(R.id.Search_HistoryList);
        queryText = (EditText) findViewById(R.id.Search_editText);
        searchBtn = (ImageView) findViewById(R.id.Search_Btn);
        clearHistoryBtn = (Button) findViewById(R.id.Search_ClearBtn);
        // Only the search icon and the clear button use this activity as click listener, which
        // onClick relies on to tell them apart.
        searchBtn.setOnClickListener(this);
        clearHistoryBtn.setOnClickListener(this);
        historyList.setOnItemClickListener(this);
        queryText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search and is consumed; every other key
                // event, the Enter release included, returns false and goes to the field's normal
                // handling.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    SearchAction();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The history set is read again and converted the same way the list was built, the chosen
        // query is put in the field, and clicking the search icon runs SearchAction through
        // onClick.
        Set<String> infoSet = AppController.GetSearchInfo(SearchActivity.this);
        List<String> list = GetListBySet(infoSet);
        queryText.setText(list.get(i).toString());
        searchBtn.performClick();
    }

    @Override
    public void onClick(View v) {
        // Any view other than the search icon is taken to be the clear button.
        if (v.getId() == R.id.Search_Btn) {
            SearchAction();
        } else {
            ClearHistoryAction();
        }
    }

    /**
     * 搜索功能
     */
    private void SearchAction() {
        // The loading indicator shown here is hidden in GetSearchProductList.onPostExecute.
        ShowLoading(true);
        String filter = "";
        // The filter is the trimmed text; an empty field leaves it empty and still runs a search,
        // but the early return below keeps empty queries out of the history.
        if(queryText.getText().toString().length()>0) {
            filter = queryText.getText().toString().trim();
        }
        GetSearchProductList task = new GetSearchProductList();
        task.execute(new String[]{AppController.GetMarketID(), AppController.GetCurrentLangID(), filter});
        Set<String> infoSet = AppController.GetSearchInfo(SearchActivity.this);
        if (queryText.getText().toString().length() == 0) {
            return;
        }
        // An empty stored set is replaced by a fresh HashSet holding the query; otherwise the
        // query is added only if absent, so each query is kept once. Example: with history
        // {"shoes"}, typing " shoes " trims to "shoes" and nothing is added.
        if (infoSet.size() == 0) {
            infoSet = new HashSet<String>();
            infoSet.add(queryText.getText().toString().trim());
        } else {
            if (!infoSet.contains(queryText.getText().toString().trim())) {
                infoSet.add(queryText.getText().toString().trim());
            }
        }
        AppController.SaveSearchInfo(SearchActivity.this, infoSet);
    }

    /**
     * 清除搜索历史
     */
    private void ClearHistoryAction() {
        // The stored history is emptied first, then an empty adapter replaces the list contents.
        AppController.SaveSearchInfo(SearchActivity.this, new HashSet<String>());
        SearchAdapter searchAdapter = new SearchAdapter(new ArrayList<String>(), this, this);
        historyList.setAdapter(searchAdapter);
    }

    /**
     * Builds a filter with empty Brand, SysCate, Gender, Size and CustomCate fields and the query
     * after "Search:", stores it in AppController and fetches styles through the app-function
     * client; it returns null without network. Example: query "bag" gives
     * "...CustomCate:;Search:bag".
     */
    private class GetStyleTask extends AsyncTask<String, Void, VectorStyle> {


        @Override
        protected VectorStyle doInBackground(String... params) {
            if (isNetAvailable() == false)
                return null;
            GioUrl.getGetProductlist(AppController.GetMarketID());
            String filterStr = "Brand:;SysCate:;Gender:;Size:;CustomCate:;Search:";
            filterStr = filterStr + params[2];
            AppController.setFilterStr(filterStr);
                VectorStyle styles =
                        AppController.GetAppFuncClient().RetrieStyles(AppController.GetCurrentLangID(), "", "", filterStr, "");
            return styles;

        }


        @Override
        protected void onPostExecute(VectorStyle result) {
            // Null means no network or no reply and shows the disconnect message; a result opens
            // the category page through LoadData.
            if (result != null)
                LoadData(result);
            else
                ShowToastMsgByID(R.string.error_network_disconnect);
        }
    }

    private void LoadData(VectorStyle data) {
        Intent intent = new Intent(SearchActivity.this, CatePageActivity.class);
        startActivity(intent);
        AppController.SetVectorStyle(data);
        this.finish();
    }



    /**
     * Fetches search results as a JSON array string; params are market ID, language ID and the raw
     * query, which is URI-encoded before it goes into the URL.
     */
    public class GetSearchProductList extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String marketId = params[0];
            String currentLangID = params[1];
            String filterStr = Uri.encode(params[2]);

            String productlistUrl = GioUrl.getGetProductlist(AppController.GetMarketID());
            Log.d(TAG, "productlistUrl==" + productlistUrl);
            // The template from GioUrl is filled by position with 11 values: market ID first, the
            // encoded query seventh, language ID tenth and empty strings in the other slots. Any
            // change to the template's placeholder order must be matched here.
            String finalUlr = String.format(productlistUrl,
                    marketId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    filterStr,
                    "",
                    "",
                    currentLangID,
                    "");
            Log.d(TAG, "finalUlr==" + finalUlr);
            String result = JsonUtil.getString(finalUlr);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            ShowLoading(false);
            VectorStyle styles = new VectorStyle();

            // A null reply shows the disconnect message; a reply that is not a JSON array, or any
            // element that fails to convert, drops the whole result and shows the same message,
            // and nothing is stored.
            if (result != null) {
                try {
                    JSONArray array = new JSONArray(result);
                    // Each array element is parsed into a SearchProductListItem and copied field
                    // by field into a Style; an empty array still opens the category page with no
                    // styles.
                    for (int i = 0; i < array.length(); i++) {
                        SearchProductListItem item = JSONParserUtils.GetSearchProductListObj(array.getString(i));
                        Style style = new Style();
                        style.name = item.getName();
                        style.alterImageUrl = item.getAlterImageUrl();
                        style.iD = item.getID();
                        style.discount = item.getDiscount();
                        style.gender = item.getGender();
                        style.imageUrl = item.getImageUrl();
                        style.isNew = item.isIsNew();
                        style.memberPrice = item.getMemberPrice();
                        style.newPrice = item.getNewPrice();
                        style.originalPrice = item.getOriginalPrice();
                        style.packageIDField = item.getPackageID();
                        style.packagePriceField = item.getPackagePrice();
                        style.saleQty = item.getSaleQty();
                        styles.add(style);
                    }
                    // Results are stored before CatePageActivity starts, and this screen finishes
                    // so back navigation does not return to it.
                    AppController.SetVectorStyle(styles);
                    Intent intent = new Intent(SearchActivity.this, CatePageActivity.class);
                    startActivity(intent);
                    SearchActivity.this.finish();
                } catch (Exception e) {
                    Log.i(TAG, "Failed to parse search result", e);
                    ShowToastMsg(R.string.error_network_disconnect);
                }

            } else {
                ShowToastMsg(R.string.error_network_disconnect);
            }
        }
    }
}

/*
 * Shows provinces as expandable groups, each with one child row that holds a grid of the
 * province's cities. The list is loaded on a background task from the app function client for the
 * current market and language. Choosing a city opens the store list for that city and closes this
 * screen, while the nearby label opens the store list in nearby mode instead. The task stores the
 * loaded provinces in a field that the grid click handler reads back by group and grid position.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.City;
import com.FensaLio.WebServices.AppsFunc.Province;
import com.FensaLio.WebServices.AppsFunc.VectorCity;
import com.FensaLio.WebServices.AppsFunc.VectorProvince;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.List;

public class GetShopsSelectCity extends BaseActivity {

    private static final String TAG = GetShopsSelectCity.class.getSimpleName();

    ExpandableListView expanded_city;
    TextView tvStoreNearby;
    /**
     * Written by the background task in doInBackground and read by the city grid's click handler.
     */
    VectorProvince vectorProvince;
    VectorCity vectorCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_shops_in_the_city);
        initView();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    private void initView () {
        initToolbar();
        setToolbarTitleText("选择所在城市");

        expanded_city = (ExpandableListView) findViewById(R.id.expanded_city);
        tvStoreNearby = (TextView) findViewById(R.id.tvStoreNearby);
        String market_id = AppController.GetMarketID();
        String lanID = AppController.GetCurrentLangID();

        tvStoreNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreListAddressActivity.startStoreListAddrActiByNearby(GetShopsSelectCity.this, true);
            }
        });

        GetSellingShopsProvinceAndCityAsync async = new GetSellingShopsProvinceAndCityAsync();
        // Argument order must match doInBackground: index 0 market, index 1 language.
        async.execute(market_id,lanID);
    }

    /**
     * Each group is one Province. Every group has exactly one child whose view is a GridView of
     * all that province's cities, rather than one child per city.
     */
    public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
        Context context;
        List<Province> menuData;
        AdapterView.OnItemClickListener gridViewOnItemClickListener;

        public ExpandableListViewAdapter(Context c, List<Province> menuData) {
            context = c;
            this.menuData = menuData;
        }

        @Override
        public int getGroupCount() {
            return menuData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // One child regardless of city count, because the grid holds the whole city list; a
            // province with no cities expands to an empty grid.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return menuData.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Returns the city at childPosition; since each group reports one child, the list only
            // asks for position 0.
            return menuData.get(groupPosition).cities.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }


        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.item_select_province, null);
            TextView tvProvinceName = (TextView) view.findViewById(R.id.tvProvinceName);
            tvProvinceName.setText(menuData.get(groupPosition).name);
            return view;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        public void setGridViewOnItemClickListener(AdapterView.OnItemClickListener gridViewOnItemClickListener) {
            this.gridViewOnItemClickListener = gridViewOnItemClickListener;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.item_select_cities_gridview, null);
            GridView gvCities = (GridView) view.findViewById(R.id.gvCities);
            // The grid gets this group's own city list, so grid position i is cities.get(i) of
            // that province.
            gvCities.setAdapter(new CitiesGVAdapter(context, menuData.get(groupPosition).cities));
            gvCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads from the vectorProvince field, which is the same object the adapter
                    // was built from, so group and grid positions line up. For example, the third
                    // cell of group 0 gives vectorProvince.get(0).cities.get(2).
                    City city = vectorProvince.get(groupPosition).cities.get(position);
                    StoreListAddressActivity.startStoreListAddressActivity(GetShopsSelectCity.this, city);
                    // Finishing here means Back from the store list skips this picker.
                    GetShopsSelectCity.this.finish();
                }
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Grid adapter for one province's cities: each cell is a fresh text view showing City.name.
     */
    class CitiesGVAdapter extends BaseAdapter {
        Context context;
        List<City> listData;

        public CitiesGVAdapter(Context c, List<City> menuData) {
            context = c;
            this.listData = menuData;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int i) {
            return listData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater mInflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = mInflater.inflate(R.layout.item_select_cities, null);
            TextView tvCityName = (TextView) v.findViewById(R.id.tvCityName);
            tvCityName.setText(listData.get(i).name);
            return v;
        }
    }


    class GetSellingShopsProvinceAndCityAsync extends AsyncTask<String, Void, VectorProvince> {
        @Override
        protected VectorProvince doInBackground(String... args) {
            String marketId = args[0];
            String langId = args[1];
            // Stored in the field as well as returned, because the grid click handler later looks
            // cities up through the field.
            vectorProvince = AppController.GetAppFuncClient().GetSellingShopsProvinceAndCity(marketId, langId);
            return vectorProvince;
        }

        @Override
        protected void onPostExecute(VectorProvince province) {
            // need to check network here, when no network
            // app doesn't show any dislog box
            expanded_city.setGroupIndicator(null); // don't delete!
            // An offline device and a null result give the same toast and leave the list without
            // an adapter, so nothing is shown.
            if(!isNetAvailable() || province ==null){
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            if(province != null) {
                // VectorProvince is passed where a List<Province> is expected, so group positions
                // index straight into it.
                ExpandableListViewAdapter adapter = new ExpandableListViewAdapter(GetShopsSelectCity.this, province);
                expanded_city.setAdapter(adapter);
            }

        }
    }

}

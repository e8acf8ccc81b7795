package com.fenbetec.eshop2016android.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.FensaLio.WebServices.AppsFunc.KeyValuePairOfstringstring;
import com.FensaLio.WebServices.AppsFunc.VectorArrayOfKeyValue;
import com.FensaLio.WebServices.AppsFunc.VectorKeyValuePairOfstringstring;
import com.fenbetec.eshop2016android.Adapter.FilterAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picks of FilterActivity: one button grid each for brand, gender and category. A tap selects
 * that value in AppController (brand, people or category selected ID), a second tap on the same
 * button clears it; FilterActivity reads the three back with AppController.GetFilterParams.
 * The brand and category lists come from AppController, loaded for the market when the fragment
 * opens; a list that is not there is not shown.
 */
public class FilterFragment extends Fragment {

    private static final int COLUMNS = 3;

    private FilterAdapter brandAdapter;
    private FilterAdapter peopleAdapter;
    private FilterAdapter categoryAdapter;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);

        peopleAdapter = bindList(view, R.id.tvFilterPeople, R.id.rvFilterPeople,
                AppController.GetPeopleList(getActivity()),
                new FilterAdapter.OnRecyclerViewItemListener() {
                    @Override
                    public void onItemClick(Button button, String contect, String value) {
                        AppController.setPeopleSelectedID(toggle(peopleAdapter, button,
                                AppController.getPeopleSelectedID(), value));
                    }
                });
        bindBrandsAndCategories(view);
        new LoadListsTask().execute(AppController.GetMarketID(), AppController.GetCurrentLangID());
        return view;
    }

    /**
     * Shows the brand and category lists that AppController holds.
     */
    private void bindBrandsAndCategories(View view) {
        List<KeyValuePairOfstringstring> categories = new ArrayList<KeyValuePairOfstringstring>();
        if (AppController.getCateList() != null) {
            for (List<KeyValuePairOfstringstring> cateGroup : AppController.getCateList()) {
                if (cateGroup != null) {
                    categories.addAll(cateGroup);
                }
            }
        }

        brandAdapter = bindList(view, R.id.tvFilterBrand, R.id.rvFilterBrand, AppController.getBrandList(),
                new FilterAdapter.OnRecyclerViewItemListener() {
                    @Override
                    public void onItemClick(Button button, String contect, String value) {
                        AppController.setBrandSelectedID(toggle(brandAdapter, button,
                                AppController.getBrandSelectedID(), value));
                    }
                });
        categoryAdapter = bindList(view, R.id.tvFilterCategory, R.id.rvFilterCategory, categories,
                new FilterAdapter.OnRecyclerViewItemListener() {
                    @Override
                    public void onItemClick(Button button, String contect, String value) {
                        AppController.setCategorySelectedID(toggle(categoryAdapter, button,
                                AppController.getCategorySelectedID(), value));
                    }
                });
    }

    /**
     * Loads the market's brands (GetProductBrands) and system categories (GetProductSysCates),
     * hands them to AppController and shows them.
     */
    private class LoadListsTask extends AsyncTask<String, Void, Void> {
        private VectorKeyValuePairOfstringstring brands;
        private VectorArrayOfKeyValue cateGroups;

        @Override
        protected Void doInBackground(String... params) {
            brands = AppController.GetAppFuncClient().GetProductBrands(params[0]);
            cateGroups = AppController.GetAppFuncClient().GetProductSysCates(params[0], params[1]);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            AppController.setBrandList(brands);
            AppController.setCateList(cateGroups == null ? null : new ArrayList<List<KeyValuePairOfstringstring>>(cateGroups));
            if (getView() != null) {
                bindBrandsAndCategories(getView());
            }
        }
    }

    /**
     * Shows the list as a button grid, or hides its title and grid when it is null or empty.
     */
    private FilterAdapter bindList(View view, int titleId, int listId, List<KeyValuePairOfstringstring> data,
                                   FilterAdapter.OnRecyclerViewItemListener listener) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(listId);
        boolean empty = data == null || data.isEmpty();
        view.findViewById(titleId).setVisibility(empty ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return null;
        }
        FilterAdapter adapter = new FilterAdapter(data);
        adapter.setmOnItemClickListener(listener);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Only one button per list is highlighted. Returns the new selected ID: the tapped value, or ""
     * when it was already selected.
     */
    private String toggle(FilterAdapter adapter, Button button, String selectedID, String value) {
        adapter.ClearBtnBackground();
        if (value == null || value.equals(selectedID)) {
            return "";
        }
        button.setBackgroundResource(R.color.Btn_Selected);
        return value;
    }

    /**
     * Clears the three picks and their highlights.
     */
    public void ResetSelected() {
        AppController.ClearFilterParams();
        for (FilterAdapter adapter : new FilterAdapter[]{brandAdapter, peopleAdapter, categoryAdapter}) {
            if (adapter != null) {
                adapter.ClearBtnBackground();
            }
        }
    }
}

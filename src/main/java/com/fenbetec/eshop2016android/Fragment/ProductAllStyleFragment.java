/*
 * Shows a product style's size chart as a table, with a vertical list of size names on the left
 * and a horizontal grid of measurements beside it. The style comes from newInstance and is kept
 * only in a field, so a fragment rebuilt through the no-argument constructor has no style and
 * shows the no-data toast. The list has one blank header row plus one row per size. The grid has
 * one span per list row, so each grid column is one measurement: its name sits on top and each
 * size's value lies below, level with that size's name.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.SizeSpecific;
import com.FensaLio.WebServices.AppsFunc.SizeSpecificValue;
import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorSizeSpecificValue;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;

public class ProductAllStyleFragment extends BaseFragment {


    private static final String TAG = "ProductAllStyleFragment";

    /**
     * Set only by newInstance and read in onActivityCreated.
     */
    public Style style = null;
    private TextView tvMeasurement;
    private RecyclerView rvAllStyle;
    private RecyclerView rvAllStyleData;


    public ProductAllStyleFragment() {
        super();
    }

    public static ProductAllStyleFragment newInstance(Style style) {
        ProductAllStyleFragment fragment = new ProductAllStyleFragment();
        fragment.style = style;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.productallstyle, container, false);
        tvMeasurement = (TextView) view.findViewById(R.id.tvMeasurement);
        rvAllStyle = (RecyclerView) view.findViewById(R.id.rvAllStyle);
        rvAllStyleData = (RecyclerView) view.findViewById(R.id.rvAllStyleData);

        return view;

    }

    @Override
    public void onResume() {
        // Reports the screen name through the base class before the normal resume.
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs at least one size entry, because both adapters read sizeChart.get(0) for the
        // measurement names.
        if (style != null && style.sizeChart.size() > 0) {

            // Market CN or TW labels measurements in centimetres and every other market in inches;
            // only the label changes, and values are shown as delivered.
            if (TextUtils.equals(AppController.GetMarketID(), "CN") || TextUtils.equals(AppController.GetMarketID(), "TW")) {
                tvMeasurement.setText(getActivity().getString(R.string.Measurement) + "(CM)");
            } else {
                tvMeasurement.setText(getActivity().getString(R.string.Measurement) + "(Inch)");
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            AllStyleRvAdapter allStyleRvAdapter = new AllStyleRvAdapter(getActivity(), style);
            rvAllStyle.setLayoutManager(linearLayoutManager);
            rvAllStyle.setAdapter(allStyleRvAdapter);

            // Spans equal the list's row count (sizes plus the header row). In a horizontal grid
            // spans are rows, so positions fill a column top to bottom before moving right.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), (style.sizeChart.size() + 1));
            gridLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            ArrayList<String> specificeNames = new ArrayList<>();
            for (SizeSpecificValue sizeSpecificValue : style.sizeChart.get(0).specifics) {
                specificeNames.add(sizeSpecificValue.name);
            }
            AllStyleDataAdapter allStyleDataAdapter = new AllStyleDataAdapter(getActivity(), gridLayoutManager, style);
            rvAllStyleData.setLayoutManager(gridLayoutManager);
            rvAllStyleData.setAdapter(allStyleDataAdapter);

        } else {
            Toast.makeText(getActivity(), R.string.noData, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by both adapters; the constructor leaves tvAllStyle null and each onCreateViewHolder
     * assigns it.
     */
    public class AllStyleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAllStyle;

        public AllStyleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AllStyleRvAdapter extends RecyclerView.Adapter {
        Context context;
        Style style;

        public AllStyleRvAdapter(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.productallstyleitem, parent, false);
            AllStyleViewHolder allStyleViewHolder = new AllStyleViewHolder(view);
            allStyleViewHolder.tvAllStyle = (TextView) view.findViewById(R.id.tvAllStyle);
            return allStyleViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VectorSizeSpecificValue sizeSpecificValues = style.sizeChart.get(0).specifics;

            AllStyleViewHolder allStyleViewHolder = (AllStyleViewHolder) holder;
            // Position 0 is the blank cell above the size names, level with the grid's row of
            // measurement names; every other position shows size position - 1.
            if (position == 0) {
            } else {
                SizeSpecific specific = style.sizeChart.get(position - 1);
                allStyleViewHolder.tvAllStyle.setText(specific.sizeName);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public int getItemCount() {
            // One header row plus one per size; for example, 3 sizes give 4 rows.
            return style.sizeChart.size() + 1;
        }
    }

    public class AllStyleDataAdapter extends RecyclerView.Adapter {
        Context context;
        GridLayoutManager layoutManager;
        ArrayList<String> specificeNames;
        Style style;
        LayoutInflater inflater;

        public AllStyleDataAdapter(Context context, GridLayoutManager layoutManager, Style style) {
            this.context = context;
            this.layoutManager = layoutManager;
            this.style = style;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.productallstyledataitem, parent, false);
            AllStyleViewHolder holder = new AllStyleViewHolder(view);
            holder.tvAllStyle = (TextView) view.findViewById(R.id.tvAllStyle);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AllStyleViewHolder allStyleViewHolder = (AllStyleViewHolder) holder;
            VectorSizeSpecificValue sizeSpecificValues = style.sizeChart.get(0).specifics;
            // The row is position % spanCount and the column is position / spanCount; row 0 holds
            // the measurement name taken from the first size's specifics.
            if (position % layoutManager.getSpanCount() == 0) {
                SizeSpecificValue sizeSpecificValue = sizeSpecificValues.get(position / layoutManager.getSpanCount());
                allStyleViewHolder.tvAllStyle.setText(sizeSpecificValue.name);
            } else {
                // Rows 1 onward show measurement (position - i) / spanCount of size i - 1. Example
                // with 3 sizes (span 4): position 9 gives row 1 and column 2, the third
                // measurement of the first size.
                for (int i = 1; i < layoutManager.getSpanCount(); i++) {

                    if (position % layoutManager.getSpanCount() == i) {
                        SizeSpecific specific = style.sizeChart.get(i - 1);
                        SizeSpecificValue sizeSpecificValue = specific.specifics.get((position - i) / layoutManager.getSpanCount());
                        allStyleViewHolder.tvAllStyle.setText(sizeSpecificValue.value + " ");
                    }
                }

            }
        }


        @Override
        public int getItemCount() {
            // Returns 0 when the grid has no layout manager or the chart has no specifics list.
            if (layoutManager == null || style.sizeChart == null || style.sizeChart.get(0).specifics == null) {
                return 0;
            } else {
                // One column per measurement of the first size, each spanCount cells tall; span 4
                // and 5 measurements give 20 cells. Every size is read by the same index, so each
                // must list its measurements in the same order and number.
                return layoutManager.getSpanCount() * style.sizeChart.get(0).specifics.size();
            }
        }
    }
}

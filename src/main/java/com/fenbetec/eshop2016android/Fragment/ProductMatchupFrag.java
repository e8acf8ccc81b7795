/*
 * Shows, in a two-column grid, the styles that the web service returns as matches for one style
 * ID. newInstance stores the ID, and onActivityCreated restores it from the arguments if needed,
 * then starts GetMatchStyleTask with that ID, the current language ID and an empty third value.
 * The task fetches on a background thread and returns null when offline. onPostExecute then gives
 * rvMatchup a grid layout and a MatchupAdapter. The adapter calls the click callback on every
 * bind, and the callback opens the product page for that row.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.MatchupData;
import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

/**
 * 某款衣服搭配 fragment
 *
 */
public class ProductMatchupFrag extends BaseFragment {
    /**
     * Used both as the log tag and as the screen name reported on every resume.
     */
    public static final String TAG = "MatchupFrag";
    private RecyclerView rvMatchup;

    /**
     * Can be null after the framework recreates the fragment until onActivityCreated reads it back
     * from the arguments.
     */
    public String curStyleID;

    public static ProductMatchupFrag newInstance(String styleID) {
        ProductMatchupFrag frag = new ProductMatchupFrag();
        // The ID is kept in this field and in the arguments Bundle, so a fragment that the
        // framework rebuilds through the empty constructor can read it back.
        frag.curStyleID = styleID;
        Bundle args = new Bundle();
        args.putString("styleID", styleID);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.productmatchupfragment, container, false);
        // onPostExecute uses this field, so the task must only start after the view is inflated;
        // onActivityCreated runs after onCreateView, which keeps that order.
        rvMatchup = (RecyclerView) view.findViewById(R.id.rvMatchup);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The field is kept when set by newInstance and only falls back to the "styleID" argument
        // when it is null.
        if (curStyleID == null && getArguments() != null) {
            curStyleID = getArguments().getString("styleID");
        }
        // With a null or empty ID no request is made, and the grid keeps no adapter and stays
        // empty.
        if (TextUtils.isEmpty(curStyleID)) {
            return;
        }
        new GetMatchStyleTask().execute(curStyleID, AppController.GetCurrentLangID(), "");

    }

    private class GetMatchStyleTask extends AsyncTask<String, Void, MatchupData> {

        @Override
        protected MatchupData doInBackground(String... params) {
            // A null result sends onPostExecute into its empty-data branch, where the repeated
            // network check stops the error toast while offline.
            if (!isNetAvailable())
                return null;

            // params: styleID, langID, matchLevel
            return AppController.GetAppFuncClient().GetMatchupByStyleByLevel(params[0], params[1], params[2]);
        }

        @Override
        protected void onPostExecute(final MatchupData matchupData) {
            // Null data, a null list and an empty list are all treated alike: log, maybe toast,
            // and show nothing.
            if (matchupData == null || matchupData.matchStyles == null || matchupData.matchStyles.size() == 0) {
                Log.d(TAG, "GetMatchStyleTask MatchupData || matchStyles==null");
                if (isNetAvailable())
                    showToast(R.string.error_get_data);
                return;
            }
            Log.d(TAG, " matchStyles.size=" + matchupData.matchStyles.size());

            // Fill Data
            rvMatchup.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            MatchupAdapter matchupAdapter = new MatchupAdapter(getActivity(), matchupData.matchStyles);
            // The callback type comes from ProductSuggestStyleFrag, not the OnItemClickListener
            // declared at the bottom of this class.
            matchupAdapter.setOnItemClickListener(new ProductSuggestStyleFrag.OnItemClickListener() {
                @Override
                public void onClick(final RecyclerView.ViewHolder holder, final int position) {
                    // Runs on every bind, so a recycled row view gets a new click listener holding
                    // its current position.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the same list the adapter binds from, so position points to
                            // the item the row shows.
                            Style style = matchupData.matchStyles.get(position);
                            ProductPageActivity.startProductPageActivity(getActivity(), style.iD, style.name);
                        }
                    });
                }
            });

            rvMatchup.setAdapter(matchupAdapter);

        }

    }

    public class MatchupAdapter extends RecyclerView.Adapter {
        Context context;
        VectorStyle vectorStyle;
        ProductSuggestStyleFrag.OnItemClickListener onItemClickListener;
        public MatchupAdapter(Context context, VectorStyle vectorStyle) {
            this.context = context;
            this.vectorStyle = vectorStyle;
        }

        public void setOnItemClickListener(ProductSuggestStyleFrag.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.productmatchupitem, parent, false);
            MatchupViewViewHolder matchupViewViewHolder = new MatchupViewViewHolder(view);
            matchupViewViewHolder.ivMatchup = (ImageView) view.findViewById(R.id.ivMatchup);
            matchupViewViewHolder.tvProductName = (TextView) view.findViewById(R.id.tvProductName);
            matchupViewViewHolder.tvOriginalPrice = (TextView) view.findViewById(R.id.tvOriginalPrice);
            matchupViewViewHolder.tvNewPrice = (TextView) view.findViewById(R.id.tvNewPrice);

            return matchupViewViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Position comes from RecyclerView and is kept within 0..getItemCount()-1, so it
            // indexes vectorStyle directly.
            Style curStyle = vectorStyle.get(position);
            MatchupViewViewHolder itemHolder = (MatchupViewViewHolder) holder;

            if(onItemClickListener != null)
                onItemClickListener.onClick(holder, position);

            // Concatenating with an empty string turns each price into text before it is shown.
            itemHolder.tvNewPrice.setText(curStyle.newPrice + "");
            itemHolder.tvOriginalPrice.setText(curStyle.originalPrice + "");
            itemHolder.tvProductName.setText(curStyle.name);

            //Adjust the size of image view dynamically
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;

            ViewGroup.LayoutParams layoutParams = itemHolder.ivMatchup.getLayoutParams();
            // A square of half the screen width; on a 1080-pixel-wide screen each image becomes
            // 540 by 540 pixels, with padding and spacing ignored.
            layoutParams.height = layoutParams.width = width / 2;
            itemHolder.ivMatchup.setLayoutParams(layoutParams);

            AQuery aq = new AQuery(itemHolder.itemView);
            // AQuery shows the R.id.progress view while it loads the style's imageUrl into
            // ivMatchup.
            aq.id(R.id.ivMatchup).progress(R.id.progress).image(curStyle.imageUrl, true, true, 0, -2, null, -2, 1.0f);
        }

        @Override
        public int getItemCount() {
            return vectorStyle.size();
        }
    }

    /**
     * Holds the four child views looked up once in onCreateViewHolder, so binding does no
     * findViewById calls.
     */
    public class MatchupViewViewHolder extends RecyclerView.ViewHolder {

        public TextView tvProductName;
        public ImageView ivMatchup;
        public TextView tvOriginalPrice;
        public TextView tvNewPrice;

        public MatchupViewViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The callback gets the bound holder and its adapter position each time a row is bound.
     */
    public interface OnItemClickListener {
        void onClick(RecyclerView.ViewHolder holder, final int position);
    }

}

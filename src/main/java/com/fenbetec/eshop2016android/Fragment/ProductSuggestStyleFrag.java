/*
 * Shows a two-column grid of styles suggested for one style ID and opens the product page for a
 * tapped style. newInstance stores the ID both in a field and in the fragment arguments, and
 * onCreateView looks up the RecyclerView. onActivityCreated then starts GetSuggestStyleTask, which
 * calls the web client off the UI thread. Its onPostExecute either shows an error toast or
 * installs a grid layout manager and a SuggestStyleAdapter on that RecyclerView. The adapter calls
 * back through OnItemClickListener on every bind, and that callback attaches the real click
 * handler to the row.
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

import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

public class ProductSuggestStyleFrag extends BaseFragment {
    /**
     * Used both as the log tag and as the screen name reported in onResume.
     */
    private static final String TAG = "ProductSuggestStyleFrag";
    /**
     * Key written by newInstance and read back in onActivityCreated; the two must stay identical.
     */
    private static final String ARG_STYLE_ID = "curStyleID";
    private RecyclerView rvSuggestStyle;
    /**
     * This field is null when the system re-creates the fragment through its no-argument
     * constructor, which is why onActivityCreated falls back to the arguments.
     */
    public String curStyleID;

    /**
     * curStyleID is set as a field and kept in the fragment arguments. A null or empty ID makes
     * onActivityCreated skip the request, so the grid stays empty.
     */
    public static ProductSuggestStyleFrag newInstance(String curStyleID) {
        ProductSuggestStyleFrag fragment = new ProductSuggestStyleFrag();
        fragment.curStyleID = curStyleID;
        Bundle args = new Bundle();
        args.putString(ARG_STYLE_ID, curStyleID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.productsuggeststylefragment, container, false);
        // The RecyclerView has no layout manager or adapter until the task's onPostExecute sets
        // both.
        rvSuggestStyle = (RecyclerView) view.findViewById(R.id.rvSuggestStyle);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments Bundle survives re-creation, so it restores the ID when the field has been
        // lost.
        if (curStyleID == null && getArguments() != null)
            curStyleID = getArguments().getString(ARG_STYLE_ID);

        if (TextUtils.isEmpty(curStyleID))
            return;

        // The three strings become params[0], params[1] and params[2] in doInBackground: the
        // current language ID, an empty second argument and the style ID, in that order.
        new GetSuggestStyleTask().execute(AppController.GetCurrentLangID(),"",curStyleID);
    }




    /**
     * A null result covers two cases: an offline device, or a null reply from the web client.
     */
    private class GetSuggestStyleTask extends AsyncTask<String, Void, VectorStyle> {
        @Override
        protected VectorStyle doInBackground(String... params) {
            // Returning null when offline skips the request entirely.
            if (!isNetAvailable())
                return null;

            return AppController.GetAppFuncClient().GetSuggestStyleByLevel(params[0], params[1], params[2]);
        }

        @Override
        protected void onPostExecute(final VectorStyle vectorStyle) {
            // The network is checked again here only to choose the message: offline shows the
            // disconnect toast, otherwise the generic data error.
            if(vectorStyle == null){
                Log.d(TAG, "GetSuggestStyleTask  doInBackground return null");
                if (!isNetAvailable())
                    showToast(R.string.error_network_disconnect);
                else
                    showToast(R.string.error_get_data);
            }else{
                Log.d(TAG, "GetSuggestStyleTask  doInBackground return size=="+vectorStyle.size());

                // Two columns match the adapter's sizing of each image to half the screen width.
                rvSuggestStyle.setLayoutManager(new GridLayoutManager(getActivity(),2));
                SuggestStyleAdapter adapter = new SuggestStyleAdapter(getActivity(), vectorStyle);
                // This callback runs inside onBindViewHolder, so position is the bound position of
                // that row, and each rebind replaces the row's click handler with one for its new
                // position.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(final RecyclerView.ViewHolder holder, final int position) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The lookup uses the same vectorStyle the adapter was built from,
                                // so the position indexes the same item that was displayed.
                                Style style = vectorStyle.get(position);

                                ProductPageActivity.startProductPageActivity(getActivity(), style.iD, style.name);
                            }
                        });
                    }
                });
                rvSuggestStyle.setAdapter(adapter);
            }

        }
    }

    /**
     * Invoked by the adapter during binding with the holder and its position, not when the user
     * taps.
     */
    public interface OnItemClickListener {
        public void onClick(RecyclerView.ViewHolder holder, int position);
    }

    public class SuggestStyleAdapter extends RecyclerView.Adapter {
        Context context;
        VectorStyle vectorStyle;
        /**
         * When this is null, onBindViewHolder attaches no click handler to rows.
         */
        OnItemClickListener onItemClickListener;

        public SuggestStyleAdapter(Context context, VectorStyle vectorStyle) {
            this.context = context;
            this.vectorStyle = vectorStyle;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.productsuggestitem, parent, false);
            SuggestViewViewHolder holder = new SuggestViewViewHolder(v);
            holder.ivSuggest = (ImageView) v.findViewById(R.id.ivSuggest);
            holder.tvProductName = (TextView) v.findViewById(R.id.tvProductName);
            holder.tvOriginalPrice = (TextView) v.findViewById(R.id.tvOriginalPrice);
            holder.tvNewPrice = (TextView) v.findViewById(R.id.tvNewPrice);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final Style style = vectorStyle.get(position);
            // The cast holds because onCreateViewHolder only ever creates SuggestViewViewHolder
            // instances.
            SuggestViewViewHolder suggestViewHolder = (SuggestViewViewHolder) holder;

            // the click listener is attached to the item view on every bind
            if (onItemClickListener != null)
                onItemClickListener.onClick(holder, position);

            // Appending an empty string turns the price into a String, so the CharSequence
            // overload of setText is used.
            suggestViewHolder.tvNewPrice.setText(style.newPrice+"");
            suggestViewHolder.tvOriginalPrice.setText(style.originalPrice+"");
            suggestViewHolder.tvProductName.setText(style.name);

            // The screen metrics are read again on every bind; for a screen 1080 pixels wide, each
            // image becomes 540 by 540.
            WindowManager wm = (WindowManager) getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // square image, half the screen width (two columns)
            ViewGroup.LayoutParams para = suggestViewHolder.ivSuggest.getLayoutParams();
            para.width = screenWidth / 2;
            para.height = screenWidth / 2;
            suggestViewHolder.ivSuggest.setLayoutParams(para);

            // Binding AQuery to the row's view scopes the id lookups to this row, and the row's
            // progress view is shown while style.imageUrl loads into ivSuggest.
            AQuery aq_product = new AQuery(suggestViewHolder.itemView).id(R.id.ivSuggest).progress(R.id.progress);
            aq_product.image(style.imageUrl, true, true, 0, -2, null, -2, 1.0F);


        }

        @Override
        public int getItemCount() {
            // vectorStyle is never null here, because onPostExecute only builds the adapter from a
            // non-null result.
            return vectorStyle.size();
        }
    }
    /**
     * Its view fields are assigned by onCreateViewHolder right after construction, not by the
     * constructor.
     */
    public class SuggestViewViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivSuggest;
        public TextView tvProductName;
        public TextView tvOriginalPrice;
        public TextView tvNewPrice;

        public SuggestViewViewHolder(View itemView) {
            super(itemView);
        }
    }
}

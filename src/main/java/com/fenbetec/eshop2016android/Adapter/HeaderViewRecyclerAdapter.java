package com.fenbetec.eshop2016android.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView.Adapter and shows fixed header views above its rows and footer views below
 * them. Positions of the wrapped rows are shifted by the header count; changes the wrapped adapter
 * announces are passed on with that shift.
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Every header or footer view ever added gets its own view type, counted up from here, well
    // clear of the wrapped adapter's own types. A type is never reused for another view, so a
    // recycled holder of a removed header cannot show up again.
    private static final int STATIC_TYPES_START = Integer.MIN_VALUE;

    private final RecyclerView.Adapter mWrappedAdapter;
    private final List<View> mHeaderViews = new ArrayList<View>();
    private final List<View> mFooterViews = new ArrayList<View>();
    private final List<View> mStaticViewTypes = new ArrayList<View>();
    private HeaderViewItemOnclickListener headerViewItemOnclickListener;

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter adapter) {
        mWrappedAdapter = adapter;
        mWrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // One row at a time is all RecyclerView reports.
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }
        });
    }

    /**
     * Told each time a header view is bound, with the header view and its position, so the caller
     * can wire up the views inside it.
     */
    public interface HeaderViewItemOnclickListener {
        void headerViewItemOnclickListener(View headerView, int position);
    }

    public void setHeaderViewItemOnclickListener(HeaderViewItemOnclickListener listener) {
        this.headerViewItemOnclickListener = listener;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyItemInserted(mHeaderViews.size() - 1);
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Removes every header view.
     */
    public void cleanHeaderView() {
        mHeaderViews.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    public int getFooterCount() {
        return mFooterViews.size();
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return mWrappedAdapter;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mWrappedAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        int wrappedCount = mWrappedAdapter.getItemCount();
        if (position < headerCount) {
            return staticViewType(mHeaderViews.get(position));
        } else if (position < headerCount + wrappedCount) {
            return mWrappedAdapter.getItemViewType(position - headerCount);
        } else {
            return staticViewType(mFooterViews.get(position - headerCount - wrappedCount));
        }
    }

    @Override
    public long getItemId(int position) {
        int headerCount = getHeaderCount();
        if (position >= headerCount && position < headerCount + mWrappedAdapter.getItemCount()) {
            return mWrappedAdapter.getItemId(position - headerCount);
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= STATIC_TYPES_START && viewType < STATIC_TYPES_START + mStaticViewTypes.size()) {
            return new StaticViewHolder(detach(mStaticViewTypes.get(viewType - STATIC_TYPES_START)));
        }
        return mWrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            if (headerViewItemOnclickListener != null) {
                headerViewItemOnclickListener.headerViewItemOnclickListener(holder.itemView, position);
            }
        } else if (position < headerCount + mWrappedAdapter.getItemCount()) {
            mWrappedAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    private int staticViewType(View view) {
        int index = mStaticViewTypes.indexOf(view);
        if (index < 0) {
            mStaticViewTypes.add(view);
            index = mStaticViewTypes.size() - 1;
        }
        return STATIC_TYPES_START + index;
    }

    /**
     * A header or footer view can still hang in an earlier parent after the list was rebuilt.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class StaticViewHolder extends RecyclerView.ViewHolder {
        StaticViewHolder(View itemView) {
            super(itemView);
        }
    }
}

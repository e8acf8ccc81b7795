/*
 * Drives an expandable menu in which each group is a TabItem and each child is a Category from
 * that tab's AllCateList. Group rows show a local drawable for the tabs with ID all or address,
 * and a remote tab image otherwise. Child rows show the category name and an image whose address
 * is built from the category iD. Rows are inflated anew on every call, and icon sizes are set in
 * dp through dipToPixels.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Category;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Bean.TabItem;
import com.fenbetec.eshop2016android.R;

import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context _context;
    public List<TabItem> _menuData;
    ItemOnClick icallBack=null;

    public ExpandableListAdapter(Context context, List<TabItem> list_data) {
        this._context = context;
        this._menuData = list_data;
    }

    @Override
    public int getGroupCount() {
        return this._menuData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups at positions 6 and 7 never expand, whatever their tab holds.
        if (groupPosition == 6 || groupPosition==7)
            return 0;
        TabItem tab=this._menuData.get(groupPosition);
        // A null tab or a null AllCateList counts as no children.
        if(tab!=null&&tab.AllCateList!=null){
            return tab.AllCateList.size();
        }
        return  0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._menuData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Child objects come from get_menuGroup(), while counts and child views use AllCateList.
        TabItem tabItem = (TabItem) this._menuData.get(groupPosition);
        return tabItem.get_menuGroup().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Receives a category and a header label string; setOnItemOnClick stores the implementation.
     */
    public interface ItemOnClick{
        void OnItemOnClick(Category clickAllCate, String lblListHeaderText);
    }


    public void setOnItemOnClick(ItemOnClick callBack){
        this.icallBack=callBack;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View view, ViewGroup parent) {

        final TabItem tabItem = (TabItem) getGroup(groupPosition);
        // Child rows do not reuse the recycled view; a fresh list_item layout is inflated each
        // time.
        view = LayoutInflater.from(_context).inflate(R.layout.list_item, parent, false);
        Category cate=tabItem.AllCateList.get(childPosition);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgGIOMEN);
        // The child whose name equals the allCategory string gets a 60 dp icon with the
        // all_style background; every other child gets 100 dp. Sizes are converted to pixels.
        if(this._context.getResources().getString(R.string.allCategory).equals(cate.name)){
            ViewGroup.LayoutParams param=imageView.getLayoutParams();
            param.height=dipToPixels(_context, 60);
            param.width=dipToPixels(_context, 60);
            imageView.setLayoutParams(param);
            imageView.setBackground(_context.getResources().getDrawable(R.drawable.all_style));
        }
        else{
            ViewGroup.LayoutParams param=imageView.getLayoutParams();
            param.height=dipToPixels(_context, 100);
            param.width=dipToPixels(_context, 100);
            imageView.setLayoutParams(param);
        }

        final TextView txtListChild = (TextView) view.findViewById(R.id.lblListHeader);
        txtListChild.setText(cate.name);
        // The image address is a fixed prefix followed by the category iD and .jpg, loaded with
        // memory and file caching.
        String imageUrl = "http://images.storefront.example/materiel/GIO/CN/workpage/140423/taw/400/" + cate.iD + ".jpg";
        AQuery aQuery = new AQuery(view);
        aQuery.id(R.id.imgGIOMEN).image(imageUrl, true, true);
        return view;
    }



    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View view, ViewGroup parent) {
        final TabItem tabItem = (TabItem) getGroup(groupPosition);
            view = LayoutInflater.from(_context).inflate(R.layout.list_group_first,null);
            TextView text = (TextView) view.findViewById(R.id.lblListHeader);
            text.setTypeface(null, Typeface.BOLD);
            text.setText(tabItem.get_tabName());
            AQuery aQuery = new AQuery(view);
            RelativeLayout imgRelativeLayout = (RelativeLayout)view.findViewById(R.id.imgRelativeLayout) ;
            ImageView imgAll = (ImageView) view.findViewById(R.id.imgALLSYLE);

            // Tab ID all or address swaps the remote image area for a local icon; other tabs hide
            // that icon and load get_tabImage with a progress view.
            if (tabItem.get_tabID().equals("all")) {
                imgRelativeLayout.setVisibility(View.GONE);
                imgAll.setVisibility(View.VISIBLE);
                imgAll.setImageResource(R.drawable.all_style);
            }
            else if (tabItem.get_tabID().equals("address")) {
                imgRelativeLayout.setVisibility(View.GONE);
                imgAll.setVisibility(View.VISIBLE);
                imgAll.setImageResource(R.drawable.address);
            }
            else {
                imgAll.setVisibility(View.GONE);
                imgRelativeLayout.setVisibility(View.VISIBLE);
                aQuery.id(R.id.imgGIOMEN).progress(R.id.progressGIOMEN)
                        .image(tabItem.get_tabImage(), true, true);
            }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Converts dp to whole pixels with the display density, truncating; 60 dp at density 2.75 is
     * 165 px, and 100 dp at 1.5 is 150 px.
     */
    private int dipToPixels(Context context, int size) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, r.getDisplayMetrics());
    }

}

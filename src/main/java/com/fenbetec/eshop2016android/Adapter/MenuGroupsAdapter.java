/*
 * Feeds an ExpandableListView with exactly one group, the given TabItem, whose children are the
 * entries of its AllCateList. The group header shows the tab name. For the "all" and "address" tab
 * IDs it shows a bundled drawable, and for any other tab it loads the tab image through AQuery.
 * Each child row shows a category name with an image loaded from a URL built from the category iD,
 * drawn smaller when the name matches the allCategory string resource. Views are inflated anew on
 * every call instead of reusing convertView.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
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

public class MenuGroupsAdapter extends BaseExpandableListAdapter {

    private Context _context;
    /**
     * Backs the only group and all of its children; getChildrenCount, getChild and getChildView
     * all index into its AllCateList.
     */
    TabItem tabItem;
    private static String TAG="MenuGroupFragment";
    public MenuGroupsAdapter(Context context, TabItem tabItem){
        this._context = context;
        this.tabItem=tabItem;
    }
    @Override
    public int getGroupCount() {
        // Fixed at one, so groupPosition is always 0, and every other method here ignores it.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tabItem.AllCateList.size();
    }

    @Override
    public TabItem getGroup(int groupPosition) {
        return tabItem;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,  ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) this._context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // a parent.
        convertView = infalInflater.inflate(R.layout.list_group_first, null);
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(null, Typeface.BOLD);

        Log.i(TAG, "tabItem tabName=="+tabItem.get_tabName());
        lblListHeader.setText(tabItem.get_tabName());
        AQuery aq = new AQuery(convertView);

        RelativeLayout relativeLayout = (RelativeLayout)convertView.findViewById(R.id.imgRelativeLayout);
        ImageView imgAllStyle = (ImageView)convertView.findViewById(R.id.imgALLSYLE);

        // get_tabID must be non-null. "all" and "address" hide imgRelativeLayout and show a
        // bundled drawable in imgALLSYLE; any other ID does the reverse and loads a remote image.
        if(tabItem.get_tabID().equals("all")){

            relativeLayout.setVisibility(View.GONE);
            imgAllStyle.setVisibility(View.VISIBLE);
            imgAllStyle.setImageResource(R.drawable.all_style);

        }else if(tabItem.get_tabID().equals("address")){

            relativeLayout.setVisibility(View.GONE);
            imgAllStyle.setVisibility(View.VISIBLE);
            imgAllStyle.setImageResource(R.drawable.address);

        }else{
            imgAllStyle.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            // AQuery loads get_tabImage into imgGIOMEN and shows progressGIOMEN while it loads;
            // the two true flags turn on memory and file caching.
            aq.id(R.id.imgGIOMEN).progress(R.id.progressGIOMEN).image(tabItem.get_tabImage(), true, true);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(this._context);
        convertView = inflater.inflate(R.layout.list_item,parent,false);
        Category cate = (Category)(tabItem.AllCateList.get(childPosition));
        ImageView imgGio = (ImageView)convertView.findViewById(R.id.imgGIOMEN);

        //allCategory
        if(_context.getResources().getString(R.string.allCategory).equals(cate.name) ){

            ViewGroup.LayoutParams params = imgGio.getLayoutParams();
            params.height = 60;
            params.width = 60;
            imgGio.setLayoutParams(params);

            imgGio.setBackground(_context.getResources().getDrawable(R.drawable.all_style));
        }else {
            ViewGroup.LayoutParams params = imgGio.getLayoutParams();
            params.height = 100;
            params.width = 100;
            imgGio.setLayoutParams(params);
        }


        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListHeader);

        // The file name is the category iD plus ".jpg"; for example, iD "123" gives a path ending
        // in "/400/123.jpg".
        String imgURL = "http://images.eshop.example/materiel/GIO/CN/workpage/140423/taw/400/" + cate.iD + ".jpg";
        AQuery aq = new AQuery(convertView);
        aq.id(R.id.imgGIOMEN).image(imgURL, true, true);

        txtListChild.setText(cate.name);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Category getChild(int groupPosition, int childPosition) {

        return this.tabItem.AllCateList.get(childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child position doubles as its ID, and since hasStableIds returns false the list does
        // not rely on these IDs staying the same across data changes.
        return childPosition;
    }
}

/*
 * Lists strings, each row showing its text and a delete icon. A tap on any delete icon goes to the
 * SearchItemListenter given at construction. The icon is tagged with its row's string so the
 * listener can tell which entry was meant.
 */
package com.fenbetec.eshop2016android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.R;

import java.util.List;

public class SearchAdapter extends BaseAdapter implements View.OnClickListener {
		private List<String> list;
		SearchItemListenter mCallBack;
		private Context mContext;
		@Override
		public int getCount() {
			return list.size();
		}

    public SearchAdapter(List<String> list,Context context,SearchItemListenter callback) {
		SetDelBtnListener(callback);
        this.list = list;
        this.mContext = context;
    }

	
		@Override
    public Object getItem(int position) {
        return list.get(position);
    }

		@Override
		public long getItemId(int position) {
			// Every row reports the same id, 0.
			return 0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		String json = list.get(position);
		// A fresh view is inflated on every call; convertView is not reused.
		View view=LayoutInflater.from(mContext).inflate(R.layout.search_list_item,parent,false);
		AQuery aq= new AQuery(view);
		aq.id(R.id.Search_item_text).text(json);
		ImageView deleteBtn=(ImageView) view.findViewById(R.id.Search_item_delBtn);
		deleteBtn.setTag(json);
		deleteBtn.setOnClickListener(this);
		return view;
		}
		public  void SetDelBtnListener(SearchItemListenter cb) {
			mCallBack=cb;
		}

		@Override
		public void onClick(View view) {	
			mCallBack.DelBtnAction(view);
		}
		public interface SearchItemListenter{			 
			void DelBtnAction(View view);
		}
}

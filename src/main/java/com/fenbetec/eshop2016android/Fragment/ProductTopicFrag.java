/*
 * Lists the after-sale topics of one style in a vertical list and shows their count in a header.
 * newInstance keeps the style ID in a field and in the arguments, and onCreateView looks up the
 * count label and the RecyclerView. onActivityCreated restores the ID if needed and starts
 * GetTopicByStyleTask. That task fetches the style off the UI thread and, on success, fills the
 * label and attaches a TopicRvAdapter. An offline failure shows a toast, while a failure with the
 * network up leaves the list empty without a message.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Style;
import com.FensaLio.WebServices.AppsFunc.StyleTopic;
import com.FensaLio.WebServices.AppsFunc.VectorStyleTopic;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

public class ProductTopicFrag extends BaseFragment {
    private static final String TAG = "ProductTopicFrag";

    /**
     * This field is null after the system re-creates the fragment, so it is restored from the
     * "curStyleID" argument.
     */
    public String curStyleID;
    private TextView tvTopicNum;
    private RecyclerView rvTopic;
    /**
     * A new adapter replaces this one on each successful load.
     */
    TopicRvAdapter adapter;
    public static ProductTopicFrag newInstance(String curStyleID){
        ProductTopicFrag frag = new ProductTopicFrag();
        Bundle args = new Bundle();
        // The literal key must match the one read in onActivityCreated.
        args.putString("curStyleID", curStyleID);
        frag.setArguments(args);
        frag.curStyleID = curStyleID;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_topicstyle, container, false);
        initView(view);
        return view;
    }



    @Override
    public void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This is the same recovery as the suggest fragment: the arguments outlive the field
        // across re-creation.
        if (curStyleID == null && getArguments() != null)
            curStyleID = getArguments().getString("curStyleID");

        // A null or empty ID skips the request, leaving the count label and the list unfilled.
        if (TextUtils.isEmpty(curStyleID))
            return;

        new GetTopicByStyleTask().execute(curStyleID);

    }
    private void initView(View view) {
        tvTopicNum = (TextView) view.findViewById(R.id.tvTopicNum);
        rvTopic = (RecyclerView) view.findViewById(R.id.rvTopic);
    }

    /**
     * Takes the style ID as its only parameter and returns null without a request when offline.
     */
    public class GetTopicByStyleTask extends AsyncTask<String,Void,Style>{
        @Override
        protected Style doInBackground(String... params) {

            if (!isNetAvailable())
                return null;

            return AppController.GetAppFuncClient().GetTopicByStyle(params[0]);
        }

        @Override
        protected void onPostExecute(Style style) {
            // A null style and a style without an afterSaleTopic list both fall into the else
            // branch.
            if(style != null && style.afterSaleTopic!=null){
              final  VectorStyleTopic topics = style.afterSaleTopic;
                // The count is shown in parentheses, so three topics display as "(3)".
                tvTopicNum.setText("("+topics.size()+")");
                adapter = new TopicRvAdapter(getActivity(),topics);
                rvTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvTopic.setAdapter(adapter);
            }else{
                // Only the offline case shows a toast; a null reply while online is silent.
                if (!isNetAvailable())
                    showToast(R.string.error_network_disconnect);
            }
        }
    }
    public class TopicRvAdapter extends RecyclerView.Adapter{
        Context context;
        VectorStyleTopic topics;

        public TopicRvAdapter(Context context, VectorStyleTopic topics) {
            this.context = context;
            this.topics = topics;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.product_topicstyle_item,parent,false);
            TopicViewHolder holder = new TopicViewHolder(view);

            holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
            holder.tvFrom = (TextView) view.findViewById(R.id.tvFrom);
            holder.tvNickName = (TextView) view.findViewById(R.id.tvNickName);
            holder.tvEditTime = (TextView) view.findViewById(R.id.tvEditTime);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates TopicViewHolder instances.
            TopicViewHolder holder1 = (TopicViewHolder) holder;
           final StyleTopic topic = topics.get(position);
            holder1.tvContent.setText(topic.content);
            holder1.tvFrom.setText(topic.from);
            holder1.tvNickName.setText(topic.author.nickName);
            // Every "T" in editTime becomes a space, so a value of the form dateTtime shows the
            // date and the time separated by a space.
            holder1.tvEditTime.setText(topic.editTime.replace("T"," "));
        }

        @Override
        public int getItemCount() {
            // topics is never null, because onPostExecute only builds the adapter after checking
            // afterSaleTopic.
            return topics.size();
        }
    }
    /**
     * Its text views are assigned by onCreateViewHolder after construction.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder{
        public TextView tvContent;
        public TextView tvFrom;
        public TextView tvNickName;
        public TextView tvEditTime;

        public TopicViewHolder(View itemView) {
            super(itemView);
        }
    }
}

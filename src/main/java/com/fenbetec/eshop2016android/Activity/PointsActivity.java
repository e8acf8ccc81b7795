/*
 * Shows the user's points history in a RecyclerView. InitData shows a progress dialog and starts
 * GetPointsTask with the session token and language. The task's onPostExecute hands a non-null
 * result to LoadPoints. The activity's points list is the same object the adapter holds, so
 * LoadPoints fills it in place and notifies the adapter.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Point;
import com.FensaLio.WebServices.AppsFunc.VectorPoint;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;

public class PointsActivity extends BaseActivity{
    private static final String TAG = PointsActivity.class.getSimpleName();
    private RecyclerView pointRecyclerView;
    private PointAdapter pointAdapter;
    private ESProgressDialog esProgressDialog = null;
    /**
     * Created empty so that the adapter bound in bindView has a list to count before any data
     * arrives.
     */
    private VectorPoint points = new VectorPoint();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_points);
        initToolbar();
        setToolbarTitleText(R.string.Points_title);
        bindView();
        InitData();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    public void InitData(){
        // The dialog is created only if none exists yet. A later call reuses the same one.
        if(esProgressDialog == null){
            esProgressDialog = ESProgressDialog.show(this,
                    getResources().getString(R.string.ProgressDialog_Title),
                    getResources().getString(R.string.ProgressDialog_Search),
                    false, true);
        }

        // The token and language ID become Strings[0] and Strings[1] in GetPointsTask.
        new GetPointsTask().execute(AppController.GetToken(), AppController.GetCurrentLangID());
    }

    public void  bindView(){
        pointRecyclerView = (RecyclerView)findViewById(R.id.pointRecyclerView);
        pointRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter = new PointAdapter(this, points);
        pointRecyclerView.setAdapter(pointAdapter);
    }


    public void LoadPoints(VectorPoint args){

        // The dialog may already be dismissed by onPostExecute. This second dismiss runs
        // regardless of that.
        if(esProgressDialog != null) esProgressDialog.dismiss();

        if(args == null) {
            return;
        }

        // The list is changed in place rather than replaced, because PointAdapter keeps a
        // reference to this same VectorPoint.
        points.removeAllElements();
        points.addAll(args);
        pointAdapter.notifyDataSetChanged();
    }

    public class PointVH extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView Points_list_date, Points_list_typeName, Points_list_points, Point_item_LayDetail;

        public PointVH(View itemView) {
            super(itemView);
            this.rootView = itemView;
            Points_list_date = (TextView)itemView.findViewById(R.id.Points_list_date);
            Points_list_typeName = (TextView)itemView.findViewById(R.id.Points_list_typeName);
            Points_list_points = (TextView)itemView.findViewById(R.id.Points_list_points);
            Point_item_LayDetail = (TextView)itemView.findViewById(R.id.Point_item_LayDetail);
        }
    }

    public class PointAdapter extends RecyclerView.Adapter{
        Context context;
        /**
         * Shares the activity's points list, so the activity's changes show up here after
         * notifyDataSetChanged.
         */
        VectorPoint points;

        public PointAdapter(Context context, VectorPoint points) {
            this.context = context;
            this.points = points;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.points_list_item, parent, false);
            return new PointVH(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof PointVH){
                PointVH vh = (PointVH)holder;
                Point point = points.get(position);
                // Shows only the first ten characters of the date string. The date must be at
                // least that long, or substring throws.
                vh.Points_list_date.setText(point.date.substring(0, 10));
                vh.Points_list_typeName.setText(point.typeName);
                // Concatenating with "" makes a string. Passing a bare int to setText would make
                // Android treat it as a resource id.
                vh.Points_list_points.setText("" + point.points);
                vh.Point_item_LayDetail.setText(point.market);
            }
        }

        @Override
        public int getItemCount() {
            return points.size();
        }
    }

    public class GetPointsTask extends AsyncTask<String, Void, VectorPoint> {

        @Override
        protected VectorPoint doInBackground(String ...Strings) {

            // Offline, the task returns null at once, and onPostExecute shows the network toast
            // instead of loading.
            if(!isNetAvailable()) return null;

            VectorPoint points = AppController.GetAppFuncClient().GetPoints(Strings[0], Strings[1]);

            return points;
        }
        @Override
        protected void onPostExecute(VectorPoint result) {

            if (esProgressDialog != null && esProgressDialog.isShowing()){
                esProgressDialog.dismiss();
            }

            if(result == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            LoadPoints(result);
        }

    }
}

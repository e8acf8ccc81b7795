/*
 * Lists the user's saved receivers and lets them be added, edited or deleted. The list is fetched
 * in GetReceiverListTask with the token and language, then copied by LoadData into the one
 * `receivers` vector that ReceiversAdapter also holds. A reload runs on first start, on
 * pull-to-refresh, after each delete, and when a broadcast for AddReceiverActivity.ActionKey
 * carries msg "Y". Each load or delete shows the shared progress dialog, and LoadData or
 * RemoveAddressBookTask dismisses it. Add and edit both open ReceiverEditorActivity, with mode 0
 * or 1 and, for edits, the row's fields as extras.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.Receiver;
import com.FensaLio.WebServices.AppsFunc.VectorReceiver;
import com.fenbetec.eshop2016android.Adapter.ReceiverListAdapter;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;

public class ReceiverActivity extends BaseActivity implements View.OnClickListener{


    private static final String TAG = "ReceiverActivity";
    private View headView;
    private ListView listview;
    private ReceiverListAdapter receiverListAdapter;
    private ESProgressDialog progressDialog;
    private RecyclerView ryReceivers;
    private boolean isRefresh=false;
    /**
     * The same instance is handed to rcvAdapter, so it must be refilled in place and never
     * reassigned.
     */
    private VectorReceiver receivers = new VectorReceiver();
    private Button receiverAddBtn;
    SwipeRefreshLayout swipeRefreshLayout;
    ReceiversAdapter rcvAdapter;
    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver in onCreate; the receiver stays registered for the whole
        // life of the activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_receiver);
        initToolbar();
        setToolbarTitleText(R.string.Receiver_Title);
        IntentFilter intentFilter =new IntentFilter(AddReceiverActivity.ActionKey);
        // Registered before the first load so a reload request from another screen is not missed
        // while this one exists.
        registerReceiver(broadcastReceiver,intentFilter);
        initView();
        initDate();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    private void initDate(){
        showDialog();
        // Argument order is token, then language, matching arg[0] and arg[1] in doInBackground.
        new GetReceiverListTask().execute(AppController.GetToken(), AppController.GetCurrentLangID());
    }


    public void showDialog() {
        // Creates one dialog and reuses it, so repeated loads and deletes reopen the same
        // instance.
        if (progressDialog == null) {
            progressDialog = ESProgressDialog.show(this,
                    getResources().getString(R.string.ProgressDialog_Title),
                    getResources().getString(R.string.ProgressDialog_Receiver), false,
                    true);
        } else {
            progressDialog.show();
        }
    }

    public void dissDialog() {
        // Does nothing when no dialog has been created yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void initView(){
        ryReceivers = (RecyclerView) findViewById(R.id.ryReceivers);
        swipeRefreshLayout=(SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        btnAddReceiver = (Button) findViewById(R.id.btnAddReceiver);
        btnAddReceiver.setOnClickListener(this);
        ryReceivers.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the activity's vector directly, so LoadData changes what it shows.
        rcvAdapter =new ReceiversAdapter(this, receivers);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the normal load; the spinner is stopped in LoadData or on
                // a null result.
                initDate();
            }
        });
        ryReceivers.setAdapter(rcvAdapter);
    }

    private Button btnAddReceiver;

    public class ReceiversAdapter extends RecyclerView.Adapter {
        Context mContext;
        VectorReceiver receivers;

        public ReceiversAdapter(Context context, VectorReceiver reces) {
            this.mContext = context;
            this.receivers = reces;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.receiver_list_item, viewGroup, false);
            return new ReceiversVH(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof ReceiversVH) {
                final ReceiversVH holder = (ReceiversVH) viewHolder;
                // The position indexes straight into the shared vector, so the row count and
                // contents always come from the same list.
                final Receiver recv = receivers.get(i);
                holder.Receiver_list_receiverName.setText(recv.displayName);
                holder.Receiver_list_receiverAddress.setText(recv.displayAddress);
                holder.Receiver_list_receiverMobile.setText(recv.mobile);
                holder.Receiver_list_delBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog();
                        // Deletes by receiverGuid; after the call, RemoveAddressBookTask reloads
                        // the whole list rather than removing the row locally.
                        new RemoveAddressBookTask().execute(AppController.GetToken(), recv.receiverGuid);
                    }
                });
                holder.Receiver_list_editBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent  =  new Intent(mContext, ReceiverEditorActivity.class);
                        intent.putExtra("mode", 1);                         // 正在编辑
                        // The editor receives every stored field, so it can prefill the form and
                        // address the same record by its guid.
                        intent.putExtra("receiverGuid", recv.receiverGuid);
                        intent.putExtra("firstName", recv.firstName);
                        intent.putExtra("lastName", recv.lastName);
                        intent.putExtra("postCode", recv.postCode);
                        intent.putExtra("mobile", recv.mobile);
                        intent.putExtra("telHome", recv.telHome);
                        intent.putExtra("address", recv.address);
                        intent.putExtra("emailAddress", recv.emailAddress);
                        intent.putExtra("provID", recv.provID);
                        intent.putExtra("cityID", recv.cityID);
                        intent.putExtra("distID", recv.districtID);
                        mContext.startActivity(intent);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return receivers.size();
        }
    }


    public class GetReceiverListTask extends AsyncTask<String, Void, VectorReceiver> {

        /**
         * 后台执行调用方法获取网页信息
         */
        @Override
        protected VectorReceiver doInBackground(String... arg) {
            // Offline returns null, which onPostExecute treats as a network error.
            if ( !isNetAvailable() )
                return null;
            return AppController.GetAppFuncClient().GetAddressBookByLanguage(arg[0], arg[1]);
        }

        /**
         * 调用之后的操作
         */
        @Override
        protected void onPostExecute(VectorReceiver result) {
            // After the toast, LoadData still runs; with null it only dismisses the dialog and
            // leaves the current rows unchanged.
            if (result == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                swipeRefreshLayout.setRefreshing(false);
            }
            ReceiverActivity.this.LoadData(result);
        }
    }


    public class RemoveAddressBookTask extends AsyncTask<String, Void, Void> {

        /**
         * 后台执行调用方法获取网页信息
         */
        @Override
        protected Void doInBackground(String... arg) {
            // The call's outcome is not checked, and onPostExecute runs regardless.
            AppController.GetAppFuncClient().RemoveAddessBook(arg[0], arg[1]);
            return null;
        }

        /**
         * 调用之后的操作
         */
        @Override
        protected void onPostExecute(Void result) {
            dissDialog();
            swipeRefreshLayout.setRefreshing(false);
            // Network state is checked only after the delete call; when offline it shows a toast
            // and skips the reload.
            if(!isNetAvailable()){
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            // Reloading shows the dialog again and refreshes the list, so the deleted row
            // disappears only once the server list returns.
            initDate();
        }
    }


    public void LoadData(VectorReceiver result) {
        if (result == null) {
            dissDialog();
            return;
        }
        // Clearing and then adding keeps the vector instance the adapter references; for example,
        // 3 old rows and 2 fetched rows leave exactly 2.
        receivers.removeAllElements();
        receivers.addAll(result);
        rcvAdapter.notifyDataSetChanged();
        dissDialog();
        swipeRefreshLayout.setRefreshing(false);
    }

    BroadcastReceiver broadcastReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only msg "Y" triggers a reload; a missing, empty or other value is ignored.
            String msg=intent.getExtras().getString("msg");
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if ("Y".equals(msg)) {
                initDate();
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAddReceiver) {
            Intent intent = new Intent(this, ReceiverEditorActivity.class);
            // Opens the editor with no receiver fields, so it starts with an empty form.
            intent.putExtra("mode", 0);     // 新建模式
            startActivity(intent);
        }
    }

    /**
     * Caches the row's views once per holder so binding only sets text and click listeners.
     */
    public class ReceiversVH extends RecyclerView.ViewHolder {

        public TextView Receiver_list_receiverName;
        public TextView Receiver_list_receiverMobile;
        public TextView Receiver_list_receiverAddress;
        public TextView Receiver_list_delBtn;
        public TextView Receiver_list_editBtn;
        public View rootView;


        public ReceiversVH(View itemView) {
            super(itemView);
            rootView = itemView;
            Receiver_list_receiverName = (TextView) itemView.findViewById(R.id.Receiver_list_receiverName);
            Receiver_list_receiverMobile = (TextView) itemView.findViewById(R.id.Receiver_list_receiverMobile);
            Receiver_list_receiverAddress = (TextView) itemView.findViewById(R.id.Receiver_list_receiverAddress);
            Receiver_list_editBtn =(TextView)itemView.findViewById(R.id.Receiver_list_editBtn);
            Receiver_list_delBtn =(TextView)itemView.findViewById(R.id.Receiver_list_delBtn);

        }
    }




}

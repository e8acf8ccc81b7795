/*
 * Lists the signed-in user's saved receivers and, depending on the "mode" extra, either opens the
 * editor for a tapped entry or attaches that entry to an order and returns. Loading runs through
 * GetAddressBookTask, which fetches with the stored token and passes the result to BindReceiver.
 * BindReceiver builds the list, its tap handler and its context menu. Edit and delete from the
 * context menu go through onContextItemSelected, and a delete runs RemoveAddressBookTask, which
 * then reloads the list. The list also reloads when the editor returns needRefresh or when a
 * broadcast for AddReceiverActivity.ActionKey carries msg "Y".
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Receiver;
import com.FensaLio.WebServices.AppsFunc.VectorReceiver;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

public class SelReceiverActivity extends BaseActivity {
    private static final String TAG = "SelReceiverActivity";

    String orderID;

    /**
     * Read from the "mode" extra in onCreate, defaulting to 0. With 0 a tap opens the editor, with
     * 1 a tap saves the receiver to orderID and finishes, and with any other value a tap only
     * logs.
     */
    int _mode=0;//0:open editor;1:selected

    /**
     * Row chosen by the last context-menu action; the delete confirmation reads it when its button
     * is pressed, so it must stay set until then.
     */
    Receiver receiver;//for menu selected

    /**
     * Item ids for the edit and delete context entries; onCreateContextMenu adds them and
     * onContextItemSelected switches on them.
     */
    private static final int ITEM1 = Menu.FIRST;
    private static final int ITEM2 = Menu.FIRST+1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_receiver);
        initToolbar();
        setToolbarTitleText(R.string.SelSelected_title);

        _mode= getIntent().getIntExtra("mode",0);
        // orderID is used only in mode 1, as the first argument of SaveOrderAddressAsync.
        orderID = getIntent().getStringExtra("orderID");

        // Registered here and unregistered in onDestroy; the two must stay paired, since
        // unregistering a receiver that was never registered throws.
        IntentFilter filter = new IntentFilter(AddReceiverActivity.ActionKey);
        registerReceiver(broadcastReceiver, filter);

        this.LoadReceiver();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getExtras().getString("msg");
            // Reloads only when the "msg" extra is exactly "Y"; an empty value, a missing value or
            // any other text is ignored.
            if(!TextUtils.isEmpty(msg)){
                if(msg.equals("Y")){
                    LoadReceiver();
                }
            }
        }
    };

    private void LoadReceiver(){
        // The task's onPostExecute hides this indicator on both its success and its failure path.
        this.ShowLoading(true);
        new GetAddressBookTask().execute();
    }

    private void RemoveReceiver(String token, String recieverID){
        this.ShowLoading(true);
        // RemoveAddressBookTask reads the token as params[0] and the receiver guid as params[1],
        // so the argument order matters.
        new RemoveAddressBookTask().execute(token, recieverID);
    }

    public class RemoveAddressBookTask extends AsyncTask<String ,Void,Void> {
        String resume="N";
        @Override
        protected Void doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            String token =params[0];
            String receiverGUid=params[1];
            AppsFunc appFunc = new AppsFunc();
            // The return value of the removal call is not read; onPostExecute decides only from
            // network availability.
            appFunc.RemoveAddessBook(token,receiverGUid);
            return null;
        }
        @Override
        protected void onPostExecute(Void v) {
            ShowLoading(false);
            if (!isNetAvailable()) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            // Refreshes from the server so the removed entry drops out; the adapter is not edited
            // locally.
            LoadReceiver();
        }
    }

    public class GetAddressBookTask extends AsyncTask<String ,Void,VectorReceiver> {
        String resume="N";

        @Override
        protected com.FensaLio.WebServices.AppsFunc.VectorReceiver doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            // The token comes from AppController rather than from execute's params, so
            // LoadReceiver passes none.
            String token = AppController.GetToken();
            AppsFunc appFunc = new AppsFunc();
            VectorReceiver receiver = appFunc.GetAddressBook(token);
            return receiver;
        }

        @Override
        protected void onPostExecute(VectorReceiver list) {
            ShowLoading(false);
            // Null covers both no network and a null reply from GetAddressBook. Either way the
            // network error is shown and the previous list stays in place.
            if (list==null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            BindReceiver(list);
        }
    }

    public class SaveOrderAddressAsync extends AsyncTask<String,Void,String> {
        @Override
        protected String doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            AppsFunc appFunc = AppController.GetAppFuncClient();
            // Arguments arrive as orderID, receiverGuid and token, in the order the mode-1 tap
            // handler passes them.
            com.FensaLio.WebServices.AppsFunc.Process process = appFunc.SaveOrderAddress(params[0],params[1],params[2]);
            if(null==process || process.isError){
                return null;
            }
            // On success the receiver guid is returned so onPostExecute can hand it back; null
            // signals any failure.
            return params[1];
        }
        @Override
        protected void onPostExecute(String receiverGUid) {
            if(null==receiverGUid){
                Log.i(TAG,"process == null || process.isError" );
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            // Resets the stored ship type before the result is sent back.
            AppController.setShipType("");

            Bundle bundle = new Bundle();
            bundle.putBoolean("needRefresh", true);//是否需要更新,true:更新，false：不需要更新
            bundle.putString("receiverGUid",receiverGUid);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller receives RESULT_OK with needRefresh=true and the chosen guid, and then
            // this screen closes.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void BindReceiver(VectorReceiver list){
         ListView myListView = (ListView)findViewById(R.id.lstReceiver);

        // A null list returns before any adapter is set, leaving whatever the ListView already
        // shows.
        if(list==null)return;
        // A new adapter is built on each load from an array copy of the returned vector and
        // replaces the old one. Its getView inflates a fresh row on every call and fills five text
        // fields through AQuery.
        ArrayAdapter<Receiver> adapter = new ArrayAdapter<Receiver>(this,R.layout.item_receiverlist_small,
                list.toArray(new Receiver[0])){
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View v = View.inflate(getContext(),R.layout.item_receiverlist_small,null);
                Receiver item = getItem(position);
                AQuery aQuery = new AQuery(v);
                ((AQuery)aQuery.id(R.id.txtReceiverDisplayName)).text(item.displayName);
                ((AQuery)aQuery.id(R.id.txtMobile)).text(item.mobile);
                ((AQuery)aQuery.id(R.id.txtPostCode)).text(item.postCode);
                ((AQuery)aQuery.id(R.id.txtEmail)).text(item.emailAddress);
                ((AQuery)aQuery.id(R.id.txtAddress)).text(item.displayAddress);
                return v;
            }
        };

        myListView.setAdapter(adapter);

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The item comes from the adapter, so it is the Receiver shown at the tapped
                // position.
                Receiver item = (Receiver)parent.getAdapter().getItem(position);
                Log.i(TAG,"mode=="+_mode);
                if(_mode==0){
                    // open the editor for the tapped receiver
                    Intent intent = new Intent(parent.getContext(), ReceiverEditorActivity.class);
                    // Mode 1 asks the editor to edit an existing receiver, and every field is
                    // copied as an extra. Request code 0 routes the editor's result to
                    // onActivityResult, which reloads on needRefresh.
                    intent.putExtra("mode",1);
                    intent.putExtra("receiverGuid",item.receiverGuid);
                    intent.putExtra("firstName", item.firstName);
                    intent.putExtra("lastName", item.lastName);
                    intent.putExtra("postCode", item.postCode);
                    intent.putExtra("mobile", item.mobile);
                    intent.putExtra("telHome", item.telHome);
                    intent.putExtra("address", item.address);
                    intent.putExtra("emailAddress", item.emailAddress);
                    intent.putExtra("provID", item.provID);
                    intent.putExtra("cityID", item.cityID);
                    intent.putExtra("distID", item.districtID);

                    ((Activity)parent.getContext()).startActivityForResult(intent,0);
                }
                else if(_mode==1){
                    // The receiver is stored in AppController before the save starts, so it stays
                    // set even if the save then fails.
                    AppController.setSelectedReceiver(item);
                    new SaveOrderAddressAsync().execute(orderID,item.receiverGuid,AppController.GetToken());
                }

            }

        });

        // The entries are the same for every row; which row was long-pressed is resolved later in
        // onContextItemSelected.
        myListView.setOnCreateContextMenuListener( new View.OnCreateContextMenuListener(){

            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {
                menu.setHeaderTitle(getResources().getString(R.string.manageRecipients));
                menu.add(0, ITEM1,0, getResources().getString(R.string.edit));
                menu.add(0, ITEM2,0, getResources().getString(R.string.del));

            }});

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
        ListView lst = (ListView)findViewById(R.id.lstReceiver);
        // For an ArrayAdapter a row's id equals its position, so info.id serves as the index; for
        // example, the third row gives id 2 and getItem(2).
        receiver = (Receiver)lst.getAdapter().getItem((int)info.id);
        switch (item.getItemId()) {
            case ITEM1:
                Intent intent = new Intent(SelReceiverActivity.this,
                        ReceiverEditorActivity.class);
                // These are the same extras as in the mode-0 tap handler, so both lists must
                // change together when the editor's keys change.
                intent.putExtra("mode",1);
                intent.putExtra("receiverGuid",receiver.receiverGuid);
                intent.putExtra("firstName", receiver.firstName);
                intent.putExtra("lastName", receiver.lastName);
                intent.putExtra("postCode", receiver.postCode);
                intent.putExtra("mobile", receiver.mobile);
                intent.putExtra("telHome", receiver.telHome);
                intent.putExtra("address", receiver.address);
                intent.putExtra("emailAddress", receiver.emailAddress);
                intent.putExtra("provID", receiver.provID);
                intent.putExtra("cityID", receiver.cityID);
                intent.putExtra("distID", receiver.districtID);

                startActivityForResult(intent,0);
                break;
            case ITEM2:
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);

                // The message is the ensureDel text followed by the receiver's display name and a
                // full-width question mark.
                dialog.setMessage(getResources().getString(R.string.ensureDel)+receiver.displayName+"？");
                dialog.setTitle(getResources().getString(R.string.prompt));
                dialog.setPositiveButton(getResources().getString(R.string.ensure),
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Reads the receiver field at click time, not a copy taken when
                                // the dialog opened.
                                RemoveReceiver(AppController.GetToken(),receiver.receiverGuid);
                            }

                        });
                dialog.setNegativeButton(getResources().getString(R.string.cancel),
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                dialog.create().show();
                break;

        }
        return super.onContextItemSelected(item);
    }

    public void btnAddReceiver_Click(View view) {
        // Opens the editor in mode 0 without requesting a result, so onActivityResult is not
        // called for it. Within this class, the broadcast is the other path that reloads the list.
        Intent intent = new Intent(this, ReceiverEditorActivity.class);
        intent.putExtra("mode",0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("eshop", "begin onActivityResult");
        Log.d("eshop", "arg0:"+Integer.toString(requestCode));
        Log.d("eshop", "arg1:" + Integer.toString(resultCode));
        // Only RESULT_OK with a needRefresh extra of true reloads; a cancelled editor or a false
        // flag leaves the list as it is. With RESULT_OK the intent must carry extras, because
        // getExtras() is dereferenced.
        if (resultCode == Activity.RESULT_OK){
            if(data.getExtras().getBoolean("needRefresh", false)){
                LoadReceiver();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Runs the checkout screen: it either reloads an existing order whose number arrives in the intent
 * or asks the server to prepare a new one, then shows the result in a CheckOutSummaryFragment
 * inside panl1. Both paths go through an AsyncTask whose onPostExecute hides the loading
 * indicator, checks the network and calls LoadOrderView, or shows a disconnect toast when offline
 * or given no order. Later results from child activities update the summary's invoice fields or
 * receiver and ask it to prepare the order again. finish cancels pending tasks and, like the back
 * key, clears the shop-now flag in AppController.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.PreOrdByOptChanShop;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Fragment.CheckOutDetailFragment;
import com.fenbetec.eshop2016android.Fragment.CheckOutSummaryFragment;
import com.fenbetec.eshop2016android.R;

public class CheckOutActivity extends BaseActivity implements
		CheckOutSummaryFragment.OnRefreshListener {

	private final static String TAG = CheckOutActivity.class.getSimpleName();

	private LinearLayout panelProductfragments;
	private ScrollView scrollView;
	PrepareOrderTask prepareOrderTask;
	GetCustomerOrderTask getCustomerOrderTask;
	private TextView textView2;
	private FrameLayout panl1;
	CheckOutSummaryFragment _summary;
	CheckOutDetailFragment _detail;
	String _receiverGuid = "00000000-0000-0000-0000-000000000000";
	int mode = 0;
	private String _orderID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_out);

		initToolbar();
		setToolbarTitleText(R.string.Checkout_checkout);

		String orderNumber = getIntent().getStringExtra("orderNumber");

		// Edit mode holds only for a non-null, non-empty order number; an absent extra falls
		// through to preparing a new order.
		boolean is_edit = orderNumber != null && orderNumber.length() != 0
				&& !orderNumber.equals("") ? true : false;
		AppController.InitCheckoutParams();
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		panelProductfragments = (LinearLayout) findViewById(R.id.panelProductfragments);
		panl1 = (FrameLayout) findViewById(R.id.panl1);
		textView2 = (TextView) findViewById(R.id.textView2);

		if (is_edit) {
			_orderID = getIntent().getStringExtra("orderNumber");
			LoadOrder(_orderID);
		} else {
			LoadPrepareOrder();
		}

	}

	@Override
	protected void onResume() {
		sendScreenName(TAG);
		super.onResume();
	}

	private void LoadPrepareOrder() {
		String birthday = AppController.getUseBirthday();
		String ShipType = AppController.getShipType();
		prepareOrderTask = new PrepareOrderTask();
		// Arguments are positional and read by PrepareOrderTask in this order: remark, payment ID,
		// points, e-money, cash balance, params[5] (here the birthday, read as promotionKey), ship
		// type and order ID; the three numeric ones must parse as doubles.
		prepareOrderTask.execute("", "GAL", "0", "0", "0", birthday,
				ShipType, "");
	}

	private void LoadOrder(String orderid) {
		ShowLoading(true);
		getCustomerOrderTask = new GetCustomerOrderTask();
		getCustomerOrderTask.execute(orderid);
	}

	private void LoadOrderView(Order order, int mode) {

		if (order != null) {

			Log.d(TAG, "shippingType==" + order.shippingType);
			Log.d(TAG, "paymentID==" + order.paymentID);
			Log.d(TAG, "paymentName==" + order.paymentName);

		}
		FragmentManager fm = getSupportFragmentManager();

		FragmentTransaction transaction = fm.beginTransaction();
		_summary = CheckOutSummaryFragment.Instant(order);
		_summary.setOnRefreshListener(this);
		// This adds rather than replaces, so each call puts another summary fragment into panl1
		// and _summary tracks only the latest one.
		transaction.add(R.id.panl1, _summary);
		// This runs from onPostExecute, which may fire after the activity saved its state;
		// commitAllowingStateLoss avoids the exception a plain commit throws then, and
		// executePendingTransactions attaches the fragment at once.
		transaction.commitAllowingStateLoss();
		fm.executePendingTransactions();

	}

	@Override
	public void onRefreshAction() {
		_summary.PrepareOrder();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("eshop", "Checkout onActivityResult");
		// Request code 100 carries an invoice choice: type 2 stores a barcode, type 3 an
		// identifier and title, and any other type, including the -1 default, changes nothing;
		// each stored choice is applied through InvoiceSetting.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			int invotype = data.getIntExtra("invoicetype", -1);

			Log.d("eshop", "onActivityResult  invotype==" + invotype);
			if (_summary != null) {
				if (invotype == 2) {
					_summary.invoiceType = invotype;
					_summary.invoice2Barcode = data.getStringExtra("barcode");
					_summary.InvoiceSetting();

				} else if (invotype == 3) {

					_summary.invoiceType = invotype;
					_summary.invoice3Identifier = data
							.getStringExtra("INVOICE_IDENTIFIER");
					_summary.invoice3Title = data.getStringExtra("INVOICETITLE");
					_summary.InvoiceSetting();

				}
			}
		}
		// Independently of the request code, any OK result with needRefresh set replaces the
		// summary's receiver and prepares the order again; this needs non-null data and an
		// attached _summary.
		if (resultCode == Activity.RESULT_OK) {

			Bundle bundle = data.getExtras();
			if (bundle.getBoolean("needRefresh", false)) {
				Log.d("eshop", "Begin Refresh");
				String strReceiverGUid = bundle.getString("receiverGUid");
				_summary.receiverGUid = strReceiverGUid;
				_summary.PrepareOrder();

			}
		}

		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onBackPressed() {
		// Clearing the flag here and again in finish only writes the same false value twice.
		LeaveCheckOutActivity();
		super.onBackPressed();
	}

	@Override
	public void finish() {

		// Cancelling keeps onPostExecute from running on a finished activity, since a cancelled
		// AsyncTask reports through onCancelled instead.
		if (prepareOrderTask != null) {
			prepareOrderTask.cancel(true);
		}

		if (getCustomerOrderTask != null) {
			getCustomerOrderTask.cancel(true);
		}

		LeaveCheckOutActivity();
		super.finish();
	}

	protected void LeaveCheckOutActivity() {
		AppController.setIsShopNowTransation(false);
	}

	private class GetCustomerOrderTask extends AsyncTask<String, Void, Order> {

		@Override
		protected Order doInBackground(String... params) {

			AppsFunc appsfunc = new AppsFunc();
			String orderid = params[0];

			Order order = appsfunc.GetCustomerOrder(
					AppController.GetCurrentLangID(), orderid,
					AppController.GetToken());
			return order;
		}

		@Override
		protected void onPostExecute(Order order) {
			ShowLoading(false);
			// The network is checked again after the call, and a null order gets the same
			// disconnect toast as no network.
			if (isNetAvailable()) {

				if (order != null) {
					LoadOrderView(order, 1);
				} else {
					ShowToastMsgByID(R.string.error_network_disconnect);
				}
			} else {
				ShowToastMsgByID(R.string.error_network_disconnect);
			}
		}
	}

	private class PrepareOrderTask extends AsyncTask<String, Void, Order> {

		@Override
		protected Order doInBackground(String... params) {

			// Returning null offline sends onPostExecute to its disconnect toast without calling
			// the server.
			if (!isNetAvailable()) {
				return null;
			}

			String remark = (String) params[0];
			String paymentID = (String) params[1];
			// Double.valueOf throws NumberFormatException on text such as an empty string, so
			// callers must pass numbers like "0".
			double points = Double.valueOf(params[2]);
			double emoney = Double.valueOf(params[3]);
			double cashBalance = Double.valueOf(params[4]);
			String promotionKey = (String) params[5];
			String shipType = (String) params[6];
			String orderid = (String) params[7];

			PreOrdByOptChanShop prepareOrderParams = new PreOrdByOptChanShop();
			prepareOrderParams.langID = AppController.GetCurrentLangID();
			prepareOrderParams.customerToken = AppController.GetToken();
			prepareOrderParams.machineGuid = AppController.getOrderMachineGuid();

			if (!TextUtils.isEmpty("") && "".equals(shipType)) {
				prepareOrderParams.receiverGuid = "";

			} else {
				prepareOrderParams.receiverGuid = "00000000-0000-0000-0000-000000000000";
			}
			prepareOrderParams.remark = remark;
			prepareOrderParams.paymethodID = paymentID;
			prepareOrderParams.points = points;
			prepareOrderParams.pointsSpecified = true;
			prepareOrderParams.emoney = emoney;
			prepareOrderParams.emoneySpecified = true;
			prepareOrderParams.cashBalance = cashBalance;
			prepareOrderParams.cashBalanceSpecified = true;
			prepareOrderParams.promotionKey = promotionKey;
			prepareOrderParams.channelID = 0;
			prepareOrderParams.channelIDSpecified = true;
			prepareOrderParams.shippingtype = shipType;
			prepareOrderParams.orderID = orderid;
			return AppController.GetAppFuncClient()
					.PrepareOrderByOptionsChannelShop(prepareOrderParams);
		}

		@Override
		protected void onPostExecute(Order order) {
			ShowLoading(false);
			if (isNetAvailable()) {

				if (order != null) {

					// The server-assigned ID replaces any earlier value of _orderID.
					_orderID = order.iD;
					LoadOrderView(order, 0);
				} else {
					ShowToastMsgByID(R.string.error_network_disconnect);
				}
			} else {
				ShowToastMsgByID(R.string.error_network_disconnect);
			}
		}
	}

	/**
	 * Unlike PrepareOrderTask it reads no parameters and prepares the order through a fresh
	 * AppsFunc, using the selected receiver's GUID when one exists.
	 */
	private class GetPrepareOrderTask extends AsyncTask<String, Void, Order> {
		@Override
		protected Order doInBackground(String... url) {
			AppsFunc appsfunc = new AppsFunc();
			if (AppController.getSelectedReceiver() != null) {
				// This writes the activity's shared _receiverGuid from the background thread, so
				// the chosen receiver stays in the field afterward.
				_receiverGuid = AppController.getSelectedReceiver().receiverGuid;
			}

			Log.d("eshop", _receiverGuid);
			AppController.getOrderMachineGuid();
			Order order = appsfunc.PrepareOrder(
					AppController.GetCurrentLangID(),
					AppController.GetToken(),
					AppController.getOrderMachineGuid(), _receiverGuid);

			return order;

		}

		@Override
		protected void onPostExecute(Order order) {

			ShowLoading(false);
			if (isNetAvailable()) {

				if (order != null) {
					_orderID = order.iD;
					LoadOrderView(order, 0);
				} else {
					ShowToastMsgByID(R.string.error_network_disconnect);
				}
			} else {
				ShowToastMsgByID(R.string.error_network_disconnect);
			}

		}
	}

}

/*
 * Loads the current customer's coupons from a web service and lists them, each row showing one of
 * three sections chosen by coupon status. initData runs when the view is created and again each
 * time the fragment is un-hidden. It opens a progress dialog and compares today with a fixed grant
 * date. Before that date it only hides the list. Otherwise it starts GetCouponListTask with the
 * app token. The task picks a service call by market ID and passes its result to LoadData on the
 * main thread. LoadData installs a new adapter and dismisses the dialog, which is shared state
 * between initData and LoadData.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.CouponMaster;
import com.FensaLio.WebServices.AppsFunc.VectorCouponMaster;
import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.ConvertTool;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponFragment extends BaseFragment {

    public boolean isFromActivity = false;
    /**
     * These item-view fields are overwritten by bindItemView on every row bind. They therefore
     * always point into the row most recently bound, not into any fixed row.
     */
    private LinearLayout noeffecItem, alluseItem, usedItem;
    private TextView targetAmount1, targetAmount2, targetAmount3, discount1, discount2, discount3;
    private TextView toDate1, toDate2, toDate3;
    private static final String TAG = CouponFragment.class.getSimpleName();
    /**
     * Refers to the same list that backs the current adapter.
     */
    private List<CouponMaster> currDataList;
    private ListView listView;
    /**
     * Opened in initData and dismissed in LoadData; each initData call opens a new one.
     */
    private ESProgressDialog eShopProgressDialog;

    public static CouponFragment newInstance() {
        CouponFragment f = new CouponFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
        bindView(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void bindView(View v) {
        listView = (ListView)v.findViewById(R.id.Coupun_ListView);
    }

    /**
     * Sets the list's height to the summed natural heights of all items plus the dividers between
     * them. Each item is measured with unspecified size (measure(0, 0)). For example, three 100px
     * items with a 2px divider give 300 + 2 * 2 = 304.
     */
    public void fixListViewHeight(ListView list) {
        ListAdapter listAdapter = list.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, list);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = totalHeight + list.getDividerHeight() * (listAdapter.getCount() - 1);
        list.setLayoutParams(params);
    }

    private VectorCouponMaster coupons;

    private void initData() {
        // The dialog is not cancelable (false) but is indeterminate (true); the same arguments are
        // used on every refresh.
        eShopProgressDialog = ESProgressDialog.show(
                getActivity(),
                getResources().getString(R.string.ProgressDialog_Title),
                getResources().getString(R.string.ProgressDialog_Coupon),
                false, true);
        Log.i("Coupon", "initData");
// now, end date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String grantDate = "20151216";
        Date now = new Date(System.currentTimeMillis());
        Date ThanksGivingDay = null;

        DateFormat smFormat = new SimpleDateFormat("yyyyMMdd");
        try {

            // The fixed yyyyMMdd string is parsed at midnight in the device's default time zone,
            // so the switch happens at local midnight.
            ThanksGivingDay = smFormat.parse(grantDate);
        } catch (Exception e) {
            Log.i("dateErr", e.toString());
        }

// 在 grantDate 之前不顯示 coupon 列表
        String isEnd = now.compareTo(ThanksGivingDay) < 0 ? "Y" : "";

        if (isEnd.equals("Y")) {
            // In this branch no request is sent, so LoadData never runs.
            listView.setVisibility(View.GONE);
        } else {
            // The token arrives in the task as params[0].
            new GetCouponListTask().execute(AppController.GetToken());

        }

    }

    private void bindItemView(View v) {
        noeffecItem = (LinearLayout)v.findViewById(R.id.Coupon_noeffectLinear);
        alluseItem = (LinearLayout)v.findViewById(R.id.Coupon_alluseLinear);
        usedItem = (LinearLayout)v.findViewById(R.id.Coupon_usedLinear);

        targetAmount1 = (TextView)v.findViewById(R.id.Coupon_list_item_XXX1);
        targetAmount2 = (TextView)v.findViewById(R.id.Coupon_list_item_XXX2);
        targetAmount3 = (TextView)v.findViewById(R.id.Coupon_list_item_XXX3);

        discount1 = (TextView)v.findViewById(R.id.Coupon_Y1);
        discount2 = (TextView)v.findViewById(R.id.Coupon_Y2);
        discount3 = (TextView)v.findViewById(R.id.Coupon_Y3);

        toDate1 = (TextView)v.findViewById(R.id.Coupon_toDate1);
        toDate2 = (TextView)v.findViewById(R.id.Coupon_toDate2);
        toDate3 = (TextView)v.findViewById(R.id.Coupon_toDate3);
    }

    /**
     * Because list rows are recycled, every bind resets all three sections. Any status other than
     * 1, 2 or 3 leaves all three hidden.
     */
    private void setItemShow(int status, View v) {
        bindItemView(v);
        // Coupon 狀態：1：未使用 2：未生效 3：已使用
        if (status == 1) {
            alluseItem.setVisibility(View.VISIBLE);
            usedItem.setVisibility(View.GONE);
            noeffecItem.setVisibility(View.GONE);

        } else if (status == 2) {
            alluseItem.setVisibility(View.GONE);
            usedItem.setVisibility(View.GONE);
            noeffecItem.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            alluseItem.setVisibility(View.GONE);
            usedItem.setVisibility(View.VISIBLE);
            noeffecItem.setVisibility(View.GONE);
        } else {
            alluseItem.setVisibility(View.GONE);
            usedItem.setVisibility(View.GONE);
            noeffecItem.setVisibility(View.GONE);
        }

    }

    /**
     * A null vector closes the dialog and leaves the current adapter in place. Otherwise the items
     * are copied into a new list, which backs both the adapter and currDataList.
     */
    public void LoadData(VectorCouponMaster couponMaster) {
        if (couponMaster == null) {
            if (eShopProgressDialog != null) {
                eShopProgressDialog.dismiss();
            }
            return;
        }
        List<CouponMaster> dataset = new ArrayList<>();
        dataset.addAll(couponMaster);
        currDataList = dataset;

        ArrayAdapter<CouponMaster> couponMasterArrayAdapter =
                new ArrayAdapter<CouponMaster>(getActivity(),
                        R.layout.coupon_list_item, dataset) {
                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {


                        // A recycled row keeps the texts from its last bind. Only the section for
                        // the new status is rewritten, and setItemShow hides the rest.
                        if (null == convertView) {
                            convertView = View.inflate(getContext(), R.layout.coupon_list_item, null);
                        }
                        final CouponMaster couponMaster = getItem(position);

                        // The item itself is truncated to its first 10 characters, so a
                        // 19-character value becomes 10. Later binds of the same item see length
                        // 10 and skip this.
                        if (couponMaster.toDate != null && couponMaster.toDate.length() > 10) {
                            String toDate = couponMaster.toDate;
                            couponMaster.toDate = toDate.substring(0, 10);
                            Log.i("toDate", "couponMaster.toDate.length()=" + couponMaster.toDate.length());
                        }

                        // Must come before the status branches, because it also rebinds toDate2 to
                        // this row.
                        setItemShow(couponMaster.status, convertView);
                        AQuery aq = new AQuery(convertView);
// Coupon 狀態：1：未使用 2：未生效 3：已使用
                        if (couponMaster.status == 1) {
                            // A threshold text is built only when xXX is above 1. ConvertCoupon
                            // gets true for the threshold and false for the discount value y.
                            if (couponMaster.xXX > 1) {
                                Log.d(TAG, getString(R.string.Coupon_man) + ConvertTool.ConvertCoupon(couponMaster.xXX, AppController.GetMarketID(), true) + getString(R.string.Coupon_use));

                                aq.id(R.id.Coupon_list_item_XXX1).text(getString(R.string.Coupon_man)
                                        + ConvertTool.ConvertCoupon(couponMaster.xXX, AppController.GetMarketID(), true)
                                        + getString(R.string.Coupon_use));
                            } else {
                                // 門檻金額不大於 1 時設定為空的
                                aq.id(R.id.Coupon_list_item_XXX1).text("");
                            }

                            aq.id(R.id.Coupon_Y1).text(ConvertTool.ConvertCoupon(couponMaster.y, AppController.GetMarketID(), false));
                            // Status 1 shows the truncated toDate as is, while statuses 2 and 3
                            // pass it through ConvertCouponDate.
                            aq.id(R.id.Coupon_toDate1).text(couponMaster.toDate);

                        } else if (couponMaster.status == 2) {
                            if (couponMaster.xXX > 1) {
                                aq.id(R.id.Coupon_list_item_XXX2).text(getString(R.string.Coupon_man)
                                        + ConvertTool.ConvertCoupon(couponMaster.xXX, AppController.GetMarketID(), true)
                                        + getString(R.string.Coupon_use));
                            } else {
                                // 門檻金額不大於 1 時設定為空的
                                aq.id(R.id.Coupon_list_item_XXX2).text("");
                            }
                            aq.id(R.id.Coupon_Y2).text(ConvertTool.ConvertCoupon(couponMaster.y, AppController.GetMarketID(), false));


                            // Uses the field set by bindItemView in setItemShow above, which here
                            // is this row's date view.
                            toDate2.setText(ConvertTool.ConvertCouponDate(couponMaster.toDate));
                        } else if (couponMaster.status == 3) {
                            if (couponMaster.xXX > 1) {
                                aq.id(R.id.Coupon_list_item_XXX3).text(getString(R.string.Coupon_man)
                                        + ConvertTool.ConvertCoupon(couponMaster.xXX, AppController.GetMarketID(), true)
                                        + getString(R.string.Coupon_use));
                            } else {
                                // 門檻金額不大於 1 時設定為空的
                                aq.id(R.id.Coupon_list_item_XXX3).text("");
                            }
                            aq.id(R.id.Coupon_Y3).text(ConvertTool.ConvertCoupon(couponMaster.y, AppController.GetMarketID(), false));
                            aq.id(R.id.Coupon_toDate3).text(ConvertTool.ConvertCouponDate(couponMaster.toDate));
                        }


                        return convertView;
                    }
                };
        // Each load replaces the adapter with a new one rather than updating the old one.
        listView.setAdapter(couponMasterArrayAdapter);
        if (eShopProgressDialog != null) {
            eShopProgressDialog.dismiss();
        }
    }

    /**
     * Runs the coupon request off the main thread. The token is its only parameter, and the coupon
     * vector is its result.
     */
    public class GetCouponListTask extends AsyncTask<String, Void, VectorCouponMaster> {

        @Override
        protected VectorCouponMaster doInBackground(String... params) {
            // Without a network no call is made. The null result makes onPostExecute recheck the
            // network to pick its toast.
            if (!isNetAvailable()) {
                return null;
            }
            AppsFunc appsFunc = new AppsFunc();
            VectorCouponMaster dd = null;
            // Market "CN" uses GetWeixinCouponByCustomer and every other market uses
            // GetFBByCustomer, both keyed by the token.
            if (AppController.GetMarketID().equals("CN")) {
                dd = appsFunc.GetWeixinCouponByCustomer(params[0]);
            } else {
                dd = appsFunc.GetFBByCustomer(params[0]);
            }
            return dd;
        }

        @Override
        protected void onPostExecute(VectorCouponMaster couponMaster) {
            // With no activity attached, the result is dropped, since the toasts and the adapter
            // in LoadData need the activity.
            if (getActivity() == null) {
                return;
            }
            // A null result shows a toast about either the network or no data. LoadData then
            // closes the loading dialog.
            if (couponMaster == null) {
                Log.i(TAG, "showToast");
                if (!isNetAvailable()) {
                    showToast(R.string.error_network_disconnect);
                } else {
                    showToast(R.string.noData);
                }
            }
            // Called for null too, so the dialog is dismissed in every path where the fragment is
            // still attached.
            LoadData(couponMaster);
        }
    }
}

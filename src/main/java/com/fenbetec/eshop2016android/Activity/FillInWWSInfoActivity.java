/*
 * Lets a signed-in customer review and submit profile details (name, email, gender, birthday, city
 * and district) to a market web service. Creation wires three spinners to empty adapters, then a
 * background profile fetch fills the form. That fetch stores the Customer in a field, starts the
 * city fetch for a fixed province and only then arms the submit button. Choosing a city triggers a
 * district fetch that refills the district adapter. The date picker and the submit handler both
 * read the stored Customer, and the submit task's numeric reply picks a success or failure dialog.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.fenbetec.eshop2016android.Bean.AddressCity;
import com.fenbetec.eshop2016android.Bean.AddressDistricts;
import com.fenbetec.eshop2016android.Bean.Customer;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 填写WWS相关信息
 *
 */

public class FillInWWSInfoActivity extends BaseActivity {


    private static final String TAG = "FillInWWSInfoActivity";
    private AppCompatSpinner spinnerSex;
    private AppCompatSpinner spinnerCity;
    private AppCompatSpinner spinnerDist;
    private Button etBirthday;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etEmailaddress;
    private Button btnBindWWSCard;

    /**
     * Each adapter keeps and mutates the list handed to its constructor, so the city and district
     * data are replaced inside those lists rather than by giving the adapter a new list.
     */
    CitySpinnerAdapter cityAdaper;
    DistrictSpinnerAdapter distAdaper;
    SexSpinnerAdapter sexAdapter;

    /**
     * Assigned only in GetProfileDataTask.onPostExecute. The date picker writes the chosen
     * birthday back into it, and submit reads wwsid and birthday from it, so both depend on the
     * profile load having succeeded.
     */
    Customer customer;
    /**
     * Used both to request the city list and as the province value on submit, so the submitted
     * province is the one the cities were listed for.
     */
    private static final String TW_PROVINCE_ID = "34";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_wwsinfo);
        // initView must run first because initData sets adapters and listeners on the spinners
        // that initView looks up.
        initView();
        initData();

    }

    private void initView() {
        initToolbar();
        setToolbarTitleText(R.string.fillwwsInfoTitle);
        // Toolbar navigation goes through onBackPressed so it also sends the broadcast defined
        // there.
        setTbNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        spinnerSex = (AppCompatSpinner) findViewById(R.id.spinnerSex);
        spinnerCity = (AppCompatSpinner) findViewById(R.id.spinnerCity);
        spinnerDist = (AppCompatSpinner) findViewById(R.id.spinnerDist);
        etFirstName = (EditText) findViewById(R.id.etFirstName);
        etLastName = (EditText) findViewById(R.id.etLastName);
        etEmailaddress = (EditText) findViewById(R.id.etEmailaddress);
        btnBindWWSCard = (Button) findViewById(R.id.btnBindWWSCard);
        etBirthday = (Button) findViewById(R.id.etBirthday);

        // The birthday field is a Button that shows the date as text; tapping it opens the picker
        // instead of allowing free typing.
        etBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datapick();
            }
        });
    }

    private void initData() {
        // Spinner positions follow the wwsSex array order. Submit maps position 0 to "M" and any
        // other to "F", and the profile load selects 0 for "M" and 1 for "F", so the array's first
        // two entries must be in that order.
        String sexs[] = getResources().getStringArray(R.array.wwsSex);
        sexAdapter = new SexSpinnerAdapter(this,Arrays.asList(sexs));
        // Both start empty; the city and district tasks fill these lists later.
        cityAdaper = new CitySpinnerAdapter(this,new ArrayList<AddressCity>());
        distAdaper = new DistrictSpinnerAdapter(this,new ArrayList<AddressDistricts>());

        spinnerSex.setAdapter(sexAdapter);
        spinnerCity.setAdapter(cityAdaper);
        spinnerDist.setAdapter(distAdaper);





        //city 选中事件
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Fires when a city becomes selected, including the programmatic setSelection from the
            // city task, and fetches that city's districts with the market and language ids.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AddressCity city = (AddressCity) parent.getSelectedItem();
                String marketID = AppController.GetMarketID();
                String langID = AppController.GetCurrentLangID();
                new GetAddressDistTask().execute(marketID,langID,String.valueOf(city.getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The loading dialog stays up until the profile task's onPostExecute hides it on either
        // outcome. The arguments are token, language id, market id, matching params[0..2] in
        // GetProfileDataTask.
        showLoadingProgressDialog(true);
        new GetProfileDataTask().execute(AppController
                        .GetToken(),
                AppController.GetCurrentLangID(),
                AppController.getMarketID());
    }


    //提交WWS信息
    class SaveWWSParas extends AsyncTask<String,Void,Integer>{

        /**
         * Reads 13 positional parameters in the exact order the submit handler passes them and
         * puts each into a query value, so the caller must supply all 13 in this order. Any
         * exception during the request or parsing becomes -1, which the UI treats like any other
         * non-zero code.
         */
        @Override
        protected Integer doInBackground(String... params) {
            String marketID = params[0];
            String token = params[1];
            String langID = params[2];
            String wwsid = params[3];
            String firstname = params[4];
            String secondname = params[5];
            String emailaddress = params[6];
            String gender = params[7];
            String province = params[8];
            String city = params[9];
            String dist = params[10];
            String type = params[11];
            String birthday = params[12];

            ContentValues contentValues = new ContentValues();
            contentValues.put("market",marketID);
            contentValues.put("customerToken",token);
            contentValues.put("langid",langID);
            contentValues.put("wwsid",wwsid);
            contentValues.put("firstname",firstname);
            contentValues.put("secondname",secondname);
            contentValues.put("emailaddress",emailaddress);
            contentValues.put("gender",gender);
            contentValues.put("province",province);
            contentValues.put("city",city);
            contentValues.put("dist",dist);
            contentValues.put("type",type);
            contentValues.put("birthday",birthday);

            String url = GioUrl.getUrl(GioUrl.
                    getMarketHttpUrl(marketID)+"SaveWWSParas",contentValues);

            // Logs only the endpoint, not the query values built above.
            Log.i(TAG, GioUrl.getMarketHttpUrl(marketID)+"SaveWWSParas");

            try {
                String jasonString = JsonUtil.getString(url);
                return JSONParserUtils.getSaveWWSParamsResult(jasonString).getSaveWWSParasResult();
            } catch (Exception e) {
                return -1;
            }
        }

        /**
         * Only 0 counts as success; -1 from the catch and every other server code show the failure
         * dialog.
         */
        @Override
        protected void onPostExecute(Integer result) {
            //0 为成功
            if(result == 0){
                showResultDialog(true);
            }else{
                showResultDialog(false);
            }
        }
    }

    /**
     * 绑定结果弹框
     *
     */

    private void showResultDialog(final boolean success) {
        // The success button leaves through onBackPressed (broadcast plus close). The failure
        // button has no listener, so it only dismisses the dialog and the form stays open for
        // another attempt.
        AlertDialog.Builder builder = new AlertDialog.Builder(FillInWWSInfoActivity.this);
        builder.setTitle(R.string.saveWWSResultTitle);
        if(success){
            builder.setMessage(R.string.saveWWSResultSuccess);
            builder.setPositiveButton(R.string.ensuerSend, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            });
        }else{
            builder.setMessage(R.string.saveWWSResultFail);
            builder.setPositiveButton(R.string.ensuerSend,null);
        }
        builder.create().show();
    }

    //获取用户资料
    class GetProfileDataTask extends AsyncTask<String,Void,Customer>{

        /**
         * Returns null without a request when isNetAvailable() is false, and also when parsing
         * throws. Both cases reach onPostExecute as the same failure. Parameters are token,
         * language id and market id, in that order.
         */
        @Override
        protected Customer doInBackground(String... params) {
            Customer customer = null;
            if(!isNetAvailable()){
                return customer;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("customerToken",params[0]);
            contentValues.put("langid",params[1]);
            String marketID = params[2];
            String url = GioUrl.
                    getMarketHttpUrl(marketID)+"GetProfile";
            String json = JsonUtil.getString(GioUrl.getUrl(url,contentValues));
            try {
                return JSONParserUtils.getCustomer(json);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final Customer customer) {
            // The loading dialog is hidden before branching, so it is dismissed on both the
            // failure and the success path.
            showLoadingProgressDialog(false);
            if(customer == null){
                showErrMsgDialog(R.string.saveWWSResultTitle,
                        R.string.submitwwsinfo,
                        R.string.saveWWSResultFail1);
                // On failure the screen closes right after the error dialog is requested, so the
                // form is not left open without a customer.
                finish();
                return;
            }

            FillInWWSInfoActivity.this.customer = customer;
            // Only non-empty profile values overwrite the fields; otherwise the layout's defaults
            // remain.
            if(!TextUtils.isEmpty(customer.getFirstName())){
                etFirstName.setText(customer.getFirstName());
            }

            if(!TextUtils.isEmpty(customer.getLastName())){
                etLastName.setText(customer.getLastName());
            }

            if(!TextUtils.isEmpty(customer.getEmailAddress())){
                etEmailaddress.setText(customer.getEmailAddress());
            }


            // Any gender other than exactly "M" or "F" leaves the spinner at its default position.
            if(TextUtils.equals("M", customer.getGender())){
                spinnerSex.setSelection(0);
            }else if(TextUtils.equals("F", customer.getGender())){
                spinnerSex.setSelection(1);
            }

            if(!TextUtils.isEmpty(customer.getBirthdayString())){
                etBirthday.setText(customer.getBirthdayString());
            }
            // Cities are requested only after the customer is stored, so the city task can
            // preselect customer.getCityID().
            new GetAddressCitiesTast().execute(AppController.getMarketID(),AppController.GetCurrentLangID(),TW_PROVINCE_ID);




            //保存数据
            btnBindWWSCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String firstName = etFirstName.getText().toString();
                    String lastName = etLastName.getText().toString();
                    String emailaddress  = etEmailaddress.getText().toString();

                    // All three text fields are required; the email format is not checked.
                    if(TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)
                            || TextUtils.isEmpty(emailaddress)){
                        showToast(R.string.submitwwserr);
                        return;
                    }

                    //post
                    //market
                    String market = AppController.getMarketID();
                    //customerToken
                    String customerToken = AppController.GetToken();
                    //langid
                    String langid = AppController.GetCurrentLangID();
                    //wwsid
                    String wwsid = customer.getWWSGuid();
                    String gender = "M";
                    // getSelectedItemId returns the position because SexSpinnerAdapter.getItemId
                    // returns position, so position 0 gives "M" and anything else gives "F".
                    if(spinnerSex.getSelectedItemId() == 0){
                       gender = "M";
                    }else{
                        gender = "F";
                    }
                    // City and district fall back to "0" when the selection is missing or the cast
                    // fails, and the exception is swallowed. For example, an empty district list
                    // makes getSelectedItem() null, the call throws, and "0" is sent.
                    String city = "0";
                    try{
                        city = String.valueOf(((AddressCity)spinnerCity.getSelectedItem()).getId());
                    }catch (Exception e){

                    }

                    String dist = "0";
                    try{
                        dist = String.valueOf(((AddressDistricts)spinnerDist.getSelectedItem()).getId());
                    }catch (Exception e){

                    }


                    // Type is fixed to "2". The birthday comes from customer, which the date
                    // picker updates, not from the button text.
                    String type = "2";
                    String brithday = customer.getBirthdayString();

                    // The argument order must match params[0..12] as read in
                    // SaveWWSParas.doInBackground.
                    new SaveWWSParas().execute(market,
                            customerToken, langid,
                            wwsid, firstName, lastName, emailaddress,
                            gender, TW_PROVINCE_ID, city, dist, type, brithday);
                }
            });


        }
    }

    @Override
    public void onBackPressed() {
        // Sent on every back path, including toolbar navigation and the success dialog, before the
        // default handling closes the screen.
        sendBroadcast(new Intent("login_successful"));
        super.onBackPressed();
    }

    /**
     * 日期选择弹框
     */
    public void datapick() {
        // The picker starts on today's date unless the birthday is locked and already stored.
        Calendar ca=Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        // A locked, stored birthday is split on "-": "1990-05-17" gives year 1990, month 4
        // (Calendar months start at 0) and day 17. If only the year parses, month and day keep
        // today's values; if the year fails, all three stay as today.
        if(!customer.getCaneditbirthday() && customer.getBirthdayString().length() > 0){
            try{
                String[] strs= customer.getBirthdayString().split("-");
                mYear = Integer.parseInt(strs[0]);
                try{
                    mMonth = Integer.parseInt(strs[1]) - 1;
                    mDay = Integer.parseInt(strs[2]);
                }catch (Exception e){

                }
            }catch (Exception e){
                //解析失败时使用默认值
            }
        }
        ca.set(mYear, mMonth, mDay);

        boolean[] boolType;
        // The flags are year, month, day, hour, minute and second. An editable birthday shows the
        // year, month and day columns; a locked one shows only the year column.
        if (customer.getCaneditbirthday()){
            boolType = new boolean[]{true, true, true, false, false, false};
        }else {
            boolType = new boolean[]{true, false, false, false, false, false};
        }

        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted as yyyy-MM-dd and stored both on the button and in
                // customer, which submit sends.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                etBirthday.setText(time);
                customer.setBirthdayString(time);
            }
        })
                .setType(boolType)//年月日时分秒 的显示与否
                .setLabel(getResources().getString(R.string.Year), getResources().getString(R.string.Month),
                        getResources().getString(R.string.Day), "", "", "")
                .setSubmitText(getResources().getString(R.string.Ensure))
                .setCancelText(getResources().getString(R.string.Cancel))
                .setDate(ca)
                .build()
                .show();
    }


    /**
     * 性别
     */

    class SexSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{

        /**
         * Holds the gender labels. getItemId returns the position, which submit relies on to
         * choose the gender code. Each getView and getDropDownView call inflates a fresh row and
         * ignores convertView.
         */
        Context context;
        List<String> data;

        public SexSpinnerAdapter(Context c,List<String> data){
            this.context = c;
            this.data = data;
        }
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context,R.layout.item_wws_info,null);
            TextView tvItem = (TextView)view.findViewById(R.id.tvInfo);
            tvItem.setText(getItem(position));
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context,R.layout.item_wws_info,null);
            TextView tvItem = (TextView)view.findViewById(R.id.tvInfo);
            tvItem.setText(getItem(position));
            return view;
        }
    }

    /**
     * 按省份获取城市列表
     */

    class GetAddressCitiesTast extends AsyncTask<String,Void,List<AddressCity>>{



        /**
         * Requests cities for the given province with market and language ids; the key is sent as
         * "proviceid" exactly. Returns null if parsing throws, and onPostExecute then keeps the
         * current list.
         */
        @Override
        protected List<AddressCity> doInBackground(String... params) {
            String marketID = params[0];
            String langIDStr = params[1];
            String provinceID = params[2];
            boolean provinceIDSpecified = true;
            String provinceIDSpecifiedStr = Boolean.toString(provinceIDSpecified);

            ContentValues contentValues = new ContentValues();
            contentValues.put("proviceid",provinceID);
            contentValues.put("proviceidSpecified",provinceIDSpecifiedStr);
            contentValues.put("marketID",marketID);
            contentValues.put("langID",langIDStr);

            String json = JsonUtil.getString(GioUrl.getUrl(marketID,"GetAddressCitiesByLanguage",contentValues));

            try {
                return JSONParserUtils.getAddressCitiesResult(json).getGetAddressCitiesByLanguageResult();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<AddressCity> data) {

            if(data == null)return;
            // Replaces the adapter's contents in place and notifies the spinner.
            cityAdaper.notifyDataSetChanged(data);

            if(cityAdaper.getCount() > 0){

                // Preselects the customer's saved city. If its id is not in the list (-1), the
                // spinner keeps its current position. Selecting a city fires the listener that
                // loads its districts.
                if(customer != null){

                    int currentCityID = customer.getCityID();
                    int index = cityAdaper.setSelection(currentCityID);
                    if(index > -1){

                        spinnerCity.setSelection(index);
                    }
                }else{
                    spinnerCity.setSelection(0);
                }
            }else{
                //清空区域
                distAdaper.notifyDataSetChanged(new ArrayList<AddressDistricts>());
            }
        }
    }



    /**
     * Backed by the list passed to the constructor. notifyDataSetChanged(List) clears and refills
     * that same list, then notifies the spinner. setSelection only looks up the index of a city
     * id, returning -1 when it is absent, and does not change the spinner.
     */
    class CitySpinnerAdapter extends BaseAdapter implements SpinnerAdapter{

        Context context;
        List<AddressCity> data;

        public void notifyDataSetChanged(List<AddressCity> newdata){
            data.clear();
            data.addAll(newdata);
            notifyDataSetChanged();
        }

        /**
         * 查找城市ID对应的位置，找不到返回-1
         */

        public int setSelection(int targetID){
            // Linear scan; the first match wins if ids repeat.
            for(int i=0;i<data.size();i++){
                if(data.get(i).getId() == targetID){
                    return i;
                }
            }
            return -1;
        }

        public CitySpinnerAdapter(Context c,List<AddressCity> data){
            this.context = c;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public AddressCity getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context,R.layout.item_wws_info,null);
            TextView tvItem = (TextView)view.findViewById(R.id.tvInfo);
            // A null name leaves the row's text as inflated.
            if(getItem(position).getName()!= null){
                tvItem.setText(getItem(position).getName());
            }
            return view;
        }

       @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context,R.layout.item_wws_info,null);
            TextView tvItem = (TextView)view.findViewById(R.id.tvInfo);
            if(getItem(position).getName()!= null){
                tvItem.setText(getItem(position).getName());
            }
            return view;
        }
    }



    /**
     * Follows the same pattern as the city adapter: the list is refilled in place on each district
     * fetch, and positions serve as item ids.
     */
    class DistrictSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{


        Context context;
        List<AddressDistricts> data;

        public void notifyDataSetChanged(List<AddressDistricts> newdata){
            data.clear();
            data.addAll(newdata);
            notifyDataSetChanged();
        }

        public DistrictSpinnerAdapter(Context c,List<AddressDistricts> data){
            this.context = c;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public AddressDistricts getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context,R.layout.item_wws_info,null);
            TextView tvItem = (TextView)view.findViewById(R.id.tvInfo);
            if(getItem(position).getName()!= null){
                tvItem.setText(getItem(position).getName());
            }
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context,R.layout.item_wws_info,null);
            TextView tvItem = (TextView)view.findViewById(R.id.tvInfo);
            if(getItem(position).getName()!= null){
                tvItem.setText(getItem(position).getName());
            }
            return view;
        }
    }

    /**
     * Fetches the districts of one city by id and language. The market id is passed to
     * GioUrl.getUrl rather than added as a query value.
     */
    class GetAddressDistTask extends AsyncTask<String,Void,List<AddressDistricts>> {

        @Override
        protected List<AddressDistricts> doInBackground(String... params) {
            String marketID = params[0];
            String langID = params[1];
            String cityID = params[2];

            String cityIDSpecified = Boolean.toString(true);

            ContentValues contentValues = new ContentValues();

            contentValues.put("cityid",cityID);
            contentValues.put("cityidSpecified",cityIDSpecified);
            contentValues.put("langID",langID);

            String strJson = JsonUtil.getString(GioUrl.getUrl(marketID,
                    "GetAddressdDistrictsByLanguage",contentValues));

            try {
                return JSONParserUtils.getAddressdDistrictsResult(strJson).getGetAddressdDistrictsByLanguageResult();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<AddressDistricts> data) {

            // A null result from a failed fetch keeps the previous districts.
            if(data == null)return;

            //数据显示
            distAdaper.notifyDataSetChanged(data);
        }
    }
}

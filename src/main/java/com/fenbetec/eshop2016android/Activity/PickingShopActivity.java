/*
 * Lets the user pick a shop for pickup through a chain of cascading spinners, then saves that
 * choice to the address book and returns to the caller. Loading the provinces fills the first
 * spinner, and each pick starts an AsyncTask whose onPostExecute fills the next level: province,
 * then city, then (outside TH, MY and ME) district, then the shop list. The current lists and the
 * user's picks are kept in fields shared by the spinner callback, the loaders and the tasks. On
 * save, Verify must pass before SubmitAddressBookTask sends the picked city, district and shop. A
 * successful save ends the activity with RESULT_OK.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.City;
import com.FensaLio.WebServices.AppsFunc.District;
import com.FensaLio.WebServices.AppsFunc.Province;
import com.FensaLio.WebServices.AppsFunc.Receiver;
import com.FensaLio.WebServices.AppsFunc.VectorCity;
import com.FensaLio.WebServices.AppsFunc.VectorDistrict;
import com.FensaLio.WebServices.AppsFunc.VectorProvince;
import com.FensaLio.WebServices.AppsFunc.VectorReceiver;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PickingShopActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = PickingShopActivity.class.getSimpleName();
    private EditText nameEditText, phneEditText;
    private Button saveBtn;
    private TextView nameErrMsg, phoneErrMsg, cityErrMsg,  areaErrMsg, distErrMsg, addressErrMsg;
    /**
     * The spinners hold, in order, provinces, cities, districts and shops, whatever their field
     * names say.
     */
    private Spinner citySpinner, areaSpinner, distSpinner, addressSpinner;
    private LinearLayout areaPanl, distPanl, addressPanl;
    private ArrayAdapter<String> currProvinceAdapter;
    private ArrayAdapter<String> currCityAdapter, currDistAdapter, currAddressAdapter;
    /**
     * The last lists loaded for each spinner level. A spinner position p maps to element p - 1 of
     * the matching list, because each spinner has a placeholder at position 0.
     */
    private VectorProvince currProvinces;
    private VectorCity currCitys;
    public VectorDistrict currDist;
    public VectorReceiver currAddress;
    /**
     * The user's current pick at each level, or null while the spinner sits on its placeholder.
     * Verify and SubmitAddressBookTask read these.
     */
    private Province selProvince;
    private City selCity;
    private District selDist;
    private Receiver selReceiver;
    String receiverGUid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_picking_shop);

        Intent intent = getIntent();
        // getStringExtra returns null when the caller sent no such extra.
        receiverGUid = intent.getStringExtra("receiverGUid");
        initToolbar();
        setToolbarTitleText(R.string.PickingShop_title);
        BindView();
        // BindView has to run first, because the load that InitData starts ends by filling
        // citySpinner.
        InitData();
    }


    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }


    public void BindView(){
        nameErrMsg = (TextView)findViewById(R.id.PickingShop_namErrMsg);
        phoneErrMsg = (TextView)findViewById(R.id.PickingShop_phomeErrMsg);
        cityErrMsg = (TextView)findViewById(R.id.PickingShop_CityErrMsg);
        areaErrMsg = (TextView)findViewById(R.id.PickingShop_AreaErrMsg);
        distErrMsg = (TextView)findViewById(R.id.PickingShop_distErrMsg);
        addressErrMsg = (TextView)findViewById(R.id.PickingShop_AddressErrMsg);

        nameEditText = (EditText)findViewById(R.id.PickingShop_nameEditText);
        phneEditText = (EditText)findViewById(R.id.PickingShop_phoneEditText);
        areaPanl = (LinearLayout)findViewById(R.id.PickingShop_areaPanl);
        distPanl = (LinearLayout)findViewById(R.id.PickingShop_distPanl);
        addressPanl = (LinearLayout)findViewById(R.id.PickingShop_addressPanl);

        citySpinner = (Spinner)findViewById(R.id.PickingShop_spinnerity);
        areaSpinner = (Spinner)findViewById(R.id.PickingShop_spinnerrea);
        distSpinner = (Spinner)findViewById(R.id.PickingShop_spinnerDist);
        addressSpinner = (Spinner)findViewById(R.id.PickingShop_spinnerAddress);

        saveBtn = (Button)findViewById(R.id.Picking_saveBtn);

        // All four spinners share this listener, and onItemSelected tells them apart by view id.
        saveBtn.setOnClickListener(this);
        citySpinner.setOnItemSelectedListener(this);
        areaSpinner.setOnItemSelectedListener(this);
        distSpinner.setOnItemSelectedListener(this);
        addressSpinner.setOnItemSelectedListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the "please select" placeholder, so data entries are offset by one
        switch (adapterView.getId()){
            // Province spinner. Picking position 3 selects currProvinces.get(2) and starts loading
            // that province's cities.
            case R.id.PickingShop_spinnerity:
                if(i == 0){
                    selProvince = null;
                }else{
                    SelectCity(currProvinces.get(i - 1));
                }
                break;
            // Shop spinner. A pick only records the Receiver and starts no further load.
            case R.id.PickingShop_spinnerAddress:
                if(i == 0){
                    selReceiver = null;
                }else{
                    SelectAddress(currAddress.get(i - 1));
                }
                break;
            // City spinner. A real pick starts either the district load or the shop load,
            // depending on the market.
            case R.id.PickingShop_spinnerrea:
                if(i == 0){
                    selCity = null;
                }else{
                    SelectArea(currCitys.get(i - 1));
                }
                break;
            case R.id.PickingShop_spinnerDist:
                if(i == 0){
                    selDist = null;
                }else{
                    SelectDist(currDist.get(i - 1));
                }
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Records the chosen shop. SubmitAddressBookTask later reads its guid, address and
     * defaultSpecified.
     */
    public void SelectAddress(Receiver address){
        selReceiver = address;
    }

    /**
     * Records the district and loads the shops for that district id. The id and its idSpecified
     * flag go through as strings, because GetAddressTask takes String parameters and parses them
     * back.
     */
    public void SelectDist(District dist) {
        selDist = dist;
        String cityID = String.valueOf(dist.id);
        String bytIdSpecified = String.valueOf(dist.idSpecified);
        new GetAddressTask().execute(cityID, bytIdSpecified);
    }


    public void SelectArea(City city){
        selCity = city;
        String cityID = String.valueOf(city.id);
        String bytIdSpecified = String.valueOf(city.idSpecified);
        // In the TH, MY and ME markets the district level is skipped. Shops load straight from the
        // city id, so distSpinner is never filled and currDist stays null.
        if (AppController.getMarketID().equals("TH") || AppController.getMarketID().equals("MY")
                || AppController.getMarketID().equals("ME")) {
            new GetAddressTask().execute(cityID, bytIdSpecified);
        }else{
            new GetDistTask().execute(cityID, bytIdSpecified);
        }
    }


    /**
     * Records the province and loads its cities. For example, id 12 with idSpecified true is sent
     * as "12" and "true", which GetAreaTask turns back into 12 and true.
     */
    public void SelectCity(Province province){
        selProvince = province;
        String provinceID = String.valueOf(province.id);
        String bytIdSpecified = String.valueOf(province.idSpecified);
        new GetAreaTask().execute(provinceID, bytIdSpecified);
    }


    /**
     * Starts the chain by fetching the province list for the current market and language.
     */
    public void InitData(){
        new GetCityTask().execute();
    }


    @Override
    public void onClick(View view) {
        // Nothing is sent unless every check passes. The name and phone are trimmed the same way
        // Verify trimmed them when it checked.
        if(!Verify()) return;
        new SubmitAddressBookTask().execute(nameEditText.getText().toString().trim(),
                phneEditText.getText().toString().trim());
    }


    /**
     * Replaces the province list and its adapter, so later index lookups in onItemSelected use
     * this new list.
     */
    public void LoadCityData(VectorProvince args){
        currProvinces = args;
        List<String> spinnerArray = GetProvinceList(currProvinces);
        currProvinceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        currProvinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(currProvinceAdapter);
        // Opens on the placeholder, so no province counts as chosen until the user picks one.
        citySpinner.setSelection(0);
    }


    /**
     * Puts the placeholder first and then one name per province. This keeps list position n + 1
     * matched to dataset element n.
     */
    public List<String> GetProvinceList(VectorProvince dataset){
        List<String> spinnerArray =  new ArrayList<String>();
        spinnerArray.add(getResources().getString(R.string.PickingShop_pleaseSel));
        for (Province item: dataset) {
            spinnerArray.add(item.name);
        }
        return spinnerArray;
    }

    /**
     * The city panel is shown only once data for it has arrived.
     */
    public void LoadAreaData(VectorCity args){
        areaPanl.setVisibility(View.VISIBLE);
        currCitys = args;
        List<String> spinnerArray = GetCityList(currCitys);
        currCityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        currCityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(currCityAdapter);
        areaSpinner.setSelection(0);
    }

    /**
     * Same layout as the province list: the placeholder at 0, then the city names in service
     * order.
     */
    public List<String> GetCityList(VectorCity citys){
        List<String> spinnerArray =  new ArrayList<String>();
        spinnerArray.add(getResources().getString(R.string.PickingShop_pleaseSel));
        for (City item: citys) {
            spinnerArray.add(item.name);
        }
        return spinnerArray;
    }


    /**
     * Shows the district panel and swaps in the new districts. Verify uses currDist to decide
     * whether a district is required.
     */
    public void LoadDistData(VectorDistrict args){
        distPanl.setVisibility(View.VISIBLE);
        currDist = args;
        List<String> spinnerArray = GetDistList(currDist);
        currDistAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        currDistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        distSpinner.setAdapter(currDistAdapter);
        distSpinner.setSelection(0);
    }

    public List<String> GetDistList(VectorDistrict districts){
        List<String> spinnerArray =  new ArrayList<>();
        spinnerArray.add(getResources().getString(R.string.PickingShop_pleaseSel));
        for (District item: districts) {
            spinnerArray.add(item.name);
        }
        return spinnerArray;
    }

    /**
     * Shows the shop panel and swaps in the new shops for the chosen city or district.
     */
    public void LoadAddressData(VectorReceiver args){
        addressPanl.setVisibility(View.VISIBLE);
        currAddress = args;
        List<String> spinnerArray = GetAddressList(currAddress);
        currAddressAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        currAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addressSpinner.setAdapter(currAddressAdapter);
        addressSpinner.setSelection(0);
    }

    public List<String> GetAddressList(VectorReceiver addresss){
        List<String> spinnerArray =  new ArrayList<>();
        spinnerArray.add(getResources().getString(R.string.PickingShop_pleaseSel));
        for (Receiver item: addresss) {
            // Shops are listed by their address text rather than a name.
            spinnerArray.add(item.address);
        }
        return spinnerArray;
    }



    /**
     * Name, phone, province, city and shop are always required, since the submit reads the city
     * and the shop. The district is required only when its list was loaded and is non-empty. An
     * empty district list from the service means that level needs no choice, and a district level
     * that was never loaded (such as in TH, MY and ME) is not checked.
     */
    public boolean Verify(){
        // Every error label is hidden first so that messages from an earlier attempt disappear.
        // After that, only the first failing check shows its message.
        nameErrMsg.setVisibility(View.GONE);
        phoneErrMsg.setVisibility(View.GONE);
        cityErrMsg.setVisibility(View.GONE);
        areaErrMsg.setVisibility(View.GONE);
        distErrMsg.setVisibility(View.GONE);
        addressErrMsg.setVisibility(View.GONE);
        if(nameEditText.getText().toString().trim().length() == 0) {
            nameErrMsg.setVisibility(View.VISIBLE);
            nameErrMsg.setText(getResources().getString(R.string.PickingShop_nameErr));
            return false;
        }

        if(phneEditText.getText().toString().trim().length() == 0) {
            phoneErrMsg.setVisibility(View.VISIBLE);
            phoneErrMsg.setText(getResources().getString(R.string.PickingShop_phoneNull));
            return false;
        }

        // Runs only once the phone field is known to be non-blank, so an empty field gets the
        // "null" message rather than the format message.
        if(!checkPhone(phneEditText.getText().toString().trim())){
            phoneErrMsg.setVisibility(View.VISIBLE);
            phoneErrMsg.setText(getResources().getString(R.string.PickingShop_phoneErr));
            return false;
        }

        if(selProvince == null){
            cityErrMsg.setVisibility(View.VISIBLE);
            cityErrMsg.setText(getResources().getString(R.string.PickingShop_cityNull));
            return false;
        }

        if(selCity == null){
            areaErrMsg.setVisibility(View.VISIBLE);
            areaErrMsg.setText(getResources().getString(R.string.PickingShop_areaNull));
            return false;
        }

        if(currDist != null
                && currDist.size() != 0
                && selDist == null){
            distErrMsg.setVisibility(View.VISIBLE);
            distErrMsg.setText(getResources().getString(R.string.PickingShop_distNull));
            return false;
        }

        if(selReceiver == null){
            addressErrMsg.setVisibility(View.VISIBLE);
            addressErrMsg.setText(getResources().getString(R.string.PickingShop_addressNull));
            return false;
        }


        return true;
    }

    /**
     * The string must match one of the two alternatives in full. One alternative is 853 followed
     * by a leading digit from 5 to 9 and seven more digits, as in "85361234567". The other is
     * eight digits starting with 5 to 9, as in "61234567". "41234567" fails because of its first
     * digit.
     */
    public boolean checkPhone(String phone){

        Pattern p = null;
        p = Pattern.compile("^853[5|6|7|8|9][0-9]{7}|[5|6|7|8|9][0-9]{7}$");

        Matcher m = p.matcher(phone);
        return m.matches();
    }


    /**
     * Sets the ship type to "S" and returns RESULT_OK with needRefresh true so the caller can
     * reload. It then closes this screen.
     */
    public void SaveBtnActionCallBack(){
        AppController.setShipType("S");
        Bundle bundle = new Bundle();
        bundle.putBoolean("needRefresh", true);
        Intent nextInt = new Intent();
        nextInt.putExtras(bundle);
        setResult(RESULT_OK, nextInt);
        finish();

    }


    /**
     * Sends the chosen shop to the address book. The arguments are the trimmed name and phone, in
     * that order.
     */
    public class SubmitAddressBookTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... args) {
            // Verify has already ensured that selReceiver and selCity are set before this task
            // starts.
            String receiver_guid = selReceiver.receiverGuid;
            String user_guid = "";
            String intBillingInfoGUID = "";
            String firstName = args[0];
            String lastName = "";
            String mobile = args[1];
            String address2 = "";
            String phone = "000000";
            // The chosen city id goes in the district slot of the service call.
            int intDistrictID = selCity.id;
            boolean intDistrictIDSpecified = selCity.idSpecified;
            int intSubDistrictID = -1;
            boolean intSubDistrictIDSpecified = false;
            // The district is sent as the sub-district only when one was picked. Otherwise -1 with
            // its specified flag false is sent.
            if(selDist != null){
                intSubDistrictID = selDist.id;
                intSubDistrictIDSpecified = selDist.idSpecified;
            }

            String address1 = selReceiver.address;
            boolean isDefaultSet = false;
            // The default flag is copied from the shop's defaultSpecified field.
            boolean isDefault = selReceiver.defaultSpecified;
            boolean saveBilling = true;
            boolean isIncludeOriginalAddress = true;
            String originalAddress = "";

            // The call's boolean result decides in onPostExecute whether the screen closes.
            return AppController.GetAppFuncClient().SubmitAddressBookII(AppController.GetToken(), receiver_guid, user_guid,
                    intBillingInfoGUID, firstName , mobile, lastName, address2, phone , intDistrictID ,
                    intDistrictIDSpecified , intSubDistrictID, intSubDistrictIDSpecified , address1 , isDefaultSet ,
                    isDefault, saveBilling, isIncludeOriginalAddress , originalAddress);
        }

        @Override
        protected void onPostExecute(Boolean saved) {

            // Network state is checked only after the call has run. When offline or when the call
            // failed, a toast is shown and the screen stays open.
            if(!isNetAvailable() || !saved) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            SaveBtnActionCallBack();
        }
    }


    /**
     * Fetches the provinces for the current market and language. A null result, including the
     * offline case, shows the network toast and leaves citySpinner empty.
     */
    public class GetCityTask extends AsyncTask<Void, Void, VectorProvince> {
        @Override
        protected VectorProvince doInBackground(Void ...Voids) {

            // When offline, the task returns null without calling the service, and onPostExecute
            // treats that like a failed call.
            if(!isNetAvailable()) return null;

            VectorProvince dataset = AppController.GetAppFuncClient().
                    GetAddressProviceByLanguage(AppController.GetMarketID() ,AppController.GetCurrentLangID());

            return dataset;
        }

        @Override
        protected void onPostExecute(VectorProvince data) {

            if(data == null){
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            LoadCityData(data);

        }

    }

    /**
     * Fetches the cities of one province. The arguments are the province id and its idSpecified
     * flag, both as strings.
     */
    public class GetAreaTask extends AsyncTask<String, Void, VectorCity> {
        @Override
        protected VectorCity doInBackground(String ...Strings) {

            if(!isNetAvailable()) return null;

            // Parses back the strings built in SelectCity. Boolean.valueOf gives true only for
            // "true", ignoring case.
            int cityID = Integer.valueOf(Strings[0]);
            boolean bytIdSpecified = Boolean.valueOf(Strings[1]);
            VectorCity dataset = AppController.GetAppFuncClient().
                    GetAddressCitiesByLanguage(cityID , bytIdSpecified, AppController.GetMarketID(), AppController.GetCurrentLangID());

            return dataset;
        }

        @Override
        protected void onPostExecute(VectorCity data) {

            if(data == null){
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            LoadAreaData(data);

        }

    }


    /**
     * Fetches the districts of one city, using the city id and its flag. Unlike the other lookups,
     * this call takes no market id.
     */
    public class GetDistTask extends AsyncTask<String, Void, VectorDistrict> {
        @Override
        protected VectorDistrict doInBackground(String ...Strings) {

            if(!isNetAvailable()) return null;

            int cityID = Integer.valueOf(Strings[0]);
            boolean bytIdSpecified = Boolean.valueOf(Strings[1]);
            VectorDistrict dataset = AppController.GetAppFuncClient().
                    GetAddressdDistrictsByLanguage(cityID , bytIdSpecified, AppController.GetCurrentLangID());

            return dataset;
        }

        @Override
        protected void onPostExecute(VectorDistrict data) {

            if(data == null){
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            // An empty district list still shows the panel, and Verify then lets the district be
            // skipped.
            LoadDistData(data);

        }

    }


    public class GetAddressTask extends AsyncTask<String, Void, VectorReceiver> {
        @Override
        protected VectorReceiver doInBackground(String ...Strings) {

            // Strings[0] is a city id when SelectArea started the task and a district id when
            // SelectDist did. The service gets it in the same parameter either way.
            int cityID = Integer.valueOf(Strings[0]);
            boolean bytIdSpecified = Boolean.valueOf(Strings[1]);
            VectorReceiver dataset = AppController.GetAppFuncClient().
                    GetShopsAddressBook(AppController.GetMarketID(),cityID , bytIdSpecified, "", AppController.GetCurrentLangID());

            return dataset;
        }

        @Override
        protected void onPostExecute(VectorReceiver data) {

            // Shows the same network toast as the other tasks when no shop list came back.
            if(data == null){
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            LoadAddressData(data);

        }

    }


}

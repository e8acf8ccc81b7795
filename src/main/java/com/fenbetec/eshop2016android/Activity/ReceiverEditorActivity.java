/*
 * Android screen for adding or editing a delivery address: a name, mobile, post code, email and
 * street address, plus a province/city/district choice. onCreate reads the "mode" extra. Mode 1
 * fills the fields and the chosen ids from intent extras, and mode 0 makes a new GUID. Both then
 * run GetAddressChoiseTask, which fetches the three lists in the background and fills the spinners
 * through SpinnerAdapter. The provID, _cityID and _distID fields are shared between the spinner
 * listeners, which reset the lower levels and start a new load, and the background task, which
 * reads them to decide what to fetch. Saving validates the fields and runs SubmitAddressBookTask,
 * which on success returns RESULT_OK, broadcasts ACTIONKEY and closes the screen.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.City;
import com.FensaLio.WebServices.AppsFunc.District;
import com.FensaLio.WebServices.AppsFunc.Province;
import com.FensaLio.WebServices.AppsFunc.VectorCity;
import com.FensaLio.WebServices.AppsFunc.VectorDistrict;
import com.FensaLio.WebServices.AppsFunc.VectorProvince;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

public class ReceiverEditorActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ReceiverEditorActivity.class.getSimpleName();
    private static final String PROVINCES = "PROVINCES";
    private static final String CITIES = "CITIES";
    /**
     * Map keys written in GetAddressChoiseTask.doInBackground and read back in its onPostExecute;
     * each key only has to match between those two places.
     */
    private static final String DISTRICTS = "DISTRICTs";
    /**
     * Broadcast action sent by AddReceiverAddressCallBack after a successful save, with extra
     * "msg" set to "Y".
     */
    public static final String ACTIONKEY = "AddReceiver_key";

    /**
     * _receiverGuid is the address id passed to SubmitAddressBookII: the caller's id in edit mode,
     * a fresh random UUID in add mode.
     */
    String _receiverGuid, _firstName = "", _lastName = "", _postCode = "", _mobile = "", _telHome = "", _address = "";
    String emailAddress = "";
    /**
     * Filled only in edit mode, from the second and third dash-separated parts of _telHome.
     */
    String _telPrefix = "";
    String _telNumber = "";

    /**
     * -1 means nothing is chosen at that level. _mode is 0 for add and 1 for edit; any other value
     * skips both branches in onCreate, so no lists are loaded.
     */
    int _cityID = -1, _distID = -1, provID = -1, _mode = 0;
    private EditText txtLastName, txtMobile, txtEmail, txtPostCode;
    private Spinner drpCity, drpDist, drpProv;
    private EditText txtAddr;
    private Button btnSave;
    TextView textview5, textview6, textview7;

    /**
     * A new adapter is built on every load, replacing the previous one.
     */
    SpinnerAdapter ProAdapter, CityAdapter, DistAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver_editor_1);
        initView();
        initToolbar();
        setToolbarTitleText(R.string.addAddress);
        // A missing "mode" extra defaults to 0, the add path.
        _mode = getIntent().getIntExtra("mode", 0);
        if (_mode == 1) {
            setToolbarTitleText(R.string.editAddress);
            _receiverGuid = getIntent().getStringExtra("receiverGuid");
            _firstName = getIntent().getStringExtra("firstName");
            _lastName = getIntent().getStringExtra("lastName");
            _postCode = getIntent().getStringExtra("postCode");
            _mobile = getIntent().getStringExtra("mobile");
            _telHome = getIntent().getStringExtra("telHome");
            _address = getIntent().getStringExtra("address");
            emailAddress = getIntent().getStringExtra("emailAddress");
            provID = getIntent().getIntExtra("provID", -1);
            _cityID = getIntent().getIntExtra("cityID", -1);
            _distID = getIntent().getIntExtra("distID", -1);

            // Example: "86-21-12345678" splits into three parts, giving prefix "21" and number
            // "12345678". Any other part count leaves both empty.
            if (_telHome != null) {
                String[] tel = _telHome.split("-");
                if (tel.length == 3) {
                    _telPrefix = tel[1];
                    _telNumber = tel[2];
                }
            }

            txtLastName.setText(_lastName);
            txtMobile.setText(_mobile);
            txtAddr.setText(_address);
            txtPostCode.setText(_postCode);
            txtEmail.setText(emailAddress);
            // Runs after the ids are read from the intent, so the loaded lists can preselect the
            // saved province, city and district.
            initAddressChoise();
        } else if (_mode == 0) {
            setToolbarTitleText(R.string.addNewAddress);
            // A random GUID gives the new address its own id for SubmitAddressBookII.
            _receiverGuid = UUID.randomUUID().toString();
            initAddressChoise();
        }
    }

    @Override
    protected void onResume() {
        // Reports TAG as the screen name before the base class resumes.
        sendScreenName(TAG);
        super.onResume();
    }

    public void initAddressChoise() {
        // The loading indicator stays shown until GetAddressChoiseTask.onPostExecute hides it.
        ShowLoading(true);
        // paramName[0] is the market id and paramName[1] the language id in the task below.
        new GetAddressChoiseTask().execute(AppController.GetMarketID(), AppController.GetCurrentLangID());
    }

    /**
     * Makes three web calls in order, because each one needs an id from the previous result:
     * provinces, then cities, then districts.
     */
    public class GetAddressChoiseTask extends AsyncTask<String, Void, Map<String, Vector>> {
        @SuppressWarnings("rawtypes")
        protected Map<String, Vector> doInBackground(String... paramName) {
            Map<String, Vector> ret = new HashMap<>();
            AppsFunc proxy = AppController.GetAppFuncClient();
            // The province list is always fetched in full; only the city and district calls depend
            // on the current selection.
            Vector province = proxy.GetAddressProviceByLanguage(paramName[0], paramName[1]);
            Vector city, dist;
            // without a chosen province, load the cities of the first one
            if (provID == -1 && province != null && province.size() > 0)
                city = proxy.GetAddressCitiesByLanguage(((Province) province.get(0)).id, false, paramName[0], paramName[1]);
            else
                city = proxy.GetAddressCitiesByLanguage(provID, false, paramName[0], paramName[1]);
            // without a chosen city, load the districts of the first one
            if (_cityID == -1 && city != null && city.size() > 0)
                dist = proxy.GetAddressdDistrictsByLanguage(((City) city.get(0)).id, ((City) city.get(0)).idSpecified, paramName[1]);
            else
                dist = proxy.GetAddressdDistrictsByLanguage(_cityID, false, paramName[1]);
            // Null results are left out of the map. An empty map therefore means all three calls
            // returned null, which onPostExecute reports as a network failure.
            if (province != null) ret.put(PROVINCES, province);
            if (city != null) ret.put(CITIES, city);
            if (dist != null) ret.put(DISTRICTS, dist);
            return ret;
        }

        @SuppressWarnings("rawtypes")
        protected void onPostExecute(Map<String, Vector> result) {
            ShowLoading(false);
            // A partial result still fills whichever spinners came back; only a fully empty map
            // shows the error.
            if (result.size() == 0) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            Vector provinces = result.get(PROVINCES);
            Vector cities = result.get(CITIES);
            Vector districts = result.get(DISTRICTS);

            // The casts rely on the proxy returning the typed vector subclasses, whose runtime
            // type SpinnerAdapter.getView also checks.
            if (provinces != null) initProvincesSpinner((VectorProvince) provinces);
            if (cities != null) initCitiesSpinner((VectorCity) cities);
            if (districts != null) initDistSpinner((VectorDistrict) districts);

        }
    }

    /**
     * Fetches provinces with a new AppsFunc instead of the shared client. On success it caches the
     * whole list in AppController and builds the province spinner through LoadProvince, which
     * cascades to LoadCity and LoadDist using lists nested inside each province.
     */
    private class GetAddressMasterProviceTask extends AsyncTask<String, Void, VectorProvince> {
        protected VectorProvince doInBackground(String... paramName) {
            AppsFunc proxy = new AppsFunc();

            return proxy.GetAddressProviceByLanguage(AppController.GetMarketID(), AppController.GetCurrentLangID());
        }

        protected void onPostExecute(VectorProvince result) {
            ShowLoading(false);

            // Needs both a non-null result and an available network at completion; if either
            // fails, a toast is shown and the spinner is left unchanged.
            if (result != null && isNetAvailable()) {
                AppController.setEntireProvince(result);
                LoadProvince(result);

            } else
                ShowToastMsgByID(R.string.error_network_disconnect);
        }
    }

    private class SubmitAddressBookTask extends AsyncTask<String, Void, Boolean> {
        protected Boolean doInBackground(String... paramName) {
            // Index layout: 1 last name, 2 mobile, 3 home phone, 4 post code, 5 city id, 6
            // district id, 7 address, 8 email. It matches the execute call in SaveReceiver.
            int i = 0;
            // the first parameter is not used
            i++;
            String mAddressLastName = paramName[i++];
            String mAddressMobilePhone = paramName[i++];
            String mAddressHomePhone = paramName[i++];
            String mAddressPostCode = paramName[i++];
            // SaveReceiver sends Integer.toString of the id, so "-1" parses back to -1 when no
            // city or district was chosen.
            int mAddressCityID = Integer.parseInt(paramName[i++]);
            int mAddressDistrictID = Integer.parseInt(paramName[i++]);
            String mAddressFullAddress = paramName[i++];
            String mAddressEmail = paramName[i];

            // True only when adding a new address (mode 0); edits send false in this flag
            // position.
            Boolean isThisAddressCheckbox = _mode == 0 ? true : false;
            AppsFunc proxy = new AppsFunc();
            // Sends the session token and this screen's GUID. The returned boolean decides in
            // onPostExecute whether the screen closes.
            return proxy.SubmitAddressBookII(AppController.GetToken(), ReceiverEditorActivity.this._receiverGuid, "", "", mAddressLastName, mAddressMobilePhone, "", "", mAddressPostCode, mAddressCityID, false, mAddressDistrictID, false, mAddressFullAddress, true, false, isThisAddressCheckbox, false, mAddressEmail);
        }

        /**
         * Once saved, listeners registered for ACTIONKEY get msg "Y" and the caller gets RESULT_OK
         * with needRefresh true. When offline or when the call failed the screen stays open.
         */
        protected void onPostExecute(Boolean saved) {
            ShowLoading(false);
            if (!isNetAvailable() || !saved) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("needRefresh", true);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The result is set before the screen finishes, so the caller receives needRefresh in
            // onActivityResult.
            setResult(RESULT_OK, intent);
            AddReceiverAddressCallBack();
            finish();
        }
    }

    private void initView() {
        textview5 = (TextView) findViewById(R.id.textview5);
        textview6 = (TextView) findViewById(R.id.textview6);
        textview7 = (TextView) findViewById(R.id.textview7);
        // Any market other than "CN" switches the three level labels to their EN string resources.
        if (!TextUtils.equals("CN", AppController.GetMarketID())) {
            textview5.setText(getResources().getString(R.string.AddReceiver_provinceEN));
            textview6.setText(getResources().getString(R.string.AddReceiver_cityEN));
            textview7.setText(getResources().getString(R.string.AddReceiver_areaEN));
        }
        this.txtLastName = (EditText) this.findViewById(R.id.txtLastName);
        this.txtMobile = (EditText) this.findViewById(R.id.txtMobile);
        this.txtEmail = (EditText) this.findViewById(R.id.txtEmail);
        this.txtPostCode = (EditText) this.findViewById(R.id.txtPostCode);
        this.drpCity = (Spinner) this.findViewById(R.id.drpCity);
        this.drpDist = (Spinner) this.findViewById(R.id.drpDist);
        this.drpProv = (Spinner) this.findViewById(R.id.drpProv);
        this.txtAddr = (EditText) this.findViewById(R.id.txtAddr);
        this.btnSave = (Button) this.findViewById(R.id.btnSave);
        // The save button is the only view wired to onClick.
        this.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                SaveReceiver();
                break;
            default:
                return;
        }
    }

    /**
     * Notifies registered receivers through the ACTIONKEY broadcast, then closes the screen.
     */
    public void AddReceiverAddressCallBack() {
        Intent intent = new Intent(ACTIONKEY);
        intent.putExtra("msg", "Y");
        sendBroadcast(intent);
        finish();
    }

    /**
     * Adapter over a raw Vector of provinces, cities or districts. getView picks the element type
     * from the vector's runtime class and shows its trimmed name; a vector of any other class
     * leaves the row's text unset. The item id is just the position. A new row is inflated on
     * every call, and BaseAdapter's default drop-down view reuses getView.
     */
    class SpinnerAdapter extends BaseAdapter {

        Context mContext;
        Vector vector;

        public SpinnerAdapter(Context context, Vector vector) {
            this.mContext = context;
            this.vector = vector;
        }

        @Override
        public int getCount() {
            return vector.size();
        }

        @Override
        public Object getItem(int position) {
            return vector.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(mContext, R.layout.spinner_text_item, null);
            TextView mName = (TextView) view.findViewById(R.id.textview);
            if (vector instanceof VectorProvince) {
                mName.setText(((Province) ((VectorProvince) vector).get(position)).name.trim());
            } else if (vector instanceof VectorCity) {
                mName.setText(((City) ((VectorCity) vector).get(position)).name.trim());
            } else if (vector instanceof VectorDistrict) {
                mName.setText(((District) ((VectorDistrict) vector).get(position)).name.trim());
            }
            return view;
        }

    }

    /**
     * Picking the province that is already current returns early. Otherwise, e.g. changing provID
     * from 5 to 7 clears city and district, so the task loads the cities of 7 and the districts of
     * its first city.
     */
    AdapterView.OnItemSelectedListener ieSetPro = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Province pro = (Province) parent.getSelectedItem();
            if (pro.id == provID) return;
            provID = pro.id;

            _cityID = -1;
            _distID = -1;
            initAddressChoise();
        }

        public void onNothingSelected(AdapterView<?> parent) {

            Log.i(TAG, "onNothingSelected");
        }
    };

    /**
     * The district spinner has no listener; its value is read only when saving. If _distID is not
     * in the list, the spinner stays on its default first item.
     */
    public void initDistSpinner(VectorDistrict vector) {
        DistAdapter = new SpinnerAdapter(this, vector);
        drpDist.setAdapter(DistAdapter);
        if (_distID != -1)
            for (int i = 0; i < vector.size(); i++) {
                if (((District) vector.get(i)).id == _distID) {
                    drpDist.setSelection(i, true);
                    break;
                }
            }
    }

    public void initCitiesSpinner(VectorCity vector) {
        CityAdapter = new SpinnerAdapter(this, vector);
        // The listener is detached while the adapter and selection are set, then reattached.
        // ieSetCity also ignores a selection equal to _cityID, so a reload that restores the same
        // city does not start another one.
        drpCity.setOnItemSelectedListener(null);
        drpCity.setAdapter(CityAdapter);
        if (_cityID != -1)
            for (int i = 0; i < vector.size(); i++) {
                if (((City) vector.get(i)).id == _cityID) {
                    drpCity.setSelection(i, true);
                    break;
                }
            }
        drpCity.setOnItemSelectedListener(ieSetCity);
    }

    public void initProvincesSpinner(VectorProvince vector) {
        ProAdapter = new SpinnerAdapter(this, vector);
        // Detached for the same reason as in initCitiesSpinner; ieSetPro likewise ignores a
        // selection equal to provID.
        drpProv.setOnItemSelectedListener(null);
        drpProv.setAdapter(ProAdapter);
        if (provID != -1) {
            for (int i = 0; i < vector.size(); i++) {
                if (((Province) vector.get(i)).id == provID) {
                    drpProv.setSelection(i, true);
                    break;
                }

            }
        }
        drpProv.setOnItemSelectedListener(ieSetPro);

        // In the "TW" market the province spinner and its label are hidden. INVISIBLE keeps their
        // layout space, and the province is still loaded and drives the city list.
        if (AppController.GetMarketID().equals("TW")) {
            drpProv.setVisibility(View.INVISIBLE);
            textview5.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Besides setting the city, it copies the city's provinceID into provID and clears the
     * district, so the next load fetches that province's cities and this city's districts.
     */
    AdapterView.OnItemSelectedListener ieSetCity = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            City city = (City) parent.getSelectedItem();
            if (city.id == _cityID) return;
            provID = city.provinceID;
            _cityID = city.id;
            _distID = -1;

            initAddressChoise();
        }

        public void onNothingSelected(AdapterView<?> parent) {
// Do nothing.
        }
    };

    public void SaveReceiver() {
        String mAddressLastName = this.txtLastName.getText().toString().trim();
        String mAddressMobilePhone = this.txtMobile.getText().toString().trim();
        String mAddressPostCode = this.txtPostCode.getText().toString().trim();
        String mAddressFullAddress = this.txtAddr.getText().toString().trim();
        String mAddressEmail = this.txtEmail.getText().toString().trim();


        // Checks run in the order name, mobile, address; the first empty one shows its toast and
        // stops the save. Post code and email may be empty.
        if (mAddressLastName.trim().length() == 0 || mAddressLastName == null) {
            Toast.makeText(this, getResources().getString(R.string.toastName), Toast.LENGTH_LONG).show();
            return;
        }

        if (mAddressMobilePhone.trim().length() == 0 || mAddressMobilePhone == null) {
            Toast.makeText(this, getResources().getString(R.string.toastPhone), Toast.LENGTH_LONG).show();
            return;
        }
        if (mAddressFullAddress.trim().length() == 0 || mAddressFullAddress.trim() == null) {
            Toast.makeText(this, getResources().getString(R.string.toastAddress), Toast.LENGTH_LONG).show();
            return;
        }

        // No selected city gives -1. The district is read only while drpDist is visible; LoadDist
        // hides it when a city has no districts, and then -1 is sent.
        City city = (City) drpCity.getSelectedItem();
        int mAddressCityID = city != null ? city.id : -1;
        int mAddressDistrictID = -1;
        if (drpDist.getVisibility() == View.VISIBLE) {
            District dist = (District) drpDist.getSelectedItem();
            mAddressDistrictID = dist != null ? dist.id : -1;
        }

        ShowLoading(true);
        // Argument order must match the index reads in SubmitAddressBookTask; the first and fourth
        // values are empty strings.
        new SubmitAddressBookTask().execute("", mAddressLastName, mAddressMobilePhone, "", mAddressPostCode, Integer.toString(mAddressCityID), Integer.toString(mAddressDistrictID), mAddressFullAddress, mAddressEmail);
    }


    /**
     * Builds the province spinner from a cached province list whose entries carry nested cities.
     * Names are shown untrimmed, and picking a province rebuilds the city spinner through
     * LoadCity.
     */
    private void LoadProvince(VectorProvince province) {
        ArrayAdapter<Province> adapter = new ArrayAdapter<Province>(this, android.R.layout.simple_spinner_item, province.toArray(new Province[0])) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = (Spinner) findViewById(R.id.drpProv);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
                Province province = (Province) spinner.getSelectedItem();

                LoadCity(province);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the first province whose nested cities contain _cityID; e.g. if city 12 sits
        // in the third province, position 2 is selected. With no match, the spinner keeps its
        // default position.
        if (_cityID != -1) {
            for (int i = 0; i < spinner.getCount(); i++) {
                Province currentProv = (Province) spinner.getAdapter().getItem(i);
                // search if the list contain city which has same id as _cityID
                boolean getSelected = false;
                for (int k = 0; k < currentProv.cities.size(); k++) {
                    City c = (City) currentProv.cities.get(k);
                    if (c.id == _cityID) {
                        getSelected = true;
                        break;
                    }
                }
                if (getSelected) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }

    }

    /**
     * Same pattern one level down: the cities come from the province's nested list, and picking
     * one rebuilds the district spinner through LoadDist.
     */
    private void LoadCity(Province p) {
        ArrayAdapter<City> adapter = new ArrayAdapter<City>(this, android.R.layout.simple_spinner_item, p.cities.toArray(new City[0])) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = (Spinner) findViewById(R.id.drpCity);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
                City city = (City) spinner.getSelectedItem();
                LoadDist(city);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the entry whose id equals _cityID and stops at the first match.
        if (_cityID != -1) {
            for (int i = 0; i < spinner.getCount(); i++) {
                City currentCity = (City) spinner.getAdapter().getItem(i);

                if (currentCity.id == _cityID) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
    }

    /**
     * Builds the district spinner from the city's nested list. An empty list hides the spinner and
     * returns without replacing its adapter, which makes SaveReceiver send -1 for the district.
     */
    public void LoadDist(City c) {
        Spinner spinner = (Spinner) findViewById(R.id.drpDist);
        if (c.districts.size() == 0) {
            spinner.setVisibility(View.INVISIBLE);
            return;
        }
        spinner.setVisibility(View.VISIBLE);

        ArrayAdapter<District> adapter = new ArrayAdapter<District>(this, android.R.layout.simple_spinner_item, c.districts.toArray(new District[0])) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Preselects the entry whose id equals _distID; when nothing matches, the first district
        // stays selected.
        if (_distID != -1) {
            for (int i = 0; i < spinner.getCount(); i++) {
                District currentCity = (District) spinner.getAdapter().getItem(i);

                if (currentCity.id == _distID) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
    }
}

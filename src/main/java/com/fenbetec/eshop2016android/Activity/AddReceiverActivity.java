/*
 * Lets the user enter or edit a delivery receiver (name, mobile, optional email, post code and
 * street address) and pick a province, city and area from three cascading spinners, then submits
 * it through the app function client. Choosing a province starts GetCityTask, whose result fills
 * the city spinner; choosing a city starts GetAreaTask, whose result fills the area spinner. Each
 * level's list and current choice are kept in fields that the validation and submit code read. A
 * Receiver passed as the "model" extra puts the screen in edit mode: the text fields are
 * prefilled, and matching spinner entries are preselected as each list arrives. Text watchers show
 * inline error messages while the user types, and the save button reruns the checks in order
 * before an AddAddressTask sends the data; on success a broadcast goes out and the screen closes.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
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
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the item-selected listener for all three spinners and as the click listener for the save
 * button.
 */
public class AddReceiverActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,View.OnFocusChangeListener,View.OnClickListener{
	
	public interface AddReceiverAddressListener{
		public void AddCallBack();
	}
	/**
	 * Screen name reported through sendScreenName on every onResume.
	 */
	private static final String TAG = AddReceiverActivity.class.getSimpleName();
	private Spinner provinceSpinner;
	private Spinner citySpinner;
	private Spinner areaSpinner;
	private TextView provinceMsg;
	private TextView cityMsg;
	private TextView areaMsg;
	private TextView nameMsg;
	private TextView moblieMsg;
	private TextView addressMsg;
	private TextView emailMsg;
	private LinearLayout cityPanel;
	private LinearLayout ereaPanel;
	private EditText nameEditView;
	private EditText moblieEdtiView;
	private EditText emailEdtiView;
	private EditText postCodeEditView;
	private EditText addressEditView;
	private Button saveBtn;
	/**
	 * The loaded lists behind the province, city and area spinners; spinner position p maps to
	 * element p-1 because position 0 is the placeholder prompt.
	 */
	private VectorProvince provinVector;
	private VectorCity cityVector;
	private VectorDistrict districts;
	
	private ArrayAdapter<String> provinceAdapter;
	private ArrayAdapter<String> cityAdapter;
	private ArrayAdapter<String> districtAdapter;
	private boolean provinceSelected = false;
	private boolean citySelected = false;
	
	/**
	 * The current choice at each level, or null while the placeholder is shown or the level has no
	 * entries; onClick sends 0 and false for a null city or area.
	 */
	private Province selectedProvince;
	private City selectedCity;
	private District selectedArea;
	/**
	 * Non-null only in edit mode; its ids drive the preselection in LoadProvince, LoadCity and
	 * LoadDistrict, and on save its receiverGuid is reused instead of a fresh one, with isNew sent
	 * as false.
	 */
	private Receiver editReceiver;
	
	/**
	 * Broadcast action sent by AddReceiverAddressCallBack after a successful save; it is public
	 * and static so other components can register for it.
	 */
	public static String ActionKey = "AddReceiver_key";
	private AddReceiverAddressListener addressListener;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Resize mode lets the keyboard shrink the layout rather than cover the lower fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_add_receiver);
		this.initToolbar();
		this.setToolbarTitleText(R.string.AddReceiver_Titlte);
		// A Receiver in the "model" extra puts the screen in edit mode; without it editReceiver
		// stays null and a new receiver is created.
		editReceiver = (Receiver)this.getIntent().getSerializableExtra("model");
		// bindView looks up every view and attaches the watchers first, because SetData writes
		// into those fields and the province fetch fills provinceSpinner.
		this.bindView();
		this.InitData();
		if(editReceiver != null){
			// The watchers are already attached, so each setText here runs them and the prefilled
			// values are validated on screen at once.
			SetData();
		}
	}
	@Override
	protected void onResume() {
		super.sendScreenName(TAG);
		super.onResume();
	}
	/**
	 * Copies the text fields only; province, city and area are preselected later, as each list
	 * arrives.
	 */
	public void SetData(){
		nameEditView.setText(editReceiver.displayName);
		moblieEdtiView.setText(editReceiver.mobile);
		emailEdtiView.setText(editReceiver.emailAddress);
		postCodeEditView.setText(editReceiver.postCode);
		addressEditView.setText(editReceiver.address);
	}
	public void InitData(){
		// Starts the cascade; the province list for the current market and language arrives in
		// GetProvinceTask.onPostExecute.
		new GetProvinceTask().execute(AppController.GetMarketID(),AppController.GetCurrentLangID());
	}
	public void bindView(){
		TextView cityTextView = (TextView) findViewById(R.id.AddReceiver_cityTextView);
		TextView areaTextView = (TextView) findViewById(R.id.AddReceiver_areaTextView);
		TextView districtTextView = (TextView) findViewById(R.id.AddReceiver_disTextView);
		// Outside the "CN" market the three level labels take the EN province, city and area
		// strings; for CN the layout's own texts stay.
		if (!"CN".equals(AppController.GetMarketID())) {
			cityTextView.setText(getResources().getString(R.string.AddReceiver_provinceEN));
			areaTextView.setText(getResources().getString(R.string.AddReceiver_cityEN));
			districtTextView.setText(getResources().getString(R.string.AddReceiver_areaEN));
		}
		provinceMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_province);
		cityMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_city);
		areaMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_area);
		nameMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_name);
		moblieMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_mobile);
		addressMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_address);
		emailMsg = (TextView)this.findViewById(R.id.AddReceiver_Errmsg_email);
		// All error messages start hidden and appear only through the watchers or the check
		// methods.
		provinceMsg.setVisibility(View.GONE);
		cityMsg.setVisibility(View.GONE);
		areaMsg.setVisibility(View.GONE);
		nameMsg.setVisibility(View.GONE);
		moblieMsg.setVisibility(View.GONE);
		addressMsg.setVisibility(View.GONE);
		emailMsg.setVisibility(View.GONE);
		saveBtn = (Button)this.findViewById(R.id.Addreceiver_saveBtn);
		cityPanel = (LinearLayout)this.findViewById(R.id.AddReceiver_panelCity);
		ereaPanel = (LinearLayout)this.findViewById(R.id.AddReceiver_panelArea);
		provinceSpinner = (Spinner)this.findViewById(R.id.AddReceiver_spinnerProvince);
		citySpinner = (Spinner)this.findViewById(R.id.AddReceiver_spinnerCity);
		areaSpinner = (Spinner)this.findViewById(R.id.AddReceiver_spinnerArea);
		nameEditView = (EditText)this.findViewById(R.id.AddReceiver_NameEditView);
		moblieEdtiView = (EditText)this.findViewById(R.id.AddReceiver_MobileEditView);
		emailEdtiView = (EditText)this.findViewById(R.id.AddReceiver_EmailEditView);
		postCodeEditView = (EditText)this.findViewById(R.id.AddReceiver_postcodeEditView);
		addressEditView = (EditText)this.findViewById(R.id.AddReceiver_addressEditView);
		// The city and area rows stay hidden until LoadCity and LoadDistrict receive non-empty
		// lists; checkSelectAddress only requires levels whose row is visible.
		cityPanel.setVisibility(View.GONE);
		ereaPanel.setVisibility(View.GONE);
		provinceSpinner.setOnItemSelectedListener(this);
		citySpinner.setOnItemSelectedListener(this);
		areaSpinner.setOnItemSelectedListener(this);
		// beforeTextChanged sees the old text and the other two callbacks see the new text;
		// afterTextChanged runs last, so its result is what stays on screen, with the message
		// shown whenever the field is empty.
		nameEditView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if(TextUtils.isEmpty(s)){
	    			nameMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_name));
	    			nameMsg.setVisibility(View.VISIBLE);
	    		}
	    		else{
	    			nameMsg.setVisibility(View.GONE);
	    		}
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(TextUtils.isEmpty(s)){
		    			nameMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_name));
		    			nameMsg.setVisibility(View.VISIBLE);
		    		}
		    		else{
		    			nameMsg.setVisibility(View.GONE);
		    		}	
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(TextUtils.isEmpty(s)){
	    			nameMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_name));
	    			nameMsg.setVisibility(View.VISIBLE);
	    		}
	    		else{
	    			nameMsg.setVisibility(View.GONE);
	    		}	
		}
		});
		// Empty text shows the "required" message, and non-empty text that fails checkMoblie shows
		// the format message; both callbacks follow the same rule as checkMobile.
		moblieEdtiView.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.toString().length()==0){
					moblieMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_moblie));
					moblieMsg.setVisibility(View.VISIBLE);
				}else{
					if(!checkMoblie(s.toString())){
						moblieMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_moblie2));
						moblieMsg.setVisibility(View.VISIBLE);
					}else{
						moblieMsg.setVisibility(View.GONE);
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
				if(s.toString().length()==0){
					moblieMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_moblie));
					moblieMsg.setVisibility(View.VISIBLE);
				}else{
					if(!checkMoblie(s.toString())){
						moblieMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_moblie2));
						moblieMsg.setVisibility(View.VISIBLE);
					}else{
						moblieMsg.setVisibility(View.GONE);
					}
				}
			}
		});
		// Mirrors checkAddress: the message shows only while the field is empty.
		addressEditView.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.toString().length()==0){
					addressMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_address));
					addressMsg.setVisibility(View.VISIBLE);
				}else{
					addressMsg.setVisibility(View.GONE);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void afterTextChanged(Editable s) {
				if(s.toString().length()==0){
					addressMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_address));
					addressMsg.setVisibility(View.VISIBLE);
				}else{
					addressMsg.setVisibility(View.GONE);
				}
			}
		});
		// Empty text shows the message in onTextChanged, but afterTextChanged runs afterwards and
		// hides it, so an empty email ends with no message and only a malformed one stays flagged,
		// as in checkEmail().
		emailEdtiView.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.toString().length()==0){
					emailMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_email));
					emailMsg.setVisibility(View.VISIBLE);
				}else{
					if(!checkEmail(emailEdtiView.getText().toString())){
						emailMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_email));
						emailMsg.setVisibility(View.VISIBLE);
					}else{
						emailMsg.setVisibility(View.GONE);
					}
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void afterTextChanged(Editable s) {
				if(s.toString().length()>0){
					if(!checkEmail(emailEdtiView.getText().toString())){
						emailMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_email));
						emailMsg.setVisibility(View.VISIBLE);
					}else{
						emailMsg.setVisibility(View.GONE);
					}
				}else{
					emailMsg.setVisibility(View.GONE);
				}
			}
		});
		saveBtn.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// The && chain stops at the first failing check, so only that field's message is
		// refreshed; the order is name, mobile, address, region, email.
		if(checkName() && checkMobile() && checkAddress() && checkSelectAddress() && checkEmail()){
			String token = AppController.GetToken();
			String mailExtID = "";
			// A fresh GUID is made on every click but is used only for a new receiver.
			String guid = UUID.randomUUID().toString();
			final String receiverGuid;
			if(editReceiver == null){
				receiverGuid = guid;
			}else{
				receiverGuid = editReceiver.receiverGuid;
			}
			String name = nameEditView.getText().toString().trim();
			String mobile = moblieEdtiView.getText().toString().trim();
			String pho1="";
			String pho2="";
			// An empty post code is sent as "", otherwise the trimmed text.
			String postCode =  postCodeEditView.getText().toString().length()==0?"":postCodeEditView.getText().toString().trim();
			// the city panel stays hidden when the province has no cities
			int cityID = selectedCity==null? 0: selectedCity.id;
			boolean cityIDSpecified = selectedCity==null?false: selectedCity.idSpecified;
			// When no area is chosen, district 0 is sent with idSpecified false, just as for the
			// city.
			int districtID = selectedArea==null? 0: selectedArea.id;
			boolean districtIDSpecified = selectedArea==null?false: selectedArea.idSpecified;
			String address = addressEditView.getText().toString().trim();
			boolean isDefault = false;
			boolean isFavorite= false;
			// isNew is true exactly when no receiver was passed in, which matches the GUID choice
			// above.
			boolean isNew =editReceiver == null;
			boolean isDelete = false;
			String email = emailEdtiView.getText().toString().length()==0?"":emailEdtiView.getText().toString().trim();
			// Every value travels as a String because AddAddressTask takes String parameters; it
			// reads them back by index and parses the numbers and booleans, so the order here must
			// stay in step with doInBackground.
			String [] params ={
					token,//String token,
					receiverGuid,//String receiverGuid,
					mailExtID,//String mailExtID,
					pho1,//String pho1,
					name,//String name,
					mobile,//String mobile,
					pho2,//String pho2,
					"",//String addressDetail,
					postCode,//String postCode,
					String.valueOf(cityID),//int cityID,
					String.valueOf(cityIDSpecified),//boolean cityIDSpecified,
					String.valueOf(districtID),//int districtID,
					String.valueOf(districtIDSpecified),//boolean districtIDSpecified,
					address,//String address,
					String.valueOf(isDefault),//boolean isDefault,
					String.valueOf(isFavorite),//boolean isFavorite,
					String.valueOf(isNew),//boolean isNew,
					String.valueOf(isDelete),//boolean isdelete,
					email//String email
			};
			new AddAddressTask().execute(params);
		}
	}
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		switch(view.getId()){
		case R.id.AddReceiver_NameEditView:
			checkName();
			break;
		case R.id.AddReceiver_MobileEditView:
			checkMobile();
			break;
		case R.id.AddReceiver_addressEditView:
			checkAddress();
			break;
		case R.id.AddReceiver_Errmsg_email:
			checkEmail();
			break;
		}
	}
	/**
	 * Returns false and shows the message when the name is empty; whitespace-only text counts as
	 * filled because no trim is applied here.
	 */
	public boolean checkName(){
		if(nameEditView.getText().toString().length() == 0){
			nameMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_name));
			nameMsg.setVisibility(View.VISIBLE);
			return false;
		}else{
			nameMsg.setVisibility(View.GONE);
			return true;
		}
	}
	/**
	 * Uses the same empty-then-format order as the mobile watcher.
	 */
	public boolean checkMobile(){
		if(moblieEdtiView.getText().toString().length() == 0){
			moblieMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_moblie));
			moblieMsg.setVisibility(View.VISIBLE);
			return false;
		}else if(!checkMoblie(moblieEdtiView.getText().toString())){
			moblieMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_moblie2));
			moblieMsg.setVisibility(View.VISIBLE);
			return false;
		}else{
			moblieMsg.setVisibility(View.GONE);
			return true;
		}
	}
	public boolean checkAddress(){
		if(addressEditView.getText().toString().length() == 0){
			addressMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_address));
			addressMsg.setVisibility(View.VISIBLE);
			return false;
		}else{
			addressMsg.setVisibility(View.GONE);
			return true;
		}
	}
	public boolean checkSelectAddress(){
		// Messages for levels already chosen are cleared first; after that only the highest
		// missing level is reported.
		if(selectedProvince != null){
			provinceMsg.setVisibility(View.GONE);
		}
		if(selectedCity != null){
			cityMsg.setVisibility(View.GONE);
		}
		if(selectedArea != null){
			areaMsg.setVisibility(View.GONE);
		}
		if(selectedProvince == null){
			provinceMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_province));
			provinceMsg.setVisibility(View.VISIBLE);
			return false;
		}else if(cityPanel.getVisibility() ==View.VISIBLE && selectedCity == null){
			cityMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_city));
			cityMsg.setVisibility(View.VISIBLE);
			return false;
		}else if(ereaPanel.getVisibility()==View.VISIBLE && selectedArea == null){
			areaMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_area));
			areaMsg.setVisibility(View.VISIBLE);
			return false;
		}else{
			return true;
		}
	}
	/**
	 * Email is optional: an empty field passes and hides the message, while a non-empty one must
	 * match checkEmail(String).
	 */
	public boolean checkEmail(){
		if(emailEdtiView.getText().toString().length()>0){
			if(!checkEmail(emailEdtiView.getText().toString())){
				emailMsg.setText(getResources().getString(R.string.AddReceiver_errMsg_email));
				emailMsg.setVisibility(View.VISIBLE);
				return false;
			}else{
				emailMsg.setVisibility(View.GONE);
				return true;
			}
		}else{
			emailMsg.setVisibility(View.GONE);
			return true;
		}
	}
	/**
	 * matches() tests the whole string. For the "HK" market an 8-digit number starting with 5 to
	 * 9, such as 91234567, passes, and so does the same number with a leading 853; other markets
	 * need 11 digits starting with 1, such as 13812345678.
	 */
	public boolean checkMoblie(String m){
		if(AppController.GetMarketID().equals("HK")){
			Pattern p = Pattern.compile("^853[5|6|7|8|9][0-9]{7}|[5|6|7|8|9][0-9]{7}$");
			Matcher matcher = p.matcher(m);
			return matcher.matches();
		}else{
			Pattern p = Pattern.compile("^1[3|4|5|8|7][0-9]\\d{8,8}$") ;
			Matcher matcher = p.matcher(m);
			return matcher.matches();
		}
	}
	public boolean checkEmail(String m){
		// Requires a local part of letters, digits and _.+-, then an @, then a domain with at
		// least one dot-separated label after the first, so a domain with no dot fails.
		Pattern p = Pattern.compile("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$") ;
		Matcher matcher = p.matcher(m);
		return matcher.matches();
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 of each spinner is the "choose" placeholder; any other position p picks
		// element p-1 of the matching list, so position 3 picks provinVector.get(2).
		switch(parent.getId()){
		case R.id.AddReceiver_spinnerProvince:
			if(position != 0){
				// Selecting a province starts the city fetch, and selecting a city starts the area
				// fetch, so each choice reloads the level below it.
				SelectProvince(provinVector.get(position-1));
				provinceMsg.setVisibility(View.GONE);
			}else{
				// The placeholder clears only this level's choice.
				selectedProvince = null;
			}
			break;
		case R.id.AddReceiver_spinnerCity:
			if(position != 0){
				SelectCity(cityVector.get(position-1));
				cityMsg.setVisibility(View.GONE);
			}else{
				selectedCity = null;
			}
			break;
		case R.id.AddReceiver_spinnerArea:
			if(position != 0){
				SelectArea(districts.get(position-1));
				areaMsg.setVisibility(View.GONE);
			}else{
				selectedArea = null;
			}
			break;
		}
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	public void LoadProvince(VectorProvince provinVector){
		// A null list is ignored; GetProvinceTask already reports a null result before calling
		// this.
		if(provinVector == null)	return;
		// Kept so onItemSelected can map spinner positions back to Province objects.
		this.provinVector = provinVector;
		List<String> provinces = GetProvinceList(provinVector);
		provinceAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, provinces);
		provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		provinceSpinner.setAdapter(provinceAdapter);
		// In edit mode the province whose id equals editReceiver.provID is selected. indexOf
		// searches the display list, which includes the placeholder, so vector element i lands at
		// position i+1; when names repeat it finds the first entry with that name. The resulting
		// onItemSelected call then fetches that province's cities.
		if(editReceiver != null){
			for(Province p : provinVector){
				if(p.id == editReceiver.provID){
					int index = provinces.indexOf(p.name);
					provinceSpinner.setSelection(index);
				}
			}
		}
	}
	/**
	 * Stores the choice at once so checkSelectAddress sees it, then asks for the province's
	 * cities; GetCityTask reads the four params in this order.
	 */
	public void SelectProvince(Province province){
    		this.selectedProvince = province;
    		String provinceID = String.valueOf(selectedProvince.id);
    		String provinceIDSpecified = String.valueOf(selectedProvince.idSpecified);
    		String marketID = AppController.GetMarketID();
    		String userLang = AppController.GetCurrentLangID();
    		String [] params = {provinceID, provinceIDSpecified, marketID, userLang};
    		new GetCityTask().execute(params);
    }
	/**
	 * Builds the placeholder plus the names in vector order, which is what makes spinner position
	 * p match element p-1; a null list yields only the placeholder.
	 */
	public List<String> GetProvinceList(VectorProvince provinVector){
		List<String> list = new ArrayList<String>();
		list.add(getResources().getString(R.string.AddReceiver_choose));
		if(provinVector == null) return list;
		for(Province p : provinVector){
			list.add(p.name);
		}
		return list;
	}
	
	/**
	 * Null results are ignored; otherwise the new list replaces cityVector before the rows are
	 * shown or hidden.
	 */
	public void LoadCity(VectorCity cityVector){
		if(cityVector == null)	return;
    	this.cityVector = cityVector;
    	// An empty city list hides the panel, which also exempts the city from
    	// checkSelectAddress.
    	if(cityVector.size() == 0){
    		cityPanel.setVisibility(View.GONE);
    		selectedCity = null;
    		ereaPanel.setVisibility(View.GONE);
    		selectedArea = null;
    		return;
    	}else{
    		cityPanel.setVisibility(View.VISIBLE);
    		List<String> cities = GetCityList(cityVector);
        	cityAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, cities);
        	cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		citySpinner.setAdapter(cityAdapter);
    		// Edit mode preselects the saved city only when cityID is non-zero, using the same
    		// name lookup as LoadProvince; that selection in turn starts the area fetch.
    		if(editReceiver != null && editReceiver.cityID != 0){
    			for(City c : this.cityVector){
        			if(c.id == editReceiver.cityID){
    					int index = cities.indexOf(c.name);
    					citySpinner.setSelection(index);
        			}
        		}
        	}
    	}
    }
	/**
	 * Stores the city and asks for its areas; GetAreaTask reads the params in this order: id,
	 * idSpecified, language.
	 */
	public void SelectCity(City city){
    		selectedCity = city;
		String id = String.valueOf(city.id);
		String spf = String.valueOf(city.idSpecified);
		String languageID = AppController.GetCurrentLangID();
		String [] params = {id, spf, languageID};
		new GetAreaTask().execute(params);
    }
	/**
	 * Same layout as GetProvinceList but with no null guard; LoadCity calls it only with a
	 * non-empty list.
	 */
	public List<String> GetCityList(VectorCity cityVector){
		List<String> list = new ArrayList<String>();
		list.add(getResources().getString(R.string.AddReceiver_choose));
		for(City c : cityVector){
			list.add(c.name);
		}
		return list;
	}
	public void LoadDistrict(VectorDistrict districts){
    	// A null or empty list hides the area panel, so no area is required for this city.
    	if(districts == null || districts.size() == 0){
    		ereaPanel.setVisibility(View.GONE);
    		selectedArea = null;
    		return;
    	}
    	// The list is stored only when non-empty, right before it is bound to the area spinner.
    	ereaPanel.setVisibility(View.VISIBLE);
    	this.districts = districts;
    	List<String> dis = GetDistrictsList(districts);
    	districtAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, dis);
    	districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	areaSpinner.setAdapter(districtAdapter);
    	// Edit mode preselects the saved area only when districtID is non-zero.
    	if(editReceiver != null && editReceiver.districtID != 0){
    		 for(District d : this.districts){
         		if(d.id == editReceiver.districtID){
    				int index = dis.indexOf(d.name);
    				areaSpinner.setSelection(index);
         		}
    		 }
    	}
    }
	 /**
	  * Only stores the choice; the area is the last level, so nothing is fetched.
	  */
	 public void SelectArea(District selectedArea){
		this.selectedArea = selectedArea;
	 }
	/**
	 * Placeholder first, then the names, as for the other levels; LoadDistrict calls it only with
	 * a non-empty list.
	 */
	public List<String> GetDistrictsList(VectorDistrict districts){
		List<String> list = new ArrayList<String>();
		list.add(getResources().getString(R.string.AddReceiver_choose));
		for(District d : districts){
			list.add(d.name);
		}
		return list;
	}
	/**
	 * Yields "Y" when the submit call went through, and null when it failed.
	 */
	public class AddAddressTask extends AsyncTask<String, Void, String>{
		@Override
		protected String doInBackground(String... params) {
			String token = params[0];
			String receiverGuid = params[1];
			String mailExtID = params[2];	
			String pho1 = params[3];
			String name = params[4];
			String mobile = params[5];
			String pho2 = params[6];
			String address = params[7];
			String postCode = params[8];
			int cityID = Integer.parseInt(params[9]);
			boolean cityIDSpecified = Boolean.parseBoolean(params[10]);
			int districtID = Integer.parseInt(params[11]);
			boolean districtIDSpecified = Boolean.parseBoolean(params[12]);
			String addressDetail = params[13];
			boolean isDefault = Boolean.parseBoolean(params[14]);
			boolean isFavorite= Boolean.parseBoolean(params[15]);
			boolean isNew = Boolean.parseBoolean(params[16]);
			boolean isDelete = Boolean.parseBoolean(params[17]);
			String email = params[18];
			// The boolean result becomes "Y" or null so onPostExecute can tell success from
			// failure.
			return AppController.GetAppFuncClient().SubmitAddressBookII(token, receiverGuid, mailExtID, pho1, name, mobile, pho2, address,postCode, cityID, cityIDSpecified, districtID, districtIDSpecified,addressDetail, isDefault, isFavorite, isNew, isDelete, email) ? "Y" : null;
		}
		@Override
		protected void onPostExecute(final String success) {
			// Network state is checked after the call has already run; when offline or when the call
			// failed the screen stays open so the user can try again.
			if(!isNetAvailable() || success == null) {
				ShowToastMsgByID(R.string.error_network_disconnect);
			} else {
				// Only a successful save broadcasts and closes the screen.
				AddReceiverAddressCallBack();
			}
		}
	}
	/**
	 * Fetches the province list for a market and language and hands it to LoadProvince; on failure
	 * the toast shows and the province spinner is never filled.
	 */
	public class GetProvinceTask extends AsyncTask<String, Void, VectorProvince>{
		@Override
		protected VectorProvince doInBackground(String... params) {
			String marketID = params[0];
			String lang = params[1];
			VectorProvince v = AppController.GetAppFuncClient().GetAddressProviceByLanguage(marketID, lang);
			return v;
		}
		@Override
		protected void onPostExecute(final VectorProvince v) {
			if(!isNetAvailable() || v == null) {
				ShowToastMsgByID(R.string.error_network_disconnect);
			} else {
				LoadProvince(v);
			}
		}
	}
	/**
	 * Reads params in SelectProvince's order (province id, idSpecified, market, language) and
	 * passes the result to LoadCity.
	 */
	public class GetCityTask extends AsyncTask<String, Void, VectorCity>{
		@Override
		protected VectorCity doInBackground(String... params) {
			String provinceID = params[0];
			int id = Integer.parseInt(params[0]);
			boolean isSpecified = Boolean.parseBoolean(params[1]);
			VectorCity v = AppController.GetAppFuncClient().GetAddressCitiesByLanguage(id, isSpecified, params[2], params[3]);
			return v;
		}
		@Override
		protected void onPostExecute(final VectorCity v) {
			if(!isNetAvailable() || v == null) {
				ShowToastMsgByID(R.string.error_network_disconnect);
			} else {
				LoadCity(v);
			}
		}
	}
	/**
	 * Reads SelectCity's params (city id, idSpecified, language) and passes the result to
	 * LoadDistrict, which hides the area row when the list is empty.
	 */
	public class GetAreaTask extends AsyncTask<String, Void, VectorDistrict>{
		@Override
		protected VectorDistrict doInBackground(String... params) {
			int id = Integer.parseInt(params[0]);
			boolean isSpecified = Boolean.parseBoolean(params[1]);
			VectorDistrict v = AppController.GetAppFuncClient().GetAddressdDistrictsByLanguage(id, isSpecified, params[2]); 	
			return v;
		}
		@Override
		protected void onPostExecute(final VectorDistrict v) {
			if(!isNetAvailable() || v==null) {
				ShowToastMsgByID(R.string.error_network_disconnect);
			} else {
				LoadDistrict(v);
			}
		}
	}
	/**
	 * Broadcasts the ActionKey action with "msg" set to "Y" so registered receivers learn of the
	 * save, then closes the screen.
	 */
	public void AddReceiverAddressCallBack(){
		Intent intent = new Intent(ActionKey);
		intent.putExtra("msg", "Y");
		sendBroadcast(intent);
		finish();
	}
}

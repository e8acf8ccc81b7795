/*
 * Holds the app's process-wide state in static fields and keeps part of it in SharedPreferences:
 * the market, language, domain channel and service URL, the login credentials and tokens, cart,
 * checkout and filter choices, and cached home-page, menu and share data. The class is never
 * instantiated. SetSetting has to run first, because most getters fall back to stored values only
 * while _settings is non-null, and the setters skip persisting otherwise. SetCurrentMarket sets
 * the URL, market, language and channel together, and the tab, menu and domain loaders read those
 * values. The login methods fill _isLogin, _token and _currentCustomer on success and reset
 * _isLogin and _token on failure. The network calls here block the calling thread.
 */
package com.fenbetec.eshop2016android.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Category;
import com.FensaLio.WebServices.AppsFunc.Color;
import com.FensaLio.WebServices.AppsFunc.Customer;
import com.FensaLio.WebServices.AppsFunc.DomainGroup;
import com.FensaLio.WebServices.AppsFunc.DomainItemData;
import com.FensaLio.WebServices.AppsFunc.KeyValuePairOfstringstring;
import com.FensaLio.WebServices.AppsFunc.MenuGroup;
import com.FensaLio.WebServices.AppsFunc.Receiver;
import com.FensaLio.WebServices.AppsFunc.VectorBalance;
import com.FensaLio.WebServices.AppsFunc.VectorDomainGroup;
import com.FensaLio.WebServices.AppsFunc.VectorDomainItemData;
import com.FensaLio.WebServices.AppsFunc.VectorMenuGroup;
import com.FensaLio.WebServices.AppsFunc.VectorOrder;
import com.FensaLio.WebServices.AppsFunc.VectorPoint;
import com.FensaLio.WebServices.AppsFunc.VectorProvince;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartItem;
import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.FensaLio.WebServices.AppsFunc.WS_Enums;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Bean.TabItem;
import com.fenbetec.eshop2016android.R;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppController {
	private static final String TAG = "AppController";
	// 调试开关
	public static final boolean isDebug = true;
	/**
	 * Per-market REST base addresses, each ending in rest/. urlMap maps domain channel IDs to
	 * them.
	 */
	public static final String AU_URL = "http://appsite.example/AppSiteAU/SVC/AppsFunc.svc/rest/";
	public static final String GB_URL = "http://appsite.example/AppSiteGB/SVC/AppsFunc.svc/rest/";
	public static final String MY_URL = "http://appsite.example/AppSiteMY/SVC/AppsFunc.svc/rest/";
	public static final String TW_URL = "http://appsite.example/AppSiteTW/SVC/AppsFunc.svc/rest/";
	public static final String HK_URL = "http://appsite.example/SVC/AppsFunc.svc/rest/";
	public static final String CN_URL = "http://appsfunc-cn.example/SVC/AppsFunc.svc/rest/";
	public static final String TH_URL = "http://appsite.example/AppSiteTH/SVC/AppsFunc.svc/rest/";
	public static final String ME_URL = "http://appsite.example/AppSiteME/SVC/AppsFunc.svc/rest/";

	public static final String HK_ENURL = "http://appsite.example/SVC/AppsFunc.svc/rest/";
	/**
	 * getTabImageUrl builds an image name as one of the IMAGE_START prefixes, then the tab ID,
	 * then TAB_IMAGE_END.
	 */
	public static final String TAB_IMAGE_END = "_HUB_250_250.jpg";
	public static final String TAB_IMAGE_END2 = "_HUB_250_250_X.jpg";
	public static final String IMAGE_START_GIO = "GIO_";
	public static final String IMAGE_START_BLS = "BLS_";
	public static final String IMAGE_START_GIB = "GIB_";
	public static final String IMAGE_START_KID = "KID_";
	/**
	 * Preference key for the raw GetAllDomainByChannelID response body. getAllDomainByChannelID
	 * writes it and getDomainGroupsJson reads it.
	 */
	public static final String ALL_DOMAIN_JSON = "all_domain_json";
	public static final String ALL_MENUGROUP_JSON = "all_menugroup_json";
	/**
	 * SaveLogin compares its type argument against FACEBOOK and WEIXIN to decide which third-party
	 * ID key to write.
	 */
	public static final String FACEBOOK = "facebook";
	private static final String WEIXIN = "weixin";

	/**
	 * Preferences file that setStartStatus opens when _settings has not been set yet.
	 */
	public static final String PREFS_NAME = "EShop2016";
	/**
	 * Search history lives in its own preferences file, separate from PREFS_NAME. The file name
	 * and the key inside it are the same string.
	 */
	private static final String SEATCH_INFO = "searchInfo";
	private static final String SEATCH_STRING_KEY = "searchInfo";

	private static Color color;
	/**
	 * An empty string means "not loaded yet", so GetSvcUrl and GetCurrentLangID read preferences
	 * on their first call.
	 */
	private static String _svcUrl = "";
	private static String _curLang = "";
	private static String _current_WechatPayOrderId;


	/**
	 * Keys are domain channel IDs. 46 and 52 both map to TH_URL, matching the two Thailand entries
	 * in InitMarektConfig. 32 and 33 resolve to the same address string. The map is built with an
	 * anonymous HashMap subclass and an instance initializer.
	 */
	public static Map<Integer, String> urlMap = new HashMap<Integer, String>() {
		{
			put(36, AU_URL);
			put(37, GB_URL);
			put(42, TW_URL);
			put(44, MY_URL);
			put(32, HK_URL);
			put(33, HK_ENURL);
			put(13, CN_URL);
			put(46, TH_URL);
			put(52, TH_URL);
			put(50, ME_URL);
		}
	};

	public static HashMap<String, String> map;

	/**
	 * GetMachineGuid treats this initial value as "not loaded". Every failed login puts _token
	 * back to the same value as its initial one.
	 */
	protected static String _machineGuid = "00000000-0000-0000-0000-000000000000";

	protected static String _token = "00000000-0000-0000-0000-000000000000";

	static Receiver _selectedReceiver;
	static String _scannerStr;
	static String _selectPaymethod;
	protected static String _marketID = "";//市场代码
	/**
	 * -1 means "not loaded"; GetDomainChannelID then reads DomainID from preferences. Channel 52,
	 * the Thailand(TH) config, switches tab labels and the menu language to Thai.
	 */
	private static int _domainID = -1;//市场代码对应的服务代码
	protected static String _smsTicket = "";
	/**
	 * A separate order GUID for a shop-now purchase, regenerated by GenShopNowMachineGuid.
	 * getOrderMachineGuid returns it instead of the device GUID while _isShopNowTransation is
	 * true.
	 */
	private static String _shopNowMachineGuid = "00000000-0000-0000-0000-000000000000";
	private static boolean _isShopNowTransation;
	private static boolean _isNewProcces;

	/**
	 * _userName and _passMD5 cache the password login, so AutoLoginSync1 can log in again without
	 * reading preferences.
	 */
	protected static Boolean _isLogin = false;
	protected static String _userName = "";
	protected static String _passMD5 = "";
	/**
	 * _wws, _name and _mobi are the identity for the second login path (WWSLogin and Login3).
	 * SaveLogin2 stores them and AutoLoginSync2 reads them back.
	 */
	protected static String _wws = "";
	protected static String _name = "";
	protected static String _mobi = "";
	protected static String _wwsToken = "00000000-0000-0000-0000-000000000000";

	protected static String _facebookID = "";//facebookID
	/**
	 * The initial "weixin" value is not read as an ID. AutoLoginSync1 overwrites it from
	 * preferences before checking it, and Logout clears it.
	 */
	protected static String _weixinID = "weixin";//微信ID
	protected static String _phoneIp = ""; // 手机IP
	public static boolean isGetIp = true;

	/**
	 * Checkout options. They stay null until InitCheckoutParams sets them to empty strings.
	 */
	private static String _shipType;
	private static String _useBirthday;
	private static String _useBalance;
	private static String _useEmoney;
	private static String _usePoints;


	protected static SharedPreferences _settings;
	static Configuration _configuration;
	protected static Customer _currentCustomer;
	static VectorOrder _orders;
	static AppsFunc _svcAppFunc;
	static VectorPoint _Points;
	static VectorBalance _balances;
	static VectorDomainGroup _domainGroup;
	static VectorProvince _entireProvince;
	static VectorShoppingCartItem _shoppingCartItems;
	static List<TabItem> _menuData;
	/**
	 * Volatile so that the list reference published by the worker thread in GetShareList becomes
	 * visible to readers on other threads.
	 */
	static volatile List<String>  _shareList;
	public static boolean reloadShoppingcart = true;
	static int _screenWidth;
	static int _screenHeight;
	private static VectorStyle _vectorStyle;
	static Boolean _checkUpdate = false;
	static public int _toplayoutHegith ;
	/**
	 * Cache that getDomainGroupsByCateID builds from the stored JSON. getAllDomainByChannelID sets
	 * it to null after saving fresh JSON, so the next read rebuilds it.
	 */
	static VectorDomainGroup _alldomainGroup;


	private static int selectIndex;
	/**
	 * Call this before any getter that reads preferences. Until then, getters return in-memory
	 * defaults and setters keep their values only in memory.
	 */
	public static void SetSetting(SharedPreferences setting) {
		_settings = setting;
	}

	/**
	 * Creates the shared web-service client on the first call and returns the same instance
	 * afterwards. Login2, WWSLogin and Login3 construct their own instances instead of using this
	 * one.
	 */
	public static AppsFunc GetAppFuncClient() {

		if (_svcAppFunc == null) {
			_svcAppFunc = new AppsFunc();
		}
		return _svcAppFunc;
	}

	public static String GetToken() {
		return _token;
	}

	public static Configuration GetConfiguration() {
		return _configuration;
	}

	public static void SetConfiguration(Configuration configuration) {
		_configuration = configuration;
	}


	@Deprecated
	public static String GetMarketID() {
		// Loads the market once, defaulting to CN. If _settings is unset, the result stays the
		// empty string, and later calls retry the load.
		if (_marketID.length() == 0 && _settings != null) {
			_marketID = _settings.getString("MarketID", "CN");
		}

		return _marketID;
	}
	/**
	 * Same lazy lookup as the deprecated GetMarketID. It writes _marketID, which getTabIDs and
	 * AutoLoginSync1 read directly.
	 */
	public static String getMarketID() {
		if (_marketID.length() == 0 && _settings != null) {
			_marketID = _settings.getString("MarketID", "CN");
		}

		return _marketID;
	}

	/**
	 *判断是不是第一次启动
	 * */
	public static Boolean isFirstStart() {
		// Returns true both when the key was never written and when _settings is unset.
		Boolean ifSF = true;
		if (_settings != null) {
			ifSF = _settings.getBoolean("isFirstStart", true);
		}
	return ifSF;
}

	/**
	 *存值判断是不是第一次启动
	 * */
	public static  void setStartStatus(Context mContext,Boolean ifSF) {

		// Unlike the other setters, this one opens PREFS_NAME from the given context when
		// _settings is null and keeps it as _settings. After this call the other getters can read
		// preferences too. commit() writes synchronously before returning.
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			editor.putBoolean("isFirstStart",ifSF);
			editor.commit();
		}else{

			_settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE); // 读取本地存储
			SharedPreferences.Editor editor = _settings.edit();
			editor.putBoolean("isFirstStart", ifSF);
			editor.commit();
		}
	}
	public static void SetMarketID(String marketID) {
		// The in-memory value is updated even when _settings is null. In that case it is not
		// persisted and is lost on restart.
		_marketID = marketID;
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			editor.putString("MarketID", _marketID);
			editor.commit();
		}
	}

	public static String GetCurrentLangID() {
		// The default is SC. With _settings unset this returns the empty string, which matches
		// none of the SC, TC or EN branches in GetTabDesc and FillCateList.
		if (_settings != null && _curLang.length() == 0) {
			_curLang = _settings.getString("Language", "SC");
		}
		return _curLang;
	}

	public static void SetCurrentLangID(String langID) {

		_curLang = langID;
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			editor.putString("Language", _curLang);
			editor.commit();
		}
 	}
 	//GetAllDomainByChannelID   _domainID   13 中国大陆

	private static void SetDomainChannelID(int domainID){
		_domainID = domainID;
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			editor.putInt("DomainID", _domainID);
			editor.commit();
		}
	}
	public static int GetDomainChannelID(){
		// The default is channel 13. If _settings is unset, this keeps returning -1.
		if (_domainID == -1 && _settings != null) {
			_domainID = _settings.getInt("DomainID", 13);
		}
		return _domainID;
	}
	public static String GetSvcUrl(){
		// The stored value is the service root without /rest/. getMenuData appends
		// "/rest/GetEshopMenu", unlike the urlMap entries, which already end in rest/.
		if (_settings != null && _svcUrl.length() == 0) {
			_svcUrl = _settings.getString("SVCUrl", "https://appsfunc-cn.example/SVC/AppsFunc.svc");
		}
		return _svcUrl;
	}
	public static void SetSvcUrl(String url){
		_svcUrl = url;
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			editor.putString("SVCUrl", _svcUrl);
			editor.commit();
		}
	}

	public static String GetSmsTicket() {
		return _smsTicket;
	}

	public static void SetSmsTicket(String otpString) {
		_smsTicket = otpString;
	}

	public static String GetMachineGuid() {
		// Returns null when the GUID is not cached and preferences are not set. The null is not
		// cached, so a call after SetSetting still succeeds. On first run a random UUID is created
		// and stored under MachineID, so the same ID is reused across restarts.
		if (_machineGuid.equals("00000000-0000-0000-0000-000000000000")) {
			if (_settings == null) {
				return null;
			}

			String machineGuid = _settings.getString("MachineID", "");
			if (machineGuid == null || machineGuid.length() == 0) {
				machineGuid = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = _settings.edit();
				editor.putString("MachineID", machineGuid);
				editor.commit();
			}

			_machineGuid = machineGuid;
		}
		Log.d("machine", _machineGuid);
		return _machineGuid;
	}

	public static boolean getIsShopNowTransation() {
		return _isShopNowTransation;
	}

	public static void setIsShopNowTransation(boolean isShopNowTransation) {
		_isShopNowTransation = isShopNowTransation;
	}

	public static String GenShopNowMachineGuid() {
		// Each call replaces the shop-now GUID with a fresh random UUID. It is not persisted.
		_shopNowMachineGuid = UUID.randomUUID().toString();
		return _shopNowMachineGuid;
	}

	public static String getShopNowMachineGuid() {
		return _shopNowMachineGuid;
	}

	public static String getOrderMachineGuid() {
		// Order calls use the per-purchase GUID during a shop-now transaction and the persistent
		// device GUID otherwise.
		if (_isShopNowTransation) {
			return getShopNowMachineGuid();
		} else {
			return GetMachineGuid();
		}
	}

	public static void setScreenWidth(int screenWidth) {
		_screenWidth = screenWidth;
	}

	public static int getScreenWidth() {
		return _screenWidth;
	}

	public static void setScreenHeight(int screenHeight) {
		_screenHeight = screenHeight;
	}

	public static int getScreenHeight() {
		return _screenHeight;
	}

	public static Receiver getSelectedReceiver() {
		return _selectedReceiver;
	}
	/**
	 * Returns the same field as getSelectedReceiver.
	 */
	public static Receiver getSelectedRRegisterStatuseceiver() {
		return _selectedReceiver;
	}

	public static void setScannerStr(String str){
		_scannerStr = str;
	}
	public static String getScannerStr(){
		return _scannerStr;
	}

	public static void setSelectedReceiver(Receiver receiver) {
		_selectedReceiver = receiver;
	}

	public static String getSelectedPaymethod() {
		return _selectPaymethod;
	}

	public static void setSelectedPaymethod(String payMethod) {
		_selectPaymethod = payMethod;
	}
	public static VectorProvince getEntireProvince() {
		return _entireProvince;
	}

	public static void setEntireProvince(VectorProvince vectorProvince) {
		_entireProvince = vectorProvince;
	}

	public static Customer getCurrentCustomer() {
		return _currentCustomer;
	}
	public static void setDomainGroups(VectorDomainGroup domainGroups) {
		_domainGroup = domainGroups;
	}
	public static VectorDomainGroup getDomainGroups() {
		return _domainGroup;
	}
	public static void setBalances(VectorBalance balances) {
		_balances = balances;
	}
	public static VectorBalance getBalances() {
		return _balances;
	}
	public static void setPoints(VectorPoint _points) {
		AppController._Points = _points;
	}
	public static VectorPoint getPoints() {
		return _Points;
	}
	public static VectorShoppingCartItem getShoppingCartItems(){
		// Only logs when the cart was never set; callers still receive null and must handle it.
		if(_shoppingCartItems == null){
			Log.d("eshop", "Application shopping cart is null");
		}
		return _shoppingCartItems;
	}


	public static void setShoppingCartItem(VectorShoppingCartItem items){
		_shoppingCartItems = items;
	}
	public static Boolean getIsLogin(){
		return _isLogin;
	}



	public static boolean Login(String userName, String userPassword, Boolean isSaveLogin) {
		// The hash input is the trimmed user name followed by the raw password. For example, user
		// " bob " with password "pw" hashes "bobpw", while Login2 stores and saves the untrimmed "
		// bob ".
		String passwordMD5 = MD5.getMD5(userName.trim() + userPassword);
		return Login2(userName, passwordMD5, isSaveLogin);
	}


	public static void SaveSearchInfo(Context context, Set infos) {
		// Replaces the whole stored set with the one passed in.
		SharedPreferences preferences = context.getSharedPreferences(SEATCH_INFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putStringSet(SEATCH_STRING_KEY, infos);
		editor.commit();
	}

	public static Set GetSearchInfo(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SEATCH_INFO, Context.MODE_PRIVATE);
		// Falls back to an empty set when nothing is stored. The loop copies the result into a new
		// HashSet, so callers can modify it without touching the set held by SharedPreferences.
		Set<String> infos = preferences.getStringSet(SEATCH_STRING_KEY, new HashSet<String>());

		Set returns = new HashSet();
		for (String s : infos)
			returns.add(s);

		return returns;
	}




	/**
	 * 正式登陆
	 */
	public static boolean Login2(String userName, String passwordMD5,Boolean isSaveLogin) {
		Log.i(TAG,"Login2  userName=="+userName);
		AppsFunc appsFunc = new AppsFunc();
		// Blocking service call. TextUtils.isEmpty catches both a null and an empty token as a
		// rejected login.
		String newToken = appsFunc.GetCustomerToken(userName, passwordMD5);

		if(TextUtils.isEmpty(newToken)) {
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
			Log.i(TAG,"Login2 token is Empty");
			return _isLogin;
		}

		// A token alone does not count as a login. The profile must also load, otherwise the state
		// is reset and nothing is saved.
		Customer customer = appsFunc.GetProfile(newToken, GetCurrentLangID());
		if(customer==null){
			Log.i(TAG,"Login2 Customer is Empty");
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
			return _isLogin;
		}

		// Saved only after both calls succeed. With empty id and type, SaveLogin also removes any
		// stored Facebook and WeChat IDs, so the next auto-login takes the password path.
		if(isSaveLogin){
			//保存用户名登陆信息
			Log.i(TAG,"保存用户名登陆信息SaveLoginMsg");
			SaveLogin(userName,passwordMD5,"","");
		}
		// Session fields change only here. A failure above resets _isLogin and _token but leaves
		// _currentCustomer and the cached credentials as they were.
		_isLogin = true;
		_token = newToken;
		_currentCustomer = customer;
		_userName = userName;
		_passMD5 = passwordMD5;

		return _isLogin;
	}


	public static boolean WWSLogin(String wws, String name, String mobi) {
		AppsFunc appsFunc = new AppsFunc();
		// Expects a single string "token;wwsToken;customerId". Index 2 is read, so fewer than
		// three ';'-separated parts throws ArrayIndexOutOfBoundsException. For example, "t1;w1;42"
		// logs in with token t1 and WWS token w1.
		String tokenInfo = appsFunc.GetWWSToken(wws, name, mobi);
		if (TextUtils.isEmpty(tokenInfo)) {
			return false;
		}

		String[] info = tokenInfo.split(";");
		String token = info[0];
		String wwsToken = info[1];
		String customerId = info[2];

		boolean result = Login3(token, wwsToken, wws, name, mobi);

		return result;
	}

	public static void SetWWSToken(String wwsToken) {
		_wwsToken = wwsToken;
	}

	public static String GetWWSToken() {
		return _wwsToken;
	}

	public static void SetToken(String token) {
		_token = token;
	}

	public static boolean Login3(String token, String wwsToken, String wws, String name, String mobi) {
		AppsFunc appsFunc = new AppsFunc();
		// The profile load is the only check that the token is valid. On failure, no session field
		// other than _isLogin and _token changes.
		Customer customer = appsFunc.GetProfile(token, GetCurrentLangID());
		if(customer==null){
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
			return _isLogin;
		}
		// SaveLogin2 writes only wws, name and mobi, trimmed. Auto-login therefore asks the
		// service for fresh tokens through WWSLogin.
		SaveLogin2(token, wwsToken, wws, name, mobi);

		_isLogin = true;
		_token = token;
		_currentCustomer = customer;
		_wws = wws;
		_name = name;
		_mobi = mobi;
		_wwsToken = wwsToken;
		return _isLogin;
	}

	public static void SetWWS(String wws) {
		_wws = wws;
	}

	public static String GetWWS() {
		return _wws;
	}

	public static void SetWWSName(String name) {
		_name = name;
	}

	public static String GetWWSName() {
		return _name;
	}

	public static void SetWWSMobi(String mobi) {
		_mobi = mobi;
	}

	public static String GetWWSMobi() {
		return _mobi;
	}

	public static void setIsLogin(boolean isLogin){
		_isLogin = isLogin;
	}

	public static void setFacebookID(String facebookID){
		_facebookID = facebookID;
	}

	public static String  getFacebookID(){
		return _facebookID;
	}
	private static final String FACEBOOK_ID = "facebookID";
	private static final String WEIXIN_ID="weixinID";
	/**
	 * 保存登陆的用户名密码为本地登陆
	 * @param type 用于第三方登陆判断区分是微信还是facebook
     */
	public static void SaveLogin(String userName, String passwordMD5,String id,String type) {
		// Username and passMD5 are always overwritten. The third-party logins therefore store
		// empty strings there, and AutoLoginSync1 treats empty strings as absent. type selects the
		// ID key: "facebook" writes facebookID, "weixin" writes weixinID, and an empty or null
		// type removes both. Any other type leaves both keys as they are.
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			// Remove and put on the same key within one editor result in the put value being
			// committed.
			if(_settings.contains("username")){
				editor.remove("username");
			}
			editor.putString("username", userName);
			if(_settings.contains("passMD5")){
				editor.remove("passMD5");
			}
			editor.putString("passMD5", passwordMD5);
			if(FACEBOOK.equals(type)){
				if(_settings.contains(FACEBOOK_ID)){
					editor.remove(FACEBOOK_ID);
				}
				editor.putString(FACEBOOK_ID,id);
			}else if(WEIXIN.equals(type)){
				if(_settings.contains(WEIXIN_ID)){
					editor.remove(WEIXIN_ID);
				}
				editor.putString(WEIXIN_ID,id);
			}else if(TextUtils.isEmpty(type)){
				if(_settings.contains(FACEBOOK_ID)){
					editor.remove(FACEBOOK_ID);
				}
				if(_settings.contains(WEIXIN_ID)){
					editor.remove(WEIXIN_ID);
				}
			}
			editor.commit();
		}
	}

	/**
	 * trim() is called on each value, so wws, name and mobi must be non-null. The two token
	 * parameters are not written.
	 */
	private static void SaveLogin2(String token, String wwsToken, String wws, String name, String mobi) {
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			if(_settings.contains("wws")){
				editor.remove("wws");
			}
			editor.putString("wws", wws.trim());
			if(_settings.contains("name")){
				editor.remove("name");
			}
			editor.putString("name", name.trim());
			if(_settings.contains("mobi")){
				editor.remove("mobi");
			}
			editor.putString("mobi", mobi.trim());
			editor.commit();
		}
	}

	public static boolean AutoLoginSync() {
		// The stored third-party or password login is tried first. The WWS credentials are used
		// only when that returns false.
		boolean result = AutoLoginSync1();
		if (result) {
			return result;
		}
		else {
			return AutoLoginSync2();
		}
	}

	public static boolean AutoLoginSync2() {
		if (_settings != null) {
			// If any one value is missing from memory, all three are reloaded from preferences,
			// and an empty stored value resets the login state. When all three are already in
			// memory, preferences are skipped and WWSLogin is called directly.
			if (TextUtils.isEmpty(_wws) || TextUtils.isEmpty(_name) || TextUtils.isEmpty(_mobi)) {
				_wws = _settings.getString("wws", "");
				_name = _settings.getString("name", "");
				_mobi = _settings.getString("mobi", "");

				if (TextUtils.isEmpty(_wws)) {
					_isLogin = false;
					_token = "00000000-0000-0000-0000-000000000000";
					return _isLogin;
				}

				if (TextUtils.isEmpty(_name)) {
					_isLogin = false;
					_token = "00000000-0000-0000-0000-000000000000";
					return _isLogin;
				}

				if (TextUtils.isEmpty(_mobi)) {
					_isLogin = false;
					_token = "00000000-0000-0000-0000-000000000000";
					return _isLogin;
				}
			}

			return WWSLogin(_wws, _name, _mobi);
		}

		// Reached only when _settings is null. Unlike AutoLoginSync1, this returns without
		// touching _isLogin or _token.
		return false;
	}

	public static boolean AutoLoginSync1() {
		Log.i(TAG,"AutoLoginSync1");
		if(_settings == null) {

			_isLogin = false;
			Log.i(TAG,"settings==null _isLogin==false");
			return _isLogin;
		}
		else{
			// Precedence: a stored Facebook ID outside CN, then a stored WeChat ID in CN, then
			// cached credentials, then stored credentials. _marketID is compared as a field, not
			// through getMarketID, so an unloaded empty market counts as non-CN and can take the
			// Facebook path.
			_facebookID = _settings.getString(FACEBOOK_ID, "");
			if(!"CN".equals(_marketID) && !TextUtils.isEmpty(_facebookID)){
				Log.i(TAG, "facebook登陆");
				return LoginFacebook(_facebookID,true);
			}
			_weixinID = _settings.getString(WEIXIN_ID, "");
			if("CN".equals(_marketID) && !TextUtils.isEmpty(_weixinID)){
				Log.i(TAG, "判断微信登陆");
				return LoginWeixin(_weixinID,true);//判断微信登陆
			}
			//如果内存里已经存在了账号信息，那么直接使用
			if (!TextUtils.isEmpty(_userName) && !TextUtils.isEmpty(_passMD5)) {
                Log.i(TAG,"正常登陆   "+_userName);
				return Login2(_userName, _passMD5,false);//正常用户账号登陆
			}
			// Stored credentials replace the cached ones only after the cached pair was found
			// incomplete.
			_userName = _settings.getString("username", "");
			_passMD5 = _settings.getString("passMD5", "");
			if (!TextUtils.isEmpty(_userName) && !TextUtils.isEmpty(_passMD5)) {
				Log.i(TAG,"正常登陆   "+_userName);
				return Login2(_userName, _passMD5,false);//正常用户名登陆
			}
			// Nothing usable is stored, so this is a definite logged-out state.
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
			Log.i(TAG, "TextUtils.isEmpty(_userName) || TextUtils.isEmpty(_passMD5)");
			return _isLogin;
		}
	}

	public static void Logout() {
		// _userName stays in memory while _passMD5 is cleared. AutoLoginSync1's cached-credential
		// check therefore fails and falls through to preferences, which are cleared below.
		_isLogin = false;
		_currentCustomer = null;
		_passMD5 = "";
		_token = "00000000-0000-0000-0000-000000000000";

		_wws = "";
		_name = "";
		_mobi = "";

		_wwsToken = "00000000-0000-0000-0000-000000000000";

		_facebookID = "";
		_weixinID = "";

		_selectedReceiver = null;

		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			if(_settings.contains("username")){
				editor.remove("username");
			}
			if(_settings.contains("passMD5")){
				editor.remove("passMD5");
			}
			if(_settings.contains("wws")){
				editor.remove("wws");
			}
			if(_settings.contains("name")){
				editor.remove("name");
			}
			if(_settings.contains("mobi")){
				editor.remove("mobi");
			}
			if(_settings.contains(FACEBOOK_ID)){
				editor.remove(FACEBOOK_ID);
			}
			if(_settings.contains(WEIXIN_ID)){
				editor.remove(WEIXIN_ID);
			}
			// The literal keys "weixin" and "facebook" are removed alongside the weixinID and
			// facebookID keys.
			if(_settings.contains("weixin")){
				editor.remove("weixin");
			}
			if(_settings.contains("facebook")){
				editor.remove("facebook");
			}
			editor.commit();
		}
	}

	public static void SetCheckedUpdate(Boolean hasChecked){
		_checkUpdate = hasChecked;
	}

	public static boolean GetCheckedUpdate(){
		return _checkUpdate;
	}

	public static void setOrders(VectorOrder orders) {
		_orders = orders;
	}

	public static VectorOrder getOrders() {
		return _orders;
	}

	public static String ConvertDateStr(String date) {
		// Normalises to yyyy-MM-dd by parsing and reformatting. SimpleDateFormat is lenient by
		// default, so "2020-1-5" becomes "2020-01-05", "2020-13-01" rolls over to "2021-01-01",
		// and text after a valid date is dropped. Input that cannot be parsed is returned
		// unchanged.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		Date formatDate = null;
		try {
			formatDate = sf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatDate == null ? date : sf.format(formatDate);
	}

	public static String ConverMoneyStr(Float money) {
		// The pattern ##0.00 always gives two decimals, at least one integer digit and no
		// grouping, with HALF_EVEN rounding. For example, 0.5f gives "0.50" and 1234.567f gives
		// "1234.57". The separator follows the default locale.
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(money);
	}

	public static String ConverMoneyStr(int money) {
		// The int is formatted as a whole amount, not as cents: 12 gives "12.00".
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(money);
	}
	public static JSONObject getDomainGroupsJson(){
		if(_settings != null){
			try {
				// A key that is absent or holds an unparseable value throws JSONException here, so
				// this returns null as well.
				return new JSONObject(_settings.getString(ALL_DOMAIN_JSON, ""));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static VectorDomainGroup get_domainGroup() {
		return _domainGroup;
	}

	public static void set_domainGroup(VectorDomainGroup _domainGroup) {
		AppController._domainGroup = _domainGroup;
	}

	public static String getTime(long currentTime){
		// Formats epoch milliseconds as HH:mm:ss in the device's default time zone and drops the
		// date. For example, 0 gives "08:00:00" on a UTC+8 device.
		Calendar cal = Calendar.getInstance();//使用日历类
		cal.setTimeInMillis(currentTime);
		Date date=cal.getTime();
		SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
		return sf.format(date).toString();
	}

	@SuppressWarnings("unused")
	public static Date getDate(long currentTime){
		Calendar cal = Calendar.getInstance();//使用日历类
		cal.setTimeInMillis(currentTime);
		Date date=cal.getTime();
		return date;
	}



	@Deprecated
	public static void InitDomainData() {

		// Fetches only while no groups are cached. A null result leaves the cache empty, so the
		// next call tries again.
		if (get_domainGroup() == null) {
			int _domainID = GetDomainChannelID();
			Log.i(TAG,"GetDomainChannelID domainID=="+_domainID);
			VectorDomainGroup alldomainGroups = AppController.GetAppFuncClient().GetAllDomainByChannelID(_domainID,true);
			if(alldomainGroups!=null)
				AppController.set_domainGroup(alldomainGroups);
		}
	}

	public static String getTabImageUrl(String tabID) {
		String tabImage = "";
		// The prefix depends on the tab ID: 000110 uses BLS_, 000410 uses GIB_, 000210 and 000220
		// use KID_, and every other ID uses GIO_. For example, 000010 yields the base path plus
		// "GIO_000010_HUB_250_250.jpg". A null tabID throws NullPointerException at the switch.
		switch (tabID) {
			case "000110":
				tabImage = "http://images.example/materiel/mobilemenu/" + AppController.IMAGE_START_BLS + tabID
						+ AppController.TAB_IMAGE_END;
				break;
			case "000410":
				tabImage = "http://images.example/materiel/mobilemenu/" + AppController.IMAGE_START_GIB + tabID
						+ AppController.TAB_IMAGE_END;
				break;
			case "000210":
			case "000220":
				tabImage = "http://images.example/materiel/mobilemenu/" + AppController.IMAGE_START_KID + tabID
						+ AppController.TAB_IMAGE_END;
				break;
			default:
				tabImage = "http://images.example/materiel/mobilemenu/" + AppController.IMAGE_START_GIO + tabID
						+ AppController.TAB_IMAGE_END;
				break;
		}
		return tabImage;
	}

	public static String getOriTabID(String tabID) {
		String oriTabID = tabID;
		// Maps the 1000xx IDs from getTabIDs(String) to the 0000xx IDs that getTabImageUrl knows.
		// For example, 100070 becomes 000210 and so gets the KID_ prefix; 100030 has no mapping
		// and passes through to the GIO_ default.
		switch (tabID) {
			case "100010":
				oriTabID = "000010";
				break;
			case "100020":
				oriTabID = "000020";
				break;
			case "100070":
				oriTabID = "000210";
				break;
			case "100110":
				oriTabID = "000110";
				break;
			default:
				break;
		}
		return oriTabID;
	}

	public static List<String> getTabIDs() {
		List<String> tabIDs = new ArrayList<>();

		// Reads the _marketID field directly, so the market must already be loaded. An empty value
		// lands in the six-tab default.
		if ("HK".equals(_marketID)) {
			tabIDs.add("000010");
			tabIDs.add("000020");
			tabIDs.add("000210");
			tabIDs.add("000220");
		} else if ("CN".equals(_marketID)) {
			tabIDs.add("000010");
			tabIDs.add("000020");
			tabIDs.add("000110");
			tabIDs.add("000120");
		} else {
			tabIDs.add("000010");
			tabIDs.add("000020");
			tabIDs.add("000110");
			tabIDs.add("000120");
			tabIDs.add("000210");
			tabIDs.add("000220");
		}
		return tabIDs;
	}

	public static List<String> getTabIDs(String langID) {
		List<String> tabIDs = new ArrayList<>();
		// CN and every market except TW get 100010 and 100020; TW adds 100030, 100070 and 100110.
		// getMenuData requests one menu per entry.
		if ("CN".equals(_marketID)) { // 中国
			tabIDs.add("100010");
			tabIDs.add("100020");
		} else if ("TW".equals(_marketID)) { // 台湾
			tabIDs.add("100010");
			tabIDs.add("100020");
			tabIDs.add("100030");
			tabIDs.add("100070");
			tabIDs.add("100110");
		} else {
			tabIDs.add("100010");
			tabIDs.add("100020");
		}
		return tabIDs;
	}

	public static String GetTabDesc(String tabID) {
		String desc = "";
		int _domainID = GetDomainChannelID();
		// Channel 52 overrides the language and returns the Thai labels whatever GetCurrentLangID
		// says. IDs or languages without an entry give the empty string; for example, 000010 under
		// SC has no label.
		if (_domainID == 52) {
			// 泰国处理
			switch (tabID) {
				case "100010":
				case "100020":
					desc = "ผู้ชาย";
					break;
				case "100210":
					desc = "สินค้าเด็ก";
					break;
				case "100400":
					desc = "สินค้าลดราคาพิเศษ";
					break;
				case "all":
					desc = "รายการทั้งหมด";
					break;
			}

		} else {
			if (GetCurrentLangID().equals("SC")) {
				switch (tabID) {
					case "100010":
						desc = "男装";
						break;
					case "100020":
						desc = "女装";
						break;
					case "000110":
						desc = "BSX";
						break;
					case "100070":
						desc = "Junior童装";
						break;
					case "100030":
						desc = "配件";
						break;
					case "all":
						desc = "全部款式";
						break;
					case "926011":
						desc = "特价场";
						break;
					case "address":
						desc = "门店地址";
						break;
				}
			} else if (GetCurrentLangID().equals("TC")) {
				switch (tabID) {
					case "100010":
						desc = "男裝";
						break;
					case "100020":
						desc = "女裝";
						break;
					case "100070":
						desc = "Junior童裝";
						break;
					case "100030":
						desc = "配件";
						break;
					case "all":
						desc = "全部款式";
						break;
					case "821000":
						desc = "童裝";
						break;
					case "Z07600":
						desc = "買手精選";
						break;
					case "Z04800":
						desc = "SALE";
						break;
					case "7953":
						desc = "Outlet";
						break;
					case "100110":
						desc = "潮流品牌BSX";
						break;
					case "address":
						desc = "門店地址";
						break;
				}
			} else if (GetCurrentLangID().equals("EN")) {
				switch (tabID) {
					case "100010":
						desc = "Men";
						break;
					case "100020":
						desc = "Women";
						break;
					case "100200":
						desc = "Junior";
						break;
					case "100030":
						desc = "Part";
						break;
					case "all":
						desc = "All Items";
						break;
					case "821000":
					case "100210":
						desc = "Junior";
						break;
					case "100070":
						desc = "Junior Boy";
						break;
					case "Z00800":
						desc = "SALE";
						break;
					case "Z00500":
						desc = "SALE";
						break;
					case "Z04800":
						desc = "SALE";
						break;
					case "100400":
						desc = "Outlet";
						break;
					case "Z07600":
						desc = "Buying Choices";
						break;
					case "address":
						desc = "Store Address";
						break;
				}
			}
		}

		return desc;
	}

	public static List<TabItem> GetMenuData() {
		// Null until InitMenuData or getMenuData has run.
		return _menuData;
	}

	@Deprecated
	public static void InitMenuData() {
		// _menuData is replaced before the six blocking GetMenuGroupByTabID calls. Readers during
		// the build see a partial list, and a tab is added only if its call returned non-null.
		_menuData = new ArrayList<>();

		TabItem manMenu = new TabItem();

		manMenu.set_tabID("000010");
		manMenu.set_tabName(GetTabDesc("000010"));
		manMenu.set_tabImage("http://images-cn.example/productphoto/apps/images/taw/new/250/000010.png");

		long start = System.currentTimeMillis();
		VectorMenuGroup oris = GetAppFuncClient().GetMenuGroupByTabID(GetCurrentLangID(), manMenu.get_tabID());
		long end = System.currentTimeMillis();

		if (oris != null) {
			manMenu.set_menuGroup(oris);

			FillCateList(oris, manMenu);

			_menuData.add(manMenu);
		}

		TabItem womenMenu = new TabItem();
		womenMenu.set_tabID("000020");
		womenMenu.set_tabName(GetTabDesc("000020"));
		womenMenu.set_tabImage("http://images-cn.example/productphoto/apps/images/taw/new/250/000020.png");

		oris = GetAppFuncClient().GetMenuGroupByTabID(GetCurrentLangID(), womenMenu.get_tabID());
		if (oris != null) {
			womenMenu.set_menuGroup(oris);

			FillCateList(oris, womenMenu);

			_menuData.add(womenMenu);
		}

		start = System.currentTimeMillis();
		TabItem bsxMenu = new TabItem();
		bsxMenu.set_tabID("000110");
		bsxMenu.set_tabName(GetTabDesc("000110"));
		bsxMenu.set_tabImage("http://images-cn.example/productphoto/apps/images/taw/new/250/000110.png");

		oris = GetAppFuncClient().GetMenuGroupByTabID(GetCurrentLangID(), bsxMenu.get_tabID());
		if (oris != null) {
			bsxMenu.set_menuGroup(oris);

			FillCateList(oris, bsxMenu);

			_menuData.add(bsxMenu);
		}

		TabItem partMenu = new TabItem();
		partMenu.set_tabID("000120");
		partMenu.set_tabName(GetTabDesc("000120"));
		partMenu.set_tabImage("http://images-cn.example/productphoto/apps/images/taw/new/250/000120.png");

		oris = GetAppFuncClient().GetMenuGroupByTabID(GetCurrentLangID(), partMenu.get_tabID());
		if (oris != null) {
			partMenu.set_menuGroup(oris);
			FillCateList(oris, partMenu);
			_menuData.add(partMenu);
		}

		TabItem bsxOutletMenu = new TabItem();
		bsxOutletMenu.set_tabID("000210");
		bsxOutletMenu.set_tabName(GetTabDesc("000210"));
		bsxOutletMenu.set_tabImage("http://images-cn.example/productphoto/apps/images/taw/new/250/000210.png");

		oris = GetAppFuncClient().GetMenuGroupByTabID(GetCurrentLangID(), bsxOutletMenu.get_tabID());
		if (oris != null) {
			bsxOutletMenu.set_menuGroup(oris);
			FillCateList(oris, bsxOutletMenu);
			_menuData.add(bsxOutletMenu);
		}

		TabItem outletMenu = new TabItem();
		outletMenu.set_tabID("000220");
		outletMenu.set_tabName(GetTabDesc("000220"));
		outletMenu.set_tabImage("http://images-cn.example/productphoto/apps/images/taw/new/250/000220.png");

		oris = GetAppFuncClient().GetMenuGroupByTabID(GetCurrentLangID(), outletMenu.get_tabID());
		if (oris != null) {
			outletMenu.set_menuGroup(oris);
			FillCateList(oris, outletMenu);
			_menuData.add(outletMenu);
		}

		// The "all" tab is appended unconditionally and has no menu group or image.
		TabItem allMenu = new TabItem();
		allMenu.set_tabID("all");
		allMenu.set_tabName(GetTabDesc("all"));
		_menuData.add(allMenu);
	}

	private static void FillCateList(VectorMenuGroup groups, TabItem tabMenu) {
		// The first entry is a synthetic "all" Category with only its name set. Then come each
		// group's categories in order, skipping null and unnamed ones and keeping duplicates
		// across groups. Every group's categories list must be non-null.
		List<Category> result = new ArrayList<>();

		Category allCate = new Category();

		if (GetCurrentLangID().equals("SC")) {
			allCate.name = "全部款式";
		} else if (GetCurrentLangID().equals("TC")) {
			allCate.name = "全部款式";
		} else if (GetCurrentLangID().equals("EN")) {
			allCate.name = "All items";
		} else {
			allCate.name = "All items";
		}

		result.add(allCate);

		for (int i = 0; i < groups.size(); i++) {
			MenuGroup group = groups.get(i);
			for (int j = 0; j < group.categories.size(); j++) {
				Category cate = group.categories.get(j);
				if (cate != null && !TextUtils.isEmpty(cate.name)) {
					result.add(cate);
				}
			}
		}

		tabMenu.AllCateList = result;
	}

	public static List<MarketConfig> InitMarektConfig() {
		// Builds a new list on each call. HK and TH each appear twice, distinguished by channel
		// (32/33 and 46/52); both TH entries carry langID EN. The values match the corresponding
		// cases in GetMarektConfig.
		List<MarketConfig> marketGroup = new ArrayList<>();

		MarketConfig cnMapConfig = new MarketConfig();
		cnMapConfig.set_marketID("CN");
		cnMapConfig.set_domainID(13);
		cnMapConfig.set_appSvcUrl("https://appsfunc-cn.example/SVC/AppsFunc.svc");
		cnMapConfig.set_name("中国大陆");
		cnMapConfig.set_langID("SC");
		marketGroup.add(cnMapConfig);

		MarketConfig hkMapConfig = new MarketConfig();
		hkMapConfig.set_marketID("HK");
		hkMapConfig.set_domainID(32);
		hkMapConfig.set_appSvcUrl("https://appsite.example/SVC/AppsFunc.svc");
		hkMapConfig.set_name("香港");
		hkMapConfig.set_langID("TC");
		marketGroup.add(hkMapConfig);

		MarketConfig hkEnMapConfig = new MarketConfig();
		hkEnMapConfig.set_marketID("HK");
		hkEnMapConfig.set_domainID(33);
		hkEnMapConfig.set_appSvcUrl("https://appsite.example/SVC/AppsFunc.svc");
		hkEnMapConfig.set_name("Hong Kong(en)");
		hkEnMapConfig.set_langID("EN");
		marketGroup.add(hkEnMapConfig);

		MarketConfig twMapConfig = new MarketConfig();
		twMapConfig.set_marketID("TW");
		twMapConfig.set_domainID(42);
		twMapConfig.set_appSvcUrl("https://appsite.example/AppSiteTW/SVC/AppsFunc.svc");
		twMapConfig.set_name("臺灣");
		twMapConfig.set_langID("TC");
		marketGroup.add(twMapConfig);

		MarketConfig thMapCongig = new MarketConfig();
		thMapCongig.set_marketID("TH");
		thMapCongig.set_domainID(46);
		thMapCongig.set_appSvcUrl("https://appsite.example/AppSiteTH/SVC/AppsFunc.svc");
		thMapCongig.set_name("Thailand(EN)");
		thMapCongig.set_langID("EN");
		marketGroup.add(thMapCongig);

		MarketConfig thMapCongig2 = new MarketConfig();
		thMapCongig2.set_marketID("TH");
		thMapCongig2.set_domainID(52);
		thMapCongig2.set_appSvcUrl("https://appsite.example/AppSiteTH/SVC/AppsFunc.svc");
		thMapCongig2.set_name("Thailand(TH)");
		thMapCongig2.set_langID("EN");
		marketGroup.add(thMapCongig2);

		MarketConfig myMapCongig = new MarketConfig();
		myMapCongig.set_marketID("MY");
		myMapCongig.set_domainID(44);
		myMapCongig.set_appSvcUrl("https://appsite.example/AppSiteMY/SVC/AppsFunc.svc");
		myMapCongig.set_name("Malaysia");
		myMapCongig.set_langID("EN");
		marketGroup.add(myMapCongig);

		MarketConfig AUMapConfig = new MarketConfig();
		AUMapConfig.set_marketID("AU");
		AUMapConfig.set_domainID(36);
		AUMapConfig.set_appSvcUrl("https://appsite.example/AppSiteAU/SVC/AppsFunc.svc");
		AUMapConfig.set_name("Australia");
		AUMapConfig.set_langID("EN");
		marketGroup.add(AUMapConfig);

		MarketConfig GBMapConfig = new MarketConfig();
		GBMapConfig.set_marketID("GB");
		GBMapConfig.set_domainID(37);
		GBMapConfig.set_appSvcUrl("https://appsite.example/AppSiteGB/SVC/AppsFunc.svc");
		GBMapConfig.set_name("Global");
		GBMapConfig.set_langID("EN");
		marketGroup.add(GBMapConfig);

		MarketConfig MEMapConfig = new MarketConfig();
		MEMapConfig.set_marketID("ME");
		MEMapConfig.set_domainID(50);
		MEMapConfig.set_appSvcUrl("https://appsite.example/AppSiteME/SVC/AppsFunc.svc");
		MEMapConfig.set_name("Middle East");
		MEMapConfig.set_langID("EN");
		marketGroup.add(MEMapConfig);

		return marketGroup;
	}

	public static void SetCurrentMarket(MarketConfig config, Context context) {
		// Points the static AppsFunc URL and the stored URL at the market's service, then stores
		// the market, language and channel. Caches such as _domainGroup and _menuData are not
		// cleared here, so the caller must reload them.
		AppsFunc.setUrl(config.get_appSvcUrl());
		SetSvcUrl(config.get_appSvcUrl());

		SetMarketID(config.get_marketID());
		SetCurrentLangID(config.get_langID());
		SetDomainChannelID(config.get_domainID());
		Log.i(TAG, "marketID=" + config.get_marketID() + "    langID=" + config.get_langID() + "     domainID="+config.get_domainID());
		SetSvcUrl(config.get_appSvcUrl());

		Resources resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration curconfig = resources.getConfiguration();

		// Channel 52 is forced to English regardless of langID. A langID other than EN, SC or TC
		// leaves the current locale as it is.
		if (config.get_domainID() == 52) {
			curconfig.locale = Locale.ENGLISH;
		} else if (config.get_langID().equals("EN")) {
			curconfig.locale = Locale.ENGLISH;
		} else if (config.get_langID().equals("SC")) {
			curconfig.locale = Locale.SIMPLIFIED_CHINESE;
		} else if (config.get_langID().equals("TC")) {
			curconfig.locale = Locale.TRADITIONAL_CHINESE;
		}
		Log.i(TAG,"config.locale="+curconfig.locale.getDisplayLanguage());
		// Applies the locale to the Resources object taken from the passed context.
		resources.updateConfiguration(curconfig, dm);
	}

	public static void InitMarketSetting(Context context) {
		// Does nothing when _settings is unset or a market is already known, in memory or in
		// storage. Only a first run with nothing stored gets the CN defaults. Language and URL are
		// not read here; their getters load them lazily.
		if (_settings != null) {
			if(_marketID.length() == 0){
				_marketID = _settings.getString("MarketID", "");
			}

			if(_marketID.length() == 0){
				MarketConfig config = new MarketConfig();
				config.set_marketID("CN");//China
				config.set_domainID(13);
				config.set_appSvcUrl("https://appsfunc-cn.example/SVC/AppsFunc.svc");
				config.set_name("中国大陆");
				config.set_langID("SC");//简体

				SetCurrentMarket(config, context);
			}
		}
	}

	public static void InitMarketSetting(Context context, MarketConfig config) {
		// Unlike the one-argument overload, this applies config even when _settings is null. In
		// that case nothing is persisted.
		if (_settings != null) {
			if(_marketID.length() == 0){
				_marketID = _settings.getString("MarketID", "");
			}

			if(_marketID.length() == 0){
				SetCurrentMarket(config, context);
			}
		} else {
			SetCurrentMarket(config, context);
		}

	}

	public static JSONObject getPayPalConfig(String orderID) {
		// Blocking GET. Returns whatever JsonUtil.GetHttpJason returns for this order's URL.
		String urlPaypalId = "http://eshopweb.example/paypalfolder/getpayprepare.ashx?order=" + orderID;
		JSONObject jsonObject = JsonUtil.GetHttpJason(urlPaypalId);

		return jsonObject;
	}

	public static String getIp() {
		// Returns the empty string when the response is null or has no "ip" field.
		String ip = "";
		String urlIP = "http://mobile.example/getip.ashx";
		JSONObject ipJsonObject = JsonUtil.GetHttpJason(urlIP);
		if (null != ipJsonObject) {
			try {
				ip = ipJsonObject.getString("ip");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ip;
	}

	public static JSONObject getMarketJson(String ip) {
		// Blocking GET; the result comes straight from JsonUtil.GetHttpJason.
		String urlMarket = "http://appsite.example/SVC/AppsFunc.svc/rest/GetIPInformation?ip=" + ip;
		return JsonUtil.GetHttpJason(urlMarket);

	}

	public static MarketConfig GetMarektConfig(String marketID, String langID) {
		// An unknown market falls to the empty default and returns a MarketConfig with nothing
		// set. HK picks channel 33 only for langID EN. TH picks channel 52 only for langID TH, and
		// both TH results set langID EN, so the channel carries the choice. A null marketID throws
		// NullPointerException.
		MarketConfig config = new MarketConfig();
		switch (marketID) {
			case "CN":
				config.set_marketID("CN");//China
				config.set_domainID(13);
				config.set_appSvcUrl("https://appsfunc-cn.example/SVC/AppsFunc.svc");
				config.set_name("中国大陆");
				config.set_langID("SC");//简体
				break;
			case "HK":
				if ("EN".equals(langID)) {
					config.set_marketID("HK");
					config.set_domainID(33);
					config.set_appSvcUrl("https://appsite.example/SVC/AppsFunc.svc");
					config.set_name("Hong Kong(en)");
					config.set_langID("EN");
				} else {
					config.set_marketID("HK");
					config.set_domainID(32);
					config.set_appSvcUrl("https://appsite.example/SVC/AppsFunc.svc");
					config.set_name("香港");
					config.set_langID("TC");
				}

				break;
			case "TW":
				config.set_marketID("TW");
				config.set_domainID(42);
				config.set_appSvcUrl("https://appsite.example/AppSiteTW/SVC/AppsFunc.svc");
				config.set_name("臺灣");
				config.set_langID("TC");
				break;
			case "MY":
				config.set_marketID("MY");
				config.set_domainID(44);
				config.set_appSvcUrl("https://appsite.example/AppSiteMY/SVC/AppsFunc.svc");
				config.set_name("Malaysia");
				config.set_langID("EN");
				break;
			case "AU":
				config.set_marketID("AU");
				config.set_domainID(36);
				config.set_appSvcUrl("https://appsite.example/AppSiteAU/SVC/AppsFunc.svc");
				config.set_name("Australia");
				config.set_langID("EN");
				break;
			case "GB":
				config.set_marketID("GB");
				config.set_domainID(37);
				config.set_appSvcUrl("https://appsite.example/AppSiteGB/SVC/AppsFunc.svc");
				config.set_name("Global");
				config.set_langID("EN");
				break;
			case "TH":
				if ("TH".equals(langID)) {
					config.set_marketID("TH");
					config.set_domainID(52);
					config.set_appSvcUrl("https://appsite.example/AppSiteTH/SVC/AppsFunc.svc");
					config.set_name("Thailand(TH)");
					config.set_langID("EN");
				} else {
					config.set_marketID("TH");
					config.set_domainID(46);
					config.set_appSvcUrl("https://appsite.example/AppSiteTH/SVC/AppsFunc.svc");
					config.set_name("Thailand(EN)");
					config.set_langID("EN");
				}
				break;
			case "ME":
				config.set_marketID("ME");
				config.set_domainID(50);
				config.set_appSvcUrl("https://appsite.example/AppSiteME/SVC/AppsFunc.svc");
				config.set_name("Middle East");
				config.set_langID("EN");
				break;
			default:
		}
		return config;

	}

	public static void SetVectorStyle(VectorStyle vectorStyle) {
		_vectorStyle = vectorStyle;
	}

	public static VectorStyle GetVectorStyle() {
		return _vectorStyle;
	}

	/**
	 * Clears the style set by SetVectorStyle, so GetVectorStyle returns null again.
	 */
	public static void ClearVectorStyle() {
		_vectorStyle = null;
	}

	public static boolean IsNewProccess() {
		return _isNewProcces;
	}

	public static void SetNewProccess(boolean isNewProccess) {
		_isNewProcces = isNewProccess;
	}

	public static String GetMobileType() {
		return "android";
	}
	/**
	 * 通过用户返回的facebookID,登录(注册)网站,网站返回token
     */
	public static boolean LoginFacebook(String facebookID,boolean isSave) {
		// Exchanges the Facebook ID for a site token via the union-login call, using GetMarketID,
		// then confirms it by loading the profile.
		String token = GetAppFuncClient().GenUnionLoginUserToken(GetMarketID(), facebookID, "FACEBOOK", "", "","");
		if(token!=null&&token.length()!=0) {
			Customer customer = GetAppFuncClient().GetProfile(token, GetCurrentLangID());
			if(customer==null){
				_isLogin = false;
				_token = "00000000-0000-0000-0000-000000000000";
				return _isLogin;
			}
			// With isSave set, empty username and passMD5 are stored together with the ID. The
			// next AutoLoginSync1 outside CN then takes the Facebook path.
			if(isSave){
				//保存facebookID
				SaveLogin("", "",facebookID,"facebook");
			}
			_facebookID = facebookID;
			_isLogin = true;
			_token = token;
			_currentCustomer = customer;
		}else{
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
		}
		return _isLogin;
	}

	public static void setWeixinConfig(String access_token,String refresh_token,String scope,String openid){
		// Stores the WeChat OAuth values. Of these, only wx_access_token is read back in this
		// class, by LoginWeixin when it creates an account.
		if (_settings != null) {
			SharedPreferences.Editor editor = _settings.edit();
			editor.putString("wx_refresh_token", refresh_token);
			editor.putString("wx_access_token", access_token);
			editor.putString("wx_scope", scope);
			editor.putString("wx_openid", openid);
			editor.commit();
		}
	}
	/**
	 * 微信用户登陆
     */
	public static boolean LoginWeixin(String weixinID, boolean isSaveLogin) {
		Log.i(TAG,"LoginWeixin   "+weixinID);
		OkHttpClient okHttpClient = FenbetecApp.getFenbetecApp().getOkHttpClient();
		Request.Builder builder;
		Call call;
		String responseStr = null;
		builder = new Request.Builder();
		// First asks the site for a token already bound to this open ID. An empty answer means
		// failure.
		String newToken = GetAppFuncClient().GetCustomerTokenByWeixinOpenID(weixinID);
		Log.i(TAG,"GetCustomerTokenByWeixinOpenID isEmpty=="+TextUtils.isEmpty(newToken));
		if(TextUtils.isEmpty(newToken)) {
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
			return _isLogin;
		}
		if("00000000-0000-0000-0000-000000000000".equals(newToken)){
			//no exist Weixin user,create a user.
			String openid = null,nickname = null;
			// Account creation: first fetches the user's profile from the WeChat userinfo API with
			// the stored access token.
			String wxurl = "https://api.weixin.qq.com/sns/userinfo?access_token="+(_settings!=null?_settings.getString("wx_access_token",""):null)+"&openid="+weixinID;
			builder.url(wxurl);
			call = okHttpClient.newCall(builder.build());
			try {
				Response response = call.execute();
				// A non-200 response is closed and leaves responseStr null, which the next check
				// turns into a failed login. string() reads a 200 body and closes it.
				if(response.code() == 200) {
				 responseStr = response.body().string();
				}else{
					response.close();
				}
				Log.i(TAG,"从微信获取到的资料---"+responseStr);
				if(TextUtils.isEmpty(responseStr)){
					_isLogin = false;
					_token = "00000000-0000-0000-0000-000000000000";
					return _isLogin;
				}
				JSONObject josnobj = new JSONObject(responseStr);
				// getString throws JSONException when openid, nickname or unionid is absent. The
				// catch below reports that as a failed login.
				openid = josnobj.getString("openid");
				nickname = josnobj.getString("nickname");
				// The creation request goes to the CN host directly rather than to GetSvcUrl. The
				// nickname is URL-encoded as UTF-8.
				wxurl = "http://appsfunc-cn.example/SVC/AppsFunc.svc/rest/GetCustomerTokenByWeixinOpenIDFromApp?weixinOpenID="+openid+"&unionID="+josnobj.getString("unionid")+"&nickName="+URLEncoder.encode(nickname, "UTF-8");
				// Reuses the same builder, so only the URL changes.
				Request request = builder.url(wxurl).build();
				call = okHttpClient.newCall(request);
				response = call.execute();
				// Cleared so that a non-200 second response cannot reuse the first body.
				responseStr = null;
				if(response.code() == 200) {
					responseStr = response.body().string();
				}else{
					response.close();
				}
				Log.i(TAG,"通过url 创建的token isEmpty=="+TextUtils.isEmpty(responseStr));
				if(TextUtils.isEmpty(responseStr)||"00000000-0000-0000-0000-000000000000".equals(responseStr)){
					_isLogin = false;
					_token = "00000000-0000-0000-0000-000000000000";
					return _isLogin;
				}
				// Set before the profile check. If GetProfile fails below, it is reset to false.
				_isLogin = true;
				josnobj = new JSONObject(responseStr);
				newToken = josnobj.getString("GetCustomerTokenByWeixinOpenIDFromAppResult");
				Log.i(TAG,"创建User");
			} catch (IOException e) {
				e.printStackTrace();
				_isLogin = false;
				_token = "00000000-0000-0000-0000-000000000000";
				return _isLogin;
			} catch (JSONException e) {
				e.printStackTrace();
				_isLogin = false;
				_token = "00000000-0000-0000-0000-000000000000";
				return _isLogin;
			}
		}
		//get customer
		Customer customer = GetAppFuncClient().GetProfile(newToken, GetCurrentLangID());
		if(customer == null){
			_isLogin = false;
			_token = "00000000-0000-0000-0000-000000000000";
			return _isLogin;
		}
		if(isSaveLogin){
			//保存微信账号登陆信息
			SaveLogin("","",weixinID,"weixin");
		}

		_weixinID = weixinID;
		_isLogin = true;
		_token = newToken;
		_currentCustomer = customer;

		return _isLogin;
	}

	/**
	 * Current filter selections. GetFilterParams returns them in brand, people, category order,
	 * and ClearFilterParams resets each to an empty string.
	 */
	private static String brandSelectedID = "";
	private static String peopleSelectedID = "";
	private static String categorySelectedID = "";

	private static List<KeyValuePairOfstringstring> brandList;
	private static List<List<KeyValuePairOfstringstring>> cateList;

	public static List<KeyValuePairOfstringstring> GetPeopleList(Context mContext) {

		// Builds a new two-entry list on each call: key "1" for the men label and key "0" for the
		// women label. The labels come from string resources, so they follow the context's locale.
		List<KeyValuePairOfstringstring> result = new ArrayList<>();

		KeyValuePairOfstringstring keyValuePair = new KeyValuePairOfstringstring();
		keyValuePair.key = "1";
		keyValuePair.value = mContext.getResources().getString(R.string.Filter_people_man);
		KeyValuePairOfstringstring keyValuePairOf = new KeyValuePairOfstringstring();
		keyValuePairOf.key = "0";
		keyValuePairOf.value = mContext.getResources().getString(R.string.Filter_people_woman);

		result.add(keyValuePair);
		result.add(keyValuePairOf);
		return result;
	}

	public static String getBrandSelectedID() {
		return brandSelectedID;
	}

	private static Button brandBuuton;
	public static Button getBrandBuuton(){
		return brandBuuton;
	}

	public static void setBrandBuuton(Button brandBuuton) {
		AppController.brandBuuton = brandBuuton;
	}

	public static void setBrandSelectedID(String brandSelectedID) {
		AppController.brandSelectedID = brandSelectedID;
	}

	public static String getPeopleSelectedID() {
		return peopleSelectedID;
	}

	public static void setPeopleSelectedID(String peopleSelectedID) {
		AppController.peopleSelectedID = peopleSelectedID;
	}

	public static String getCategorySelectedID() {
		return categorySelectedID;
	}

	public static void setCategorySelectedID(String categorySelectedID) {
		AppController.categorySelectedID = categorySelectedID;
	}

	public static String[] GetFilterParams() {
		return new String[]{brandSelectedID, peopleSelectedID, categorySelectedID};
	}

	public static void ClearFilterParams() {
		brandSelectedID = "";
		peopleSelectedID = "";
		categorySelectedID = "";
	}

	public static List<KeyValuePairOfstringstring> getBrandList() {
		return brandList;
	}

	public static void setBrandList(List<KeyValuePairOfstringstring> brandList) {
		AppController.brandList = brandList;
	}

	public static List<List<KeyValuePairOfstringstring>> getCateList() {
		return cateList;
	}

	public static void setCateList(List<List<KeyValuePairOfstringstring>> cateList) {
		AppController.cateList = cateList;
	}

	private static String filterStr;
	public static String getFilterStr() {
		return filterStr;
	}

	public static void setFilterStr(String filterStr) {
		AppController.filterStr = filterStr;
	}

	private static double longitude;
	private static double latitude;

	public static void setLongitude(double longitude) {
		AppController.longitude = longitude;
	}

	public static void setLatitude(double latitude) {
		AppController.latitude = latitude;
	}

	public static double GetLongitude() {
		// For HK, every call overwrites the stored longitude with a fixed value, so setLongitude
		// has no effect there. Other markets return whatever was set, 0.0 by default.
		if (GetMarketID().equals("HK")) {
			longitude = 114.15742;
		}
		return longitude;
	}

	public static double GetLatitude() {
		// Same HK override as GetLongitude, applied to the latitude.
		if (GetMarketID().equals("HK")) {
			latitude = 22.28283;
		}
		return latitude;
	}

	public static void SetParamsToBrowser(int selectIndex, Color color){
		// Stores a selection index and colour together, for getBrowserSelectIndex and getCurrColor
		// to read later.
		AppController.selectIndex = selectIndex;
		AppController.color = color;
	}
	public static int getBrowserSelectIndex() {
		return selectIndex;
	}
	public static Color getCurrColor() {
		return color;
	}

	public static String getUseBirthday() {
		return _useBirthday;
	}
	public static String getUseBalance() {
		return _useBalance;
	}
	public static String getUsePoints() {
		return _usePoints;
	}
	public static String getUseEmoney() {
		return _useEmoney;
	}

	public static void set_toplayoutHegith(int height) {
		_toplayoutHegith=height;
	}
	public static void setUseBirthday(String useBirthday) {
		_useBirthday = useBirthday;
	}
	public static void setUseBalance(String useBalance) {
		_useBalance = useBalance;
	}
	public static void setUseEmoney(String useEmoney) {
		_useEmoney = useEmoney;
	}

	public static void setUsePoints(String usePoints) {
		_usePoints = usePoints;
	}
	public static String getShipType() {
		return _shipType;
	}

	public static void setShipType(String shipType) {
		AppController._shipType = shipType;
	}
	public static void InitCheckoutParams() {
		// Empties all five checkout options at once. Before the first call, the getters return
		// null rather than the empty string.
		_useBirthday = "";
		_useBalance = "";
		_useEmoney = "";
		_usePoints = "";
		_shipType = "";
	}


	public static String get_Current_WechatPayOrderId() {
		return _current_WechatPayOrderId;
	}

	public static void set_Current_WechatPayOrderId(String mCurrent_WechatPayOrderId) {
		_current_WechatPayOrderId = mCurrent_WechatPayOrderId;
	}

	public static VectorDomainGroup getAllDomainByChannelID(Context context) {
		VectorDomainGroup allDomainGroup = new VectorDomainGroup();
		int _domainID = GetDomainChannelID();
		// The address is the market's HTTPS base from GioUrl plus the channel. For example,
		// channel 13 ends in "GetAllDomainByChannelID?channelID=13".
		String marketUrl = GioUrl.getMarketHttpsUrl(getMarketID());
		String domaIDUrl = marketUrl + "GetAllDomainByChannelID?channelID=" + _domainID;
		Log.d(TAG, "AllDomain-domaIDUrl==" + domaIDUrl);
		Response response = null;
		// The application context is cast to the app's Application subclass to get the shared
		// OkHttpClient.
		OkHttpClient okHttpClient = ((FenbetecApp) context.getApplicationContext()).getOkHttpClient();
		Request.Builder builder = new Request.Builder();
		builder.url(domaIDUrl);
		Call call = okHttpClient.newCall(builder.build());
		try {
			// An IOException leaves response null, so the else branch runs and an empty group list
			// is returned.
			response = call.execute();
		}catch (IOException e){
			e.printStackTrace();
			Log.e(TAG,"call.execute() IOException");
		}

		if (response != null && response.code() == 200) {
			Log.d(TAG,"code=="+response.body().contentType().charset());
			String domainStr = null;
			JSONObject domainJson = null;
			try {
				domainStr = response.body().string();
				domainJson = new JSONObject(domainStr);
			} catch (JSONException e) {
				e.printStackTrace();
				Log.e(TAG, "domainJson JSONException  " + e.getMessage());
				Log.e(TAG, "domainJson JSONException");
			} catch (IOException e) {
				e.printStackTrace();
				Log.e(TAG,"response.body().string()");
				return allDomainGroup;
			}
			// The raw body is saved whenever it is non-empty, even if JSON parsing failed above,
			// because the save comes after the parse attempt.
			if (!TextUtils.isEmpty(domainStr)) {
				if (_settings != null) {
					_settings.edit().putString(ALL_DOMAIN_JSON, domainStr).commit();
					_alldomainGroup = null; // getDomainGroupsByCateID reads the new JSON
				}
			}
			// A parse failure returns an empty list after the raw text has already been stored.
			if (domainJson == null) {
				return allDomainGroup;
			}
			JSONArray groupsJson = null;
			try {
				groupsJson = domainJson.getJSONArray("GetAllDomainByChannelIDResult");
			} catch (JSONException e1) {
				e1.printStackTrace();
				Log.e(TAG, "GetAllDomainByChannelIDResult JSONException");
			}

			try {
				if (groupsJson == null) {
					throw new JSONException(" GetAllDomainByChannelIDResult Json转换出错");
				}
				Log.d(TAG,"groupsJson=="+groupsJson.toString());
				for (int i = 0; i < groupsJson.length(); i++) {
					JSONObject groupJson = groupsJson.getJSONObject(i);
					String pageID = groupJson.getString("PageID");
					// Only groups whose PageID starts with app_GIOHOME are kept. A missing or
					// mistyped field throws JSONException, which ends the whole loop; groups
					// finished before it are kept, and the half-built group is dropped.
					if (!TextUtils.isEmpty(pageID) && pageID.startsWith("app_GIOHOME")) {
						DomainGroup dGroup = new DomainGroup();
						dGroup.groupID = groupJson.getString("GroupID");
						dGroup.index = groupJson.getInt("Index");
						dGroup.pageID = groupJson.getString("PageID");
						dGroup.title = groupJson.getString("Title");

						VectorDomainItemData domainitem = new VectorDomainItemData();
						JSONArray itemsJson = groupJson.getJSONArray("Items");
						if (itemsJson == null) {
							throw new JSONException("Items Json转换出错");
						}
						for (int j = 0; j < itemsJson.length(); j++) {
							JSONObject itemJson = itemsJson.getJSONObject(j);
							DomainItemData item = new DomainItemData();
							item.col = itemJson.getInt("Col");
							item.description = itemJson.getString("Description");
							item.imagePath = itemJson.getString("ImagePath");
							item.index = itemJson.getInt("Index");
							item.imageWidth = itemJson.getInt("ImageWidth");
							item.imageHeight = itemJson.getInt("ImageHeight");
							item.itemID = itemJson.getInt("ItemID");
							item.linkParam = itemJson.getString("LinkParam");
							int linkTo = itemJson.getInt("LinkTo");
							// A LinkTo value matching neither CatePage nor ProductPage leaves
							// item.linkTo at its default.
							if (linkTo == WS_Enums.LinktoType.CatePage.getCode()) {
								item.linkTo = WS_Enums.LinktoType.CatePage;
							} else if (linkTo == WS_Enums.LinktoType.ProductPage.ordinal()) {
								item.linkTo = WS_Enums.LinktoType.ProductPage;
							}
							item.row = itemJson.getInt("Row");
							item.title = itemJson.getString("Title");
							domainitem.add(item);
						}
						dGroup.items = domainitem;
						allDomainGroup.add(dGroup);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			if (response != null) {
				response.close();
			}
			Log.i(TAG, "getAllDomainByChannelID response.code()!=200"  );
		}
		// The shared _domainGroup is replaced only when at least one group was parsed, so a failed
		// fetch keeps the previous groups.
		if (allDomainGroup != null && allDomainGroup.size()>0) {
			set_domainGroup(allDomainGroup);
		}
		return allDomainGroup;
	}

	public static VectorDomainGroup getDomainGroupsByCateID(String cateId) {
		// Returns the cache when it is non-empty. Otherwise it rebuilds from the stored JSON,
		// converting every group whatever its PageID, unlike getAllDomainByChannelID.
		if (_alldomainGroup != null &&_alldomainGroup.size() != 0) {
			return _alldomainGroup;
		} else {
			_alldomainGroup = new VectorDomainGroup();
		}

		JSONObject json = getDomainGroupsJson();
		if(json != null){
			JSONArray array;
			try {
				array = json.getJSONArray("GetAllDomainByChannelIDResult");
				if (array != null) {
					for (int i = 0; i < array.length(); i++) {
						JSONObject itemJsonObject = array.getJSONObject(i);
						String pageID = itemJsonObject.getString("PageID");
						// A group that fails to parse is added as a null entry, so callers must
						// skip nulls.
						DomainGroup dGroup = getDomainGroupByCateID(itemJsonObject);
						_alldomainGroup.add(dGroup);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return _alldomainGroup;
	}

	public static DomainGroup getDomainGroupByCateID(JSONObject groupJson) {
		// Same field mapping as the loop in getAllDomainByChannelID, except that ImageWidth and
		// ImageHeight are not read. Returns null on any missing or mistyped field.
		try {
			DomainGroup dGroup = new DomainGroup();
			dGroup.groupID = groupJson.getString("GroupID");
			dGroup.index = groupJson.getInt("Index");
			dGroup.pageID = groupJson.getString("PageID");
			dGroup.title = groupJson.getString("Title");
			VectorDomainItemData domainitem = new VectorDomainItemData();
			JSONArray itemsJson = groupJson.getJSONArray("Items");
			if (itemsJson == null) {
				throw new JSONException("Items Json转换出错");
			}
			for (int j = 0; j < itemsJson.length(); j++) {
				JSONObject itemJson = itemsJson.getJSONObject(j);
				DomainItemData item = new DomainItemData();
				item.col = itemJson.getInt("Col");
				item.description = itemJson.getString("Description");
				item.imagePath = itemJson.getString("ImagePath");
				item.index = itemJson.getInt("Index");
				item.itemID = itemJson.getInt("ItemID");

				item.linkParam = itemJson.getString("LinkParam");
				int linkTo = itemJson.getInt("LinkTo");
				if (linkTo == WS_Enums.LinktoType.CatePage.getCode()) {
					item.linkTo = WS_Enums.LinktoType.CatePage;
				} else if (linkTo == WS_Enums.LinktoType.ProductPage.ordinal()) {
					item.linkTo = WS_Enums.LinktoType.ProductPage;
				}
				item.row = itemJson.getInt("Row");
				item.title = itemJson.getString("Title");
				domainitem.add(item);
			}
			dGroup.items = domainitem;
			return dGroup;
		} catch (JSONException e) {
		}
		return null;
	}


	public static void getMenuData() {



		long start;

		start = System.currentTimeMillis();
		// _menuData is replaced at the start, and each ID from getTabIDs(String) then triggers one
		// blocking GetEshopMenu request in order.
		_menuData = new ArrayList<>();
		int _domainID=GetDomainChannelID();
		List<String> tabIDs = getTabIDs("");

		for (int i = 0; i < tabIDs.size(); i++) {
			// 每个标签使用各自的菜单组
			VectorMenuGroup oris = new VectorMenuGroup();
			List<Category> result = new ArrayList<>();
			TabItem manMenu = new TabItem();
			String tabId = tabIDs.get(i);

			// Reads the _curLang field, not GetCurrentLangID, so the language must already be
			// loaded. Channel 52 sends TH instead.
			String lang = _curLang;
			if(GetDomainChannelID() == 52){//泰国

				lang = "TH";

			}
			String svcUrl = GetSvcUrl();
			// With the CN defaults, the first request is the service root plus
			// "/rest/GetEshopMenu?langID=SC&tabID=100010&market=CN".
			String domaIDUrl = svcUrl + "/rest/GetEshopMenu?langID="+lang+"&tabID=" + tabId + "&market=" + _marketID;
			Log.i(TAG,"getMenuData-domaIDUrl=="+domaIDUrl);
			okhttp3.OkHttpClient okHttpClient = FenbetecApp.getFenbetecApp().getOkHttpClient();
			Request.Builder builder;
			Call call;

			builder = new Request.Builder();
			builder.url(domaIDUrl);
			call = okHttpClient.newCall(builder.build());
			try {
				Response response = call.execute();
				if(response.code() == 200) {
					String menuDateStr = response.body().string();
					Log.i(TAG,"menuDateStr  "+menuDateStr);
					JSONObject menuJson = new JSONObject(menuDateStr);
					JSONArray menuData = menuJson.getJSONArray("GetEshopMenuResult");


					if (menuData != null) {
						for (int j = 0; j < menuData.length(); j++) {
							JSONObject menuItem = menuData.getJSONObject(j);
							// A result entry without an EshopMenuChild array, or with a malformed
							// child, is skipped by this catch. Children added before the failure
							// remain in oris.
							try{
								JSONArray eshopMenuChild = menuItem.getJSONArray("EshopMenuChild");
								for (int n = 0;n < eshopMenuChild.length();n++){
									MenuGroup menuGroup = new MenuGroup();
									JSONObject menuChildItem = eshopMenuChild.getJSONObject(n);
									menuGroup.iD = menuChildItem.getString("KeyValue");

									menuGroup.name = menuChildItem.getString("Name");
									menuGroup.sortID = menuChildItem.getString("Indx");
									oris.add(menuGroup);
								}
							}catch (Exception e){
								//ignore error type
							}
						}

						// The tab is added whenever a 200 response parses, even if oris ended up
						// empty. A failed request or parse drops only that tab, and the loop
						// continues.
						manMenu.set_tabID(tabId);
						manMenu.set_tabName(GetTabDesc(tabId));
						// For example, 100010 maps to 000010 and gets the GIO_ image.
						manMenu.set_tabImage(AppController.getTabImageUrl(AppController.getOriTabID(tabId)));
						manMenu.set_menuGroup(oris);

						_menuData.add(manMenu);
					}
				}else{
					response.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				Log.i(TAG,"getMenuData IOException");
			} catch (JSONException e) {
				e.printStackTrace();
				Log.i(TAG,"getMenuData JSONException");
			}
		}

		// Extra tabs and the "all" tab are appended after the fetched tabs.
		addExtraTab();
	}

	public static void addExtraTab() {
		// _menuData must be non-null, meaning getMenuData or InitMenuData has run; otherwise add
		// throws NullPointerException. The tabs added here carry only an ID and a label. With an
		// empty market, only "all" is added.
		if(getMarketID().equals("CN")) {
			_menuData.add(newTabItem("926011"));
			_menuData.add(newTabItem("000110"));
		}
		if(getMarketID().equals("HK")) {
			_menuData.add(newTabItem("821000"));
			_menuData.add(newTabItem("Z07600"));
			_menuData.add(newTabItem("Z04800"));
		}
		if(getMarketID().equals("TW")) {
			_menuData.add(newTabItem("7953"));
		}
		if(getMarketID().equals("MY")) {
			_menuData.add(newTabItem("100210"));
			_menuData.add(newTabItem("100400"));
		}
		if(getMarketID().equals("AU")) {
			_menuData.add(newTabItem("Z00500"));
		}
		if(getMarketID().equals("GB")) {
			_menuData.add(newTabItem("Z00800"));
		}
		if(getMarketID().equals("TH")) {
			_menuData.add(newTabItem("100210"));
			_menuData.add(newTabItem("100400"));
		}
		if(getMarketID().equals("ME")) {
			_menuData.add(newTabItem("100200"));
			_menuData.add(newTabItem("100400"));
		}
		_menuData.add(newTabItem("all"));
	}

	public static boolean tabFilter(String tabID) {
		// Returns true for six of the IDs that addExtraTab appends. cateFilter covers the other
		// five, so each extra ID except "all" is matched by exactly one of the two.
		switch (tabID) {
			case "000110":
			case "926011":
			case "7953":
			case "100400":
			case "100210":
			case "100200":
				return true;
			default:
				return false;
		}
	}
	public static boolean cateFilter(String cateId) {
		// Returns true for the five extra IDs not matched by tabFilter. A null argument throws
		// NullPointerException, as in tabFilter.
		switch (cateId) {
			case "821000":
			case "Z07600":
			case "Z04800":
			case "Z00500":
			case "Z00800":
				return true;
			default:
				return false;
		}
	}

	public static TabItem newTabItem(String tabID) {
		// Sets only the ID and the GetTabDesc label, with no image or menu group.
		TabItem tab = new TabItem();
		tab.set_tabID(tabID);
		tab.set_tabName(GetTabDesc(tabID));
		return tab;
	}
	public static void GetShareList(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs on a new thread. The list is published only after a full successful parse;
				// on any failure _shareList keeps its previous value.
				final String share = JsonUtil.getString("https://appsfunc.example/SVC/AppsFunc.svc/rest//GetShareItemByMarket?market="+AppController.getMarketID());
				List<String> list = new ArrayList<>();
				if (share != null) {
					try {
						JSONObject json = new JSONObject(share);
						JSONArray jsonArray = json.getJSONArray("GetShareItemByMarketResult");
						for (int i =0;i<jsonArray.length();i++) {
							String shareKey = (String)jsonArray.get(i);
							// A key is kept only if its mapped package is installed. Keys with no
							// mapping, including "link", map to the empty string and are dropped.
							if(AppController.checkAppInstalled(context,getPacketName(shareKey)) ){
								list.add(shareKey);
							}
						}

						// "link" is never added above, so this leaves exactly one "link", always
						// last.
						list.remove("link");
						list.add("link");
						_shareList = list;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}
	public static List<String> get_shareList(){
		// Before GetShareList publishes a list, this seeds one containing only "link".
		if(_shareList == null){
			 _shareList = new ArrayList<>();
			_shareList.add("link");
		}
		return _shareList;
	}

	public static String getPacketName(String shareKey) {
		// "weixin" and "moments" map to the same package. Any unlisted key gives the empty string,
		// which checkAppInstalled rejects.
		String packet = "";
		switch (shareKey) {
			case "whatsapp":
				packet = "com.whatsapp";
				break;
			case "facebook":
				packet = "com.facebook.katana";
				break;
			case "line":
				packet = "jp.naver.line.android";
				break;
			case "weixin":
				packet = "com.tencent.mm";
				break;
			case "moments":
				packet = "com.tencent.mm";
				break;
		}
		return packet;
	}

	public static int getShareImageId(String shareKey) {
		// Returns 0 for keys not listed in the switch.
		int id = 0;
		switch (shareKey) {
			case "whatsapp":
				id = R.drawable.share_whatapp;
				break;
			case "facebook":
				id = R.drawable.share_facebook;
				break;
			case "line":
				id = R.drawable.share_line;
				break;
			case "weixin":
				id = R.drawable.share_wechat;
				break;
			case "moments":
				id = R.drawable.share_timeline;
				break;
			case "link":
				id = R.drawable.share_link;
				break;
		}
		return id;
	}


	private static boolean checkAppInstalled(Context context, String pkgName) {
		// Linear scan of the installed packages. An empty or null name is rejected before the
		// package list is fetched.
		if (pkgName == null || pkgName.isEmpty()) {
			return false;
		}
		List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
		if (pinfo != null && !pinfo.isEmpty()) {
			for (int i = 0; i < pinfo.size(); i++) {
				if (pkgName.equals((pinfo.get(i)).packageName)) {
					return true;
				}
			}


		}
			return false;

	}

	public static void setCurrentCustomer(Customer customer) {}

}

/*
 * Holds the service roots and request templates for each market and builds request URLs from them.
 * A market code such as "HK" picks a service root in getMarketHttpsUrl or getMarketHttpUrl, or a
 * site root in getBaseUrl. getGetStyle, getGetProductlist and the three-argument getUrl then
 * append a template or an action name to that root. The two-argument getUrl finishes a URL by
 * joining ContentValues pairs into a query string. Every member is static and no field changes, so
 * the methods can be called in any order.
 */
package com.fenbetec.eshop2016android.Common;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Set;

public class GioUrl {
	/**
	 * Plain-HTTP service roots, one per market. HK and HK_EN hold the same string, and the roots
	 * other than CN differ only by their AppSite path segment.
	 */
	public static final String HK_URL = "http://appsite-http.example/SVC/AppsFunc.svc/rest/";
	public static final String HK_ENURL = "http://appsite-http.example/SVC/AppsFunc.svc/rest/";

	public static final String CN_URL = "http://funcs-cn-http.example/SVC/AppsFunc.svc/rest/";
	public static final String TW_URL =  "http://appsite-http.example/AppSiteTW/SVC/AppsFunc.svc/rest/";
	public static final String MY_URL = "http://appsite-http.example/AppSiteMY/SVC/AppsFunc.svc/rest/";
	public static final String AU_URL = "http://appsite-http.example/AppSiteAU/SVC/AppsFunc.svc/rest/";
	public static final String GB_URL = "http://appsite-http.example/AppSiteGB/SVC/AppsFunc.svc/rest/";
	public static final String TH_URL = "http://appsite-http.example/AppSiteTH/SVC/AppsFunc.svc/rest/";
	public static final String ME_URL = "http://appsite-http.example/AppSiteME/SVC/AppsFunc.svc/rest/";



	/**
	 * HTTPS versions of the roots above; these are the values the market lookup methods below
	 * return.
	 */
	public static final String HK_URL_HTTPS = "https://appsite.example/SVC/AppsFunc.svc/rest/";
	public static final String HK_ENURL_HTTPS = "https://appsite.example/SVC/AppsFunc.svc/rest/";

	public static final String CN_URL_HTTPS = "https://funcs-cn.example/SVC/AppsFunc.svc/rest/";
	public static final String TW_URL_HTTPS = "https://appsite.example/AppSiteTW/SVC/AppsFunc.svc/rest/";
	public static final String MY_URL_HTTPS = "https://appsite.example/AppSiteMY/SVC/AppsFunc.svc/rest/";
	public static final String AU_URL_HTTPS = "https://appsite.example/AppSiteAU/SVC/AppsFunc.svc/rest/";
	public static final String GB_URL_HTTPS = "https://appsite.example/AppSiteGB/SVC/AppsFunc.svc/rest/";
	public static final String TH_URL_HTTPS = "https://appsite.example/AppSiteTH/SVC/AppsFunc.svc/rest/";
	public static final String ME_URL_HTTPS = "https://appsite.example/AppSiteME/SVC/AppsFunc.svc/rest/";

	
	/**
	 * Site roots used by getBaseUrl: "CN" gets BASEURL_CN, and every other code, null included,
	 * gets BASEURL_NOT_CN.
	 */
	public static final String BASEURL_NOT_CN = "https://m3.shop.example/";
	public static final String BASEURL_CN = "https://m2.shop.example/";

	/**
	 * Full templates fixed to the HK HTTPS root whatever the market, with each %s standing for the
	 * query value named just before it.
	 */
	public static final String VALID_SCAN_BARCODE = HK_URL_HTTPS + "ValidScanBarCode?barcode=%s";
	
	/**
	 * Relative template with three %s slots (langID, customerToken, styleID); getGetStyle puts the
	 * market root in front of it.
	 */
	private static final String GET_STYLE = "GetStyle?langID=%s&customerToken=%s&styleID=%s";

	public static final String GET_STYLE_URL = "GetStyle";

	public static final String SIMPLE_STYLE_INFO = HK_URL_HTTPS + "GetSimpleStyleInfo?langID=%s&customerToken=%s&styleID=%s&colorID=%s&sizeID=%s";

	/**
	 * Eleven %s slots, in order styleID, colorID, sizeID, ipAddress, longitude, latitude, cityID,
	 * langID, customerToken, selRegnID, stockonly. The count template below takes only the first
	 * eight.
	 */
	public static final String SELLING_SHOPS_BY_SKU = HK_URL_HTTPS
			+ "GetSellingShopsBySKU?styleID=%s&colorID=%s&sizeID=%s&ipAddress=%s&longitude=%s&latitude=%s&cityID=%s&langID=%s" +
			"&customerToken=%s&selRegnID=%s&stockonly=%s";

	public static final String SELLING_SHOPS_COUNT_BY_SKU = HK_URL_HTTPS
			+ "GetSellingShopCountBySKU?styleID=%s&colorID=%s&sizeID=%s&ipAddress=%s&longitude=%s&latitude=%s&cityID=%s&langID=%s";
	
	public static final String GET_SELECT_SHOP_REGION = HK_URL_HTTPS + "GetSelectShopRegion?langID=%s";
	
	/** 获取商品列表 **/
	private static final String GET_PRODUCTLIST = "productlist.ashx?SelectMarketID=%s&BrandID=%s&SysCateID=%s&GenderID=%s&SizeID=%s&PageID=%s&Search=%s&CateID=%s&Sort=%s&lang=%s&level=%s&";

	/**
	 * Bare action names with no query part; joined to a market root by the three-argument getUrl,
	 * they get their query from ContentValues instead of %s slots.
	 */
	public static final String GET_ADDRESS_CITIES = "GetAddressCitiesByLanguage";
	public static final String GET_ADDRESS_DISTRICTS = "GetAddressdDistrictsByLanguage";
	public static final String GET_PROFILE = "GetProfile";
	public static final String CHECK_USER_BINDS = "CheckUserBinds";
	public static final String GET_WWS_TOKEN = "GetWWSToken";
	public static final String GEN_UNION_LOGIN_USERTOKEN_BY_FACEBOOK = "GenUnionLoginUserTokenByFacebook";
	public static final String GEN_UNION_LOGIN_USER_TOKEN = "GenUnionLoginUserToken";
	public static final String GET_TW_WWSTOKEN_BY_POINT = "GetTWWWSTokenByPoint";
	public static final String GET_TW_WWS_TOKEN = "GetTWWWSToken";
	public static final String BIND_WWS_CARD = "BindWWS";
	public static final String REGISTER_INVOICE = "RegInvoice";
	public static final String GET_PREMIUM_BY_LANGUAGE = "GetPremiumByLang";
	public static final String SEND_WWS_FORGETPASS_SMS = "SendTWWWSForgetPassSMS";
	public static final String SAVE_WWS_PARAS = "SaveWWSParas";
	public static final String GET_REGISTER_COUPON_FOR_APPS= "GetRegisterCouponForApps";
	public static final String MENU_TAB_IMAGE_BASEURL = "http://images.shop.example/materiel/mobilemenu/";

	public static final String KEY_SIMPLE_STYLE_INFO  = "KEY_SIMPLE_STYLE_INFO";
	public static final String KEY_SELLING_SHOPS_BY_SKU   = "KEY_SELLING_SHOPS_BY_SKU";
	public static final String KEY_GET_SELECT_SHOP_REGION   = "KEY_GET_SELECT_SHOP_REGION";

	/**
	 * 获取https基础地址
	 */
	public static String getMarketHttpsUrl(String marketID) {
		String url;
		if(TextUtils.equals(marketID, "CN")) {
			url = CN_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "HK")) {
			url = HK_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "TW")) {
			url = TW_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "MY")) {
			url = MY_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "AU")) {
			url = AU_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "GB")) {
			url = GB_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "TH")) {
			url = TH_URL_HTTPS;
		} else if(TextUtils.equals(marketID, "ME")) {
			url = ME_URL_HTTPS;
		} else {
			url = BASEURL_CN;
		}
		return url;
	}

    /**
     * Maps the same eight codes to the same HTTPS service roots as getMarketHttpsUrl. Only the
     * fallback differs: here it is CN_URL_HTTPS. getGetStyle and the three-argument getUrl build
     * on this method.
     */
    public static String getMarketHttpUrl(String marketID) {
        String url;
        if(TextUtils.equals(marketID, "CN")) {
            url = CN_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "HK")) {
            url = HK_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "TW")) {
            url = TW_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "MY")) {
            url = MY_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "AU")) {
            url = AU_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "GB")) {
            url = GB_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "TH")) {
            url = TH_URL_HTTPS;
        } else if(TextUtils.equals(marketID, "ME")) {
            url = ME_URL_HTTPS;
        } else {
            url = CN_URL_HTTPS;
        }
        return url;
    }

	/**
	 * 根据地区ID获取Base URL
	 */
	public static String getBaseUrl(String marketID) {
		String baseUrl;
		if (TextUtils.equals(marketID, "CN")) {
			baseUrl = BASEURL_CN;
		} else {
			baseUrl = BASEURL_NOT_CN;
		}
		return baseUrl;
	}

	/**
	 * 根据地区获取商品列表的地址
	 */
	public static String getGetProductlist(String marketID) {
		String url = getBaseUrl(marketID) + GET_PRODUCTLIST;
		return url;
	}

	/**
	 * 根据地区获取款式请求地址
	 */
	public static String getGetStyle(String marketID) {
		String url = getMarketHttpUrl(marketID) + GET_STYLE;
		return url;
	}

    /**
     * Joins the market service root to an action name such as GET_PROFILE, then hands off to the
     * two-argument getUrl for the query.
     */
    public static String getUrl(String marketID, String action, ContentValues values) {
        return getUrl(getMarketHttpUrl(marketID) + action, values);
    }

	/**
	 * 获取全路径
	 * 
	 * @param url 基本路径
	 * @param values 参数
	 */
	public static String getUrl(String url, ContentValues values) {
		StringBuilder builder = new StringBuilder();
		builder.append(url);
		// url must not be null, because endsWith is called on it. Since "?" is added unless it is
		// already the last character, the result ends in "?" even when values is null or empty.
		if (!url.endsWith("?")) {
			builder.append("?");
		}

		if (values != null) {
			Set<String> keySet = values.keySet();
			Iterator<String> iterator = keySet.iterator();

			// Pairs follow the order the key set iterates, which need not match the order the
			// values were put. "&" goes only between pairs, so there is never a trailing
			// separator. Keys and values are appended as given, so any encoding must already be
			// done by the caller. Example: ".../GetProfile" with {langID=1, token=null} gives
			// ".../GetProfile?langID=1&token=", or the two pairs swapped.
			while (iterator.hasNext()) {
				String key = iterator.next();
				String value = "";
				// A null value becomes an empty string, giving "key=" rather than "key=null".
				if (values.get(key) != null) {
					value = values.getAsString(key);
				}
				builder.append(key).append("=").append(value);
				if (iterator.hasNext()) {
					builder.append("&");
				}
			}
		}
		return builder.toString();
	}

}

/*
 * Turns JSON response bodies from the service into bean objects, with one static method per
 * response type. Most methods build a default Gson and map the whole body onto a bean class.
 * Several then pull a single field out of that bean, and the selling-shop count is read with
 * org.json instead. The methods share no state and call none of each other, so any of them can be
 * used alone. They handle empty input differently: some turn Gson's null result into a
 * JsonSyntaxException, others return null or throw NullPointerException while unwrapping.
 */
package com.fenbetec.eshop2016android.Common;

import com.fenbetec.eshop2016android.Bean.BindWWSResult;
import com.fenbetec.eshop2016android.Bean.CheckUserBindsResult;
import com.fenbetec.eshop2016android.Bean.Customer;
import com.fenbetec.eshop2016android.Bean.GenUnionLoginUserTokenResult;
import com.fenbetec.eshop2016android.Bean.GetAddressCitiesResult;
import com.fenbetec.eshop2016android.Bean.GetAddressdDistrictsResult;
import com.fenbetec.eshop2016android.Bean.GetProfileResult;
import com.fenbetec.eshop2016android.Bean.GetStyleResult;
import com.fenbetec.eshop2016android.Bean.GetTWWWSTokenByPointResult;
import com.fenbetec.eshop2016android.Bean.GetUnionFacebookTokenResult;
import com.fenbetec.eshop2016android.Bean.PremiumByLangResult;
import com.fenbetec.eshop2016android.Bean.PremiumItem;
import com.fenbetec.eshop2016android.Bean.RegInvoiceResult;
import com.fenbetec.eshop2016android.Bean.RegisterCouponForAppsResult;
import com.fenbetec.eshop2016android.Bean.SaveWWSParamsResult;
import com.fenbetec.eshop2016android.Bean.SearchProductListItem;
import com.fenbetec.eshop2016android.Bean.SelectShopRegions;
import com.fenbetec.eshop2016android.Bean.SellingShop;
import com.fenbetec.eshop2016android.Bean.SimpleStyleInfo;
import com.fenbetec.eshop2016android.Bean.Style;
import com.fenbetec.eshop2016android.Bean.TWWWSTokenResult;
import com.fenbetec.eshop2016android.Bean.ValidScanBarCode;
import com.fenbetec.eshop2016android.Bean.WWSForgetPasswordResult;
import com.fenbetec.eshop2016android.Bean.WWSTokenResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserUtils {
	private static final String TAG = "JSONParserUtils";

	/**
	 * 解析返回的条码对象
	 * 
	 * @param json
	 * @throws com.google.gson.JsonSyntaxException
	 */
	public static ValidScanBarCode getValidScanBarCode(String json) throws JsonSyntaxException{
		// Gson.fromJson returns null for null or empty input rather than throwing. This check
		// turns that case into a JsonSyntaxException with an empty message, the same type Gson
		// throws for malformed JSON, so one catch covers both.
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		ValidScanBarCode validScanBarCode = gson.fromJson(json, ValidScanBarCode.class);
        if (validScanBarCode == null) {
            throw new JsonSyntaxException("");
        } else {
            return validScanBarCode;
        }
	}


	/**
	 * 解析款式简要信息json
	 * 
	 * @param json
	 * @throws com.google.gson.JsonSyntaxException
	 */
	public static SimpleStyleInfo getSimpleStyleInfo(String json) throws JsonSyntaxException{
		// A fresh Gson with default settings is built on every call. It matches JSON keys to bean
		// fields by field name, unless the bean annotates them, and skips keys that have no
		// matching field.
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		SimpleStyleInfo info = gson.fromJson(json, SimpleStyleInfo.class);
		if (info == null) {
			throw new JsonSyntaxException("");
		}
		return info;
	}

	/**
	 * Same null-to-exception pattern as getValidScanBarCode; the whole body maps onto one
	 * SellingShop object.
	 */
	public static SellingShop getSelliingShop(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		SellingShop shops = gson.fromJson(json, SellingShop.class);
		if (shops == null) {
			throw new JsonSyntaxException("");
		}
		return shops;
	}

	/**
	 * Reads one integer field with org.json instead of Gson. For example,
	 * {"GetSellingShopCountBySKUResult":4} yields 4, and a numeric string such as "4" is accepted
	 * too. getInt throws JSONException if the key is missing or its value cannot be read as a
	 * number.
	 */
	public static int GetSellingShopCount(String json) throws JSONException {
		JSONObject jObj02 = new JSONObject(json);
		return jObj02.getInt("GetSellingShopCountBySKUResult");
	}

	/**
	 * Same empty-input check as above, so a null return from Gson never reaches the caller.
	 */
	public static SelectShopRegions GetSelectShopRegions(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		SelectShopRegions regions = gson.fromJson(json, SelectShopRegions.class);
		if (regions == null) {
			throw new JsonSyntaxException("");
		}
		return regions;
	}

	public static RegisterCouponForAppsResult GetRegisterCouponResult(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		RegisterCouponForAppsResult result = gson.fromJson(json, RegisterCouponForAppsResult.class);
		if (result == null) {
			throw new JsonSyntaxException("");
		}
		return result;
	}
	
	public static SearchProductListItem GetSearchProductListObj(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		SearchProductListItem itemMap = gson.fromJson(json, SearchProductListItem.class);
		if(itemMap == null){
			throw new JsonSyntaxException("");
		}
		return itemMap;
	}
	
	public static Style getStyleObj(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		Style style = gson.fromJson(json, Style.class);
		if (style == null) {
			throw new JsonSyntaxException("");
		}
		return style;
	}
	
	/**
	 * getStyleObj and getStyleResult both throw on empty input and differ only in the target
	 * class, Style or GetStyleResult. The caller must pick the one that matches the response
	 * shape.
	 */
	public static GetStyleResult getStyleResult(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		GetStyleResult result = gson.fromJson(json, GetStyleResult.class);
		if(result == null)
			throw new JsonSyntaxException("");
		return result;
	}
	
	/**
	 * From here on there is no null check. Empty or null input gives null, which these methods
	 * return as is. Malformed JSON still throws JsonSyntaxException, an unchecked exception, even
	 * where the method declares only Exception.
	 */
	public static WWSTokenResult getWWsTokenResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, WWSTokenResult.class);
	}
	public static TWWWSTokenResult getTWWWSTokenResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, TWWWSTokenResult.class);
	}
	/**
	 * Declares only JsonSyntaxException, which covers malformed input; empty input still returns
	 * null.
	 */
	public static BindWWSResult getBindWWSResult(String json) throws JsonSyntaxException{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, BindWWSResult.class);
	}
	
	public static WWSForgetPasswordResult getWWSForgetPasswordResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, WWSForgetPasswordResult.class);
	}
	public static GetAddressCitiesResult getAddressCitiesResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, GetAddressCitiesResult.class);
	}
	public static GetAddressdDistrictsResult getAddressdDistrictsResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, GetAddressdDistrictsResult.class);
	}
	/**
	 * Takes the customer out of the GetProfileResult wrapper. On empty input fromJson returns
	 * null, so the getter call throws NullPointerException rather than JsonSyntaxException.
	 */
	public static Customer getCustomer(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, GetProfileResult.class).getGetProfileResult();
	}
	public static SaveWWSParamsResult getSaveWWSParamsResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, SaveWWSParamsResult.class);
	}
	public static GenUnionLoginUserTokenResult getGenUnionLoginUserTokenResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, GenUnionLoginUserTokenResult.class);
	}
	/**
	 * The Boolean comes from the wrapper's isCheckUserBindsResult. Empty input fails with
	 * NullPointerException, as in getCustomer.
	 */
	public static Boolean getCheckUserBindsResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, CheckUserBindsResult.class).isCheckUserBindsResult();
	}

	/**
	 * Returns the token string held in the GetUnionFacebookTokenResult wrapper; empty input fails
	 * the same way.
	 */
	public static String getUnionFacebookTokenResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, GetUnionFacebookTokenResult.class).getGenUnionLoginUserTokenByFacebookResult();
	}

	public static String getGetTWWWSTokenByPointResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, GetTWWWSTokenByPointResult.class).getGetTWWWSTokenByPointResult();
	}

	/**
	 * Returns the wrapper's PremiumItem list as Gson built it. If the key is absent and the bean
	 * gives the field no default, the list may itself be null.
	 */
	public static List<PremiumItem> getPremiumByLangResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, PremiumByLangResult.class).getGetPremiumByLangResult();
	}

	/**
	 * Takes the integer result out of RegInvoiceResult and throws NullPointerException on empty
	 * input, like the other unwrapping methods.
	 */
	public static int getRegInvoiceResult(String json) throws Exception{
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.create();
		return  gson.fromJson(json, RegInvoiceResult.class).getRegInvoiceResult();
	}



}

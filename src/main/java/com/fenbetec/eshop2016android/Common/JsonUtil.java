package com.fenbetec.eshop2016android.Common;

import android.content.Context;
import android.util.Log;

import com.fenbetec.eshop2016android.App.FenbetecApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking HTTP GET helpers for the REST calls, through the app's shared OkHttpClient. Callers run
 * them on a worker thread. None of them throws: any failure gives null.
 */
public class JsonUtil {

    private static final String TAG = "JsonUtil";

    /**
     * Returns the response body as text, or null when the request fails or the status is not 200.
     */
    public static String getString(String url) {
        OkHttpClient okHttpClient = FenbetecApp.getFenbetecApp().getOkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Call call;
        try {
            call = okHttpClient.newCall(builder.get().build());
            Response response = call.execute();
            try {
                if (response.code() == 200 && response.body() != null) {
                    return response.body().string();
                }
                Log.i(TAG, "GET " + url.split("\\?")[0] + " -> " + response.code());
            } finally {
                response.close();
            }
        } catch (Exception e) {
            // A malformed URL gives IllegalArgumentException, a network failure IOException. The
            // query, which can hold a token or a password, is left out of the log.
            Log.e(TAG, "GET " + url.split("\\?")[0] + " failed: " + e.getMessage());
        }
        return null;
    }

    /**
     * Same as getString(String); the context is not needed, since the client is the app's.
     */
    public static String getString(Context context, String url) {
        return getString(url);
    }

    /**
     * Returns the body parsed as a JSON object, or null when the request fails or the body is not
     * an object.
     */
    public static JSONObject GetHttpJason(String url) {
        String json = getString(url);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "not a JSON object: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the body parsed as a JSON array, or null when the request fails or the body is not
     * an array.
     */
    public static JSONArray GetJasonArray(String url) {
        String json = getString(url);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            Log.e(TAG, "not a JSON array: " + e.getMessage());
            return null;
        }
    }
}

/*
 * Formats money amounts, coupon values, dates and whole numbers as display strings; every method
 * is static and independent of the others.
 */
package com.fenbetec.eshop2016android.Common;

import android.content.Context;
import android.text.TextUtils;

import com.fenbetec.eshop2016android.R;

import java.text.DecimalFormat;

/**
 * 金额与日期的格式转换
 */
public class ConvertTool {


    /**
     * 显示带两位小数的金额
     *
     * @return 带两位小数的金额的字符串
     */
    public static String ConvertDouble(double d) {

        // Zero goes through String.valueOf instead, turning "0.0" into "0.00".
        if (d == 0) {
            String str = String.valueOf(d);
            if (str.equals("0.0")) {
                str = str + "0";
            }
            return str;
        } else {

            // The default rounding is HALF_EVEN, and "0" keeps the leading integer zero, so 0.5
            // gives "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            String str = df.format(d);

            return str;
        }
    }



    /**
     * 显示带两位小数的金额与货币单位
     *
     * @return 带两位小数的金额与货币单位的字符串
     */
    public static String ConvertDouble(double d, String currency) {

        // Zero returns "0.00" with no currency symbol, unlike the non-zero branch.
        if (d == 0) {
            String str = String.valueOf(d);
            if (str.equals("0.0")) {
                str = str + "0";
            }
            return str;
        } else {

            // DecimalFormat uses the default locale's symbols, so the decimal separator may not be
            // a dot.
            DecimalFormat df = new DecimalFormat("0.00");
            String str = df.format(d);

            // Only the exact code "CN" gets the yuan sign; any other value, null included, gets a
            // dollar sign.
            if (TextUtils.equals("CN", currency)) {
                return "￥" + str;
            } else {
                return "$" + str;
            }
        }
    }

    /**
     * 优惠券显示的小数点转换
     */
    @Deprecated
    public static String ConvertCoupon(double d, Context context) {

        // The "#" pattern drops all decimals using half-even rounding, so 2.5 gives "2" and 3.5
        // gives "4".
        DecimalFormat df = new DecimalFormat("#");
        String str = df.format(d);

        return context.getResources().getString(R.string.Coupon_moneySymbol) + str;
    }

    /**
     * 优惠券显示的小数点转换
     */
    public static String ConvertCoupon(double d, String currency, boolean isTwo) {

        DecimalFormat df = new DecimalFormat("#");
        String str = df.format(d);

        if (isTwo) {
            return TextUtils.equals(currency, "CN") ? "￥" + str : "$" + str;
        } else {
            // Without isTwo, amounts up to 1 show nothing: 1.0 and 0.5 both return an empty
            // string, while 1.6 rounds to "2" and gets its symbol.
            if (d <= 1){
                return "";
            }
            return TextUtils.equals(currency, "CN") ? "￥" + str : "$" + str;
        }

    }


    /**
     * 优惠券显示的日期转换
     */
    public static String ConvertCouponDate(String date) {

        // Keeps the first ten characters, such as the yyyy-MM-dd part of a longer timestamp; a
        // shorter string throws StringIndexOutOfBoundsException.
        String result = date.substring(0, 10);
        return result;
    }

    /**
     * 转整型
     */
    public static String ConvertInt(double d) {

        // intValue truncates toward zero, so 2.9 gives "2" and -2.9 gives "-2".
        Double valueOf = new Double(d);

        return String.valueOf(valueOf.intValue());
    }

}

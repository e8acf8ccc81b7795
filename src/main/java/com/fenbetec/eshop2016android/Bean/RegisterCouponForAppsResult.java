/*
 * Two-level holder for the coupon answer: the outer object carries only the result object, and the
 * nested bean holds its three strings. Field names follow the JSON keys, so a reader calls
 * getGetRegisterCouponForAppsResult() and then getResult(), checking the outer value for null
 * first.
 */
package com.fenbetec.eshop2016android.Bean;

/**
 * Wraps the answer of GetRegisterCouponForApps. Result "1" means a coupon was granted, with a
 * title and message to show. Null until set.
 */
public class RegisterCouponForAppsResult {

    /**
     * GetRegisterCouponForAppsResult : {"Msg":"","Result":"1","Title":""}
     */

    private GetRegisterCouponForAppsResultBean GetRegisterCouponForAppsResult;

    public GetRegisterCouponForAppsResultBean getGetRegisterCouponForAppsResult() {
        return GetRegisterCouponForAppsResult;
    }

    public void setGetRegisterCouponForAppsResult(GetRegisterCouponForAppsResultBean GetRegisterCouponForAppsResult) {
        this.GetRegisterCouponForAppsResult = GetRegisterCouponForAppsResult;
    }

    public static class GetRegisterCouponForAppsResultBean {
        private String Msg;
        private String Result;
        private String Title;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        /**
         * Result is a string, so the granted case is the text "1", compared as text and not as a
         * number.
         */
        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}

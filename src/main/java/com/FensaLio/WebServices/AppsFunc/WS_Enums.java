/*
 * Groups two nested enums, each pairing its constants with a numeric code and offering a lookup
 * from a constant's exact name.
 */
package com.FensaLio.WebServices.AppsFunc;

public class WS_Enums {
    public static enum SoapProtocolVersion {
        Default(0),
        Soap11(1),
        Soap12(2);
        
        /**
         * The code is fixed per constant and here equals the declaration position; for example,
         * Soap12 has code 2.
         */
        private int code;

        private SoapProtocolVersion(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Matches names case-sensitively: soap11 or any unknown text returns null, and a null
         * argument throws NullPointerException at str.equals.
         */
        public static SoapProtocolVersion fromString(String str) {
            if (str.equals("Default"))
                return Default;
            if (str.equals("Soap11"))
                return Soap11;
            if (str.equals("Soap12"))
                return Soap12;
            return null;
        }
    }
    
    public static enum LinktoType {
        CatePage(0),
        ProductPage(1);
        
        private int code;

        private LinktoType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Uses the same lookup rule: only CatePage or ProductPage spelled exactly match, and
         * anything else gives null.
         */
        public static LinktoType fromString(String str) {
            if (str.equals("CatePage"))
                return CatePage;
            if (str.equals("ProductPage"))
                return ProductPage;
            return null;
        }
    }
}

/*
 * Wraps a list of shop entries; each nested entry holds one shop's address, phone number,
 * coordinates, distance, index, a payment-support flag, an icon, a shop page path and stock
 * figures. All members are plain accessors: nothing sorts or filters the list or computes distance
 * from the coordinates.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class SellingShop {


    /**
     * Null until set; the getter returns the stored reference, not a copy.
     */
    private List<GetSellingShopsBySKUResultBean> GetSellingShopsBySKUResult;

    public List<GetSellingShopsBySKUResultBean> getGetSellingShopsBySKUResult() {
        return GetSellingShopsBySKUResult;
    }

    public void setGetSellingShopsBySKUResult(List<GetSellingShopsBySKUResultBean> GetSellingShopsBySKUResult) {
        this.GetSellingShopsBySKUResult = GetSellingShopsBySKUResult;
    }

    public static class GetSellingShopsBySKUResultBean {
        /**
         * Address :
         * AppsShopUrl : /shopaspx/tasp10600.aspx
         * Distance :
         * Index : 0
         * IsSupportAlipay : true
         * Latitude : 0.0
         * Longitude : 0.0
         * Name :
         * ShopID :
         * SmallIcon :
         * StockOnhand : 5000
         * StockOnhandLevel :
         * Tel :
         */

        private String Address;
        private String AppsShopUrl;
        /**
         * Distance is a float, Index and StockOnhand are ints, and Latitude and Longitude are
         * doubles, all zero when unset, so a shop at 0.0, 0.0 cannot be told apart from one with
         * no coordinates.
         */
        private float Distance;
        private int Index;
        /**
         * IsSupportAlipay is reached through two accessor pairs,
         * isIsSupportAlipay/setIsSupportAlipay and isSupportAlipay/setSupportAlipay; both read and
         * write this one field, so either pair sees changes made through the other.
         */
        private boolean IsSupportAlipay;
        private double Latitude;
        private double Longitude;
        private String Name;
        private String ShopID;
        private String SmallIcon;
        private int StockOnhand;
        /**
         * StockOnhandLevel is a string that is independent of the int StockLevel field declared at
         * the end of the class; setting one leaves the other unchanged.
         */
        private String StockOnhandLevel;
        private String Tel;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        /**
         * The sample value for AppsShopUrl is a path with no scheme or host.
         */
        public String getAppsShopUrl() {
            return AppsShopUrl;
        }

        public void setAppsShopUrl(String AppsShopUrl) {
            this.AppsShopUrl = AppsShopUrl;
        }

        public float getDistance() {
            return Distance;
        }

        public void setDistance(float Distance) {
            this.Distance = Distance;
        }


        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public boolean isIsSupportAlipay() {
            return IsSupportAlipay;
        }

        public void setIsSupportAlipay(boolean IsSupportAlipay) {
            this.IsSupportAlipay = IsSupportAlipay;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        public String getSmallIcon() {
            return SmallIcon;
        }

        public void setSmallIcon(String SmallIcon) {
            this.SmallIcon = SmallIcon;
        }

        public int getStockOnhand() {
            return StockOnhand;
        }

        public void setStockOnhand(int StockOnhand) {
            this.StockOnhand = StockOnhand;
        }

        public String getStockOnhandLevel() {
            return StockOnhandLevel;
        }

        public void setStockOnhandLevel(String StockOnhandLevel) {
            this.StockOnhandLevel = StockOnhandLevel;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public boolean isSupportAlipay() {
            return IsSupportAlipay;
        }

        public void setSupportAlipay(boolean supportAlipay) {
            IsSupportAlipay = supportAlipay;
        }

        /**
         * StockLevel does not appear in the sample above; it defaults to 0 until setStockLevel is
         * called.
         */
        private int StockLevel;

        public int getStockLevel() {
            return StockLevel;
        }

        public void setStockLevel(int stockLevel) {
            StockLevel = stockLevel;
        }
    }
}

/*
 * Nested holder for one SKU's style answer. The outer object holds a single
 * GetSimpleStyleInfoResultBean. That bean carries the SKU's style, colour and size IDs and names,
 * its image URL and price, and whether it can be bought in the shop. It also holds two lists:
 * OtherColorsBean gives each other colour's ID and name, and OtherSkunsBean ties a ColorID and a
 * SizeID to a full Skun. Object fields and lists stay null until set, the boolean reads false and
 * the price reads 0.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

/**
 * Wraps the answer of GetSimpleStyleInfo: one SKU's style, colour and size, with the style's other
 * colours and SKUs. Null until set.
 */
public class SimpleStyleInfo {

    /**
     * GetSimpleStyleInfoResult : {"ColorID":"","ColorName":"","EnableBuyInEshop":true,"ImageUrl":"",
     * "NewPrice":0,"OtherColors":[{"ColorID":"","ColorName":""}],
     * "OtherSkuns":[{"ColorID":"","SizeID":"","SizeName":"","Skun":""}],"SizeID":"","SizeName":"",
     * "StyleID":"","StyleName":""}
     */

    private GetSimpleStyleInfoResultBean GetSimpleStyleInfoResult;

    public GetSimpleStyleInfoResultBean getGetSimpleStyleInfoResult() {
        return GetSimpleStyleInfoResult;
    }

    public void setGetSimpleStyleInfoResult(GetSimpleStyleInfoResultBean GetSimpleStyleInfoResult) {
        this.GetSimpleStyleInfoResult = GetSimpleStyleInfoResult;
    }

    public static class GetSimpleStyleInfoResultBean {
        /**
         * IDs are strings, so they are compared as text with the ColorID of the list entries.
         */
        private String ColorID;
        private String ColorName;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean EnableBuyInEshop;
        private String ImageUrl;
        /**
         * 0 means no price to show.
         */
        private double NewPrice;
        private String SizeID;
        private String SizeName;
        private String StyleID;
        private String StyleName;
        /**
         * Each entry is only a colour ID and name, with no sizes; the sizes of a colour come from
         * OtherSkuns.
         */
        private List<OtherColorsBean> OtherColors;
        /**
         * Each entry pairs one colour and one size with a SKU. The entries for a colour are those
         * sharing its ColorID: two sizes of colour A give two entries with ColorID A, each with
         * its own SizeID and Skun.
         */
        private List<OtherSkunsBean> OtherSkuns;

        public String getColorID() {
            return ColorID;
        }

        public void setColorID(String ColorID) {
            this.ColorID = ColorID;
        }

        public String getColorName() {
            return ColorName;
        }

        public void setColorName(String ColorName) {
            this.ColorName = ColorName;
        }

        public boolean isEnableBuyInEshop() {
            return EnableBuyInEshop;
        }

        public void setEnableBuyInEshop(boolean EnableBuyInEshop) {
            this.EnableBuyInEshop = EnableBuyInEshop;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        /**
         * Returns the raw double, so a caller checks for 0 before formatting it.
         */
        public double getNewPrice() {
            return NewPrice;
        }

        public void setNewPrice(double NewPrice) {
            this.NewPrice = NewPrice;
        }

        public String getSizeID() {
            return SizeID;
        }

        public void setSizeID(String SizeID) {
            this.SizeID = SizeID;
        }

        public String getSizeName() {
            return SizeName;
        }

        public void setSizeName(String SizeName) {
            this.SizeName = SizeName;
        }

        public String getStyleID() {
            return StyleID;
        }

        public void setStyleID(String StyleID) {
            this.StyleID = StyleID;
        }

        public String getStyleName() {
            return StyleName;
        }

        public void setStyleName(String StyleName) {
            this.StyleName = StyleName;
        }

        public List<OtherColorsBean> getOtherColors() {
            return OtherColors;
        }

        public void setOtherColors(List<OtherColorsBean> OtherColors) {
            this.OtherColors = OtherColors;
        }

        public List<OtherSkunsBean> getOtherSkuns() {
            return OtherSkuns;
        }

        public void setOtherSkuns(List<OtherSkunsBean> OtherSkuns) {
            this.OtherSkuns = OtherSkuns;
        }

        /**
         * Carries a colour's ID, which OtherSkunsBean entries also hold, and its name; nothing
         * else.
         */
        public static class OtherColorsBean {
            private String ColorID;
            private String ColorName;

            public String getColorID() {
                return ColorID;
            }

            public void setColorID(String ColorID) {
                this.ColorID = ColorID;
            }

            public String getColorName() {
                return ColorName;
            }

            public void setColorName(String ColorName) {
                this.ColorName = ColorName;
            }
        }

        /**
         * One row linking a colour and a size to a SKU. The size name travels with it, so a size
         * list for a colour needs no second lookup.
         */
        public static class OtherSkunsBean {
            private String ColorID;
            private String SizeID;
            private String SizeName;
            /**
             * The full SKU; its first 11 characters are the style.
             */
            private String Skun;

            public String getColorID() {
                return ColorID;
            }

            public void setColorID(String ColorID) {
                this.ColorID = ColorID;
            }

            public String getSizeID() {
                return SizeID;
            }

            public void setSizeID(String SizeID) {
                this.SizeID = SizeID;
            }

            public String getSizeName() {
                return SizeName;
            }

            public void setSizeName(String SizeName) {
                this.SizeName = SizeName;
            }

            public String getSkun() {
                return Skun;
            }

            public void setSkun(String Skun) {
                this.Skun = Skun;
            }
        }
    }
}

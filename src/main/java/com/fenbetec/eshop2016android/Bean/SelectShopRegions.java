/*
 * Three-level holder for the regions answer: the outer object holds the result object, that object
 * holds the Regions list, and each RegionsBean pairs a numeric RegionID with its name. Field names
 * follow the JSON keys. Each object level stays null until it is set, so readers check it before
 * going deeper.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

/**
 * Wraps the answer of GetSelectShopRegion: the regions a shop search can be narrowed to. Null until
 * set.
 */
public class SelectShopRegions {

    /**
     * GetSelectShopRegionResult : {"Regions":[{"RegionID":1,"RegionName":""}]}
     */

    private GetSelectShopRegionResultBean GetSelectShopRegionResult;

    public GetSelectShopRegionResultBean getGetSelectShopRegionResult() {
        return GetSelectShopRegionResult;
    }

    public void setGetSelectShopRegionResult(GetSelectShopRegionResultBean GetSelectShopRegionResult) {
        this.GetSelectShopRegionResult = GetSelectShopRegionResult;
    }

    public static class GetSelectShopRegionResultBean {

        /**
         * Holds the regions in the order they were set; null until set.
         */
        private List<RegionsBean> Regions;

        public List<RegionsBean> getRegions() {
            return Regions;
        }

        public void setRegions(List<RegionsBean> Regions) {
            this.Regions = Regions;
        }

        public static class RegionsBean {
            /**
             * A primitive int, so it reads 0, not null, when never set.
             */
            private int RegionID;
            private String RegionName;

            public int getRegionID() {
                return RegionID;
            }

            public void setRegionID(int RegionID) {
                this.RegionID = RegionID;
            }

            public String getRegionName() {
                return RegionName;
            }

            public void setRegionName(String RegionName) {
                this.RegionName = RegionName;
            }
        }
    }
}

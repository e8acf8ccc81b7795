/*
 * Wraps the result of a barcode check: a nested bean with a validity flag and color, size, style
 * and Skun identifiers. Both the wrapper and the nested class implement Serializable, because Java
 * serialization of the wrapper also serializes the nested field and throws
 * NotSerializableException if that field's type is not serializable.
 */
package com.fenbetec.eshop2016android.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding or
 * removing fields makes previously serialized forms fail to load.
 */
public class ValidScanBarCode implements Serializable {

    /**
     * ValidScanBarCodeResult : {"ColorID":"","IsValid":false,"SizeID":"","Skun":"","StyleID":""}
     */

    private ValidScanBarCodeResultBean ValidScanBarCodeResult;

    public ValidScanBarCodeResultBean getValidScanBarCodeResult() {
        return ValidScanBarCodeResult;
    }

    public void setValidScanBarCodeResult(ValidScanBarCodeResultBean ValidScanBarCodeResult) {
        this.ValidScanBarCodeResult = ValidScanBarCodeResult;
    }

    public static class ValidScanBarCodeResultBean implements Serializable{
        /**
         * ColorID :
         * IsValid : false
         * SizeID :
         * Skun :
         * StyleID :
         */

        private String ColorID;
        /**
         * IsValid defaults to false, so a result that was never set reads as invalid; its getter
         * is named isIsValid.
         */
        private boolean IsValid;
        private String SizeID;
        private String Skun;
        private String StyleID;

        public String getColorID() {
            return ColorID;
        }

        public void setColorID(String ColorID) {
            this.ColorID = ColorID;
        }

        public boolean isIsValid() {
            return IsValid;
        }

        public void setIsValid(boolean IsValid) {
            this.IsValid = IsValid;
        }

        public String getSizeID() {
            return SizeID;
        }

        public void setSizeID(String SizeID) {
            this.SizeID = SizeID;
        }

        public String getSkun() {
            return Skun;
        }

        public void setSkun(String Skun) {
            this.Skun = Skun;
        }

        public String getStyleID() {
            return StyleID;
        }

        public void setStyleID(String StyleID) {
            this.StyleID = StyleID;
        }
    }
}

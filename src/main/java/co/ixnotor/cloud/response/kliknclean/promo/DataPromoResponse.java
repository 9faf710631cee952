/*
 * Holds one voucher entry that Gson fills from snake_case JSON keys into seven string fields. No
 * value is parsed, so the dates and the minimum price stay as the raw text the server sent.
 */
package co.ixnotor.cloud.response.kliknclean.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPromoResponse {


    @SerializedName("voucher_name")
    @Expose
    private String voucherName;
    @SerializedName("voucher_desc")
    @Expose
    private String voucherDesc;
    @SerializedName("voucher_code")
    @Expose
    private String voucherCode;
    /**
     * valid_from and valid_until stay strings, so any date comparison must parse them first. A
     * missing key leaves null.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_until")
    @Expose
    private String validUntil;
    /**
     * Kept as text, not a number, so callers must parse it before comparing it against a price.
     */
    @SerializedName("minimum_price")
    @Expose
    private String minimumPrice;
    @SerializedName("voucher_img")
    @Expose
    private String voucherImg;

    public String getVoucherName() {
        return voucherName;
    }

    public String getVoucherDesc() {
        return voucherDesc;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherImg() {
        return voucherImg;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }
}

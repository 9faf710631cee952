/*
 * Gson fills the line's name, quantity, price, subtotal and paid mark as strings. The flag is
 * screen state kept on the object and changed through setFlag.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of an inquiry bill; flag 1 marks it as ticked on screen.
 */
public class BillingDetail {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("qty")
    private String qty;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("sub_total")
    private String subTotal;

    /**
     * Kept as whatever string the server sends, with no check or conversion here.
     */
    @Expose
    @SerializedName("has_paid")
    private String hasPaid;

    private int flag;

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getHasPaid() {
        return hasPaid;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}

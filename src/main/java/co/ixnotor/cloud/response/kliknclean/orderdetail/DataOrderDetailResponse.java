/*
 * Holds the full record of one order as sent under "data" in OrderDetailResponse, covering
 * booking, cleaner, payment, price and status history. Gson fills every field from the JSON key
 * named in its annotation, and the class only exposes getters. Prices, times and dates arrive as
 * strings, so any arithmetic or formatting happens in callers that parse them. A key missing from
 * the reply leaves its String or list field null.
 */
package co.ixnotor.cloud.response.kliknclean.orderdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataOrderDetailResponse {

    @SerializedName("orderCode")
    @Expose
    private String orderCode;

    @SerializedName("bookedDate")
    @Expose
    private String bookedDate;

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    @SerializedName("serviceImage")
    @Expose
    private String serviceImage;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("payment")
    @Expose
    private String payment;

    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    /**
     * As a primitive, this reads false both when the server sends false and when the key is
     * missing, so the two cases cannot be told apart.
     */
    @SerializedName("confirmed")
    @Expose
    private boolean confirmed;

    @SerializedName("cleanerName")
    @Expose
    private String cleanerName;

    @SerializedName("cleanerBranch")
    @Expose
    private String cleanerBranch;

    @SerializedName("cleanerGender")
    @Expose
    private String cleanerGender;

    @SerializedName("cleanerAvatar")
    @Expose
    private String cleanerAvatar;

    @SerializedName("travelTime")
    @Expose
    private String travelTime;

    @SerializedName("arriveTime")
    @Expose
    private String arriveTime;

    /**
     * The price fields are kept as the server's strings, so "150000" and "150.000" would both
     * bind, and callers must parse them to compute with them.
     */
    @SerializedName("basePrice")
    @Expose
    private String basePrice;

    @SerializedName("transportFee")
    @Expose
    private String transportFee;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("additionalCharges")
    @Expose
    private String additionalCharges;

    @SerializedName("subTotal")
    @Expose
    private String subTotal;

    /**
     * The key string must match the server's JSON exactly, so changing it to match the grandTotal
     * key in DataOrderPriceResponse would leave this field null.
     */
    @SerializedName("grandGotal")
    @Expose
    private String grandGotal;

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;

    /**
     * Each entry is one HistoryOrderStatusResponse in the order the JSON array lists them; an
     * absent key gives null rather than an empty list.
     */
    @SerializedName("historyStatusOrder")
    @Expose
    private List<HistoryOrderStatusResponse> historyOrderStatusResponseList;

    public String getOrderCode() {
        return orderCode;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public String getStatus() {
        return status;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getCleanerName() {
        return cleanerName;
    }

    public String getCleanerBranch() {
        return cleanerBranch;
    }

    public String getCleanerGender() {
        return cleanerGender;
    }

    public String getCleanerAvatar() {
        return cleanerAvatar;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getDiscount() {
        return discount;
    }

    public String getAdditionalCharges() {
        return additionalCharges;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getGrandGotal() {
        return grandGotal;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in this object.
     */
    public List<HistoryOrderStatusResponse> getHistoryOrderStatusResponseList() {
        return historyOrderStatusResponseList;
    }
}

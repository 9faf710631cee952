/*
 * Holds the summary of one order as an entry of the array in OrderListResponse: code, booking
 * date, duration, quantity, service name and status. Each is a string set by Gson from the
 * matching JSON key, and missing keys stay null.
 */
package co.ixnotor.cloud.response.kliknclean.orderlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataOrderListResponse {

    @SerializedName("orderCode")
    @Expose
    private String orderCode;

    @SerializedName("bookedDate")
    @Expose
    private String bookedDate;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Quantity and duration are strings, so callers must parse them before comparing or summing.
     */
    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    @SerializedName("status")
    @Expose
    private String status;


    public String getOrderCode() {
        return orderCode;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getQty() {
        return qty;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }
}

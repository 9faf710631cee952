/*
 * Carries an invoice-generation payload that is filled in through setters and then serialized by
 * Gson. Each map in the billing list becomes one JSON object in the billing_detail array.
 */
package co.ixnotor.cloud.request.generateinvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class GenerateInvoiceRequest {

    @SerializedName(value = "billing_detail")
    @Expose
    private ArrayList<HashMap<String, String>> billingDetail;

    @SerializedName(value = "inquiry_id")
    @Expose
    private String inquiryId;

    @SerializedName(value = "tenant_id")
    @Expose
    private String tenantId;

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Keeps the caller's list by reference, so edits made to it before serialization appear in the
     * JSON.
     */
    public void setBillingDetail(ArrayList<HashMap<String, String>> billingDetail) {
        this.billingDetail = billingDetail;
    }
}

/*
 * Loading-request part of an inquiry, holding a contact's name, id numbers and phone, a ktp image
 * path and a note, plus an "items" array of LoadingRequestItem entries.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadingRequest {

    @Expose
    @SerializedName("loading_request_id")
    private String loadingRequestId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * One string even though the key is plural; any splitting into separate numbers is left to the
     * caller.
     */
    @Expose
    @SerializedName("id_numbers")
    private String idNumbers;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("ktp_image_path")
    private String ktpImagePath;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    /**
     * Null when "items" is absent. The getter returns the list Gson created, so a caller's changes
     * to it are seen by every later reader of this object.
     */
    @Expose
    @SerializedName("items")
    private List<LoadingRequestItem> loadingRequestItemList;

    public String getLoadingRequestId() {
        return loadingRequestId;
    }

    public String getName() {
        return name;
    }

    public String getIdNumbers() {
        return idNumbers;
    }

    public String getPhone() {
        return phone;
    }

    public String getKtpImagePath() {
        return ktpImagePath;
    }

    public String getNote() {
        return note;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<LoadingRequestItem> getLoadingRequestItemList() {
        return loadingRequestItemList;
    }
}

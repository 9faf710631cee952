/*
 * Pairs an item id with a brand id for Gson serialization. Unlike most requests here it has
 * getters, so callers can read both values back after construction.
 */
package co.ixnotor.cloud.request.kliknclean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandItemRequest {
    @SerializedName(value = "itemId")
    @Expose
    private String itemId;

    @SerializedName(value = "brandId")
    @Expose
    private String brandId;

    public String getItemId() {
        return itemId;
    }

    public String getBrandId() {
        return brandId;
    }

    public BrandItemRequest(String itemId, String brandId) {
        this.itemId = itemId;
        this.brandId = brandId;
    }
}

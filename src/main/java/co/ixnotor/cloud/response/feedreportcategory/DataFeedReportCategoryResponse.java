/*
 * Gson fills the reason's id and name from the "id" and "category_name" keys, and the getters
 * return them unchanged.
 */
package co.ixnotor.cloud.response.feedreportcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reason a post can be reported for.
 */
public class DataFeedReportCategoryResponse {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("category_name")
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

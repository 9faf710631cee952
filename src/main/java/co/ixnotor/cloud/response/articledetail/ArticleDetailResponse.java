/*
 * Wraps the single-article reply: Gson maps the JSON "data" object onto one
 * DataArticleDetailResponse. The getter returns null if that key is absent.
 */
package co.ixnotor.cloud.response.articledetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleDetailResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataArticleDetailResponse dataArticleDetailResponse;

    public DataArticleDetailResponse getDataArticleDetailResponse() {
        return dataArticleDetailResponse;
    }
}

/*
 * Wraps an article list. The JSON "data" array becomes a List of DataArticleResponse, which is
 * null when the key is absent and empty for an empty array.
 */
package co.ixnotor.cloud.response.article;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataArticleResponse> dataArticleResponseList;

    public List<DataArticleResponse> getDataArticleResponseList() {
        return dataArticleResponseList;
    }
}

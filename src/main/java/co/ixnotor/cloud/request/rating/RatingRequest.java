/*
 * Request body pairing a request_id with its ratings, both sent as JSON strings exactly as the
 * constructor received them.
 */
package co.ixnotor.cloud.request.rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingRequest {
    @Expose
    @SerializedName("request_id")
    private String requestId;
    @Expose
    @SerializedName("ratings")
    private String ratings;

    public RatingRequest(String requestId, String ratings) {
        this.requestId = requestId;
        this.ratings = ratings;
    }
}

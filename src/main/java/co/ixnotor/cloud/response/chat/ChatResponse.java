/*
 * Wraps the chat reply: the JSON "data" array becomes a List of DataChatResponse, null when absent
 * and empty for an empty array.
 */
package co.ixnotor.cloud.response.chat;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataChatResponse> dataChatResponseList;

    public List<DataChatResponse> getDataChatResponseList() {
        return dataChatResponseList;
    }
}

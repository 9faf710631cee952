/*
 * Runs the message thread of one inquiry. getMessages fetches the whole thread, rebuilds the
 * shared list that the adapter displays, scrolls to the end and then calls readMessages to mark
 * the thread read. sendMessage appends the text locally at once, with the placeholder date
 * "Today", and posts it. On a successful HTTP response it calls getMessages, and the server's copy
 * replaces the local row.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.chat.DataChatResponse;
import co.ixnotor.cloud.response.indicatorchat.IndicatorChatResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ChatAdapter;
import co.ixnotor.local.ChatLocalModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chat of one inquiry (extra "inquiryId") with the building staff: loads the messages, marks
 * the received ones read and sends the tenant's. A message being sent shows as "Today" until the
 * list comes back from the server.
 */
public class ChatActivity extends IxnotorActivity {

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    private String inquiryId;

    private RecyclerView rvChat;
    private EditText etMessage;
    /**
     * This is the one list the adapter was built on; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same object.
     */
    private ArrayList<ChatLocalModel> chatLocalModelArrayList = new ArrayList<>();
    private ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        inquiryId = getIntent().getStringExtra("inquiryId");

        rvChat = findViewById(R.id.rv_chat);
        etMessage = findViewById(R.id.et_message);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom of the screen when the
        // thread is short.
        linearLayoutManager.setStackFromEnd(true);
        rvChat.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter(chatLocalModelArrayList);
        rvChat.setAdapter(chatAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_send).setOnClickListener(v -> sendMessage());

        getMessages();
    }

    private String bearer() {
        return "Bearer " + ixnotorPreference.getToken();
    }

    private void getMessages() {
        // The dialog is shown here and handed to load, so every fetch, including the one after
        // each send, covers the screen until it is handled.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
        load(getApiIxnotor().refreshMessageApi(bearer(), "application/json", inquiryId), progressDialog, R.string.title_error_chat, body -> {
            // Clearing first drops the local "Today" rows, so they are not duplicated by the
            // server's copies.
            chatLocalModelArrayList.clear();
            for (DataChatResponse chat : body.getDataChatResponseList()) {
                // The tenant's own messages are the sent rows (0), the staff's the received ones (1).
                chatLocalModelArrayList.add(new ChatLocalModel("1".equals(chat.getIsTenant()) ? 0 : 1,
                        chat.getDescription(), chat.getCreatedAt(),
                        chat.getUserScResponse() == null ? "" : chat.getUserScResponse().getFullName()));
            }
            chatAdapter.notifyDataSetChanged();
            // Math.max keeps the position at 0 for an empty thread, where size - 1 would be -1.
            rvChat.scrollToPosition(Math.max(chatLocalModelArrayList.size() - 1, 0));
            // This runs inside the load handler, after the list has been rebuilt and shown.
            readMessages();
        });
    }

    /** Marks the staff's messages read, which clears the unread indicator on the inquiry. */
    private void readMessages() {
        // The result is only logged, and a failure only prints its stack trace; the screen does
        // not change either way.
        getApiIxnotor().readMessageApi(bearer(), "application/json", inquiryId).enqueue(new Callback<IndicatorChatResponse>() {
            @Override
            public void onResponse(Call<IndicatorChatResponse> call, Response<IndicatorChatResponse> response) {
                IxnotorLog.i("Chat of " + inquiryId + " marked read: " + response.code());
            }

            @Override
            public void onFailure(Call<IndicatorChatResponse> call, Throwable t) {
                IxnotorLog.printStackTrace(t);
            }
        });
    }

    private void sendMessage() {
        String message = etMessage.getText().toString().trim();
        // The text is trimmed first, so a message of only spaces counts as empty and is not sent.
        if (message.isEmpty()) {
            ixnotorFunction.showMessage(getString(R.string.title_error_chat), getString(R.string.error_message_empty));
            return;
        }
        // The field is cleared and the row added before the request, so the message shows at once;
        // the row keeps "Today" until the next successful fetch replaces the list.
        etMessage.setText("");
        // Type 0 is the tenant's own row, matching the mapping in getMessages.
        chatLocalModelArrayList.add(new ChatLocalModel(0, message, "Today", ""));
        chatAdapter.notifyItemInserted(chatLocalModelArrayList.size() - 1);
        rvChat.scrollToPosition(chatLocalModelArrayList.size() - 1);
        getApiIxnotor().writeMessageApi(bearer(), "application/json", inquiryId, message).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        // A refusal from the server is shown, but the thread is still reloaded,
                        // which removes the local row if the server did not store the message.
                        if (!response.body().isSuccess()) {
                            ixnotorFunction.showMessage(getString(R.string.title_error_chat), response.body().getMessage());
                        }
                        getMessages();
                    } else {
                        // On an HTTP error code the list is not reloaded, so the local row stays.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_chat), response.code());
                    }
                } catch (Exception e) {
                    // Any exception while handling the response, such as a null body, is only
                    // logged.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(getString(R.string.title_error_chat), getString(R.string.null_server));
            }
        });
    }
}

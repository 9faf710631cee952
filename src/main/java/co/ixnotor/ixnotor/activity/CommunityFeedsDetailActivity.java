/*
 * Shows one post with its comments and runs the actions on it. getFeedDetail fetches the post,
 * stores it for the edit button, draws it with showFeed and then fetches up to COMMENTS_PER_PAGE
 * comments with getComments. Every action goes through generalCallback, which on success runs a
 * follow-up step: reloading the post or the comments, clearing the comment box, closing the report
 * panel or finishing after a delete. The report panel keeps the chosen category in
 * reportCategoryId, which is cleared each time the categories load.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.CommentFeedsAdapter;
import co.ixnotor.ixnotor.adapter.ReportFeedsAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.feeddetail.DataFeedDetailResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One post (extra "feedId") with its comments: like it, comment, like a comment, report it with a
 * category, or, for its author, edit or delete it. Opened from a notification ("openedByNotif" is
 * "true"), going back starts the app from its launcher.
 */
public class CommunityFeedsDetailActivity extends IxnotorActivity {

    /**
     * Comments are asked for in a single request of this size, and the screen has no paging, so
     * only what that request returns is shown.
     */
    private static final int COMMENTS_PER_PAGE = 100;

    private TextView tvName, tvDate, tvPost, tvLike, tvComment, tvEdit, tvDelete, tvReport;
    private ImageView ivImage;
    private View cardViewImage;
    private RecyclerView rvComment, rvReport;
    private EditText etComment;
    private LinearLayout linearReport;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private String feedId;
    private String openedByNotif;
    /**
     * The last fetched post; the edit button reads its status text, so it stays null until the
     * first detail response arrives.
     */
    private DataFeedDetailResponse dataFeedDetailResponse;
    /**
     * Null means no category has been chosen; the send button refuses to report until the category
     * list's click handler sets it.
     */
    private String reportCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_feeds_detail);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        feedId = getIntent().getStringExtra("feedId");
        openedByNotif = getIntent().getStringExtra("openedByNotif");

        tvName = findViewById(R.id.tv_name);
        tvDate = findViewById(R.id.tv_date);
        tvPost = findViewById(R.id.tv_post);
        tvLike = findViewById(R.id.tv_like);
        tvComment = findViewById(R.id.tv_comment);
        tvEdit = findViewById(R.id.tv_edit);
        tvDelete = findViewById(R.id.tv_delete);
        tvReport = findViewById(R.id.tv_report);
        ivImage = findViewById(R.id.iv_image);
        cardViewImage = findViewById(R.id.card_view_image);
        rvComment = findViewById(R.id.rv_comment);
        rvReport = findViewById(R.id.rv_report);
        etComment = findViewById(R.id.et_comment);
        linearReport = findViewById(R.id.linear_report);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvReport.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        // A like shows no message; on success the whole post is fetched again, so the count and
        // icon come from the server's state.
        tvLike.setOnClickListener(view -> getApiIxnotor().likeFeedsApi("Bearer " + ixnotorPreference.getToken(), "application/json", feedId)
                .enqueue(generalCallback(false, this::getFeedDetail)));
        findViewById(R.id.iv_send).setOnClickListener(view -> {
            // Only an empty string is refused here; the text is sent untrimmed.
            if (!etComment.getText().toString().equals("")) {
                getApiIxnotor().createCommentFeed("Bearer " + ixnotorPreference.getToken(), "application/json", feedId, etComment.getText().toString())
                        .enqueue(generalCallback(false, () -> {
                            etComment.setText("");
                            getFeedDetail();
                        }));
            }
        });
        tvEdit.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddCommunityFeedActivity.class);
            intent.putExtra("from", "Edit");
            intent.putExtra("feedId", feedId);
            // The current post text is passed so the edit screen can start from it.
            intent.putExtra("status", dataFeedDetailResponse.getStatus());
            startActivity(intent);
        });
        tvDelete.setOnClickListener(view -> getApiIxnotor().deletePostApi("Bearer " + ixnotorPreference.getToken(), "application/json", feedId)
                .enqueue(generalCallback(true, this::finish)));
        tvReport.setOnClickListener(view -> getReportCategory());
        // Cancel only hides the panel; the chosen category stays set until the categories are
        // loaded again.
        findViewById(R.id.btn_cancel_report).setOnClickListener(view -> linearReport.setVisibility(View.GONE));
        findViewById(R.id.btn_send_report).setOnClickListener(view -> {
            if (reportCategoryId == null) {
                ixnotorFunction.showMessage(this, getString(R.string.title_report_feed), getString(R.string.tv_choose_report_category));
                return;
            }
            getApiIxnotor().reportPostApi("Bearer " + ixnotorPreference.getToken(), "application/json", feedId, reportCategoryId)
                    .enqueue(generalCallback(true, () -> {
                        linearReport.setVisibility(View.GONE);
                        getFeedDetail();
                    }));
        });
    }

    /**
     * Loaded again on every resume, so an edit made on the next screen shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, because onResume follows onCreate.
        getFeedDetail();
    }

    @Override
    public void onBackPressed() {
        // The constant is on the left, so a missing extra (null) takes the normal back path.
        if ("true".equals(openedByNotif)) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void getFeedDetail() {
        load(getApiIxnotor().feedDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", feedId), null, R.string.title_error_feed_detail, body -> {
            dataFeedDetailResponse = body.getDataFeedDetailResponse();
            showFeed(dataFeedDetailResponse);
            getComments();
        });
    }

    /**
     * The author may edit or delete the post; anyone else may report it once.
     */
    private void showFeed(DataFeedDetailResponse feed) {
        // Posts with source "user" show the author's full name; any other source shows the brand
        // name.
        if (feed.getSource().equals("user")) {
            tvName.setText(feed.getUserResponse().getFullName());
        } else {
            tvName.setText(feed.getBrandName());
        }
        tvDate.setText(feed.getCreatedAtCaption());
        // The post text is HTML, so it is rendered through fromHtml.
        tvPost.setText(Html.fromHtml(feed.getStatus()));
        tvLike.setText(feed.getLikeCount());
        tvComment.setText(feed.getCommentCount());
        // The like icon is chosen by whether the current user has liked the post; the zeros leave
        // the other three sides without a drawable.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(feed.isLiked() ? R.drawable.ic_like_enable : R.drawable.ic_like_disable, 0, 0, 0);

        // The author is the user whose id matches the saved profile's user id; a post with no user
        // id never counts as the current user's.
        boolean isAuthor = feed.getUserId() != null && feed.getUserId().equals(ixnotorPreference.getDataProfile().getUserId());
        tvEdit.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
        // Report is hidden for the author and for a post already reported.
        tvReport.setVisibility(isAuthor || feed.isReported() ? View.GONE : View.VISIBLE);

        // A null or empty image path hides the whole card, not just the image.
        if (feed.getStatusImage() != null && !feed.getStatusImage().equals("")) {
            cardViewImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load("https://images.example/" + feed.getStatusImage())
                    .apply(new RequestOptions().error(R.drawable.ic_image_empty).dontAnimate())
                    .into(ivImage);
        } else {
            cardViewImage.setVisibility(View.GONE);
        }
        // Tapping opens the image's link in the web view screen only when the post has one; the
        // listener is set again on each showFeed, so it uses the latest post.
        ivImage.setOnClickListener(view -> {
            if (feed.getStatusImageUrl() != null) {
                Intent intent = new Intent(this, OpenWebViewActivity.class);
                intent.putExtra("openWebViewTitle", "PROMO");
                intent.putExtra("urlLink", feed.getStatusImageUrl());
                intent.putExtra("title", getString(R.string.title_community_feeds));
                startActivity(intent);
            }
        });
    }

    private void getComments() {
        // Each load sets a new adapter built on the returned list, so after a comment like the
        // counts come from the refetched comments.
        load(getApiIxnotor().listCommentFeedApi("Bearer " + ixnotorPreference.getToken(), "application/json", feedId, COMMENTS_PER_PAGE),
                null, R.string.title_error_feed_detail, body -> rvComment.setAdapter(new CommentFeedsAdapter(
                        body.getDataPageFeedCommentResponse().getDataFeedCommentResponseList(), this, this)));
    }

    private void getReportCategory() {
        load(getApiIxnotor().listReportFeedsCategoryApi("Bearer " + ixnotorPreference.getToken(), "application/json"),
                null, R.string.title_report_feed, body -> {
                    // Cleared before the new list is shown, so a choice from an earlier opening of
                    // the panel cannot be sent.
                    reportCategoryId = null;
                    rvReport.setAdapter(new ReportFeedsAdapter(body.getDataFeedReportCategoryResponseList(), item -> reportCategoryId = item.getId()));
                    linearReport.setVisibility(View.VISIBLE);
                });
    }

    public void commentLikeApi(String commentId) {
        // After a successful comment like only the comments are fetched again, not the post.
        getApiIxnotor().likeCommentApi("Bearer " + ixnotorPreference.getToken(), "application/json", commentId)
                .enqueue(generalCallback(false, this::getComments));
    }

    /**
     * On success runs the next step, after showing the server's message when asked to.
     */
    private Callback<GeneralResponse> generalCallback(boolean showSuccess, Runnable onSuccess) {
        // A false success flag, an HTTP error or a network failure shows an error and skips
        // onSuccess.
        return new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            if (showSuccess) {
                                ixnotorFunction.showMessage(CommunityFeedsDetailActivity.this, getString(R.string.title_community_feeds), response.body().getMessage());
                            }
                            // For a delete this finishes the activity right after the message is
                            // requested.
                            onSuccess.run();
                        } else {
                            ixnotorFunction.showMessage(CommunityFeedsDetailActivity.this, getString(R.string.title_error_community_feeds), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_community_feeds), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(CommunityFeedsDetailActivity.this, getString(R.string.title_error_community_feeds), getString(R.string.null_server));
            }
        };
    }
}

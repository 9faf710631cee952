/*
 * Lists community posts a page at a time. The paging state lives in currentPage, isLoading and
 * isLastPage: the PaginationLinearScrollListener reads it through its overrides and advances it
 * through loadMoreItems, and getFeedList sets and clears isLoading around each request. onResume
 * and a successful comment reset the state and fetch page 1, which clears the adapter before
 * adding; later pages are appended. likePostApi, commentLikeApi and createComment are public, the
 * activity itself is passed to the adapter, and all three share one response handler built by
 * generalCallback.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.CommunityFeedsAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.base.util.PaginationLinearScrollListener;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.feedlist.DataListFeedsResponse;
import co.ixnotor.cloud.response.feedlist.ListFeedsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The community's posts, a page at a time as the list is scrolled; like a post or its latest
 * comment, comment on it, open it, or write a new one. The first page is loaded again on every
 * resume, so a post written, edited or deleted elsewhere shows on return.
 */
public class CommunityFeedsActivity extends IxnotorActivity {

    private RecyclerView rvCommunityFeeds;
    private ProgressBar progressBar;
    private TextView tvEmpty;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private CommunityFeedsAdapter communityFeedsAdapter;
    /**
     * This list is passed to the adapter, and it is read after addItems to decide whether the
     * empty text shows.
     */
    private final List<DataListFeedsResponse> feedList = new ArrayList<>();
    /**
     * Pages start at 1; loadMoreItems increments before fetching, so the first scroll request asks
     * for page 2.
     */
    private int currentPage = 1;
    /**
     * True while a feed request is out; it is reported to the scroll listener through isLoading().
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty, and reset on resume and after a comment is sent.
     */
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_feeds);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        rvCommunityFeeds = findViewById(R.id.rv_community_feeds);
        progressBar = findViewById(R.id.progress_bar);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.iv_add_new_feed).setOnClickListener(view -> {
            Intent intent = new Intent(this, AddCommunityFeedActivity.class);
            // "Create" asks the add screen for a new post; the detail screen opens the same screen
            // with "Edit" and a feed id.
            intent.putExtra("from", "Create");
            startActivity(intent);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCommunityFeeds.setLayoutManager(layoutManager);
        // The options icon of a post opens its detail, where the author edits or deletes it and
        // others report it.
        communityFeedsAdapter = new CommunityFeedsAdapter(feedList, this, this, item -> {
            Intent intent = new Intent(this, CommunityFeedsDetailActivity.class);
            intent.putExtra("feedId", item.getPostId());
            startActivity(intent);
        });
        rvCommunityFeeds.setAdapter(communityFeedsAdapter);
        rvCommunityFeeds.addOnScrollListener(new PaginationLinearScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // The page number is advanced first, and getFeedList receives the new number.
                currentPage++;
                getFeedList(currentPage);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here reloads from the first page on every return to this screen, including the
        // first start right after onCreate.
        currentPage = 1;
        isLastPage = false;
        getFeedList(currentPage);
    }

    /**
     * An empty page is the end of the feed.
     */
    private void getFeedList(int page) {
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        getApiIxnotor().feedsListApi("Bearer " + ixnotorPreference.getToken(),
                "application/json",
                "",
                ixnotorPreference.getTenantId(),
                page).enqueue(new Callback<ListFeedsResponse>() {
            @Override
            public void onResponse(@NonNull Call<ListFeedsResponse> call, @NonNull Response<ListFeedsResponse> response) {
                // isLoading is cleared before the body is checked, so it is false again on every
                // outcome, including the error branches and exceptions below.
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            List<DataListFeedsResponse> posts = response.body().getDataPageFeedResponse().getDataListFeedsResponseList();
                            // Page 1 replaces the whole list, which also drops posts removed
                            // elsewhere; later pages are appended.
                            if (page == 1) {
                                communityFeedsAdapter.clear();
                            }
                            // For example, if pages 1 and 2 hold posts and page 3 is empty,
                            // isLastPage becomes true after page 3 and the listener is told there
                            // is no more.
                            isLastPage = posts.isEmpty();
                            communityFeedsAdapter.addItems(posts);
                            // The empty text depends on the whole list, so an empty later page
                            // does not show it once earlier posts exist.
                            tvEmpty.setVisibility(feedList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (response.body().getStatus().equals("401")) {
                            ixnotorFunction.showMessageReLogin(getString(R.string.title_error_community_feeds_list), response.body().getMessage());
                        } else {
                            ixnotorFunction.showMessage(CommunityFeedsActivity.this, getString(R.string.title_error_community_feeds_list), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_community_feeds_list), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListFeedsResponse> call, @NonNull Throwable t) {
                // The same reset as in onResponse, so isLoading never stays true after a network
                // failure.
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(CommunityFeedsActivity.this, getString(R.string.title_error_community_feeds_list), getString(R.string.null_server));
            }
        });
    }

    public void likePostApi(String postId) {
        // With reload set to false, a successful like shows nothing and does not refresh the list.
        getApiIxnotor().likeFeedsApi("Bearer " + ixnotorPreference.getToken(), "application/json", postId)
                .enqueue(generalCallback(false));
    }

    public void commentLikeApi(String commentId) {
        getApiIxnotor().likeCommentApi("Bearer " + ixnotorPreference.getToken(), "application/json", commentId)
                .enqueue(generalCallback(false));
    }

    /**
     * A sent comment becomes the post's latest comment, so the first page is loaded again.
     */
    public void createComment(String postId, String comment) {
        getApiIxnotor().createCommentFeed("Bearer " + ixnotorPreference.getToken(), "application/json", postId, comment)
                .enqueue(generalCallback(true));
    }

    /**
     * With reload set to true, success shows the server's message and fetches page 1 again; with
     * false, success is silent. A false success flag, an HTTP error or a network failure shows an
     * error either way.
     */
    private Callback<GeneralResponse> generalCallback(boolean reload) {
        return new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            if (reload) {
                                ixnotorFunction.showMessage(CommunityFeedsActivity.this, getString(R.string.title_community_feeds), response.body().getMessage());
                                currentPage = 1;
                                isLastPage = false;
                                getFeedList(currentPage);
                            }
                        } else {
                            ixnotorFunction.showMessage(CommunityFeedsActivity.this, getString(R.string.title_error_community_feeds), response.body().getMessage());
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
                ixnotorFunction.showMessage(CommunityFeedsActivity.this, getString(R.string.title_error_community_feeds), getString(R.string.null_server));
            }
        };
    }
}

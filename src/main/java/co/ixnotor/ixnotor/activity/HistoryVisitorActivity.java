/*
 * Shows the visitor history fetched from the server in a RecyclerView. When the list is empty it
 * shows an empty-state layout instead. onCreate binds the views and builds the preference,
 * function and dialog helpers, then starts the first load. getHistoryVisitor shows a blocking
 * progress dialog and sends the request asynchronously with the stored token. Its callback closes
 * the dialog, then either fills the list, toggles the empty view or reports an error.
 * Pull-to-refresh repeats the same load, the add button opens AddVisitorActivity, and the back
 * icon closes the screen.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.HistoryVisitorAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.historyvisitor.HistoryVisitorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryVisitorActivity extends IxnotorActivity {
    @BindView(R.id.rv_history_visitor)
    RecyclerView rvHistoryVisitor;
    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;
    IxnotorFunction ixnotorFunction;
    @BindView(R.id.loading_load_history_visitor)
    ProgressBar loadingLoadHistoryVisitor;
    @BindView(R.id.linear_empty)
    LinearLayout linearEmpty;
    @BindView(R.id.swipe_layout_visitor)
    SwipeRefreshLayout swipeLayoutVisitor;

    /**
     * Bound to the add button; each click starts a new AddVisitorActivity on top of this screen.
     */
    @OnClick(R.id.btn_add_visitor)
    void btnAddVisitor(){
        Intent intent = new Intent(this, AddVisitorActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    void ivBackClick() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_visitor);
        ButterKnife.bind(this);
        // These three helpers must exist before getHistoryVisitor below, which reads the token and
        // shows the dialog; moving that call above them would hit null fields.
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        getHistoryVisitor();
        // The swipe spinner is stopped at once, so the progress dialog is the only busy indicator
        // during a refresh; each refresh sends a fresh request.
        swipeLayoutVisitor.setOnRefreshListener(() -> {
            swipeLayoutVisitor.setRefreshing(false);
            getHistoryVisitor();
        });
    }

    private void getHistoryVisitor() {
        showProgressDialog();
        // The authorization value is the stored token with a "Bearer " prefix; the second argument
        // asks for JSON.
        Call<HistoryVisitorResponse> call = getApiIxnotor().historyVisitorApi("Bearer " + ixnotorPreference.getToken(), "application/json");
        call.enqueue(new Callback<HistoryVisitorResponse>() {
            @Override
            public void onResponse(Call<HistoryVisitorResponse> call, Response<HistoryVisitorResponse> response) {
                // Dismissed before any branching, so the dialog closes on every server reply,
                // including error statuses and replies that throw below.
                hideProgressDialog();
                // A null body or data object throws inside this block and is only logged, so the
                // list and its visibility keep their previous state and no message is shown.
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // A reply with zero entries shows linearEmpty and hides the list; one
                            // or more entries reverse this.
                            if(response.body().getDataCountHistoryVisitorResponse().getDataHistoryVisitorResponseList().isEmpty()){
                                linearEmpty.setVisibility(View.VISIBLE);
                                rvHistoryVisitor.setVisibility(View.GONE);
                            } else {
                                linearEmpty.setVisibility(View.GONE);
                                rvHistoryVisitor.setVisibility(View.VISIBLE);
                                // A new layout manager and adapter are set on each successful
                                // load, so a refresh replaces the whole list rather than updating
                                // the old adapter.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(HistoryVisitorActivity.this);
                                rvHistoryVisitor.setLayoutManager(layoutManager);
                                HistoryVisitorAdapter historyVisitorAdapter = new HistoryVisitorAdapter(response.body().getDataCountHistoryVisitorResponse().getDataHistoryVisitorResponseList(), HistoryVisitorActivity.this);
                                rvHistoryVisitor.setAdapter(historyVisitorAdapter);
                                historyVisitorAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // The HTTP call succeeded but the server flagged failure; its own
                            // message is shown under the history error title.
                            ixnotorFunction.showMessage(HistoryVisitorActivity.this, getString(R.string.title_error_history_visitor), response.body().getMessage());
                        }
                    } else {
                        // Any non-2xx status goes here, and only its numeric code is passed on.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_history_visitor), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<HistoryVisitorResponse> call, Throwable t) {
                // Network or conversion failure: the dialog is closed, then a fixed server message
                // is shown.
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(HistoryVisitorActivity.this, getString(R.string.title_error_history_visitor), getString(R.string.null_server));
            }
        });
    }

    private void showProgressDialog() {
        // Not cancelable, so back presses and outside taps cannot close it while the request runs;
        // only hideProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    final void hideProgressDialog() {
        progressDialog.dismiss();
    }
}

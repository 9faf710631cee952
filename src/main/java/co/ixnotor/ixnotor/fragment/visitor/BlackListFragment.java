/*
 * Shows the visitors the server returns for the "blacklist" category in a vertical list, and
 * refetches them each time the fragment resumes and whenever the user pulls to refresh.
 * onCreateView inflates the layout, binds the views and creates the preference, helper and dialog
 * objects that getBlackListVisitor reads, so it must run first. onResume, which the fragment
 * lifecycle calls after onCreateView, starts the first request. Each request opens a blocking
 * progress dialog that both the response and the failure callback close before doing anything
 * else. An empty result hides the list and shows the add button, which opens AddVisitorActivity.
 */
package co.ixnotor.ixnotor.fragment.visitor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.AddVisitorActivity;
import co.ixnotor.ixnotor.adapter.BlacklistAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.visitor.VisitorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackListFragment extends Fragment {

    @BindView(R.id.btn_add_blacklist)
    Button btnAddBlacklist;

    @BindView(R.id.rv_blacklist)
    RecyclerView rvBlackList;

    @BindView(R.id.swipe_layout_visitor)
    SwipeRefreshLayout swipeLayoutVisitor;

    /**
     * Shared helper the callbacks use to show server messages and HTTP error codes.
     */
    IxnotorFunction ixnotorFunction;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_black_list, container, false);
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        // The swipe spinner is stopped at once because the modal progress dialog opened by
        // getBlackListVisitor is what shows that loading is under way.
        swipeLayoutVisitor.setOnRefreshListener(() -> {
            swipeLayoutVisitor.setRefreshing(false);
            getBlackListVisitor();
        });

        return view;
    }

    /**
     * Requests the visitor list for the "blacklist" category, sending the stored token in a Bearer
     * Authorization header, and fills the list or shows the add button when Retrofit delivers the
     * callback on the main thread.
     */
    private void getBlackListVisitor(){
        showProgressDialog();

        IxnotorApp.getApiIxnotor().visitorAllApi("Bearer " + ixnotorPreference.getToken(), "application/json", "blacklist")
                .enqueue(new Callback<VisitorResponse>() {
            @Override
            public void onResponse(Call<VisitorResponse> call, Response<VisitorResponse> response) {
                hideProgressDialog();

                // Any exception raised while reading the body or touching the views is logged here
                // instead of leaving the callback.
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {//success
                            // With zero entries only the add button is visible and the list is
                            // gone; with one or more entries it is the other way round.
                            if (response.body().getDataVisitorResponseList().isEmpty()) {
                                btnAddBlacklist.setVisibility(View.VISIBLE);
                                rvBlackList.setVisibility(View.GONE);
                            } else {
                                btnAddBlacklist.setVisibility(View.GONE);
                                rvBlackList.setVisibility(View.VISIBLE);
                                // A new layout manager and a new adapter are set on every
                                // successful load, so the fresh list replaces whatever an earlier
                                // request displayed.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                rvBlackList.setLayoutManager(manager);

                                BlacklistAdapter adapter = new BlacklistAdapter(response.body().getDataVisitorResponseList(), getActivity());
                                rvBlackList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_up_coming_visitor), response.body().getMessage());
                        }
                    } else {
                        // A non-2xx status, for example 401 or 500, is not parsed as a body; only
                        // its code goes to the shared helper.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_up_coming_visitor), response.code());
                    }
                }catch (Exception e){
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<VisitorResponse> call, Throwable t) {
                // The dialog is dismissed before the attachment check, so it closes even when the
                // fragment has already left its activity.
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                // getString needs the fragment to be attached to an activity, so no message is
                // shown once it has been detached.
                if (!isAdded()) {
                    return;
                }

                ixnotorFunction.showMessage(getActivity(),
                        getString(R.string.title_error_up_coming_visitor),
                        getString(R.string.null_server));
            }
        });
    }

    private void showProgressDialog() {
        // Because the dialog cannot be cancelled, the back key does not close it; only
        // hideProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    final void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @OnClick(R.id.btn_add_blacklist)
    void btnAddBlacklistClick(){
        startActivity(new Intent(getActivity(), AddVisitorActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to this fragment, for example after AddVisitorActivity finishes, so
        // the list is reloaded without a manual pull.
        getBlackListVisitor();
    }
}

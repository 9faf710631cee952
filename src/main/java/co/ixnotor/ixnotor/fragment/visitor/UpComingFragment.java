/*
 * Shows the visitors the server returns for the "upcoming" category in a vertical list, with
 * pull-to-refresh and an add button that opens AddVisitorActivity. onCreateView inflates and binds
 * the layout, creates the preference, helper and dialog objects that getUpcomingVisitor reads, and
 * then requests the list. onResume requests it again every time the fragment resumes. Each request
 * opens a progress dialog that cannot be cancelled and that the response or failure callback
 * closes. A successful response either fills the list through UpComingAdapter or, when no visitors
 * come back, shows only the add button.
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
import co.ixnotor.ixnotor.adapter.UpComingAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.visitor.VisitorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpComingFragment extends Fragment {

    @BindView(R.id.btn_add_visitor)
    Button btnAddVisitor;

    @BindView(R.id.rv_up_coming)
    RecyclerView rvUpComing;

    @BindView(R.id.swipe_layout_visitor)
    SwipeRefreshLayout swipeLayoutVisitor;

    /**
     * Shared helper through which the callbacks report server messages and HTTP status codes.
     */
    IxnotorFunction ixnotorFunction;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_up_coming, container, false);
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        swipeLayoutVisitor.setOnRefreshListener(() -> {
            // The refresh indicator is turned off immediately, leaving the modal progress dialog
            // as the only sign that loading is under way.
            swipeLayoutVisitor.setRefreshing(false);
            getUpcomingVisitor();
        });
        // This call must come after the three objects above are created, because
        // getUpcomingVisitor uses progressDialog and ixnotorPreference straight away.
        getUpcomingVisitor();

        return view;
    }

    /**
     * Asks the server for visitors in the "upcoming" category, with the saved token sent as a
     * Bearer Authorization header, and updates the views when the main-thread callback arrives.
     */
    private void getUpcomingVisitor(){
        showProgressDialog();

        IxnotorApp.getApiIxnotor().visitorAllApi("Bearer " + ixnotorPreference.getToken(), "application/json", "upcoming")
                .enqueue(new Callback<VisitorResponse>() {
            @Override
            public void onResponse(Call<VisitorResponse> call, Response<VisitorResponse> response) {
                hideProgressDialog();
                // Exceptions thrown while reading the body or updating the views are logged rather
                // than allowed to escape the callback.
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {//success
                            // An empty list shows the add button and hides the list; a list of,
                            // say, three visitors hides the button and shows three rows.
                            if (response.body().getDataVisitorResponseList().isEmpty()) {
                                btnAddVisitor.setVisibility(View.VISIBLE);
                                rvUpComing.setVisibility(View.GONE);
                            } else {
                                btnAddVisitor.setVisibility(View.GONE);
                                rvUpComing.setVisibility(View.VISIBLE);
                                // A fresh layout manager and adapter are installed on each
                                // successful load, replacing the rows from any earlier request.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                rvUpComing.setLayoutManager(manager);

                                UpComingAdapter adapter = new UpComingAdapter(response.body().getDataVisitorResponseList(), getActivity());
                                rvUpComing.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_up_coming_visitor), response.body().getMessage());
                        }
                    } else {
                        // HTTP failures such as 404 or 500 have no parsed body, so only the status
                        // code goes to the shared helper.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_up_coming_visitor), response.code());
                    }
                }catch (Exception e){
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<VisitorResponse> call, Throwable t) {
                // The dialog is closed before the attachment check, so it never stays on screen
                // even if the fragment has been detached.
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                // getString fails when the fragment is not attached to an activity, so the error
                // message is skipped in that case.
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
        // Non-cancelable, so the back key leaves the dialog open until hideProgressDialog runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    final void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @OnClick(R.id.btn_add_visitor)
    void btnAddVisitorClick(){
        startActivity(new Intent(getActivity(), AddVisitorActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the list whenever the fragment comes back into view, for example after
        // AddVisitorActivity closes.
        getUpcomingVisitor();
    }
}

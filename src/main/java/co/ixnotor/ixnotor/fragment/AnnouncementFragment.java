/*
 * Shows the current tenant's announcements as an endlessly scrolling list. onCreateView sets up
 * MainActivity's header, attaches the adapter and a pagination scroll listener, and requests page
 * 1; after that, the listener's loadMoreItems requests later pages. The isLoading, isLastPage and
 * page fields are shared by the scroll listener and the network callbacks. A request sets loading,
 * and its reply clears it and then either moves page forward or marks the last page. Each request
 * shows a non-cancelable dialog and an inline spinner, and both callbacks hide them.
 */
package co.ixnotor.ixnotor.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.AnnouncementAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.base.util.PaginationLinearScrollListener;
import co.ixnotor.cloud.response.announcement.AnnouncementResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementFragment extends IxnotorFragment {
    @BindView(R.id.rv_announcement)
    RecyclerView rvAnnouncement;

    @BindView(R.id.loading_load_announcement)
    ProgressBar loadingLoadAnnouncement;

    private ProgressDialog progressDialog;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;

    /**
     * Read once at creation; its tenant id is used only when no non-empty tenant id is stored in
     * preferences.
     */
    private DataProfileResponse dataProfileResponse;

    private AnnouncementAdapter announcementAdapter;

    /**
     * The scroll listener reads both flags through its isLoading and isLastPage overrides.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * The next page to fetch, set to currentPage + 1 after each page that is not the last; the
     * first request passes 1 directly and does not read this field.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announcement, container, false);

        // requireNonNull throws if the fragment has no activity yet.
        Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        // Must run before the bound views are used, or rvAnnouncement and loadingLoadAnnouncement
        // are still null.
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());

        dataProfileResponse = ixnotorPreference.getDataProfile();

        // Created once and reused by every request.
        progressDialog = new ProgressDialog(getActivity());

        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setVisibility(View.VISIBLE);
        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setText(getString(R.string.tv_menu_announcement));
        ((MainActivity) Objects.requireNonNull(getActivity())).ivAddInquiry.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeHelpdesk.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeVisitor.setVisibility(View.GONE);

        // An exception during setup or the first request is logged, and the view is still
        // returned, possibly without its adapter or first page.
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvAnnouncement.setLayoutManager(linearLayoutManager);

            announcementAdapter = new AnnouncementAdapter(getActivity());
            rvAnnouncement.setAdapter(announcementAdapter);

            rvAnnouncement.addOnScrollListener(new PaginationLinearScrollListener(linearLayoutManager) {
                @Override
                protected void loadMoreItems() {
                    // Set before the delay so the scroll listener does not queue another request
                    // while one is pending; the request's answer clears it, whether it is a page
                    // or a failure.
                    isLoading = true;

                    // Once the last page is reached, no request is sent and isLoading stays true.
                    if(!isLastPage){
                        // The tenant is resolved again on each scroll, with the same rule as the
                        // first load.
                        String tenantId;
                        if(ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")){
                            tenantId = ixnotorPreference.getTenantId();
                        }else {
                            tenantId = dataProfileResponse.getTenantId();
                        }

                        // new Handler() uses the current thread's looper. page is read when the
                        // task runs after 200 ms, not when it is scheduled.
                        new Handler().postDelayed(() -> {
                            getAnnouncement(page, tenantId);
                        }, 200);
                    }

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

            // Prefer the stored tenant, fall back to the profile's tenant
            String tenantId;
            if(ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")){
                tenantId = ixnotorPreference.getTenantId();
            }else {
                tenantId = dataProfileResponse.getTenantId();
            }

            // The first load always asks for page 1.
            getAnnouncement(1, tenantId);
        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }

        return view;
    }

    /**
     * A null body from a successful reply adds nothing and leaves page as it was. For example,
     * currentPage 2 with lastPage 5 sets page to 3, while currentPage 5 with lastPage 5 sets
     * isLastPage and leaves page alone.
     */
    private void loadDataAnnouncement(AnnouncementResponse announcementResponse){
        isLoading = false;

        if(announcementResponse != null){
            announcementAdapter.addItems(announcementResponse.getDataAnnouncementResponse().getSubDataAnnouncementList());

            // Uses equals, so the two values match only if they are the same type as well as the
            // same value.
            if(announcementResponse.getDataAnnouncementResponse().getCurrentPage().equals(announcementResponse.getDataAnnouncementResponse().getLastPage())){
                isLastPage = true;
            }else {
                // Going through String.valueOf accepts a page held as a number or as text; text
                // that is not a number throws NumberFormatException, which onResponse's catch
                // logs.
                page = Integer.parseInt(String.valueOf(announcementResponse.getDataAnnouncementResponse().getCurrentPage())) + 1;
            }
        }
    }

    /**
     * The page travels as a string alongside a bearer token and a JSON content type; the reply
     * arrives later in one of the callbacks below.
     */
    private void getAnnouncement(int page, String tenantId){
        showProgressDialog();

        loadingLoadAnnouncement.setVisibility(View.VISIBLE);

        IxnotorApp.getApiIxnotor().announcementApi("Bearer " + ixnotorPreference.getToken(),
                "application/json",
                String.valueOf(page),
                tenantId).enqueue(new Callback<AnnouncementResponse>() {
            @Override
            public void onResponse(@NonNull Call<AnnouncementResponse> call, @NonNull Response<AnnouncementResponse> response) {
                // The dialog is closed before the body is handled, so a parsing exception cannot
                // leave it open.
                hideProgressDialog();

                loadingLoadAnnouncement.setVisibility(View.GONE);
                try {
                    if(response.isSuccessful()){
                        loadDataAnnouncement(response.body());
                    }else {
                        // Non-2xx codes clear isLoading, so scrolling can ask again, and go to the
                        // error helper.
                        isLoading = false;
                        ixnotorFunction.errorFailed(getString(R.string.title_error_announcement), response.code());
                    }
                }catch (Exception e){
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AnnouncementResponse> call, @NonNull Throwable t) {
                hideProgressDialog();

                IxnotorLog.printStackTrace(t);

                loadingLoadAnnouncement.setVisibility(View.GONE);

                // Network failure clears isLoading, so scrolling can ask again, and shows a message.
                isLoading = false;
                // The dialog, spinner and flag are reset first; only the message needs an attached
                // fragment, because getString throws IllegalStateException when the fragment is
                // detached.
                if(!isAdded()){
                    return;
                }
                ixnotorFunction.showMessage(getActivity(),
                        getString(R.string.title_error_announcement),
                        getString(R.string.null_server));
            }
        });
    }

    private void showProgressDialog(){
        // Non-cancelable, so the user cannot dismiss it while a request is pending; the message is
        // set again on every show.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));

        progressDialog.show();
    }

    private void hideProgressDialog(){
        progressDialog.dismiss();
    }
}

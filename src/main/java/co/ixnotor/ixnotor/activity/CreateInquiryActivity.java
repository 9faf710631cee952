/*
 * Hosts the steps of creating an inquiry in one activity. Without a "formPage" extra it loads the
 * tenant's inquiry types into a three-column grid and stores the full answer in the preferences;
 * with a known type id it puts that type's form in the frame at once. Each step goes in through
 * replaceFragment, which adds it to the back stack, and onBackPressed walks that stack back to the
 * grid or closes the screen. Forms build their create callbacks with createInquiryCallback, which
 * clears what they sent and opens the final step.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.CreateInquiryStepOneAdapter;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryDailyNeedFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryFacilityBookingFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryHouseKeepingFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquirySecondStepFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryThreeStepFragment;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;
import co.ixnotor.cloud.response.createinquiry.CreateInquiryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

/**
 * Hosts the create-inquiry steps. With an empty "formPage" it lists the inquiry types (step one);
 * with a type id ("13", "4", "9", "12") it opens that type's form at once. The fragments swap
 * themselves in through replaceFragment and hide ivBack on the last step.
 */
public class CreateInquiryActivity extends IxnotorActivity {

    /**
     * Public so code outside this class, such as the fragments, can reach it.
     */
    public ImageView ivBack;
    private RecyclerView rvCreateInquiry;
    private FrameLayout frameCreateInquiry;

    private IxnotorPreference ixnotorPreference;
    /**
     * Empty means the flow began at the type list; onBackPressed relies on this to decide whether
     * one back step returns to the grid or closes the screen.
     */
    private String formPage = "";
    private List<DataAddInquiryResponse> dataAddInquiryResponseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_inquiry);

        ivBack = findViewById(R.id.iv_back);
        rvCreateInquiry = findViewById(R.id.rv_create_inquiry);
        frameCreateInquiry = findViewById(R.id.frame_create_inquiry);

        ixnotorPreference = new IxnotorPreference(this);

        ivBack.setOnClickListener(view -> onBackPressed());

        // A missing extra becomes "" so the switch and the equals checks never see null.
        formPage = getIntent().getStringExtra("formPage");
        if (formPage == null) {
            formPage = "";
        }

        // Both extras go to whichever fragment is chosen, even when they are null.
        Bundle bundle = new Bundle();
        bundle.putString("inquiryType", getIntent().getStringExtra("inquiryType"));
        bundle.putString("inquiryTypeName", getIntent().getStringExtra("inquiryTypeName"));
        Fragment fragment;
        // Each case maps a type id to its form, and "12" also passes "editItem" as "0"; any other
        // value, "" included, leaves fragment null.
        switch (formPage) {
            case "13":
                fragment = new CreateInquirySecondStepFragment();
                break;
            case "4":
                fragment = new CreateInquiryHouseKeepingFragment();
                break;
            case "9":
                fragment = new CreateInquiryFacilityBookingFragment();
                break;
            case "12":
                bundle.putString("editItem", "0");
                fragment = new CreateInquiryDailyNeedFragment();
                break;
            default:
                fragment = null;
                break;
        }

        // With no fragment the grid is shown and filled from the server; otherwise the form
        // appears with no list beneath it.
        if (fragment == null) {
            rvCreateInquiry.setLayoutManager(new GridLayoutManager(this, 3));
            getInquiryType();
        } else {
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }

    /**
     * Step one: the active inquiry types for the tenant. The answer is kept in the preferences,
     * where the forms and SelectRoomActivity read the areas and detail types of a type.
     */
    private void getInquiryType() {
        getApiIxnotor().addInquiryApi("Bearer " + ixnotorPreference.getToken(), "application/json", false, tenantId())
                .enqueue(callback(showProgress(), R.string.title_error_add_inquiry, body -> {
                    // The whole answer is stored, inactive types included, so services() can still
                    // find any type's details; only types whose flag is "1" appear in the grid.
                    ixnotorPreference.saveAddInquiry(body);
                    dataAddInquiryResponseList.clear();
                    for (DataAddInquiryResponse dataAddInquiryResponse : body.getDataAddInquiryResponseList()) {
                        if ("1".equals(dataAddInquiryResponse.getIsActive())) {
                            dataAddInquiryResponseList.add(dataAddInquiryResponse);
                        }
                    }
                    CreateInquiryStepOneAdapter createInquiryStepOneAdapter = new CreateInquiryStepOneAdapter(CreateInquiryActivity.this, dataAddInquiryResponseList);
                    rvCreateInquiry.setAdapter(createInquiryStepOneAdapter);
                }));
    }

    /**
     * The tenant the inquiry is for: the unit chosen, else the profile's.
     */
    public String tenantId() {
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            return ixnotorPreference.getDataProfile().getTenantId();
        }
        return ixnotorPreference.getTenantId();
    }

    /**
     * The services of an inquiry type, as step one stored them.
     */
    public List<InquiryDetailAddInquiryResponse> services(String inquiryType) {
        // Every entry with the matching id adds its services, and an entry with no detail list
        // adds nothing.
        List<InquiryDetailAddInquiryResponse> services = new ArrayList<>();
        try {
            for (DataAddInquiryResponse dataAddInquiryResponse : ixnotorPreference.getAddInquiry().getDataAddInquiryResponseList()) {
                if (dataAddInquiryResponse.getId().equals(inquiryType) && dataAddInquiryResponse.getInquiryDetailAddInquiryResponseList() != null) {
                    services.addAll(dataAddInquiryResponse.getInquiryDetailAddInquiryResponseList());
                }
            }
        } catch (Exception e) {
            // Any failure reading the stored answer is logged and yields the services gathered so
            // far, possibly none, rather than throwing.
            IxnotorLog.printStackTrace(e);
        }
        return services;
    }

    /**
     * Shows "please wait" until the answer comes.
     */
    public ProgressDialog showProgress() {
        // Each call makes a new dialog, so every request has its own.
        return showProgress(new ProgressDialog(this));
    }

    /**
     * Shows the progress for a form's create call and answers it: on success empties the lists the
     * form sent and opens the last step with the inquiry created.
     */
    public Callback<CreateInquiryResponse> createInquiryCallback(final List<?>... sentLists) {
        // The dialog is shown when this method is called, so building the callback already shows
        // progress.
        return callback(showProgress(), R.string.title_error_create_inquiry, body -> {
            // The lists are cleared only in the success handler, so a failed send leaves the
            // form's data in place.
            for (List<?> sentList : sentLists) {
                sentList.clear();
            }
            CreateInquiryThreeStepFragment createInquiryThreeStepFragment = new CreateInquiryThreeStepFragment();
            Bundle bundle = new Bundle();
            // The final step gets the id, tenant and paid flag from the server's answer, not from
            // the form.
            bundle.putString("inquiryId", body.getDataCreateInquiryResponse().getRequestId());
            bundle.putString("tenantId", body.getDataCreateInquiryResponse().getTenantId());
            bundle.putString("needPaid", body.getDataCreateInquiryResponse().getNeedPaid());
            createInquiryThreeStepFragment.setArguments(bundle);
            replaceFragment(createInquiryThreeStepFragment);
        });
    }

    /**
     * Shows the next step over the type list; Back returns to the step before.
     */
    public void replaceFragment(Fragment fragment) {
        // The grid is hidden rather than removed, so onBackPressed can show it again without
        // reloading.
        rvCreateInquiry.setVisibility(View.GONE);
        frameCreateInquiry.setVisibility(View.VISIBLE);
        // Every step goes on the back stack, so its entry count tells onBackPressed how deep the
        // flow is.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_create_inquiry, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Grid then form gives one entry with formPage "", so back pops and shows the grid; form
        // then final step gives two, so back pops to the form; a form opened directly gives one
        // entry with a non-empty formPage, so back closes the screen, as does zero entries.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (count == 1 && formPage.equals("")) {
            getSupportFragmentManager().popBackStack();
            frameCreateInquiry.setVisibility(View.GONE);
            rvCreateInquiry.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}

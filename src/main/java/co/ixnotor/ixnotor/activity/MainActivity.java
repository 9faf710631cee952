/*
 * Hosts the signed-in app. It reads the saved profile, fills the side menu header and hands each
 * menu tap to a presenter, which calls back replaceFragment or replaceFragmentWithoutToolbar to
 * swap the content frame. On every creation it asks for camera and storage access. A refusal sends
 * the user to the system settings, and access is checked again on return. The static invoice list
 * is shared with every screen in the process that selects invoices to pay, and its entries are
 * keyed by invoice number.
 */
package co.ixnotor.ixnotor.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.implement.MainPresenterImp;
import co.ixnotor.ixnotor.view.MainView;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.function.IxnotorPermission;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.local.AddBillingInvoiceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a title bar, the side menu and the fragment its entries pick. The extra
 * "startMain" picks the first fragment: "inquiryList" the inquiries, "23" the helpdesk, anything
 * else the home. The invoices picked for payment are kept in addBillingInvoiceModelList.
 */
public class MainActivity extends IxnotorActivity implements MainView {
    /**
     * Request code that ties the runtime permission prompt to onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * Request code for the app settings page, so only a return from that page triggers a new
     * permission check.
     */
    private static final int REQUEST_PERMISSION_SETTINGS = 2;

    /**
     * Static, so it outlives this activity and is shared by all callers in the process; each entry
     * is identified by its name field, which holds the invoice number.
     */
    public static List<AddBillingInvoiceModel> addBillingInvoiceModelList = new ArrayList<>();

    public MainPresenterImp presenter;
    public DrawerLayout drawerLayout;
    public TextView tvTitle;
    public TextView tvUnit;
    public ImageView ivAddInquiry;
    public ImageView ivAddHelpdesk;
    public RelativeLayout relativeInquiry;
    public RelativeLayout relativeHelpdesk;
    public RelativeLayout relativeVisitor;
    private RelativeLayout relativeToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        IxnotorFunction.adjustFontScale(this, getResources().getConfiguration());

        IxnotorPreference ixnotorPreference = new IxnotorPreference(this);
        DataProfileResponse dataProfileResponse = ixnotorPreference.getDataProfile();
        presenter = new MainPresenterImp(this, this, dataProfileResponse);

        drawerLayout = findViewById(R.id.drawer_layout);
        relativeToolbar = findViewById(R.id.relative_toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvUnit = findViewById(R.id.tv_unit);
        ivAddInquiry = findViewById(R.id.iv_add_inquiry);
        ivAddHelpdesk = findViewById(R.id.iv_add_helpdesk);
        relativeInquiry = findViewById(R.id.relative_inquiry);
        relativeHelpdesk = findViewById(R.id.relative_helpdesk);
        relativeVisitor = findViewById(R.id.relative_visitor);

        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(dataProfileResponse.getFullName());
        // A unit saved in preferences takes priority over the profile's unit; with none saved, the
        // profile's unit is shown.
        if (ixnotorPreference.getUnitSelected() == null) {
            tvUnit.setText(dataProfileResponse.getUnit());
        } else {
            tvUnit.setText(ixnotorPreference.getUnitSelected());
        }
        new IxnotorPermission(this, dataProfileResponse).getVisitorPermissionMenu(findViewById(R.id.relative_menu_visitor));

        findViewById(R.id.iv_main_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.linear_menu_home).setOnClickListener(v -> presenter.replaceFragmentHome());
        findViewById(R.id.linear_menu_inquiries).setOnClickListener(v -> presenter.replaceFragmentInquiries());
        findViewById(R.id.linear_menu_helpdesk).setOnClickListener(v -> presenter.replaceFragmentHelpdesk());
        findViewById(R.id.linear_menu_my_property).setOnClickListener(v -> presenter.replaceFragmentMyProperty());
        findViewById(R.id.linear_menu_billing).setOnClickListener(v -> presenter.replaceFragmentBilling());
        findViewById(R.id.linear_menu_receipt).setOnClickListener(v -> presenter.replaceFragmentReceipt());
        findViewById(R.id.relative_menu_visitor).setOnClickListener(v -> presenter.replaceFragmentVisitor());
        findViewById(R.id.linear_menu_information).setOnClickListener(v -> presenter.replaceFragmentInformation());
        findViewById(R.id.linear_menu_announcement).setOnClickListener(v -> presenter.replaceFragmentAnnouncement());
        findViewById(R.id.linear_menu_update).setOnClickListener(v -> presenter.replaceFragmentUpdate());
        findViewById(R.id.linear_menu_setting).setOnClickListener(v -> presenter.replaceFragmentSetting());

        // Runs only on a fresh start; after recreation the fragment manager restores the fragment
        // that was showing, and replacing it here would reset the user's place.
        if (savedInstanceState == null) {
            String startMain = getIntent().getStringExtra("startMain");
            // Comparing from the literal means a missing extra, which is null, cannot throw; it
            // falls through to the home.
            if ("inquiryList".equals(startMain)) {
                presenter.replaceFragmentInquiries();
            } else if ("23".equals(startMain)) {
                presenter.replaceFragmentHelpdesk();
            } else {
                presenter.replaceFragmentHome();
            }
        }
        // Runs on every creation, recreation included; it asks only for the permissions still
        // missing.
        checkAndRequestPermissions();
    }

    /**
     * Menu screens show the title bar; the home has its own header.
     */
    @Override
    public void replaceFragment(Fragment fragment) {
        relativeToolbar.setVisibility(View.VISIBLE);
        showFragment(fragment);
    }

    @Override
    public void replaceFragmentWithoutToolbar(Fragment fragment) {
        relativeToolbar.setVisibility(View.GONE);
        showFragment(fragment);
    }

    /**
     * Both replace paths end here, so a menu pick always closes the drawer before the content is
     * swapped.
     */
    private void showFragment(Fragment fragment) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // commitAllowingStateLoss lets the swap happen even after the activity's state was saved,
        // where commit would throw IllegalStateException; the cost is that such a swap may be lost
        // if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showDialogLoading(ProgressDialog progressDialog) {
        progressDialog.show();
    }

    @Override
    public void hideDialogLoading(ProgressDialog progressDialog) {
        progressDialog.dismiss();
    }

    /**
     * Photos for tickets, posts and payments need the camera and the storage.
     */
    @Override
    public void checkAndRequestPermissions() {
        // Collects only the permissions not yet granted. For example, with the camera granted and
        // storage not, only READ_EXTERNAL_STORAGE is requested; with both granted, nothing is
        // asked.
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code go only to the superclass.
        if (requestCode == REQUEST_PERMISSIONS) {
            onCameraPermissionResult(grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity result passes through here, but only the settings request code
        // leads to a recheck.
        onPermissionActivityResult(requestCode);
    }

    @Override
    public void onPermissionActivityResult(int requestCode) {
        if (requestCode == REQUEST_PERMISSION_SETTINGS) {
            // Back from the settings, the check runs again, so a permission that is still missing
            // is requested once more.
            checkAndRequestPermissions();
        }
    }

    /**
     * A refusal offers the app's settings page, where the permissions can still be granted.
     */
    @Override
    public void onCameraPermissionResult(int[] grantResults) {
        // An empty result array shows no dialog, since the loop has nothing to check.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.message_permission_camera)
                        .setPositiveButton(R.string.tv_open_settings, (dialog, which) -> startActivityForResult(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)),
                                REQUEST_PERMISSION_SETTINGS))
                        .setNegativeButton(R.string.base_cancel, null)
                        .show();
                // Returning after the first refusal means two refused permissions still produce a
                // single dialog.
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public static void clearAddBillingInvoiceModelList() {
        addBillingInvoiceModelList.clear();
    }

    /**
     * Adds a checked invoice once; checking it again does not count it twice.
     */
    public static void addBillingInvoiceModel(DataBillingInvoiceResponse invoiceResponse) {
        // Matches the invoice number against each model's name field; adding INV-1 when INV-1 is
        // already present changes nothing.
        for (AddBillingInvoiceModel model : addBillingInvoiceModelList) {
            if (model.getName().equals(invoiceResponse.getInvoiceNumber())) {
                return;
            }
        }
        addBillingInvoiceModelAll(invoiceResponse);
    }

    /**
     * Select-all adds every authorised invoice after clearing the list.
     */
    public static void addBillingInvoiceModelAll(DataBillingInvoiceResponse invoiceResponse) {
        // Builds the entry without any duplicate check: the id as text, the type label in
        // idInvoice, the invoice number in name, and a quantity of one.
        AddBillingInvoiceModel model = new AddBillingInvoiceModel();
        model.setId(String.valueOf(invoiceResponse.getId()));
        model.setIdInvoice(invoiceResponse.getInvoiceTypeLabel());
        model.setName(invoiceResponse.getInvoiceNumber());
        // The raw outstanding text must parse as a whole number. A value like 150000 parses; one
        // with separators or decimals throws NumberFormatException before anything is added.
        model.setPrice(Long.parseLong(invoiceResponse.getOutstandingUnformatted()));
        model.setPriceFormated(invoiceResponse.getOutstanding());
        model.setIsAuth(invoiceResponse.getIsAuth());
        model.setQuantity(1);
        addBillingInvoiceModelList.add(model);
    }

    public static void deleteAddBillingInvoiceModel(String invoiceNumber) {
        // Removes every entry whose name equals the number, so none remain even if duplicates came
        // in through addBillingInvoiceModelAll.
        addBillingInvoiceModelList.removeIf(model -> model.getName().equals(invoiceNumber));
    }
}

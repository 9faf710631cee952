/*
 * Operations a main screen offers its presenter: swapping in a fragment with or without the
 * toolbar, showing and hiding a loading dialog, and handling permission requests and their
 * results.
 */
package co.ixnotor.ixnotor.view;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

public interface MainView {

    void replaceFragment(Fragment fragment);

    void replaceFragmentWithoutToolbar(Fragment fragment);

    void showDialogLoading(ProgressDialog progressDialog);

    void hideDialogLoading(ProgressDialog progressDialog);

    void checkAndRequestPermissions();

    void onPermissionActivityResult(int requestCode);

    void onCameraPermissionResult(int[] grantResults);
}

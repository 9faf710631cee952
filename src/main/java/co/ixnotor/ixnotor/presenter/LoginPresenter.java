package co.ixnotor.ixnotor.presenter;

/**
 * Presenter for the phone-number login screen; results are reported through LoginView.
 */
public interface LoginPresenter {

    /**
     * Starts login for the given phone number; otpCode is passed on unchanged.
     */
    void loginApi(String phoneNumber, String otpCode);
}

package co.ixnotor.ixnotor.presenter;

/**
 * Presenter that decides which fragment MainView shows for each menu choice.
 */
public interface MainPresenter {

    /**
     * Replace fragment.
     */
    void replaceFragmentInformation();
    void replaceFragmentBilling();
    void replaceFragmentAnnouncement();
    void replaceFragmentHelpdesk();
    void replaceFragmentVisitor();
    void replaceFragmentInquiries();
    void replaceFragmentReceipt();
    void replaceFragmentMyProperty();
    void replaceFragmentSetting();
    void replaceFragmentUpdate();

    /**
     * Shows the home fragment through MainView.replaceFragmentWithoutToolbar, as the home has its
     * own header.
     */
    void replaceFragmentHome();
}

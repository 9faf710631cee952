/*
 * Presenter that decides which fragment MainView shows for each menu entry. Each method builds a
 * new fragment instance and passes it to the view's replaceFragment. Home is the exception and
 * goes through replaceFragmentWithoutToolbar. The only decision uses the profile given to the
 * constructor: its invoice flag picks between two billing screens. Nothing is cached, so calling a
 * method twice creates two fragment instances.
 */
package co.ixnotor.ixnotor.implement;

import android.app.ProgressDialog;
import android.content.Context;

import co.ixnotor.ixnotor.fragment.AnnouncementFragment;
import co.ixnotor.ixnotor.fragment.BillingFragment;
import co.ixnotor.ixnotor.fragment.BillingInvoiceFragment;
import co.ixnotor.ixnotor.fragment.HelpdeskFragment;
import co.ixnotor.ixnotor.fragment.HomeFragment;
import co.ixnotor.ixnotor.fragment.HomeVisitorFragment;
import co.ixnotor.ixnotor.fragment.InformationFragment;
import co.ixnotor.ixnotor.fragment.ListInquiryFragment;
import co.ixnotor.ixnotor.fragment.ReceiptFragment;
import co.ixnotor.ixnotor.fragment.SettingFragment;
import co.ixnotor.ixnotor.fragment.UpdateFragment;
import co.ixnotor.ixnotor.group.fragment.menu.MyPropertyFragment;
import co.ixnotor.ixnotor.presenter.MainPresenter;
import co.ixnotor.ixnotor.view.MainView;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

public class MainPresenterImp implements MainPresenter
{
    private MainView mainView;
    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Profile captured at construction; later changes to the stored profile are not seen here.
     */
    private DataProfileResponse dataProfileResponse;

    public MainPresenterImp(MainView mainView, Context context, DataProfileResponse dataProfileResponse)
    {
        this.mainView = mainView;
        this.context = context;
        this.dataProfileResponse = dataProfileResponse;
    }

    @Override
    public void replaceFragmentHome()
    {
        // Home goes through the view's separate replaceFragmentWithoutToolbar path rather than
        // replaceFragment.
        mainView.replaceFragmentWithoutToolbar(new HomeFragment());
    }

    @Override
    public void replaceFragmentInquiries()
    {
        mainView.replaceFragment(new ListInquiryFragment());
    }

    @Override
    public void replaceFragmentHelpdesk()
    {
        mainView.replaceFragment(new HelpdeskFragment());
    }

    @Override
    public void replaceFragmentMyProperty()
    {
        // MyPropertyFragment sets MainActivity's title and header views itself once its view is
        // created.
        mainView.replaceFragment(new MyPropertyFragment());
    }

    @Override
    public void replaceFragmentBilling()
    {
        // A null flag counts as invoices disabled and shows the plain billing screen.
        if (dataProfileResponse.getEnableInvoice() == null)
        {
            mainView.replaceFragment(new BillingFragment());
        }

        else if (dataProfileResponse.getEnableInvoice().equals("1"))
        {
            mainView.replaceFragment(new BillingInvoiceFragment());
        }

        else
        {
            mainView.replaceFragment(new BillingFragment());
        }

    }

    @Override
    public void replaceFragmentReceipt()
    {
        mainView.replaceFragment(new ReceiptFragment());
    }

    @Override
    public void replaceFragmentVisitor()
    {
        // The visitor entry opens HomeVisitorFragment, not HomeFragment.
        mainView.replaceFragment(new HomeVisitorFragment());
    }

    @Override
    public void replaceFragmentInformation()
    {
        mainView.replaceFragment(new InformationFragment());
    }

    @Override
    public void replaceFragmentAnnouncement()
    {
        mainView.replaceFragment(new AnnouncementFragment());
    }

    @Override
    public void replaceFragmentUpdate()
    {
        mainView.replaceFragment(new UpdateFragment());
    }

    @Override
    public void replaceFragmentSetting()
    {
        mainView.replaceFragment(new SettingFragment());
    }

}

/*
 * Connects the third-step fragment's text view and its two buttons to the source view, and routes
 * each button's click to the matching fragment method. The button views are kept in fields so
 * unbind can detach their listeners and drop every reference, and unbind may run only once.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class CreateInquiryThreeStepFragment_ViewBinding implements Unbinder {
    private CreateInquiryThreeStepFragment target;

    private View btnBackToListView;
    private View btnViewInquiryView;

    public CreateInquiryThreeStepFragment_ViewBinding(final CreateInquiryThreeStepFragment target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of the wrong type, fails at once with an exception naming the
        // field or method.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back_to_list, "method 'btnBackToListClick'");
        btnBackToListView = view;
        // The debouncing listener drops extra clicks fired in quick succession, so a fast double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnBackToListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view_inquiry, "method 'btnViewInquiryClick'");
        btnViewInquiryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnViewInquiryClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreateInquiryThreeStepFragment target = this.target;
        // A second unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        btnBackToListView.setOnClickListener(null);
        btnBackToListView = null;
        btnViewInquiryView.setOnClickListener(null);
        btnViewInquiryView = null;
    }
}

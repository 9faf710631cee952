/*
 * Connects the fragment's annotated view fields and its submit click handler to the inflated
 * layout, as done by ButterKnife.bind in onCreateView. The constructor fills the fields and
 * attaches the listener. unbind clears both again and may run only once per binding.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateInquiryEmergencyAccessFragment_ViewBinding implements Unbinder {
    private CreateInquiryEmergencyAccessFragment target;

    private View btnSubmitInquiryView;

    public CreateInquiryEmergencyAccessFragment_ViewBinding(final CreateInquiryEmergencyAccessFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type. The quoted text names the field in that error.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.layoutNotes = Utils.findRequiredViewAsType(source, R.id.layout_notes, "field 'layoutNotes'", TextInputLayout.class);
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", TextInputEditText.class);

        btnSubmitInquiryView = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "method 'btnSubmitInquiryClick'");
        // The debouncing listener filters rapid repeated clicks, so one fast double tap does not
        // send two requests.
        btnSubmitInquiryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSubmitInquiryClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreateInquiryEmergencyAccessFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
        target.layoutNotes = null;
        target.etNotes = null;

        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // button.
        btnSubmitInquiryView.setOnClickListener(null);
        btnSubmitInquiryView = null;
    }
}

/*
 * Connects the vacation-leave fragment's category label, text fields and layouts to the views in
 * the source view. It routes clicks on the two date fields and the submit button to the fragment's
 * handlers. Each click target view is kept in a field so unbind can remove its listener. Unbind
 * also sets every bound fragment field back to null and may be called only once.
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

public class CreateInquiryVacationLeaveFragment_ViewBinding implements Unbinder {
    private CreateInquiryVacationLeaveFragment target;

    /**
     * These are held only so unbind can still reach the views after the fragment's own references
     * are cleared.
     */
    private View etDateStartView;
    private View etDateFinishView;
    private View btnSubmitInquiryView;

    public CreateInquiryVacationLeaveFragment_ViewBinding(final CreateInquiryVacationLeaveFragment target, View source) {
        this.target = target;

        View view;
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        // The start-date field is both a bound field and a click target, so one lookup serves
        // both: the view is cast for the field and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.et_date_start, "field 'etDateStart' and method 'etDateStartClick'");
        // Fails with an exception naming the field if the view is not a TextInputEditText.
        target.etDateStart = Utils.castView(view, R.id.et_date_start, "field 'etDateStart'", TextInputEditText.class);
        etDateStartView = view;
        // Debouncing drops a repeated click fired in quick succession, so a double tap opens the
        // picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.etDateStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_date_finish, "field 'etDateFinish' and method 'etDateFinishClick'");
        target.etDateFinish = Utils.castView(view, R.id.et_date_finish, "field 'etDateFinish'", TextInputEditText.class);
        etDateFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.etDateFinishClick();
            }
        });
        // The layouts and the remaining fields have no click handlers, so each is looked up and
        // cast in one step.
        target.layoutPersonName = Utils.findRequiredViewAsType(source, R.id.layout_person_name, "field 'layoutPersonName'", TextInputLayout.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", TextInputEditText.class);
        target.layoutPersonNumber = Utils.findRequiredViewAsType(source, R.id.layout_person_number, "field 'layoutPersonNumber'", TextInputLayout.class);
        target.etPersonNumber = Utils.findRequiredViewAsType(source, R.id.et_person_number, "field 'etPersonNumber'", TextInputEditText.class);
        target.layoutNotes = Utils.findRequiredViewAsType(source, R.id.layout_notes, "field 'layoutNotes'", TextInputLayout.class);
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "method 'btnSubmitInquiryClick'");
        btnSubmitInquiryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnSubmitInquiryClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreateInquiryVacationLeaveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind fail at the check above instead of
        // touching views that were already cleared.
        this.target = null;

        target.tvCategory = null;
        target.etDateStart = null;
        target.etDateFinish = null;
        target.layoutPersonName = null;
        target.etPersonName = null;
        target.layoutPersonNumber = null;
        target.etPersonNumber = null;
        target.layoutNotes = null;
        target.etNotes = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        etDateStartView.setOnClickListener(null);
        etDateStartView = null;
        etDateFinishView.setOnClickListener(null);
        etDateFinishView = null;
        btnSubmitInquiryView.setOnClickListener(null);
        btnSubmitInquiryView = null;
    }
}

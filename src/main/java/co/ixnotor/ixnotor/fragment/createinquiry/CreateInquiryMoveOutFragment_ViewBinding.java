/*
 * Connects CreateInquiryMoveOutFragment to its layout. The constructor finds seven views by id,
 * fills the fragment's fields, and wires the date, time and submit views to the fragment's click
 * methods. unbind nulls those fields, detaches the three listeners, and works only once.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.google.android.material.textfield.TextInputEditText;

public class CreateInquiryMoveOutFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws IllegalStateException.
     */
    private CreateInquiryMoveOutFragment target;

    /**
     * The three clickable views, kept so unbind can detach their listeners after the fragment's
     * fields are cleared.
     */
    private View view7f0a0092;
    private View view7f0a011c;
    private View view7f0a0138;

    /**
     * Each lookup is required, so a layout missing one of these ids, or holding a view of another
     * type, throws while binding.
     */
    public CreateInquiryMoveOutFragment_ViewBinding(final CreateInquiryMoveOutFragment target, View source) {
        this.target = target;

        View view;
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'etPreferredDateClick'");
        target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextInputEditText.class);
        view7f0a011c = view;
        // Each listener calls the fragment through the captured target and ignores further clicks
        // until the main thread has handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.etPreferredDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'etPreferredTimeClick'");
        target.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", TextInputEditText.class);
        view7f0a0138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.etPreferredTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry' and method 'btnSubmitInquiryClick'");
        target.btnSubmitInquiry = Utils.castView(view, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry'", Button.class);
        view7f0a0092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSubmitInquiryClick();
            }
        });
        // The background is bound as a field only, with no click handler, unlike the
        // loading-unloading screen.
        target.relativeBackground = Utils.findRequiredViewAsType(source, R.id.relative_background, "field 'relativeBackground'", RelativeLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        CreateInquiryMoveOutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvCategory = null;
        target.etNotes = null;
        target.etDate = null;
        target.etTime = null;
        target.btnSubmitInquiry = null;
        target.relativeBackground = null;
        target.nestedScrollView = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        view7f0a011c.setOnClickListener(null);
        view7f0a011c = null;
        view7f0a0138.setOnClickListener(null);
        view7f0a0138 = null;
        view7f0a0092.setOnClickListener(null);
        view7f0a0092 = null;
    }
}

/*
 * Connects CreateInquiryLoadingUnloadingFragment to its inflated layout. The constructor looks up
 * fourteen views by id in the source view and stores them in the fragment's package-private
 * fields. It also attaches click listeners to six of those views, each calling the matching
 * fragment method. unbind undoes both steps: it nulls the fragment's fields, detaches every
 * listener, and may be called only once per instance. The fragment's fields are usable only
 * between construction and unbind.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.google.android.material.textfield.TextInputEditText;

public class CreateInquiryLoadingUnloadingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is set in the constructor and cleared by unbind, so null means the
     * bindings were already released.
     */
    private CreateInquiryLoadingUnloadingFragment target;

    /**
     * Clickable views are kept apart from the fragment's fields so unbind can still remove their
     * listeners after those fields are nulled. Each one is set once in the constructor.
     */
    private View view7f0a0092;
    private View view7f0a0208;
    private View view7f0a011c;
    private View view7f0a0138;
    private View view7f0a02f8;
    private View view7f0a04c9;

    /**
     * source is the root of the inflated layout. Every lookup here is required, so a missing id or
     * a view of another type throws during binding instead of leaving a field null.
     */
    public CreateInquiryLoadingUnloadingFragment_ViewBinding(final CreateInquiryLoadingUnloadingFragment target, View source) {
        this.target = target;

        View view;
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        // For clickable views the lookup is split: findRequiredView returns the plain View kept
        // for the listener, and castView checks its type for the fragment field. The description
        // string names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'tvServiceTypeClick'");
        target.tvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        view7f0a04c9 = view;
        // The listener calls through the captured target parameter, not this.target.
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvServiceTypeClick();
            }
        });
        target.etPersonInCharge = Utils.findRequiredViewAsType(source, R.id.et_person_in_charge, "field 'etPersonInCharge'", TextInputEditText.class);
        target.etPersonInChargeIdNumber = Utils.findRequiredViewAsType(source, R.id.et_person_in_charge_id_number, "field 'etPersonInChargeIdNumber'", TextInputEditText.class);
        target.etPersonInChargePhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_person_in_charge_phone_number, "field 'etPersonInChargePhoneNumber'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'etPreferredDateClick'");
        target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextInputEditText.class);
        view7f0a011c = view;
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
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvItemList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.linear_add_item_list, "field 'linearAddItemList' and method 'linearAddItemListClick'");
        target.linearAddItemList = Utils.castView(view, R.id.linear_add_item_list, "field 'linearAddItemList'", LinearLayout.class);
        view7f0a0208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linearAddItemListClick();
            }
        });
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry' and method 'btnSubmitInquiryClick'");
        target.btnSubmitInquiry = Utils.castView(view, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry'", Button.class);
        view7f0a0092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSubmitInquiryClick();
            }
        });
        target.rvServiceType = Utils.findRequiredViewAsType(source, R.id.rv_service_type, "field 'rvServiceType'", RecyclerView.class);
        // Unlike the move-out screen, the background layout here is clickable and forwards taps to
        // relativeBackgroundClick.
        view = Utils.findRequiredView(source, R.id.relative_background, "field 'relativeBackground' and method 'relativeBackgroundClick'");
        target.relativeBackground = Utils.castView(view, R.id.relative_background, "field 'relativeBackground'", RelativeLayout.class);
        view7f0a02f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeBackgroundClick();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Reads and then clears this.target before anything else, so a second unbind fails fast
        // with IllegalStateException instead of nulling fields twice.
        CreateInquiryLoadingUnloadingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvCategory = null;
        target.tvServiceType = null;
        target.etPersonInCharge = null;
        target.etPersonInChargeIdNumber = null;
        target.etPersonInChargePhoneNumber = null;
        target.etDate = null;
        target.etTime = null;
        target.rvItemList = null;
        target.linearAddItemList = null;
        target.etNotes = null;
        target.btnSubmitInquiry = null;
        target.rvServiceType = null;
        target.relativeBackground = null;
        target.nestedScrollView = null;

        // Detaching the listeners releases the anonymous classes that hold the fragment, so views
        // that outlive the fragment do not keep it reachable. These fields are dereferenced
        // without checks, which holds because the constructor always sets them.
        view7f0a04c9.setOnClickListener(null);
        view7f0a04c9 = null;
        view7f0a011c.setOnClickListener(null);
        view7f0a011c = null;
        view7f0a0138.setOnClickListener(null);
        view7f0a0138 = null;
        view7f0a0208.setOnClickListener(null);
        view7f0a0208 = null;
        view7f0a0092.setOnClickListener(null);
        view7f0a0092 = null;
        view7f0a02f8.setOnClickListener(null);
        view7f0a02f8 = null;
    }
}

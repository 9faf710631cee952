/*
 * Binds the second-step fragment's RecyclerView from the given source view when constructed, and
 * clears that reference in unbind, which may run only once per binding.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class CreateInquirySecondStepFragment_ViewBinding implements Unbinder {
    private CreateInquirySecondStepFragment target;

    public CreateInquirySecondStepFragment_ViewBinding(CreateInquirySecondStepFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if rv_create_inquiry is missing or is not a
        // RecyclerView.
        target.rvCreateInquiry = Utils.findRequiredViewAsType(source, R.id.rv_create_inquiry, "field 'rvCreateInquiry'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreateInquirySecondStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCreateInquiry = null;
    }
}

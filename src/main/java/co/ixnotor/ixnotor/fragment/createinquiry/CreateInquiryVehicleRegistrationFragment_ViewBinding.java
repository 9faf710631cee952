/*
 * Binds the views of the vehicle-registration inquiry layout to fields on the given fragment and
 * connects four of them to the fragment's click handlers. The constructor finds each id under
 * source, casts it and stores it on the target. For each clickable view it also keeps the view in
 * a private field, so the listener can be removed later. unbind() undoes all of this: it nulls
 * every field it set on the target and detaches each listener, and it may run only once per
 * binding.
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
import com.google.android.material.textfield.TextInputLayout;

public class CreateInquiryVehicleRegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null here marks the binding as
   * already released.
   */
  private CreateInquiryVehicleRegistrationFragment target;

  /**
   * This field and the next three exist only so unbind() can remove click listeners after the
   * matching target fields have been nulled.
   */
  private View tvServiceTypeView;

  private View tvDetailView;

  private View btnSubmitInquiryView;

  private View relativeBackgroundView;

  /**
   * Each lookup throws if source lacks the id or the view has the wrong class, and the quoted text
   * names the field in the error. The layout must therefore contain every id below, and binding
   * must finish before any handler on target reads these fields.
   */
  public CreateInquiryVehicleRegistrationFragment_ViewBinding(
      final CreateInquiryVehicleRegistrationFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so the view is found once and
    // then cast.
    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'tvServiceTypeClick'");
    target.tvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    tvServiceTypeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls tvServiceTypeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvServiceTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'tvDetailClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDetailClick();
      }
    });
    // The lookups from here on only assign fields and attach no listener, so unbind() only has to
    // null them.
    target.linearVehicle = Utils.findRequiredViewAsType(source, R.id.linear_vehicle, "field 'linearVehicle'", LinearLayout.class);
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rv_vehicle, "field 'rvVehicle'", RecyclerView.class);
    target.linearBillingDetail = Utils.findRequiredViewAsType(source, R.id.linear_billing_detail, "field 'linearBillingDetail'", LinearLayout.class);
    target.rvBillingDetail = Utils.findRequiredViewAsType(source, R.id.rv_billing_detail, "field 'rvBillingDetail'", RecyclerView.class);
    target.layoutVehicleModel = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_model, "field 'layoutVehicleModel'", TextInputLayout.class);
    target.etVehicleModel = Utils.findRequiredViewAsType(source, R.id.et_vehicle_model, "field 'etVehicleModel'", TextInputEditText.class);
    target.layoutVehicleColor = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_color, "field 'layoutVehicleColor'", TextInputLayout.class);
    target.etVehicleColor = Utils.findRequiredViewAsType(source, R.id.et_vehicle_color, "field 'etVehicleColor'", TextInputEditText.class);
    target.layoutVehiclePlatNumber = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_plat_number, "field 'layoutVehiclePlatNumber'", TextInputLayout.class);
    target.etVehiclePlatNumber = Utils.findRequiredViewAsType(source, R.id.et_vehicle_plat_number, "field 'etVehiclePlatNumber'", TextInputEditText.class);
    target.layoutOldPlatNumber = Utils.findRequiredViewAsType(source, R.id.layout_old_plat_number, "field 'layoutOldPlatNumber'", TextInputLayout.class);
    target.etOldPlatNumber = Utils.findRequiredViewAsType(source, R.id.et_old_plat_number, "field 'etOldPlatNumber'", TextInputEditText.class);
    target.layoutNewVehiclePlatNumber = Utils.findRequiredViewAsType(source, R.id.layout_new_vehicle_plat_number, "field 'layoutNewVehiclePlatNumber'", TextInputLayout.class);
    target.etNewVehiclePlatNumber = Utils.findRequiredViewAsType(source, R.id.et_new_vehicle_plat_number, "field 'etNewVehiclePlatNumber'", TextInputEditText.class);
    target.layoutNotes = Utils.findRequiredViewAsType(source, R.id.layout_notes, "field 'layoutNotes'", TextInputLayout.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", TextInputEditText.class);
    target.rvServiceType = Utils.findRequiredViewAsType(source, R.id.rv_service_type, "field 'rvServiceType'", RecyclerView.class);
    // Submit is wired the same way, so a fast double tap does not call btnSubmitInquiryClick
    // twice.
    view = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry' and method 'btnSubmitInquiryClick'");
    target.btnSubmitInquiry = Utils.castView(view, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry'", Button.class);
    btnSubmitInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitInquiryClick();
      }
    });
    // The background layout is clickable too, and its clicks go to relativeBackgroundClick.
    view = Utils.findRequiredView(source, R.id.relative_background, "field 'relativeBackground' and method 'relativeBackgroundClick'");
    target.relativeBackground = Utils.castView(view, R.id.relative_background, "field 'relativeBackground'", RelativeLayout.class);
    relativeBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeBackgroundClick();
      }
    });
    // The layout id nested_scroll differs from the field name nestedScrollView; the quoted text is
    // used only in the error message.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call fails the
    // check below and throws instead of running twice.
    CreateInquiryVehicleRegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored on the fragment.
    target.tvCategory = null;
    target.tvServiceType = null;
    target.tvDetail = null;
    target.linearVehicle = null;
    target.rvVehicle = null;
    target.linearBillingDetail = null;
    target.rvBillingDetail = null;
    target.layoutVehicleModel = null;
    target.etVehicleModel = null;
    target.layoutVehicleColor = null;
    target.etVehicleColor = null;
    target.layoutVehiclePlatNumber = null;
    target.etVehiclePlatNumber = null;
    target.layoutOldPlatNumber = null;
    target.etOldPlatNumber = null;
    target.layoutNewVehiclePlatNumber = null;
    target.etNewVehiclePlatNumber = null;
    target.layoutNotes = null;
    target.etNotes = null;
    target.rvServiceType = null;
    target.btnSubmitInquiry = null;
    target.relativeBackground = null;
    target.nestedScrollView = null;

    // Listeners are removed through the saved views because the target fields are already null.
    // Each listener captures target, so a listener left attached would keep the fragment reachable
    // from its view.
    tvServiceTypeView.setOnClickListener(null);
    tvServiceTypeView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btnSubmitInquiryView.setOnClickListener(null);
    btnSubmitInquiryView = null;
    relativeBackgroundView.setOnClickListener(null);
    relativeBackgroundView = null;
  }
}

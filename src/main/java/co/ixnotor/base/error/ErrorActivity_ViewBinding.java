/*
 * Binds the error screen's views to ErrorActivity fields and routes taps on the cancel button and
 * the close icon to the activity's handlers. The constructor finds each view by id under a source
 * view and writes the typed views into the activity. It also keeps the two clickable views so
 * unbind can later detach their listeners. unbind may run only once: it clears the activity's
 * fields, removes both listeners and drops its own references.
 */
package co.ixnotor.base.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  private ErrorActivity target;

  private View btnCancelView;

  private View closeView;

  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this throws at once, and the message names the quoted field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btnCanceClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCanceClick();
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'btnCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // A second unbind fails here and does not touch the references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.tvCode = null;
    target.tvMessage = null;
    target.tvTitle = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

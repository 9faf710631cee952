/*
 * Binds the network error screen's retry button and message text to NetworkErrorActivity fields.
 * It also routes taps on the retry button, the network-check view and the close icon to the
 * activity's handlers. Each clickable view is kept in a field so unbind can strip its listener.
 * unbind may run only once and clears both the activity's fields and those references.
 */
package co.ixnotor.base.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class NetworkErrorActivity_ViewBinding implements Unbinder {
  private NetworkErrorActivity target;

  private View btnRetryView;

  private View checkNetworkView;

  private View closeView;

  public NetworkErrorActivity_ViewBinding(NetworkErrorActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkErrorActivity_ViewBinding(final NetworkErrorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'btnRetryClick'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps runs btnRetryClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRetryClick();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // This view is only clicked and never stored on the activity, so an untyped lookup is enough.
    view = Utils.findRequiredView(source, R.id.btn_check_network, "method 'btnCheckNetworkClick'");
    checkNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCheckNetworkClick();
      }
    });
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
    NetworkErrorActivity target = this.target;
    // A second call to unbind throws here instead of dereferencing the views it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;
    target.tvMessage = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    checkNetworkView.setOnClickListener(null);
    checkNetworkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

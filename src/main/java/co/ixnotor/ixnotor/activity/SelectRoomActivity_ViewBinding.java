/*
 * Binds a SelectRoomActivity's list view field and routes clicks on its back icon and select-room
 * button to the activity's handlers. Unbind, allowed once, clears the field and removes both
 * listeners.
 */
package co.ixnotor.ixnotor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  private View ivBackView;

  private View btnSelectRoomView;

  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomActivity_ViewBinding(final SelectRoomActivity target, View source) {
    this.target = target;

    View view;
    target.rvSelectRoom = Utils.findRequiredViewAsType(source, R.id.rv_select_room, "field 'rvSelectRoom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_room, "method 'btnSelectRoomClick'");
    btnSelectRoomView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // post, so a fast double tap calls btnSelectRoomClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSelectRoomClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectRoom = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSelectRoomView.setOnClickListener(null);
    btnSelectRoomView = null;
  }
}

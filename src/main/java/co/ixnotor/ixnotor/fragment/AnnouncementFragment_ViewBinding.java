/*
 * Connects AnnouncementFragment's two view fields to views looked up by id under the given root,
 * and clears them on unbind. A missing id or a view of the wrong type makes the constructor throw,
 * and the message names the field.
 */
package co.ixnotor.ixnotor.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  @UiThread
  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    target.rvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rv_announcement, "field 'rvAnnouncement'", RecyclerView.class);
    target.loadingLoadAnnouncement = Utils.findRequiredViewAsType(source, R.id.loading_load_announcement, "field 'loadingLoadAnnouncement'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being released.
    target.rvAnnouncement = null;
    target.loadingLoadAnnouncement = null;
  }
}

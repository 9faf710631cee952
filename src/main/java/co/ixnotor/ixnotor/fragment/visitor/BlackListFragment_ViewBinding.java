/*
 * Connects BlackListFragment's annotated fields to views in its inflated layout and routes taps on
 * the add button to btnAddBlacklistClick. The constructor looks up each view by id and assigns it
 * to the fragment's field, and it throws if a required view is absent from the layout. unbind
 * undoes this by clearing the fields and the click listener, and it may be called only once.
 */
package co.ixnotor.ixnotor.fragment.visitor;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class BlackListFragment_ViewBinding implements Unbinder {
    private BlackListFragment target;

    /**
     * Holds on to the add button so that unbind can still remove its click listener after the
     * fragment's field has been cleared.
     */
    private View view7f0a0065;

    public BlackListFragment_ViewBinding(final BlackListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add_blacklist, "field 'btnAddBlacklist' and method 'btnAddBlacklistClick'");
        target.btnAddBlacklist = Utils.castView(view, R.id.btn_add_blacklist, "field 'btnAddBlacklist'", Button.class);
        view7f0a0065 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a fast double tap starts one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAddBlacklistClick();
            }
        });
        target.rvBlackList = Utils.findRequiredViewAsType(source, R.id.rv_blacklist, "field 'rvBlackList'", RecyclerView.class);
        target.swipeLayoutVisitor = Utils.findRequiredViewAsType(source, R.id.swipe_layout_visitor, "field 'swipeLayoutVisitor'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BlackListFragment target = this.target;
        // A second call to unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAddBlacklist = null;
        target.rvBlackList = null;
        target.swipeLayoutVisitor = null;

        view7f0a0065.setOnClickListener(null);
        view7f0a0065 = null;
    }
}

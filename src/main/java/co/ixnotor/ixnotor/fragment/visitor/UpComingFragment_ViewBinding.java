/*
 * Wires UpComingFragment's annotated fields to views in its inflated layout and sends taps on the
 * add button to btnAddVisitorClick. The constructor finds each view by id and assigns it to the
 * fragment's field, and it throws if a required view is missing from the layout. unbind clears
 * those fields and the click listener, and it may run only once.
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

public class UpComingFragment_ViewBinding implements Unbinder {
    private UpComingFragment target;

    /**
     * Keeps the add button so that unbind can still detach its listener after the fragment's field
     * is set to null.
     */
    private View view7f0a0066;

    public UpComingFragment_ViewBinding(final UpComingFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add_visitor, "field 'btnAddVisitor' and method 'btnAddVisitorClick'");
        target.btnAddVisitor = Utils.castView(view, R.id.btn_add_visitor, "field 'btnAddVisitor'", Button.class);
        view7f0a0066 = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a double tap opens one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAddVisitorClick();
            }
        });
        target.rvUpComing = Utils.findRequiredViewAsType(source, R.id.rv_up_coming, "field 'rvUpComing'", RecyclerView.class);
        target.swipeLayoutVisitor = Utils.findRequiredViewAsType(source, R.id.swipe_layout_visitor, "field 'swipeLayoutVisitor'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UpComingFragment target = this.target;
        // Calling unbind a second time finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAddVisitor = null;
        target.rvUpComing = null;
        target.swipeLayoutVisitor = null;

        view7f0a0066.setOnClickListener(null);
        view7f0a0066 = null;
    }
}

/*
 * Auto-advancing pager driven by one Runnable posted on the view's own message queue.
 * startAutoScroll schedules it, and each run moves one page and posts itself again after the
 * current interval. It stops at the last page when cycle is off, or when the view leaves the
 * window.
 */
package co.ixnotor.base.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every interval once started; with cycle on, the last
 * page is followed by the first.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500;
    private boolean cycle = false;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With no adapter or only one page nothing moves, but the runnable still posts itself
            // again, so scrolling starts on its own once a second page arrives.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                // With 3 pages at index 2, next is 3, which wraps to 0 when cycle is on.
                if (next >= getAdapter().getCount()) {
                    if (!cycle) {
                        // Returns before posting again, so scrolling stays stopped until
                        // startAutoScroll is called again.
                        return;
                    }
                    next = 0;
                }
                setCurrentItem(next, true);
            }
            // interval is read on each run, so setInterval takes effect from the next scheduled
            // move.
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        // Removing any pending run first keeps repeated calls from stacking several runnables,
        // which would move the pages faster.
        removeCallbacks(scrollRunnable);
        postDelayed(scrollRunnable, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posting once the view is detached; startAutoScroll must be called again after
        // it is reattached.
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}

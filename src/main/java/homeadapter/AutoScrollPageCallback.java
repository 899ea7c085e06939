/*
 * Page-change listener for a banner pager that schedules the next automatic scroll. Each time a
 * page is selected, it cancels the pending scroll runnable and reposts it on the handler after
 * that banner's own delay.
 */
package homeadapter;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.home2.BannerItem;
import app.home2.BannerListItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AutoScrollPageCallback extends ViewPager2.OnPageChangeCallback {
    public final AdapterDelegateViewBindingViewHolder adapter;
    public final Handler handler;
    public final Runnable scrollRunnable;

    public AutoScrollPageCallback(Handler handler2, Runnable scrollRunnable2, AdapterDelegateViewBindingViewHolder adapter2) {
        this.handler = handler2;
        this.scrollRunnable = scrollRunnable2;
        this.adapter = adapter2;
    }

    // Restarts the auto-scroll timer using the selected banner's delay in seconds.
    @Override
    public final void onPageSelected(int position) {
        // Dropping the pending post first keeps one timer alive; without it, each selection would
        // queue another scroll.
        this.handler.removeCallbacks(this.scrollRunnable);
        // The position indexes the BannerListItem's items, and a delay of 5 becomes 5000 ms.
        this.handler.postDelayed(this.scrollRunnable, ((BannerItem) ((BannerListItem) this.adapter.getItem()).items.get(position)).delay * 1000L);
    }
}

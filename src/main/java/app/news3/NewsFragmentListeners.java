/*
 * Connects NewsFragment input to its view model through Orbit intents.
 */
package app.news3;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_news.presentation.list.NewsFragment;

import taxi.caspiy.R;

/**
 * Handles the news swipe refresh through onRefresh() and toolbar menu clicks for the fragment.
 */
public final class NewsFragmentListeners implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    /**
     * The fragment whose view model each callback gets. It is held for the life of this listener.
     */
    public final NewsFragment f$0;

    public NewsFragmentListeners(NewsFragment newsFragment) {
        this.f$0 = newsFragment;
    }

    @Override
    public final void onRefresh() {
        KProperty[] delegatedProperties = NewsFragment.$$delegatedProperties;
        NewsFragment newsFragment = this.f$0;
        Intrinsics.checkNotNullParameter(newsFragment, "this$0");
        // The view model comes from the fragment at each refresh, not from a cached field.
        ScheduleViewModel viewModel = newsFragment.createViewModel();
        LoadingState loadingState = LoadingState.REFRESHING;
        // Starts the reset with REFRESHING, not LOADING. NewsFragmentObserver shows the swipe
        // spinner for REFRESHING and the progress card only for LOADING.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ResetNewsCoroutine(viewModel, loadingState, null));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] delegatedProperties = NewsFragment.$$delegatedProperties;
        NewsFragment newsFragment = this.f$0;
        Intrinsics.checkNotNullParameter(newsFragment, "this$0");
        boolean handled;
        // Only the read item is handled here. It starts LoadPageCoroutine with the view model.
        if (menuItem.getItemId() == R.id.menu_news_read) {
            ScheduleViewModel viewModel = newsFragment.createViewModel();
            handled = true;
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intentBlock(viewModel, true, (context, continuation) -> LoadPageCoroutineKt.LoadPageCoroutine(context, viewModel, continuation));
        } else {
            // Any other item returns false, so the click is reported as not consumed.
            handled = false;
        }
        return handled;
    }
}

/*
 * Function1 observers that apply NewsState parts to NewsFragment views, chosen by an id fixed at
 * construction. Id 0 pushes the item list to the adapter. Id 1 maps LoadingState to the progress
 * card and the swipe spinner. Id 2 enables or disables the read menu item. Id 3 shows or hides the
 * empty-news text. Any other id treats the value as a tapped NewsItem and starts
 * OpenNewsCoroutine. Every path returns Unit.
 */
package app.news3;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import news.NewsItem;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_news.presentation.list.NewsFragment;

import kotlin.Unit;

import taxi.caspiy.R;

public final class NewsFragmentObserver extends Lambda implements Function1 {
    /**
     * Selects both the invoke branch and, for the boolean ids 2 and 3, the view that applyFlag
     * changes.
     */
    public final int $r8$classId$0;
    public final NewsFragment f$0;

    public NewsFragmentObserver(NewsFragment newsFragment, int i) {
        super(1);
        this.$r8$classId$0 = i;
        this.f$0 = newsFragment;
    }

    /**
     * Id 2 toggles whether the read menu item is enabled. Any other id, in practice 3, toggles the
     * visibility of the empty text.
     */
    public final void applyFlag(boolean z) {
        NewsFragment newsFragment = this.f$0;
        switch (this.$r8$classId$0) {
            case 2: {
                KProperty[] delegatedProperties = NewsFragment.$$delegatedProperties;
                newsFragment.getBinding().toolbar.getMenu().findItem(R.id.menu_news_read).setEnabled(z);
                return;
            }
            default: {
                KProperty[] delegatedProperties = NewsFragment.$$delegatedProperties;
                TextView textView = newsFragment.getBinding().emptyText;
                Intrinsics.checkNotNullExpressionValue(textView, "tvNewsEmpty");
                androidx.core.view.ViewKt.setVisible(textView, z);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NewsFragment newsFragment = this.f$0;
        switch (this.$r8$classId$0) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list reaches the adapter as given, and a null list throws just before this
                // call.
                newsFragment.adapter.setItems(list);
                return unit;
            }
            case 1: {
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] delegatedProperties = NewsFragment.$$delegatedProperties;
                FrameLayout frameLayout = newsFragment.getBinding().progress.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The progress card is visible only for LOADING and the spinner only for
                // REFRESHING. LOADED therefore hides both, and moving between LOADING and
                // REFRESHING swaps one for the other.
                androidx.core.view.ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                newsFragment.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            }
            case 2:
                applyFlag(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                applyFlag(((Boolean) obj).booleanValue());
                return unit;
            default: {
                // Reached by id 4 and any other unlisted id. The value must be a NewsItem, and the
                // coroutine receives that same item.
                NewsItem newsItem = (NewsItem) obj;
                Intrinsics.checkNotNullParameter(newsItem, "it");
                ScheduleViewModel viewModel = newsFragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intentBlock(viewModel, true, (context, continuation) -> OpenNewsCoroutineKt.OpenNewsCoroutine(context, viewModel, newsItem, continuation));
                return unit;
            }
        }
    }
}

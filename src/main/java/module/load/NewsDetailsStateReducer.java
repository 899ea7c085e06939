/*
 * Reducers and a view binder for the news details screen, chosen by variant: 0 sets isLoading, 1
 * clears it, and any other variant builds a WebViewBinding from a fragment's view. The nested
 * UpdateNews puts loaded content into the state. Each reducer reads the NewsDetailsState from a
 * SimpleContext and returns a new one through copy$default, which copies the fields it does not
 * set.
 */
package module.load;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;

import bindings.WebViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

public final class NewsDetailsStateReducer extends Lambda implements Function1 {
    public static final NewsDetailsStateReducer HIDE_LOADING = new NewsDetailsStateReducer(1);
    public static final NewsDetailsStateReducer SHOW_LOADING = new NewsDetailsStateReducer(0);
    public final int variant;

    public NewsDetailsStateReducer(int i) {
        super(1);
        this.variant = i;
    }

    public final NewsDetailsState reduce(SimpleContext $this$reduce) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 1 keeps the current content and takes true for isLoading; the null content
                // argument is ignored.
                return NewsDetailsState.copy$default((NewsDetailsState) $this$reduce.state, null, true, 1);
            default:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Same mask as variant 0, but with false, so only the loading flag is cleared.
                return NewsDetailsState.copy$default((NewsDetailsState) $this$reduce.state, null, false, 1);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) p0);
            case 1:
                return reduce((SimpleContext) p0);
            default:
                Fragment fragment = (Fragment) p0;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View viewFromFragment = fragment.requireView();
                // i tracks the id being looked up, so the error below names the first required
                // view that is missing.
                int i = R.id.layout_news_details_progress;
                View viewFindViewById = ViewBindings.findChildViewById(viewFromFragment, R.id.layout_news_details_progress);
                // Required children are checked in order: progress layout, toolbar, web view. The
                // first null one skips to the throw.
                if (viewFindViewById != null) {
                    CardProgressBinding cardProgressBindingBind = CardProgressBinding.bind(viewFindViewById);
                    i = R.id.tb_news_details;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewFromFragment, R.id.tb_news_details);
                    if (materialToolbar != null) {
                        i = R.id.wv_news_details;
                        WebView webView = (WebView) ViewBindings.findChildViewById(viewFromFragment, R.id.wv_news_details);
                        if (webView != null) {
                            // The root view is cast to ConstraintLayout, so a layout with any
                            // other root type throws ClassCastException.
                            return new WebViewBinding((ConstraintLayout) viewFromFragment, cardProgressBindingBind, materialToolbar, webView);
                        }
                    }
                }
                // getResourceName returns the readable name of the missing id for the error
                // message.
                String resourceName = viewFromFragment.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** Shows the loaded news' content, keeping the loading flag (ModuleLoadHandler). */
    public static final class UpdateNews extends Lambda implements Function1 {
        /**
         * Loaded news model whose content replaces the state's content.
         */
        public final app.news2.NewsDetailsModel news;

        public UpdateNews(app.news2.NewsDetailsModel news) {
            super(1);
            this.news = news;
        }

        @Override
        public final Object invoke(Object p0) {
            // Mask 2 keeps the current isLoading, so the false argument is ignored and only
            // content changes.
            return NewsDetailsState.copy$default((NewsDetailsState) ((SimpleContext) p0).state, news.content, false, 2);
        }
    }
}

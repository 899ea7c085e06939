/*
 * Callback for the news details fragment whose action depends on variant. Variant 0 shows or hides
 * the progress overlay from a Boolean, and any other variant loads a String as HTML into the web
 * view.
 */
package module.load;

import android.widget.FrameLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;

public final class NewsDetailsHandler extends Lambda implements Function1 {
    public final int variant;
    public final NewsDetailsFragment fragment;

    public NewsDetailsHandler(NewsDetailsFragment newsDetailsFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                // Unboxing throws if the value is null, and the cast throws if it is not a
                // Boolean.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                FrameLayout progressRoot = this.fragment.getBinding().progress.rootView;
                Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(progressRoot, booleanValue);
                return Unit.INSTANCE;
            default:
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // The string is the page markup itself, not a URL, and it is declared as UTF-8
                // HTML.
                this.fragment.getBinding().webView.loadData(it, "text/html; charset=utf-8", "utf-8");
                return Unit.INSTANCE;
        }
    }
}

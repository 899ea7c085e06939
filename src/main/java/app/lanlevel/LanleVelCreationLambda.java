/*
 * Kotlin function object with behaviour chosen by kind. Kinds 0 and 1, exposed as two shared
 * instances, turn a SimpleContext into a LanleVelCreationState of LOADING or LOADED. Any other
 * kind treats the argument as a Fragment and builds a WebBrowserBinding from its view hierarchy,
 * failing when a required child view is absent.
 */
package app.lanlevel;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import referrals.binding.WebBrowserBinding;

import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class LanleVelCreationLambda extends Lambda implements Function1 {
    public static final LanleVelCreationLambda loadingReducer = new LanleVelCreationLambda(0);
    public static final LanleVelCreationLambda loadedReducer = new LanleVelCreationLambda(1);
    public final int kind;

    public LanleVelCreationLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Returns a new state on every call; kind 0 gives LOADING and every other kind gives LOADED,
     * and the context is only checked for null.
     */
    public final LanleVelCreationState reduce(SimpleContext context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return new LanleVelCreationState(LoadingState.LOADING);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return new LanleVelCreationState(LoadingState.LOADED);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int id;
        // Kinds 0 and 1 cast the argument to SimpleContext, so any other argument type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            // Any other kind: the argument must be a fragment whose view already exists, since
            // requireView throws otherwise.
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // Views are looked up in the order progress layout, toolbar, web view, and the
                // first one missing decides which ID is reported.
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_bank_card_requisite_creation_progress);
                if (progressView != null) {
                    final CardProgressBinding bind = CardProgressBinding.bind(progressView);
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_bank_card_requisite_creation);
                    if (materialToolbar != null) {
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wv_bank_card_requisite_creation);
                        if (webView != null) {
                            // The root view is cast to ConstraintLayout, so the fragment's root
                            // must be one.
                            return new WebBrowserBinding((ConstraintLayout) view, bind, materialToolbar, webView);
                        }
                        id = R.id.wv_bank_card_requisite_creation;
                    } else {
                        id = R.id.tb_bank_card_requisite_creation;
                    }
                } else {
                    id = R.id.layout_bank_card_requisite_creation_progress;
                }
                // Example: with the progress layout present but no toolbar, id holds the toolbar
                // ID and its resource name goes into the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

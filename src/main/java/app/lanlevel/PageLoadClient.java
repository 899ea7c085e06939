/*
 * One WebViewClient serves two kinds of screen, chosen by kind: 0 is the bank card creation
 * fragment, and any other value is a FlowConstants fragment. For kind 0, a finished page hides the
 * included layout and injects a script that posts a componentId. The same script forwards every
 * message carrying cardId to BankCardFormResultListener.onResult. For kind 1, a page start shows
 * the progress bar. For every kind but 0, a finished page hides the progress bar and shows the
 * content.
 */
package app.lanlevel;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;

import kotlin.reflect.KProperty;

import webview.FlowConstants;

public final class PageLoadClient extends WebViewClient {
    public final Fragment host;
    /**
     * Selects the behaviour and decides which fragment type host is cast to in each callback.
     */
    public final int kind;

    public PageLoadClient(int i, Fragment fragment) {
        super();
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Fragment fragment = this.host;
                // The cast assumes kind 0 was always built with a LanleVelCreationFragment.
                LanleVelCreationFragment lanleVelCreationFragment = (LanleVelCreationFragment) fragment;
                // getView is null once the fragment's view is gone, and the callback then does
                // nothing.
                if (lanleVelCreationFragment.getView() != null) {
                    FrameLayout root = lanleVelCreationFragment.getBinding().includedLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    androidx.core.view.ViewKt.setVisible(root, false);

                    // Script that forwards the card form result to the JavaScript interface.
                    StringBuilder sb = new StringBuilder("\n                        javascript:(function() {\n                            \n                            postMessage({\n                                \"componentId\": \"");
                    // Each page load gets a new random componentId.
                    sb.append(UUID.randomUUID());
                    sb.append("\"\n                            });\n                            \n                            window.addEventListener(\"message\", (event) => {\n                                if (event.data.cardId) {\n                                    BankCardFormResultListener.onResult(JSON.stringify(event.data));\n                                }\n                            }, false);\n                        })();\n                       \n                    ");

                    // trimIndent removes the shared leading whitespace, and loading a javascript:
                    // URL runs the script inside the current page.
                    webView.loadUrl(kotlin.text.StringsKt.trimIndent(sb.toString()));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
                FlowConstants flowConstants = (FlowConstants) this.host;
                View view = flowConstants.progressBar;
                if (view == null) {
                    // progressBar is assigned later in the fragment, and this call throws if it is
                    // still unset.
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // 8 is View.GONE, and the 0 below is View.VISIBLE.
                view.setVisibility(8);
                View view2 = flowConstants.content;
                if (view2 != null) {
                    view2.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.kind) {
            case 1:
                super.onPageStarted(webView, str, bitmap);
                View view = ((FlowConstants) this.host).progressBar;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            // Kind 0 and any kind other than 1 only run the base behaviour on page start.
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }
}

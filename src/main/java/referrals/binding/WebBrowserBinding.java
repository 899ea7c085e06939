/*
 * View binding for a screen with a ConstraintLayout root, an included progress card binding, a
 * toolbar and a WebView; the constructor stores them and getRoot returns the root layout.
 */
package referrals.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class WebBrowserBinding implements ViewBinding {
    public final CardProgressBinding includedLayout;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * The arguments go root, progress card, toolbar, web view, which matches the assignments
     * below.
     */
    public WebBrowserBinding(ConstraintLayout constraintLayout, CardProgressBinding cardProgressBinding, MaterialToolbar materialToolbar, WebView webView) {
        this.root = constraintLayout;
        this.includedLayout = cardProgressBinding;
        this.toolbar = materialToolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

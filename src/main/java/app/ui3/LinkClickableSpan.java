/*
 * Turns a click on a text span into a callback: the URL of the wrapped URLSpan is passed as a
 * string to onLinkClick.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LinkClickableSpan extends ClickableSpan {
    public final URLSpan span;
    public final Function1 onLinkClick;

    public LinkClickableSpan(URLSpan span, Function1 onLinkClick) {
        this.span = span;
        this.onLinkClick = onLinkClick;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        String url;
        Intrinsics.checkNotNullParameter(widget, "widget");
        URLSpan urlSpan = this.span;
        // A null span, or a span without a URL, makes the click do nothing. The widget is only
        // null-checked.
        if (urlSpan != null && (url = urlSpan.getURL()) != null) {
            this.onLinkClick.invoke(url);
        }
    }
}

package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of an HTML challenge. The ACS page runs its scripts here and reports the answer by
 * loading the challenge address, which the SDK's client catches; it loads no other content.
 */
public class SdkWebView extends WebView {

    public SdkWebView(Context context) {
        super(context);
        configure();
    }

    public SdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    private void configure() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /** The SDK's client (unnamed.ChallengeWebViewClient), which catches the challenge answer. */
    public void setSdkWebViewClient(WebViewClient client) {
        setWebViewClient(client);
    }
}

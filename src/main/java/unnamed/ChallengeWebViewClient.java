package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import callbacks.ChallengeListener;
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;

public final class ChallengeWebViewClient extends WebViewClient {

    public final ChallengeListener listener;

    public ChallengeWebViewClient(ChallengeListener onDoneListener) {
        listener = onDoneListener;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
    }

    @Override
    public final android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, android.webkit.WebResourceRequest request) {
        String url  = request.getUrl().toString();
        if (url.toLowerCase().startsWith("HTTPS://EMV3DS/challenge".toLowerCase())) {
            if (listener != null) {
                String query = request.getUrl().getQuery();
                // listener.owner must be an HtmlChallengeActivity or the cast throws
                // ClassCastException; a URL without a query passes null.
                HtmlChallengeActivity.showMessageFromCallback((HtmlChallengeActivity) listener.owner, query);
            }
        }

        if ("data".equals(request.getUrl().getScheme())) {
            // Returning null lets the WebView load data: URLs itself.
            return null;
        }
        return new android.webkit.WebResourceResponse("text/html", "utf-8", new java.io.ByteArrayInputStream(new byte[0]));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if ("HTTPS://EMV3DS/challenge".equalsIgnoreCase(url)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        // Other URLs return false, so the WebView loads them itself.
        return false;
    }
}

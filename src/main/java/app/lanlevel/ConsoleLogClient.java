/*
 * Routes WebView console output into the app log under the WebView:console tag at debug level.
 */
package app.lanlevel;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.polling.LoggingTree;

import timber.log.Timber;

public final class ConsoleLogClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.checkNotNullParameter(consoleMessage, "consoleMessage");
        LoggingTree loggingTree = LoggingTree.forest;
        loggingTree.setTag("WebView:console");
        loggingTree.d(consoleMessage.message());
        // Returning true marks the message as handled, so the WebView does not print it as well.
        return true;
    }
}

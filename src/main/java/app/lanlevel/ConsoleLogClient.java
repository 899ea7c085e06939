package app.lanlevel;

import runtime.Intrinsics;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.polling.LoggingTree;

import applog.AppLogger;

public final class ConsoleLogClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.h(consoleMessage, "consoleMessage");
        LoggingTree loggingTree = AppLogger.tree;
        loggingTree.setTag("WebView:console");
        loggingTree.d(consoleMessage.message());
        return true;
    }
}

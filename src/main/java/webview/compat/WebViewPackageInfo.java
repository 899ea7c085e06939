/*
 * Reads the loaded WebView package info by reflection on an internal platform class.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewPackageInfo {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // Parsed when the class loads; the results are discarded.
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName("android.webkit.WebViewFactory");
        // The method is static, so invoke takes a null receiver; reflection failures propagate as
        // the declared checked exceptions.
        return (PackageInfo) cls.getMethod("getLoadedPackageInfo").invoke(null);
    }
}

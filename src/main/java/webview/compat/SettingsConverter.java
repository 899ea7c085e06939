/*
 * Wraps a platform WebSettings in the support library's boundary interface, using the global
 * converter held in WebkitGlue.
 */
package webview.compat;

import android.webkit.WebSettings;

import app.mlkit.core.ValueHolder;
import app.result3.AppDelegate;

import app.resources.CoroutineLaunchers;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import webkitsupport.WebkitGlue;

public abstract class SettingsConverter {
    public static AppDelegate convert(WebSettings webSettings) {
        ValueHolder valueHolder = WebkitGlue.converterHolder;
        // The converter's result is cast to the settings boundary interface and wrapped in a new
        // AppDelegate on each call.
        return new AppDelegate(18, (WebSettingsBoundaryInterface) CoroutineLaunchers.castTo(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) valueHolder.payload).convertSettings(webSettings)));
    }
}

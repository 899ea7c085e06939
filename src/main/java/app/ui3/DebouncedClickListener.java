/*
 * Wraps a click callback so that clicks arriving within debounceMillis of the last handled click
 * are dropped. Each accepted click logs the view's string form, then runs onClick if one was
 * given.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

import app.polling.LoggingTree;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final long debounceMillis;
    public final View view;
    public final Function0 onClick;

    public DebouncedClickListener(long debounceMillis, View view, Function0 onClick) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.onClick = onClick;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first click
        // passes. Example: debounce 500 and last 10000; a click at 10300 is ignored and one at
        // 10600 is handled.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.debounceMillis) {
            return;
        }
        LoggingTree loggingTree = LoggingTree.forest;
        loggingTree.setTag("clickWithDebounce");
        loggingTree.debug(String.valueOf(this.view));
        Function0 function0 = this.onClick;
        if (function0 != null) {
            function0.invoke();
        }
        // The time is stamped after the callback, so the window starts when onClick returns. If
        // onClick throws, no stamp is taken.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}

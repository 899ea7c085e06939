/*
 * Wraps a non-null Android Context so it can be passed around as one object; a null context fails
 * at construction.
 */
package app.ui.diff;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

/*
 * Keeps one Context for callers that use the ContextProvider type; the constructor rejects a null
 * context through Kotlin's parameter check before storing it.
 */
package context;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import providers.ContextProvider;

public final class ContextHolder implements ContextProvider {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

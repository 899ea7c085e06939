package context;

import ac.r_2;

import android.content.Context;

import providers.ContextProvider;

/**
 * Holds a Context that must not be null; the null check throws before the field is set.
 */
public final class ContextHolder implements ContextProvider {
    public final Context context;

    public ContextHolder(Context context) {
        r_2.h(context, "context");
        this.context = context;
    }
}

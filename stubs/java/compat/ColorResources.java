package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in: the compat colour lookup that app.config.CacheDao calls; androidx's ContextCompat does the work. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

package d1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Looks up a system service by its class. */
public final class ContextServices {

    private ContextServices() {
    }

    public static <T> T get(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}

package contextcheck;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** The application Context that the Play Services permission gate checks against. */
public final class ContextCheckHelper {
    public final Context context;

    public ContextCheckHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

/*
 * Launches with the caller's Intent as given and wraps the returned code and data in an
 * ActivityResult, keeping the base null synchronous result.
 */
package app.result3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import c.t_2;

public final class StartActivityForResultContract extends ResultContract {
    @Override
    public final Intent createIntent(t_2 context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        // Returns the input object itself; nothing is added to it.
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}

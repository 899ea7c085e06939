/*
 * Base for contracts that build a launch Intent from an input and parse the returned code and
 * Intent; getSynchronousResult defaults to null.
 */
package app.result3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import c.t_2;

public abstract class ResultContract {
    public abstract Intent createIntent(t_2 context, Object input);
    public abstract Object parseResult(int resultCode, Intent intent);
    public AppDelegate getSynchronousResult(t_2 context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}

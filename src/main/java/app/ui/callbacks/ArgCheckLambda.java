/*
 * Function1 instances chosen by kind, with the five shared singletons covering kinds 0 to 4. Kinds
 * 0 to 3 only cast, unbox or null-check their argument and return Unit. Any other kind treats the
 * argument as a View, requests focus and enables it. A wrong argument type throws
 * ClassCastException, and a null argument throws from the check or the unboxing.
 */
package app.ui.callbacks;

import android.view.View;

import events.ActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgCheckLambda extends Lambda implements Function1 {
    /**
     * kind is fixed per instance, so these shared instances can be reused without state.
     */
    public static final ArgCheckLambda textChanged = new ArgCheckLambda(0);
    public static final ArgCheckLambda textSubmitted = new ArgCheckLambda(1);
    public static final ArgCheckLambda toggled = new ArgCheckLambda(2);
    public static final ArgCheckLambda clicked = new ArgCheckLambda(3);
    public static final ArgCheckLambda focusChanged = new ArgCheckLambda(4);
    public final int kind;

    public ArgCheckLambda(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((ActionEvent) obj, "it");
                return unit;
            // Covers kind 4 and any kind outside 0 to 3.
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "$this$null");
                view.requestFocus();
                view.setEnabled(true);
                return unit;
        }
    }
}

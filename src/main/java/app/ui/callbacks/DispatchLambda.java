/*
 * Forwards UI events from a Function1 to the listener functions held by a PaymentSheet, choosing
 * the listener by kind. Kind 0 sends text to onTextChanged and kind 1 sends it to onTextSubmitted.
 * Kind 2 passes the boolean to onToggled, kind 3 calls onClicked with no arguments, and any other
 * kind only null-checks a View. Each path returns Unit and throws on a null or wrongly typed
 * argument.
 */
package app.ui.callbacks;

import android.view.View;

import events.ActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding2.CardBinding;

public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final PaymentSheet owner;

    public DispatchLambda(PaymentSheet paymentSheet, int i) {
        super(1);
        this.kind = i;
        this.owner = paymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PaymentSheet paymentSheet = this.owner;
        switch (i) {
            case 0:
                String str = (String) obj;
                // The inner switch repeats the outer kind, so only inner case 0 runs here and
                // onTextChanged receives the text.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(str, "s");
                        paymentSheet.onTextChanged.invoke(str);
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(str, "it");
                        paymentSheet.onTextSubmitted.invoke(str);
                        return unit;
                }
            case 1:
                String str2 = (String) obj;
                // Kind 1 reaches the inner default, so onTextSubmitted receives the text; for
                // example, a kind-1 instance given "4242" calls onTextSubmitted("4242").
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(str2, "s");
                        paymentSheet.onTextChanged.invoke(str2);
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(str2, "it");
                        paymentSheet.onTextSubmitted.invoke(str2);
                        return unit;
                }
            case 2:
                // Unboxes and reboxes the value, so a null Boolean throws before the listener
                // runs.
                paymentSheet.onToggled.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((ActionEvent) obj, "it");
                // The event is only null-checked; onClicked takes no arguments.
                paymentSheet.onClicked.invoke();
                return unit;
            default:
                // Covers kind 4 and any kind outside 0 to 3.
                Intrinsics.checkNotNullParameter((View) obj, "$this$$receiver");
                View cardRoot = ((CardBinding) paymentSheet.layout.binding).cardRoot;
                return unit;
        }
    }
}

/*
 * Two-argument Function2 that forwards a string to the PaymentSheet's onTextChanged. The argument
 * order depends on kind. Kind 0 takes (Boolean, String), and any other kind takes (String,
 * Boolean). The boolean is only unboxed, so a null Boolean throws, and the string is null-checked
 * before it is forwarded.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairDispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final PaymentSheet owner;

    public PairDispatchLambda(PaymentSheet owner, int i) {
        super(2);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PaymentSheet paymentSheet = this.owner;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "s");
                paymentSheet.onTextChanged.invoke(str);
                return unit;
            // Here the string comes first and the Boolean second, the reverse of kind 0.
            default:
                String str2 = (String) obj;
                ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(str2, "cvc");
                paymentSheet.onTextChanged.invoke(str2);
                return unit;
        }
    }
}

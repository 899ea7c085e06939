/*
 * Acts as a one-argument function with three shared instances, each returning Unit. Id 0 unboxes
 * its argument as a Character, so a null or non-Character argument throws. The other ids cast the
 * argument to String and check it for null, so a null String throws with a message naming "it".
 */
package ui.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class HandlerFunction extends Lambda implements Function1 {
    /**
     * text is id 0, value is id 1 and it is id 2. The constructor is public, and any id other than
     * 0 or 1 behaves like 2.
     */
    public static final HandlerFunction text = new HandlerFunction(0);
    public static final HandlerFunction value = new HandlerFunction(1);
    public static final HandlerFunction it = new HandlerFunction(2);
    public final int lambdaId;

    public HandlerFunction(int i) {
        super(1);
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                ((Character) obj).charValue();
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                // Both inner branches make the same check, so the result does not depend on which
                // id reached this point.
                switch (this.lambdaId) {
                    case 1:
                        Intrinsics.checkNotNullParameter(str, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str, "it");
                        break;
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                switch (this.lambdaId) {
                    case 1:
                        Intrinsics.checkNotNullParameter(str2, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str2, "it");
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}

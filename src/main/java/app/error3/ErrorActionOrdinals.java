/*
 * Maps each ErrorEvent.Action ordinal to a switch label: Main to 1, Nothing to 2 and Back to 3.
 * Slots for any other constant stay 0. Each store is guarded, so a constant missing at runtime
 * leaves its slot at 0 instead of failing class initialization.
 */
package app.error3;

import ru.selvotec.core.presentation.ErrorEvent;

public abstract class ErrorActionOrdinals {
    public static final int[] $SwitchMap$ru$selvotec$core$presentation$ErrorEvent$Action;

    static {
        int[] iArr = new int[ErrorEvent.Action.values().length];
        try {
            iArr[ErrorEvent.Action.Main.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorEvent.Action.Nothing.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ErrorEvent.Action.Back.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$ru$selvotec$core$presentation$ErrorEvent$Action = iArr;
    }
}

/*
 * Zero-argument Function0 whose invoke always returns Unit, so both shared instances behave
 * identically. The constructor's int is ignored.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitLambda extends Lambda implements Function0 {
    public static final ReturnUnitLambda onDismiss = new ReturnUnitLambda(0);
    public static final ReturnUnitLambda onCancel = new ReturnUnitLambda(1);

    public ReturnUnitLambda(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

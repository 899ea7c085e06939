/*
 * Immutable bundle of a clause target value and three three-argument callbacks for success,
 * failure and cancellation, all fixed in the constructor.
 */
package coroutines;

import kotlin.jvm.functions.Function3;
import selection.CancellationHandlerFactory;
import selection.ClauseTarget;

public final class ResultBundle {

    public final Object value;

    public final Function3 onCancel;

    public final Function3 onSuccess;

    public final Function3 onFailure;

    /**
     * onCancel takes a CancellationHandlerFactory, which is stored in a Function3 field and so
     * must implement Function3.
     */
    public ResultBundle(ClauseTarget value, Function3 onSuccess, Function3 onFailure, CancellationHandlerFactory onCancel) {
        this.value = value;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }
}

/*
 * Continuation frame for SuspendWorker.safeCall: on resume it records the result, sets the sign
 * bit of label and calls safeCall again, passing itself.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendWorker machine;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendContinuation(SuspendWorker o, final Continuation p3) {
        super(p3);
        owner = o;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object $result) {
        result = $result;
        // The low bits are kept; for example, label 1 becomes Integer.MIN_VALUE | 1, which is
        // -2147483647.
        label = label | Integer.MIN_VALUE;
        return this.owner.safeCall(null, this);
    }
}

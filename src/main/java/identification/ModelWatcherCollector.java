/*
 * A suspend callback that receives each IdentificationPassportState and hands it to the fragment's
 * modelWatcher through b. create makes a fresh instance bound to the same fragment and stores the
 * incoming state in value. invoke then runs the body at once. The body never suspends, so every
 * call finishes synchronously and returns Unit.
 */
package identification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

public final class ModelWatcherCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {

    /**
     * The state for this run, set by create before invokeSuspend reads it.
     */
    public Object value;
    public final IdentificationPassportFragment fragment;

    public ModelWatcherCollector(IdentificationPassportFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        ModelWatcherCollector collector = new ModelWatcherCollector(fragment, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be an IdentificationPassportState and obj2 a Continuation. A fresh collector
        // is built on every call, so value is never shared between emissions.
        ModelWatcherCollector collector = (ModelWatcherCollector) create((IdentificationPassportState) obj1, (Continuation<?>) obj2);
        Unit def = Unit.INSTANCE;
        collector.invokeSuspend(def);
        return def;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        IdentificationPassportState passportState = (IdentificationPassportState) this.value;
        app.binding6.ModelWatcher modelWatcher = ((IdentificationPassportFragment) fragment).modelWatcher;
        // modelWatcher is a late-initialised field. Emitting a state before the fragment assigns
        // it throws an uninitialised-property exception naming modelWatcher.
        if (modelWatcher != null) {
            modelWatcher.b(passportState);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        // Never reached, because the preceding call always throws.
        throw null;
    }
}

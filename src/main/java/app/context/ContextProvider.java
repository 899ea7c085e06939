package app.context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.di2.Dependencies;

/**
 * Resolves its value from the container's cache on every call; nothing is held here.
 */
public class ContextProvider extends xj.b_2 implements mvi.IntentScope {
    public final Dependencies containerContext;

    public ContextProvider(Dependencies dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "containerContext");
        this.containerContext = dependencies;
    }

    public final <T> T resolve() {
        return (T) this.containerContext.cache.invoke();
    }

    @Override
    public final Object a() {
        return resolve();
    }

    /**
     * Replaces the state with what the reducer (a function of the {@link SimpleContext}) makes of
     * it: Orbit's reduce, under the name the intents call it by.
     */
    public final Object updateState(Function1 reducer, Continuation continuation) {
        Function1<Object, Object> update = state -> reducer.invoke(new SimpleContext<>(state));
        return this.containerContext.router.invoke(update, continuation);
    }

    /** Orbit's reduce, under the name the ticket list's intents call it by. */
    public final Object reduceState(Function1 reducer, Continuation continuation) {
        return updateState(reducer, continuation);
    }

    /** Orbit's postSideEffect, as the intents call it on their receiver. */
    public final Object postSideEffect(Object sideEffect, Continuation continuation) {
        return dispatch(sideEffect, continuation);
    }

    /** Posts a side effect to the container: Orbit's postSideEffect, under the names the intents call it by. */
    public final Object dispatch(Object sideEffect, Continuation continuation) {
        return this.containerContext.repository.invoke(sideEffect, continuation);
    }

    public final Object emit(Object sideEffect, Continuation continuation) {
        return dispatch(sideEffect, continuation);
    }

    public final Object emitEffect(Object sideEffect, Continuation continuation) {
        return dispatch(sideEffect, continuation);
    }

    public final Object sendEffect(Object sideEffect, Continuation continuation) {
        return dispatch(sideEffect, continuation);
    }
}

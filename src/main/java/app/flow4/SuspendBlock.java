/*
 * Adapts a two-argument suspend function to SuspendEmitter: emit forwards the value and
 * continuation to block and turns any finished result into Unit. Both branches of the switch act
 * the same, so kind does not change the behavior.
 */
package app.flow4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import emitters.SuspendEmitter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class SuspendBlock implements SuspendEmitter {
    public final int kind;
    public final Function2 block;

    public SuspendBlock(int kindValue, Function2 block) {
        this.kind = kindValue;
        this.block = block;
    }

    @Override
    public Object emit(Object variable, Continuation continuation) {
        switch (kind) {
            default: {
                Object result = block.invoke(variable, continuation);

                // Passing the suspension marker up lets the caller suspend as well; otherwise the
                // block's own return value is dropped.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 0: {
                Object result = block.invoke(variable, continuation);

                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapter that lets a Kotlin Function0 act as a FunctionMarker and exposes the wrapped function
 * through FunctionAdapter. Equality and hash depend only on the wrapped action, so two adapters
 * around the same function compare equal whatever their kind.
 */
package app.info;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import callbacks.FunctionMarker;

/** Обёртка функции для SAM-интерфейса; равенство и хеш считаются по обёрнутой функции. */
public final class TypedAction implements FunctionMarker, FunctionAdapter {
    /**
     * kind picks a branch in equals and hashCode, but every branch does the same thing, so it has
     * no effect on the results.
     */
    public final int kind;
    public final Function0 action;

    public TypedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.action;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        Function0 action = this.action;
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                // Equal only to objects that implement both interfaces and whose delegate equals
                // action; for example, a TypedAction with kind 0 equals one with kind 1 around the
                // same action.
                return other instanceof FunctionMarker && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(action, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            case 1:
                return other instanceof FunctionMarker && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(action, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            default:
                return other instanceof FunctionMarker && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(action, ((FunctionAdapter) other).getFunctionDelegate()) : result;
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                return action.hashCode();
            case 1:
                return action.hashCode();
            default:
                return action.hashCode();
        }
    }
}

/*
 * Adapts a one-argument function to a LiveData Observer: each changed value goes straight to the
 * function. Equality and hashing follow the function, so two wrappers around the same function
 * count as the same observer.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import bf.Function;

import of.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import flow.util.MultiCaseLambda;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(MultiCaseLambda multiCaseLambda) {
        this.function = multiCaseLambda;
    }

    @Override // of.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Another object matches only if it is both an Observer and a FunctionAdapter whose
        // delegate equals this function. The comparison is null-safe.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Uses the function's own hash, to match equals.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }
}

/*
 * Presents RootScope.INSTANCE through its own object by forwarding every context operation to that
 * shared root. fold, plus, get, minusKey and getKey all work on the root. equals and hashCode are
 * aligned with RootScope so a wrapper and the root are interchangeable as map keys.
 * handleException locks the same monitor that RootScope uses.
 */
package core.scope;

import kotlin.jvm.internal.Intrinsics;

import dispatch.ExceptionHandler;

import coroutines.ContextElement;
import coroutines.ExecutionContext;
import coroutines.ContextKey;

import elements.ElementDefaults;

import kotlin.jvm.functions.Function2;

public final class RootScopeWrapper implements ExceptionHandler {
    public final RootScope root = RootScope.INSTANCE;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        RootScope root = this.root;
        root.getClass();
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The root is treated as a one-element context, so operation runs exactly once, with
        // initial and the root.
        return operation.invoke(initial, root);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        RootScope root = this.root;
        root.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        // Combining is delegated to the root, so the result is the same as calling plus on
        // RootScope.INSTANCE directly.
        return root.plus(context);
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable e) {
        synchronized (RootScope.lock) {
        }
    }

    @Override
    public final boolean equals(Object other) {
        return ((other instanceof RootScopeWrapper) || (other instanceof RootScope));
    }

    @Override
    public final ContextElement get(ContextKey key) {
        RootScope root = this.root;
        root.getClass();
        // The lookup runs against the root, so a key matches only if it matches the root's own
        // key.
        return ElementDefaults.get(root, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.root.key;
    }

    @Override
    public final int hashCode() {
        // Returns the root's hash so that a wrapper and RootScope.INSTANCE, which compare equal,
        // also hash alike.
        return RootScope.INSTANCE.hashCode();
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        RootScope root = this.root;
        root.getClass();
        return ElementDefaults.minusKey(root, key);
    }
}

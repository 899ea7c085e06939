/*
 * Two-argument predicate that is true when its values are not equal, compared null-safely with
 * equals. The shared INSTANCE fits PropertyBinding's differ, where true makes ModelWatcher run the
 * setter.
 */
package app.binding6;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class NotEqualsPredicate extends Lambda implements Function2 {
    public static final NotEqualsPredicate INSTANCE = new NotEqualsPredicate(2);

    public NotEqualsPredicate(int arity) {
        super(arity);
    }

    @Override // functions.Function2
    public final Object invoke(Object oldValue, Object newValue) {
        return !Intrinsics.areEqual(newValue, oldValue);
    }
}

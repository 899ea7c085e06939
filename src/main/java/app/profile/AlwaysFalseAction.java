/*
 * Zero-argument function whose shared INSTANCE returns Boolean.FALSE on every call and has no side
 * effects.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseAction extends Lambda implements Function0 {
    public static final AlwaysFalseAction INSTANCE = new AlwaysFalseAction(0);

    public AlwaysFalseAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}

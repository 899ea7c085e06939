/*
 * Bundles five one-argument functions in one class, selected by kind, each shared as a static
 * instance. Kinds 0, 1 and 2 ignore their argument and return Unit. Kind 3 reports whether a list
 * has items, and kind 4 accepts any non-null Long and returns true.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LambdaFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LambdaFunction IGNORE_ERROR;
    public static final LambdaFunction IGNORE_ERROR_RETRY;
    public static final LambdaFunction IGNORE_ERROR_LOG;
    public static final LambdaFunction NON_EMPTY_LIST;
    public static final LambdaFunction ALWAYS_TRUE_LONG;
    public final int kind;

    public LambdaFunction(final int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any kind outside 0 to 3, including 4, lands here, so an argument of another type fails
        // the cast to Long.
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter((Long) o, "it");
                return true;
            }
            case 3: {
                final List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.isEmpty() ^ true;
            }
            case 2: {
                return unit;
            }
            // Kind 1 has no body and falls through to the kind 0 return.
            case 1: {}
            case 0: {
                return unit;
            }
        }
    }

    static {
        IGNORE_ERROR = new LambdaFunction(0);
        IGNORE_ERROR_RETRY = new LambdaFunction(1);
        IGNORE_ERROR_LOG = new LambdaFunction(2);
        NON_EMPTY_LIST = new LambdaFunction(3);
        ALWAYS_TRUE_LONG = new LambdaFunction(4);
    }
}

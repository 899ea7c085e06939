/*
 * Kotlin property reference to the lines field of ReferralsLinesState; get casts its argument to
 * that state and returns the list as stored.
 */
package orbit.base;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LinesProperty extends PropertyReference1Impl {
    public static final LinesProperty INSTANCE = new LinesProperty(ReferralsLinesState.class, "lines", "getLines()Ljava/util/List;");

    public final Object get(Object obj) {
        return ((ReferralsLinesState) obj).lines;
    }

    public LinesProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}

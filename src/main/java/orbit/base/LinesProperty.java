package orbit.base;

import of.q_2;

/**
 * Property reference reading lines from a ReferralsLinesState; the name and signature identify the
 * getter.
 */
public final class LinesProperty extends q_2 {
    public static final LinesProperty INSTANCE = new LinesProperty(ReferralsLinesState.class, "lines", "getLines()Ljava/util/List;");

    public final Object get(Object obj) {
        return ((ReferralsLinesState) obj).lines;
    }

    public LinesProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}

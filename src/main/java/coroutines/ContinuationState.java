/*
 * Holds shared marker symbols used as sentinel states and results. Each one is created once in the
 * static initializer, so every user sees the same instances.
 */
package coroutines;

import markers.MarkerSymbol;

public abstract class ContinuationState {

    public static final MarkerSymbol STATE_REG;

    public static final MarkerSymbol STATE_COMPLETED;

    public static final MarkerSymbol STATE_CANCELLED;

    public static final MarkerSymbol PARAM_CLAUSE_0;

    public static final MarkerSymbol NO_RESULT;

    static {
        STATE_REG = new MarkerSymbol("STATE_REG", 3);
        STATE_COMPLETED = new MarkerSymbol("STATE_COMPLETED", 3);
        STATE_CANCELLED = new MarkerSymbol("STATE_CANCELLED", 3);
        NO_RESULT = new MarkerSymbol("NO_RESULT", 3);
        PARAM_CLAUSE_0 = new MarkerSymbol("PARAM_CLAUSE_0", 3);
    }
}

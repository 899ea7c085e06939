/*
 * Field-less LoadResult marker for the idle state, shared as one instance.
 */
package result;

public final class Idle implements LoadResult {
    public static final Idle instance = new Idle();
}

/*
 * Stateless EmploymentState exposed as a shared INSTANCE for callers to reuse.
 */
package app.talbenex.state;

public final class LoadingState2 extends EmploymentState {

    public static final LoadingState2 INSTANCE = new LoadingState2();

}

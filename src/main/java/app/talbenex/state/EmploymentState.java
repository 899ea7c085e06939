/*
 * Empty base type that the shown states LoadingState2 and StatusState extend.
 */
package app.talbenex.state;

public abstract class EmploymentState {

    public EmploymentState() {
    }
}

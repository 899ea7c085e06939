/*
 * Maps each LoadingStatements constant, by ordinal, to a switch key: APPROVING gives 1, APPROVED
 * gives 2, and any other constant gives 0.
 */
package statements.approval;

import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;

public abstract class LoadingStatementsMapping {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[LoadingStatements.values().length];
        try {
            // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0
            // instead of failing static setup.
            mapping[LoadingStatements.APPROVING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadingStatements.APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        WhenMappings = mapping;
    }
}

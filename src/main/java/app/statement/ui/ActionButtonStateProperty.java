/*
 * Provides a reusable Kotlin property reference to the button state of a CreateStatementUiState,
 * so code holding the reference can read that field from any state object.
 */
package app.statement.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActionButtonStateProperty extends PropertyReference1Impl {
    public static final ActionButtonStateProperty INSTANCE = new ActionButtonStateProperty(CreateStatementUiState.class, "actionButtonState", "getActionButtonState()Lru/selvotec/feature_statements_impl/statements/presentation/creation/ui/ControlState;");

    public ActionButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException for any object that is not a CreateStatementUiState.
        return ((CreateStatementUiState) obj).actionButtonState;
    }
}

/*
 * A navigation event carrying the withdrawal source model. Equality, hashing and text all follow
 * that one field.
 */
package app.screen.lambdas;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

public final class NavigatedToWithdrawal implements NavigationEvent {
    public final WithdrawalSourceModel withdrawalSourceModel;

    public NavigatedToWithdrawal(WithdrawalSourceModel withdrawalSourceModel) {
        // The constructor has no null check, so a null model can be stored.
        this.withdrawalSourceModel = withdrawalSourceModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToWithdrawal)) {
            return false;
        }
        NavigatedToWithdrawal other = (NavigatedToWithdrawal) o;
        // areEqual treats two null models as equal and otherwise uses the model's equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(withdrawalSourceModel, other.withdrawalSourceModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This call needs a non-null model, while equals accepts null.
        return withdrawalSourceModel.hashCode();
    }

    @Override
    public final String toString() {
        // The model's own toString fills the text.
        return "NavigatedToWithdrawal(withdrawalSourceModel=" + withdrawalSourceModel + ")";
    }
}

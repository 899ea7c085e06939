/*
 * A navigation event carrying a balance message model. Equality, hashing and text all follow that
 * message.
 */
package app.screen.lambdas;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToWithdrawalNotAllowed implements NavigationEvent {
    public final BalanceModel.MessageModel message;

    public NavigatedToWithdrawalNotAllowed(BalanceModel.MessageModel message) {
        // Stored without a null check, unlike ErrorMessageGiven's message.
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToWithdrawalNotAllowed)) {
            return false;
        }
        NavigatedToWithdrawalNotAllowed other = (NavigatedToWithdrawalNotAllowed) o;
        // areEqual handles a null message on either side before calling equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This needs a non-null message, while equals tolerates null.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawalNotAllowed(message=" + message + ")";
    }
}

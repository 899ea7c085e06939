/*
 * Reducers produce each new screen state through copy, keeping some fields of the old state and
 * taking the rest from the arguments. Value equality lets two states with the same contents
 * compare equal.
 */
package vacations;

import java.util.List;
import java.util.Objects;

import app.payment.ui.CompanyInfo;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * The vacations screen's state: the company in the toolbar, the vacation items, whether there are
 * none, and the loading state. copy keeps each field whose bit (1, 2, 4, 8 in that order) is set
 * in the mask.
 */
public final class PaymentState {
    public final CompanyInfo companyInfo;
    public final List items;
    public final boolean areVacationsEmpty;
    public final LoadingState loadingState;

    public PaymentState(CompanyInfo companyInfo, List items, boolean areVacationsEmpty, LoadingState loadingState) {
        this.companyInfo = companyInfo;
        this.items = items;
        this.areVacationsEmpty = areVacationsEmpty;
        this.loadingState = loadingState;
    }

    /**
     * Each set bit keeps the old field and each clear bit takes the argument. For example, mask 13
     * (1+4+8) keeps companyInfo, areVacationsEmpty and loadingState but takes items, which is how
     * the loading-row step appends LoadingItem.
     */
    public static PaymentState copy(PaymentState state, CompanyInfo companyInfo, List items, boolean areVacationsEmpty, LoadingState loadingState, int mask) {
        return new PaymentState((mask & 1) != 0 ? state.companyInfo : companyInfo, (mask & 2) != 0 ? state.items : items,
                (mask & 4) != 0 ? state.areVacationsEmpty : areVacationsEmpty, (mask & 8) != 0 ? state.loadingState : loadingState);
    }

    /**
     * Forwards unchanged to copy, so its mask has the same meaning.
     */
    public static PaymentState copy$default(PaymentState state, CompanyInfo companyInfo, List items, boolean areVacationsEmpty, LoadingState loadingState, int mask) {
        return copy(state, companyInfo, items, areVacationsEmpty, loadingState, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaymentState)) {
            return false;
        }
        PaymentState that = (PaymentState) other;
        // loadingState is compared with == (by identity), while companyInfo and items use
        // null-tolerant Objects.equals.
        return Objects.equals(companyInfo, that.companyInfo) && Objects.equals(items, that.items)
                && areVacationsEmpty == that.areVacationsEmpty && loadingState == that.loadingState;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal states always give equal
        // hashes.
        return Objects.hash(companyInfo, items, areVacationsEmpty, loadingState);
    }
}

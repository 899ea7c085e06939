/*
 * Immutable snapshot of the payslips screen: the selected payslip, the loaded list, paging numbers
 * and loading flags. Reducers never change an instance; they call copy$default with a bit mask
 * that names which fields to carry over, and they get a new instance back. equals, hashCode and
 * toString each cover all nine fields, in declaration order.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

import payslip.PayslipModel;

import unnamed.StringHelper;

public final class PayslipsState {
    public final PayslipModel selectedPayslip;
    /**
     * May be null, which equals and hashCode allow; the CLEAR_PAYSLIPS reducer sets it to an empty
     * list rather than null.
     */
    public final List payslips;
    public final boolean payslipDownloaded;
    /**
     * Nullable page number, set to null when the list is cleared, whereas lastPage is a plain int.
     */
    public final Integer page;
    public final int lastPage;
    public final boolean isLoading;
    public final boolean isPageLoading;
    public final boolean isRefreshing;
    public final boolean shouldShowNoPayslipsHint;
    public PayslipsState(PayslipModel selectedPayslip, List payslips, boolean payslipDownloaded, Integer page, int lastPage, boolean isLoading, boolean isPageLoading, boolean isRefreshing, boolean shouldShowNoPayslipsHint) {
        this.selectedPayslip = selectedPayslip;
        this.payslips = payslips;
        this.payslipDownloaded = payslipDownloaded;
        this.page = page;
        this.lastPage = lastPage;
        this.isLoading = isLoading;
        this.isPageLoading = isPageLoading;
        this.isRefreshing = isRefreshing;
        this.shouldShowNoPayslipsHint = shouldShowNoPayslipsHint;
    }

    // payslipDownloaded and shouldShowNoPayslipsHint become false unless their mask bits keep the old values.
    public static PayslipsState copy$default(PayslipsState payslipsState, PayslipModel selectedPayslip, List payslips, Integer page, int lastPage, boolean isLoading, boolean isPageLoading, boolean isRefreshing, int mask) {
        // Each mask bit keeps one old field: 1 selectedPayslip, 2 payslips, 4 payslipDownloaded, 8
        // page, 16 lastPage, 32 isLoading, 64 isPageLoading, 128 isRefreshing, 256 the hint.
        // Example: mask 510 lacks only bit 1, so only selectedPayslip is taken from the argument.
        PayslipModel newSelectedPayslip = (mask & 1) != 0 ? payslipsState.selectedPayslip : selectedPayslip;
        List newPayslips = (mask & 2) != 0 ? payslipsState.payslips : payslips;
        boolean newPayslipDownloaded = (mask & 4) != 0 ? payslipsState.payslipDownloaded : false;
        Integer newPage = (mask & 8) != 0 ? payslipsState.page : page;
        int newLastPage = (mask & 16) != 0 ? payslipsState.lastPage : lastPage;
        boolean newIsLoading = (mask & 32) != 0 ? payslipsState.isLoading : isLoading;
        boolean newIsPageLoading = (mask & 64) != 0 ? payslipsState.isPageLoading : isPageLoading;
        boolean newIsRefreshing = (mask & 128) != 0 ? payslipsState.isRefreshing : isRefreshing;
        boolean newShouldShowNoPayslipsHint = (mask & 256) != 0 ? payslipsState.shouldShowNoPayslipsHint : false;
        return new PayslipsState(newSelectedPayslip, newPayslips, newPayslipDownloaded, newPage, newLastPage, newIsLoading, newIsPageLoading, newIsRefreshing, newShouldShowNoPayslipsHint);
    }

    /** The copy under the name app.navigation.StateReducer calls it. */
    public static PayslipsState copy(PayslipsState payslipsState, PayslipModel selectedPayslip, List payslips, Integer page, int lastPage, boolean isLoading, boolean isPageLoading, boolean isRefreshing, int mask) {
        return copy$default(payslipsState, selectedPayslip, payslips, page, lastPage, isLoading, isPageLoading, isRefreshing, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayslipsState)) {
            return false;
        }
        PayslipsState payslipsState = (PayslipsState) obj;
        // areEqual treats two nulls as equal, so null selections, lists or pages compare without
        // throwing.
        if (!Intrinsics.areEqual(this.selectedPayslip, payslipsState.selectedPayslip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payslips, payslipsState.payslips)) {
            return false;
        }
        if (this.payslipDownloaded != payslipsState.payslipDownloaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, payslipsState.page)) {
            return false;
        }
        if (this.lastPage != payslipsState.lastPage) {
            return false;
        }
        if (this.isLoading != payslipsState.isLoading) {
            return false;
        }
        if (this.isPageLoading != payslipsState.isPageLoading) {
            return false;
        }
        if (this.isRefreshing != payslipsState.isRefreshing) {
            return false;
        }
        return this.shouldShowNoPayslipsHint == payslipsState.shouldShowNoPayslipsHint;
    }

    @Override
    public final int hashCode() {
        PayslipModel payslipModel = this.selectedPayslip;
        int pageHash = 0;
        // Fields are folded in declaration order with a multiplier of 31, and a null field counts
        // as 0. HashCombiner folds in payslipDownloaded, lastPage and three of the flags, and the
        // hint is added last with no further multiply.
        int hashCode = (payslipModel == null ? 0 : payslipModel.hashCode()) * 31;
        List list = this.payslips;
        int combineBoolean = HashCombiner.combineBoolean(this.payslipDownloaded, (hashCode + (list == null ? 0 : list.hashCode())) * 31, 31);
        Integer page = this.page;
        if (page != null) {
            pageHash = page.hashCode();
        }
        return Boolean.hashCode(this.shouldShowNoPayslipsHint) + HashCombiner.combineBoolean(this.isRefreshing, HashCombiner.combineBoolean(this.isPageLoading, HashCombiner.combineBoolean(this.isLoading, HashCombiner.combineInt(this.lastPage, (combineBoolean + pageHash) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("PayslipsState(selectedPayslip=");
        m.append(this.selectedPayslip);
        m.append(", payslips=");
        m.append(this.payslips);
        m.append(", payslipDownloaded=");
        m.append(this.payslipDownloaded);
        m.append(", page=");
        m.append(this.page);
        m.append(", lastPage=");
        m.append(this.lastPage);
        m.append(", isLoading=");
        m.append(this.isLoading);
        m.append(", isPageLoading=");
        m.append(this.isPageLoading);
        m.append(", isRefreshing=");
        m.append(this.isRefreshing);
        m.append(", shouldShowNoPayslipsHint=");
        // The final flag and the closing parenthesis are appended through StringHelper.
        return StringHelper.appendWithSuffix(m, this.shouldShowNoPayslipsHint, ")");
    }
}

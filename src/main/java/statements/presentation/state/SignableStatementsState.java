/*
 * Immutable snapshot of the paged statements screen: the loaded statements, the current page, the
 * last page number and three loading flags. New states come from the static copy, where a bit mask
 * picks which fields carry over from an existing state and which take the values passed in. equals
 * and hashCode cover all six fields, so two states differ as soon as any one field differs.
 */
package statements.presentation.state;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

public final class SignableStatementsState {

    /**
     * True in StatementsViewModel's initial state; StateReducer's CLEAR_STATEMENTS sets it to
     * false.
     */
    public final boolean isFirstLoading;
    public final boolean isPageLoading;
    public final boolean isRefreshing;
    /**
     * Compared against page to decide whether another page may load. It starts at 0, so no
     * next-page load happens until it is raised.
     */
    public final int lastPage;
    /**
     * Null until a page is recorded; LoadNextPageCheck reads null as page 1.
     */
    public final Integer page;
    public final List statements;

    public SignableStatementsState(
            final Integer page,
            final List statements,
            final int lastPage,
            final boolean isPageLoading,
            final boolean isFirstLoading,
            final boolean isRefreshing) {
        // statements must not be null; page may be.
        Intrinsics.checkNotNullParameter(statements, "statements");
        this.page = page;
        this.statements = statements;
        this.lastPage = lastPage;
        this.isPageLoading = isPageLoading;
        this.isFirstLoading = isFirstLoading;
        this.isRefreshing = isRefreshing;
    }

    // Each set bit of mask keeps this state's value for the matching field.
    public static SignableStatementsState copy(
            SignableStatementsState signableStatementsState,
            Integer page,
            List statements,
            int lastPage,
            boolean pageLoading,
            boolean firstLoading,
            boolean refreshing,
            int mask) {
        // Bits map in this order: 1 page, 2 statements, 4 lastPage, 8 isPageLoading, 16
        // isFirstLoading, 32 isRefreshing. For example, mask 7 keeps page, statements and lastPage
        // and takes the three flags passed in.
        if ((mask & 1) != 0) {
            page = signableStatementsState.page;
        }
        Integer pageNumber = page;
        if ((mask & 2) != 0) {
            statements = signableStatementsState.statements;
        }
        if ((mask & 4) != 0) {
            lastPage = signableStatementsState.lastPage;
        }
        boolean isPageLoading = (mask & 8) != 0 ? signableStatementsState.isPageLoading : pageLoading;
        if ((mask & 16) != 0) {
            firstLoading = signableStatementsState.isFirstLoading;
        }
        boolean isRefreshing = (mask & 32) != 0 ? signableStatementsState.isRefreshing : refreshing;
        signableStatementsState.getClass();
        // This check runs after the merge, so a null statements argument is accepted only when bit
        // 2 replaces it with the existing list.
        Intrinsics.checkNotNullParameter(statements, "statements");
        return new SignableStatementsState(pageNumber, statements, lastPage, isPageLoading, firstLoading, isRefreshing);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignableStatementsState)) {
            return false;
        }
        SignableStatementsState signableStatementsState = (SignableStatementsState) object;
        if (!Intrinsics.areEqual(this.page, signableStatementsState.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statements, signableStatementsState.statements)) {
            return false;
        }
        if (this.lastPage != signableStatementsState.lastPage) {
            return false;
        }
        if (this.isPageLoading != signableStatementsState.isPageLoading) {
            return false;
        }
        if (this.isFirstLoading != signableStatementsState.isFirstLoading) {
            return false;
        }
        return this.isRefreshing == signableStatementsState.isRefreshing;
    }

    @Override
    public final int hashCode() {
        Integer page = this.page;
        // Starts from page's hash times 31 (0 when page is null) and threads it through
        // HashCombiner for statements, lastPage, isPageLoading and isFirstLoading, then adds
        // isRefreshing's hash.
        return Boolean.hashCode(this.isRefreshing) + HashCombiner.combineBoolean(
                this.isFirstLoading,
                HashCombiner.combineBoolean(this.isPageLoading, HashCombiner.combineInt(
                        this.lastPage,
                        HashCombiner.combineList(this.statements, (page == null ? 0 : page.hashCode()) * 31, 31),
                        31),
                        31),
                31);
    }

    @Override
    public final String toString() {
        return "SignableStatementsState(page=" + this.page + ", statements=" + this.statements + ", lastPage=" + this.lastPage + ", isPageLoading=" + this.isPageLoading + ", isFirstLoading=" + this.isFirstLoading + ", isRefreshing=" + this.isRefreshing + ")";
    }
}

/*
 * Shared reducer in which classId picks the state type to copy and where the enabled flag goes.
 * Cases 0 to 12 take a SimpleContext and return a new state built from its state. Any other id
 * takes a View, sets its enabled flag and walks into its children with classId 13. Cases 6 to 8 go
 * through reduceLoading, which switches again on the same classId.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.acts.state.ActsState;

import agreement.signing.AgreementSigningState;

import android.view.View;
import android.view.ViewGroup;

import statements.approval.ApprovableStatementsState;

import kotlin.Unit;

import app.statements.create.CreateStatementState;

import app.home.viewmodel.HomeState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retry.PayslipsState;

import result.LoadInfo;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import statements.presentation.state.SignableStatementsState;

import app.statements.StatementsState;


import app.workplace.WorkplacesState;

import app.context.SimpleContext;

public final class StateReducer extends Lambda implements Function1 {
    /**
     * Must match the type held in the context's state for that branch, or the cast throws
     * ClassCastException.
     */
    public final int classId;
    /**
     * Value written into the chosen state; in the view branch it is the enabled value applied to
     * the whole view tree.
     */
    public final boolean enabled;

    public StateReducer(boolean z, int i) {
        super(1);
        this.classId = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        switch (this.classId) {
            case 0:
                SimpleContext reduce = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                FenveTraState fenveTraState = (FenveTraState) reduce.state;
                // Keeps the current date range and replaces only the flag, while copy keeps
                // initialFilters fixed.
                return FenveTraState.copy(fenveTraState, new FiltersModel(fenveTraState.filters.getDateRange(), z));
            case 1:
                SimpleContext reduce2 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce2, "$this$reduce");
                // Only the flag argument changes with this reducer; the remaining arguments are
                // fixed for this branch.
                return AgreementSigningState.copy$default((AgreementSigningState) reduce2.state, null, z, false, false, null, null, 61);
            case 2:
                SimpleContext reduce3 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce3, "$this$reduce");
                // Passes a fixed true just before the flag, so this reducer sets that field on
                // every call as well.
                return ActsState.copy$default((ActsState) reduce3.state, null, null, 0, true, z, false, 79);
            case 3:
                SimpleContext reduce4 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce4, "$this$reduce");
                return PayslipsState.copy((PayslipsState) reduce4.state, null, null, null, 0, z, true, false, 415);
            case 4:
                SimpleContext reduce5 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce5, "$this$reduce");
                // Cases 4 and 5 build identical states from the same HomeState.copy call.
                return HomeState.copy((HomeState) reduce5.state, null, null, null, z, 7);
            case 5:
                SimpleContext reduce6 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce6, "$this$reduce");
                return HomeState.copy((HomeState) reduce6.state, null, null, null, z, 7);
            case 6:
                // Cases 6, 7 and 8 share reduceLoading, which picks the ApprovableStatementsState
                // variant by classId.
                return reduceLoading((SimpleContext) obj);
            case 7:
                return reduceLoading((SimpleContext) obj);
            case 8:
                return reduceLoading((SimpleContext) obj);
            case 9:
                SimpleContext reduce7 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce7, "$this$reduce");
                // Like case 2, passes a fixed true immediately before the flag.
                return SignableStatementsState.copy((SignableStatementsState) reduce7.state, null, null, 0, true, z, false, 39);
            case 10:
                SimpleContext reduce8 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce8, "$this$reduce");
                return CreateStatementState.copy((CreateStatementState) reduce8.state, null, null, false, null, false, false, z, 63);
            case 11:
                SimpleContext reduce9 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce9, "$this$reduce");
                StatementsState statementsState = (StatementsState) reduce9.state;
                // Here the flag only decides loadInfo: true keeps the current value, and false
                // swaps in a LoadInfo.copy of it with true passed as its third argument.
                return StatementsState.copy(statementsState, null, null, null, 0, false, null, null, z ? statementsState.loadInfo : LoadInfo.copy(statementsState.loadInfo, 0, false, true, 3), 123);
            case 12:
                SimpleContext reduce10 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(reduce10, "$this$reduce");
                // The flag is passed as the third argument of WorkplacesState.copy.
                return WorkplacesState.copy((WorkplacesState) reduce10.state, null, null, z, false, 11);
            default:
                // Any classId above 12, including the 13 used for recursion, treats the argument
                // as a View, so a SimpleContext here would fail the cast.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                it.setEnabled(z);
                // Only containers recurse. Children get a StateReducer with classId 13, which
                // lands in this same branch, so nested groups are walked to any depth.
                ViewGroup viewGroup = it instanceof ViewGroup ? (ViewGroup) it : null;
                if (viewGroup != null) {
                    int ignored = AcqTextFieldView.f;
                    // applies the same enabled state to every child view
                    androidx.core.view.ViewGroupKt.forEach(viewGroup, new StateReducer(z, 13));
                }
                // Returns Unit because this branch changes views instead of producing a state.
                return unit;
        }
    }

    /**
     * Called only for classId 6, 7 and 8; any other id would reach the default branch used by 8.
     */
    public final ApprovableStatementsState reduceLoading(SimpleContext simpleContext) {
        switch (this.classId) {
            case 6:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Case 6 passes true before the flag, and case 7 passes false in that same slot.
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, null, null, null, true, this.enabled, false, null, 0, 463);
            case 7:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, null, null, null, false, this.enabled, false, null, 0, 463);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Case 8 passes empty lists for two list arguments, puts the flag one slot later
                // than cases 6 and 7, and passes LoadingStatements.APPROVING.
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, null, false, false, this.enabled, LoadingStatements.APPROVING, 0, 288);
        }
    }
}

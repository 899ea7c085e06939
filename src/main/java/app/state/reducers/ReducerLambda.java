/*
 * Single-argument reducers run with a SimpleContext as receiver. Each casts the current state to
 * the type chosen by classId and returns a copy carrying the companyInfo captured at construction.
 * A state of another type fails at the cast. In the copy$default calls, each set bit of the last
 * int keeps that parameter from the current state, counting from bit 0 for the first.
 */
package app.state.reducers;

import app.home.viewmodel.HomeState;
import app.main.MoreState;
import app.payment.ui.CompanyInfo;
import app.statements.StatementsState;
import app.viewmodel.DocumentTypesState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import orders.OrdersState;
import app.context.SimpleContext;
import vacations.PaymentState;

// Reducers that put the given company info into the state picked by classId.
public final class ReducerLambda extends Lambda implements Function1 {
    public final int classId;
    /**
     * Shared by every branch, so one instance always writes the same company info.
     */
    public final CompanyInfo companyInfo;

    public ReducerLambda(CompanyInfo companyInfo, int i) {
        super(1);
        this.classId = i;
        this.companyInfo = companyInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CompanyInfo companyInfo = this.companyInfo;
        switch (this.classId) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 6 is binary 110, so only the first field, where companyInfo is passed,
                // changes.
                return ApplicationsState.copy$default((ApplicationsState) simpleContext.getState(), companyInfo, null, null, 6);
            case 1:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                // Mask 62 sets bits 1 through 5, which leaves only the first field to take
                // companyInfo.
                return DocumentTypesState.copy$default((DocumentTypesState) simpleContext2.getState(), this.companyInfo, null, null, false, false, false, 62);
            case 2:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext3, "$this$reduce");
                // Mask 11 is binary 1011, and the cleared bit 2 makes the third field companyInfo.
                // Case 3 does the same.
                return HomeState.copy$default((HomeState) simpleContext3.getState(), null, null, this.companyInfo, false, 11);
            case 3:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext4, "$this$reduce");
                return HomeState.copy$default((HomeState) simpleContext4.getState(), null, null, this.companyInfo, false, 11);
            case 4:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext5, "$this$reduce");
                // MoreState.copy receives companyInfo in the second position and 5 as its final
                // int.
                return MoreState.copy((MoreState) simpleContext5.getState(), null, companyInfo, null, 5);
            case 5:
                SimpleContext simpleContext6 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext6, "$this$reduce");
                // Mask 14 is binary 1110, so every field but the first is kept.
                return OrdersState.copy$default((OrdersState) simpleContext6.getState(), this.companyInfo, null, false, false, 14);
            case 6:
                SimpleContext simpleContext7 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext7, "$this$reduce");
                // The final 254 has every low bit set except bit 0, matching companyInfo passed
                // first.
                return StatementsState.copy((StatementsState) simpleContext7.getState(), this.companyInfo, null, null, 0, false, null, null, null, 254);
            default:
                // Default handles classId 7 and any other unlisted value. Mask 14 again replaces
                // only the first field.
                SimpleContext simpleContext8 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext8, "$this$reduce");
                return PaymentState.copy$default((PaymentState) simpleContext8.getState(), this.companyInfo, null, false, null, 14);
        }
    }
}

/*
 * Single-argument reducers run with a SimpleContext as receiver. Each reads the current screen
 * state, puts in the loadingState captured at construction and returns the resulting state.
 * classId picks which state type the context must hold, and a state of another type fails at the
 * cast. For the copy$default calls, each set bit of the last int keeps the current value of that
 * parameter, counting from bit 0 for the first. A cleared bit takes the argument passed.
 */
package app.state.reducers;

import app.home.viewmodel.HomeState;
import app.menu.RequisitesState;
import app.news3.NewsState;
import app.paging.FavoritesState;
import app.referrals2.SupportState;
import app.sync2.DocumentGroupsState;
import agreement3.AddressState;
import contacts.ContactsState;
import documents.DocumentsState;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import ru.selvotec.core.presentation.model.LoadingState;
import statements.presentation.AuthTermsEffectBase;
import vacations.PaymentState;

// Reducers that put the given loading state into the state picked by classId.
public final class LoadingStateReducerLambda extends Lambda implements Function1 {
    public final int classId;
    /**
     * Shared by every branch. One instance therefore always writes the same value, whatever state
     * it reduces.
     */
    public final LoadingState loadingState;

    public LoadingStateReducerLambda(LoadingState loadingState, int i) {
        super(1);
        this.classId = i;
        this.loadingState = loadingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoadingState loadingState = this.loadingState;
        switch (this.classId) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 sets bits 0 and 1, so the first two fields are kept and the third becomes
                // loadingState.
                return ApplicationsState.copy$default((ApplicationsState) simpleContext.getState(), null, null, loadingState, 3);
            case 1:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                // Here and in case 10 the new state is built directly from the current items plus
                // loadingState. A null for either throws from the checks before construction.
                List items = ((ContactsState) simpleContext2.getState()).items;
                Intrinsics.checkNotNullParameter(items, "items");
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                return new ContactsState(items, loadingState);
            case 2:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext3, "$this$reduce");
                // Mask 1 keeps the first field and puts loadingState in the second.
                return DocumentGroupsState.copy$default((DocumentGroupsState) simpleContext3.getState(), null, loadingState, 1);
            case 3:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext4, "$this$reduce");
                return DocumentsState.copy$default((DocumentsState) simpleContext4.getState(), null, loadingState, false, 11);
            case 4:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext5, "$this$reduce");
                // Mask 13 is binary 1101. Bits 0, 2 and 3 keep their fields, and the cleared bit 1
                // takes loadingState. Case 5 performs the identical reduction.
                return HomeState.copy$default((HomeState) simpleContext5.getState(), null, this.loadingState, null, false, 13);
            case 5:
                SimpleContext simpleContext6 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext6, "$this$reduce");
                return HomeState.copy$default((HomeState) simpleContext6.getState(), null, this.loadingState, null, false, 13);
            case 6:
                SimpleContext simpleContext7 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext7, "$this$reduce");
                // Mask 13 again, so loadingState fills the second field. The two false arguments
                // are ignored because bits 2 and 3 are set.
                return NewsState.copy$default((NewsState) simpleContext7.getState(), null, this.loadingState, false, false, 13);
            case 7:
                SimpleContext simpleContext8 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext8, "$this$reduce");
                // Same mask 3 as case 0, so loadingState lands in the third field.
                return SupportState.copy$default((SupportState) simpleContext8.getState(), null, null, loadingState, 3);
            case 8:
                SimpleContext simpleContext9 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext9, "$this$reduce");
                // Mask 13 again: only the second field becomes loadingState.
                return RequisitesState.copy$default((RequisitesState) simpleContext9.getState(), null, this.loadingState, false, false, 13);
            case 9:
                SimpleContext simpleContext10 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext10, "$this$reduce");
                // Mask 3 keeps the first two fields. The false passed second is ignored, and
                // loadingState fills the third.
                return FavoritesState.copy$default((FavoritesState) simpleContext10.getState(), null, false, loadingState, 3);
            case 10:
                SimpleContext simpleContext11 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext11, "$this$reduce");
                List items2 = ((AuthTermsEffectBase) simpleContext11.getState()).items;
                Intrinsics.checkNotNullParameter(items2, "items");
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                return new AuthTermsEffectBase(items2, loadingState);
            case 11:
                SimpleContext simpleContext12 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext12, "$this$reduce");
                // Mask 1 again, so only the second field changes.
                return AddressState.copy$default((AddressState) simpleContext12.getState(), null, loadingState, 1);
            default:
                // Default covers classId 12 and any other unlisted value. Mask 7 keeps the first
                // three fields and sets the fourth to loadingState.
                SimpleContext simpleContext13 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext13, "$this$reduce");
                return PaymentState.copy$default((PaymentState) simpleContext13.getState(), null, null, false, this.loadingState, 7);
        }
    }
}

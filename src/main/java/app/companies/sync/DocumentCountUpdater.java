/*
 * Turns values pushed from flows into HomeViewModel updates, with one collector class serving
 * several roles chosen by an id fixed at construction. Ids 0 and 2 take an Integer counter. Id 0
 * sends it to alertEvent and id 2 sends it to badgeEvent. Id 1 takes a pair of document type and
 * boolean and starts loadTotal or loadCount. Any other id takes a MenuDestination and sends its
 * numeric id through errorCommand. Suspension from the loads is passed back to the caller, and
 * every other path returns Unit.
 */
package app.companies.sync;

import app.payment.ui.ObservableViewModel;

import kotlin.coroutines.Continuation;

import flows.ValueCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import menu2.MenuDestination;

import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester$DocumentType;

import runtime.AttachmentSource;
import kotlin.Unit;

public final class DocumentCountUpdater implements ValueCollector {
    /**
     * Selects the branch in emit. It stays fixed for the life of the instance, so each flow needs
     * its own collector with the matching id.
     */
    public final int $r8$classId$0;
    public final HomeViewModel this$0;

    public DocumentCountUpdater(HomeViewModel homeViewModel, int i) {
        this.$r8$classId$0 = i;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object loadTotal;
        Object loadCount;
        Object unit = Unit.INSTANCE;
        switch (this.$r8$classId$0) {
            case 0:
                Integer num = (Integer) obj;
                HomeViewModel homeViewModel = this.this$0;
                // The inner switch reads the same id as the outer one. With id 0 it always reaches
                // case 0, so the counter goes to alertEvent.
                switch (this.$r8$classId$0) {
                    case 0:
                        HomeViewModel.updateCounter(homeViewModel.alertEvent, num);
                        break;
                    default:
                        HomeViewModel.updateCounter(homeViewModel.badgeEvent, num);
                        break;
                }
                return unit;
            case 1:
                AttachmentSource attachmentSource = (AttachmentSource) obj;
                // The pair's first element must be a DocumentType and its second a Boolean,
                // otherwise the casts throw ClassCastException. The boolean is passed unchanged as
                // the flag to the chosen load.
                PendingDocumentCountSyncRequester$DocumentType pendingDocumentCountSyncRequester$DocumentType2 = (PendingDocumentCountSyncRequester$DocumentType) attachmentSource.first;
                boolean booleanValue = ((Boolean) attachmentSource.second).booleanValue();
                HomeViewModel homeViewModel2 = this.this$0;
                switch (pendingDocumentCountSyncRequester$DocumentType2) {
                    case CONTRACT:
                        loadTotal = HomeViewModel.loadTotal(homeViewModel2, booleanValue, continuation);
                        // If loadTotal returns the COROUTINE_SUSPENDED marker, it is handed back
                        // unchanged so the collecting coroutine suspends. Any other return value
                        // completes this emission with Unit.
                        if (loadTotal == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return loadTotal;
                        }
                        return unit;
                    case ACT:
                        loadCount = HomeViewModel.loadCount(homeViewModel2, booleanValue, continuation);
                        if (loadCount == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return loadCount;
                        }
                        return unit;
                    // Document types other than CONTRACT and ACT start no load and finish at once
                    // with Unit.
                    default:
                        return unit;
                }
            case 2:
                Integer num2 = (Integer) obj;
                HomeViewModel homeViewModel3 = this.this$0;
                // Here the id is 2, so the inner switch falls to default and the counter reaches
                // badgeEvent, not alertEvent. For example, an emitted 5 updates badgeEvent with 5.
                switch (this.$r8$classId$0) {
                    case 0:
                        HomeViewModel.updateCounter(homeViewModel3.alertEvent, num2);
                        break;
                    default:
                        HomeViewModel.updateCounter(homeViewModel3.badgeEvent, num2);
                        break;
                }
                return unit;
            default:
                // Covers id 3 and every other id not listed, including negative ones. The value
                // must be a MenuDestination, and getId() is boxed before it is sent.
                ObservableViewModel.send(this.this$0.errorCommand, new Integer(((MenuDestination) obj).getId()));
                return unit;
        }
    }
}

/*
 * Reducer function object whose caseId picks one of seventeen behaviours over a single shared item
 * list. Most cases cast the orbit context's state to a screen-specific type and return a copy with
 * the items installed, several of them also deriving an empty-or-loaded state from the list. Cases
 * 0 and 1 merge picked files into attachment lists, skipping files whose Uri is already attached,
 * and case 2 appends the items to the pending messages. Any caseId outside 0 to 15 instead pairs
 * the items with a NetworkResponse. invoke calls the two helper methods only for cases 1, 2, 14
 * and 15.
 */
package techsupport2;

import kotlin.jvm.internal.Intrinsics;

import app.network.callbacks.NetworkResponse;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import actions.ActDetailsState;
import app.actions.OrdersMapState;
import app.agent.viewmodel.AgentsState;
import app.chat.SendingMessage;
import app.chat.SendingMessageAttachment;
import app.chat.TicketDetailsState;
import app.document.DocumentDetailsState;
import app.effects3.CompanyPickerState;
import app.phonecountry.PhoneNumberCountrySearchState;
import app.signing.StatementDetailsState;
import app.state.reducers.ApplicationsState;
import app.workplace.WorkplacesState;
import statement.items.PickedFileInfo;
import orbit.base.ReferralsLinesState;
import models.BonusLineItem;
import models.BonusLineItem;
import statementstore.StatementStore;
import statements.approval.ApprovableStatementsState;
import vacations.PaymentState;
import app.context.SimpleContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

/**
 * Extends Kotlin's Lambda with arity 1, so each instance works as a one-argument Kotlin function.
 */
public final class TicketReducer extends Lambda implements Function1 {

    /**
     * Fixed at construction, so an instance always runs the same branch; the helper methods branch
     * on the same number.
     */
    public final int caseId;

    /**
     * Held untyped. Branches that iterate cast each element (PickedFileInfo in cases 0 and 1,
     * BonusLineItem in case 8, StatementModel in case 11), so a list of the wrong type fails only
     * when its branch runs.
     */
    public final List items;

    public TicketReducer(List list, int caseId) {
        super(1);
        this.caseId = caseId;
        this.items = list;
    }

    /**
     * Builds a PaymentState from the items in one of two forms. Case 14 passes null as the last
     * value with mask 9. Any other caseId, reached from case 15, passes LOADED with mask 1. Both
     * forms pass the list's emptiness, so an empty list gives true.
     */
    public final PaymentState reduceLoadingState(SimpleContext simpleContext) {
        switch (caseId) {
            case 14:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                List list = this.items;
                PaymentState paymentState = (PaymentState) simpleContext.state;
                return PaymentState.copy(paymentState, null, list, list.isEmpty(), null, 9);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                List list2 = this.items;
                PaymentState paymentState2 = (PaymentState) simpleContext.state;
                return PaymentState.copy(paymentState2, null, list2, list2.isEmpty(), LoadingState.LOADED, 1);
        }
    }

    /**
     * Case 1 merges picked files into the ticket details attachments, and the default branch,
     * reached from case 2, moves the items into the pending messages; both cast the state to
     * TicketDetailsState.
     */
    public final TicketDetailsState reduceAttachments(SimpleContext simpleContext) {
        switch (caseId) {
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                List list = this.items;
                TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                // Duplicates are checked only against attachments already in the state, so the
                // same Uri appearing twice in the picked list is added twice.
                while (it.hasNext()) {
                    PickedFileInfo pickedFile = (PickedFileInfo) it.next();
                    Iterable iterable2 = ticketDetailsState.attachments;
                    SendingMessageAttachment sendingMessageAttachment = null;
                    boolean isCollection = iterable2 instanceof Collection;
                    // An empty collection skips the scan and always creates the attachment, while
                    // an Iterable that is not a Collection is always scanned.
                    if (!isCollection || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                // Reached only when the scan finds no equal Uri. The id is the
                                // decimal text of the Uri's hashCode, so a hash of -42 gives "-42"
                                // and two Uris with equal hashes share an id.
                                sendingMessageAttachment = new SendingMessageAttachment(pickedFile.fileSize, pickedFile.uri, String.valueOf(pickedFile.uri.hashCode()), pickedFile.fileName);
                                break;
                            }
                            // An equal Uri ends the scan with the attachment still null, so this
                            // picked file is dropped.
                            if (Intrinsics.areEqual(((SendingMessageAttachment) it2.next()).uri, pickedFile.uri)) {
                                break;
                            }
                        }
                    } else {
                        sendingMessageAttachment = new SendingMessageAttachment(pickedFile.fileSize, pickedFile.uri, String.valueOf(pickedFile.uri.hashCode()), pickedFile.fileName);
                    }
                    if (sendingMessageAttachment != null) {
                        arrayList.add(sendingMessageAttachment);
                    }
                }
                // Unlike case 0, the newly picked files go after the existing attachments,
                // which are kept.
                return TicketDetailsState.copy$default(ticketDetailsState, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, new ArrayList(CollectionsKt.plus((Collection) ticketDetailsState.attachments, (Iterable) arrayList)), 65535);
            // Mask 65523 sets all sixteen bits except those for 4 and 8, so copy$default takes the
            // third and fourth arguments: the grown message list and a new SendingMessage stamped
            // with ZonedDateTime.now(). The seventeenth argument lies beyond the mask bits, so the
            // attachments are always cleared to an empty list.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                List list2 = this.items;
                TicketDetailsState ticketDetailsState2 = (TicketDetailsState) simpleContext.state;
                // Copies sendingMessages before adding to it, leaving the previous state's list
                // untouched.
                ArrayList mutableList = new ArrayList((Collection) ticketDetailsState2.sendingMessages);
                mutableList.addAll((Collection) list2);
                return TicketDetailsState.copy$default(ticketDetailsState2, null, null, mutableList, new SendingMessage(null, null, null, ZonedDateTime.now(), 15), null, false, null, null, false, false, false, false, false, false, null, false, EmptyList.INSTANCE, 65523);
        }
    }

    public final Object invoke(Object obj) {
        switch (caseId) {
            // Applies the same Uri de-duplication as case 1 of reduceAttachments, but checks
            // against TicketCreationState and produces SelectedAttachment values.
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                List list = this.items;
                TicketCreationState ticketCreationState = (TicketCreationState) simpleContext.state;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    PickedFileInfo pickedFile = (PickedFileInfo) it.next();
                    Iterable iterable2 = ticketCreationState.attachments;
                    SelectedAttachment selectedAttachment = null;
                    boolean isCollection = iterable2 instanceof Collection;
                    if (!isCollection || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                selectedAttachment = new SelectedAttachment(pickedFile.fileSize, pickedFile.uri, String.valueOf(pickedFile.uri.hashCode()), pickedFile.fileName);
                                break;
                            }
                            if (Intrinsics.areEqual(((SelectedAttachment) it2.next()).uri, pickedFile.uri)) {
                                break;
                            }
                        }
                    } else {
                        selectedAttachment = new SelectedAttachment(pickedFile.fileSize, pickedFile.uri, String.valueOf(pickedFile.uri.hashCode()), pickedFile.fileName);
                    }
                    if (selectedAttachment != null) {
                        arrayList.add(selectedAttachment);
                    }
                }
                // New attachments go before the existing ones, whereas case 1 appends them after.
                // Mask 11 keeps topic, message and isSending, so the false given for isSending is
                // ignored and only the attachments change.
                return TicketCreationState.copy$default(ticketCreationState, null, null, new ArrayList(CollectionsKt.plus(arrayList, (Iterable) ticketCreationState.attachments)), false, 11);
            // Cases 1 and 2 both call reduceAttachments, which branches on caseId again: 1 merges
            // files and 2 appends messages.
            case 1:
                return reduceAttachments((SimpleContext) obj);
            case 2:
                return reduceAttachments((SimpleContext) obj);
            case 3:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                List list2 = this.items;
                PhoneNumberCountrySearchState phoneNumberCountrySearchState = (PhoneNumberCountrySearchState) simpleContext2.state;
                LoadingState loadingState;
                // An empty list maps to EMPTY and any other list to LOADED.
                if (list2.isEmpty()) {
                    loadingState = LoadingState.EMPTY;
                } else {
                    loadingState = LoadingState.LOADED;
                }
                // Only null-checks the old state; the result is built from the items and loading
                // state alone, so nothing from the old state carries over.
                phoneNumberCountrySearchState.getClass();
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                return new PhoneNumberCountrySearchState(list2, loadingState);
            case 4:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext3, "$this$reduce");
                List list3 = this.items;
                // Keeps the current company info, while the items and loading state follow the
                // same empty-or-loaded rule as case 3.
                return ((ApplicationsState) simpleContext3.state).copy(list3, ((ApplicationsState) simpleContext3.state).getCompanyInfo(), list3.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED);
            case 5:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext4, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) simpleContext4.state, null, null, false, false, false, false, this.items, 63);
            case 6:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext5, "$this$reduce");
                // Mask 127 keeps the first seven values, so copy$default applies only the eighth
                // argument, the items.
                return DocumentDetailsState.copy$default((DocumentDetailsState) simpleContext5.state, null, false, false, false, false, false, 0L, this.items, 127);
            case 7:
                SimpleContext simpleContext6 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext6, "$this$reduce");
                return OrdersMapState.copy((OrdersMapState) simpleContext6.state, false, this.items, null, 13);
            case 8:
                SimpleContext simpleContext7 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext7, "$this$reduce");
                List list4 = this.items;
                ReferralsLinesState referralsLinesState = (ReferralsLinesState) simpleContext7.state;
                Iterable iterable3 = (Iterable) list4;
                // Presized to the item count when items is a Collection, and to 10 otherwise.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    BonusLineItem lineModel = (BonusLineItem) it3.next();
                    // Each item is rebuilt from its line, description and bonus rather than
                    // reused.
                    arrayList2.add(new BonusLineItem(lineModel.getLine(), lineModel.getDescription(), lineModel.getBonus()));
                }
                return ReferralsLinesState.copy(referralsLinesState, arrayList2, false, 2);
            case 9:
                SimpleContext simpleContext8 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext8, "$this$reduce");
                List list5 = this.items;
                // The loading state follows the same empty-or-loaded rule as cases 3 and 4.
                return CompanyPickerState.copy((CompanyPickerState) simpleContext8.state, list5, null, list5.isEmpty() ? LoadingState.EMPTY : LoadingState.LOADED, 2);
            case 10:
                SimpleContext simpleContext9 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext9, "$this$reduce");
                ((AgentsState) simpleContext9.state).getClass();
                // Only the items are checked, under the name agents; the new state holds nothing
                // from the old one.
                Intrinsics.checkNotNullParameter(this.items, "agents");
                return new AgentsState(this.items);
            case 11:
                SimpleContext simpleContext10 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext10, "$this$reduce");
                List list6 = this.items;
                ApprovableStatementsState approvableStatementsState = (ApprovableStatementsState) simpleContext10.state;
                Iterable iterable4 = (Iterable) list6;
                ArrayList arrayList3 = new ArrayList();
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    StatementModel statementModel = (StatementModel) it4.next();
                    // Looks up each incoming statement by id in the StatementStore's map of known
                    // statements.
                    StatementModel statementModel2 = (StatementModel) ((Map) StatementStore.knownStatements.getValue()).get(statementModel.getId());
                    // Keeps a statement when the store has no entry for its id or the stored
                    // status equals the incoming one. A stored status A with an incoming status B
                    // drops the statement, while an unknown id is always kept.
                    if (statementModel2 == null || statementModel2.getStatus() == statementModel.getStatus()) {
                        arrayList3.add(statementModel);
                    }
                }
                // Mask 509 clears only the bit for 2, so copy$default applies just the second
                // argument, the filtered list.
                return ApprovableStatementsState.copy$default(approvableStatementsState, null, arrayList3, null, null, false, false, false, null, 0, 509);
            case 12:
                SimpleContext simpleContext11 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext11, "$this$reduce");
                return StatementDetailsState.copy$default((StatementDetailsState) simpleContext11.state, null, null, false, false, false, false, false, null, this.items, 0L, null, null, 7679);
            case 13:
                SimpleContext simpleContext12 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext12, "$this$reduce");
                return WorkplacesState.copy((WorkplacesState) simpleContext12.state, this.items, null, false, false, 14);
            case 14:
                return reduceLoadingState((SimpleContext) obj);
            case 15:
                return reduceLoadingState((SimpleContext) obj);
            default:
                // For any caseId outside 0 to 15, the argument is a NetworkResponse rather than a
                // reducer context, and the result pairs the items (first) with the response
                // (second).
                NetworkResponse response = (NetworkResponse) obj;
                // A null response throws here, before the pair is built.
                Intrinsics.checkNotNullParameter(response, "response");
                return new Pair(this.items, response);
        }
    }
}

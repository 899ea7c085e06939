/*
 * Turns each TicketsState into a TicketsUiState and hands it to the fragment's modelWatcher. For
 * each state it builds the rows: a limit header first when any ticket is open or waiting, then one
 * TicketItem per ticket with a subtitle, status text and colour. It then picks a loading mode and
 * decides on the empty-list hint. create stores the incoming state in L$0, and invoke runs the
 * body once and returns Unit; the body never suspends.
 */
package app.tickets;

import app.ticket.TicketItem;
import ticketlist.TicketHeaderItem;
import df.b_2;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.LoadInfo;
import app.binding6.ModelWatcher;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import taxi.caspiy.R;
import tickets.viewmodel.TicketsState;

public final class TicketsStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The TicketsState being handled; create sets it and invokeSuspend reads it first.
     */
    public Object L$0;
    public final TicketsFragment this$0;

    public TicketsStateCollector(TicketsFragment ticketsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = ticketsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TicketsStateCollector ticketsStateCollector = new TicketsStateCollector(this.this$0, continuation);
        ticketsStateCollector.L$0 = obj;
        return ticketsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emitted state goes through create and so gets a fresh instance; L$0 is never shared
        // between two states.
        TicketsStateCollector ticketsStateCollector = (TicketsStateCollector) create((TicketsState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ticketsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoadingState loadingState;
        StringResource statusText;
        int statusColor;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TicketsState ticketsState2 = (TicketsState) this.L$0;
        TicketsFragment ticketsFragment = this.this$0;
        ModelWatcher modelWatcher = ticketsFragment.modelWatcher;
        // modelWatcher is late-initialized, so a state arriving before it is set throws
        // UninitializedPropertyAccessException naming it.
        if (modelWatcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        List<TicketModel> tickets = ticketsState2.tickets;
        // A null list counts as empty when building rows, but the hint check below uses the raw
        // list, so a null list never shows the hint.
        Iterable<TicketModel> ticketsOrEmpty = tickets == null ? emptyList : tickets;
        // An open or waiting ticket blocks the creation of a new one
        boolean hasActiveTicket = false;
        for (TicketModel ticketModel : ticketsOrEmpty) {
            if (ticketModel.status == TicketStatus.OPEN || ticketModel.status == TicketStatus.WAITING) {
                hasActiveTicket = true;
                break;
            }
        }
        // The header, when there is one, goes ahead of every ticket row.
        b_2 mutableListOf = new b_2();
        if (hasActiveTicket) {
            StringResource fromNullableInt = StringResourceResolver.fromNullableInt(R.string.tickets_creation_limit_message);
            mutableListOf.add(new TicketHeaderItem(fromNullableInt));
        }
        // Sized to the ticket count, or to 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ticketsOrEmpty, 10));
        for (TicketModel ticketModel : ticketsOrEmpty) {
            String str2 = ticketModel.id;
            String str3 = ticketModel.title;
            // The formatter is rebuilt for each ticket from the DISPLAY_DATE pattern.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(DateConversion.DISPLAY_DATE.getFormat());
            String format = ticketModel.createdAt.format(ofPattern);
            List listOf = kotlin.collections.CollectionsKt.listOf(new String[]{ticketModel.number, format});
            // The subtitle arguments are the ticket number and then the formatted date, in that
            // order.
            StringResource.IntResource intResource = new StringResource.IntResource(listOf, R.string.ticket_subtitle);
            int[] switchMap = TicketStatusMapping.$SwitchMap$ru$jump$feature_technical_support$tickets$domain$model$TicketStatus;
            TicketStatus ticketStatus = ticketModel.status;
            // OPEN and WAITING both show the open text in green, and CLOSED shows the closed text
            // in blue; a status whose slot is 0 gets an empty string in black. E.g. WAITING maps
            // to 2 and gets ticket_status_open with darkPastelGreen.
            switch (switchMap[ticketStatus.ordinal()]) {
                case 1:
                case 2:
                    statusText = StringResourceResolver.fromNullableInt(R.string.ticket_status_open);
                    break;
                case 3:
                    statusText = StringResourceResolver.fromNullableInt(R.string.ticket_status_close);
                    break;
                default:
                    statusText = StringResourceResolver.fromNullableString("");
                    break;
            }
            switch (switchMap[ticketStatus.ordinal()]) {
                case 1:
                case 2:
                    statusColor = R.color.darkPastelGreen;
                    break;
                case 3:
                    statusColor = R.color.trueBlue;
                    break;
                default:
                    statusColor = R.color.black;
                    break;
            }
            arrayList.add(new TicketItem(str2, str3, intResource, statusText, statusColor));
        }
        mutableListOf.addAll(arrayList);
        // The built list is handed on as it is; nothing changes it after it is published.
        b_2 unmodifiableList = mutableListOf;
        LoadInfo loadInfo = ticketsState2.loadInfo;
        // Initial load comes before filtering, which comes before retry; e.g. a state that is not
        // an initial load, is not applying filters and has shouldRetry true gets REFRESHING.
        if (loadInfo.isInitialLoad()) {
            loadingState = LoadingState.LOADING;
        } else if (ticketsState2.areFiltersApplying) {
            loadingState = LoadingState.LIGHT_LOADING;
        } else {
            loadingState = loadInfo.shouldRetry() ? LoadingState.REFRESHING : LoadingState.LOADED;
        }
        // The hint needs a non-null empty list, and it is held back while an initial load on
        // attempt 2 or later is still loading. E.g. an empty list on initial load, attempt 2,
        // loading gives false; on attempt 1 it gives true.
        boolean z = (!loadInfo.isInitialLoad() || loadInfo.currentAttempt <= 1 || !loadInfo.isLoading) && tickets != null && tickets.isEmpty();
        // The create button is enabled only when no ticket is open or waiting, the same condition
        // that adds the limit header.
        modelWatcher.update(new TicketsUiState(unmodifiableList, loadingState, z, !hasActiveTicket));
        return kotlin.Unit.INSTANCE;
    }
}

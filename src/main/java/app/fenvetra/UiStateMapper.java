/*
 * Coroutine body that turns each FenveTraState into a FenveTraUiState and submits it to the
 * fragment's modelWatcher. create copies the incoming state into a new instance, invoke runs that
 * instance's invokeSuspend at once, and invokeSuspend builds a date row and a
 * hidden-closed-tickets checkbox row. It also sets a flag telling whether the filters differ from
 * the initial ones. The body never suspends, so all of the work finishes inside invoke.
 */
package app.fenvetra;

import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;

import taxi.caspiy.R;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.ui.diff.DiffItem;

import kotlin.jvm.functions.Function2;

import fenvetra.DateFilterItem;
import fenvetra.CheckboxFilterItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation.FenveTraState;

import app.binding6.ModelWatcher;

public final class UiStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field and invokeSuspend reads it, so invokeSuspend must run on an
     * instance made by create.
     */
    public Object state;
    public final FenveTraFragment fragment;

    public UiStateMapper(FenveTraFragment fenveTraFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fenveTraFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UiStateMapper uiStateMapper = new UiStateMapper(this.fragment, continuation);
        uiStateMapper.state = obj;
        return uiStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so separate states never share the state field.
        UiStateMapper uiStateMapper = (UiStateMapper) create((FenveTraState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Passing Unit counts as a success result, so throwOnFailure below does nothing on this
        // path.
        uiStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FenveTraState fenveTraState = (FenveTraState) this.state;
        FenveTraFragment fenveTraFragment = this.fragment;
        ModelWatcher modelWatcher = fenveTraFragment.modelWatcher;
        StringResource.IntResource resource = null;
        DiffItem[] diffItems = new DiffItem[2];
        FiltersModel filters = fenveTraState.filters;
        Pair dateRange = filters.getDateRange();
        // Without a range, the date row gets a null resource.
        if (dateRange != null) {
            // Both ends are long values turned into LocalDate and formatted with DISPLAY_DATE. The
            // two strings, start then end, become the arguments of ticket_filters_date_range.
            LocalDate startDate = checks.Checks.toLocalDate(((Number) dateRange.getFirst()).longValue());
            DateConversion conversion = DateConversion.DISPLAY_DATE;
            String start = intrinsics.Intrinsics.formatDate(startDate, conversion);
            String end = intrinsics.Intrinsics.formatDate(checks.Checks.toLocalDate(((Number) dateRange.getSecond()).longValue()), conversion);
            resource = new StringResource.IntResource(CollectionsKt.listOf(new String[]{start, end}), R.string.ticket_filters_date_range);
        }
        diffItems[0] = new DateFilterItem(resource);
        diffItems[1] = new CheckboxFilterItem(filters.getAreClosedTicketsHidden());
        List listConvert = CollectionsKt.listOf(diffItems);
        // Filtering is available only once the filters differ from the initial ones.
        boolean z = !Intrinsics.areEqual(filters, fenveTraState.initialFilters);
        modelWatcher.submit(new FenveTraUiState(listConvert, z));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that turns each StatementTemplatesState into a StatementTemplatesUiState and
 * pushes it to the fragment's ModelWatcher. create stores the incoming state in L$0, and invoke
 * runs invokeSuspend on that fresh instance at once. Items are added in a flat order: an optional
 * agent entry, then for each group a header, the vacation entry when it applies, and that group's
 * templates. A loading state is then chosen from the two flags and from whether the group map is
 * empty.
 */
package templateui;

import kotlin.Unit;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core.presentation.model.LoadingState;

import ru.selvotec.core_domain.model.Agent;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

import templateitems.AgentItem;

import templateitems.GroupItem;

import templateitems.TemplateItem;

import templatemodels.GroupModel;

import vacation.VacationInfo;

import statements.actions.StatementTemplatesState;

import vacation.VacationItem;

import app.binding6.ModelWatcher;

public final class StatementTemplatesStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    public final StatementTemplatesFragment fragment;

    public StatementTemplatesStateCollector(final StatementTemplatesFragment statementTemplatesFragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = statementTemplatesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        StatementTemplatesStateCollector collector = new StatementTemplatesStateCollector(this.fragment, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(final Object obj, final Object completion) {
        StatementTemplatesStateCollector collector = (StatementTemplatesStateCollector) create((StatementTemplatesState) obj, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StatementTemplatesState statementTemplatesState = (StatementTemplatesState) this.L$0;
        StatementTemplatesFragment statementTemplatesFragment = this.fragment;
        ModelWatcher watcher = statementTemplatesFragment.modelWatcher;
        // Both watcher and navigator must be set before the first state arrives, or this throws.
        if (watcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        // If navigator is null, control skips to the throw at the end, after the watcher check has
        // already passed.
        if (statementTemplatesFragment.navigator != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementTemplatesState, "state");
            df.b_2 items = new df.b_2();
            Agent agent = statementTemplatesState.selectedAgent;
            if (agent != null) {
                // Added only when an agent is selected, which puts it ahead of every group.
                items.add(new AgentItem(agent.getName()));
            }
            Map map = statementTemplatesState.templatesByGroups;
            // Groups follow the map's iteration order, and a group with no templates still gets
            // its header.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                GroupModel group = (GroupModel) entry.getKey();
                List templates = (List) entry.getValue();
                items.add(new GroupItem(group.id, group.name));
                VacationInfo vacationInfo = statementTemplatesState.vacationInfo;
                // The vacation info goes right after the vacation group header.
                if (vacationInfo != null && kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim(group.name).toString().toLowerCase(Locale.ROOT), kotlin.text.StringsKt.trim("Отпуск").toString().toLowerCase(Locale.ROOT))) {
                    items.add(new VacationItem(vacationInfo.value));
                }
                for (TemplateModel template : (List<TemplateModel>) templates) {
                    items.add(new TemplateItem(template.getId(), template.getName(), template.getDescription()));
                }
            }
            df.b_2 uiItems = items;
            boolean isFirstLoading = statementTemplatesState.isFirstLoading;
            boolean isRefreshing = statementTemplatesState.isRefreshing;
            // The rules apply in order: not first loading, not refreshing and no groups gives
            // EMPTY; first loading without refreshing gives LOADING; refreshing gives REFRESHING;
            // anything else stays LOADED. For example, both flags true gives REFRESHING. Emptiness
            // is judged by the group map, so a selected agent with no groups still gives EMPTY.
            LoadingState loadingState = LoadingState.LOADED;
            if (!isFirstLoading && !isRefreshing && map.isEmpty()) {
                loadingState = LoadingState.EMPTY;
            } else if (isFirstLoading && !isRefreshing) {
                loadingState = LoadingState.LOADING;
            } else if (isRefreshing) {
                loadingState = LoadingState.REFRESHING;
            }
            watcher.update(new StatementTemplatesUiState(uiItems, loadingState));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}

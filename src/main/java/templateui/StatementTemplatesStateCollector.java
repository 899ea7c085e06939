package templateui;

import bf.r_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import listutils.CoroutineLaunchers;

import ru.selvotec.core.presentation.model.LoadingState;

import ru.selvotec.core_domain.model.Agent;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

import templateitems.AgentItem;

import templateitems.GroupItem;

import templateitems.TemplateItem;

import templatemodels.GroupModel;

import templatemodels.VacationInfo;

import statements.actions.StatementTemplatesState;

import vacation.VacationItem;

import watcher.ModelWatcher;

/**
 * Maps each domain templates state into a UI list and a loading state, then pushes it to the model
 * watcher.
 */
public final class StatementTemplatesStateCollector extends hf.i_2 implements nf.c_2 {

    public Object L$0;
    public final StatementTemplatesFragment fragment;

    public StatementTemplatesStateCollector(final StatementTemplatesFragment statementTemplatesFragment, final ff.e_2 continuation) {
        this.fragment = statementTemplatesFragment;
        super(2, continuation);
    }

    @Override
    public final ff.e_2 create(final Object obj, final ff.e_2 continuation) {
        StatementTemplatesStateCollector collector = new StatementTemplatesStateCollector(this.fragment, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(final Object obj, final Object completion) {
        StatementTemplatesStateCollector collector = (StatementTemplatesStateCollector) create((StatementTemplatesState) obj, (ff.e_2) completion);
        r_2 unit = r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.X0(obj);
        StatementTemplatesState statementTemplatesState = (StatementTemplatesState) this.L$0;
        StatementTemplatesFragment statementTemplatesFragment = this.fragment;
        ModelWatcher watcher = statementTemplatesFragment.modelWatcher;
        // Both watcher and mapper must be set before the first state arrives, or this throws.
        if (watcher == null) {
            ac.r_2.j0("modelWatcher");
            throw null;
        }
        if (statementTemplatesFragment.mapper != null) {
            ac.r_2.h(statementTemplatesState, "state");
            df.b_2 items = new df.b_2();
            Agent agent = statementTemplatesState.selectedAgent;
            // The agent header, if any, is always the first item.
            if (agent != null) {
                items.add(new AgentItem(agent.name));
            }
            Map map = statementTemplatesState.templatesByGroups;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                GroupModel group = (GroupModel) entry.getKey();
                List templates = (List) entry.getValue();
                items.add(new GroupItem(group.id, group.name));
                VacationInfo vacationInfo = statementTemplatesState.vacationInfo;
                // The vacation info goes right after the vacation group header.
                if (vacationInfo != null && ac.r_2.b(bi.n_2.C0(group.name).toString().toLowerCase(Locale.ROOT), bi.n_2.C0("Отпуск").toString().toLowerCase(Locale.ROOT))) {
                    items.add(new VacationItem(vacationInfo.text));
                }
                for (TemplateModel template : (List<TemplateModel>) templates) {
                    items.add(new TemplateItem(template.id, template.name, template.description));
                }
            }
            df.b_2 uiItems = CoroutineLaunchers.toImmutableList(items);
            boolean isFirstLoading = statementTemplatesState.isFirstLoading;
            boolean isRefreshing = statementTemplatesState.isRefreshing;
            LoadingState loadingState = LoadingState.LOADED;
            // An empty map shows EMPTY only once loading is done. Refreshing wins over first
            // loading, and any other case is LOADED.
            if (!isFirstLoading && !isRefreshing && map.isEmpty()) {
                loadingState = LoadingState.EMPTY;
            } else if (isFirstLoading && !isRefreshing) {
                loadingState = LoadingState.LOADING;
            } else if (isRefreshing) {
                loadingState = LoadingState.REFRESHING;
            }
            watcher.update(new StatementTemplatesUiState(uiItems, loadingState));
            return r_2.a;
        }
        ac.r_2.j0("mapper");
        throw null;
    }
}

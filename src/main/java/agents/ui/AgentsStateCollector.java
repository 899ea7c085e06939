/*
 * Coroutine body that turns each agents state the fragment receives into a list model for the
 * screen. create stores the incoming state in L$0 on a fresh instance, and invoke builds that
 * instance and runs invokeSuspend straight away. invokeSuspend maps the state's agents to items
 * and passes the result to the fragment's modelWatcher. The body never suspends, so each state is
 * handled synchronously.
 */
package agents.ui;

import app.agent.viewmodel.AgentsState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import headers.AgentsHeader;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;

import kotlin.Unit;

import app.binding6.ModelWatcher;

public final class AgentsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state for the current run; create sets it and invokeSuspend reads it once.
     */
    public Object L$0;
    public final AgentsFragment this$0;

    public AgentsStateCollector(AgentsFragment agentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = agentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AgentsStateCollector agentsStateCollector = new AgentsStateCollector(this.this$0, continuation);
        agentsStateCollector.L$0 = obj;
        return agentsStateCollector;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each state, so runs never share L$0.
        AgentsStateCollector agentsStateCollector = (AgentsStateCollector) create((AgentsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        agentsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        AgentsState agentsState = (AgentsState) this.L$0;
        AgentsFragment agentsFragment = this.this$0;
        ModelWatcher modelWatcher = agentsFragment.modelWatcher;
        // Both modelWatcher and authRepository must be set before state arrives; otherwise the call throws
        // as uninitialized.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        if (agentsFragment.authRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authRepository");
            throw null;
        }
        Intrinsics.checkNotNullParameter(agentsState, "state");
        // header first, then one item per agent
        ArrayList list = new ArrayList<>();
        list.add(AgentsHeader.INSTANCE);
        for (Agent agent : (List<Agent>) agentsState.agents) {
            // Only id and name are copied. For example, agents A and B give a three-entry list of
            // header, A, B, and an empty agents list still gives the header alone.
            list.add(new AgentItem(agent.getId(), agent.getName()));
        }
        modelWatcher.setModel(new AgentsUiState(list));
        return Unit.INSTANCE;
    }
}

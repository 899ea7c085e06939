/*
 * One Function1 type serves two callbacks for the agents screen, chosen by the mode fixed at
 * construction. Mode 0 receives a list of items and hands it to the fragment's adapter. Any other
 * mode receives a clicked agent item and sends an agent lookup intent to the fragment's view
 * model. Both paths return Unit.
 */
package agents.ui;

import app.agent.viewmodel.AgentLookup;
import app.agent.viewmodel.AgentsViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;

import kotlin.Unit;

public final class AgentsFragmentCallback extends Lambda implements Function1 {
    public final int mode;
    public final AgentsFragment fragment;

    public AgentsFragmentCallback(AgentsFragment agentsFragment, int i11) {
        super(1);
        // Mode is fixed per instance, and only 0 is treated specially, so 1, 2 or any other value
        // take the click path.
        this.mode = i11;
        this.fragment = agentsFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AgentsFragment agentsFragment = this.fragment;
        // 0 passes a new list to the adapter, any other mode handles a clicked agent
        switch (this.mode) {
            case 0:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    agentsFragment.adapter.setItems(list);
                    return unit;
                }
            default:
                {
                    AgentItem agentItem = (AgentItem) obj;
                    Intrinsics.checkNotNullParameter(agentItem, "it");
                    KProperty[] properties = AgentsFragment.delegatedProperties;
                    // The view model is fetched from the fragment's delegate on every click, and
                    // the getClass call fails fast with a NullPointerException if it is null.
                    AgentsViewModel viewModel = (AgentsViewModel) agentsFragment.viewModelDelegate.getValue();
                    viewModel.getClass();
                    String agentId = agentItem.getId();
                    Intrinsics.checkNotNullParameter(agentId, "agentId");
                    // Only the clicked item's id is passed on; the lookup's second argument is
                    // null.
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new AgentLookup(agentId, null));
                    return unit;
                }
        }
    }
}

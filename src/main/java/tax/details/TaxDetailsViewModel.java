/*
 * Builds the whole tax details state once, in the constructor, from a TaxModel. The state holds
 * the period title and a flat list of three sections: withheld, paid and refunded. Each section is
 * a TaxSectionItem header followed by one TaxAgentItem per agent. The list is frozen and wrapped
 * in a state flow, and getSession exposes that flow.
 */
package tax.details;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_taxes.domain.model.TaxModel;

import taxi.caspiy.R;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

import kotlin.collections.builders.ListBuilder;

import app.resources.CoroutineLaunchers;

import kotlin.collections.CollectionsKt;

import java.util.List;

import tax.items.TaxAgentItem;
import tax.items.TaxSectionItem;

public final class TaxDetailsViewModel extends ChannelViewModel implements SessionHolder {
    public final DelegatingFlow stateFlow;

    public TaxDetailsViewModel(TaxModel taxModel, TaxDetailsUtils taxDetailsUtils) {
        super();
        Intrinsics.checkNotNullParameter(taxModel, "tax");
        String str = taxModel.period.title;
        ListBuilder bottomMenuItemList = new ListBuilder();
        // The withheld header shows the total preAmount, and the agent rows below it show each
        // agent's own preAmount.
        TaxSectionItem withheldItem = new TaxSectionItem(taxModel.preAmount, StringResourceResolver.fromNullableInt(R.string.taxes_withheld_text));
        bottomMenuItemList.add(withheldItem);
        // The same agents collection is iterated three times, once per section, so the agent rows
        // in each section follow the same order.
        Iterable<TaxModel.AgentsModel> iterable = (Iterable) taxModel.agents;
        for (TaxModel.AgentsModel agentsModel : iterable) {
            String str2 = agentsModel.agent.getName();
            TaxAgentItem withheldAgentItem = new TaxAgentItem(agentsModel.preAmount, str2);
            bottomMenuItemList.add(withheldAgentItem);
        }
        // The paid header uses realAmount, while its agent rows use each agent's payedAmount.
        TaxSectionItem paidItem = new TaxSectionItem(taxModel.realAmount, StringResourceResolver.fromNullableInt(R.string.taxes_paid_to_the_tax_text));
        bottomMenuItemList.add(paidItem);
        for (TaxModel.AgentsModel agentsModel2 : iterable) {
            String str3 = agentsModel2.agent.getName();
            TaxAgentItem paidAgentItem = new TaxAgentItem(agentsModel2.payedAmount, str3);
            bottomMenuItemList.add(paidAgentItem);
        }
        // The refund header uses the total refund, and its agent rows use each agent's refund.
        TaxSectionItem refundItem = new TaxSectionItem(taxModel.refund, StringResourceResolver.fromNullableInt(R.string.taxes_returned_to_the_account_text));
        bottomMenuItemList.add(refundItem);
        for (TaxModel.AgentsModel agentsModel3 : iterable) {
            String str4 = agentsModel3.agent.getName();
            TaxAgentItem refundAgentItem = new TaxAgentItem(agentsModel3.refund, str4);
            bottomMenuItemList.add(refundAgentItem);
        }
        // build freezes the ListBuilder into a read-only list. For example, two agents give 3
        // headers plus 6 agent rows, 9 items in all.
        List groupItems = CollectionsKt.build(bottomMenuItemList);
        // Passes null where the citizenship view model passes its load effect, and 6 as the last
        // argument.
        this.stateFlow = CoroutineLaunchers.createStateFlow(this, new TaxDetailsState(str, groupItems), null, 6);
    }

    @Override // app.settings.SessionHolder
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }
}

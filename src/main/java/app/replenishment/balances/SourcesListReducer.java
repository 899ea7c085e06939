/*
 * A reduce function that rebuilds the screen's item list from the view model: an optional
 * bank-card entry first, then one entry per balance in view model order. It reads the current
 * state from the SimpleContext and returns a copy with the new list and the unchanged loading
 * state.
 */
package app.replenishment.balances;

import app.context.SimpleContext;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import replenishment.ReplenishmentSourceItem;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.IconResourceMapper;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

import taxi.caspiy.R;

@SuppressWarnings("ConstantConditions")
public final class SourcesListReducer extends Lambda implements Function1 {

    public final ReplenishmentSourcesViewModel viewModel;

    public SourcesListReducer(ReplenishmentSourcesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        SimpleContext $this$reduce = (SimpleContext) value;
        Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
        ReplenishmentSourcesState state = (ReplenishmentSourcesState) $this$reduce.state;
        ListBuilder sources = new ListBuilder();
        ReplenishmentSourcesViewModel viewModel = this.viewModel;
        // The bank-card entry has id -1, an empty description and no balance amount, and it is
        // added only when acquiring is available.
        if (viewModel.isAcquiringAvailable) {
            sources.add(new ReplenishmentSourceItem(-1L, StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.replenishment_sources_bank_card)), StringResource.Empty.INSTANCE, null, new IconResource.IntDrawableSource(R.drawable.ic_card)));
        }

        ArrayList balances = viewModel.balances;
        // For a collection, collectionSizeOrDefault returns its size, so three balances give
        // capacity 3; the default of 10 applies only to a non-collection.
        ArrayList balanceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balances, 10));
        for (BalanceModel balance : (ArrayList<BalanceModel>) balances) {
            // Title and description go through fromNullableString, so null text on a BalanceModel
            // is passed to that resolver. The icon is mapped from the image URL.
            balanceItems.add(new ReplenishmentSourceItem(balance.getId(), StringResourceResolver.fromNullableString(balance.getTitle()), StringResourceResolver.fromNullableString(balance.getDescription()), balance.getBalance(), IconResourceMapper.fromUrl(balance.getImg())));
        }

        sources.addAll(balanceItems);
        // Mask 2 keeps the current loading state, so the null argument is ignored. With acquiring
        // on and two balances the result has three items with id -1 first; with acquiring off and
        // no balances it is an empty list.
        return ReplenishmentSourcesState.copy(state, (ListBuilder) sources.build(), null, 2);
    }
}

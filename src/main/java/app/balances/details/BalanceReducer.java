/*
 * Reducer that rebuilds the details list from the view model's current data. When a balance is
 * loaded, a balance card goes first. The loaded application items follow, converted by the view
 * model's adapter. Only the state's items are replaced; the loading state is carried over
 * unchanged.
 */
package app.balances.details;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;
import app.resources.CoroutineLaunchers;
import app.balance2.BalanceCardItem;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class BalanceReducer extends Lambda implements Function1 {

   public final WithdrawalViewModel viewModel;

   public BalanceReducer(WithdrawalViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      SimpleContext $this$reduce = (SimpleContext)value;
      Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
      BalanceDetailsState state = (BalanceDetailsState)$this$reduce.state;
      ListBuilder items = new ListBuilder();
      WithdrawalViewModel viewModel = this.viewModel;
      BalanceModel balance = viewModel.balance;
      // With no balance yet, the list holds only the converted application items and no card.
      if (balance != null) {
         BigDecimal balanceAmount = balance.getBalance();
         String title = balance.getTitle();
         BigDecimal frozenBalance = balance.getFrozenBalance();
         // True when withdrawal is allowed, and also when it is refused but a not-allowed message
         // exists. The deposit flag below follows the same rule, while the transfer flag has no
         // message fallback.
         boolean canWithdraw = balance.isWithdrawalAllowed() || balance.getWithdrawalNotAllowedMessage() != null;
         boolean canDeposit = balance.isDepositAllowed() || balance.getDepositNotAllowedMessage() != null;
         boolean canReplenish = balance.isTransferAllowed();
         String icon = balance.getImg();
         boolean refreshing = viewModel.isRefreshing;
         // The card also carries the view model's current refreshing flag, so a refresh started
         // later needs another reduce to show on the card.
         items.add(new BalanceCardItem(balanceAmount, title, frozenBalance, canWithdraw, canDeposit, canReplenish, refreshing, icon));
      }

      ArrayList loadedItems = viewModel.loadedItems;
      items.addAll(viewModel.adapter.b(loadedItems));
      loadedItems.isEmpty();
      // Mask 2 keeps the current loading state, so the null passed for it is never used.
      return BalanceDetailsState.copy$default(state, items, null, 2);
   }
}

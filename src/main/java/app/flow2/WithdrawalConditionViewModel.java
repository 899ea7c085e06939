/*
 * Holds a WithdrawalCondition and the screen's state flow, which is built once in the constructor
 * and returned by getSession. The flow starts from a state with an empty item list. It also
 * receives a WithdrawalConditionCoroutine bound to this view model, and that coroutine queues an
 * intent on it.
 */
package app.flow2;

import builders.FlowBuilders;

import kotlin.collections.EmptyList;

import app.sharing.DelegatingFlow;

import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition;

import app.settings.SessionHolder;

import stub2.ModuleContract;
import stub2.StubImpl;

import app.payment.ui.ChannelViewModel;

public final class WithdrawalConditionViewModel extends ChannelViewModel implements SessionHolder {
   public final WithdrawalCondition condition;
   public final DelegatingFlow state;
   public final ModuleContract helper;

   public WithdrawalConditionViewModel(WithdrawalCondition condition, StubImpl helper) {
      this.condition = condition;
      this.helper = helper;

      WithdrawalConditionState state = new WithdrawalConditionState(EmptyList.INSTANCE);
      // This view model is handed to the builder before the assignment finishes, so during the
      // call the state field is still null.
      this.state = FlowBuilders.delegatingFlow(
            this,
            state,
            new WithdrawalConditionCoroutine(this, null),
            2
      );
   }

   @Override
   public DelegatingFlow getSession() {
      return this.state;
   }
}

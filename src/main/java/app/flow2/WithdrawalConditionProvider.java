/*
 * Lazily supplies view-model objects for a WithdrawalConditionFragment, and the mode field chooses
 * what invoke returns. Mode 0 reads the serialized WithdrawalCondition from the fragment's
 * arguments and builds a WithdrawalConditionViewModel with a new StubImpl. Any other mode returns
 * a ViewModelFactory that wraps a mode-0 provider for the same fragment, so the factory's function
 * yields that view model.
 */
package app.flow2;

import bundles.BundleCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;

import stub2.StubImpl;

import app.payment.ui.ViewModelFactory;

public final class WithdrawalConditionProvider extends Lambda implements Function0 {
   public final int mode;
   public final WithdrawalConditionFragment fragment;

   public WithdrawalConditionProvider(WithdrawalConditionFragment fragment, int mode) {
      super(0);

      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      final int mode = this.mode;
      final WithdrawalConditionFragment fragment = this.fragment;
      switch (mode) {
         case 0:
            // An unset assistedFactory throws Kotlin's uninitialized-property exception before the
            // arguments are read.
            if (fragment.assistedFactory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
               throw null;
            }
            Object object = BundleCompat.getSerializable(
                  fragment.requireArguments(),
                  "withdrawalCondition",
                  WithdrawalCondition.class
            );
            // A missing withdrawalCondition argument fails with IllegalArgumentException instead
            // of producing a view model with a null condition.
            if (object == null) {
               throw new IllegalArgumentException("withdrawalCondition can not be null".toString());
            }
            WithdrawalCondition withdrawalCondition = (WithdrawalCondition)object;
            return new WithdrawalConditionViewModel(withdrawalCondition, new StubImpl());
         default:
            // For example, mode 1 lands here and wraps a new provider for the same fragment with
            // mode 0, whose invoke takes case 0.
            Function0 view = new WithdrawalConditionProvider(fragment, 0);
            return new ViewModelFactory(view);
      }

   }
}

/*
 * Holds the suspended progress of ContractorSettingsViewModel.requestLocation. When resumed,
 * invokeSuspend records the delivered result, sets the sign bit of label while keeping its lower
 * bits, and calls requestLocation again with a null argument and this object as the continuation.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadAddressContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public xj.b_2 collector;
   public Object state;
   public final ContractorSettingsViewModel viewModel;

   public LoadAddressContinuation(ContractorSettingsViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ContractorSettingsViewModel.requestLocation(this.viewModel, null, this);
   }
}

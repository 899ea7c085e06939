/*
 * Holds the suspended progress of ContractorSettingsViewModel.resolveCurrentAddress: viewModel2 is
 * the fixed instance being resumed, while coordinates and viewModel are mutable slots. When
 * resumed, invokeSuspend records the result, sets the sign bit of label without touching its lower
 * bits, and calls resolveCurrentAddress again with this continuation.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selvotec.core.domain.entity.CoordinatesModel;

public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CoordinatesModel coordinates;
   public ContractorSettingsViewModel viewModel;
   public final ContractorSettingsViewModel viewModel2;

   public LoadContinuation(ContractorSettingsViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel2 = viewModel;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ContractorSettingsViewModel.resolveCurrentAddress(this.viewModel2, null, this);
   }
}

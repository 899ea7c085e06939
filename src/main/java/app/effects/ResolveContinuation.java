/*
 * Holds the suspended progress of ContractorSettingsViewModel.checkLocationPermission. When
 * resumed, invokeSuspend records the result, sets the sign bit of label and calls
 * checkLocationPermission again with a null argument and this continuation.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContractorSettingsViewModel viewModel;

   public ResolveContinuation(ContractorSettingsViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.checkLocationPermission(null, this);
   }
}

/*
 * Suspend lambda that, when run, starts a new orbit intent applying the captured address to the
 * captured view model. create builds a fresh instance bound to a completion, and invoke builds one
 * and runs its body at once. The body never suspends: it rethrows a failed incoming result and
 * finishes with Unit.
 */
package app.effects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;

public final class SaveAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContractorSettingsModel.AddressModel address;
   public final ContractorSettingsViewModel viewModel;

   public SaveAddressCoroutine(Continuation continuation, ContractorSettingsModel.AddressModel address, ContractorSettingsViewModel viewModel) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.address = address;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      ContractorSettingsViewModel viewModel = this.viewModel;
      return new SaveAddressCoroutine(completion, this.address, viewModel);
   }

   @Nullable
   public final Object invoke(Object scope, Object completion) {
      // invoke discards what invokeSuspend returns, which is Unit on every path here, and returns
      // Unit itself.
      SaveAddressCoroutine coroutine = (SaveAddressCoroutine)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ContractorSettingsModel.AddressModel address = this.address;
      ContractorSettingsViewModel viewModel = this.viewModel;
      // The address is applied inside the intent started here rather than in this coroutine, so
      // this body finishes as soon as intent returns.
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ApplyAddressCoroutine(null, address, viewModel));
      return Unit.INSTANCE;
   }
}

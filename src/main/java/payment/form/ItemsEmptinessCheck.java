/*
 * Chooses which follow-up coroutine to start from the current form data in the view model's
 * `mutableState`. An empty item list starts `EmptyItemsTask`, and every other case starts
 * `ItemsTask`. Both are launched in the view model's `viewModelScope` and receive the view model's
 * `scope.c` value. Nothing is awaited, so the lambda returns `Unit` right after the launch.
 */
package payment.form;

import di.d0_2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import payment.qrcheck.FormContent;
import payment.qrcheck.FormData;

public final class ItemsEmptinessCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MainFormViewModel viewModel;

   public ItemsEmptinessCheck(MainFormViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ItemsEmptinessCheck(this.viewModel, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each `invoke` builds a fresh copy and runs it to completion, so this instance's state is
      // never reused between calls.
      ItemsEmptinessCheck task = (ItemsEmptinessCheck)this.create((d0_2)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      MainFormViewModel viewModel = this.viewModel;
      FormData data = (FormData)viewModel.mutableState.getValue();
      List items;
      // Null data, null content or a null item list all fall through to `ItemsTask`. Only a
      // non-null, empty list takes the early `EmptyItemsTask` branch.
      if (data != null) {
         FormContent content = data.content;
         if (content != null) {
            items = content.items;
            if (items != null && items.isEmpty() == true) {
               s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), (di.z_2)viewModel.scope.c, null, new EmptyItemsTask(viewModel, null), 2);
               return kotlin.Unit.INSTANCE;
            }
         }
      }

      s7.f_2.z(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), (di.z_2)viewModel.scope.c, null, new ItemsTask(viewModel, null), 2);
      return kotlin.Unit.INSTANCE;
   }
}

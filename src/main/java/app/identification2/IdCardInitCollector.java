/*
 * Coroutine body that is handed to the view model's container when the view model is built. When
 * it runs, it calls updateState once.
 */
package app.identification2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IdCardInitCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final IdCardViewModel viewModel;

  public IdCardInitCollector(IdCardViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  public final Continuation create(Object obj, Continuation continuation) {
    return new IdCardInitCollector(this.viewModel, continuation);
  }

  public final Object invoke(Object obj, Object obj2) {
    // The first argument is cast to a context provider but not kept, because create copies only
    // the view model.
    return ((IdCardInitCollector) create((app.context.ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    this.viewModel.updateState();
    return Unit.INSTANCE;
  }
}

/*
 * Coroutine body that receives each new IdCardState and hands it to the fragment's model watcher.
 * create stores the state on a fresh copy, and invokeSuspend reads it back and calls update. The
 * fragment's watcher must be set before a state arrives, or the call throws an
 * uninitialized-property exception.
 */
package app.identification2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

import app.binding6.ModelWatcher;

public final class IdCardStateWatcher extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Set only by create, and holds the IdCardState that this run delivers.
   */
  public Object state;

  public final IdentificationIdCardFragment fragment;

  public IdCardStateWatcher(IdentificationIdCardFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  public final Continuation create(Object obj, Continuation continuation) {
    IdCardStateWatcher idCardStateWatcher = new IdCardStateWatcher(this.fragment, continuation);
    idCardStateWatcher.state = obj;
    return idCardStateWatcher;
  }

  public final Object invoke(Object obj, Object obj2) {
    return ((IdCardStateWatcher) create((IdCardState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    IdCardState state = (IdCardState) this.state;
    ModelWatcher modelWatcher = this.fragment.modelWatcher;
    if (modelWatcher != null) {
      modelWatcher.update(state);
      return Unit.INSTANCE;
    }
    // Reached only when modelWatcher is null. The helper throws, so the throw null after it never
    // runs.
    Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
    throw null;
  }
}

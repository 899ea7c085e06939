/*
 * Drives one suspending call on the presenter's view model state with a two-state label, where 0
 * starts the call and 1 finishes after resumption. invoke builds a fresh instance through create
 * before running it, so each invocation has its own label.
 */
package sbp

import kotlin.Unit
import gi.c1_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that collects the state flow of [presenter] and hands every
 * state to [ScreenStateHandler].
 */
class ScreenStateCollector(
    @JvmField val presenter: ScreenPresenter,
    completion: kotlin.coroutines.Continuation
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    @JvmField
    var label: Int = 0

    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return ScreenStateCollector(presenter, completion)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation) as ScreenStateCollector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // Any other label means the continuation was resumed before being started.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.d_2.X0(result)
        } else {
            com.bumptech.glide.d_2.X0(result)
            val presenter = this.presenter
            // The flow is read from the presenter's view model each time the body starts, not
            // cached in the instance.
            val stateFlow: c1_2 = presenter.viewModel.state
            val handler = ScreenStateHandler(presenter, null)
            // Setting the label first makes a resumption after suspension take the finishing
            // branch.
            label = 1
            // When the call suspends, COROUTINE_SUSPENDED goes back to the caller; any other
            // result ends the body with Unit.
            if (com.bumptech.glide.d_2.k(stateFlow, handler, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

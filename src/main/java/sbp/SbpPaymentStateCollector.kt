/*
 * Drives one suspending call on a two-state label, where state 0 starts it and state 1 completes
 * after resumption. create builds a fresh instance for the same activity, which invoke runs, so
 * repeated invocations never share a label.
 */
package sbp

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentActivity

/**
 * Coroutine body that collects the state flow of [activity]'s view model
 * and hands every state to [SbpPaymentStateHandler].
 */
class SbpPaymentStateCollector(
    @JvmField val activity: SbpPaymentActivity,
    completion: kotlin.coroutines.Continuation
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    @JvmField
    var label: Int = 0

    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return SbpPaymentStateCollector(activity, completion)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation) as SbpPaymentStateCollector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        if (state != 0) {
            // A label other than 0 or 1 means this continuation was resumed without having been
            // started.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after the collection has finished
            com.bumptech.glide.d_2.X0(result)
        } else {
            com.bumptech.glide.d_2.X0(result)
            // The label moves to 1 before the call, so a later resume goes to the completion
            // branch.
            label = 1
            SbpPaymentActivity.y
            // The handler gets the activity and a null continuation, while this coroutine is
            // passed as the point to resume.
            val collected = com.bumptech.glide.d_2.k(activity.q().h, SbpPaymentStateHandler(activity, null), this)
            // Any non-suspended result becomes Unit, so only COROUTINE_SUSPENDED itself makes this
            // body return early.
            if ((if (collected !== suspended) unit else collected) === suspended) {
                return suspended
            }
        }
        return unit
    }
}

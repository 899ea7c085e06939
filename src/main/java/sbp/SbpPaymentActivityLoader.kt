/*
 * Runs a coroutine state machine around one call to SbpPaymentActivity.p, where label 0 starts
 * that call and label 1 marks its resumption. invoke gets a fresh copy through create and runs it,
 * so each invocation keeps its own label.
 */
package sbp

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentActivity

/**
 * Coroutine body that runs the suspending work of [SbpPaymentActivity.p] for [activity].
 */
class SbpPaymentActivityLoader(
    @JvmField val activity: SbpPaymentActivity,
    completion: kotlin.coroutines.Continuation
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    @JvmField
    var label: Int = 0

    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return SbpPaymentActivityLoader(activity, completion)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation) as SbpPaymentActivityLoader).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // Any label other than 0 or 1 means the continuation was resumed without first being
            // started.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.d_2.X0(result)
        } else {
            com.bumptech.glide.d_2.X0(result)
            // The label is set before the call, so a resume after suspension takes the label 1
            // branch and finishes.
            label = 1
            // Returning COROUTINE_SUSPENDED hands control back to the caller until the call
            // resumes this body; otherwise the body completes at once with Unit.
            if (SbpPaymentActivity.p(activity, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

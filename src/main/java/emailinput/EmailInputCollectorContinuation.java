/*
 * Continuation frame for the suspending EmailInputFragment.d0. It stores the resumed result and
 * sets the sign bit of label before calling d0 again with itself. By the Kotlin coroutine
 * convention, that bit tells d0 it is resuming this frame, not starting a new call.
 */
package emailinput;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment;

public final class EmailInputCollectorContinuation extends ContinuationImpl {
    public final EmailInputFragment fragment;
    public Object result;
    public int label;


    public EmailInputCollectorContinuation(EmailInputFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EmailInputFragment.d0(this.fragment, this);
    }
}

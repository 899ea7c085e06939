package emailinput;

import hf.c_2;

import coroutines2.e_2;

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment;

/**
 * Keeps label and result for EmailInputFragment.c0 between resumptions.
 */
public final class EmailInputContinuation extends c_2 {
    public final EmailInputFragment fragment;
    public Object result;
    public int label;


    public EmailInputContinuation(EmailInputFragment fragment, e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so c0 can reuse this object and its label.
        this.label |= Integer.MIN_VALUE;
        return EmailInputFragment.c0(this.fragment, this);
    }
}

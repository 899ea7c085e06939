/*
 * Carries the suspended state of ProfileRepositoryImpl.loadProfile: on resume it stores the
 * incoming result, sets the sign bit of label and calls loadProfile again with itself.
 */
package app.profile.remote;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileRepositoryImpl owner;
    public Object result;
    public int label;
    public final ProfileRepositoryImpl outer;

    public ReadContinuation(ProfileRepositoryImpl outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return outer.loadProfile(null, this);
    }
}

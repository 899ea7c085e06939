/*
 * Carries the suspended state of ProfileRepositoryImpl.saveProfile, with an item field for a
 * ProfileModel; on resume it stores the result, sets label's sign bit and re-enters saveProfile
 * with itself.
 */
package app.profile.remote;

public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileRepositoryImpl owner;
    public profile.ProfileModel item;
    public Object result;
    public int label;
    public final ProfileRepositoryImpl outer;

    public WriteContinuation(ProfileRepositoryImpl outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return outer.saveProfile(null, this);
    }
}

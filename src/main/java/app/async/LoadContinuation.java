package app.async;

import ff.e_2;
import hf.c_2;

public final class LoadContinuation extends c_2 {
    public AppUpdateManager previous;
    public Object result;
    public int labelState;
    public final AppUpdateManager owner;

    public LoadContinuation(AppUpdateManager appUpdateManager, e_2 continuation) {
        super(continuation);
        this.owner = appUpdateManager;
    }

    /**
     * Stores the resumed result and sets the high bit of the label so checkForUpdate resumes from
     * its saved state; the false argument has no effect on resume.
     */
    @Override // hf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.checkForUpdate(false, this);
    }
}

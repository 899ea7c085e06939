/*
 * Resumption object for AppUpdateManager.startUpdateFlow. Its fields hold an owner, an activity,
 * two callbacks, a flag, the resumed result and a label. invokeSuspend re-enters
 * owner2.startUpdateFlow with this object as the continuation, passing only null and false as the
 * other arguments.
 */
package app.async;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class ActivityContinuation extends ContinuationImpl {
    public AppUpdateManager owner;
    public Activity activity;
    public Function0 onConfirm;
    public Function0 onCancel;
    public boolean flag;
    public Object result;
    public int labelState;
    public final AppUpdateManager owner2;

    public ActivityContinuation(AppUpdateManager appUpdateManager, Continuation continuation) {
        super(continuation);
        this.owner2 = appUpdateManager;
    }

    @Override // hf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. a label
        // of 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner2.startUpdateFlow(null, false, null, null, this);
    }
}

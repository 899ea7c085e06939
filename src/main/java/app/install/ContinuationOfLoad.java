/*
 * Suspension frame for InstallActions.restartAfterInstall. It keeps the view, message id, flag,
 * activity, option group, actions and lifecycle owner across a suspension, together with the
 * resume label and the result, and re-enters that method with itself.
 */
package app.install;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.q_2;

import app.version.OptionGroup;

public final class ContinuationOfLoad extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public View view;
    public Integer messageId;
    public boolean flag;
    public Activity activity;
    public OptionGroup optionGroup;
    public InstallActions installActions;
    public q_2 lifecycleOwner;

    public int label;
    public Object result;
    public final InstallActions owner;
    public ContinuationOfLoad(InstallActions installActions, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = installActions;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument goes in as null, so the frame is the only input this call passes.
        return this.owner.restartAfterInstall(null,null,null,null,this);
    }
}

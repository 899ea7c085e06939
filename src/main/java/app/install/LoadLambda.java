/*
 * A no-argument callback that runs three steps in a fixed order and returns Unit. It passes the
 * captured observer to the lifecycle owner's c, then unregisters the option group's listener
 * through its AppUpdateManager type, then calls InstallActions.showSnackbar with the view, message
 * id and option group. It keeps no state beyond the six values captured at construction.
 */
package app.install;

import android.view.View;

import androidx.lifecycle.q_2;

import app.async.AppUpdateManager;

import app.version.OptionGroup;

import observer.Observer;

public final class LoadLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final q_2 lifecycleOwner;
    public final Observer observer;
    public final OptionGroup optionGroup;
    public final InstallActions installActions;
    public final View view;
    public final Integer messageId;
    public LoadLambda(q_2 lifecycleOwner, Observer observer, OptionGroup optionGroup, InstallActions installActions, View view, Integer messageId) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.optionGroup = optionGroup;
        this.installActions = installActions;
        this.view = view;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        this.lifecycleOwner.c(this.observer);
        ((AppUpdateManager) this.optionGroup).unregisterListener();
        InstallActions.showSnackbar(this.installActions, this.view, this.messageId, this.optionGroup);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A no-argument callback bound to an ObservableViewModel, where kind picks one of three actions on
 * it. invoke runs dispatch and returns Unit.INSTANCE, so the callback fits where a Kotlin () ->
 * Unit is expected. dispatch maps the codes this way: 0, 4, 8 and 12 pass host.error to
 * ObservableViewModel.setUnit; 1, 5, 9 and 13 pass host.loading; 2, 6, 10 and every unlisted value
 * call host.launchLoad.
 */
package app.presentation;

import app.payment.ui.ObservableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda implements Function0 {
    /**
     * Set once at construction and read only by dispatch, so an instance always performs the same
     * action.
     */
    public final int kind;
    public final ObservableViewModel host;

    public ActionCallback(ObservableViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.host = viewModel;
    }

    /**
     * Any kind not named in a case, such as 3, 7 or a negative value, falls to default and calls
     * launchLoad, just as 2 does.
     */
    public final void dispatch() {
        int kind = this.kind;
        ObservableViewModel host = this.host;
        switch (kind) {
            case 0:
                ObservableViewModel.setUnit(host.error);
                return;
            case 1:
                ObservableViewModel.setUnit(host.loading);
                return;
            case 2:
                host.launchLoad();
                return;
            default:
                host.launchLoad();
                return;
            case 4:
                ObservableViewModel.setUnit(host.error);
                return;
            case 5:
                ObservableViewModel.setUnit(host.loading);
                return;
            case 6:
                host.launchLoad();
                return;
            case 8:
                ObservableViewModel.setUnit(host.error);
                return;
            case 9:
                ObservableViewModel.setUnit(host.loading);
                return;
            case 10:
                host.launchLoad();
                return;
            case 12:
                ObservableViewModel.setUnit(host.error);
                return;
            case 13:
                ObservableViewModel.setUnit(host.loading);
                return;
        }
    }

    /**
     * Every branch calls dispatch and returns Unit.INSTANCE, so the return value never depends on
     * kind; the kind-specific work happens inside dispatch.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
        }
    }
}

/*
 * Packs an ObservableViewModel and a numeric id into a no-argument function. Invoking it performs
 * one of three actions on the receiver: launchLoad, a trigger on its error field, or a trigger on
 * its loading field. invoke sends every id, listed or not, to runAction and returns Unit, so the
 * action is decided in runAction alone. The id and receiver are fixed at construction, so one
 * instance always repeats the same action.
 */
package app.companies.sync;

import app.payment.ui.ObservableViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshActionRunner extends Lambda implements Function0 {
    /**
     * The id decides which action runAction performs. It is set once in the constructor and never
     * changes.
     */
    public final int $r8$classId$0;
    /**
     * The view model each action targets. The constructor stores it as given, with no null check.
     */
    public final ObservableViewModel receiver;

    public RefreshActionRunner(ObservableViewModel observableViewModel, int i) {
        // The superclass constructor is given arity 0 to match Function0.
        super(0);
        this.$r8$classId$0 = i;
        this.receiver = observableViewModel;
    }

    /**
     * Listed ids repeat in steps of four up to 27: remainder 0 launches a load, remainder 2
     * triggers error, and remainder 3 triggers loading. Remainder 1, ids above 27 and negative ids
     * reach default and launch a load. For example, id 26 triggers error, id 27 triggers loading,
     * and ids 5 and 30 both launch a load.
     */
    public final void runAction() {
        switch (this.$r8$classId$0) {
            case 0:
                this.receiver.launchLoad();
                return;
            case 2:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 3:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            case 4:
                this.receiver.launchLoad();
                return;
            case 6:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 7:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            case 8:
                this.receiver.launchLoad();
                return;
            case 10:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 11:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            case 12:
                this.receiver.launchLoad();
                return;
            case 14:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 15:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            case 16:
                this.receiver.launchLoad();
                return;
            case 18:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 19:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            case 20:
                this.receiver.launchLoad();
                return;
            case 22:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 23:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            case 24:
                this.receiver.launchLoad();
                return;
            case 26:
                ObservableViewModel.trigger(this.receiver.error);
                return;
            case 27:
                ObservableViewModel.trigger(this.receiver.loading);
                return;
            // Default also catches ids 1, 5, 9, 13, 17, 21 and 25, which are not listed, so they
            // act like ids 0, 4 and 8.
            default:
                this.receiver.launchLoad();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, does the same thing: it calls runAction and returns
        // Unit. Adding an id here alone therefore changes nothing, and new behaviour must be added
        // in runAction.
        switch (this.$r8$classId$0) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 10:
                runAction();
                return Unit.INSTANCE;
            case 11:
                runAction();
                return Unit.INSTANCE;
            case 12:
                runAction();
                return Unit.INSTANCE;
            case 14:
                runAction();
                return Unit.INSTANCE;
            case 15:
                runAction();
                return Unit.INSTANCE;
            case 16:
                runAction();
                return Unit.INSTANCE;
            case 18:
                runAction();
                return Unit.INSTANCE;
            case 19:
                runAction();
                return Unit.INSTANCE;
            case 20:
                runAction();
                return Unit.INSTANCE;
            case 22:
                runAction();
                return Unit.INSTANCE;
            case 23:
                runAction();
                return Unit.INSTANCE;
            case 24:
                runAction();
                return Unit.INSTANCE;
            case 26:
                runAction();
                return Unit.INSTANCE;
            case 27:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}

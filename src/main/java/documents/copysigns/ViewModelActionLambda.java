/*
 * Wraps one no-argument action on an ObservableViewModel, picked by $id; invoke always runs
 * runAction and returns Unit. The ids follow a repeating group of four. A multiple of four up to
 * 28 calls setUnit on the error holder. One more than that, up to 25, calls setUnit on the loading
 * holder. Two more, up to 26, calls launchLoad. Every other id falls to the default, which calls
 * setUnit on the loading holder.
 */
package documents.copysigns;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.payment.ui.ObservableViewModel;

public final class ViewModelActionLambda extends Lambda implements Function0 {
    /**
     * Chosen at construction and never changed; both runAction and invoke read it.
     */
    public final int $id;
    /**
     * The view model that the action runs against.
     */
    public final ObservableViewModel this$0;

    public ViewModelActionLambda(ObservableViewModel observableViewModel, int i) {
        super(0);
        this.$id = i;
        this.this$0 = observableViewModel;
    }

    /**
     * Example: id 6 is listed, so it calls launchLoad; id 3 is not listed, so it goes to the
     * default.
     */
    public final void runAction() {
        int i = this.$id;
        ObservableViewModel observableViewModel = this.this$0;
        switch (i) {
            case 0:
                // Error group: ids 0, 4, 8, 12, 16, 20, 24 and 28 all do the same as this case.
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 1:
                // Loading group: ids 1, 5, 9, 13, 17, 21 and 25, plus every unlisted id that
                // reaches the default.
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 2:
                // Load group: only ids 2, 6, 10, 14, 18, 22 and 26.
                observableViewModel.launchLoad();
                return;
            case 4:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 5:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 6:
                observableViewModel.launchLoad();
                return;
            case 8:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 9:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 10:
                observableViewModel.launchLoad();
                return;
            case 12:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 13:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 14:
                observableViewModel.launchLoad();
                return;
            case 16:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 17:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 18:
                observableViewModel.launchLoad();
                return;
            case 20:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 21:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 22:
                observableViewModel.launchLoad();
                return;
            case 24:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            case 25:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
            case 26:
                observableViewModel.launchLoad();
                return;
            case 28:
                ObservableViewModel.setUnit(observableViewModel.error);
                return;
            // Catches every unlisted id, such as 3, 7, 29, 30 or a negative id. So id 30 sets
            // loading rather than starting a load, and id 32 sets loading rather than error.
            default:
                ObservableViewModel.setUnit(observableViewModel.loading);
                return;
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 8:
                runAction();
                return unit;
            case 9:
                runAction();
                return unit;
            case 10:
                runAction();
                return unit;
            case 12:
                runAction();
                return unit;
            case 13:
                runAction();
                return unit;
            case 14:
                runAction();
                return unit;
            case 16:
                runAction();
                return unit;
            case 17:
                runAction();
                return unit;
            case 18:
                runAction();
                return unit;
            case 20:
                runAction();
                return unit;
            case 21:
                runAction();
                return unit;
            case 22:
                runAction();
                return unit;
            case 24:
                runAction();
                return unit;
            case 25:
                runAction();
                return unit;
            case 26:
                runAction();
                return unit;
            case 28:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}

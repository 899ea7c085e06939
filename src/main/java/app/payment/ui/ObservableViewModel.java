/*
 * Gives screen view models a fixed set of Command channels, plus static helpers that write into
 * the LiveData held by a Command or DeviceHolder. The data field must be a MutableLiveData, or the
 * helper's cast throws. setValue writes at once, so under LiveData's rule it belongs on the main
 * thread. postValue hands the value to the main thread from any thread. launchLoad starts a
 * coroutine in viewModelScope, so the coroutine is cancelled when the view model is cleared.
 */
package app.payment.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import command.Command;
import app.resources.CoroutineLaunchers;
import holder.DeviceHolder;
import kotlin.Unit;
import ru.selvotec.core.data.security.PinStorage;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableViewModel extends common.BaseViewModel {

    public final Command dialog = new Command();

    public final Command empty = new Command();

    public final Command error = new Command();

    public final Command loading = new Command();

    public final Command message = new Command();

    public final Command navigation = new Command();

    public final Command progress = new Command();

    public final Command refresh = new Command();

    public final Command success = new Command();

    /**
     * The PinStorage is only null-checked and is not kept.
     */
    public ObservableViewModel(PinStorage pinkman) {
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
    }

    /**
     * Fires a signal with no payload by setting Unit; observers learn only that it happened.
     */
    public static void setUnit(Command command) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        ((MutableLiveData) command.data).setValue(Unit.INSTANCE);
    }

    /** setUnit under the name RefreshActionRunner calls it by. */
    public static void trigger(Command command) {
        setUnit(command);
    }

    public static void setValue(Command command, Object value) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        ((MutableLiveData) command.data).setValue(value);
    }

    public static void setValue(DeviceHolder holder, Object value) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        ((MutableLiveData) holder.data).setValue(value);
    }

    public static void postValue(DeviceHolder holder, Object value) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        ((MutableLiveData) holder.data).postValue(value);
    }

    /**
     * Sets a screen state's value on the calling thread, as setValue does (the copy-signs screen's
     * loading flag).
     */
    public static void setStateValue(DeviceHolder holder, Object value) {
        setValue(holder, value);
    }

    public final void launchLoad() {
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, new NoOpCollector(2, null), 3);
    }
}

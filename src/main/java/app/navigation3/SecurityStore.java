package app.navigation3;

import app.payment.ui.ObservableViewModel;

import ru.selvotec.core.data.security.PinStorage;

/**
 * Hands the PinStorage straight to ObservableViewModel and adds no behaviour of its own.
 */
public final class SecurityStore extends ObservableViewModel {
    public SecurityStore(PinStorage pinStorage) {
        super(pinStorage);
    }
}

package app.navigation3;

import app.payment.ui.ChannelViewModel;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.data.security.PinStorage;

/**
 * The view model of the no-signature screen, whose base reads it as a ChannelViewModel; the PinStorage
 * is only null-checked, and it adds no behaviour of its own.
 */
public final class SecurityStore extends ChannelViewModel {
    public SecurityStore(PinStorage pinStorage) {
        Intrinsics.checkNotNullParameter(pinStorage, "pinkman");
    }
}

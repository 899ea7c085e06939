/*
 * Forwards state.a to handler.d for the unregistered, registered and register-error statuses, and
 * declines any other status.
 */
package installation;

import androidx.annotation.NonNull;

import com.google.firebase.installations.local.PersistedInstallation;

import n8.i_2;
import qb.a_2;

public final class UnregisteredStateHandler implements InstallationStateHandler {
    public final i_2 handler;

    public UnregisteredStateHandler(@NonNull i_2 handler) {
        this.handler = handler;
    }

    @Override
    public boolean handle(@NonNull a_2 state) {
        PersistedInstallation.RegistrationStatus status = state.b;
        // A registered state is accepted here too, whatever its token age.
        if ((status == PersistedInstallation.RegistrationStatus.UNREGISTERED || status == PersistedInstallation.RegistrationStatus.REGISTERED)
                || status == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            handler.d(state.a);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleError(@NonNull Exception exception) {
        return false;
    }
}

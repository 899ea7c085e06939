/*
 * Each handler reports whether it dealt with a given state or failure.
 */
package installation;

import androidx.annotation.NonNull;

import qb.a_2;

public interface InstallationStateHandler {
    boolean handle(@NonNull a_2 state);

    boolean handleError(@NonNull Exception exception);
}

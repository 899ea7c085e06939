/*
 * Handles a state only when it is registered and its token data is not near expiry. It copies
 * state.c, state.e and state.f into a db.a_2 builder, checks them, and passes the resulting
 * TokenResult to handler.b. Errors are always forwarded to handler.c.
 */
package installation;

import androidx.annotation.NonNull;

import com.google.firebase.installations.local.PersistedInstallation;

import n8.i_2;
import qb.a_2;

public final class RegisteredStateHandler implements InstallationStateHandler {
    public final i_2 handler;
    public final AuthTokenValidator tokenValidator;

    public RegisteredStateHandler(@NonNull AuthTokenValidator tokenValidator, @NonNull i_2 handler) {
        this.tokenValidator = tokenValidator;
        this.handler = handler;
    }

    @Override
    public boolean handle(@NonNull a_2 state) {
        // Returning false declines the state so another handler can take it. It does not mean an
        // error.
        if ((state.b != PersistedInstallation.RegistrationStatus.REGISTERED) || tokenValidator.isAlmostExpired(state)) {
            return false;
        }

        db.a_2 builder = new db.a_2(2);
        String token = state.c;
        if (token == null) {
            // A null state.c fails here with a NullPointerException, before any property check
            // runs.
            throw new NullPointerException("Null token");
        }
        builder.a = token;
        builder.b = state.e;
        builder.c = state.f;
        // The names of null properties are gathered into one message. If both timestamps are null,
        // it reads "Missing required properties: tokenExpirationTimestamp tokenCreationTimestamp".
        String missing;
        if (builder.a == null) {
            missing = " token";
        } else {
            missing = "";
        }
        if (builder.b == null) {
            missing = missing.concat(" tokenExpirationTimestamp");
        }
        if (builder.c == null) {
            missing = unnamed.Strings.concat(missing, " tokenCreationTimestamp");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Built only after every property is known to be non-null, so none of the three casts sees
        // null.
        final TokenResult tokenResult = new TokenResult((String) builder.a, (Long) builder.b, (Long) builder.c);
        handler.b(tokenResult);
        return true;
    }

    /**
     * Always reports the error as handled after passing it on.
     */
    @Override
    public boolean handleError(@NonNull Exception exception) {
        handler.c(exception);
        return true;
    }
}

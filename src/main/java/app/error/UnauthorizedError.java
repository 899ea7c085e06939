package app.error;

import errorbase.ChoiceBase;

/**
 * Stateless error variant for a session the server no longer accepts. INSTANCE is the one to use.
 */
public final class UnauthorizedError extends ChoiceBase {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError();

    public final String toString() {
        return "Unauthorized";
    }
}

package auth.presentation;

/**
 * Three distinct effects without payload; they are told apart only by identity.
 */
public final class AuthNoArgEvents implements AuthEffect {
    public final static AuthNoArgEvents FIRST = new AuthNoArgEvents();
    public final static AuthNoArgEvents SECOND = new AuthNoArgEvents();
    public final static AuthNoArgEvents THIRD = new AuthNoArgEvents();
}

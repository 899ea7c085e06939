package auth.presentation;

/**
 * Provides three shared effect singletons that carry no data; without an equals override they
 * compare by identity.
 */
public final class AuthNoArgEvents implements AuthEffect {
    public final static AuthNoArgEvents ACCOUNT_DELETED = new AuthNoArgEvents();
    public final static AuthNoArgEvents OPEN_CONTACTS = new AuthNoArgEvents();
    public final static AuthNoArgEvents OPEN_TERMS = new AuthNoArgEvents();
}

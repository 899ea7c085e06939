package app.auth3;

/**
 * A stateless mapper that the DI graph creates empty and hands to the repositories, key store and
 * screen dependencies; the files call none of its members.
 */
public final class AuthRepository {
}

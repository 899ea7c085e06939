package errorbase;

/**
 * Why a request failed: the server's error body ({@code ApiError}), no connection, the circuit
 * breaker, a server error of some {@code ErrorType}, or an internal error.
 */
public abstract class ChoiceBase {
}

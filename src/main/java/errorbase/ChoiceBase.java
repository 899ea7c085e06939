package errorbase;

/**
 * The error a call ends with (app.error: ApiError, ConnectionError, ServerError, InternalError,
 * CircuitBreakerError), carried by app.result.Failure.
 */
public abstract class ChoiceBase {
}

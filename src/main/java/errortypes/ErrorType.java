package errortypes;

/**
 * What kind of server failure a ServerError holds (app.error: NetworkError, TimeoutError,
 * UnknownError).
 */
public abstract class ErrorType {
}

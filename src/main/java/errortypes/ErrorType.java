package errortypes;

/**
 * The kind of a failed call to the server: network, timeout or unknown.
 */
public abstract class ErrorType {
}

package app.result;

/**
 * Result of a data request: {@link Success} with the value, {@link Failure} with the error, or
 * {@link Idle} while nothing was asked yet.
 */
public interface DataResult<T> {
}

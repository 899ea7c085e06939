/*
 * Single shared ErrorType value with no state of its own.
 */
package app.error;

import errortypes.ErrorType;

public final class NetworkError extends ErrorType {
    public static final NetworkError INSTANCE = new NetworkError();
}

/*
 * Single shared ErrorType value with no state of its own.
 */
package app.error;

import errortypes.ErrorType;

public final class TimeoutError extends ErrorType {
    public static final TimeoutError INSTANCE = new TimeoutError();
}

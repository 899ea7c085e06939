/*
 * PaymentResult variant that carries an AcquiringException, exposed as a plain Throwable field.
 */
package app.acquiring.threeds;

import errors.AcquiringException;

public final class ErrorResult implements PaymentResult {
    public final Throwable error;

    public ErrorResult(AcquiringException acquiringException) {
        this.error = acquiringException;
    }
}

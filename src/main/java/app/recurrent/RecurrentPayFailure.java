/*
 * A failed-payment result that carries the Throwable taken from the result Intent and returns it
 * through getError.
 */
package app.recurrent;

import app.payresult.FailedResult;
import app.resources.CoroutineLaunchers;

public final class RecurrentPayFailure extends CoroutineLaunchers implements FailedResult {
    public final Throwable error;

    public RecurrentPayFailure(Throwable error) {
        this.error = error;
    }

    @Override // FailedResult
    public Throwable getError() {
        return this.error;
    }
}

/*
 * A stateless canceled-payment result; the contract returns this shared instance for result codes
 * other than -1 and 500.
 */
package app.recurrent;

import app.payresult.CanceledResult;
import app.resources.CoroutineLaunchers;

public final class RecurrentPayCanceled extends CoroutineLaunchers implements CanceledResult {
    public static final RecurrentPayCanceled instance = new RecurrentPayCanceled();

    public RecurrentPayCanceled() {
    }
}

package receiver;

import com.google.android.gms.internal.measurement.s4_2;

import result.ResultFailure;
import result.ResultRegistry;
import spec.BalanceStore;
import unnamed.StatusLogger;

/**
 * Stand-in (card-acquiring SDK, not served): the SDK's challenge status receiver that the 3-D Secure
 * SDK reports to; it keeps the outcome in ResultRegistry (the completion status as given, an error
 * or a protocol error event as a ResultFailure).
 */
public class ResultHandler implements BalanceStore {
    public void onResult(StatusLogger completion) {
        ResultRegistry.state = completion;
    }

    public void onError(StatusLogger error) {
        ResultRegistry.state = new ResultFailure(new RuntimeException("3-D Secure runtime error"));
    }

    public void onEvent(s4_2 protocolError) {
        ResultRegistry.state = new ResultFailure(new RuntimeException("3-D Secure protocol error " + protocolError.errorMessage.errorCode));
    }
}

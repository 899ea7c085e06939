/*
 * Saved state for PinInputViewModel.readFile across suspensions, holding the store and the open
 * FileInputStream. invokeSuspend stores the resumed value in result, sets the top bit of state and
 * calls readFile again with this object.
 */
package flow.util;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FileReadContinuation extends ContinuationImpl {
    public PinInputViewModel store;
    public FileInputStream stream;
    public Object result;
    public int state;
    public final PinInputViewModel owner;

    public FileReadContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.readFile(this);
    }
}

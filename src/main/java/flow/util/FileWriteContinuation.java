/*
 * Saved state for PinInputViewModel.writeFile, keeping the target File and two FileOutputStream
 * references between suspensions. On resumption invokeSuspend records the result, sets state's
 * sign bit, and re-enters writeFile with null as its first argument and this object.
 */
package flow.util;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FileWriteContinuation extends ContinuationImpl {
    public PinInputViewModel store;
    public File file;
    public FileOutputStream stream;
    public FileOutputStream tempStream;
    public Object result;
    public final PinInputViewModel owner;
    public int state;

    public FileWriteContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}

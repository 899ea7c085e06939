package app.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * Base class for Binder stubs that implement {@link BalanceStore}.
 */
public abstract class BinderStub extends Binder implements BalanceStore, IInterface {

    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int codeBase;

    static {
        codeBase = 0;
    }
}

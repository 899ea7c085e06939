/*
 * Abstract RemoteInterfaceJ base on BinderStubBase, always built with null and 0; NO_FLAGS holds
 * 0.
 */
package binder.stubs;

import ipc.BinderStubBase;

public abstract class RemoteInterfaceStubJ extends BinderStubBase implements RemoteInterfaceJ {

    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;

    }

    protected RemoteInterfaceStubJ() {
        super(null , 0);
    }
}

/*
 * Abstract RemoteInterfaceG base on BinderStubBase, always built with null and 0; NO_FLAGS holds
 * 0.
 */
package binder.stubs;

import ipc.BinderStubBase;

public abstract class RemoteInterfaceStubG extends BinderStubBase implements RemoteInterfaceG {

    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;

    }

    protected RemoteInterfaceStubG() {
        super(null , 0);
    }
}

/*
 * Holds one screen state, starting as EmptyState until something sets a new one.
 */
package app.payment.ui;

import holder.DeviceHolder;

public final class StateContainer {

    public final DeviceHolder state = new DeviceHolder(EmptyState.INSTANCE);
}

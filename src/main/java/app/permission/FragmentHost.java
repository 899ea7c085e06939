/*
 * Keeps a fragment manager reference under the PermissionCallback type and adds no behavior of its
 * own.
 */
package app.permission;

import androidx.fragment.app.z0_2;

public final class FragmentHost implements PermissionCallback {
    public final z0_2 manager;

    public FragmentHost(z0_2 manager) {
        this.manager = manager;
    }
}

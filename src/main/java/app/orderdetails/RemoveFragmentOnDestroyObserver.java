/*
 * Lifecycle observer that waits for the observed owner to be destroyed. It then unregisters itself
 * and removes the OrderDetailsHostFragment tagged "ORDER_DETAILS_FRAGMENT_TAG" from the given
 * FragmentManager, and does nothing when no fragment has that tag.
 */
package app.orderdetails;

public final class RemoveFragmentOnDestroyObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public RemoveFragmentOnDestroyObserver(androidx.lifecycle.LifecycleOwner viewLifecycleOwner, androidx.fragment.app.FragmentManager manager) {
        this.owner = viewLifecycleOwner;
        this.fragmentManager = manager;
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.owner.getLifecycle().removeObserver(this);
        androidx.fragment.app.FragmentManager manager = this.fragmentManager;
        OrderDetailsHostFragment orderDetailsHostFragment = (OrderDetailsHostFragment) manager.findFragmentByTag("ORDER_DETAILS_FRAGMENT_TAG");
        if (orderDetailsHostFragment != null) {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(orderDetailsHostFragment);
            // commitAllowingStateLoss does not throw when state is already saved, which can be the
            // case by onDestroy; the removal may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }
}

package app.orderdetails;

/**
 * When the view lifecycle is destroyed, it removes the order details child fragment so it does not
 * outlive the host view.
 */
public final class RemoveFragmentOnDestroyObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public RemoveFragmentOnDestroyObserver(androidx.fragment.app.q1_2 viewLifecycleOwner, androidx.fragment.app.FragmentManager manager) {
        this.owner = viewLifecycleOwner;
        this.fragmentManager = manager;
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Unregisters itself first, so it runs only once per owner.
        this.owner.getLifecycle().c(this);
        androidx.fragment.app.FragmentManager manager = this.fragmentManager;
        OrderDetailsHostFragment orderDetailsHostFragment = (OrderDetailsHostFragment) manager.H("ORDER_DETAILS_FRAGMENT_TAG");
        if (orderDetailsHostFragment != null) {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            transaction.h(orderDetailsHostFragment);
            // The argument true allows state loss, so removal still goes through if state has
            // already been saved.
            transaction.d(true);
        }
    }
}

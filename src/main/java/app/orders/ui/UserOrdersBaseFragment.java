/*
 * Base for the user orders screen that wires Hilt dependency injection into the fragment lifecycle
 * and inflates fragment_user_orders. It wraps the fragment's context and its layout inflater in
 * Hilt context wrappers, builds one FragmentComponentManager on demand under a lock, and marks the
 * fragment injected on its first attach. getContext and both onAttach overloads go through
 * injectIfNeeded, so the wrapper is made by whichever call comes first and reused after that.
 */
package app.orders.ui;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ru.selvotec.feature_orders_impl.orders.presentation.user.UserOrdersFragment;

import taxi.caspiy.R;

public abstract class UserOrdersBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public UserOrdersBaseFragment() {
        super(R.layout.fragment_user_orders);
        // This lock guards only the first creation of componentManager.
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated by this fragment the
        // Hilt fragment context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Created once by injectIfNeeded and kept afterwards; onAttach checks that it still belongs to
     * the activity being attached.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Taken from the Hilt flag; when true, getContext keeps returning the wrapper even after the
     * base context is gone.
     */
    public boolean contextInjected;
    /**
     * Keeps the injection step to one run even when both onAttach overloads fire for the same
     * attach.
     */
    public boolean injected;

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper; later calls keep the existing one even if the
        // base context has changed.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless contextInjected says to keep handing out the
        // wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContextWrapper;
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new FragmentComponentManager(this);
                    }
                } finally {
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        boolean z = true;
        // A wrapper left from an earlier attach must resolve to the same activity; a different
        // activity fails the precondition with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to this screen's injector, which fails if it does not
            // implement that type, and getClass throws if it is null.
            UserOrdersFragment_GeneratedInjector injector = (UserOrdersFragment_GeneratedInjector) generatedComponent();
            // This cast requires the concrete subclass to be UserOrdersFragment.
            UserOrdersFragment userOrdersFragment = (UserOrdersFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(android.content.Context context) {
        // The Context overload runs the same once-only injection but skips the activity comparison
        // done by the Activity overload.
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            UserOrdersFragment_GeneratedInjector injector = (UserOrdersFragment_GeneratedInjector) generatedComponent();
            UserOrdersFragment userOrdersFragment = (UserOrdersFragment) this;
            injector.getClass();
        }
    }
}

/*
 * Base for three Hilt-injected bottom-sheet dialog fragments, where the variant given to the
 * constructor decides which field is injected: 0 for ApplicationDetailsDialogFragment, 1 for
 * SystemBannerFaqDialog and any other value for WithdrawalConditionFragment. On attach it wraps
 * the host context once, checks the host activity has not changed, and injects the field from the
 * generated component. The component manager is created lazily under a lock and shared by
 * generatedComponent and componentManager. getContext and onGetLayoutInflater hand out the wrapped
 * context so inflated views and context lookups go through it.
 */
package app.appdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import banner.SystemBannerComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder4;
import app.di.TargetHolder;
import app.di.ProviderHolder47;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import ru.selvotec.feature_system_banner.presentation.dialog.SystemBannerFaqDialog;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;


import withdrawal.WithdrawalComponent;

public abstract class HiltComponentFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or non-null getContext call creates it, then reused for the life
     * of the instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in getComponentManager sees a fully published manager.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final int variant;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so each instance injects at most once even though both onAttach
     * overloads call injectIfNeeded.
     */
    public boolean injected = false;

    public HiltComponentFragment(int variant) {
        this.variant = variant;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // Cloning the inflater with a wrapper context makes views inflated for this
                // fragment see the wrapper as their context. All three branches do the same.
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
            default:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater3, this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Wraps the default factory together with this fragment through
                // DefaultViewModelFactories.getFragmentFactory. The three branches are identical.
                return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // Returns null while the fragment has no context unless disableGetContextFix is
                // set. Example: before the first attach, super.getContext() is null and the flag
                // is still false, so null is returned and no wrapper is made.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Once a context exists, the wrapper is created on demand and the same instance is
                // returned on every later call.
                ensureContextWrapperForFragment();
                return this.contextWrapper;
            case 1:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                ensureContextWrapperForDialog();
                return this.contextWrapper;
            default:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                ensureContextWrapperForBase();
                return this.contextWrapper;
        }
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /** The component manager under the name Hilt reads it by (GeneratedComponentManagerHolder). */
    @Override
    public final ComponentBuilderFactory componentManager() {
        return getComponentManager();
    }

    public final ComponentBuilderFactory getComponentManager() {
        switch (this.variant) {
            case 0:
                // Double-checked locking: the outer check avoids the lock on the common path, and
                // the inner one stops two threads that both saw null from creating two managers.
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final ComponentBuilderFactory createComponentManager() {
        switch (this.variant) {
            case 0:
                // The manager is bound to this fragment, and all branches build it the same way.
                return new ComponentBuilderFactory(this);
            case 1:
                return new ComponentBuilderFactory(this);
            default:
                return new ComponentBuilderFactory(this);
        }
    }

    public final void ensureContextWrapperForDialog() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() rather than this class's getContext, which would call back
            // into these ensure methods.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with creating the wrapper, and not updated on later
            // attaches.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperForFragment() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperForBase() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        int i = this.variant;
        // Variants other than 0 and 1 cast this to WithdrawalConditionFragment and fill its
        // factory. The cast throws ClassCastException if the variant does not match the real
        // subclass.
        if (i != 0 && i != 1) {
            if (!this.injected) {
                // The flag is set before the provider lookup, so a lookup that throws is not
                // retried on a later attach.
                this.injected = true;
                ((WithdrawalConditionFragment) this).factory = (ProviderHolder47) ((ActivityComponentImpl) ((WithdrawalComponent) generatedComponent())).withdrawalConditionFactoryProvider.get();
                return;
            }
            return;
        }
        // Variant 0 injects the toolbar helper of ApplicationDetailsDialogFragment, while variant
        // 1 skips to the SystemBannerFaqDialog presenter below.
        if (i != 1) {
            if (i == 0 && !this.injected) {
                this.injected = true;
                ((ApplicationDetailsDialogFragment) this).toolbarHelper = (ProviderHolder4) ((ActivityComponentImpl) ((AttachmentState) generatedComponent())).detailsToolbarHelperProvider.get();
                return;
            }
            return;
        }
        if (!this.injected) {
            this.injected = true;
            ((SystemBannerFaqDialog) this).presenter = (TargetHolder) ((ActivityComponentImpl) ((SystemBannerComponent) generatedComponent())).targetHolderProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Stays true when no wrapper exists yet (first attach) or when the wrapper's activity is
        // the one now being attached.
        boolean z = true;
        switch (this.variant) {
            case 0:
                // super.onAttach(Activity) satisfies the Fragment lifecycle check that the super
                // method was called (Fragment's own flag for it is private).
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.contextWrapper;
                if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
                    z = false;
                }
                // Example: a fragment first attached to activity A keeps a wrapper over A. A later
                // attach to activity B makes z false, and checkState throws IllegalStateException
                // with this message.
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is created only after the check, so the first attach fixes the
                // activity that later attaches are compared against.
                ensureContextWrapperForFragment();
                injectIfNeeded();
                return;
            case 1:
                super.onAttach(activity);
                ContextWrapper contextWrapper2 = this.contextWrapper;
                if (contextWrapper2 != null && ComponentBuilderFactory.findActivity(contextWrapper2) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForDialog();
                injectIfNeeded();
                return;
            default:
                super.onAttach(activity);
                ContextWrapper contextWrapper3 = this.contextWrapper;
                if (contextWrapper3 != null && ComponentBuilderFactory.findActivity(contextWrapper3) != activity) {
                    z = false;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForBase();
                injectIfNeeded();
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // This overload skips the activity check and only ensures the wrapper and the injection,
        // and both steps do nothing once already done.
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                ensureContextWrapperForFragment();
                injectIfNeeded();
                return;
            case 1:
                super.onAttach(context);
                ensureContextWrapperForDialog();
                injectIfNeeded();
                return;
            default:
                super.onAttach(context);
                ensureContextWrapperForBase();
                injectIfNeeded();
                return;
        }
    }
}

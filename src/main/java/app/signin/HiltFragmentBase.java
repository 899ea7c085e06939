/*
 * Gives the sign-confirmation fragment its Hilt wiring: it lazily creates a single component
 * manager, wraps the fragment context so inflated views and getContext see the component, and
 * injects the assisted factory on first attach. onAttach must run before the factory field is
 * read. Both attach overloads inject, and the injected flag keeps a second call from doing it
 * twice. The concrete subclass must be a SimpleSignOtpConfirmationFragment, since injection casts
 * this to that type.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder17;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import otp.OtpConfirmationFragment;


import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignOtpConfirmationFragment;

public abstract class HiltFragmentBase extends OtpConfirmationFragment<Object> implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the double-checked creation in componentManager and generatedComponent hands
     * other threads a fully built manager.
     */
    public volatile ComponentBuilderFactory componentManager;
    /**
     * Lock used only to create componentManager once when several threads race.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injection steps run, so a later onAttach of either overload skips them.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with the component context wrapper, so views it inflates get the
        // fragment's component context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models with Hilt-provided
        // dependencies can be created.
        return activity.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Mirrors the get-context fix flag; when true, getContext keeps returning the wrapper even
     * after super.getContext has become null.
     */
    public boolean contextInjected;
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Before attach, and with the flag false, there is no context to wrap, so null is returned
        // instead of creating a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /** Hilt's holder contract: the fragment's component manager, made once. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked: the unsynchronized check avoids locking once the manager exists, and the
        // second check stops two threads both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager;
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is made once and reused on later attaches, which is why onAttach checks that
        // the activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        // The deprecated parent onAttach only marks that the super contract was met.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach to a different activity fails the state check
        // below with IllegalStateException.
        if (contextWrapper != null && ComponentBuilderFactory.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast through AttachmentState and ActivityComponentImpl to
            // reach the provider of the sign-confirmation factory.
            AttachmentState injector = (AttachmentState) generatedComponent();
            ((SimpleSignOtpConfirmationFragment) this).assistedFactory =
                    (ProviderHolder17) ((ActivityComponentImpl) injector).simpleSignFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AttachmentState injector = (AttachmentState) generatedComponent();
            ((SimpleSignOtpConfirmationFragment) this).assistedFactory =
                    (ProviderHolder17) ((ActivityComponentImpl) injector).simpleSignFactoryProvider.get();
        }
    }
}

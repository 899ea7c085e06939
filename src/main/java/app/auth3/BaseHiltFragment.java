/*
 * Sets up Hilt dependencies for the OTP confirmation fragment. On attach it wraps the fragment's
 * context in a component context, then injects once. inject takes a view model factory from the
 * activity component, gives it the fragment's arguments and stores it on the fragment. The
 * component manager is built lazily under a lock. getContext, the layout inflater and the default
 * view model factory all go through the component context or Hilt helpers, so views and view
 * models reach the same component.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder6;

import managers.ComponentBuilderFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import otp.OtpConfirmationFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;


import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment;

public abstract class BaseHiltFragment<T> extends OtpConfirmationFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked build in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ComponentBuilderFactory componentManager;
    public final Object componentLock = new Object();

    /**
     * Set from the Hilt flag when the context is first wrapped; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextInitialized;
    /**
     * Makes inject run once, so a second onAttach call does not replace the factory already set.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final android.content.Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes when nothing is wrapped yet or the wrapped context leads back to this same
        // activity; a different activity means the fragment was kept across attaches.
        boolean checkArgument = wrapper == null || ComponentBuilderFactory.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(
        		checkArgument,
        		"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initializeComponentContext();
        this.inject();
    }
    
    private void inject() {
        if (!injected) {
            this.injected = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) this.generatedComponent();
            // The casts assume this component is an ActivityComponentImpl and this fragment is an
            // AuthOtpConfirmationFragment; anything else throws ClassCastException.
            ProviderHolder6 viewModelFactory = (ProviderHolder6) ((ActivityComponentImpl) injector).provider6.get();
            // The code screen's view model is made for the phone and hash that the sign-in screen passed.
            viewModelFactory.arguments = getArguments();
            ((AuthOtpConfirmationFragment) this).viewModelFactory = viewModelFactory;
        }
    }
    
    @NonNull
    @Override
    @CallSuper
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        final LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this)
        );
    }
    
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return activity.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
    
    @Nullable
    @Override
    public android.content.Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentBuilderFactory(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    public final void initializeComponentContext() {

    	// Wraps only once; later calls keep the first wrapper, which is why onAttach(Activity)
    	// checks that the activity matches.
    	if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}

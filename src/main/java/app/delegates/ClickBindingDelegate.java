package app.delegates;

import adapters.AdapterDelegateBuilder;

import android.view.View;

import app.delegates2.ViewStateBinder;

import app.main.MoreFragmentObserver;

import checks.RuntimeChecks;

import com.bumptech.glide.ViewExtensions;

import functions.Function1;

import lambdas.KotlinLambda;

import lang.Unit;

import listeners.ClickListener;

/**
 * Sets up a More-screen item: a click sends it to the observer, and binding is delegated to
 * ViewStateBinder.
 */
public final class ClickBindingDelegate extends KotlinLambda implements Function1 {
    public final Function1 bindingAction;

    public ClickBindingDelegate(MoreFragmentObserver moreFragmentObserver) {
        super(1);
        this.bindingAction = moreFragmentObserver;
    }

    @Override
    public final Object invoke(Object argument) {
        AdapterDelegateBuilder adapterDelegateViewBinding = (AdapterDelegateBuilder) argument;
        RuntimeChecks.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        View itemView = adapterDelegateViewBinding.itemView;
        RuntimeChecks.checkNotNullExpressionValue(itemView, "itemView");
        // The click listener is set once at creation, not on every bind, so it must read the
        // current item when clicked.
        ViewExtensions.setOnClick(itemView, new ClickListener(21, adapterDelegateViewBinding, this.bindingAction));
        adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 15));
        return Unit.INSTANCE;
    }
}

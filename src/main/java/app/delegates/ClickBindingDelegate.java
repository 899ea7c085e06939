/*
 * Sets up each view holder built by an adapter delegate. It attaches a click handler to the whole
 * item view, using a ClickListener that carries the holder and the MoreFragmentObserver. It then
 * registers a ViewStateBinder to run whenever the holder is bound, and returns Unit.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.delegates2.ViewStateBinder;

import app.main.MoreFragmentObserver;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import listeners.ClickListener;

public final class ClickBindingDelegate extends Lambda implements Function1 {
    public final Function1 bindingAction;

    public ClickBindingDelegate(MoreFragmentObserver moreFragmentObserver) {
        super(1);
        // The observer is stored as a generic one-argument function and passed to every click
        // listener this delegate creates.
        this.bindingAction = moreFragmentObserver;
    }

    @Override
    public final Object invoke(Object argument) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) argument;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        View itemView = adapterDelegateViewBinding.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The listener is attached here, in the setup block, rather than inside the bind callback,
        // so binding new items does not attach it again.
        ViewExtensions.setOnClick(itemView, new ClickListener(21, adapterDelegateViewBinding, this.bindingAction));
        adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 15));
        return Unit.INSTANCE;
    }
}

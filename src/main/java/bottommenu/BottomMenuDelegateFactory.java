package bottommenu;

import sessions.Intrinsics;

import android.view.ViewGroup;

import lang.Unit;

import functions.Function1;

import lambdas.KotlinLambda;

import delegates.AdapterDelegateBuilder;

import app.orbit.unwrap.HashCombiner;

/**
 * Shared function objects picked by variant. The two static instances cover both branches.
 */
public final class BottomMenuDelegateFactory extends KotlinLambda implements Function1 {
    public static final BottomMenuDelegateFactory inflaterProvider = new BottomMenuDelegateFactory(0);
    public static final BottomMenuDelegateFactory emptySetup = new BottomMenuDelegateFactory(1);
    public final int variant;

    public BottomMenuDelegateFactory(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.variant) {
            case 0:
                // Variant 0 maps the parent view to a layout inflater built from its context.
                return HashCombiner.inflaterFrom((ViewGroup) element, "parent", "from(parent.context)");
            default:
                // Any other variant leaves the builder untouched and only rejects null.
                AdapterDelegateBuilder adapterDelegate = (AdapterDelegateBuilder) element;
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                return Unit.INSTANCE;
        }
    }
}

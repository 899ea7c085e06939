/*
 * Three observers of the PriviTo fragment in one class, chosen by type. Type 0 submits an item
 * list to the adapter, and type 1 sets the swipe-refresh spinner from a Boolean. Any other type
 * turns a non-null clicked string into an Orbit intent on the view model that carries a
 * GroupClickCoroutine. Every branch returns Unit.
 */
package privito;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;

import ui.binding2.ListScreenBinding;

import kotlin.reflect.KProperty;

public final class PriviToObserver extends Lambda implements Function1 {
    // selects which observer this instance acts as
    public final int type;
    public final PriviToFragment fragment;

    public PriviToObserver(PriviToFragment priviToFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = priviToFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        PriviToFragment priviToFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                priviToFragment.adapter.submitList(list);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                KProperty[] kPropertyArr = PriviToFragment.properties;
                // The binding is fetched through the fragment's delegate, with the first entry of
                // its properties array as the property key.
                KProperty property = PriviToFragment.properties[0];
                ((ListScreenBinding) priviToFragment.bindingDelegate.getValue(priviToFragment, property)).srPriviTo.setRefreshing(bool.booleanValue());
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                PriviToViewModel viewModel = priviToFragment.getViewModel();
                // The click is not handled here; the clicked string is passed into
                // GroupClickCoroutine, which the intent runs.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new GroupClickCoroutine(str, null));
                return unit;
        }
    }
}

/*
 * Render callback bound to a TaxDetailsFragment, with its role chosen by kind. Kind 0 sets the
 * toolbar title from a string. Any other kind submits a new item list to the fragment's adapter.
 * Both return Unit, and both reject null input through checkNotNullParameter.
 */
package tax.details;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import tax.binding.TaxDetailsBinding;

public final class TaxDetailsUpdater extends Lambda implements Function1 {
    public final int kind;
    public final TaxDetailsFragment fragment;

    public TaxDetailsUpdater(TaxDetailsFragment taxDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = taxDetailsFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TaxDetailsFragment taxDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                KProperty[] kPropertyArr = TaxDetailsFragment.bindingDelegates;
                // The binding is read through the fragment's delegated property, using
                // bindingDelegates[0] as the property reference.
                TaxDetailsBinding taxDetailsBinding = (TaxDetailsBinding) taxDetailsFragment.binding.getValue(taxDetailsFragment, TaxDetailsFragment.bindingDelegates[0]);
                taxDetailsBinding.toolbar.setTitle(str);
                return unit;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                taxDetailsFragment.adapter.submitList(list);
                return unit;
        }
    }
}

/*
 * A function that casts its argument to e0_2 and binds a TicketFiltersBinding to the view returned
 * by its V method.
 */
package app.fenvetra;

import androidx.fragment.app.e0_2;

import databinding.TicketFiltersBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentBindingProvider extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        e0_2 fragment = (e0_2) obj;
        return TicketFiltersBinding.bind(fragment.V());
    }

    /**
     * Lambda keeps the arity it is given, while invoke takes one argument.
     */
    public FragmentBindingProvider(int i) {
        super(i);
    }
}

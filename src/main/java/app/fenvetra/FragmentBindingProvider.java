package app.fenvetra;

import androidx.fragment.app.e0_2;

import databinding.TicketFiltersBinding;

import functions.Function1;

import lambdas.Lambda;

/**
 * Builds the filters binding from the fragment's view.
 */
public final class FragmentBindingProvider extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        e0_2 fragment = (e0_2) obj;
        return TicketFiltersBinding.bind(fragment.V());
    }

    public FragmentBindingProvider(int i) {
        super(i);
    }
}

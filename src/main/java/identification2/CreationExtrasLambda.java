/*
 * A zero-argument function that supplies the CreationExtras used when a ViewModel is created. It
 * resolves a lazily held ViewModelStoreOwner on each call. If that owner also implements
 * HasDefaultViewModelProviderFactory, it returns the owner's default extras; otherwise it returns
 * CreationExtras.Empty. The variant integer picks a switch branch, and every branch, including
 * default, follows the same steps. invoke is the Function0 entry point and simply delegates to
 * getCreationExtras. The owner is not touched at construction, only when the function is first
 * called.
 */
package identification2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {

    /**
     * Branch selector fixed at construction; any int is accepted because unmatched values fall to
     * default.
     */
    public final int variant;
    /**
     * Holds the owner; getValue is called on every invocation, so the Lazy's own initializer runs
     * at most on the first call.
     */
    public final Lazy ownerLazy;

    /**
     * super(0) declares the lambda's arity as zero arguments, matching Function0.
     */
    public CreationExtrasLambda(Lazy ownerLazy, int i) {
        super(0);
        this.variant = i;
        this.ownerLazy = ownerLazy;
    }

    /**
     * Every branch resolves the owner, keeps it only if it also provides a default factory, and
     * falls back to Empty. For example, an owner that implements only ViewModelStoreOwner leaves
     * the factory variable null, so the result is Empty.INSTANCE.
     */
    public final CreationExtras getCreationExtras() {
        switch (this.variant) {
            case 0:
                // The cast fails with ClassCastException if the Lazy holds something that is not a
                // ViewModelStoreOwner.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // instanceof is also false for a null owner, so a null from the Lazy ends in Empty
                // rather than an exception.
                if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // Two fallbacks lead to Empty: the owner lacks the factory interface, or the
                // factory itself reports null extras.
                return extras == null ? Empty.INSTANCE : extras;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner2 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                CreationExtras creationExtras = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : null;
                return creationExtras == null ? Empty.INSTANCE : creationExtras;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner3 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                CreationExtras creationExtras2 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : null;
                return creationExtras2 == null ? Empty.INSTANCE : creationExtras2;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner4 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                CreationExtras creationExtras3 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : null;
                return creationExtras3 == null ? Empty.INSTANCE : creationExtras3;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner5 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                CreationExtras creationExtras4 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : null;
                return creationExtras4 == null ? Empty.INSTANCE : creationExtras4;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner6 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                // In this branch and the next, the factory's result is returned as is, so a null
                // from getDefaultViewModelCreationExtras is not replaced by Empty here.
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner7 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner8 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                CreationExtras creationExtras5 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : null;
                return creationExtras5 == null ? Empty.INSTANCE : creationExtras5;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner9 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner9;
                CreationExtras creationExtras6 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : null;
                return creationExtras6 == null ? Empty.INSTANCE : creationExtras6;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner10 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner10;
                CreationExtras creationExtras7 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : null;
                return creationExtras7 == null ? Empty.INSTANCE : creationExtras7;
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner11 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner11;
                CreationExtras creationExtras8 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : null;
                return creationExtras8 == null ? Empty.INSTANCE : creationExtras8;
            // Reached for any variant outside 0 to 10, including negative values, and behaves like
            // the checked branches.
            default:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (!(viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner12 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner12;
                CreationExtras creationExtras9 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : null;
                return creationExtras9 == null ? Empty.INSTANCE : creationExtras9;
        }
    }

    /**
     * Returns Object so callers typed against Function0 receive the CreationExtras without knowing
     * this class.
     */
    @Override
    public final Object invoke() {
        return getCreationExtras();
    }
}

/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function object. Each
 * instance holds a fragment, a lazily produced owner and an integer kind. Calling invoke forwards
 * to getFactory. getFactory reads the owner from the Lazy and prefers that owner's own default
 * factory when it offers one; otherwise it falls back to the fragment's default factory. The kind
 * only picks a switch branch, and every branch performs the same lookup, differing at most in the
 * message passed to the not-null check.
 */
package app.lanlevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The Lambda base together with Function0 lets Kotlin code use an instance as a () -> Any
 * function, and invoke is the entry point such callers reach.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {

    /**
     * Branch selector for getFactory: values 0 to 15 reach their own case, and any other value,
     * negative included, reaches default, yet every branch yields the same result.
     */
    public final int kind;

    /**
     * Fallback source, whose default factory is used whenever the owner does not provide a
     * non-null one.
     */
    public final Fragment fragment;

    /**
     * Because it is a Lazy, its value is not produced until getFactory first reads it, and later
     * reads see that same initialized value.
     */
    public final Lazy ownerProducer;

    /**
     * Only stores its arguments, and super(0) declares an arity of zero; neither the fragment nor
     * the Lazy is read here, so no owner lookup happens at construction time.
     */
    public DefaultFactoryProvider(Fragment fragment, Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerProducer = lazy;
    }

    /**
     * Returns the owner's default factory if the owner implements
     * HasDefaultViewModelProviderFactory and returns non-null, else the fragment's. Example: the
     * owner is a plain ViewModelStoreOwner, so instanceof fails, factoryPromise stays null and the
     * fragment's factory is returned. A null from the fragment path makes the not-null check
     * throw, so a null is never handed back.
     */
    public final ViewModelProvider.Factory getFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Starts null and is set only when the owner implements the interface; one local serves
        // all branches because exactly one branch runs per call.
        HasDefaultViewModelProviderFactory factoryPromise = null;
        Lazy ownerProducer = this.ownerProducer;
        // Every case below repeats the same steps, so a change to the lookup has to be made in all
        // seventeen branches to keep the kinds interchangeable.
        switch (kind) {
            case 0:
                // Reading the Lazy may build the owner on first access; the cast throws
                // ClassCastException if the produced value is not a ViewModelStoreOwner.
                ViewModelStoreOwner ownerProducer2 = (ViewModelStoreOwner) ownerProducer.getValue();
                // An owner without the interface is not an error; it just leaves factoryPromise
                // null.
                if (ownerProducer2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer2;
                }
                // Null-safe call: a missing interface and an interface returning null both end up
                // as null here and are handled alike by the next step.
                ViewModelProvider.Factory provideFactory = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory == null) {
                    // The fragment's default factory is the only other source consulted when the
                    // owner offers none.
                    provideFactory = fragment.getDefaultViewModelProviderFactory();
                }
                // Guards the return value against null; the string is only the expression text
                // shown in the failure message.
                Intrinsics.checkNotNullExpressionValue(provideFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory;
            // Kinds 1 to 14 run the same lookup as kind 0; only the local variable names differ.
            case 1:
                ViewModelStoreOwner ownerProducer3 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer3 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer3;
                }
                ViewModelProvider.Factory provideFactory2 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory2 == null) {
                    provideFactory2 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory2, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory2;
            case 2:
                ViewModelStoreOwner ownerProducer4 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer4 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer4;
                }
                ViewModelProvider.Factory provideFactory3 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory3 == null) {
                    provideFactory3 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory3, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory3;
            case 3:
                ViewModelStoreOwner ownerProducer5 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer5 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer5;
                }
                ViewModelProvider.Factory provideFactory4 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory4 == null) {
                    provideFactory4 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory4, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory4;
            case 4:
                ViewModelStoreOwner ownerProducer6 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer6 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer6;
                }
                ViewModelProvider.Factory provideFactory5 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory5 == null) {
                    provideFactory5 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory5, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory5;
            case 5:
                ViewModelStoreOwner ownerProducer7 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer7 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer7;
                }
                ViewModelProvider.Factory provideFactory6 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory6 == null) {
                    provideFactory6 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory6, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory6;
            case 6:
                ViewModelStoreOwner ownerProducer8 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer8 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer8;
                }
                ViewModelProvider.Factory provideFactory7 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory7 == null) {
                    provideFactory7 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory7, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory7;
            // Trace for kind 7: if the owner implements the interface and returns factory F,
            // provideFactory8 is F and the fragment is never asked; if it returns null,
            // provideFactory8 becomes the fragment's factory.
            case 7:
                ViewModelStoreOwner ownerProducer9 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer9 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer9;
                }
                ViewModelProvider.Factory provideFactory8 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory8 == null) {
                    provideFactory8 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory8, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory8;
            case 8:
                ViewModelStoreOwner ownerProducer10 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer10 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer10;
                }
                ViewModelProvider.Factory provideFactory9 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory9 == null) {
                    provideFactory9 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory9, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory9;
            case 9:
                ViewModelStoreOwner ownerProducer11 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer11 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer11;
                }
                ViewModelProvider.Factory provideFactory10 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory10 == null) {
                    provideFactory10 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory10, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory10;
            case 10:
                ViewModelStoreOwner ownerProducer12 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer12 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer12;
                }
                ViewModelProvider.Factory provideFactory11 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory11 == null) {
                    provideFactory11 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory11, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory11;
            case 11:
                ViewModelStoreOwner ownerProducer13 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer13 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer13;
                }
                ViewModelProvider.Factory provideFactory12 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory12 == null) {
                    provideFactory12 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory12, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory12;
            case 12:
                ViewModelStoreOwner ownerProducer14 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer14 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer14;
                }
                ViewModelProvider.Factory provideFactory13 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory13 == null) {
                    provideFactory13 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory13, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory13;
            case 13:
                ViewModelStoreOwner ownerProducer15 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer15 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer15;
                }
                ViewModelProvider.Factory provideFactory14 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory14 == null) {
                    provideFactory14 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory14, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory14;
            case 14:
                ViewModelStoreOwner ownerProducer16 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer16 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer16;
                }
                ViewModelProvider.Factory provideFactory15 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory15 == null) {
                    provideFactory15 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory15, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return provideFactory15;
            // Kind 15 differs from the earlier kinds only in the shorter expression text given to
            // the not-null check, which changes nothing but the failure message.
            case 15:
                ViewModelStoreOwner ownerProducer17 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer17 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer17;
                }
                ViewModelProvider.Factory provideFactory16 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory16 == null) {
                    provideFactory16 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory16, "defaultViewModelProviderFactory");
                return provideFactory16;
            // Reached for kinds 16 and above and for negative kinds such as -1, running the same
            // lookup with the same short message as kind 15.
            default:
                ViewModelStoreOwner ownerProducer18 = (ViewModelStoreOwner) ownerProducer.getValue();
                if (ownerProducer18 instanceof HasDefaultViewModelProviderFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) ownerProducer18;
                }
                ViewModelProvider.Factory provideFactory17 = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (provideFactory17 == null) {
                    provideFactory17 = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(provideFactory17, "defaultViewModelProviderFactory");
                return provideFactory17;
        }
    }

    /**
     * The returned Object is always the ViewModelProvider.Factory from getFactory, so callers may
     * cast it.
     */
    @Override
    public final Object invoke() {
        return getFactory();
    }
}

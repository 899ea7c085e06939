/*
 * Supplies the small functions used to set up list adapter delegates for documents, each instance
 * chosen by a variant number. Variants 1 and 4 take a view-binding view holder and attach a view
 * binder to it, returning Unit. All other variants take a parent view group and return a layout
 * inflater obtained from it. The six static instances can be shared, since each holds only its
 * variant.
 */
package documents.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import ui.binding.ViewBinder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import layout.LayoutInflaters;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDelegateFactory extends Lambda implements Function1 {
    public final int variant;
    public static final DocumentDelegateFactory rowDelegate = new DocumentDelegateFactory(0);
    public static final DocumentDelegateFactory agentDelegate = new DocumentDelegateFactory(1);
    public static final DocumentDelegateFactory references = new DocumentDelegateFactory(2);
    public static final DocumentDelegateFactory groups = new DocumentDelegateFactory(3);
    public static final DocumentDelegateFactory bindingOf = new DocumentDelegateFactory(4);
    public static final DocumentDelegateFactory parentInflater = new DocumentDelegateFactory(5);

    /**
     * Every branch makes the same call, so the variant does not change the result. The two string
     * arguments are passed exactly as written.
     */
    public final LayoutInflater inflaterFor(ViewGroup parent) {
        switch (this.variant) {
            case 0:
                return LayoutInflaters.from(parent, "parent", "from(parent.context)");
            case 2:
                return LayoutInflaters.from(parent, "parent", "from(parent.context)");
            case 3:
                return LayoutInflaters.from(parent, "parent", "from(parent.context)");
            default:
                return LayoutInflaters.from(parent, "parent", "from(parent.context)");
        }
    }

    /**
     * The holder must be non-null. Variant 1 attaches a ViewBinder built with 20. Any other value,
     * including 4, attaches one built with 21. So agentDelegate binds with 20 and bindingOf binds
     * with 21.
     */
    public final void bindDelegate(AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new ViewBinder(adapterDelegateViewBinding, 20));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new ViewBinder(adapterDelegateViewBinding, 21));
                return;
        }
    }

    /**
     * The cast follows the variant. Calling an inflater variant with a view holder, or a binder
     * variant with a view group, throws ClassCastException.
     */
    @Override // functions.Function1
    public final Object invoke(Object p0) {
        int i = this.variant;
        Object obj = p0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return inflaterFor((ViewGroup) obj);
            case 1:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 2:
                return inflaterFor((ViewGroup) obj);
            case 3:
                return inflaterFor((ViewGroup) obj);
            case 4:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            // Variant 5 (parentInflater) and any value without a case return an inflater, just
            // like 0, 2 and 3.
            default:
                return inflaterFor((ViewGroup) obj);
        }
    }

    /**
     * super(1) gives the Kotlin lambda base an arity of one, which matches Function1.
     */
    public DocumentDelegateFactory(int i) {
        super(1);
        this.variant = i;
    }
}

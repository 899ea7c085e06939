/*
 * Two shared single-argument functions used to set up a view-binding adapter delegate, told apart
 * by classId.
 */
package app.documents.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ViewBinder;

// classId 0 gives the layout inflater of a parent view, the rest set up the view binding block.
public final class DocumentDelegateLambda extends Lambda implements Function1 {
    public static final DocumentDelegateLambda VIEW_HOLDER_FACTORY = new DocumentDelegateLambda(0);
    public static final DocumentDelegateLambda BINDING_BLOCK = new DocumentDelegateLambda(1);
    public final int classId;

    public DocumentDelegateLambda(int i) {
        // Arity 1, matching Function1.
        super(1);
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any classId other than 0 takes the default branch, including BINDING_BLOCK with 1.
        switch (this.classId) {
            case 0:
                // The argument must be a ViewGroup, or the cast throws. It is handed to
                // HashCombiner.inflaterFrom together with the two strings.
                return HashCombiner.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
            default:
                // The builder is null-checked, then given a new ViewBinder built from that same
                // builder. Unit is returned because the block yields no value.
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                adapterDelegateBuilder.bind(new ViewBinder(adapterDelegateBuilder, 24));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Creates view bindings for document list rows from a layout inflater and a parent view group,
 * choosing the layout by variant. Variants 0 and 2 inflate an info row binding. Variant 1 inflates
 * a group item and checks for its badge and two text views. Any other value inflates a reference
 * item whose root is a single text view. The four static instances can be shared, since each holds
 * only its variant.
 */
package documents.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding2.DocumentInfoRowBinding;
import ui.binding2.LinearItemBinding;
import ui.binding2.TextBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.component.badge.Badge;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class DocumentViewHolderFactory extends Lambda implements Function2 {
    public final int variant;
    public static final DocumentViewHolderFactory itemHolderFactory = new DocumentViewHolderFactory(0);
    public static final DocumentViewHolderFactory rowHolderFactory = new DocumentViewHolderFactory(1);
    public static final DocumentViewHolderFactory groupHolderFactory = new DocumentViewHolderFactory(2);
    public static final DocumentViewHolderFactory refHolderFactory = new DocumentViewHolderFactory(3);

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        Object obj = p0;
        Object obj2 = p1;
        switch (i) {
            // The inner switch tests the same i, so here it always takes inner case 0. Both inner
            // branches do identical work anyway.
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                DocumentInfoRowBinding binding;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                        Intrinsics.checkNotNullParameter(parent, "parent");
                        binding = DocumentInfoRowBinding.inflate(layoutInflater, parent);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                        Intrinsics.checkNotNullParameter(parent, "parent");
                        binding = DocumentInfoRowBinding.inflate(layoutInflater, parent);
                        break;
                }
                return binding;
            }
            case 1: {
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // returned view is the inflated root, not the parent.
                View inflate = layoutInflater2.inflate(R.layout.item_document_group, parent2, false);
                // i2 tracks the ID being looked up, so the exception below names the first missing
                // child. For example, if the badge is present but the count text is not, i2 is
                // tv_document_group_items_count when control falls through.
                int i2 = R.id.bg_document_group_items_count;
                Badge bgDocumentGroupItemsCount = (Badge) ViewBindings.findChildViewById(inflate, R.id.bg_document_group_items_count);
                if (bgDocumentGroupItemsCount != null) {
                    i2 = R.id.tv_document_group_items_count;
                    TextView tvDocumentGroupItemsCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_document_group_items_count);
                    if (tvDocumentGroupItemsCount != null) {
                        i2 = R.id.tv_document_group_title;
                        TextView tvDocumentGroupTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_document_group_title);
                        if (tvDocumentGroupTitle != null) {
                            // The group layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            return new LinearItemBinding(linearLayout, bgDocumentGroupItemsCount, tvDocumentGroupItemsCount, tvDocumentGroupTitle);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            case 2: {
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup parent3 = (ViewGroup) obj2;
                DocumentInfoRowBinding binding2;
                // Here i is 2, so the inner default runs. It is the same inflate as variant 0,
                // which gives both variants an identical binding.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                        Intrinsics.checkNotNullParameter(parent3, "parent");
                        binding2 = DocumentInfoRowBinding.inflate(layoutInflater3, parent3);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                        Intrinsics.checkNotNullParameter(parent3, "parent");
                        binding2 = DocumentInfoRowBinding.inflate(layoutInflater3, parent3);
                        break;
                }
                return binding2;
            }
            default: {
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup parent4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent4, "parent");
                // Inflated detached from the parent, like the group item. The inflated root is the
                // very view the binding wraps.
                View view = layoutInflater4.inflate(R.layout.item_document_ref, parent4, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast requires the reference layout's root to be a TextView; any other root
                // throws ClassCastException.
                return new TextBinding((TextView) view);
            }
        }
    }

    /**
     * super(2) gives the lambda base an arity of two, which matches Function2.
     */
    public DocumentViewHolderFactory(int i) {
        super(2);
        this.variant = i;
    }
}

/*
 * Two-argument factories that inflate schedule list rows. Variants 0, 1 and 3 take a
 * LayoutInflater and a parent, inflate a fixed layout without attaching it, and confirm that the
 * required child views exist. They then return a binding object. Variant 2 takes a parent and a
 * layout id and returns the bare inflated view. The four static instances cover one variant each,
 * so callers normally share them rather than construct new ones.
 */
package ui.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import bindings2.ButtonTextBinding;
import bindings2.StatusBinding;
import bindings2.SwitchRowBinding;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

public final class ItemViewFactory extends Lambda
        implements Function2
{
    public static final ItemViewFactory ADDRESS_SELECTOR_FACTORY;
    public static final ItemViewFactory MEDICAL_BOOK_FACTORY;
    public static final ItemViewFactory RAW_VIEW_FACTORY;
    public static final ItemViewFactory TITLE_FACTORY;
    /**
     * Set once at construction; any value outside 0 to 2 takes the title-layout branch.
     */
    public final int variant;

    static
    {
        MEDICAL_BOOK_FACTORY = new ItemViewFactory(0);
        ADDRESS_SELECTOR_FACTORY = new ItemViewFactory(1);
        RAW_VIEW_FACTORY = new ItemViewFactory(2);
        TITLE_FACTORY = new ItemViewFactory(3);
    }

    public ItemViewFactory(int i)
    {
        super(2);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        int i = variant;
        switch (i)
        {
            case 0:
            {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the parent only supplies layout params and the caller
                // attaches the view later; true would add the view to the parent now and return
                // the parent instead.
                View view = layoutInflater.inflate(R.layout.item_orders_schedule_medical_book, viewGroup, false);
                int i2 = R.id.sw_orders_schedule_medical_book;
                SwitchMaterial switchmaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, i2);
                if (switchmaterial != null)
                {
                    i2 = R.id.tv_orders_schedule_medical_book;
                    // The text view is only checked for presence and is not kept in the binding,
                    // so a layout without it still fails here.
                    if ((TextView) ViewBindings.findChildViewById(view, i2) != null)
                    {
                        return new SwitchRowBinding((LinearLayout) view, switchmaterial);
                    }
                }

                // i2 is reassigned before each lookup, so it names the first view that was
                // missing; if the switch is absent, the message carries the resource name of
                // sw_orders_schedule_medical_book.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            }

            case 1:
            {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = layoutInflater.inflate(R.layout.item_orders_schedule_address_selector, viewGroup, false);

                int i2 = R.id.iv_orders_schedule_address_selector;
                ShapeableImageView shapeableimageview = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);

                if (shapeableimageview != null)
                {
                    i2 = R.id.tv_orders_schedule_address_selector_title;

                    // The image and title views are required but are not passed on; StatusBinding
                    // keeps only the root and the value text view.
                    if ((TextView) ViewBindings.findChildViewById(view, i2) != null)
                    {
                        i2 = R.id.tv_orders_schedule_address_selector_value;
                        TextView textview = (TextView) ViewBindings.findChildViewById(view, i2);

                        if (textview != null)
                        {
                            return new StatusBinding((ConstraintLayout) view, textview);
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            }

            case 2:
            {
                ViewGroup viewGroup = (ViewGroup) obj;
                // The second argument is a layout resource id here, not a parent; a non-Number
                // throws ClassCastException.
                int layoutId = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                // The inflater comes from the parent's own context, so the view takes that
                // context's theme.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
                // Throws if inflate returned null; the string is only the error message text.
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }

            default:
            {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = layoutInflater.inflate(R.layout.item_orders_schedule_title, viewGroup, false);

                int i2 = R.id.tv_orders_schedule_action;
                MaterialButton materialbutton = (MaterialButton) ViewBindings.findChildViewById(view, i2);

                if (materialbutton != null)
                {
                    i2 = R.id.tv_orders_schedule_title;
                    TextView textview = (TextView) ViewBindings.findChildViewById(view, i2);

                    if (textview != null)
                    {
                        // This branch is the only one whose binding keeps two child views: the
                        // action button and the title text.
                        return new ButtonTextBinding((LinearLayout) view, materialbutton, textview);
                    }
                }

                // Reports whichever of the button or the title view was missing first.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            }
        }
    }
}

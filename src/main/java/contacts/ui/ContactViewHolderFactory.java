/*
 * Builds views and view bindings for a contacts list, each of four shared instances fixed to one
 * kind: kind 0 inflates a contact row with image and title, 1 inflates any layout id given as the
 * second argument, 2 a logo row and 3 a name row. Kinds 0, 2 and 3 take a LayoutInflater and
 * parent and return a binding; kind 1 takes the parent and layout id and returns the bare view.
 * Every inflation passes false for attachToRoot, leaving attachment to the caller.
 */
package contacts.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FrameImageBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.TwoTextBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

public final class ContactViewHolderFactory extends Lambda implements Function2 {
    public static final ContactViewHolderFactory LOGO_FACTORY;
    public static final ContactViewHolderFactory NAME_FACTORY;
    public static final ContactViewHolderFactory VIEW_FACTORY;
    public final int kind;
    /**
     * Kind 0 is built in its field initializer and kinds 1 to 3 in the static block; they hold no
     * state but kind, so one instance of each serves every caller.
     */
    public static final ContactViewHolderFactory CONTACT_FACTORY = new ContactViewHolderFactory(0);

    static {
        ContactViewHolderFactory contactViewHolderFactory = new ContactViewHolderFactory(1);
        VIEW_FACTORY = contactViewHolderFactory;
        ContactViewHolderFactory contactViewHolderFactory2 = new ContactViewHolderFactory(2);
        LOGO_FACTORY = contactViewHolderFactory2;
        ContactViewHolderFactory contactViewHolderFactory3 = new ContactViewHolderFactory(3);
        NAME_FACTORY = contactViewHolderFactory3;
    }

    public ContactViewHolderFactory(int i9) {
        super(2);
        this.kind = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i9 = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i9) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj4;
                ViewGroup viewGroup = (ViewGroup) obj3;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_contact, viewGroup, false);
                // i10 tracks the id being looked up, so if a child is missing the thrown message
                // names that id, e.g. tv_contact_title when only the image exists.
                int i10 = R.id.iv_contact;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i10);
                if (imageView != null) {
                    i10 = R.id.tv_contact_title;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i10);
                    if (textView != null) {
                        return new ImageTextItemBinding((ConstraintLayout) inflate, imageView, textView);
                    }
                }
                // getResourceName turns the numeric id into its resource name so the exception
                // message says which view the layout lacks.
                String resourceName = inflate.getResources().getResourceName(i10);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj4;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                // The inflater comes from the parent's context so the view picks up that context's
                // theme.
                View view = LayoutInflater.from(viewGroup2.getContext()).inflate(intValue, viewGroup2, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            case 2:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj4;
                ViewGroup viewGroup3 = (ViewGroup) obj3;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_contacts_logo, viewGroup3, false);
                // The logo layout needs only the image child, and its root must be a FrameLayout
                // or the cast throws.
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.iv_contacts_logo);
                if (imageView2 != null) {
                    return new FrameImageBinding((FrameLayout) inflate2, imageView2);
                }
                String resourceName2 = inflate2.getResources().getResourceName(R.id.iv_contacts_logo);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj4;
                ViewGroup viewGroup4 = (ViewGroup) obj3;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_contacts_name, viewGroup4, false);
                if (inflate3 != null) {
                    TextView textView2 = (TextView) inflate3;
                    // The name layout's root is itself the TextView, so the same view fills both
                    // binding slots.
                    return new TwoTextBinding(textView2, textView2);
                }
                throw new NullPointerException("rootView");
        }
    }
}

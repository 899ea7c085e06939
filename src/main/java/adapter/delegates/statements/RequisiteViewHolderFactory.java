/*
 * Inflates the row layouts of the requisite form and returns their view bindings, as a
 * two-argument function of layout inflater and parent. Kind 0 builds the bank selection row, kind
 * 1 the heading, whose root is a single TextView, and any other kind the default-requisite switch
 * row. Each branch inflates without attaching, looks up the required child views in a fixed order,
 * and returns a binding holding the ones it keeps. The first missing child ends the lookup, and a
 * NullPointerException names its resource id.
 */
package adapter.delegates.statements;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import referrals.binding.RequisiteBankBinding;
import referrals.binding.SwitchBinding;
import referrals.binding.TextViewBinding;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class RequisiteViewHolderFactory extends Lambda implements Function2 {
    public static final RequisiteViewHolderFactory REQUISITE_BANK = new RequisiteViewHolderFactory(0);
    public static final RequisiteViewHolderFactory REQUISITE_HEADING = new RequisiteViewHolderFactory(1);
    public static final RequisiteViewHolderFactory REQUISITE_SWITCH = new RequisiteViewHolderFactory(2);
    /**
     * Set at construction; 0, 1 and any other value choose the bank, heading and switch rows.
     */
    public final int kind;

    public RequisiteViewHolderFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the row is returned unattached for the list to add.
                View inflate = layoutInflater.inflate(R.layout.item_requisite_bank_selection, viewGroup, false);
                // The root is cast before any check, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // i is moved to each id just before its lookup, so the message names the first
                // absent view; e.g. with the bank icon present and the nav icon missing, it names
                // iv_requisite_bank_nav_icon.
                int i = R.id.iv_requisite_bank_icon;
                // The bank icon must exist but is not handed to the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_requisite_bank_icon)) != null) {
                    i = R.id.iv_requisite_bank_nav_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_requisite_bank_nav_icon);
                    if (imageView != null) {
                        i = R.id.tv_requisite_recipients_bank_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_requisite_recipients_bank_title);
                        if (textView != null) {
                            i = R.id.tv_requisite_recipients_bank_value;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_requisite_recipients_bank_value);
                            if (textView2 != null) {
                                return new RequisiteBankBinding(constraintLayout, imageView, textView, textView2);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_requisite_heading, viewGroup2, false);
                // The heading layout's root must itself be a TextView, which becomes the whole
                // binding.
                if (inflate2 != null) {
                    return new TextViewBinding((TextView) inflate2);
                }
                throw new NullPointerException("rootView");
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_requisite_switch, viewGroup3, false);
                int i2 = R.id.switch_requisite_creation_default_requisite;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate3, R.id.switch_requisite_creation_default_requisite);
                if (switchMaterial != null) {
                    i2 = R.id.tv_requisite_creation_default_requisite_title;
                    // The title must be present but is not stored in the binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_requisite_creation_default_requisite_title)) != null) {
                        i2 = R.id.view_requisite_creation_default_overlay;
                        // The overlay is fetched as a plain View and kept alongside the switch.
                        View find = ViewBindings.findChildViewById(inflate3, R.id.view_requisite_creation_default_overlay);
                        if (find != null) {
                            return new SwitchBinding((ConstraintLayout) inflate3, switchMaterial, find);
                        }
                    }
                }
                // E.g. with the switch and title present but no overlay, i2 is
                // view_requisite_creation_default_overlay, and the message ends with that resource
                // name.
                String resourceName2 = inflate3.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}

/*
 * A two-argument factory that receives a LayoutInflater and a parent ViewGroup and returns a view
 * binding for one of four item layouts, chosen by viewType. Every branch inflates with
 * attachToRoot false, so the view is returned detached from the parent. The default branch also
 * checks that the topic selection layout's required children exist before building its binding.
 */
package ui.binding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ticketbinding.TopicSelectionBinding;
import ticketbinding.ColoredTextBinding;
import databinding.TaxClickAction;
import documentbinding.DocumentActionBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class ViewHolderFactory extends Lambda implements Function2 {
    
    public static final ViewHolderFactory ATTACH_FILE = new ViewHolderFactory(0);
    public static final ViewHolderFactory ATTACHMENTS_SIZE_INFO = new ViewHolderFactory(1);
    public static final ViewHolderFactory BINDING_TWO = new ViewHolderFactory(2);
    public static final ViewHolderFactory TOPIC_SELECTION = new ViewHolderFactory(3);
    
    /**
     * Values 0 to 2 select their own layouts, and any other value builds the topic selection
     * binding.
     */
    public final int viewType;
    
    public ViewHolderFactory(int viewType) {
        super(2);
        
        this.viewType = viewType;
    }
    
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (viewType) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj1;
                
                ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                
                // Inflates without attaching to the parent, so the returned root view can be added
                // by its holder later.
                View inflate = layoutInflater.inflate(R.layout.item_ticket_creation_attach_file, parent, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                
                // The root of this layout must itself be a MaterialButton, or the cast throws. It
                // is passed twice because it serves as both the binding's root and its button.
                MaterialButton materialButton = (MaterialButton) inflate;
                
                return new DocumentActionBinding(materialButton, materialButton);
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj1;
                
                ViewGroup parent2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                
                View inflate2 = layoutInflater2.inflate(R.layout.item_attachments_size_info, parent2, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                
                // The root view is itself the TextView, so it fills both the root and the text
                // slots of the binding.
                TextView textView = (TextView) inflate2;
                
                return new ColoredTextBinding(textView, textView);
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj1;
                
                ViewGroup parent3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent3, "parent");
                
                // Inflation and child lookup are left entirely to TaxClickAction.inflate.
                return TaxClickAction.inflate(layoutInflater3, parent3);
            default:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj1;
                
                ViewGroup parent4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent4, "parent");
                
                View inflate3 = layoutInflater4.inflate(R.layout.item_ticket_creation_topic_selection, parent4, false);
                // Before each lookup i is set to the id being checked, so if a lookup returns
                // null, i names the first missing child in the error below.
                int i = R.id.iv_creation_topic_selection_chevron;
                
                // The chevron is checked only for presence and is not kept in the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_creation_topic_selection_chevron)) != null) {
                    i = R.id.tv_creation_topic_selection_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_creation_topic_selection_title);
                    if (textView2 != null) {
                        i = R.id.tv_creation_topic_selection_value;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_creation_topic_selection_value);
                        if (textView3 != null) {
                            // Built only when all three children exist, with the inflated root
                            // cast to ConstraintLayout.
                            return new TopicSelectionBinding((ConstraintLayout) inflate3, textView2, textView3);
                        }
                    }
                }
                
                // Reached when any required child is missing. The exception message names that
                // child's resource.
                String resourceName = inflate3.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

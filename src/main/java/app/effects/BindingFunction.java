/*
 * Packs three one-argument operations into one function type chosen by variant. Variants 0 and 1
 * are state reducers: given the reduce receiver, they copy its current
 * OrdersLocationSelectionState with isLoading set to true or false, and LOADING_ON and LOADING_OFF
 * are the shared instances for them. Any other variant takes a Fragment and binds its view tree
 * into a ToolbarButtonsBinding, failing with a NullPointerException that names the first missing
 * view.
 */
package app.effects;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;
import bindings2.IncludedInputBinding;
import bindings2.ToolbarButtonsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import taxi.caspiy.R;

public final class BindingFunction extends Lambda implements Function1 {
   /**
    * Variant 1 makes reduce clear isLoading, variant 0 sets it.
    */
   public static final BindingFunction LOADING_OFF = new BindingFunction(1);
   public static final BindingFunction LOADING_ON = new BindingFunction(0);
   public final int variant;

   public BindingFunction(int variant) {
      super(1);
      this.variant = variant;
   }

   @NotNull
   public final OrdersLocationSelectionState reduce(@NotNull xj.a_2 context) {
      switch (variant){
         case 0:{
            Intrinsics.checkNotNullParameter(context, "$this$reduce");
            return OrdersLocationSelectionState.copy((OrdersLocationSelectionState)context.a, null, null, true, false, false, 27);
         }
         default:{
            Intrinsics.checkNotNullParameter(context, "$this$reduce");
            return OrdersLocationSelectionState.copy((OrdersLocationSelectionState)context.a, null, null, false, false, false, 27);
         }
      }
   }

   public final Object invoke(Object value) {
      switch (variant){
         case 0:
            return this.reduce((xj.a_2)value);
         case 1:
            return this.reduce((xj.a_2)value);
         // Each child is looked up in a fixed order, and viewId is updated before each lookup so
         // that, when one is absent, it still holds that view's id for the error message.
         default:{
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)value;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws if the fragment has no view yet, so this variant must run after
            // the fragment's view exists.
            View root = fragment.requireView();
            int viewId = R.id.btn_orders_location_selection_apply;
            MaterialButton buttonApply = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_orders_location_selection_apply);
            if (buttonApply != null) {
               viewId = R.id.btn_orders_location_selection_locate;
               final MaterialButton buttonLocate = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_orders_location_selection_locate);
               if (buttonLocate != null) {
                  viewId = R.id.layout_orders_location_selection_city;
                  final View layoutCity = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layout_orders_location_selection_city);
                  if (layoutCity != null) {
                     // The included city and street layouts and the progress card are wrapped in
                     // their own binding classes before being passed on.
                     IncludedInputBinding includedInputCity = IncludedInputBinding.bind(layoutCity);
                     viewId = R.id.layout_orders_location_selection_progress;
                     final View layoutProgress = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layout_orders_location_selection_progress);
                     if (layoutProgress != null) {
                        CardProgressBinding cardProgressBinding = CardProgressBinding.bind(layoutProgress);
                        viewId = R.id.layout_orders_location_selection_street;
                        final View layoutStreet = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layout_orders_location_selection_street);
                        if (layoutStreet != null) {
                           IncludedInputBinding includedInputStreet = IncludedInputBinding.bind(layoutStreet);
                           viewId = R.id.tb_orders_location_selection;
                           final MaterialToolbar toolbar = (MaterialToolbar)androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tb_orders_location_selection);
                           if (toolbar != null) {
                              // The root is cast to ConstraintLayout, so a layout whose root has
                              // another type fails here with a ClassCastException.
                              return new ToolbarButtonsBinding((ConstraintLayout)root, buttonApply, buttonLocate, includedInputCity, cardProgressBinding, includedInputStreet, toolbar);
                           }
                        }
                     }
                  }
               }
            }

            // Reached when any lookup returns null; for example, a missing toolbar leaves viewId
            // at R.id.tb_orders_location_selection, and the message ends with that id's resource
            // name.
            final String missingId = new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(viewId)).toString();
            throw new NullPointerException(missingId);
         }
      }
   }
}

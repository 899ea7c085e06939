/*
 * Acts as a one-argument callback bound to a RequisiteCreationFragment, with the kind choosing how
 * the argument is used. Kind 0 takes a list and pushes it into the fragment's list adapter, kind 1
 * takes a Boolean and shows or hides the included layout's root, and any other kind takes a String
 * and submits it to the view model as a SubmitAction intent.
 */
package app.requisite.form;

import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;

public final class FragmentStateConsumer extends Lambda implements Function1 {
   public final int kind;
   public final RequisiteCreationFragment fragment;

   public FragmentStateConsumer(RequisiteCreationFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object it) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      RequisiteCreationFragment fragment = this.fragment;
      switch(kind) {
         case 0: {
            List items = (List)it;
            // A null list fails here with a null-parameter exception before the adapter sees it.
            Intrinsics.checkNotNullParameter(items, "it");
            fragment.listAdapter.setItems(items);
            return unit;
         }

         case 1: {
            // Unboxing means a null argument throws NullPointerException.
            boolean visible = (Boolean)it;
            FrameLayout root = fragment.getBinding().includedLayout.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            androidx.core.view.ViewKt.setVisible(root, visible);
            return unit;
         }

         default: {
            String text = (String)it;
            Intrinsics.checkNotNullParameter(text, "it");
            RequisiteFormViewModel viewModel = fragment.createViewModel();
            viewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SubmitAction(viewModel, text));
            return unit;
         }
      }
   }
}

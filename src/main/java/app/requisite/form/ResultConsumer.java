/*
 * Acts as a two-argument callback bound to a RequisiteCreationFragment. Kind 0 receives a fragment
 * result key and a Bundle, reads the selected BankModel and submits a BankSelectAction intent.
 * Other kinds treat both arguments as strings and pass them to dispatchInput, where kind 1 submits
 * a field update carrying both the id and the text, and any other kind submits only the text.
 */
package app.requisite.form;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.migration.BadgeUtils;

import ru.selvotec.core.domain.entity.BankModel;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;

public final class ResultConsumer extends Lambda implements Function2 {
   public final int kind;
   public final RequisiteCreationFragment fragment;

   public ResultConsumer(RequisiteCreationFragment fragment, int kind) {
      super(2);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Called from invoke for every kind except 0; the default branch covers every kind except 1.
    */
   public final void dispatchInput(String id, String text) {
      int kind = this.kind;
      RequisiteCreationFragment fragment = this.fragment;
      switch (kind) {
         case 1:
            {
               Intrinsics.checkNotNullParameter((String) id, "id");
               Intrinsics.checkNotNullParameter((String) text, "text");
               RequisiteFormViewModel viewModel = fragment.createViewModel();
               viewModel.getClass();
               org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new FormFieldContinuation((String) id, viewModel, (String) text));
               return;
            }

         default:
            {
               // The first argument is still null-checked although this branch does not use it.
               Intrinsics.checkNotNullParameter((String) id, "<anonymous parameter 0>");
               Intrinsics.checkNotNullParameter((String) text, "value");
               RequisiteFormViewModel viewModel = fragment.createViewModel();
               viewModel.getClass();
               org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new FormTextContinuation(viewModel, (String) text));
               return;
            }
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            String resultKey = (String)first;
            Bundle bundle = (Bundle)second;
            Intrinsics.checkNotNullParameter(resultKey, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            RequisiteFormViewModel viewModel = this.fragment.createViewModel();
            // The bank is looked up under the fixed key resultKey; the incoming key argument is
            // only null-checked.
            BankModel bank = bundles.BundleCompat.getParcelable(bundle, "resultKey", BankModel.class);
            // A result Bundle without a BankModel throws IllegalStateException instead of being
            // ignored.
            if (bank == null) {
               throw new IllegalStateException("selected bank must exist".toString());
            } else {
               viewModel.getClass();
               org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new BankSelectAction(viewModel, bank));
               return unit;
            }
         case 1:
            this.dispatchInput((String)first, (String)second);
            return unit;
         default:
            this.dispatchInput((String)first, (String)second);
            return unit;
      }
   }
}

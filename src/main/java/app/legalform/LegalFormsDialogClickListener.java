/*
 * Dialog button handler shared by two screens: the variant chosen at construction decides whether
 * a click starts a delayed profile load on the legal forms screen's view model or a requisites
 * load on the requisites screen's view model, both for the stored legalFormId. The fragment must
 * be the type its variant expects, because onClick casts it without checking.
 */
package app.legalform;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.menu.LoadRequisitesAction;
import app.menu.RequisitesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;

public final class LegalFormsDialogClickListener implements DialogInterface.OnClickListener {
  // Selects which of the merged listener bodies runs
  public final int variant;

  public final Fragment fragment;

  /**
   * Passed unchanged into whichever load action the click starts.
   */
  public final long legalFormId;

  public LegalFormsDialogClickListener(final Fragment fragment, final long legalFormId, final int variant) {
    this.variant = variant;
    this.fragment = fragment;
    this.legalFormId = legalFormId;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (variant) {
    // Variant 0 only; here the fragment must be a LegalFormsFragment.
    case 0: {
      long legalFormId = this.legalFormId;
      LegalFormsFragment this$0 = (LegalFormsFragment) fragment;
      KProperty[] $$delegatedProperties = LegalFormsFragment.$$delegatedProperties;
      Intrinsics.checkNotNullParameter(this$0, "this$0");

      LegalFormViewModel viewModel = (LegalFormViewModel) this$0.createViewModel();
      viewModel.getClass();
      // The click returns at once; the load itself runs inside the submitted Orbit intent with the
      // captured legalFormId.
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new DelayedProfileLoadAction(viewModel, legalFormId, null));
      return;
    }
    // Every variant other than 0 lands here, so the fragment must then be a RequisitesFragment.
    default: {
      long legalFormId7 = this.legalFormId;
      RequisitesFragment this$02 = (RequisitesFragment) fragment;
      KProperty[] $$delegatedProperties$3 = RequisitesFragment.$$delegatedProperties;
      Intrinsics.checkNotNullParameter(this$02, "this$0");

      RequisitesViewModel viewModel7 = this$02.getViewModel();
      viewModel7.getClass();
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel7, true, new LoadRequisitesAction(viewModel7, legalFormId7, null));
      return;
    }
    }
  }
}

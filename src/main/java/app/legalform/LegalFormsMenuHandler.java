/*
 * One-argument callback bound to a LegalFormsFragment whose variant picks the job: 0 pushes a new
 * item list into the fragment's adapter, 1 shows or hides the progress container from a loading
 * flag, and any other variant forwards a chosen bottom-menu item to the view model as an intent.
 * Each branch casts its argument to the type it expects, so variant and value must match. Every
 * branch returns Unit.
 */
package app.legalform;

import android.widget.FrameLayout;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.binding.ContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;

public final class LegalFormsMenuHandler extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs
  public final int variant;

  public final LegalFormsFragment fragment;

  public LegalFormsMenuHandler(final LegalFormsFragment fragment, final int variant) {
    super(1);
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
    case 0: {
      // Variant 0: the list goes to the fragment's adapter, whose setItems hands it to an
      // AsyncListDiffer for background diffing against the current list.
      List it = (List) p0;
      Intrinsics.checkNotNullParameter(it, "it");

      KProperty[] $$delegatedProperties = LegalFormsFragment.$$delegatedProperties;
      ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).setItems(it);
      return unit;
    }
    case 1: {
      boolean isLoading = ((Boolean) p0).booleanValue();
      KProperty[] $$delegatedProperties2 = LegalFormsFragment.$$delegatedProperties;
      // The binding delegate is read with its own property descriptor, index 0 of
      // $$delegatedProperties.
      FrameLayout flLegalFormsProgress = ((ContentBinding) fragment.binding.getValue(fragment, LegalFormsFragment.$$delegatedProperties[0])).shimmerContainer;
      Intrinsics.checkNotNullExpressionValue(flLegalFormsProgress, "flLegalFormsProgress");
      // true makes the container visible and false hides it as View.GONE, per the core-ktx
      // isVisible setter.
      androidx.core.view.ViewKt.setVisible(flLegalFormsProgress, isLoading);
      return unit;
    }
    default: {
      BottomMenuSelectableItem it2 = (BottomMenuSelectableItem) p0;
      Intrinsics.checkNotNullParameter(it2, "it");

      LegalFormViewModel viewModel = (LegalFormViewModel) fragment.viewModel.getValue();
      viewModel.getClass();
      // This callback only submits the selection; MenuItemSelectAction handles it asynchronously
      // inside the intent.
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new MenuItemSelectAction(it2, viewModel, null));
      return unit;
    }
    }
  }
}

/*
 * Routes callbacks from the ID-card fragment to the adapter, the progress toolbar or the view
 * model, choosing the action by the kind given at construction. Kind 0 takes a list and gives it
 * to the adapter. Kind 1 takes a progress value and sets it on the toolbar. Kind 2 takes a photo
 * id and submits an intent. Kinds 3 and above take a photo item and go through handleItem. The
 * argument must match the kind, because invoke casts it without checking, so a mismatch ends in
 * ClassCastException.
 */
package app.identification2;

import identification.presentation.binding.IdentificationFormBinding;

import identificationitems.IdentificationPhotoData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import photostates.PhotoLoadingState;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

public final class IdCardEventHandler extends Lambda implements Function1 {

  /**
   * Selects the branch in invoke and handleItem, and stays fixed for the life of the instance.
   */
  public final int kind;

  public final IdentificationIdCardFragment fragment;

  public IdCardEventHandler(IdentificationIdCardFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * Kind 3 forwards the item to the view model as an intent, and any other kind puts the item's id
   * back into the loading state. A null item or id fails the not-null check and throws.
   */
  public final void handleItem(IdentificationPhotoData item) {
    switch (kind) {
      case 3: {
        Intrinsics.checkNotNullParameter(item, "it");
        IdCardViewModel viewModel = fragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new IdCardItemIntent(item, null));
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(item, "it");
        IdCardViewModel viewModel = fragment.getViewModel();
        String id = item.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // Resets the photo slot to its initial state
        viewModel.photoStates.put(id, PhotoLoadingState.INSTANCE);
        // Queues a state-update intent so the changed map is carried into the state.
        viewModel.updateState();
        return;
      }
    }
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        fragment.adapter.setItems(list);
        return unit;
      }
      case 1: {
        IdentificationProgress progress = (IdentificationProgress) obj;
        Intrinsics.checkNotNullParameter(progress, "it");
        // The binding is read through the fragment's property delegate, using the first delegated
        // property.
        KProperty property = IdentificationIdCardFragment.delegatedProperties[0];
        ((IdentificationFormBinding) fragment.bindingDelegate.getValue(fragment, property)).progressToolbar.setProgress(progress);
        return unit;
      }
      case 2: {
        String id = (String) obj;
        Intrinsics.checkNotNullParameter(id, "it");
        IdCardViewModel viewModel = fragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new IdCardPhotoIdIntent(id, null));
        return unit;
      }
      case 3:
        handleItem((IdentificationPhotoData) obj);
        return unit;
      default:
        handleItem((IdentificationPhotoData) obj);
        return unit;
    }
  }
}

/*
 * Routes the selfie screen's callbacks by caseIndex: 0 puts a new item list into the fragment's
 * photo adapter, 1 shows progress in the toolbar and 2 sets the send button's loading flag. 3 and
 * 4 go through onPhotoUrl, and 5 and every other index go through onPhotoEvent. Each handler
 * fetches the view model from the fragment at call time.
 */
package identification.flow;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import identificationitems.IdentificationPhotoData;
import photostates.PhotoLoadingState;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

/**
 * Callbacks of the selfie screen; {@code caseIndex} selects which one this instance runs.
 */
public final class SelfieActionHandler
extends Lambda implements Function1
{
  public final int caseIndex;
  public final IdentificationSelfieFragment fragment;
  public SelfieActionHandler(IdentificationSelfieFragment fragment, int caseIndex)
  {
    super(1);
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }
  /**
   * Case 5 launches EmitIdentificationPhoto with the given item; any other index drops the item,
   * resets result to PhotoLoadingState and calls sendSelfie.
   */
  public final void onPhotoEvent(IdentificationPhotoData it)
  {
    switch(caseIndex)
    {
      case 5:
      {
        Intrinsics.checkNotNullParameter(it, "it");
        IdentificationSelfieViewModel viewModel = fragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new EmitIdentificationPhoto(it, null));
        return;
      }
      default:
      {
        Intrinsics.checkNotNullParameter(it, "it");
        IdentificationSelfieViewModel viewModel = fragment.getViewModel();
        viewModel.result = PhotoLoadingState.INSTANCE;
        viewModel.sendSelfie();
        return;
      }
    }
  }
  /**
   * Case 3 launches EmitSelfieCapture and any other index launches EmitDefaultState; in both, the
   * string is only null-checked, never forwarded.
   */
  public final void onPhotoUrl(String it)
  {
    switch(caseIndex)
    {
      case 3:
      {
        Intrinsics.checkNotNullParameter(it, "it");
        IdentificationSelfieViewModel viewModel = fragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new EmitSelfieCapture(viewModel, null));
        return;
      }
      default:
      {
        Intrinsics.checkNotNullParameter(it, "it");
        IdentificationSelfieViewModel viewModel = fragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new EmitDefaultState(2, null));
        return;
      }
    }
  }
  @Override public final Object invoke(Object p0)
  {
    Unit u = Unit.INSTANCE;
    switch(caseIndex)
    {
      case 0:
      {
        List list = (List)p0;
        Intrinsics.checkNotNullParameter(list, "it");
        fragment.photoAdapter.setItems(list);
        return u;
      }
      case 1:
      {
        IdentificationProgress progress = (IdentificationProgress)p0;
        Intrinsics.checkNotNullParameter(progress, "it");
        fragment.getBinding().iptIdentificationSelfie.setProgress(progress);
        return u;
      }
      case 2:
      {
        // Unboxing means a null value throws NullPointerException here.
        boolean isLoading = (Boolean)p0;
        fragment.getBinding().btnIdentificationSelfieSend.setLoading(isLoading);
        return u;
      }
      case 3:
      {
        // Cases 3 and 4 share onPhotoUrl, which repeats the index check to pick the intent.
        onPhotoUrl((String)p0);
        return u;
      }
      case 4:
      {
        onPhotoUrl((String)p0);
        return u;
      }
      case 5:
      {
        // Case 5 and the default share onPhotoEvent, which repeats the index check; any index not
        // listed, negative ones too, lands here.
        onPhotoEvent((IdentificationPhotoData)p0);
        return u;
      }
      default:
      {
        onPhotoEvent((IdentificationPhotoData)p0);
        return u;
      }
    }
  }
}

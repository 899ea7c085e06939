/*
 * Multi-purpose one-argument function: variants 0 to 3 are Orbit reducers that copy the current
 * LegalFormsState with the loading flag switched on (0 and 2) or off (1 and 3) while keeping the
 * item list, and the four shared instances hold those variants. Any higher variant instead binds a
 * fragment's view, looking up the progress, list and title views in order and failing with the
 * resource name of the first one absent.
 */
package app.legalform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ContentBinding;
import app.context.SimpleContext;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

public final class LegalFormsReducer extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs
  public final int variant;

  /**
   * Shared instances for variants 0 to 3; the retry pair yields exactly the same states as the
   * plain show/hide pair.
   */
  public static final LegalFormsReducer showLoading;

  public static final LegalFormsReducer hideLoading;

  public static final LegalFormsReducer showLoadingRetry;

  public static final LegalFormsReducer hideLoadingRetry;

  public LegalFormsReducer(final int variant) {
    super(1);
    this.variant = variant;
  }

  public final LegalFormsState reduce(final SimpleContext $this$reduce) {
    switch (variant) {
    case 0:
      Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");

      // $default = 1 sets only bit 1, so items comes from the current state and the passed null is
      // ignored, while isLoading comes from the argument. Example: items L with isLoading false
      // becomes items L with isLoading true.
      return LegalFormsState.copy((LegalFormsState) $this$reduce.state, null, true, 1);
    case 1:
      Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");

      return LegalFormsState.copy((LegalFormsState) $this$reduce.state, null, false, 1);
    case 2:
      Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");

      return LegalFormsState.copy((LegalFormsState) $this$reduce.state, null, true, 1);
    // Variant 3, and any other value reaching reduce, clears the flag.
    default:
      Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");

      return LegalFormsState.copy((LegalFormsState) $this$reduce.state, null, false, 1);
    }
  }

  @Override
  public final Object invoke(Object p0) {
    switch (variant) {
    case 0:
      return reduce((SimpleContext) p0);
    case 1:
      return reduce((SimpleContext) p0);
    case 2:
      return reduce((SimpleContext) p0);
    case 3:
      return reduce((SimpleContext) p0);
    // Variants 4 and above treat the argument as a Fragment whose view already exists; requireView
    // throws IllegalStateException otherwise.
    default: {
      Fragment fragment = (Fragment) p0;
      Intrinsics.checkNotNullParameter(fragment, "fragment");

      View rootView = fragment.requireView();
      // id always holds the view currently being looked up, so when a lookup fails the error below
      // names that view.
      int id = R.id.cpi_legal_forms_progress;
      CircularProgressIndicator cpiLegalFormsProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.cpi_legal_forms_progress);
      if (cpiLegalFormsProgress != null) {
        id = R.id.fl_legal_forms_progress;
        FrameLayout flLegalFormsProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_legal_forms_progress);
        if (flLegalFormsProgress != null) {
          id = R.id.rv_legal_forms;
          RecyclerView rvLegalForms = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_legal_forms);
          if (rvLegalForms != null) {
            id = R.id.tv_legal_forms_title;
            TextView tvLegalFormsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_legal_forms_title);
            if (tvLegalFormsTitle != null) {
              // Reached only when all four views were found.
              return new ContentBinding((ConstraintLayout) rootView, flLegalFormsProgress, rvLegalForms);
            }
          }
        }
      }

      String id2 = rootView.getResources().getResourceName(id);
      // Example: if the list view is missing, id is R.id.rv_legal_forms and the message ends with
      // that resource's full name.
      throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
    }
  }

  static {
    showLoading = new LegalFormsReducer(0);
    hideLoading = new LegalFormsReducer(1);
    showLoadingRetry = new LegalFormsReducer(2);
    hideLoadingRetry = new LegalFormsReducer(3);
  }
}

/*
 * Holds two roles chosen by caseIndex. SHOW_LOADING (0) and HIDE_LOADING (1) turn a
 * SimpleContext's IdentificationSelfieState into a copy whose isLoading is true or false, keeping
 * progress and items. Any other index treats the argument as a Fragment and builds
 * IdentificationSelfieBinding from its root view. It looks up the send button, progress toolbar,
 * list, subtitle and title in that order and fails on the first one missing.
 */
package identification.flow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.context.SimpleContext;
import identification.presentation.binding.IdentificationSelfieBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;
import taxi.caspiy.R;

/**
 * Cases 0 and 1 set the loading flag of the selfie state; other cases bind the selfie screen's views.
 */
public final class SelfieStateReducer
extends Lambda implements Function1
{
  /**
   * Shared instances for the two reducer cases; the binding case needs a new instance with an
   * index other than 0 or 1.
   */
  public static final SelfieStateReducer SHOW_LOADING, HIDE_LOADING;
  public final int caseIndex;
  public SelfieStateReducer(int caseIndex)
  {
    super(1);
    this.caseIndex = caseIndex;
  }
  @Override public final Object invoke(Object p0)
  {
    switch(caseIndex)
    {
      case 0:
      {
        return reduce((SimpleContext)p0);
      }
      case 1:
      {
        return reduce((SimpleContext)p0);
      }
      default:
      {
        Fragment fragment = (Fragment)p0;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // id is reassigned before each lookup, so when one fails it still holds that view's id;
        // for example, a missing progress toolbar leaves ipt_identification_selfie for the message
        // below.
        int id = R.id.btn_identification_selfie_send;
        FilledProgressButton filledProgressButton = (FilledProgressButton)ViewBindings.findChildViewById(view, id);
        if(filledProgressButton != null)
        {
          id = R.id.ipt_identification_selfie;
          IdentificationProgressToolbar progressToolbar = (IdentificationProgressToolbar)ViewBindings.findChildViewById(view, id);
          if(progressToolbar != null)
          {
            id = R.id.rv_identification_selfie;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if(recyclerView != null)
            {
              id = R.id.tv_identification_selfie_subtitle;
              TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
              if(textView != null)
              {
                id = R.id.tv_identification_selfie_title;
                TextView textView1 = (TextView)ViewBindings.findChildViewById(view, id);
                if(textView1 != null)
                {
                  // Subtitle and title must be present, yet the binding is built only from the
                  // root, button, toolbar and list; the root view is cast to LinearLayout.
                  return new IdentificationSelfieBinding((LinearLayout)view, filledProgressButton, progressToolbar, recyclerView);
                }
              }
            }
          }
        }
        // getResourceName gives the full package:type/entry name of the missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
    }
  }
  public final IdentificationSelfieState reduce(SimpleContext context)
  {
    switch(caseIndex)
    {
      case 0:
      {
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        IdentificationSelfieState state = (IdentificationSelfieState)context.state;
        // Mask 3 keeps progress and items, so only isLoading changes; a state with items [a] and
        // isLoading false becomes the same progress, [a], true.
        return IdentificationSelfieState.copy(state, null, true, 3);
      }
      default:
      {
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        IdentificationSelfieState state = (IdentificationSelfieState)context.state;
        return IdentificationSelfieState.copy(state, null, false, 3);
      }
    }
  }
  static
  {
    SHOW_LOADING = new SelfieStateReducer(0);
    HIDE_LOADING = new SelfieStateReducer(1);
  }
}

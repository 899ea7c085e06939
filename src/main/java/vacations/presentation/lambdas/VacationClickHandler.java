/*
 * Kotlin one-argument lambda whose mode, fixed at construction, picks which vacations-screen
 * callback invoke runs. Modes 0 to 3 push state into the fragment: company info to the toolbar
 * helper, a list to the adapter, the empty label's visibility, and the progress and refresh
 * indicators. Modes 4 and 5 find the clicked vacation's model in the view model and start an orbit
 * intent on it. Any other mode starts an intent carrying a VacationAction. Each branch returns
 * Unit.INSTANCE.
 */
package vacations.presentation.lambdas;

import android.view.View;

import app.payment.ui.CompanyInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

import kotlin.jvm.internal.Intrinsics;

import toolbar.CompanyToolbarHelper;

import vacationitems.ResetFilterSpec;
import vacationitems.VacationAction;

import vacations.DocumentsRemoteSource;
import vacations.OrdersMapState;
import vacations.SignDocumentCoroutine;
import vacations.SyncRepository;

public final class VacationClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final VacationsFragment fragment;

    /**
     * Linear search for the first VacationModel in the view model's vacations whose id equals the
     * clicked item's id, compared null-safely with Intrinsics.areEqual. For models with ids a and
     * b and a click carrying b, the second model is chosen. If nothing matches,
     * NoSuchElementException is thrown and no intent starts.
     */
    public final void onVacationSelected(ResetFilterSpec vacation) {
        VacationsFragment fragment = this.fragment;
        VacationModel model;
        switch (mode) {
            case 4: {
            Intrinsics.checkNotNullParameter(vacation, "it");
                OrdersMapState vm = fragment.getViewModel();
                Iterator iterator = ((List) vm.vacations).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (Intrinsics.areEqual(((VacationModel) element).id, vacation.id)) {
                            model = (VacationModel) element;
                            break;
                        }
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // Mode 4 launches SignDocumentCoroutine with both the found model and the view
                // model.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vm, true, new SignDocumentCoroutine(model, vm, null));
                return;
            }
            // From invoke this is reached only with mode 5, and it launches DocumentsRemoteSource
            // with the model alone.
            default: {
            Intrinsics.checkNotNullParameter(vacation, "it");

                OrdersMapState vm = fragment.getViewModel();
                Iterator iterator = ((List) vm.vacations).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (Intrinsics.areEqual(((VacationModel) element).id, vacation.id)) {
                            model = (VacationModel) element;
                            break;
                        }
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }

                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vm, true, new DocumentsRemoteSource(model, null));
                return;
            }

        }
    }

    /**
     * super(1) declares arity one, matching invoke's single argument, and mode accepts any int.
     */
    public VacationClickHandler(VacationsFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            // Handles every mode outside 0 to 5, such as 6 or a negative value. The argument must
            // be a VacationAction, which is passed with the view model to SyncRepository.
            default: {
                VacationAction action = (VacationAction) p1;
                Intrinsics.checkNotNullParameter(action, "it");
                OrdersMapState vm = fragment.getViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vm, true, new SyncRepository(vm, action, null));

                return Unit.INSTANCE;
            }
             case 0: {
                CompanyInfo companyInfo = (CompanyInfo) p1;
                Intrinsics.checkNotNullParameter(companyInfo, "it");
                CompanyToolbarHelper helper = fragment.companyToolbarHelper;
                // The helper is lateinit, so a mode 0 call before it is assigned throws
                // UninitializedPropertyAccessException naming companyToolbarHelper.
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                    throw null;
                }
                helper.showCompanyInfo(companyInfo);

                return Unit.INSTANCE;
            }
            case 1: {
                List items = (List) p1;
                Intrinsics.checkNotNullParameter(items, "it");
                fragment.adapter.submitList(items);

                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing means a null argument throws NullPointerException before any view is
                // touched.
                boolean isEmpty = ((Boolean) p1).booleanValue();
                KProperty[] delegatedProperties = VacationsFragment.delegatedProperties;

                View emptyView = fragment.getViewBinding().tvVacationsEmpty;
                Intrinsics.checkNotNullExpressionValue(emptyView, "tvVacationsEmpty");
                emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 3: {
                LoadingState state = (LoadingState) p1;
                Intrinsics.checkNotNullParameter(state, "it");
                KProperty[] delegatedProperties = VacationsFragment.delegatedProperties;
                View progressRoot = fragment.getViewBinding().progressLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                // LOADING shows the progress overlay with the swipe indicator off, and REFRESHING
                // hides the overlay and shows only the swipe indicator. Any other state hides
                // both.
                progressRoot.setVisibility((state == LoadingState.LOADING) ? View.VISIBLE : View.GONE);
                fragment.getViewBinding().swipeRefreshLayout.setRefreshing(state == LoadingState.REFRESHING);
                return Unit.INSTANCE;
            }
            // Both click modes share onVacationSelected, which switches on mode again to choose
            // which intent to start.
            case 4:
                onVacationSelected((ResetFilterSpec)p1);

                return Unit.INSTANCE;
            case 5:
                onVacationSelected((ResetFilterSpec) p1);
         return Unit.INSTANCE;

        }
    }
}

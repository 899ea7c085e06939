/*
 * Bundles several zero-argument callbacks for the act details fragment into one Function0, and id
 * chooses which one runs when invoke is called. Ids 0 and 2 act on the view model through
 * launchAction. Id 1 reads the root view's measured width. Any other id builds a ViewModelFactory
 * from the act stored in the fragment arguments.
 */
package app.actdetails;

import actions.ActSignViewModel;
import actions.DocumentViewModelNamesKt;

import kotlin.Unit;


import app.payment.ui.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.startup4.DispatchTask;


import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;

public final class ActDetailsAction extends Lambda implements Function0 {
    /**
     * Branch selector read by both invoke and launchAction, fixed at construction.
     */
    public final int id;
    public final ActDetailsFragment fragment;

    public ActDetailsAction(ActDetailsFragment fragment, int id) {
        // Arity 0 matches Function0.
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    // Launches the view model coroutine selected by id
    public final void launchAction() {
        int id = this.id;
        ActDetailsFragment fragment = this.fragment;
        // Only id 0 reaches onSignClick; any other id, which from invoke means 2, goes to
        // enableSecureLater.
        switch (id) {
            case 0:
                {
                    ActSignViewModel viewModel = fragment.getViewModel();
                    viewModel.onSignClick();
                    return;
                }
            default:
                {
                    ActSignViewModel viewModel = fragment.getViewModel();
                    DocumentViewModelNamesKt.enableSecureLater(viewModel);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        ActDetailsFragment fragment = this.fragment;
        switch (id) {
            case 0:
                launchAction();
                return unit;
            case 1:
                {
                    // Returns the boxed width in pixels, which stays 0 until the root view has
                    // been measured.
                    return fragment.getViewBinding().getRoot().getMeasuredWidth();
                }
            case 2:
                launchAction();
                return unit;
            default:
                {
                    // A missing "act" argument yields null here, and that null is passed on to
                    // DispatchTask unchanged.
                    ActModel act = (ActModel) fragment.requireArguments().getParcelable("act");
                    DispatchTask lambda = new DispatchTask(fragment, 24, act);
                    return new ViewModelFactory(lambda);
                }
        }
    }
}

package app.documents.details;

import androidx.fragment.app.Fragment;

import ui.binding2.DocumentDetailsBinding;

import checks.RuntimeChecks;

import functions.Function1;

import lambdas.KotlinLambda;

/**
 * Builds the details view binding from a fragment's root view; the fragment must not be null.
 */
public final class FragmentViewBindingLambda extends KotlinLambda implements Function1 {

    public FragmentViewBindingLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        RuntimeChecks.checkParameterNotNull(fragment, "fragment");
        return DocumentDetailsBinding.bind(fragment.V());
    }
}

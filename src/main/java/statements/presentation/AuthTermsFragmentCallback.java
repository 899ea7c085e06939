/*
 * One-argument callback whose classId picks one of three reactions for an AuthTermsFragment. Id 0
 * passes a list to the fragment's adapter, and id 1 shows a LoadingState on the progress bar, the
 * swipe-refresh spinner and the empty text. Every other id sends a url to the fragment's view
 * model as an OpenLinkIntent. Each branch casts its argument to the type it expects, so the id and
 * the argument type must match or a ClassCastException follows. Every branch returns Unit.
 */
package statements.presentation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment;

import kotlin.reflect.KProperty;

public final class AuthTermsFragmentCallback extends Lambda implements Function1 {
    public final int classId;
    public final AuthTermsFragment fragment;

    public AuthTermsFragmentCallback(AuthTermsFragment authTermsFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = authTermsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        boolean z = true;
        AuthTermsFragment authTermsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // The whole list is handed over as received, with no copy and no filtering.
                authTermsFragment.adapter.p(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] delegatedProperties = AuthTermsFragment.delegatedProperties;
                View progressBar = authTermsFragment.getBinding().progress.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "getRoot(...)");
                // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only for LOADING;
                // REFRESHING uses the swipe spinner instead.
                progressBar.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                SwipeRefreshLayout swipeRefreshLayout = authTermsFragment.getBinding().refreshLayout;
                if (loadingState != LoadingState.REFRESHING) {
                    z = false;
                }
                swipeRefreshLayout.setRefreshing(z);
                View textView = authTermsFragment.getBinding().emptyText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
                // The test is written the other way round but follows the same rule: the empty
                // text is visible only when the state is EMPTY.
                textView.setVisibility(loadingState != LoadingState.EMPTY ? 8 : 0);
                return unit;
            default:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
                // The view model comes from the fragment's lazy holder, and the getClass call
                // throws NullPointerException if that yields null, before any intent is posted.
                StatementsRepository authTermsViewModel = (StatementsRepository) authTermsFragment.viewModelLazy.getValue();
                authTermsViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(authTermsViewModel, true, new OpenLinkIntent(str, null));
                return unit;
        }
    }
}

package statements.presentation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bf.r_2;

import com.bumptech.glide.d_2;

import java.util.List;

import nf.b_2;

import of.l_2;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment;

import uf.u_2;

/**
 * One class serves three callbacks, picked by classId. 0 hands a list to the adapter, 1 applies a
 * LoadingState, and any other value opens a url.
 */
public final class AuthTermsFragmentCallback extends l_2 implements b_2 {
    public final int classId;
    public final AuthTermsFragment fragment;

    public AuthTermsFragmentCallback(AuthTermsFragment authTermsFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = authTermsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        r_2 unit = r_2.a;
        int i = this.classId;
        boolean z = true;
        AuthTermsFragment authTermsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                ac.r_2.h(list, "it");
                authTermsFragment.adapter.p(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                ac.r_2.h(loadingState, "it");
                u_2[] delegatedProperties = AuthTermsFragment.delegatedProperties;
                View progressBar = authTermsFragment.getBinding().progress.progressBar;
                ac.r_2.g(progressBar, "getRoot(...)");
                // The progress bar shows only while LOADING. 0 and 8 are View.VISIBLE and
                // View.GONE.
                progressBar.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                SwipeRefreshLayout swipeRefreshLayout = authTermsFragment.getBinding().refreshLayout;
                // The refresh spinner runs only for REFRESHING, so it never shows together with
                // the progress bar.
                if (loadingState != LoadingState.REFRESHING) {
                    z = false;
                }
                swipeRefreshLayout.setRefreshing(z);
                View textView = authTermsFragment.getBinding().emptyText;
                ac.r_2.g(textView, "tvEmpty");
                // The empty text is visible only for EMPTY and hidden for every other state.
                textView.setVisibility(loadingState != LoadingState.EMPTY ? 8 : 0);
                return unit;
            default:
                String str = (String) obj;
                ac.r_2.h(str, "url");
                StatementsRepository authTermsViewModel = (StatementsRepository) authTermsFragment.viewModelLazy.getValue();
                authTermsViewModel.getClass();
                d_2.d0(authTermsViewModel, true, new OpenLinkIntent(str, null));
                return unit;
        }
    }
}

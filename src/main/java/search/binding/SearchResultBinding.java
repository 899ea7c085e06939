/*
 * Keeps a search result row's root and its two text views in final fields set by the constructor.
 * getRoot returns that same root, so the adapter reuses the views without new lookups.
 */
package search.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of a search result row: title and subtitle (MultiplexLambda case 12). */
public final class SearchResultBinding implements ViewBinding {
    public final View root;
    public final TextView tvSearchTitle;
    public final TextView tvSearchSubtitle;

    public SearchResultBinding(View root, TextView tvSearchTitle, TextView tvSearchSubtitle) {
        this.root = root;
        this.tvSearchTitle = tvSearchTitle;
        this.tvSearchSubtitle = tvSearchSubtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

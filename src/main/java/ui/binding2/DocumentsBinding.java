/*
 * Holds the views of a document group's list screen in public final fields, set once by the
 * constructor. getRoot hands back the root layout to whoever attaches the screen. No lookup by id
 * happens here; whoever builds it passes in views it has already found.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding4.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of a document group's list screen: progress card, list, pull to refresh, toolbar and
 * the empty text (documents.DocumentsViewReducer looks the views up).
 */
public final class DocumentsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardProgressBinding layoutDocumentsProgress;
    public final RecyclerView rvDocuments;
    public final SwipeRefreshLayout srDocuments;
    public final MaterialToolbar tbDocuments;
    public final TextView tvDocumentsEmpty;

    /**
     * Takes each view as given, with no null check. The caller must pass views from the same
     * inflated layout, with root as their parent.
     */
    public DocumentsBinding(ConstraintLayout root, CardProgressBinding layoutDocumentsProgress, RecyclerView rvDocuments,
                            SwipeRefreshLayout srDocuments, MaterialToolbar tbDocuments, TextView tvDocumentsEmpty) {
        this.root = root;
        this.layoutDocumentsProgress = layoutDocumentsProgress;
        this.rvDocuments = rvDocuments;
        this.srDocuments = srDocuments;
        this.tbDocuments = tbDocuments;
        this.tvDocumentsEmpty = tvDocumentsEmpty;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed in as root, typed as a plain View.
        return root;
    }
}

/*
 * Binds the document details screen. bind finds each required child of the given root in a fixed
 * order and throws with the missing view's resource name at the first lookup that fails. The
 * constructor stores the buttons and the refresh layout under two names each. It also derives
 * loadingLayout by rebinding the overlay-less progress root, and contentView by looking it up
 * again by id. getRoot returns the root ConstraintLayout.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;
import app.binding4.MultiLayoutBinding;

import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core.view.FilledProgressButton;

import taxi.caspiy.R;

public final class DocumentDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton rejectButton;
    public final FilledProgressButton signButton;
    /**
     * The overlay-less progress include, bound by bind through MultiLayoutBinding.bindProgress.
     */
    public final MultiLayoutBinding overlayProgress;
    /**
     * The progress include, bound by bind through CardProgressBinding.bind.
     */
    public final CardProgressBinding progressLayout;
    public final DisposableRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    /** The same views under the names the document details' binder and actions read them by. */
    public final FilledProgressButton btnDocumentDetailsSign;
    public final MaterialButton btnDocumentDetailsReject;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The full loader (the overlay-less progress card); progressLayout is the light one. */
    public final CardProgressBinding loadingLayout;
    public final ConstraintLayout contentView;

    public DocumentDetailsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, FilledProgressButton filledProgressButton, MultiLayoutBinding multiLayoutBinding, CardProgressBinding cardProgressBinding, DisposableRecyclerView disposableRecyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.rejectButton = materialButton;
        // Each of these views is stored a second time below. All fields are final and assigned
        // only here, so the paired names always refer to the same objects.
        this.signButton = filledProgressButton;
        this.overlayProgress = multiLayoutBinding;
        this.progressLayout = cardProgressBinding;
        this.recyclerView = disposableRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
        this.btnDocumentDetailsSign = filledProgressButton;
        this.btnDocumentDetailsReject = materialButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Binds a CardProgressBinding over the root of the overlay binding, so overlayProgress and
        // loadingLayout reach the same view tree through two binding types.
        this.loadingLayout = CardProgressBinding.bind(multiLayoutBinding.root);
        // bind only checked that this layout exists and did not pass it in. When the binding is
        // built through bind, this lookup finds that view. A direct constructor call with a root
        // that lacks the id leaves contentView null.
        this.contentView = constraintLayout.findViewById(R.id.cl_document_details);
    }

    public static DocumentDetailsBinding bind(View view) {
        // i tracks the id being looked up, so the final exception names the first missing view.
        // For example, if both buttons exist but cl_document_details does not, the message names
        // cl_document_details.
        int i = R.id.btn_document_details_reject;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_document_details_reject);
        if (materialButton != null) {
            i = R.id.btn_document_details_sign;
            FilledProgressButton filledProgressButton = (FilledProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_document_details_sign);
            if (filledProgressButton != null) {
                i = R.id.cl_document_details;
                // Only checked for presence here, not kept; the constructor finds this layout
                // again by id.
                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cl_document_details)) != null) {
                    i = R.id.layout_document_overlayless_progress;
                    View overlayView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_document_overlayless_progress);
                    if (overlayView != null) {
                        // Each include is bound over its own root view: this one through
                        // MultiLayoutBinding.bindProgress, and the next one through
                        // CardProgressBinding.bind.
                        MultiLayoutBinding bindProgress = MultiLayoutBinding.bindProgress(overlayView);
                        i = R.id.layout_document_progress;
                        View progressView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_document_progress);
                        if (progressView != null) {
                            CardProgressBinding bind = CardProgressBinding.bind(progressView);
                            i = R.id.rv_document_details;
                            DisposableRecyclerView disposableRecyclerView = (DisposableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_document_details);
                            if (disposableRecyclerView != null) {
                                i = R.id.srl_document_details;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.srl_document_details);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.tb_document_details;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tb_document_details);
                                    if (materialToolbar != null) {
                                        // The root is cast to ConstraintLayout, so binding a root
                                        // of another type throws ClassCastException once every
                                        // child has been found.
                                        return new DocumentDetailsBinding((ConstraintLayout) view, materialButton, filledProgressButton, bindProgress, bind, disposableRecyclerView, swipeRefreshLayout, materialToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries the resource
        // name of the id saved in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** The same views under the names of their ids, as the act details screen reads them. */
    public FilledProgressButton getBtnDocumentDetailsSign() {
        return this.signButton;
    }

    public SwipeRefreshLayout getSrlDocumentDetails() {
        return this.refreshLayout;
    }

    public MaterialToolbar getToolbarDocumentDetails() {
        return this.toolbar;
    }

    public DisposableRecyclerView getRvDocumentDetails() {
        return this.recyclerView;
    }
}

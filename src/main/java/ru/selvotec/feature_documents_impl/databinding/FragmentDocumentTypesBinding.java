/*
 * Builds the document types screen's binding from an inflated layout. The company chooser and the
 * three entries are included layouts: each is found by id and then wrapped in its own binding,
 * while the refresh container is stored as is. The three entries share one row layout, so
 * ItemDocumentTypeBinding.bind runs three times, once per root. Lookups go in a fixed order, and
 * the first missing one ends bind with a NullPointerException.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.CompanyChooserBinding;

import taxi.caspiy.R;

/**
 * Binding of fragment_document_types: the company toolbar, the pull to refresh, and the documents,
 * acts and payslips entries.
 */
public final class FragmentDocumentTypesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CompanyChooserBinding layoutDocumentTypesCompanyChooserToolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final ItemDocumentTypeBinding documentsItem;
    public final ItemDocumentTypeBinding actsItem;
    public final ItemDocumentTypeBinding payslipsItem;

    /**
     * Takes the chooser as companyChooser and stores it in the field named after the toolbar's
     * layout id.
     */
    public FragmentDocumentTypesBinding(LinearLayout rootView, CompanyChooserBinding companyChooser, SwipeRefreshLayout refreshLayout,
            ItemDocumentTypeBinding documentsItem, ItemDocumentTypeBinding actsItem, ItemDocumentTypeBinding payslipsItem) {
        this.rootView = rootView;
        this.layoutDocumentTypesCompanyChooserToolbar = companyChooser;
        this.refreshLayout = refreshLayout;
        this.documentsItem = documentsItem;
        this.actsItem = actsItem;
        this.payslipsItem = payslipsItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDocumentTypesBinding bind(View view) {
        int id = R.id.layout_document_types_company_chooser_toolbar;
        View companyChooser = ViewBindings.findChildViewById(view, id);
        if (companyChooser != null) {
            id = R.id.sr_document_types;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                // The documents entry sits under the statements id, and its binding goes into
                // documentsItem.
                id = R.id.layout_document_types_statements;
                View documents = ViewBindings.findChildViewById(view, id);
                if (documents != null) {
                    id = R.id.layout_document_types_acts;
                    View acts = ViewBindings.findChildViewById(view, id);
                    if (acts != null) {
                        id = R.id.layout_document_types_payslips;
                        View payslips = ViewBindings.findChildViewById(view, id);
                        if (payslips != null) {
                            // The nested bind calls run only after all five roots are found, so a
                            // missing entry fails before any of them. A row lacking its icon,
                            // title or counter fails inside ItemDocumentTypeBinding.bind, with
                            // that row's own id in the message instead.
                            return new FragmentDocumentTypesBinding((LinearLayout) view, CompanyChooserBinding.bind(companyChooser), refreshLayout,
                                    ItemDocumentTypeBinding.bind(documents), ItemDocumentTypeBinding.bind(acts), ItemDocumentTypeBinding.bind(payslips));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

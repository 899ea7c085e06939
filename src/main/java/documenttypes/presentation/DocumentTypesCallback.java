/*
 * One Function1 that routes an observed value into the document types screen. The variant fixed at
 * construction picks what the value drives. Booleans toggle the acts or payslips section
 * visibility, or the pull-to-refresh spinner. A CompanyInfo rebinds the company toolbar, and
 * numbers update the contracts or acts signing badge. Values are cast without checks, so each
 * variant must only receive the matching value type.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selvotec.component.badge.Badge;
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;

import kotlin.reflect.KProperty;

import toolbar.CompanyToolbarHelper;

import app.payment.ui.CompanyInfo;

public final class DocumentTypesCallback extends Lambda implements Function1 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int variant;
    public final DocumentTypesFragment fragment;

    public DocumentTypesCallback(DocumentTypesFragment documentTypesFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = documentTypesFragment;
    }

    /**
     * Variant 0 shows or hides the acts section and variant 1 the payslips section. Any other
     * variant sets the swipe-refresh spinner, so true means visible or refreshing.
     */
    public final void applyLoadingState(boolean isLoading) {
        DocumentTypesFragment documentTypesFragment = this.fragment;
        switch (this.variant) {
            case 0:
                KProperty[] properties = DocumentTypesFragment.propertyReferences;
                ConstraintLayout layout = documentTypesFragment.getBinding().actsSection.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(layout, isLoading);
                return;
            case 1:
                KProperty[] properties2 = DocumentTypesFragment.propertyReferences;
                ConstraintLayout layout2 = documentTypesFragment.getBinding().payslipsSection.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout2, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(layout2, isLoading);
                return;
            default:
                KProperty[] properties3 = DocumentTypesFragment.propertyReferences;
                documentTypesFragment.getBinding().swipeRefreshLayout.setRefreshing(isLoading);
                return;
        }
    }

    /**
     * Variant 3 targets the contracts badge and every other variant the acts badge. 8 is View.GONE
     * and 0 is View.VISIBLE.
     */
    public final void updateBadgeCount(int count) {
        DocumentTypesFragment documentTypesFragment = this.fragment;
        int visibility = 8;
        switch (this.variant) {
            case 3:
                KProperty[] properties = DocumentTypesFragment.propertyReferences;
                Badge badge = (Badge) documentTypesFragment.getBinding().contractsSection.badge;
                Intrinsics.checkNotNull(badge);
                // Only positive counts show the badge. For example, 5 makes it visible with text
                // "5", while 0 or any negative count keeps it hidden.
                if (count > 0) {
                    visibility = 0;
                }
                badge.setVisibility(visibility);
                // The text is written even when the badge is hidden, so it is already current when
                // a later positive count reveals it.
                badge.setText(String.valueOf(count));
                return;
            default:
                KProperty[] properties2 = DocumentTypesFragment.propertyReferences;
                Badge badge2 = (Badge) documentTypesFragment.getBinding().actsSection.badge;
                Intrinsics.checkNotNull(badge2);
                if (count > 0) {
                    visibility = 0;
                }
                badge2.setVisibility(visibility);
                badge2.setText(String.valueOf(count));
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                applyLoadingState(((Boolean) value).booleanValue());
                return unit;
            case 1:
                applyLoadingState(((Boolean) value).booleanValue());
                return unit;
            case 2:
                CompanyInfo companyInfo = (CompanyInfo) value;
                Intrinsics.checkNotNullParameter(companyInfo, "it");
                CompanyToolbarHelper companyToolbarHelper = this.fragment.companyToolbarHelper;
                // companyToolbarHelper must be assigned before variant 2 runs, otherwise this call
                // throws UninitializedPropertyAccessException.
                if (companyToolbarHelper != null) {
                    companyToolbarHelper.bind(companyInfo);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                // The intrinsic above always throws, so this line is never reached.
                throw null;
            case 3:
                updateBadgeCount(((Number) value).intValue());
                return unit;
            case 4:
                updateBadgeCount(((Number) value).intValue());
                return unit;
            default:
                applyLoadingState(((Boolean) value).booleanValue());
                return unit;
        }
    }
}

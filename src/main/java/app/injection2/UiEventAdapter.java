/*
 * One Function1 class serving several ticket creation screen callbacks, chosen by variant. Variant
 * 0 replaces the adapter rows, 1 enables the create button, 2 shows or hides the loading overlay,
 * and 3 maps a row position to a spacing. Variant 4 sends a search query intent, and any other
 * value opens a ticket intent. Each callback reads the fragment's binding, adapter or view model
 * when it fires rather than caching them.
 */
package app.injection2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import attachments.AttachmentItem;

import kotlin.collections.CollectionsKt;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;

import techsupport2.OpenTicketContinuation;
import techsupport2.SearchQueryContinuation;
import techsupport2.TicketCreationViewModel;

import kotlin.reflect.KProperty;

import app.items2.AttachmentSizeInfoItem;
import app.items2.MessageInputItem;
import app.items2.TopicSelectionItem;

public final class UiEventAdapter extends Lambda implements Function1 {
    public final TicketCreationFragment fragment;
    public final int variant;

    public UiEventAdapter(TicketCreationFragment ticketCreationFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = ticketCreationFragment;
    }

    /**
     * Variant 1 drives the create button; every other variant, in practice 2, drives the loading
     * layout's visibility.
     */
    public final void handleEnabled(boolean z) {
        switch (this.variant) {
            case 1:
                KProperty[] properties = TicketCreationFragment.bindingProperties;
                this.fragment.getBinding().createButton.setEnabled(z);
                return;
            default:
                KProperty[] properties2 = TicketCreationFragment.bindingProperties;
                FrameLayout root = this.fragment.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(root, z);
                return;
        }
    }

    /**
     * Variant 4 submits SearchQueryContinuation; every other variant submits
     * OpenTicketContinuation with the same text.
     */
    public final void handleText(String str) {
        switch (this.variant) {
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                TicketCreationViewModel createViewModel = this.fragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new SearchQueryContinuation(str, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                TicketCreationViewModel createViewModel2 = this.fragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new OpenTicketContinuation(str, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                this.fragment.adapter.setItems(list);
                return kotlin.Unit.INSTANCE;
            case 1:
                handleEnabled(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                handleEnabled(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                int intValue = ((Number) obj).intValue();
                List items = this.fragment.adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                // getOrNull yields null for an out-of-range position, which fails every instanceof
                // test and ends at 0.
                DiffItem diffItem = (DiffItem) CollectionsKt.getOrNull(items, intValue);
                // With rows in TicketUiStateBuilder's order, position 0 (topic) gives 16, 1
                // (message input) 8, 2 (NoneItem) 0, 3 (size info) 24 and each attachment 4; the
                // chosen value is then passed through Checks.dpToPx.
                return checks.Checks.dpToPx(diffItem instanceof TopicSelectionItem ? 16 : diffItem instanceof MessageInputItem ? 8 : diffItem instanceof AttachmentSizeInfoItem ? 24 : diffItem instanceof AttachmentItem ? 4 : 0);
            case 4:
                handleText((String) obj);
                return kotlin.Unit.INSTANCE;
            default:
                handleText((String) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}

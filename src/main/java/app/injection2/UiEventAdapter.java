package app.injection2;

import ac.r_2;

import android.widget.FrameLayout;

import attachments.AttachmentItem;

import cf.s_2;

import app.ui.diff.DiffItem;

import functions.KotlinLambda;

import java.util.List;

import nf.b_2;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;

import techsupport2.OpenTicketContinuation;
import techsupport2.SearchQueryContinuation;
import techsupport2.TicketCreationViewModel;

import uf.u_2;

import app.items2.AttachmentSizeInfoItem;
import app.items2.MessageInputItem;
import app.items2.TopicSelectionItem;

/**
 * One-argument UI callbacks for TicketCreationFragment, chosen by variant.
 */
public final class UiEventAdapter extends KotlinLambda implements b_2 {
    public final TicketCreationFragment fragment;
    public final int variant;

    public UiEventAdapter(TicketCreationFragment ticketCreationFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = ticketCreationFragment;
    }

    /**
     * Variant 1 toggles the create button; other variants (2) show or hide the loading overlay.
     */
    public final void handleEnabled(boolean z) {
        switch (this.variant) {
            case 1:
                u_2[] properties = TicketCreationFragment.bindingProperties;
                this.fragment.getBinding().createButton.setEnabled(z);
                return;
            default:
                u_2[] properties2 = TicketCreationFragment.bindingProperties;
                FrameLayout root = this.fragment.getBinding().loadingLayout.rootView;
                r_2.g(root, "getRoot(...)");
                com.bumptech.glide.c_2.Q(root, z);
                return;
        }
    }

    /**
     * Variant 4 starts a search; other variants (5) open a ticket with the text.
     */
    public final void handleText(String str) {
        switch (this.variant) {
            case 4:
                r_2.h(str, "it");
                TicketCreationViewModel createViewModel = this.fragment.createViewModel();
                com.bumptech.glide.d_2.d0(createViewModel, true, new SearchQueryContinuation(str, null));
                return;
            default:
                r_2.h(str, "it");
                TicketCreationViewModel createViewModel2 = this.fragment.createViewModel();
                com.bumptech.glide.d_2.d0(createViewModel2, true, new OpenTicketContinuation(str, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                r_2.h(list, "it");
                this.fragment.adapter.p(list);
                return bf.r_2.a;
            case 1:
                handleEnabled(((Boolean) obj).booleanValue());
                return bf.r_2.a;
            case 2:
                handleEnabled(((Boolean) obj).booleanValue());
                return bf.r_2.a;
            case 3:
                // Variant 3 maps an adapter position to a number per item type: topic 16, message
                // 8, size info 24, attachment 4, otherwise 0.
                int intValue = ((Number) obj).intValue();
                List items = this.fragment.adapter.e.f;
                r_2.g(items, "getItems(...)");
                // An out-of-range position yields null, which maps to 0 rather than throwing.
                DiffItem diffItem = (DiffItem) s_2.l0(items, intValue);
                return r_2.K(diffItem instanceof TopicSelectionItem ? 16 : diffItem instanceof MessageInputItem ? 8 : diffItem instanceof AttachmentSizeInfoItem ? 24 : diffItem instanceof AttachmentItem ? 4 : 0);
            case 4:
                handleText((String) obj);
                return bf.r_2.a;
            default:
                handleText((String) obj);
                return bf.r_2.a;
        }
    }
}

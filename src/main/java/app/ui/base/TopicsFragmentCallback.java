/*
 * Callback bound to a TicketTopicsFragment, with a kind fixed at construction that picks the
 * action. Kind 0 takes a list and hands it to the fragment's topicsAdapter. Any other kind takes
 * the selected TopicItem and sends a SelectTopicAction intent to the fragment's
 * TicketTopicsViewModel. Both paths return Unit.
 */
package app.ui.base;

import kotlin.Unit;

import java.util.List;

import techsupport.TicketTopicsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import topics.TopicItem;

import techsupport.SelectTopicAction;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;

public final class TopicsFragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final TicketTopicsFragment fragment;

    public TopicsFragmentCallback(TicketTopicsFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TicketTopicsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // A null argument fails here, reported under the name "it", before the adapter is
                // touched.
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.topicsAdapter.setItems(list);
                return unit;
            default:
                TopicItem topicItem = (TopicItem) obj;
                Intrinsics.checkNotNullParameter(topicItem, "it");
                // viewModelLazy.getValue() creates the view model on first access and reuses it
                // afterwards.
                TicketTopicsViewModel viewModel = (TicketTopicsViewModel) fragment.viewModelLazy.getValue();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SelectTopicAction(topicItem, null));
                return unit;
        }
    }
}

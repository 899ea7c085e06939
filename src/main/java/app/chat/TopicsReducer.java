/*
 * Applies a loaded tech-support info to screen state, chosen by variant. Variant 0 looks up the
 * title of the ticket's topic in a TicketDetailsState. Every other variant replaces the
 * TicketTopicsState with one built from the info's topics.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

import techsupport.TicketTopicsState;

public final class TopicsReducer extends Lambda implements Function1 {
    public final int variant;
    public final TechSupportInfoModel info;

    public TopicsReducer(TechSupportInfoModel techSupportInfoModel, int i) {
        super(1);
        this.variant = i;
        this.info = techSupportInfoModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch(i) {
            // The old state is only dereferenced, so a null state throws, and is then replaced by
            // a new one holding the topic list, which must not be null.
            default: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                TicketTopicsState ticketTopicsState = (TicketTopicsState)context.state;
                List topics = this.info.topics;
                ticketTopicsState.getClass();
                Intrinsics.checkNotNullParameter(topics, "topics");
                return new TicketTopicsState(topics);
            }
            case 0: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                final TicketDetailsState state = (TicketDetailsState)context.state;
                Iterator it = ((Iterable)this.info.topics).iterator();
                Object match;

                // Linear search for the first topic whose id equals the ticket's topic id; match
                // stays null when none is found.
                while(true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((TopicModel)match).id, state.ticket.topicId)) {
                        break;
                    }
                }
                final TopicModel topic = (TopicModel)match;
                // The title is empty when no topic matches or the matching topic has a null title,
                // so the state never receives null here.
                String str = "";
                if (topic != null) {
                    final String name = topic.title;
                    if (name != null) {
                        str = name;
                    }
                }
                return TicketDetailsState.copy$default(state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, str, false, null, 114687);
            }
        }
    }
}

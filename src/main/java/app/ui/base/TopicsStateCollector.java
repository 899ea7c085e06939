/*
 * Coroutine block that turns each TicketTopicsState emission into a TopicsUiState for the
 * fragment's modelWatcher. invoke builds a fresh copy through create, which stores the emitted
 * state, then runs invokeSuspend. invokeSuspend never suspends. It maps every TopicModel to a
 * TopicItem with the same id and title, appends AnyTopicItem at the end, builds the final list and
 * passes it to modelWatcher.update.
 */
package app.ui.base;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import techsupport.TicketTopicsState;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;

import kotlin.collections.builders.ListBuilder;

import app.binding6.ModelWatcher;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.resources.CoroutineLaunchers;

import kotlin.jvm.internal.Intrinsics;

import topics.AnyTopicItem;
import topics.TopicItem;

public final class TopicsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TicketTopicsFragment fragment;

    public TopicsStateCollector(TicketTopicsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so one run's state field is never shared with
        // another run.
        TopicsStateCollector groupsStateCollector = new TopicsStateCollector(this.fragment, continuation);
        groupsStateCollector.state = obj;
        return groupsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TopicsStateCollector groupsStateCollector = (TopicsStateCollector) create((TicketTopicsState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        groupsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TicketTopicsState topicsState = (TicketTopicsState) this.state;
        TicketTopicsFragment topicsFragment = this.fragment;
        ModelWatcher modelWatcher = topicsFragment.modelWatcher;
        // modelWatcher is a late-initialised property. If it is still null, this throws
        // UninitializedPropertyAccessException naming it, and no update happens.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        topicsFragment.itemDecorationFactory.getClass();
        Intrinsics.checkNotNullParameter(topicsState, "state");
        ListBuilder builder = new ListBuilder();
        Iterable<TopicModel> iterable = (Iterable<TopicModel>) topicsState.topics;
        // The capacity is the collection's size, or 10 when topics is an Iterable that is not a
        // Collection.
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(size);
        for (TopicModel topic : iterable) {
            arrayList.add(new TopicItem(topic.id, topic.title));
        }
        builder.addAll(arrayList);
        // Appended after all topics. With topics (1, "A") and (2, "B") the list is [TopicItem 1,
        // TopicItem 2, AnyTopicItem]; with no topics it holds AnyTopicItem alone.
        builder.add(AnyTopicItem.INSTANCE);
        java.util.List copy = kotlin.collections.CollectionsKt.build(builder);
        modelWatcher.update(new TopicsUiState(copy));
        return Unit.INSTANCE;
    }
}

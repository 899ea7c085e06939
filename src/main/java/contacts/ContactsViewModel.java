/*
 * Contacts screen view model whose state flow starts with an empty item list and
 * LoadingState.NONE, and getSession returns that flow. A LoadingStateCoroutine bound to this view
 * model is handed to the flow when it is created. The contacts fragment observer uses the
 * deeplinkNavigator field to open a tapped contact's link.
 */
package contacts;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import circuit.breaker.CacheHolder;

import app.contacts.ContactsWrapperModel;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

import navigation.DeeplinkNavigator;

import app.resources.CoroutineLaunchers;

import kotlin.coroutines.Continuation;

import circuit.breaker.CacheHolder;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ContactsViewModel extends ChannelViewModel implements SessionHolder {
    public ContactsWrapperModel wrapperModel;
    public final CacheHolder cacheHolder;
    public final DeeplinkNavigator deeplinkNavigator;
    public final DelegatingFlow state;

    public ContactsViewModel(CacheHolder cacheHolder, DeeplinkNavigator deeplinkNavigator) {
        // Only the navigator is null-checked; cacheHolder is stored as given.
        Intrinsics.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.cacheHolder = cacheHolder;
        this.deeplinkNavigator = deeplinkNavigator;
        this.state = CoroutineLaunchers.createFlow(this, new ContactsState(EmptyList.INSTANCE, LoadingState.NONE), new LoadingStateCoroutine(this, (Continuation) null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.state;
    }
}

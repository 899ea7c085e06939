/*
 * Serves as three observers of the contacts fragment in one class, picked by the type given at
 * construction. Type 0 hands an item list to the adapter. Type 1 shows a LoadingState through the
 * loading overlay, the swipe-refresh spinner and the error text. Any other type sends a tapped
 * contact's link to the view model's deep link handler. Each call checks that its argument is
 * non-null and returns Unit.
 */
package contacts;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dispatch.DispatchingLambda;

import deeplink2.DeepLinkHandler;

import app.contacts2.ContactItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_contacts.presentation.ContactsFragment;

import kotlin.reflect.KProperty;

public final class ContactsFragmentObserver extends Lambda implements Function1 {
    // selects which observer this instance acts as
    public final int type;
    public final ContactsFragment fragment;

    public ContactsFragmentObserver(ContactsFragment contactsFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ContactsFragment contactsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                contactsFragment.adapter.setItems(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = ContactsFragment.properties;
                View loadingView = contactsFragment.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "getRoot(...)");
                // 0 and 8 are View.VISIBLE and View.GONE: LOADING shows the overlay, while
                // REFRESHING hides it and turns the spinner on instead, so the two indicators
                // never show together.
                loadingView.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                contactsFragment.getBinding().srContacts.setRefreshing(loadingState == LoadingState.REFRESHING);
                View errorView = contactsFragment.getBinding().tvContactsError;
                Intrinsics.checkNotNullExpressionValue(errorView, "tvContactsError");
                // The error text appears only for ERROR, and NONE hides all three indicators.
                errorView.setVisibility(loadingState == LoadingState.ERROR ? 0 : 8);
                return unit;
            default:
                ContactItem contactItem = (ContactItem) obj;
                Intrinsics.checkNotNullParameter(contactItem, "it");
                // The view model is read through the fragment's lazy holder, and its
                // deeplinkNavigator is cast to DeepLinkHandler to open the item's link.
                ContactsViewModel viewModel = (ContactsViewModel) contactsFragment.viewModelLazy.getValue();
                // shared callback variant 23 (no app for the link), bound to the view model
                DispatchingLambda callback = new DispatchingLambda(23, viewModel);
                ((DeepLinkHandler) viewModel.deeplinkNavigator).handleDeepLink(contactItem.link, callback);
                return unit;
        }
    }
}

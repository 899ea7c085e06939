package ui.delegates;

import adapter2.AdapterItemList;
import adapter2.DelegatesAdapterBase;

import adapters.dsl.ItemDelegateWrapper;

import app.delegates2.MaskedInputBinder;
import app.referrals.ParagraphBlockPredicate;
import app.referrals.ParagraphHolderBinder;
import app.referrals.ParagraphHolderCreator;

import callbacks.DefaultDispatcher;

import delegatebindings.DelegateBinding;


import editorstyle.SessionStore;

/**
 * Adapter whose delegates are registered in the constructor; every delegate gets the same session
 * store.
 */
public final class OrdersDelegatesAdapter extends DelegatesAdapterBase {
    public OrdersDelegatesAdapter(SessionStore sessionStore) {
        super(DefaultDispatcher.INSTANCE, new AdapterItemList());
        DelegateBinding binding = new DelegateBinding(sessionStore, 1);
        AdapterItemList delegates = this.delegates;
        // Registration order is 1, 4, 0, 2, 3, 6, 5 and fixes each delegate's position in the
        // list, so changing it may change which delegate claims an item when more than one
        // matches.
        delegates.add(binding);
        delegates.add(new DelegateBinding(sessionStore, 4));
        delegates.add(new DelegateBinding(sessionStore, 0));
        delegates.add(new DelegateBinding(sessionStore, 2));
        delegates.add(new DelegateBinding(sessionStore, 3));
        delegates.add(new DelegateBinding(sessionStore, 6));
        delegates.add(new DelegateBinding(sessionStore, 5));
        AdapterItemList moreDelegates = this.delegates;
        // Capacity is derived from 16 by RuntimeChecks before the masked input binder is built
        // with it.
        int capacity = kotlin.collections.MapsKt.mapCapacity(16);
        ParagraphHolderBinder paragraphHolderBinder = ParagraphHolderBinder.instance;
        ParagraphBlockPredicate paragraphBlockPredicate = ParagraphBlockPredicate.instance;
        MaskedInputBinder maskedInputBinder = new MaskedInputBinder(sessionStore, capacity);
        ParagraphHolderCreator paragraphHolderCreator = ParagraphHolderCreator.instance;
        // This wrapper is added after the seven DelegateBinding entries, so it comes last in
        // delegate order.
        moreDelegates.add(new ItemDelegateWrapper(paragraphHolderBinder, paragraphBlockPredicate, maskedInputBinder, paragraphHolderCreator));
    }
}

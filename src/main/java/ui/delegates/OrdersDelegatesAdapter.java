/*
 * Builds a RecyclerView adapter that diffs submitted lists with CardDiffCallback(1) and renders
 * each item through the first registered delegate that accepts it. Seven DelegateBinding delegates
 * share one SessionStore and differ only by their int argument; a view-binding list delegate built
 * from shared instances is added last.
 */
package ui.delegates;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import app.delegates2.MaskedInputBinder;
import app.referrals.ParagraphBlockPredicate;
import app.referrals.ParagraphHolderBinder;
import app.referrals.ParagraphHolderCreator;

import app.cards.list.CardDiffCallback;

import app.editor.blocks.DelegateBinding;


import editorstyle.SessionStore;

public final class OrdersDelegatesAdapter extends AsyncListDifferDelegationAdapter<Object> {
    public OrdersDelegatesAdapter(SessionStore sessionStore) {
        super(new CardDiffCallback(1), new AdapterDelegatesManager<>());
        DelegateBinding binding = new DelegateBinding(sessionStore, 1);
        // Without an explicit view type, AdapterDelegatesManager numbers delegates in the order
        // they are added, so reordering these calls changes the view type ids.
        AdapterDelegatesManager delegates = this.delegatesManager;
        delegates.addDelegate(binding);
        delegates.addDelegate(new DelegateBinding(sessionStore, 4));
        delegates.addDelegate(new DelegateBinding(sessionStore, 0));
        delegates.addDelegate(new DelegateBinding(sessionStore, 2));
        delegates.addDelegate(new DelegateBinding(sessionStore, 3));
        delegates.addDelegate(new DelegateBinding(sessionStore, 6));
        delegates.addDelegate(new DelegateBinding(sessionStore, 5));
        AdapterDelegatesManager moreDelegates = this.delegatesManager;
        // Sized by Kotlin's map capacity helper for 16 entries and passed only to
        // MaskedInputBinder.
        int capacity = kotlin.collections.MapsKt.mapCapacity(16);
        ParagraphHolderBinder paragraphHolderBinder = ParagraphHolderBinder.instance;
        ParagraphBlockPredicate paragraphBlockPredicate = ParagraphBlockPredicate.instance;
        MaskedInputBinder maskedInputBinder = new MaskedInputBinder(sessionStore, capacity);
        ParagraphHolderCreator paragraphHolderCreator = ParagraphHolderCreator.instance;
        // Per the library constructor, the arguments are the binding factory, the item predicate,
        // the initializer block and the LayoutInflater supplier, in that order; added last, it
        // gets the eighth view type.
        moreDelegates.addDelegate(new DslViewBindingListAdapterDelegate(paragraphHolderBinder, paragraphBlockPredicate, maskedInputBinder, paragraphHolderCreator));
    }
}

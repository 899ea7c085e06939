/*
 * Packs three one-argument callbacks into one function object, chosen by variant. Variant 0
 * reduces a TicketDetailsState and derives its page from a set's size. Variant 1 wires a
 * text-input view holder to a change callback and an enabled flag. Every other variant reduces a
 * StatementTemplatesState by choosing an agent from a list. The argument field holds the set,
 * callback or agent list that fits the variant.
 */
package app.chat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import statements.actions.StatementTemplatesState;

import android.widget.TextView;

import app.binding4.TextInputBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.context.SimpleContext;

import kotlin.Unit;

import app.delegates2.FieldStateBinder;
import app.delegates2.TextChangeWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_domain.model.Agent;

public final class AgentSelectionReducer extends Lambda implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final Object argument;

    /**
     * Always builds variant 0, so the set is the collection whose size gives the page.
     */
    public AgentSelectionReducer(boolean z, Set set) {
        super(1);
        this.variant = 0;
        this.enabled = z;
        this.argument = set;
    }

    /**
     * The caller picks the variant: argument must be a Function2 for variant 1 and a List of Agent
     * for any variant other than 0 and 1, or the cast in invoke fails.
     */
    public AgentSelectionReducer(int i, Object obj, boolean z) {
        super(1);
        this.variant = i;
        this.argument = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found = null;
        switch(this.variant) {
            case 0: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // With enabled true and 65 entries, the page becomes 65 / 30 = 2 because long
                // division drops the remainder; with enabled false the current page is kept.
                TicketDetailsState state = (TicketDetailsState)context.state;
                // One page holds 30 entries
                return TicketDetailsState.copy$default(state, null, null, null, null, null, false, this.enabled ? Long.valueOf(((Set)this.argument).size() / 30L) : state.page, null, false, false, false, false, false, false, null, false, null, 131007);
            }
            case 1: {
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder)obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                Function2 function2 = (Function2)this.argument;
                TextInputBinding binding = (TextInputBinding)adapterDelegateBuilder.getBinding();
                TextView editText = binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
                // This block runs when a holder is created, so the watcher is added once per
                // holder and not on every bind.
                editText.addTextChangedListener(new TextChangeWatcher(binding, function2, adapterDelegateBuilder, 2));
                // The binder runs on each bind and gets the enabled flag fixed at construction.
                adapterDelegateBuilder.bind(new FieldStateBinder(binding, adapterDelegateBuilder, this.enabled));
                return Unit.INSTANCE;
            }
            default: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                StatementTemplatesState state = (StatementTemplatesState)context.state;
                List agents = (List)this.argument;
                // Linear search for the agent equal to the current selection; the loop stops at
                // the first match, so among duplicates the earliest wins.
                Iterator iterator = ((Iterable)agents).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual((Agent)next, state.selectedAgent)) {
                        found = next;
                        break;
                    }
                }

                // If the selection is not in the new list, the first agent is used;
                // CollectionsKt.first throws NoSuchElementException on an empty list, so the list
                // must not be empty.
                if (found == null) {
                    found = CollectionsKt.first(agents);
                }

                // Stores the chosen agent, the whole list and the enabled flag in one copy.
                return StatementTemplatesState.copy(state, (Agent)found, agents, null, null, null, null, false, false, this.enabled, false, 0, 0, null, 7932);
            }
        }
    }
}

/*
 * Turns a click on a list row into a call of one stored callback, with an argument taken from the
 * row's current item. The action keeps the view holder and the callback. When the view fires it,
 * invoke runs dispatchClick, which reads binding.getItem() at that moment. Depending on kind, it
 * passes either the whole item or one field of it, after casting to the expected item class. The
 * return value is always Unit, so callers get nothing back from a click.
 */
package app.chat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import messageitems.AttachmentItem;

import app.ticket.TicketItem;

import agreements.AgreementItem;

import app.documents.model.DocumentGroupItem;

import payslip.items.PayslipItem;

import app.order.OrderItem;

import app.orders4.TitledItem;

import orders.schedule.TitleItem;

import orderlists.OrdersItem;

import orders2.OrdersScheduleProfessionItem;

import emptystates.EmptyItem;

public final class ItemClickAction extends Lambda implements Function0 {
    /**
     * Chooses what to send: kinds 3 to 6, 8 to 10, 12, 13, 15 to 22 and 28 pass the whole item,
     * and the rest pass one field; values above 28 or below 0 take the default branch, which
     * expects an EmptyItem.
     */
    public final int kind;
    /**
     * Only kind 0 tolerates null here; every other kind calls it directly and throws
     * NullPointerException when it is null.
     */
    public final Function1 onClick;
    /**
     * Kept instead of the item itself, so the click reports the item the holder has at click time
     * rather than when the action was built.
     */
    public final AdapterDelegateViewBindingViewHolder binding;

    public ItemClickAction(int kindValue, AdapterDelegateViewBindingViewHolder binding, Function1 onClick) {
        // Arity 0: the action takes no arguments when invoked.
        super(0);
        this.kind = kindValue;
        this.onClick = onClick;
        this.binding = binding;
    }

    /**
     * Each casting branch throws ClassCastException if the holder's item is not the class that
     * kind expects, for example kind 2 with an AttachmentItem; the whole-item branches accept any
     * item.
     */
    public final void dispatchClick() {
        switch (kind) {
            case 0: {
                // This handler may be absent
                if (onClick != null) {
                    onClick.invoke(((AttachmentItem) binding.getItem()).id);

                }

                break;
            }
            case 1: {
                // There is no null check here, unlike kind 0, so the caller must supply a callback
                // for this kind.
                onClick.invoke(((AttachmentItem) binding.getItem()).id);

                break;
            }
            case 2: {
                onClick.invoke(((TicketItem) binding.getItem()).id);

                break;
            }
            case 3: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 4: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 5: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 6: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 7: {
                onClick.invoke(((AgreementItem) binding.getItem()).agreementId);

                break;
            }
            case 8: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 9: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 10: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 11: {
                onClick.invoke(((DocumentGroupItem) binding.getItem()).groupId);

                break;
            }
            case 12: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 13: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 14: {
                onClick.invoke(((PayslipItem) binding.getItem()).id);

                break;
            }
            case 15: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 16: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 17: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 18: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 19: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 20: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 21: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 22: {
                onClick.invoke(binding.getItem());

                break;
            }
            case 23: {
                onClick.invoke(((OrderItem) binding.getItem()).id);

                break;
            }
            case 24: {
                onClick.invoke(((TitledItem) binding.getItem()).id);

                break;
            }
            case 25: {
                // Sends the item's actionType rather than an identifier field.
                onClick.invoke(((TitleItem) binding.getItem()).actionType);

                break;
            }
            case 26: {
                onClick.invoke(((OrdersItem) binding.getItem()).id);

                break;
            }
            case 27: {
                onClick.invoke(((OrdersScheduleProfessionItem) binding.getItem()).id);

                break;
            }
            case 28: {
                onClick.invoke(binding.getItem());

                break;
            }
            default: {
                // The default also catches every unlisted kind, so such a value casts the item to
                // EmptyItem.
                onClick.invoke(((EmptyItem) binding.getItem()).id);

                break;
            }
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 1: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 2: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 3: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 4: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 5: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 6: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 7: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 8: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 9: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 10: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 11: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 12: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 13: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 14: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 15: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 16: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 17: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 18: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 19: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 20: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 21: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 22: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 23: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 24: {
                dispatchClick();

                return Unit.INSTANCE;
            }
            case 25: {
                dispatchClick();

                break;
            }
            case 26: {
                dispatchClick();

                break;
            }
            case 27: {
                dispatchClick();

                break;
            }
            case 28: {
                dispatchClick();

                break;
            }
            default: {
                dispatchClick();

                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}

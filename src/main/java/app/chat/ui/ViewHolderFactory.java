/*
 * Serves as a shared one-argument function for list delegates, with a meaning that depends on
 * kind. For kinds 4 and 6, invoke treats its argument as a view holder, checks that it is non-null
 * and returns Unit, and kind 4 also registers a ViewBinder bind block. For every other kind it
 * treats the argument as a parent ViewGroup and returns the LayoutInflater that createView gets
 * from HashCombiner.inflaterFromParent. Callers share the eight static instances, which hold no
 * other state.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ViewBinder;

public final class ViewHolderFactory extends Lambda implements Function1 {
    /**
     * Kinds 0 to 7 are fixed here; nothing else differs between these instances.
     */
    public static final ViewHolderFactory ATTACHMENT_STATUS = new ViewHolderFactory(0);
    public static final ViewHolderFactory BALANCE_WITHDRAW = new ViewHolderFactory(1);
    public static final ViewHolderFactory SYSTEM_BANNER = new ViewHolderFactory(2);
    public static final ViewHolderFactory IDENTIFICATION_PHOTO = new ViewHolderFactory(3);
    public static final ViewHolderFactory VACATION_NOTIFICATION = new ViewHolderFactory(4);
    public static final ViewHolderFactory PLACEHOLDER = new ViewHolderFactory(5);
    public static final ViewHolderFactory FOOTER = new ViewHolderFactory(6);
    public static final ViewHolderFactory EMPTY_STATE = new ViewHolderFactory(7);
    public final int kind;

    public ViewHolderFactory(int kindValue) {
        super(1);
        this.kind = kindValue;
    }

    /**
     * The result does not depend on kind: every branch, including the default that covers kinds 4,
     * 6 and 7, makes the same call with the same arguments.
     */
    public final LayoutInflater createView(ViewGroup parent) {
        switch (kind) {
            case 0:
                return HashCombiner.inflaterFromParent(parent, "parent", "from(parent.context)");
            case 1:
                return HashCombiner.inflaterFromParent(parent, "parent", "from(parent.context)");
            case 2:
                return HashCombiner.inflaterFromParent(parent, "parent", "from(parent.context)");
            case 3:
                return HashCombiner.inflaterFromParent(parent, "parent", "from(parent.context)");
            case 5:
                return HashCombiner.inflaterFromParent(parent, "parent", "from(parent.context)");
            default:
                return HashCombiner.inflaterFromParent(parent, "parent", "from(parent.context)");
        }
    }

    @Override
    public Object invoke(Object variable) {
        // Passing the wrong argument type throws ClassCastException: kinds 4 and 6 need a view
        // holder, and all others need a ViewGroup.
        switch (kind) {
            case 0:
                return createView((ViewGroup) variable);
            case 1:
                return createView((ViewGroup) variable);
            case 2:
                return createView((ViewGroup) variable);
            case 3:
                return createView((ViewGroup) variable);
            case 4: {
                AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) variable;

                // Only kind 4 attaches a bind block
                switch (kind) {
                    case 4:
                        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
                        // ViewBinder receives the holder and the value 4, whereas ItemBinder kind
                        // 0 passes 3 to the same class.
                        binding.bind(new ViewBinder(binding, 4));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                        break;
                }

                return Unit.INSTANCE;
            }
            case 5:
                return createView((ViewGroup) variable);
            case 6: {
                AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) variable;

                // kind is 6 in this branch, so the default path runs: the holder is only
                // null-checked and no bind block is attached.
                switch (kind) {
                    case 4:
                        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
                        binding.bind(new ViewBinder(binding, 4));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

                        break;
                }

                return Unit.INSTANCE;
            }
            default:
                return createView((ViewGroup) variable);
        }
    }
}

package clicks;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import systembanner.SystemBannerItem;

/**
 * Click callback of a button in an adapter row (app.chat.ui.ItemBinder); kind decides what onClick
 * receives. 14 and 15 are the system banner's FAQ and confirm buttons, which hand on the banner's
 * FAQ info and button; the other kinds (20/21 identification photo and its delete badge, 23/24 the
 * vacation terms buttons) hand on the row's item. The item is read on every click.
 */
public final class ButtonClickAction extends Lambda implements Function0 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder binding;
    public final Function1 onClick;

    public ButtonClickAction(int kind, AdapterDelegateViewBindingViewHolder binding, Function1 onClick) {
        super(0);
        this.kind = kind;
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14:
                onClick.invoke(((SystemBannerItem) binding.getItem()).getFaqInfo());
                break;
            case 15:
                onClick.invoke(((SystemBannerItem) binding.getItem()).getButton());
                break;
            default:
                onClick.invoke(binding.getItem());
                break;
        }
        return Unit.INSTANCE;
    }
}

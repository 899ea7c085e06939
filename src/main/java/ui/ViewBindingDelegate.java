/*
 * Provides the set-up code for many RecyclerView adapter delegates inside one Function1, with the
 * behaviour fixed by the integer given at construction. invoke sends most ids, together with their
 * AdapterDelegateViewBindingViewHolder argument, to bind. bind switches on the same id to cast the
 * view binding to one layout, usually attach a click handler that forwards to $onClick, and
 * register the per-item bind action. Cases 22 and 26 build nested adapters whose rows are again
 * instances of this class, with ids 23, 24, 21 and 25, so those ids depend on the callbacks those
 * cases pass down.
 */
package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.binding4.IconTitleBinding;
import app.chat.ui.ChatItemBinder;
import app.chat.ui.ItemClickAction;
import app.context.SimpleContext;
import app.delegates2.ViewStateBinder;
import app.functions.DispatchFunction;
import app.home2.HomeMenuBarItem;
import app.home2.HomeMenuBarSingleItem;
import app.payment.ui.ItemDiffCallback;
import app.payment.ui.ItemDiffCallback2;
import app.signin.AssistedFactoryProvider;
import app.ui.RootLayoutBinding;
import app.ui.binding.ImageTextItemBinding;
import app.viewbinding.DualListBinding;
import app.viewbinding.HomeMenuBarItemBinding;
import app.viewbinding.HomeMenuBarSingleItemBinding;
import app.viewbinding.PagerBinding;
import app.viewbinding.ShimmerIconBinding;
import bindings2.ButtonTextBinding;
import databinding.ItemChatCompanionMessageBinding;
import databinding.ItemChatMessageBinding;
import databinding.ItemChatUserMessageBinding;
import kotlin.ResultKt;
import com.bumptech.glide.ViewExtensions;
import androidx.core.view.ViewKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.CallbackRunnable;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlin.jvm.functions.Function1;
import homeadapter.AutoScrollPageCallback;
import homeadapter.InflaterDelegate;
import homeadapter.TypeMatcher;
import homeadapter.ViewHolderCreator;
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;
import itembinding.ConstraintItemBinding;
import kotlin.jvm.internal.Lambda;
import listbinders.ItemBindAction;
import kotlin.Unit;
import ru.selvotec.core.domain.entity.IconModel;
import kotlin.jvm.internal.Intrinsics;
import taxi.caspiy.R;
import ui.binding2.DocumentItemBinding;
import ui.binding2.LinearItemBinding;
import ui.binding2.SimpleBinding;
import ui.binding4.CardBinding;
import ui.menu.ColumnLayoutManager;
import ui.menu.ItemTypeFilter;
import ui.menu.MenuItemBinder;
import ui.menu.MenuItemInflater;
import ui.menu.MenuItemViewHolderFactory;
import ui.menu.SpacingDecoration;

/**
 * One class serves many callbacks, and the id given to the constructor picks which one runs. Every
 * variant calls $onClick. In cases 1, 2 and 21 it is a mapping or reducer function,
 * not a click handler.
 */
public final class ViewBindingDelegate extends Lambda implements Function1 {
    /**
     * Fixed at construction. invoke and bind both switch on it, so an instance always runs the
     * same variant.
     */
    public final int $r8$classId;
    /**
     * Handed to ItemClickAction, ChatItemBinder or the nested delegates of cases 22 and 26. The
     * constructor does not null-check it; only case 22 does, before building its adapter.
     */
    public final Function1 $onClick;

    public ViewBindingDelegate(int classId, Function1 function1) {
        // Declares one parameter, matching the Function1 contract.
        super(1);
        this.$r8$classId = classId;
        this.$onClick = function1;
    }

    /**
     * The adapterdelegates4 DSL runs this once when it creates a view holder, not once per item;
     * only what is passed to receiver.bind repeats for each bound item. Ids 3, 7, 8, 9, 11 and 18
     * have no case here and land in the default button layout.
     */
    public final void bind(AdapterDelegateViewBindingViewHolder receiver) {
        switch (this.$r8$classId) {
            // Each case casts receiver.getBinding() to one binding type. The id must match the layout
            // the delegate inflates, or the cast throws ClassCastException.
            case 4:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                // Plain chat row: ChatItemBinder gets first argument 0 and the layout is left as
                // inflated, unlike cases 5 and 6, which restyle the message before binding with 1
                // and 2.
                receiver.bind(new ChatItemBinder(0, receiver, this.$onClick));
                return;
            // Companion message: the nested message view gets surface-toned text, no status icon,
            // and the standalone bubble tinted with colorSurface.
            case 5:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                // The companion layout wraps the shared message view, so all styling goes through
                // its message field; case 6 does the same for the user layout.
                ItemChatMessageBinding bubbleBinding = ((ItemChatCompanionMessageBinding) receiver.getBinding()).message;
                bubbleBinding.tvChatMessageText.setTextColor(receiver.getColor(R.color.colorOnSurface));
                bubbleBinding.messageTitle.setTextColor(receiver.getColor(R.color.colorOnSurface3));
                ImageView imageView = bubbleBinding.ivChatMessageStatus;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivChatMessageStatus");
                // The status icon is hidden only in this variant; case 6 keeps it and tints it
                // instead.
                ViewKt.setVisible(imageView, false);
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(receiver.getContext(), R.drawable.bg_chat_message_standalone);
                View bubble = bubbleBinding.getRoot();
                bubble.setBackground(drawable);
                // SRC_IN keeps the drawable's shape from its alpha and replaces its colours with
                // the tint, so one bubble drawable serves both message kinds with different
                // colours.
                bubble.getBackground().setColorFilter(new PorterDuffColorFilter(receiver.getColor(R.color.colorSurface), PorterDuff.Mode.SRC_IN));
                receiver.bind(new ChatItemBinder(1, receiver, this.$onClick));
                return;
            // User message: text, title and status icon all use colorOnPrimary and sit on a bubble
            // tinted with the theme's primary colour.
            case 6:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ItemChatMessageBinding bubbleBinding2 = ((ItemChatUserMessageBinding) receiver.getBinding()).message;
                bubbleBinding2.tvChatMessageText.setTextColor(receiver.getColor(R.color.colorOnPrimary));
                bubbleBinding2.messageTitle.setTextColor(receiver.getColor(R.color.colorOnPrimary));
                // One tint list built from the same colour as the text, so the status icon matches
                // it.
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(receiver.getColor(R.color.colorOnPrimary));
                bubbleBinding2.ivChatMessageStatus.setImageTintList(colorStateListValueOf);
                Context context = receiver.getContext();
                Drawable drawable2 = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_chat_message_standalone);
                View bubble2 = bubbleBinding2.getRoot();
                bubble2.setBackground(drawable2);
                // The tint is resolved from the theme attribute rather than a colour resource.
                // MaterialColors.getColor throws if the theme does not define it, using the given
                // name in its message.
                bubble2.getBackground().setColorFilter(new PorterDuffColorFilter(com.google.android.material.color.MaterialColors.getColor(context, R.attr.colorPrimary, "colorPrimary"), PorterDuff.Mode.SRC_IN));
                receiver.bind(new ChatItemBinder(2, receiver, this.$onClick));
                return;
            // Card row: the whole root takes the click, and DispatchFunction receives the binding
            // itself for the per-item step.
            case 10:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                final CardBinding cardBinding = (CardBinding) receiver.getBinding();
                ConstraintLayout root2 = cardBinding.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewExtensions.setOnClick(root2, new ItemClickAction(4, receiver, this.$onClick));
                // The binding is handed over once here, so the per-item action reuses the same
                // view references for every item.
                receiver.bind(new DispatchFunction(cardBinding, 20, receiver));
                return;
            // Icon-and-title row: the root takes the click and ViewStateBinder, chosen by its last
            // argument, fills the row. Cases 13, 15, 23, 24, 25, 27, 28 and the default follow
            // this same shape with other layouts.
            case 12:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ConstraintLayout root4 = ((IconTitleBinding) receiver.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                ViewExtensions.setOnClick(root4, new ItemClickAction(6, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 0));
                return;
            // Same shape as case 12 but for ConstraintItemBinding, with click variant 7 and binder
            // variant 4.
            case 13:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ConstraintLayout root5 = ((ConstraintItemBinding) receiver.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
                ViewExtensions.setOnClick(root5, new ItemClickAction(7, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 4));
                return;
            // Row built on RootLayoutBinding whose per-item step is ItemBindAction 18 rather than
            // a ViewStateBinder.
            case 14:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                // Copying the final field into a local changes nothing; the click action receives
                // the same callback instance.
                final Function1 function12 = this.$onClick;
                LinearLayout root6 = ((RootLayoutBinding) receiver.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(root6, "getRoot(...)");
                ViewExtensions.setOnClick(root6, new ItemClickAction(8, receiver, function12));
                receiver.bind(new ItemBindAction(receiver, 18));
                return;
            // Image-and-text row with click variant 9 and binder variant 6.
            case 15:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ConstraintLayout root7 = ((ImageTextItemBinding) receiver.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(root7, "getRoot(...)");
                ViewExtensions.setOnClick(root7, new ItemClickAction(9, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 6));
                return;
            // Document row: DocumentItemBinding with click variant 10 and ItemBindAction 19.
            case 16:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                final Function1 function13 = this.$onClick;
                LinearLayout root8 = ((DocumentItemBinding) receiver.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(root8, "getRoot(...)");
                ViewExtensions.setOnClick(root8, new ItemClickAction(10, receiver, function13));
                receiver.bind(new ItemBindAction(receiver, 19));
                return;
            // Same shape as case 10 but for LinearItemBinding, with DispatchFunction 29 getting
            // the binding.
            case 17:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                final LinearItemBinding linearItemBinding = (LinearItemBinding) receiver.getBinding();
                LinearLayout root9 = linearItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(root9, "getRoot(...)");
                ViewExtensions.setOnClick(root9, new ItemClickAction(11, receiver, this.$onClick));
                receiver.bind(new DispatchFunction(linearItemBinding, 29, receiver));
                return;
            // Accepts the same DocumentItemBinding layout as case 16 but pairs it with click
            // variant 13 and ItemBindAction 25, so the two ids fill the same layout differently.
            case 19:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                LinearLayout root10 = ((DocumentItemBinding) receiver.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(root10, "getRoot(...)");
                ViewExtensions.setOnClick(root10, new ItemClickAction(13, receiver, this.$onClick));
                receiver.bind(new ItemBindAction(receiver, 25));
                return;
            // SimpleBinding row with click variant 14 and ItemBindAction 26.
            case 20:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ConstraintLayout root11 = ((SimpleBinding) receiver.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(root11, "getRoot(...)");
                ViewExtensions.setOnClick(root11, new ItemClickAction(14, receiver, this.$onClick));
                receiver.bind(new ItemBindAction(receiver, 26));
                return;
            // Row holding its own RecyclerView of menu entries. Items matched by ItemTypeFilter(1)
            // render through id 23 and items matched by ItemTypeFilter(2) through id 24.
            case 22:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ItemDiffCallback2 itemDiffCallback2 = ItemDiffCallback2.INSTANCE;
                Function1 function14 = this.$onClick;
                // Fails before any adapter is built if no callback was supplied.
                Intrinsics.checkNotNullParameter(function14, "onClick");
                // The second delegate's callback is an id-21 instance wrapping onClick. Its clicks
                // therefore pass through dispatchMenuItem and reach onClick already converted to
                // HomeMenuBarItem.
                AsyncListDifferDelegationAdapter menuAdapter = new AsyncListDifferDelegationAdapter(itemDiffCallback2, new AdapterDelegate[]{new DslViewBindingListAdapterDelegate(MenuItemViewHolderFactory.SECONDARY, new ItemTypeFilter(1), new ViewBindingDelegate(23, function14), MenuItemInflater.SECONDARY), new DslViewBindingListAdapterDelegate(MenuItemViewHolderFactory.TERTIARY, new ItemTypeFilter(2), new ViewBindingDelegate(24, new ViewBindingDelegate(21, function14)), MenuItemInflater.TERTIARY)});
                RecyclerView recyclerView = ((DualListBinding) receiver.getBinding()).listView;
                Intrinsics.checkNotNullExpressionValue(recyclerView.getContext(), "getContext(...)");
                recyclerView.setLayoutManager(new ColumnLayoutManager(0));
                // The nested adapter is built once per holder, when the holder is created, not for
                // every bound item.
                recyclerView.setAdapter(menuAdapter);
                recyclerView.addItemDecoration(new SpacingDecoration(0));
                // MenuItemBinder receives this same adapter for the per-item step, with 0 as its
                // last argument; case 26 passes 1.
                receiver.bind(new MenuItemBinder(receiver, menuAdapter, receiver, 0));
                return;
            // Menu card rows of the case 22 strip, on HomeMenuBarItemBinding.
            case 23:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                CardView root12 = ((HomeMenuBarItemBinding) receiver.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(root12, "getRoot(...)");
                ViewExtensions.setOnClick(root12, new ItemClickAction(15, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 9));
                return;
            // Single-item menu rows. When built by case 22, $onClick here is the id-21 wrapper, so
            // whatever ItemClickAction passes it must be a HomeMenuBarSingleItem or the cast in
            // invoke fails.
            case 24:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                CardView root13 = ((HomeMenuBarSingleItemBinding) receiver.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(root13, "getRoot(...)");
                ViewExtensions.setOnClick(root13, new ItemClickAction(16, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 10));
                return;
            // Banner pages of the case 26 pager, on ShimmerIconBinding.
            case 25:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                ConstraintLayout root14 = ((ShimmerIconBinding) receiver.getBinding()).rootView;
                Intrinsics.checkNotNullExpressionValue(root14, "getRoot(...)");
                ViewExtensions.setOnClick(root14, new ItemClickAction(19, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 12));
                return;
            // Banner pager: a ViewPager2 fed by a one-delegate adapter (id 25 rows matched by
            // TypeMatcher(2)), a page indicator, and an auto-scroll callback tied to the window
            // attach and detach hooks.
            case 26:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                Looper mainLooper = Looper.getMainLooper();
                // Posts made through this handler run on the main thread, which owns the pager's
                // views.
                Handler handler = new Handler(mainLooper);
                CallbackRunnable deferredAction = new CallbackRunnable(10, receiver);
                // The handler, the runnable and this callback are the exact instances the detach
                // lambda below must remove, so they are created once per holder and captured.
                AutoScrollPageCallback autoScrollPageCallback = new AutoScrollPageCallback(handler, deferredAction, receiver);
                ItemDiffCallback itemDiffCallback = ItemDiffCallback.INSTANCE;
                Function1 function15 = this.$onClick;
                AsyncListDifferDelegationAdapter bannerAdapter = new AsyncListDifferDelegationAdapter(itemDiffCallback, new AdapterDelegate[]{new DslViewBindingListAdapterDelegate(ViewHolderCreator.BANNER_DELEGATE, new TypeMatcher(2), new ViewBindingDelegate(25, function15), InflaterDelegate.BANNER_INFLATER)});
                PagerBinding pagerBinding = (PagerBinding) receiver.getBinding();
                ViewPager2 viewPager2 = pagerBinding.viewPager;
                // ViewPager2 keeps its pages in an internal RecyclerView at child index 0, and the
                // next line adds the spacing decoration to that view; the cast fails if that child
                // is anything else.
                viewPager2.setAdapter(bannerAdapter);
                ((RecyclerView) viewPager2.getChildAt(0)).addItemDecoration(new SpacingDecoration(1));
                ViewPager2Attacher indicatorOptions = new ViewPager2Attacher();
                // The indicator follows page changes through the attacher rather than being driven
                // by hand.
                pagerBinding.pagerIndicator.attachToPager(pagerBinding.viewPager, indicatorOptions);
                receiver.bind(new MenuItemBinder(receiver, bannerAdapter, receiver, 1));
                // Auto scrolling runs only while the item is attached to a window
                AssistedFactoryProvider attachAction = new AssistedFactoryProvider(receiver, 1, autoScrollPageCallback);
                // Registered once, at holder creation, but run on every attach to a window.
                receiver.onViewAttachedToWindow(attachAction);
                // On detach, any auto-scroll still queued on the handler is removed and the page
                // callback is unregistered. Without the removal, a scroll posted just before
                // detach would still run on the off-screen pager.
                receiver.onViewDetachedFromWindow(() -> {
                    handler.removeCallbacks(deferredAction);
                    viewPager2.unregisterOnPageChangeCallback(autoScrollPageCallback);
                    return Unit.INSTANCE;
                });
                return;
            // The click goes on itemView, and this case casts no binding itself, so the layout
            // type is left to ViewStateBinder 16.
            case 27:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                View view = receiver.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ViewExtensions.setOnClick(view, new ItemClickAction(22, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 16));
                return;
            // Same shape as case 27, with click variant 24 and binder variant 18.
            case 28:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                View view2 = receiver.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ViewExtensions.setOnClick(view2, new ItemClickAction(24, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 18));
                return;
            // Reached by ids 3, 7, 8, 9, 11, 18 and any id without a case, for example 0 or 29.
            // Every one of them must inflate ButtonTextBinding or the cast throws.
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$adapterDelegateViewBinding");
                // Only the action button takes the click here, not the whole row.
                MaterialButton materialButton2 = ((ButtonTextBinding) receiver.getBinding()).actionButton;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "tvOrdersScheduleAction");
                ViewExtensions.setOnClick(materialButton2, new ItemClickAction(25, receiver, this.$onClick));
                receiver.bind(new ViewStateBinder(receiver, receiver, 21));
                return;
        }
    }

    // Keeps the mapped throwable only if it still carries the original message.
    private static final Throwable mapThrowable(Function1 function1, Throwable th) {
        // Holds either the accepted throwable, null, or a Result.Failure when the mapper throws.
        Object result;
        try {
            Throwable th2 = (Throwable) function1.invoke(th);
            result = th2;
            // A mapped message equal to th.toString() is also accepted. For example, for
            // IOException("timeout") both "timeout" and "java.io.IOException: timeout" pass, while
            // a mapper returning Exception("other") yields null.
            if (!Intrinsics.areEqual(th.getMessage(), th2.getMessage()) && !Intrinsics.areEqual(th2.getMessage(), th.toString())) {
                result = null;
            }
        } catch (Throwable th4) {
            // Any throw from the mapper is caught, including the NullPointerException raised when
            // the mapper returns null, so it never propagates to the caller.
            result = ResultKt.createFailure(th4);
        }
        // A failure becomes null here, so the caller cannot tell a rejected mapping from a failed
        // one.
        return (Throwable) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Wraps the reducer state in a SimpleContext and returns whatever the reducer yields. A null
     * state is refused before the reducer runs.
     */
    private static final Object applyReducer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "reducerState");
        return function1.invoke(new SimpleContext(obj));
    }

    /**
     * Rebuilds the single menu item as a HomeMenuBarItem with the same title, badge, icon and
     * link, hands it to function1 and returns Unit. Case 22 chains this in front of onClick for
     * its second delegate.
     */
    private static final Unit dispatchMenuItem(Function1 function1, HomeMenuBarSingleItem homeMenuBarSingleItem) {
        Intrinsics.checkNotNullParameter(homeMenuBarSingleItem, "it");
        IconModel iconModel = homeMenuBarSingleItem.icon;
        String link = homeMenuBarSingleItem.link;
        String title = homeMenuBarSingleItem.title;
        int badge = homeMenuBarSingleItem.badge;
        // The constructor takes title, badge, icon and link in that order, which differs from the
        // order the fields are read above.
        function1.invoke(new HomeMenuBarItem(title, badge, iconModel, link));
        return Unit.INSTANCE;
    }

    // The class id selects which of the merged lambdas this instance runs.
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Ids 1, 2 and 21 return their helper's result. Every other id runs bind and returns
        // Unit.INSTANCE, so its argument must be an AdapterDelegateBuilder.
        switch (this.$r8$classId) {
            // The argument must be a Throwable or the cast fails. The result is null whenever
            // mapThrowable rejects or catches.
            case 1:
                return mapThrowable(this.$onClick, (Throwable) obj);
            // Any non-null object is accepted; the null check happens inside applyReducer.
            case 2:
                return applyReducer(this.$onClick, obj);
            // Ids 3 through 28, except 21, are identical here; bind switches on the id again to
            // pick the layout and click wiring.
            case 3:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 4:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 5:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 6:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 7:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 8:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 9:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 10:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 11:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 12:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 13:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 14:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 15:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 16:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 17:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 18:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 19:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 20:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            // Unlike its neighbours, this case expects a HomeMenuBarSingleItem rather than a view
            // holder.
            case 21:
                return dispatchMenuItem(this.$onClick, (HomeMenuBarSingleItem) obj);
            case 22:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 23:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 24:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 25:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 26:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 27:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 28:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            // Ids with no case, such as 0, also reach bind and end in its default branch.
            default:
                bind((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}

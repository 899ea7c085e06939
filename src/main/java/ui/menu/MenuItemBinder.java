/*
 * A one-argument callback that fills a nested delegation adapter from the item currently bound to
 * an adapter-delegate view holder. Kind 0 reads a HomeMenuBarModuleItem and shows its entries,
 * turning a one-entry module into a HomeMenuBarSingleItem. Any other kind reads a BannerListItem,
 * sets its items and sets the pager indicator's visible dot count. The list passed in is
 * null-checked, but the data always comes from the holder's item.
 */
package ui.menu;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.home2.BannerListItem;
import app.home2.HomeMenuBarItem;
import app.home2.HomeMenuBarModuleItem;
import app.home2.HomeMenuBarSingleItem;

import app.viewbinding.DualListBinding;
import app.viewbinding.PagerBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class MenuItemBinder extends Lambda implements Function1 {
    /**
     * The holder whose getItem() supplies the module or banner being shown. Its item must be of
     * the type the kind expects, or the cast fails.
     */
    public final AdapterDelegateViewBindingViewHolder $adapter;
    /**
     * The nested adapter that receives the items.
     */
    public final AsyncListDifferDelegationAdapter $delegates;
    public final int kind;
    /**
     * The holder whose getBinding() supplies the DualListBinding or PagerBinding for the kind.
     */
    public final AdapterDelegateViewBindingViewHolder $this_itemAdapterDelegate;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches call applyItems, which does its own dispatch on kind.
        switch (this.kind) {
            case 0:
                applyItems((List) obj);
                return unit;
            default:
                applyItems((List) obj);
                return unit;
        }
    }

    public final void applyItems(List list) {
        int i = this.kind;
        AsyncListDifferDelegationAdapter delegatesAdapterBase = this.$delegates;
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = this.$this_itemAdapterDelegate;
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder2 = this.$adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                DualListBinding dualListBinding = (DualListBinding) adapterDelegateBuilder.getBinding();
                List<HomeMenuBarItem> list2 = ((HomeMenuBarModuleItem) adapterDelegateBuilder2.getItem()).items;
                // A module with a single entry is shown with the single-item layout
                if (list2.size() == 1) {
                    List<HomeMenuBarItem> list3 = list2;
                    // With one entry the loop runs once, copying title, badge, icon and link. For
                    // example, [X] becomes [Single(X.title, X.badge, X.icon, X.link)], while a
                    // two-entry module is passed on unchanged.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (HomeMenuBarItem homeMenuBarItem : list3) {
                        arrayList.add(new HomeMenuBarSingleItem(homeMenuBarItem.title, homeMenuBarItem.badge, homeMenuBarItem.icon, homeMenuBarItem.link));
                        list2 = arrayList;
                    }
                }
                // Receives either the module's original list or the one-element converted list.
                delegatesAdapterBase.setItems(list2);
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                // The cast fails if the binding is not a PagerBinding, so only banner holders may
                // use a non-zero kind.
                PagerBinding pagerBinding = (PagerBinding) adapterDelegateBuilder.getBinding();
                delegatesAdapterBase.setItems(((BannerListItem) adapterDelegateBuilder2.getItem()).items);
                // The dot count is set again after every item update.
                pagerBinding.pagerIndicator.setVisibleDotCount(21);
                return;
        }
    }

    /**
     * The first argument becomes the binding source and the third the item source. Swapping them
     * would bind data from the wrong holder.
     */
    public MenuItemBinder(AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, AsyncListDifferDelegationAdapter delegatesAdapterBase, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder2, int i) {
        super(1);
        this.kind = i;
        this.$this_itemAdapterDelegate = adapterDelegateBuilder;
        this.$delegates = delegatesAdapterBase;
        this.$adapter = adapterDelegateBuilder2;
    }
}

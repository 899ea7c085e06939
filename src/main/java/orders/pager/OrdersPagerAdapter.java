/*
 * Shows one fragment per UserOrderStatus value as pages of a ViewPager2, keyed by item id, which
 * here equals the adapter position. onCreateViewHolder makes an empty FrameLayout with a generated
 * id. onBindViewHolder maps the item id to that container id and creates a UserOrdersFragment2 for
 * the status if none exists, restoring any saved state. Once the container is in a window,
 * ensureFragmentInView either commits an add transaction or moves the fragment's view into the
 * container. Recycling goes through removeFragment, which saves state for ids still in range. The
 * three sparse arrays are shared by every step, and onAttachedToRecyclerView must run before
 * paging starts so the mediator exists.
 */
package orders.pager;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.camera.core.impl.v0_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import runtime.AttachmentSource;

import dispatch.LifecycleDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.orders2.UserOrdersFragment2;
import support.BundleUtils;
import sparse.ContainerHelpers;
import sparse.LongArrayList;
import sparse.LongSparseArray;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.ViewCompat;
import unnamed.StringHelper;

import checks.ChoiceBase;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;

public abstract class OrdersPagerAdapter extends RecyclerView.Adapter {
    /**
     * The host fragment's child manager; every page fragment is added and removed through it, and
     * its isStateSaved flag decides whether a transaction may run now or must wait.
     */
    public final FragmentManager fragmentManager;
    /**
     * The host fragment's lifecycle registry; the mediator's lifecycle observer and deferred add
     * observers are registered here.
     */
    public final Lifecycle lifecycle;
    /**
     * Built in the constructor with an empty CopyOnWriteArrayList, which is iterated before each
     * fragment transaction.
     */
    public final v0_2 callbacks;
    /**
     * Item id to page fragment; an entry lives from the first bind until removeFragment drops it,
     * either after a committed removal or at once when the fragment was never added.
     */
    public final LongSparseArray<Fragment> fragments = new LongSparseArray<>();
    /**
     * Item id to state captured when an in-range fragment was removed; onBindViewHolder hands it
     * to the next fragment created for that id.
     */
    public final LongSparseArray<Fragment.SavedState> savedStates = new LongSparseArray<>();
    /**
     * Item id to the generated id of the container currently showing that item; findItemIdForView
     * relies on each view id appearing under at most one key.
     */
    public final LongSparseArray<Integer> viewIdsByItemId = new LongSparseArray<>();
    /**
     * When true, removeStaleFragments skips its second pass and leaves gcPending set.
     */
    public boolean ignoreStaleIds = false;
    /**
     * Set when removeFragment could not commit because state was saved; removeStaleFragments does
     * nothing while it is false.
     */
    public boolean gcPending = false;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    public GcmStreamCipher mediator;

    public OrdersPagerAdapter(Fragment fragment) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        LifecycleRegistry lifecycleRegistry = fragment.mLifecycleRegistry;
        v0_2 callbacks = new v0_2();
        callbacks.a = new CopyOnWriteArrayList<>();
        this.callbacks = callbacks;
        this.fragmentManager = childFragmentManager;
        this.lifecycle = lifecycleRegistry;
        // Stable ids let RecyclerView match holders to getItemId values across rebinds; this is
        // set in the constructor because RecyclerView rejects the change once observers are
        // registered.
        super.setHasStableIds(true);
    }

    /**
     * Keeps at most one child in a container: a second child is treated as a broken invariant, an
     * already placed view is left alone, and otherwise the container is cleared first.
     */
    public static void addViewToContainer(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == frameLayout) {
            return;
        }
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        // A view with a parent cannot be added elsewhere, so it is detached from its old container
        // before addView.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frameLayout.addView(view);
    }

    /**
     * Valid ids run from 0 to the number of statuses minus one; with five statuses, ids 0 to 4
     * pass while -1 and 5 do not. This range decides which fragments keep saved state and which
     * are stale.
     */
    public static boolean containsItem(long itemId) {
        return itemId >= 0L && itemId < UserOrderStatus.values().length;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The check expects no mediator from an earlier attach to be left in place.
        ChoiceBase.check(this.mediator == null);
        GcmStreamCipher gcmStreamCipher = new GcmStreamCipher(this);
        this.mediator = gcmStreamCipher;
        // The pager is found from the RecyclerView and kept in buffer until detach clears it.
        ViewPager2 viewPager2 = GcmStreamCipher.getViewPager(recyclerView);
        gcmStreamCipher.buffer = viewPager2;
        PageChangeCallbackDispatcher pageChangeCallbackDispatcher = new PageChangeCallbackDispatcher(gcmStreamCipher);
        gcmStreamCipher.key = pageChangeCallbackDispatcher;
        // The page-change callback is kept in key so detach can remove this exact object.
        viewPager2.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeCallbackDispatcher);
        AdapterDataObserverDispatcher adapterDataObserverDispatcher = new AdapterDataObserverDispatcher(gcmStreamCipher);
        gcmStreamCipher.cipher = adapterDataObserverDispatcher;
        // The data observer is kept in cipher and the lifecycle dispatcher in iv; detach
        // unregisters each one through those fields.
        registerAdapterDataObserver(adapterDataObserverDispatcher);
        LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher(4, gcmStreamCipher);
        gcmStreamCipher.iv = lifecycleDispatcher;
        this.lifecycle.addObserver(lifecycleDispatcher);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderPageViewHolder orderPageViewHolder = (OrderPageViewHolder) viewHolder;
        long j = orderPageViewHolder.getItemId();
        FrameLayout frameLayout = (FrameLayout) orderPageViewHolder.itemView;
        int id = frameLayout.getId();
        Long findItemIdForView = findItemIdForView(id);
        LongSparseArray<Integer> longSparseArray = this.viewIdsByItemId;
        // A reused container that last showed another item gives up that item's fragment and
        // mapping, so one container never maps to two items.
        if (findItemIdForView != null && findItemIdForView.longValue() != j) {
            removeFragment(findItemIdForView);
            longSparseArray.remove(findItemIdForView);
        }
        longSparseArray.put(j, Integer.valueOf(id));
        // Fragment keys are positions; because getItemId returns the position, they are the same
        // numbers as the item ids stored above.
        long j2 = position;
        LongSparseArray<Fragment> longSparseArray2 = this.fragments;
        // The key array is read directly below, so pending deletions are compacted first;
        // otherwise removed slots could still be found by the search.
        if (longSparseArray2.garbage) {
            longSparseArray2.gc();
        }
        long[] jArr = longSparseArray2.keys;
        int binarySearch = ContainerHelpers.binarySearch(longSparseArray2.size, j2, jArr);
        // A negative search result means no fragment exists for this position yet.
        if (binarySearch < 0) {
            Fragment fragment = new UserOrdersFragment2();
            // The position indexes the status values, so position 2 gives the third status; a
            // position outside the values array would throw.
            UserOrderStatus userOrderStatus = UserOrderStatus.values()[position];
            Intrinsics.checkNotNullParameter(userOrderStatus, "userOrderStatus");
            fragment.setArguments(BundleUtils.toBundle(new AttachmentSource("USER_ORDER_STATUS_ARG_KEY", userOrderStatus)));
            LongSparseArray<Fragment.SavedState> longSparseArray3 = this.savedStates;
            Fragment.SavedState state = longSparseArray3.get(j2, null);
            if (fragment.mFragmentManager != null) {
                throw new IllegalStateException("Fragment already added");
            }
            // Saved state from an earlier removal becomes the new fragment's saved state; without
            // it the fragment starts with null.
            Bundle mState = (state == null || state.mState == null) ? null : state.mState;
            fragment.mSavedFragmentState = mState;
            longSparseArray2.put(j2, fragment);
        }
        WeakHashMap weakHashMap = ViewCompat.transitionNames;
        // A detached container is filled later by onViewAttachedToWindow.
        if (frameLayout.isAttachedToWindow()) {
            ensureFragmentInView(orderPageViewHolder);
        }
        removeStaleFragments();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = OrderPageViewHolder.DEFAULT_VIEW_TYPE;
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // Both -1 values are MATCH_PARENT, so the container fills the page.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WeakHashMap weakHashMap = ViewCompat.transitionNames;
        // The generated id is the key stored in viewIdsByItemId and searched by findItemIdForView.
        frameLayout.setId(View.generateViewId());
        // The container's own view state is not saved; fragment state is kept separately in
        // savedStates.
        frameLayout.setSaveEnabled(false);
        return new OrderPageViewHolder(frameLayout);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        GcmStreamCipher gcmStreamCipher = this.mediator;
        gcmStreamCipher.getClass();
        ViewPager2 viewPager = GcmStreamCipher.getViewPager(recyclerView);
        viewPager.mExternalPageChangeCallbacks.mCallbacks.remove(gcmStreamCipher.key);
        OrdersPagerAdapter ordersPagerAdapter = (OrdersPagerAdapter) gcmStreamCipher.host;
        ordersPagerAdapter.unregisterAdapterDataObserver((RecyclerView.AdapterDataObserver) gcmStreamCipher.cipher);
        ordersPagerAdapter.lifecycle.removeObserver((LifecycleObserver) gcmStreamCipher.iv);
        gcmStreamCipher.buffer = null;
        this.mediator = null;
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        OrderPageViewHolder orderPageViewHolder = (OrderPageViewHolder) viewHolder;
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ensureFragmentInView((OrderPageViewHolder) viewHolder);
        removeStaleFragments();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        FrameLayout frameLayout = (FrameLayout) ((OrderPageViewHolder) viewHolder).itemView;
        int id = frameLayout.getId();
        Long findItemIdForView = findItemIdForView(id);
        if (findItemIdForView != null) {
            removeFragment(findItemIdForView);
            this.viewIdsByItemId.remove(findItemIdForView);
        }
    }

    public final void removeStaleFragments() {
        // Transactions cannot be committed after state is saved, so the work waits until gcPending
        // is set and the manager is ready.
        if (!this.gcPending || this.fragmentManager.isStateSaved()) {
            return;
        }
        LongArrayList longArrayList = new LongArrayList(0);
        LongSparseArray<Fragment> longSparseArray = this.fragments;
        int i = 0;
        while (true) {
            // The first pass collects fragments whose ids fall outside containsItem, for example
            // id 7 when there are five statuses, and drops their container mappings.
            if (i >= longSparseArray.size()) {
                break;
            }
            long itemId2 = longSparseArray.keyAt(i);
            if (!containsItem(itemId2)) {
                longArrayList.add(itemId2);
                this.viewIdsByItemId.remove(itemId2);
            }
            i++;
        }
        // The second pass clears gcPending and collects fragments with no container mapping whose
        // view has no parent.
        if (!this.ignoreStaleIds) {
            this.gcPending = false;
            for (int i2 = 0; i2 < longSparseArray.size(); i2++) {
                long itemId3 = longSparseArray.keyAt(i2);
                LongSparseArray<Integer> longSparseArray2 = this.viewIdsByItemId;
                boolean z = false;
                if (longSparseArray2.garbage) {
                    longSparseArray2.gc();
                }
                long[] jArr = longSparseArray2.keys;
                // A negative result means no container is mapped to this item.
                if (ContainerHelpers.binarySearch(longSparseArray2.size, itemId3, jArr) < 0) {
                    Fragment fragment = longSparseArray.get(itemId3, null);
                    View view;
                    // A fragment whose view is still attached is kept
                    if (fragment != null && (view = fragment.mView) != null && view.getParent() != null) {
                        z = true;
                    }
                    if (!z) {
                        longArrayList.add(itemId3);
                    }
                }
            }
        }
        // An id collected by both passes is harmless: the second call finds no fragment once the
        // first has removed it.
        for (Long itemId : (Iterable<Long>) longArrayList) {
            removeFragment(itemId);
        }
    }

    /**
     * Scans every mapping because the lookup goes from value to key; it returns null when no item
     * uses the view id.
     */
    public final Long findItemIdForView(int i) {
        Long l = null;
        for (int i2 = 0; i2 < this.viewIdsByItemId.size(); i2++) {
            if (((Integer) this.viewIdsByItemId.valueAt(i2)).intValue() == i) {
                if (l != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                LongSparseArray<Integer> longSparseArray = this.viewIdsByItemId;
                l = Long.valueOf(longSparseArray.keyAt(i2));
            }
        }
        return l;
    }

    /**
     * Requires a fragment from onBindViewHolder. Added fragments have their view moved into the
     * container now, or once the view is created. Unadded fragments are committed now, or an
     * observer is registered on the host lifecycle when state is already saved.
     */
    public final void ensureFragmentInView(final OrderPageViewHolder orderPageViewHolder) {
        long j = orderPageViewHolder.getItemId();
        LongSparseArray<Fragment> longSparseArray = this.fragments;
        final Fragment fragment = longSparseArray.get(j, null);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        final FrameLayout frameLayout = (FrameLayout) orderPageViewHolder.itemView;
        View view = fragment.mView;
        // A view existing for a fragment that is not added breaks the adapter's expectations and
        // throws.
        if (!fragment.isAdded() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        boolean isAdded = fragment.isAdded();
        final FragmentManager fragmentManager = this.fragmentManager;
        if (isAdded && view == null) {
            // The view does not exist yet, so FragmentViewCreatedCallback places it in the
            // container when it is created.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentViewCreatedCallback(this, fragment, frameLayout), false);
            return;
        }
        if (fragment.isAdded() && view.getParent() != null) {
            // The view is moved only when it sits in another container; if it is already here,
            // nothing changes.
            if (view.getParent() != frameLayout) {
                addViewToContainer(view, frameLayout);
                return;
            }
            return;
        }
        if (fragment.isAdded()) {
            addViewToContainer(view, frameLayout);
            return;
        }
        if (fragmentManager.isStateSaved()) {
            // A destroyed manager gets no deferred work at all.
            if (fragmentManager.mDestroyed) {
                return;
            }
            this.lifecycle.addObserver(new androidx.lifecycle.i_2(this, orderPageViewHolder));
            return;
        }
        // Registered before commitNow, which runs the add immediately, so the callback already
        // sees the view being created.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentViewCreatedCallback(this, fragment, frameLayout), false);
        v0_2 observerList = this.callbacks;
        final ArrayList arrayList = new ArrayList();
        Iterator it = observerList.a.iterator();
        if (it.hasNext()) {
            StringHelper.assertNull(it.next());
            throw null;
        }
        try {
            if (fragment.mDeferStart) {
                fragment.mDeferStart = false;
            }
            BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
            // The tag is "f" followed by the item id, so item 3 is tagged "f3".
            backStackRecord.doAddOp(0, fragment, "f" + orderPageViewHolder.getItemId(), 1);
            // Caps the new page at STARTED instead of letting it reach RESUMED.
            backStackRecord.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            backStackRecord.commitNow();
            this.mediator.updateSelectedItem(false);
        } finally {
            v0_2.b(arrayList);
        }
    }

    public final void removeFragment(long j) {
        // Detaches the fragment's view, handles saved state, then removes the fragment from the
        // manager and the map; an id with no fragment does nothing.
        LongSparseArray<Fragment> longSparseArray = this.fragments;
        Fragment fragment = longSparseArray.get(j, null);
        if (fragment == null) {
            return;
        }
        View view = fragment.mView;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }
        LongSparseArray<Fragment.SavedState> longSparseArray2 = this.savedStates;
        // Out-of-range ids will never be bound again, so any state kept for them is dropped.
        if (!containsItem(j)) {
            longSparseArray2.remove(j);
        }
        // A fragment that was never added needs no transaction and is only removed from the map.
        if (!fragment.isAdded()) {
            longSparseArray.remove(j);
            return;
        }
        final FragmentManager fragmentManager = this.fragmentManager;
        // The fragment stays in the map and gcPending makes removeStaleFragments retry later.
        if (fragmentManager.isStateSaved()) {
            this.gcPending = true;
            return;
        }
        if (fragment.isAdded() && containsItem(j)) {
            v0_2 observerList = this.callbacks;
            final ArrayList arrayList = new ArrayList();
            Iterator it = observerList.a.iterator();
            if (it.hasNext()) {
                StringHelper.assertNull(it.next());
                throw null;
            }
            String str = fragment.mWho;
            // The fragment's state manager is found by mWho; if it is missing or belongs to
            // another fragment, the manager's throwException path runs.
            FragmentStateManager fragmentStateManager = (FragmentStateManager) fragmentManager.mFragmentStore.mActive.get(str);
            if (fragmentStateManager == null || !fragmentStateManager.mFragment.equals(fragment)) {
                fragmentManager.throwException(new IllegalStateException(StringHelper.concat3("Fragment ", fragment, " is not currently in the FragmentManager")));
                throw null;
            }
            int i = fragmentStateManager.mFragment.mState;
            // State is saved only when the fragment's state value is above -1; otherwise null is
            // stored for the id.
            Fragment.SavedState savedState = i > -1 ? new Fragment.SavedState(fragmentStateManager.saveState()) : null;
            v0_2.b(arrayList);
            longSparseArray2.put(j, savedState);
        }
        v0_2 observerList2 = this.callbacks;
        final ArrayList arrayList2 = new ArrayList();
        Iterator it3 = observerList2.a.iterator();
        if (it3.hasNext()) {
            StringHelper.assertNull(it3.next());
            throw null;
        }
        try {
            BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
            backStackRecord.remove(fragment);
            backStackRecord.commitNow();
            // The map entry is dropped only after commitNow returns, so a failed commit leaves the
            // fragment tracked.
            longSparseArray.remove(j);
        } finally {
            v0_2.b(arrayList2);
        }
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }
}

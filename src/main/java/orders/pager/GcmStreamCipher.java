/*
 * Two unrelated modes share the Object fields, chosen by the constructor. Given an f_2 and key
 * bytes, it sets up AES/GCM/NoPadding encryption by building a header buffer and a SecretKeySpec;
 * a and c then each encrypt one segment, re-initialising the cipher with the current counter
 * value. Given an OrdersPagerAdapter, host is that adapter and counter is the id of the last
 * primary page. buffer must then hold the ViewPager2 before updateSelectedItem is called, since it
 * is cast there.
 */
package orders.pager;

import android.view.ViewParent;

import androidx.camera.core.impl.v0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ka.f_2;
import ka.n_2;
import ka.v_2;
import ka.x_2;

import ma.b_2;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;

import unnamed.StringHelper;

// Serves either as an AES-GCM segment encrypter or as the pager's primary-page lifecycle updater
public final class GcmStreamCipher implements x_2 {
    /**
     * In encryption mode, this counts the segments started and is passed to f_2.i on each init. In
     * pager mode, it holds the item id of the current primary page, -1 until the first successful
     * update.
     */
    public long counter;
    public final Object host;
    public Object key;
    public Object iv;
    public Object cipher;
    public Object buffer;

    public GcmStreamCipher(f_2 gcmParameters, byte[] keyMaterial) throws GeneralSecurityException {
        this.host = gcmParameters;
        this.counter = 0L;
        this.cipher = (Cipher) n_2.b.a.d("AES/GCM/NoPadding");
        this.counter = 0L;
        byte[] salt = v_2.a(gcmParameters.a);
        this.iv = v_2.a(7);
        // The header holds one byte with gcmParameters.e(), then the salt, then the iv bytes, in a
        // buffer sized to exactly e(). If those bytes exceed e(), put throws
        // BufferOverflowException. The following flip sets position 0 and limit to the bytes
        // written, so b() exposes the header from its start.
        ByteBuffer header = ByteBuffer.allocate(gcmParameters.e());
        this.buffer = header;
        header.put((byte) gcmParameters.e());
        ((ByteBuffer) this.buffer).put(salt);
        ((ByteBuffer) this.buffer).put((byte[]) this.iv);
        ((Buffer) (ByteBuffer) this.buffer).flip();
        // The same salt array goes into both the header and b_2.j, so the key spec depends on the
        // bytes written into the header.
        this.key = new SecretKeySpec(b_2.j(gcmParameters.e, gcmParameters.f, salt, keyMaterial, gcmParameters.a), "AES");
    }

    /**
     * Returns the RecyclerView's direct parent when it is a ViewPager2. Otherwise it throws
     * IllegalStateException naming the actual parent, which reads "null" when there is none.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Expected ViewPager2 instance. Got: ");
        sb.append(parent);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Encrypts one segment into byteBuffer3. If byteBuffer2 has data, byteBuffer goes through
     * update and byteBuffer2 completes it; otherwise byteBuffer alone is finalised. Each call
     * re-inits in ENCRYPT_MODE (1) and advances counter before encrypting. Being synchronized,
     * concurrent calls cannot init with the same counter value. The false flag passed to f_2.i is
     * what differs from c.
     */
    @Override
    public final synchronized void a(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3) throws GeneralSecurityException {
        ((Cipher) this.cipher).init(1, (SecretKeySpec) this.key, f_2.i((byte[]) this.iv, this.counter, false));
        this.counter++;
        if (byteBuffer2.hasRemaining()) {
            ((Cipher) this.cipher).update(byteBuffer, byteBuffer3);
            ((Cipher) this.cipher).doFinal(byteBuffer2, byteBuffer3);
        } else {
            ((Cipher) this.cipher).doFinal(byteBuffer, byteBuffer3);
        }
    }

    @Override
    public final ByteBuffer b() {
        // Read-only view with its own position and limit, so callers can read the header without
        // moving this buffer's position or writing to its bytes.
        return ((ByteBuffer) this.buffer).asReadOnlyBuffer();
    }

    /**
     * Single-source variant: one doFinal from byteBuffer into byteBuffer2, with true as the flag
     * to f_2.i; it also consumes one counter value.
     */
    @Override
    public final synchronized void c(ByteBuffer byteBuffer, ByteBuffer byteBuffer2) throws GeneralSecurityException {
        ((Cipher) this.cipher).init(1, (SecretKeySpec) this.key, f_2.i((byte[]) this.iv, this.counter, true));
        this.counter++;
        ((Cipher) this.cipher).doFinal(byteBuffer, byteBuffer2);
    }

    // Resumes the fragment of the current page and caps the others at STARTED
    public final void updateSelectedItem(boolean forceUpdate) {
        // Bails out when fragmentManager.T() is true or the pager is not idle (scroll state 0).
        // The next page or data notification tries again.
        if (((OrdersPagerAdapter) this.host).fragmentManager.T() || ((ViewPager2) this.buffer).getScrollState() != 0) {
            return;
        }
        // The page count is taken as the number of UserOrderStatus values, so an index at or
        // beyond it is ignored. No stored fragments also means nothing to do.
        if (((OrdersPagerAdapter) this.host).fragments.i() != 0 && UserOrderStatus.values().length != 0) {
            int currentItem = ((ViewPager2) this.buffer).getCurrentItem();
            if (currentItem >= UserOrderStatus.values().length) {
                return;
            }
            // The page position is used directly as the item id; for example, page 2 looks up key
            // 2L in fragments.
            long itemId = currentItem;
            // Unless forced, re-selecting the current primary id is a no-op; the data-change path
            // passes true to re-apply states anyway.
            if (itemId == this.counter && !forceUpdate) {
                return;
            }
            Fragment fragment = null;
            Fragment fragment2 = (Fragment) ((OrdersPagerAdapter) this.host).fragments.d(itemId, null);
            // If the fragment is missing or r() is false, counter is left unchanged, so a later
            // call can still switch to this page.
            if (fragment2 == null || !fragment2.r()) {
                return;
            }
            this.counter = itemId;
            FragmentManager fragmentManager = ((OrdersPagerAdapter) this.host).fragmentManager;
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            ArrayList arrayList = new ArrayList();
            // Only fragments with r() true take part. The primary one is set to RESUMED after the
            // loop, so its change follows every STARTED cap in the same transaction.
            for (int i = 0; i < ((OrdersPagerAdapter) this.host).fragments.i(); i++) {
                long key = ((OrdersPagerAdapter) this.host).fragments.f(i);
                Fragment fragment3 = (Fragment) ((OrdersPagerAdapter) this.host).fragments.j(i);
                if (fragment3.r()) {
                    if (key != this.counter) {
                        transaction.j(fragment3, Lifecycle.State.STARTED);
                        v0_2 dispatcher = ((OrdersPagerAdapter) this.host).callbacks;
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = dispatcher.a.iterator();
                        if (it.hasNext()) {
                            StringHelper.checkCast(it.next());
                            throw null;
                        }
                        arrayList.add(arrayList2);
                    } else {
                        fragment = fragment3;
                    }
                    boolean isPrimary = key == this.counter;
                    if (fragment3.D != isPrimary) {
                        fragment3.D = isPrimary;
                    }
                }
            }
            if (fragment != null) {
                transaction.j(fragment, Lifecycle.State.RESUMED);
                v0_2 dispatcher2 = ((OrdersPagerAdapter) this.host).callbacks;
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = dispatcher2.a.iterator();
                if (it2.hasNext()) {
                    StringHelper.checkCast(it2.next());
                    throw null;
                }
                arrayList.add(arrayList3);
            }
            // When no state change was queued, the method returns before calling e().
            if (transaction.a.isEmpty()) {
                return;
            }
            transaction.e();
            // The lists are passed to v0_2.b in reverse order of collection, so the primary
            // fragment's list, added last, is handled first.
            Collections.reverse(arrayList);
            for (List list : (ArrayList<List>) arrayList) {
                v0_2.b(list);
            }
        }
    }

    /**
     * counter starts at -1 so the first update never matches a page position, which is 0 or
     * greater.
     */
    public GcmStreamCipher(OrdersPagerAdapter ordersPagerAdapter) {
        this.host = ordersPagerAdapter;
        this.counter = -1L;
    }
}

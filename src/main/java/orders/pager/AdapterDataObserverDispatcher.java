/*
 * Routes every overridden z0_2 notification to one of two targets fixed by the constructor used. A
 * GcmStreamCipher target gets updateSelectedItem(true), so page states are re-applied even when
 * the selected page is unchanged. An AdapterChangeListener target gets onAdapterChanged. Position
 * and count arguments are ignored in both modes.
 */
package orders.pager;

import androidx.recyclerview.widget.z0_2;

import adapters.AdapterChangeListener;

// Every data change either refreshes the selected page (type 0) or notifies the listener (type 1)
public final class AdapterDataObserverDispatcher extends z0_2 {
    /**
     * Set to 0 or 1 by the constructor and never changed; it decides both the cast applied to
     * target and the method called, so the two must stay paired.
     */
    public final int type;
    public final Object target;

    public AdapterDataObserverDispatcher(GcmStreamCipher streamCipher) {
        this.type = 0;
        this.target = streamCipher;
    }

    @Override
    public final void a() {
        switch (this.type) {
            case 0:
                ((GcmStreamCipher) this.target).updateSelectedItem(true);
                break;
            default:
                ((AdapterChangeListener) this.target).onAdapterChanged();
                break;
        }
    }

    @Override
    public final void b() {
        switch (this.type) {
            case 0:
                // In mode 0, b through f all delegate to a, so each funnels into the same forced
                // page refresh.
                a();
                break;
            default:
                ((AdapterChangeListener) this.target).onAdapterChanged();
                break;
        }
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        switch (this.type) {
            case 0:
                a();
                break;
            default:
                ((AdapterChangeListener) this.target).onAdapterChanged();
                break;
        }
    }

    @Override
    public final void d(int i, int i2) {
        switch (this.type) {
            case 0:
                a();
                break;
            default:
                ((AdapterChangeListener) this.target).onAdapterChanged();
                break;
        }
    }

    @Override
    public final void e(int i, int i2) {
        switch (this.type) {
            case 0:
                a();
                break;
            default:
                ((AdapterChangeListener) this.target).onAdapterChanged();
                break;
        }
    }

    @Override
    public final void f(int i, int i2) {
        switch (this.type) {
            case 0:
                a();
                break;
            default:
                ((AdapterChangeListener) this.target).onAdapterChanged();
                break;
        }
    }

    public AdapterDataObserverDispatcher(AdapterChangeListener listener) {
        this.type = 1;
        this.target = listener;
    }
}

/*
 * Watches a view's layout. When any of the four bounds differs from its previous value, it posts a
 * TaxClickAction with code 26 and the carousel layout manager to the view's message queue. Both
 * changeKind values take identical branches.
 */
package app.carousel;

import android.view.View;

import actions.TaxClickAction;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int changeKind;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int i) {
        this.changeKind = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.changeKind) {
            case 0:
                final CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                carouselLayoutManager.getClass();
                // Posting defers the action until the view's queue runs it, outside this callback.
                // Unchanged bounds post nothing, so repeated passes at the same size do no work.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new TaxClickAction(26, carouselLayoutManager));
                    return;
                }
                return;
            default:
                final CarouselLayoutManager carouselLayoutManager2 = this.layoutManager;
                carouselLayoutManager2.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new TaxClickAction(26, carouselLayoutManager2));
                    return;
                }
                return;
        }
    }
}

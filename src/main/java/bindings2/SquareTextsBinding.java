/*
 * Holds two SquareTextView instances set once by the constructor; getRoot returns the first, so
 * the binding keeps no container and the second view is just a further reference.
 */
package bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.feature_orders_impl.orders.presentation.SquareTextView;

public final class SquareTextsBinding implements ViewBinding {
    public final SquareTextView firstText;
    public final SquareTextView secondText;

    public SquareTextsBinding(SquareTextView squareTextView, SquareTextView squareTextView2) {
        this.firstText = squareTextView;
        this.secondText = squareTextView2;
    }

    @Override
    public final View getRoot() {
        return this.firstText;
    }
}

package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a small included block: its root and the two views it looks up. kind tells which
 * included layout it wraps (3: the receipt e-mail block, a switch and the e-mail field).
 */
public final class MultiViewBinding implements ViewBinding {
    public final ViewGroup root;
    public final View first;
    public final View second;
    public final int kind;

    public MultiViewBinding(ViewGroup root, View first, View second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

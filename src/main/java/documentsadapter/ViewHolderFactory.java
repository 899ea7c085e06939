package documentsadapter;

import ac.r_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import nf.c_2;

import of.l_2;

import ui.binding2.DocumentItemBinding;

public final class ViewHolderFactory extends l_2 implements c_2 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(2);

    public ViewHolderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object inflater, Object group) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) group;
        r_2.h(layoutInflater, "layoutInflater");
        r_2.h(parent, "parent");
        // Both arguments are null-checked first, so a missing inflater or parent fails here with
        // its parameter name. The result is a binding for the document item layout.
        return DocumentItemBinding.inflate(layoutInflater, parent);
    }
}

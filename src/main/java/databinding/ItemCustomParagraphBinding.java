/*
 * Holds the card and text views of a referral paragraph block. inflate leaves the creation of the
 * binding to ParagraphHolderBinder.instance, casts what it returns, and adds the root to the
 * parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.referrals.ParagraphHolderBinder;

/**
 * Views of the referral program's custom paragraph block (layout item_custom_paragraph): the card
 * and its text, as app.referrals.ParagraphHolderBinder finds them.
 */
public final class ItemCustomParagraphBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView card;
    public final TextView text;

    public ItemCustomParagraphBinding(CardView rootView, CardView card, TextView text) {
        this.rootView = rootView;
        this.card = card;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCustomParagraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The factory's result must be an ItemCustomParagraphBinding, or this cast throws
        // ClassCastException.
        ItemCustomParagraphBinding binding = (ItemCustomParagraphBinding) ParagraphHolderBinder.instance.invoke(inflater, parent);
        // When attachToParent is false, the caller must add rootView itself. When it is true,
        // parent must be non-null.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}

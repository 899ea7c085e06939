package ru.tinkoff.acquiring.sdk.smartfield;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the card-acquiring SDK's text field (the SDK is not served): an input layout
 * ({@code a}) with room for end icons, the text, an error highlight and a symbol limit.
 */
public class AcqTextFieldView extends LinearLayout {
    public static int f;
    public final AcqTextInputLayout a;
    private Function1 focusChangeCallback;
    private boolean errorHighlighted;
    private boolean maxSymbolsCounterVisible;

    public AcqTextFieldView(Context context) {
        this(context, null);
    }

    public AcqTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        a = new AcqTextInputLayout(context);
        addView(a, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        a.C.add(hasFocus -> {
            if (focusChangeCallback != null) {
                focusChangeCallback.invoke(hasFocus);
            }
            return null;
        });
    }

    /** Adds an end icon beside the input. */
    public static void a(AcqTextFieldView field, View icon) {
        field.addView(icon);
    }

    public final AcqEditText getEditText() {
        return a.getEditText();
    }

    public final String getText() {
        CharSequence text = getEditText().getText();
        return text == null ? null : text.toString();
    }

    public final void setText(String text) {
        getEditText().setText(text);
    }

    /** Empties the field's text. */
    public final void clear() {
        setText("");
    }

    /** Moves the input focus to this field. */
    public final void c() {
        getEditText().requestFocus();
    }

    public final boolean getErrorHighlighted() {
        return errorHighlighted;
    }

    public final void setErrorHighlighted(boolean errorHighlighted) {
        this.errorHighlighted = errorHighlighted;
        refreshDrawableState();
    }

    public final void setFocusChangeCallback(Function1 callback) {
        this.focusChangeCallback = callback;
    }

    public final int getMaxSymbols() {
        return getEditText().getMaxSymbols();
    }

    public final boolean getMaxSymbolsCounterVisible() {
        return maxSymbolsCounterVisible;
    }

    public final void setMaxSymbolsCounterVisible(boolean visible) {
        this.maxSymbolsCounterVisible = visible;
    }

    /** The field's saved state: the children's states in {@code a}. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new a_2();
        public SparseArray a;

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSparseArray(a);
        }
    }
}

/*
 * Wraps one edit text made in the constructor, and each of its focus changes calls every listener
 * in C. The calls run over a copy of the list, so a listener may add or remove listeners
 * meanwhile. Child layout params are always converted to this class's own.
 */
package ru.tinkoff.acquiring.sdk.smartfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the card-acquiring SDK's input layout (the SDK is not served): a frame around one
 * {@link AcqEditText}; the listeners in {@code C} hear each focus change of the edit text.
 */
public class AcqTextInputLayout extends FrameLayout {
    public final List<Function1> C = new ArrayList<>();
    private final AcqEditText editText;
    private boolean pseudoFocused;

    public AcqTextInputLayout(Context context) {
        this(context, null);
    }

    public AcqTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new AcqEditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            for (Function1 listener : new ArrayList<>(C)) {
                listener.invoke(hasFocus);
            }
        });
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public final AcqEditText getEditText() {
        return editText;
    }

    public final boolean getPseudoFocused() {
        return pseudoFocused;
    }

    public final void setPseudoFocused(boolean pseudoFocused) {
        this.pseudoFocused = pseudoFocused;
    }

    /** The children's layout params, with margins. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

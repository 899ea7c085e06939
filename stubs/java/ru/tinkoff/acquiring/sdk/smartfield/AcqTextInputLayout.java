package ru.tinkoff.acquiring.sdk.smartfield;

import android.content.Context;
import android.util.AttributeSet;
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

    public final AcqEditText getEditText() {
        return editText;
    }

    public final boolean getPseudoFocused() {
        return pseudoFocused;
    }

    public final void setPseudoFocused(boolean pseudoFocused) {
        this.pseudoFocused = pseudoFocused;
    }
}

/*
 * Watches an EditText and runs EmojiSupport processing over the text each edit inserts, or over
 * the whole text on demand. onTextChanged processes the inserted range in place when the emoji
 * loader reports state 1; for states 0 or 3 it registers one lazily created r3_2 helper as an init
 * callback instead. reprocessAndRestoreSelection reprocesses everything and puts the selection
 * back afterwards. The watcher's only mutable state is the enabled flag and the cached helper.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.r3_2;

import emojitext.EmojiSupport;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Lets processing run even when EmojiSupport.instance is null; the constructor always sets it
     * to false.
     */
    public final boolean forceEnabled;
    /**
     * Created on first need and then reused, so repeated edits register the same callback object.
     */
    public r3_2 emojiHelper;
    public boolean enabled;

    public EmojiEditTextWatcher(final EditText editText) {
        super();
        this.editText = editText;
        this.forceEnabled = false;
        enabled = true;
    }

    /**
     * Does nothing unless config is 1 and the view is attached to a window. The selection ends are
     * read before processing and written back after it, so the cursor ends where it was.
     */
    public static void reprocessAndRestoreSelection(final EditText editText, final int config) {
        if (config == 1 && editText != null && editText.isAttachedToWindow()) {
            final Editable text = editText.getEditableText();
            final int selectionStart = Selection.getSelectionStart(text);
            final int selectionEnd = Selection.getSelectionEnd(text);
            final EmojiSupport emoji = EmojiSupport.get();
            int length;
            // A null Editable gives length 0, so process covers an empty range.
            if (text == null) {
                length = 0;
            } else {
                length = text.length();
            }
            emoji.process(0, length, text);
            // Each end is -1 when there is no selection; only valid ends are restored, collapsing
            // to a cursor if one end is missing.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(text, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionEnd);
            }
        }
    }

    public void onTextChanged(final CharSequence charSequence, final int start,
                              final int before, final int count) {
        // Skipped in the layout editor, while disabled, and when no EmojiSupport instance exists,
        // unless forceEnabled is set.
        if (!this.editText.isInEditMode() && this.enabled && (this.forceEnabled || EmojiSupport.instance != null)) {
            // Only edits that do not shrink the text are handled. Typing one character at offset 5
            // gives start=5, before=0, count=1, and range 5..6 is processed.
            if (before <= count && charSequence instanceof Spannable) {
                final int loadState = EmojiSupport.get().getLoadState();
                if (loadState == 0 || loadState == 1 || loadState == 3) {
                    // State 1 processes now; states 0 and 3 defer the work to the helper
                    // registered as init callback; any other state does nothing.
                    if (loadState != 1) {
                        final EmojiSupport emoji = EmojiSupport.get();
                        if (this.emojiHelper == null) {
                            this.emojiHelper = new r3_2(this.editText);
                        }
                        emoji.registerInitCallback(this.emojiHelper);
                    } else {
                        EmojiSupport.get().process(start, start + count, ((Spannable) charSequence));
                    }
                }
            }
        }
    }

    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public void afterTextChanged(final Editable editable) {
    }
}

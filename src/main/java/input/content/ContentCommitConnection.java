/*
 * Wraps an InputConnection so that committed rich content is offered to a TaskListenerAdapter
 * before the wrapped connection sees it. The callback receives the content wrapped in an
 * InputContentInfoWrapper tagged 14. It receives null instead when there is no content or the
 * platform is below API 25.
 */
package input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.core.TaskListenerAdapter;
import compat.TaggedObject;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final TaskListenerAdapter callback;

    public ContentCommitConnection(InputConnection target, TaskListenerAdapter callback) {
        // Passing false makes the wrapper immutable, so the target given here stays the one that
        // calls are forwarded to.
        super(target, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        TaggedObject contentInfo;
        // InputContentInfo exists only from API 25, so on older platforms the callback always gets
        // null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            contentInfo = null;
        } else {
            contentInfo = new TaggedObject(14, new InputContentInfoWrapper(inputContentInfo));
        }
        // If the callback returns true, the content counts as handled and the wrapped connection
        // is never asked. Otherwise the wrapped connection's result is returned.
        return this.callback.onCommitContent(contentInfo, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}

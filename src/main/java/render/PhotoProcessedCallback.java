package render;

import app.binding6.EffectRetryAction;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The camera's saved-shot callback under the name that the identification photo screen's effect
 * handler gives it (SideEffectAdapter 26): the saved shot's uri and image format go to the
 * EffectRetryAction of the same owner, kind and file (kind 3: the screen's PhotoFileCopyCoroutine).
 */
public final class PhotoProcessedCallback extends Lambda implements Function2 {
    public final Object owner;
    public final int kind;
    public final File file;

    public PhotoProcessedCallback(Object owner, int kind, File file) {
        super(2);
        this.owner = owner;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke(Object uri, Object imageFormat) {
        return new EffectRetryAction(this.owner, this.kind, this.file).invoke(uri, imageFormat);
    }
}

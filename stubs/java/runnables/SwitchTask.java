package runnables;

import messaging.ImageDownloadTask;
import tasks.CompletionSource;

/** Stand-in: the runnable that app.config.CacheDao submits (kind 22): downloads the image into the source's task. */
public final class SwitchTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Object result;

    public SwitchTask(Object target, int kind, Object result) {
        this.target = target;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new IllegalStateException("task kind " + kind);
        }
        CompletionSource source = (CompletionSource) result;
        try {
            source.setResult(((ImageDownloadTask) target).blockingDownload());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}

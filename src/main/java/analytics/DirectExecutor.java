package analytics;

import java.util.concurrent.Executor;

/**
 * Класс-исполнитель, позволяет выполнять задачу в исходном потоке
 * */
public final class DirectExecutor implements Executor {
    /**
     * Runs the task synchronously on the calling thread, so its exceptions reach the caller.
     */
    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    public static final DirectExecutor INSTANCE = new DirectExecutor();
}

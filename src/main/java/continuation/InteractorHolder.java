/*
 * Exposes a BalanceRepository as its SuspendWorker interactor, so the repository type must be a
 * SuspendWorker.
 */
package continuation;

import app.documents.BalanceRepository;

import org.jetbrains.annotations.NotNull;

public final class InteractorHolder {
    @NotNull
    public final SuspendWorker interactor;

    public InteractorHolder(@NotNull final BalanceRepository repository) {
        interactor = repository;
    }
}

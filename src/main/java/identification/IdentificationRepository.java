package identification;

/**
 * A holder of a repository's dependencies: the DI graph creates it empty and sets the slots each
 * repository uses (API, mappers, cache, store ...); the users read back the ones they set.
 */
public final class IdentificationRepository {
    public Object api;
    public Object mapper;
    public Object helper;
    public Object store;
    public Object cache;
    public Object requestMapper;
    public Object responseMapper;
    public Object dateMapper;
    public Object acquiringMapper;
    public Object stateFactory;
    public Object requestKey;
    public Object retryPolicy;
}

package files;

import handlers.FileResultHandler;

/** The picked-files repository: the handler over the Context and its result mapper. */
public final class FileResultRepository {
    public final FileResultHandler handler;
    public final FileResultMapper mapper;

    public FileResultRepository(FileResultHandler handler, FileResultMapper mapper) {
        this.handler = handler;
        this.mapper = mapper;
    }
}

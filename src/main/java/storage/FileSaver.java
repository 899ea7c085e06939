package storage;

/** Saves the documents that the terms screens download; the DI graph hands it to the terms data source. */
public final class FileSaver {
}

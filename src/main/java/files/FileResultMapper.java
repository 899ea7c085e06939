package files;

/** Maps a picked file's result for {@link FileResultRepository}. */
public final class FileResultMapper {
}

package base;

/** Marker of the repositories that the DI graph builds from an API and its mapper (MaskParts). */
public interface Component {
}

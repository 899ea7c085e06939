package h40;

/** Listener a story progress segment reports to; ProgressCallback is the one the stories view sets. */
public interface SegmentListener {
}

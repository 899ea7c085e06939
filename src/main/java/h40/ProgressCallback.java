package h40;

import ru.selvotec.feature_stories_impl.presentation.story.views.StoriesProgressView;

/** Ties one segment, at position index, to the stories progress view that holds it. */
public final class ProgressCallback implements SegmentListener {
    public final StoriesProgressView progressView;
    public final int index;

    public ProgressCallback(StoriesProgressView progressView, int index) {
        this.progressView = progressView;
        this.index = index;
    }
}

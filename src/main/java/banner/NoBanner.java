package banner;

import app.ui.diff.DiffItem;

/** The home list's banner slot when the system banner module has nothing to show. */
public final class NoBanner implements DiffItem {
    public static final NoBanner INSTANCE = new NoBanner();

    private NoBanner() {
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof NoBanner;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return other instanceof NoBanner;
    }
}

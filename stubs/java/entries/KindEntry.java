package entries;

/** Stand-in: one of the three numbered entries that app.config.CacheDao's kind 24 creates (kinds 1, 2 and 0). */
public final class KindEntry {
    public final int kind;

    public KindEntry(int kind) {
        this.kind = kind;
    }
}

/*
 * Describes one banner by its content text, an optional url and an integer delay, with value
 * equality and hashing over all three.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

public final class BannerItemModel {
    public final String content;
    public final String url;
    public final int delay;

    /**
     * Only content is null-checked; url may be null.
     */
    public BannerItemModel(String str, String url, int delay) {
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
        this.url = url;
        this.delay = delay;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerItemModel)) {
            return false;
        }
        BannerItemModel otherModel = (BannerItemModel) other;
        if (!Intrinsics.areEqual(this.content, otherModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, otherModel.url)) {
            return false;
        }
        if (this.delay == otherModel.delay) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.content.hashCode();
        result = result * 31;
        String str = this.url;
        // Example: content hash C, null url and delay 5 give 5 + (C * 31 + 0) * 31.
        return Integer.hashCode(this.delay) + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BannerItemModel(content=").append(this.content).append(", url=");
        sb.append(this.url).append(", delay=");
        return HashCombiner.appendIntWithSuffix(sb, this.delay, ")");
    }
}

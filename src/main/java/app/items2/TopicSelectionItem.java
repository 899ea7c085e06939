/*
 * List item for a topic selector, holding an optional topic text and a flag for whether it is
 * shown. Diffing treats any two instances as the same item and compares the flag and the topic to
 * detect content changes.
 */
package app.items2;

import app.ui.diff.DiffItem;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSelectionItem implements DiffItem {
    public final boolean shouldShowTopic;
    public final StringResource topic;

    /**
     * topic may be null; equals and hashCode both handle that case.
     */
    public TopicSelectionItem(StringResource stringResource, boolean z) {
        this.shouldShowTopic = z;
        this.topic = stringResource;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof TopicSelectionItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicSelectionItem)) {
            return false;
        }
        TopicSelectionItem topicSelectionItem = (TopicSelectionItem) other;
        if (this.shouldShowTopic != topicSelectionItem.shouldShowTopic) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.topic, (Object) topicSelectionItem.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.shouldShowTopic) * 31;
        StringResource stringResource = this.topic;
        // Example: shown with no topic gives Boolean.hashCode(true)*31 + 0 = 1231*31 = 38161.
        return hashCode + (stringResource == null ? 0 : stringResource.hashCode());
    }

    @Override
    public final String toString() {
        return "TopicSelectionItem(shouldShowTopic=" + this.shouldShowTopic + ", topic=" + this.topic + ")";
    }
}

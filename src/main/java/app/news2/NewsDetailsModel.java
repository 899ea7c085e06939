package app.news2;

import checks.Checks;

/**
 * Value object; equality and the hash both cover id and content.
 */
public final class NewsDetailsModel {
    public final String content;
    public final String id;

    public NewsDetailsModel(String str, String str2) {
        Checks.checkNotNullParameter(str, "id");
        Checks.checkNotNullParameter(str2, "content");
        this.id = str;
        this.content = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailsModel)) {
            return false;
        }
        NewsDetailsModel newsDetailsModel = (NewsDetailsModel) obj;
        return Checks.areEqual(this.id, newsDetailsModel.id) && Checks.areEqual(this.content, newsDetailsModel.content);
    }

    @Override
    public int hashCode() {
        // Hash is id * 31 + content, kept consistent with equals.
        return this.content.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "NewsDetailsModel(id=" + this.id + ", content=" + this.content + ")";
    }
}

/*
 * Bundles a document group with the documents repository and profile model given alongside it. All
 * three fields are final and set once in the constructor, with no null checks.
 */
package app.documents;

import documentsdata.DocumentsRepositoryImpl;

import profile.ProfileModel;

import ru.selvotec.core.domain.entity.DocumentGroup;

public final class DocumentGroupBundle {
    public final DocumentGroup group;
    public final DocumentsRepositoryImpl details;
    public final ProfileModel provider;

    public DocumentGroupBundle(DocumentGroup group, DocumentsRepositoryImpl details, ProfileModel profile) {
        this.group = group;
        this.details = details;
        this.provider = profile;
    }
}

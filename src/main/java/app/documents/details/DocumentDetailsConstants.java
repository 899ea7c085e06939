/*
 * Declares an empty final class in this package, with no members.
 */
package app.documents.details;

public final class DocumentDetailsConstants {
}

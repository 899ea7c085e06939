package app.ordermapping;

/**
 * The bid-status mapper that StatusMappers holds; OrderMapper maps bid statuses inline.
 */
public final class ApplicationsEvent {
}

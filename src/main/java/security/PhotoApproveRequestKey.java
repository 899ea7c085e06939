package security;

/**
 * The key encryptor handed to KeyFileStore; the files call none of its members.
 */
public final class PhotoApproveRequestKey {
}

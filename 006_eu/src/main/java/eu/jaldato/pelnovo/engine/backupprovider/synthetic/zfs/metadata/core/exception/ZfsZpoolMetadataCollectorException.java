/*
 * Unchecked exception for failures while collecting zpool metadata. Its constructor is private, so
 * it can only be created through the two static of factories. The message-only factory passes a
 * null cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.exception;

public class ZfsZpoolMetadataCollectorException extends RuntimeException {

    private ZfsZpoolMetadataCollectorException(String message,
                                              Throwable cause) {
        super(message, cause);
    }

    public static ZfsZpoolMetadataCollectorException of(String message,
                                                       Throwable cause){
        return new ZfsZpoolMetadataCollectorException(message, cause);
    }

    public static ZfsZpoolMetadataCollectorException of(String message){
        return new ZfsZpoolMetadataCollectorException(message, null);
    }
}

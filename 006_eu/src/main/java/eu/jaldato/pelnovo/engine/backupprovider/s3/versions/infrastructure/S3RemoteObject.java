/*
 * Immutable snapshot of one listed S3 object: bucket, key, last-modified instant and storage class
 * as a raw string. One factory copies the values from an SDK S3Object and pairs them with the
 * bucket the listing was made for, since the SDK entry carries no bucket. The other takes every
 * value directly. The private constructor means instances come only from these two factories.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure;

import java.time.Instant;

import software.amazon.awssdk.services.s3.model.S3Object;

public class S3RemoteObject {

    private final String bucketName;
    private final String key;
    private final Instant lastModified;
    private final String storageClass;

    public static S3RemoteObject of(String bucketName, S3Object remoteObject) {
        // storageClassAsString keeps the class as text, including values the SDK enum has no
        // constant for.
        return new S3RemoteObject(bucketName, remoteObject.key(), remoteObject.lastModified(), remoteObject.storageClassAsString());
    }

    public static S3RemoteObject of(String bucketName, String key, Instant lastModifiedDate, String storageClass) {
        return new S3RemoteObject(bucketName, key, lastModifiedDate, storageClass);
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public Instant getLastModified() {
        return lastModified;
    }

    public String getStorageClass() {
        return storageClass;
    }

    private S3RemoteObject(String bucketName, String key, Instant lastModified, String storageClass) {
        this.bucketName = bucketName;
        this.key = key;
        this.lastModified = lastModified;
        this.storageClass = storageClass;
    }
}

/*
 * Use-case view of one remote S3 version or object, holding the last-modified time as a UTC
 * OffsetDateTime and the storage class as S3StorageClass. Instances come from an infrastructure
 * version, from a plain listed object, or from values given directly. Whether the entry is
 * archived is derived from the storage class alone.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.s3.shared.S3StorageClass;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.S3RemoteObject;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.S3RemoteVersion;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class S3RemoteFileVersion {

    private final String bucketName;
    private final String key;
    /**
     * Null when built from a plain listed object.
     */
    private final String versionId;
    private final OffsetDateTime lastModified;
    private final S3StorageClass storageClass;
    private final boolean deleteMarker;

    /**
     * True only for GLACIER and DEEP_ARCHIVE; every other class, including null, gives false.
     */
    public boolean isArchived() {
        return storageClass == S3StorageClass.GLACIER ||
                storageClass == S3StorageClass.DEEP_ARCHIVE;
    }

    public static S3RemoteFileVersion of(S3RemoteVersion remoteVersion) {
        // The instant is placed at offset UTC, which keeps the same moment and only attaches a
        // zero offset.
        return new S3RemoteFileVersion(remoteVersion.getBucketName(), remoteVersion.getKey(), remoteVersion.getVersionId(), OffsetDateTime.ofInstant(remoteVersion.getLastModified(), ZoneOffset.UTC), S3StorageClass.fromValue(remoteVersion.getStorageClass()), remoteVersion.isDeleteMarker());
    }

    public static S3RemoteFileVersion of(S3RemoteObject remoteVersion) {
        // A plain listed object carries no version information, so versionId is null and
        // deleteMarker is false.
        return new S3RemoteFileVersion(remoteVersion.getBucketName(), remoteVersion.getKey(), null, OffsetDateTime.ofInstant(remoteVersion.getLastModified(), ZoneOffset.UTC), S3StorageClass.fromValue(remoteVersion.getStorageClass()), false);
    }

    /**
     * Takes already converted values as given, with no time-zone or storage class conversion.
     */
    public static S3RemoteFileVersion of(String bucketName, String key, String versionId, OffsetDateTime lastModified, S3StorageClass storageClass, boolean deleteMarker) {
        return new S3RemoteFileVersion(bucketName, key, versionId, lastModified, storageClass, deleteMarker);
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public String getVersionId() {
        return versionId;
    }

    public OffsetDateTime getLastModified() {
        return lastModified;
    }

    public S3StorageClass getStorageClass() {
        return storageClass;
    }

    public boolean isDeleteMarker() {
        return deleteMarker;
    }

    private S3RemoteFileVersion(String bucketName, String key, String versionId, OffsetDateTime lastModified, S3StorageClass storageClass, boolean deleteMarker) {
        this.bucketName = bucketName;
        this.key = key;
        this.versionId = versionId;
        this.lastModified = lastModified;
        this.storageClass = storageClass;
        this.deleteMarker = deleteMarker;
    }
}

/*
 * Immutable snapshot of one listed S3 object version with bucket, key, version id, last-modified
 * instant, raw storage class and a delete-marker flag. The SDK-based factory derives the flag by
 * searching the delete markers collected for the same listing. The other factory takes every value
 * as given, so the flag there is whatever the caller passes.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure;

import java.time.Instant;
import java.util.List;

import software.amazon.awssdk.services.s3.model.DeleteMarkerEntry;
import software.amazon.awssdk.services.s3.model.ObjectVersion;

public class S3RemoteVersion {

    private final String bucketName;
    private final String key;
    private final String versionId;
    private final Instant lastModified;
    private final String storageClass;
    private final boolean deleteMarker;

    public static S3RemoteVersion of(String bucketName, ObjectVersion version, List<DeleteMarkerEntry> deleteMarkers) {
        // True only when some marker matches both key and version id; a marker for key a with
        // version v2 flags version v2 of key a, but not v1 of a or v2 of key b. An empty marker
        // list always gives false.
        boolean deleteMarker = deleteMarkers.stream()
                .anyMatch(deleteMark -> deleteMark.key().equals(version.key())
                        && deleteMark.versionId().equals(version.versionId()));
        return new S3RemoteVersion(bucketName, version.key(), version.versionId(), version.lastModified(), version.storageClassAsString(), deleteMarker);
    }

    public static S3RemoteVersion of(String bucketName, String key, String versionId, Instant lastModifiedDate, String storageClass, boolean deleteMarker) {
        return new S3RemoteVersion(bucketName, key, versionId, lastModifiedDate, storageClass, deleteMarker);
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

    public Instant getLastModified() {
        return lastModified;
    }

    public String getStorageClass() {
        return storageClass;
    }

    public boolean isDeleteMarker() {
        return deleteMarker;
    }

    private S3RemoteVersion(String bucketName, String key, String versionId, Instant lastModified, String storageClass, boolean deleteMarker) {
        this.bucketName = bucketName;
        this.key = key;
        this.versionId = versionId;
        this.lastModified = lastModified;
        this.storageClass = storageClass;
        this.deleteMarker = deleteMarker;
    }
}

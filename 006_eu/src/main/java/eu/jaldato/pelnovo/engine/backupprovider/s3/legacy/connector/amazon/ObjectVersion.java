/*
 * Immutable view of one S3 object or object version, built from a version listing entry, a plain
 * object listing entry, or the builder. Both summary constructors convert the last-modified time
 * to UTC. They also parse the storage class string into the SDK enum so that isArchived can test
 * it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon;

import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.services.s3.model.S3VersionSummary;
import com.amazonaws.services.s3.model.StorageClass;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IObjectVersion;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ObjectVersion implements IObjectVersion {

    private final String bucketName;
    private final String versionId;
    private final String key;
    private final OffsetDateTime lastModified;
    private final StorageClass storageClass;

    public ObjectVersion(S3VersionSummary versionSummary) {
        bucketName = versionSummary.getBucketName();
        lastModified = OffsetDateTime.ofInstant(versionSummary.getLastModified().toInstant(), ZoneOffset.UTC);
        versionId = versionSummary.getVersionId();
        key = versionSummary.getKey();
        storageClass = StorageClass.fromValue(versionSummary.getStorageClass());
    }

    public ObjectVersion(S3ObjectSummary objectSummary) {
        bucketName = objectSummary.getBucketName();
        lastModified = OffsetDateTime.ofInstant(objectSummary.getLastModified().toInstant(), ZoneOffset.UTC);
        // Plain object listings carry no version, so the version id stays null.
        versionId = null;
        key = objectSummary.getKey();
        storageClass = StorageClass.fromValue(objectSummary.getStorageClass());
    }

    @Override
    public boolean isArchived() {
        // Only Glacier and Deep Archive count as archived; any other class, including a null one
        // from the builder, gives false.
        return storageClass == StorageClass.Glacier || storageClass == StorageClass.DeepArchive;
    }

    /**
     * The builder constructor assigns fields as given, with no conversion, so callers supply the
     * time and storage class already typed.
     */
    @Builder
    private ObjectVersion(String bucketName, String versionId, String key, OffsetDateTime lastModified, StorageClass storageClass) {
        this.bucketName = bucketName;
        this.versionId = versionId;
        this.key = key;
        this.lastModified = lastModified;
        this.storageClass = storageClass;
    }
}

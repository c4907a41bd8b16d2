/*
 * Holds an immutable snapshot of one stored object. It is built from either a versioned listing
 * entry or a plain object listing entry, with the last-modified time fixed to UTC and the storage
 * class parsed into the SDK enum.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba;

import com.aliyun.oss.model.OSSObjectSummary;
import com.aliyun.oss.model.OSSVersionSummary;
import com.aliyun.oss.model.StorageClass;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IObjectVersion;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * The all-args constructor is private, so instances come from the builder or from the two summary
 * constructors.
 */
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ObjectVersion implements IObjectVersion {

    @Getter private final String bucketName;
    @Getter private final String versionId;
    @Getter private final String key;
    @Getter private final OffsetDateTime lastModified;
    @Getter private final StorageClass storageClass;

    public ObjectVersion(OSSVersionSummary versionSummary) {
        this.bucketName = versionSummary.getBucketName();
        this.versionId = versionSummary.getVersionId();
        this.key = versionSummary.getKey();
        // The Date passes through its Instant, so the moment in time is kept and only the offset
        // is set to UTC.
        this.lastModified = versionSummary.getLastModified().toInstant().atOffset(ZoneOffset.UTC);
        this.storageClass = StorageClass.parse(versionSummary.getStorageClass());
    }

    public ObjectVersion(OSSObjectSummary objectSummary) {
        this.bucketName = objectSummary.getBucketName();
        // A plain object summary has no version id, so this field stays null for such entries.
        this.versionId = null;
        this.key = objectSummary.getKey();
        this.lastModified = objectSummary.getLastModified().toInstant().atOffset(ZoneOffset.UTC);
        this.storageClass = StorageClass.parse(objectSummary.getStorageClass());
    }

    /**
     * True only for the Archive and ColdArchive classes. Any other class, null included, gives
     * false.
     */
    @Override
    public boolean isArchived() {
        return (StorageClass.Archive == this.storageClass || StorageClass.ColdArchive == this.storageClass);
    }
}

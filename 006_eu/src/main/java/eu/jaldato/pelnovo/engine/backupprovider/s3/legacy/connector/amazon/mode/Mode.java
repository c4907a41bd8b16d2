/*
 * Base of the S3 storage modes. Subclasses decide how a container name maps to a bucket and how a
 * file path maps to a key. The shared code here lists, deletes, moves between storage classes,
 * restores and tags object versions through the one AmazonS3 client given at construction. Public
 * calls take a container and a file path, turn them into a bucket and key via getBucketName and
 * getFilePath, and then work on ObjectVersion values. A storage-class move copies the object onto
 * its own key with the new class, using a multipart copy above 5 MiB. All instances share one
 * static lock, so moves run one at a time.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.AbortMultipartUploadRequest;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.CompleteMultipartUploadResult;
import com.amazonaws.services.s3.model.CopyObjectRequest;
import com.amazonaws.services.s3.model.CopyObjectResult;
import com.amazonaws.services.s3.model.CopyPartRequest;
import com.amazonaws.services.s3.model.CopyPartResult;
import com.amazonaws.services.s3.model.GetObjectMetadataRequest;
import com.amazonaws.services.s3.model.GetObjectTaggingRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadResult;
import com.amazonaws.services.s3.model.MetadataDirective;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.ObjectTagging;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.RestoreObjectRequest;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.services.s3.model.S3VersionSummary;
import com.amazonaws.services.s3.model.SetObjectTaggingRequest;
import com.amazonaws.services.s3.model.StorageClass;
import com.amazonaws.services.s3.model.Tag;
import com.amazonaws.services.s3.model.VersionListing;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.ObjectVersion;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Mode {

    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Tag key under which setBackupTag stores the backup id and getBackupTag looks it up, so both
     * stay in agreement.
     */
    private static final String BACKUP_FILE_TAG_KEY = "BackupFile";


    /**
     * Used by every method here and in the subclasses; it is package-private so subclasses in this
     * package call it directly.
     */
    final AmazonS3 s3client;

    Mode(AmazonS3 s3client) {
        this.s3client = s3client;
    }

    // available containers

    public abstract void createContainerIfNecessary(String containerName) throws S3ConnectorException;

    public abstract Set<String> fetchContainers();

    // buckets

    public abstract void enableBucketVersioning(String bucketName);

    /**
     * listVersions passes a null date here, so implementations must accept null.
     */
    public abstract String getFilePath(String containerName, String filePath, Date creationDate);
    public abstract String getBucketName(String containerName);


    // containers' data

    public abstract List<String> listContainers();

    public abstract long getUsedSize();
    public abstract void refreshSpaceUsage();

    public abstract void deleteContainerIfNecessary(String containerName);


    // objects' data

    public List<ObjectVersion> listVersions(String containerName, String filePath) {
        // Lists under the prefix that getFilePath gives with no date, drops delete markers (they
        // carry no object data), and wraps each remaining summary. Because S3 matches by prefix,
        // keys that merely begin with this path are included as well.
        return listVersionSummaries(getBucketName(containerName), getFilePath(containerName, filePath, null))
                       .stream()
                       .filter(version -> !version.isDeleteMarker())
                       .map(ObjectVersion::new)
                       .collect(Collectors.toList());
    }

    // Every version summary under the prefix, following the listing past its first page.
    List<S3VersionSummary> listVersionSummaries(String bucketName, String prefix) {
        VersionListing listing = s3client.listVersions(bucketName, prefix);
        List<S3VersionSummary> summaries = new ArrayList<>(listing.getVersionSummaries());
        // Each listing call returns one page at most; isTruncated reports that more remain, and
        // the next-batch call continues from where the previous listing stopped.
        while (listing.isTruncated()) {
            listing = s3client.listNextBatchOfVersions(listing);
            summaries.addAll(listing.getVersionSummaries());
        }
        return summaries;
    }

    // Every object summary under the prefix, following the listing past its first page.
    List<S3ObjectSummary> listObjectSummaries(String bucketName, String prefix) {
        ObjectListing listing = s3client.listObjects(bucketName, prefix);
        List<S3ObjectSummary> summaries = new ArrayList<>(listing.getObjectSummaries());
        // Same paging loop as for versions, but over current objects only.
        while (listing.isTruncated()) {
            listing = s3client.listNextBatchOfObjects(listing);
            summaries.addAll(listing.getObjectSummaries());
        }
        return summaries;
    }

    public void deleteVersion(ObjectVersion version) {
        try {
            // Removes one specific version permanently. Any AmazonS3Exception is logged as an
            // unexpired object-lock retention and swallowed, so the caller carries on as if the
            // delete succeeded.
            s3client.deleteVersion(version.getBucketName(), version.getKey(), version.getVersionId());
            LOGGER.debug("Deleting version {}", version);
        } catch (AmazonS3Exception e) {
            LOGGER.warn("{}, impossible to delete {} because object lock retention period has not expired.",
                    e.getErrorMessage(), version.getKey());
        }
    }


    // object tiering

    protected abstract boolean isCopyOnMove();

    public ObjectVersion moveToGlacier(ObjectVersion version) {
        return moveToStorageClass(version, StorageClass.Glacier);
    }

    public ObjectVersion moveToDeepArchive(ObjectVersion version) {
        return moveToStorageClass(version, StorageClass.DeepArchive);
    }

    /**
     * Under the static LOCK, copies the version into the target class and, when the mode asks for
     * it, deletes the source version. The identity check skips the delete when updateStorageClass
     * returned the input unchanged because it was already in the target class; deleting it then
     * would lose the only copy.
     */
    private ObjectVersion moveToStorageClass(ObjectVersion version, StorageClass storageClass) {
        LOGGER.debug("Moving version to " + storageClass.name() + " " + version);
        ObjectVersion copied;
        synchronized (LOCK) {
            copied = updateStorageClass(version, storageClass);
            if (isCopyOnMove() && copied != version) {
                deleteVersion(version);
            }
        }
        return copied;
    }

    private ObjectVersion updateStorageClass(ObjectVersion version, StorageClass targetClass) {
        // Already in the target class: no copy is made, and the same instance is returned so the
        // caller can detect this case.
        if (version.getStorageClass() == targetClass) {
            return version;
        }
        ObjectMetadata metadata = getObjectMetadata(version);
        // Objects strictly larger than OBJECT_PART_SIZE take the multipart copy; exactly 5242880
        // bytes or less uses a single copyObject call.
        if (metadata.getContentLength() > OBJECT_PART_SIZE) {
            return copyMultipartObjectToStorageClass(version, targetClass, metadata);
        } else {
            return copyObjectToStorageClass(version, targetClass);
        }

    }

    private ObjectVersion copyMultipartObjectToStorageClass(ObjectVersion version, StorageClass targetClass, ObjectMetadata source) {
        LOGGER.debug("Sending multipart copy request...");
        // Initiation sits outside the try: if it fails, there is no upload id and nothing to
        // abort.
        String uploadId = requestMultipartUpload(version, targetClass, source).getUploadId();
        CompleteMultipartUploadResult result;
        try {
            List<CopyPartResult> copyResponses = requestMultipartCopies(version, uploadId, source);
            CompleteMultipartUploadRequest completeRequest =
                    new CompleteMultipartUploadRequest(version.getBucketName(), version.getKey(), uploadId,
                                                       getETags(copyResponses));
            result = s3client.completeMultipartUpload(completeRequest);
        } catch (RuntimeException e) {
            s3client.abortMultipartUpload(
                    new AbortMultipartUploadRequest(version.getBucketName(), version.getKey(), uploadId));
            throw e;
        }
        // The completion result supplies the new version id. Its last-modified time is read back
        // with a metadata request on that version and converted to UTC.
        OffsetDateTime lastModified = OffsetDateTime.ofInstant(s3client.getObjectMetadata(
                new GetObjectMetadataRequest(version.getBucketName(), version.getKey(), result.getVersionId()))
                                                                       .getLastModified()
                                                                       .toInstant(), ZoneOffset.UTC);
        // The new version keeps the bucket and key; only its storage class, version id and time
        // differ from the source.
        return ObjectVersion.builder()
                            .bucketName(version.getBucketName())
                            .key(version.getKey())
                            .storageClass(targetClass)
                            .lastModified(lastModified)
                            .versionId(result.getVersionId())
                            .build();
    }

    private List<CopyPartResult> requestMultipartCopies(ObjectVersion version, String uploadId, ObjectMetadata source) {
        long objectSize = source.getContentLength();
        String bucketName = version.getBucketName();
        String key = version.getKey();
        long position = 0;
        int partNum = 1;
        List<CopyPartResult> copyResponses = new ArrayList<>();
        // Walks the object in OBJECT_PART_SIZE ranges with inclusive byte bounds, the last range
        // clipped to the end. Example: 12582912 bytes gives part 1 [0, 5242879], part 2 [5242880,
        // 10485759] and part 3 [10485760, 12582911].
        while (position < objectSize) {
            long lastByte = Math.min(position + OBJECT_PART_SIZE - 1, objectSize - 1);
            // Source and destination are the same bucket and key. The source version id pins the
            // copy to the exact version being moved, even if newer versions exist.
            CopyPartRequest copyRequest = new CopyPartRequest().withSourceBucketName(bucketName)
                                                               .withSourceKey(key)
                                                               .withSourceVersionId(version.getVersionId())
                                                               .withDestinationBucketName(bucketName)
                                                               .withDestinationKey(key)
                                                               .withUploadId(uploadId)
                                                               .withFirstByte(position)
                                                               .withLastByte(lastByte)
                                                               .withPartNumber(partNum);

            copyResponses.add(s3client.copyPart(copyRequest));
            position += OBJECT_PART_SIZE;
            partNum++;
        }
        return copyResponses;
    }

    private InitiateMultipartUploadResult requestMultipartUpload(ObjectVersion version, StorageClass targetClass, ObjectMetadata source) {
        // A multipart copy does not carry over the source metadata by itself. Only the content
        // type (when set) and the user metadata are passed to the new object here.
        ObjectMetadata metadata = new ObjectMetadata();
        if (source.getContentType() != null) {
            metadata.setContentType(source.getContentType());
        }
        metadata.setUserMetadata(source.getUserMetadata());
        InitiateMultipartUploadRequest initRequest =
                new InitiateMultipartUploadRequest(version.getBucketName(), version.getKey(), metadata)
                        .withStorageClass(targetClass);
        return s3client.initiateMultipartUpload(initRequest);
    }

    private static List<PartETag> getETags(List<CopyPartResult> responses) {
        // Pairs each part number with its ETag, in the ascending order in which the parts were
        // copied, as the completion request needs.
        return responses.stream()
                        .map(response -> new PartETag(response.getPartNumber(), response.getETag()))
                        .collect(Collectors.toList());
    }

    private ObjectVersion copyObjectToStorageClass(ObjectVersion version, StorageClass targetClass) {
        // Single-request copy onto the same key; in a versioned bucket this creates a new version
        // and leaves the source in place.
        CopyObjectRequest copyObjectRequest = buildCopyObjectRequest(version).withStorageClass(targetClass);
        CopyObjectResult copyResult = s3client.copyObject(copyObjectRequest);
        OffsetDateTime lastModified = OffsetDateTime.ofInstant(copyResult.getLastModifiedDate().toInstant(),
                                                               ZoneOffset.UTC);
        return ObjectVersion.builder()
                            .bucketName(version.getBucketName())
                            .key(version.getKey())
                            .storageClass(targetClass)
                            .lastModified(lastModified)
                            .versionId(copyResult.getVersionId())
                            .build();
    }

    /**
     * Copies that exact source version onto its own key and keeps its metadata; a subclass
     * overrides this where versions are not used.
     */
    protected CopyObjectRequest buildCopyObjectRequest(ObjectVersion version) {
        String bucketName = version.getBucketName();
        String key = version.getKey();
        return new CopyObjectRequest(bucketName, key, version.getVersionId(), bucketName, key)
                .withMetadataDirective(MetadataDirective.COPY);
    }

    public void restore(ObjectVersion version) {
        LOGGER.info("Requesting object restore to storage class Standard: " + version);
        // The 2 is the number of days the restored temporary copy stays available. The call only
        // starts the restore, which S3 completes later.
        RestoreObjectRequest request = new RestoreObjectRequest(version.getBucketName(), version.getKey(), 2)
                .withVersionId(version.getVersionId());
        s3client.restoreObjectV2(request);
    }

    public ObjectMetadata getObjectMetadata(ObjectVersion version) {
        GetObjectMetadataRequest request =
                new GetObjectMetadataRequest(version.getBucketName(), version.getKey(), version.getVersionId());
        return s3client.getObjectMetadata(request);
    }


    // object tagging

    public void setBackupTag(ObjectVersion objectVersion, String backupGuid) {
        // Setting tags replaces the whole tag set of the version with this single tag.
        Tag tag = new Tag(BACKUP_FILE_TAG_KEY, backupGuid);
        ObjectTagging objectTagging = new ObjectTagging(Collections.singletonList(tag));
        SetObjectTaggingRequest objectTaggingRequest = new SetObjectTaggingRequest(objectVersion.getBucketName(),
                objectVersion.getKey(), objectVersion.getVersionId(),
                objectTagging);
        s3client.setObjectTagging(objectTaggingRequest);
    }

    public String getBackupTag(ObjectVersion objectVersion) {
        GetObjectTaggingRequest objectTaggingRequest = new GetObjectTaggingRequest(objectVersion.getBucketName(),
                objectVersion.getKey(), objectVersion.getVersionId());
        // Returns the value of the first BackupFile tag on that version, or null when it has none.
        return s3client.getObjectTagging(objectTaggingRequest).getTagSet().stream()
                .filter(tag -> tag.getKey().equals(BACKUP_FILE_TAG_KEY))
                .findAny()
                .map(Tag::getValue)
                .orElse(null);
    }

    public void processAllStoredFiles(String containerName, String entityGuid, Consumer<String> consumer) {
        String bucketName = getBucketName(containerName);
        // entityGuid is used directly as the key prefix, without getFilePath. All pages are
        // collected before the consumer sees the first key.
        listObjectSummaries(bucketName, entityGuid)
                .stream()
                .map(S3ObjectSummary::getKey)
                .forEach(consumer);
    }

    /**
     * Static, so this one lock serializes storage-class moves across every Mode instance and every
     * mode type in the process.
     */
    private static final Object LOCK = new Object();
    /**
     * 5 MiB is both the multipart threshold and the size of each copied part except the last.
     */
    private static final long OBJECT_PART_SIZE = 5 * 1024 * 1024L;
}

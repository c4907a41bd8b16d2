/*
 * Defines how backups are laid out in Alibaba OSS buckets. Subclasses decide bucket names, object
 * keys, creating and deleting containers, whether a move copies, and how used space is counted.
 * The shared code here copies, deletes and lists object versions through the one OSS client.
 * listVersions ties these together: it asks the subclass for the bucket and key prefix, lists
 * every version under that prefix page by page, drops delete markers and wraps the rest as
 * ObjectVersion.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode;

import com.aliyun.oss.OSS;
import com.aliyun.oss.model.CopyObjectRequest;
import com.aliyun.oss.model.OSSVersionSummary;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.StorageClass;
import com.aliyun.oss.model.VersionListing;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.ObjectVersion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Mode {
    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * OSS client shared by every operation here and in the subclasses; it is passed in, and
     * nothing here closes it.
     */
    final OSS client;

    Mode(OSS client) {
        this.client = client;
    }

    public abstract void createContainerIfNecessary(String entityId) throws S3ConnectorException;

    public abstract String getFilePath(String entityId, String guestFilePath, Date guestCreatedAt);

    public abstract String getBucketName(String entityId);

    public abstract List<String> listContainers();

    public abstract void deleteContainerIfNecessary(String containerName);

    public abstract boolean isCopyOnMove();

    public abstract long getUsedSize();
    
    /**
     * Builds a request that copies one specific version onto the same bucket and key, so the
     * object is rewritten in place with the storage class set in the new metadata header. The
     * request is only built here; callers send it.
     */
    public CopyObjectRequest buildCopyObjectRequest(ObjectVersion version, StorageClass targetStorageClass) {
        String bucketName = version.getBucketName();
        String key = version.getKey();
        String versionId = version.getVersionId();

        // setting storage class for copied object
        CopyObjectRequest request = new CopyObjectRequest(bucketName, key, versionId, bucketName, key);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setHeader("x-oss-storage-class", targetStorageClass);
        request.setNewObjectMetadata(objectMetadata);
        
        return request;
    }

    public void deleteVersion(ObjectVersion version) {
        LOGGER.debug("Deleting version {}", version);
        client.deleteVersion(version.getBucketName(), version.getKey(), version.getVersionId());
    }

    /**
     * The prefix is the subclass key for this path with no creation date. For example, in
     * SingleBucket, entity "e1" and path "a" give the prefix "e1/a_61".
     */
    public List<ObjectVersion> listVersions(String entityId, String guestFilePath) {
        return listVersionSummaries(getBucketName(entityId), getFilePath(entityId, guestFilePath, null))
                .stream()
                .filter(version -> !version.isDeleteMarker()) // ignore delete markers
                .map(ObjectVersion::new)
                .collect(Collectors.toList());
    }

    // Every version summary under the prefix, following the listing past its first page.
    List<OSSVersionSummary> listVersionSummaries(String bucketName, String prefix) {
        VersionListing listing = client.listVersions(bucketName, prefix);
        List<OSSVersionSummary> summaries = new ArrayList<>(listing.getVersionSummaries());
        while (listing.isTruncated()) {
            // Each later page resumes after the last key and version id of the previous page; the
            // trailing nulls leave the other listing options unset.
            listing = client.listVersions(bucketName, prefix, listing.getNextKeyMarker(),
                    listing.getNextVersionIdMarker(), null, null);
            summaries.addAll(listing.getVersionSummaries());
        }
        return summaries;
    }
}

/*
 * Single-bucket layout for buckets without versioning, where each backup of a file is stored as a
 * separate object. The SingleBucket key becomes a folder and a millisecond timestamp is appended
 * to it. Listing versions therefore lists plain objects under that folder, and used size and
 * copies work on objects rather than version ids. isCopyOnMove returns false here.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode;

import com.aliyun.oss.OSS;
import com.aliyun.oss.model.CopyObjectRequest;
import com.aliyun.oss.model.ListObjectsRequest;
import com.aliyun.oss.model.OSSObjectSummary;
import com.aliyun.oss.model.ObjectListing;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.StorageClass;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.ObjectVersion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class SingleBucketWithNoVersioning extends SingleBucket {

    SingleBucketWithNoVersioning(OSS client, String bucketName) {
        super(client, bucketName);
    }

    @Override
    public String getFilePath(String entityId, String guestFilePath, Date guestCreatedAt) {
        // An empty path falls back to the entity folder, for example "e1/", with no timestamp.
        if (StringUtils.isEmpty(guestFilePath)) return super.getFilePath(entityId, null, null);
        // Entity "e1", path "a" and a creation time of 1000 ms give "e1/a_61/1000". A null
        // creation time uses the current time, so two calls can yield different keys.
        return super.getFilePath(entityId, guestFilePath, null) + "/" + (guestCreatedAt != null ? guestCreatedAt.getTime() : new Date().getTime());
    }

    @Override
    public long getUsedSize() {
        // A null prefix means every object in the bucket counts, across all entities.
        return listObjectSummaries(null).stream()
                .mapToLong(OSSObjectSummary::getSize)
                .sum();
    }

    @Override
    public boolean isCopyOnMove() {
        return false;
    }

    @Override
    public CopyObjectRequest buildCopyObjectRequest(ObjectVersion version, StorageClass targetStorageClass) {
        // Same in-place storage-class rewrite as in Mode, but with no version id, because objects
        // here are addressed by key alone.
        String bucketName = version.getBucketName();
        String key = version.getKey();

        // setting storage class for copied object
        CopyObjectRequest request = new CopyObjectRequest(bucketName, key, bucketName, key);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setHeader("x-oss-storage-class", targetStorageClass);
        request.setNewObjectMetadata(objectMetadata);

        return request;
    }

    @Override
    public List<ObjectVersion> listVersions(String entityId, String guestFilePath) {
        // The trailing slash limits the listing to the timestamped objects inside this file's
        // folder, so a key that merely starts with the same text is not matched.
        String prefix = super.getFilePath(entityId, guestFilePath, null) + "/";
        return listObjectSummaries(prefix).stream()
                .map(ObjectVersion::new)
                .collect(Collectors.toList());
    }

    // Every object summary in the bucket under the prefix, or in the whole bucket when it is null.
    // Marker-based paging: the first request has a null marker, and each later one resumes at the
    // previous page's next marker.
    private List<OSSObjectSummary> listObjectSummaries(String prefix) {
        List<OSSObjectSummary> summaries = new ArrayList<>();
        String nextMarker = null;
        ObjectListing objectListing;
        do {
            ListObjectsRequest listObjectsRequest = new ListObjectsRequest(bucketName);
            listObjectsRequest.setPrefix(prefix);
            listObjectsRequest.setMarker(nextMarker);
            objectListing = client.listObjects(listObjectsRequest);
            summaries.addAll(objectListing.getObjectSummaries());
            nextMarker = objectListing.getNextMarker();
        } while (objectListing.isTruncated());
        return summaries;
    }
}

/*
 * Single-bucket mode for buckets without versioning: each stored version of a file is its own
 * object, keyed by the SingleBucket path plus a slash and a millisecond timestamp. Listing,
 * deleting, copying and space accounting work on plain keys rather than version ids.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CopyObjectRequest;
import com.amazonaws.services.s3.model.MetadataDirective;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.ObjectVersion;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class SingleBucketWithNoVersioning extends SingleBucket {

    SingleBucketWithNoVersioning(AmazonS3 s3Client, String bucketName) {
        super(s3Client, bucketName);
    }

    @Override
    public String getFilePath(String containerName, String filePath, Date timestamp) {
        if (StringUtils.isEmpty(filePath))
            return super.getFilePath(containerName, null, null);
        // Example: container c, path a and timestamp 1000 ms give c/a_61/1000. Without a timestamp
        // the current time is used, so each such call yields a new key.
        return super.getFilePath(containerName, filePath, null)+"/"+(timestamp!=null ? timestamp.getTime() : new Date().getTime());
    }

    @Override
    public List<ObjectVersion> listVersions(String containerName, String filePath) {
        // Each timestamped object under the file's path counts as one version.
        String prefix = super.getFilePath(containerName, filePath, null) + "/";
        return listObjectSummaries(bucketName, prefix)
                .stream()
                .map(ObjectVersion::new)
                .collect(Collectors.toList());
    }

    @Override
    public void deleteVersion(ObjectVersion version) {
        // Deletes by key only; the version id is not used.
        s3client.deleteObject(version.getBucketName(), version.getKey());
    }
    
    @Override
    public void refreshSpaceUsage() {
        long size = 0;
        ObjectListing oListing = s3client.listObjects(bucketName, null);
        size += oListing.getObjectSummaries().stream().collect(Collectors.summarizingLong(S3ObjectSummary::getSize)).getSum();
        while (oListing.isTruncated()) {
            oListing = s3client.listNextBatchOfObjects(oListing);
            size += oListing.getObjectSummaries().stream().collect(Collectors.summarizingLong(S3ObjectSummary::getSize)).getSum();
        }
        this.usedSize = size;
    }

    @Override
    protected CopyObjectRequest buildCopyObjectRequest(ObjectVersion version) {
        String bucketName = version.getBucketName();
        String key = version.getKey();
        // No source version id is given, since the bucket keeps only one object per key.
        return new CopyObjectRequest(bucketName, key, bucketName, key)
                .withMetadataDirective(MetadataDirective.COPY);
    }

    @Override
    protected boolean isCopyOnMove() {
        // The copy overwrites the same key, so deleting the source afterwards would remove the
        // copy itself.
        return false;
    }
    
}

/*
 * Storage mode that keeps all containers in one configured bucket and simulates each container as
 * a key prefix. Creating a container, deleting one and setting up versioning do nothing here, and
 * the bucket name ignores the container.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.S3VersionSummary;
import com.amazonaws.services.s3.model.VersionListing;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class SingleBucket extends Mode {
    
    final String bucketName;
    /**
     * Package-private so the subclass can store its own total; 0 until refreshSpaceUsage runs.
     */
    long usedSize = 0;

    SingleBucket(AmazonS3 s3client, String bucketName) {
        super(s3client);
        this.bucketName = bucketName;
    }

    @Override
    public void createContainerIfNecessary(String containerName) {
        // container structure is simulated
    }

    @Override
    public Set<String> fetchContainers() {
        return Collections.emptySet();
    }

    @Override
    public void enableBucketVersioning(String bucketName) {
        // no dynamic bucket creation in this mode
    }
    
    @Override
    public String getFilePath(String containerName, String filePath, Date timestamp) {
        if (StringUtils.isEmpty(filePath)) return containerName + "/";
        // Example: container c with path /a gives c//a, which collapses to c/a. The hash of the
        // original /a (1554, hex 612) is then appended, giving c/a_612. An empty path yields c/,
        // the prefix of the whole container.
        return (containerName + "/" + filePath).replace("//", "/") + "_"+Integer.toHexString(filePath.hashCode());
    }

    @Override
    public String getBucketName(String containerName) {
        return bucketName;
    }

    @Override
    public List<String> listContainers() {
        return List.of(bucketName);
    }

    @Override
    public long getUsedSize() {
        return usedSize;
    }

    @Override
    public void refreshSpaceUsage() {
        long size = 0;
        // Sums every version in the bucket across all containers, one listing page at a time.
        VersionListing vListing = s3client.listVersions(bucketName, null);
        size += vListing.getVersionSummaries().stream().collect(Collectors.summarizingLong(S3VersionSummary::getSize)).getSum();
        while (vListing.isTruncated()) {
            vListing = s3client.listNextBatchOfVersions(vListing);
            size += vListing.getVersionSummaries().stream().collect(Collectors.summarizingLong(S3VersionSummary::getSize)).getSum();
        }
        this.usedSize = size;
    }

    @Override
    public void deleteContainerIfNecessary(String containerName) {
        // container structure is simulated
    }
    
    @Override
    protected boolean isCopyOnMove() {
        return true;
    }
    
}

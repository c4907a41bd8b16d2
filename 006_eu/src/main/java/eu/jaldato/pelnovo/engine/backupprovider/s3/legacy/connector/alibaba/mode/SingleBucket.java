/*
 * Keeps every entity in one bucket that the administrator provides, separating entities by a key
 * prefix made of the entity id and a slash. Creating and deleting containers only logs, and
 * listing containers returns that single bucket. Used size pages through every version in the
 * bucket using key and version-id markers.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode;

import com.aliyun.oss.OSS;
import com.aliyun.oss.model.ListVersionsRequest;
import com.aliyun.oss.model.OSSVersionSummary;
import com.aliyun.oss.model.VersionListing;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SingleBucket extends Mode {

    final String bucketName;

    SingleBucket(OSS client, String bucketName) {
        super(client);
        this.bucketName = bucketName;
    }

    @Override
    public void createContainerIfNecessary(String bucket) {
        LOGGER.debug("In single bucket mode container is created manually by the administrator");
    }

    @Override
    public String getFilePath(String entityId, String guestFilePath, Date guestCreatedAt) {
        // With no path the key is just the entity folder, for example "e1/", which as a prefix
        // covers all of that entity's objects.
        if (StringUtils.isEmpty(guestFilePath)) return entityId + "/";

        // Double slashes are collapsed, but the hash is taken from the path as given. Entity "e1"
        // and path "/a" give "e1//a", then "e1/a", plus "_612", because "/a".hashCode() is 1554.
        return (entityId + "/" + guestFilePath).replaceAll("//", "/") + "_" + Integer.toHexString(guestFilePath.hashCode());
    }

    @Override
    public String getBucketName(String entityId) {
        return bucketName;
    }

    @Override
    public List<String> listContainers() {
        return Collections.singletonList(bucketName);
    }

    @Override
    public void deleteContainerIfNecessary(String containerName) {
        LOGGER.debug("In single bucket mode container is deleted manually by the administrator");
    }

    @Override
    public boolean isCopyOnMove() {
        return true;
    }

    @Override
    public long getUsedSize() {
        long size = 0L;

        String nextKeyMarker = null;
        String nextVersionMarker = null;
        VersionListing versionListing = null;

        // A do-while makes at least one request; the first has null markers and so starts at the
        // beginning of the bucket.
        do {

            // No prefix is set, so the total covers every version of every entity in the bucket.
            ListVersionsRequest listVersionsRequest = new ListVersionsRequest()
                    .withBucketName(bucketName)
                    .withKeyMarker(nextKeyMarker)
                    .withVersionIdMarker(nextVersionMarker);

            versionListing = client.listVersions(listVersionsRequest);

            for (OSSVersionSummary ossVersion : versionListing.getVersionSummaries()) {
                size = size + ossVersion.getSize();
            }

            nextKeyMarker = versionListing.getNextKeyMarker();
            nextVersionMarker = versionListing.getNextVersionIdMarker();

        } while (versionListing.isTruncated());

        return size;
    }
}

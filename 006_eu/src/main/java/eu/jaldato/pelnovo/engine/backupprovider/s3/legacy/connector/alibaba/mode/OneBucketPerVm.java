/*
 * Gives each entity its own OSS bucket, named from a shared key prefix plus the entity id, so
 * object keys need no entity part and are just the path plus a hash suffix. Creating and deleting
 * a container first searches the full bucket list by name. Used size sums every version in every
 * bucket whose name carries the prefix.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode;

import com.aliyun.oss.OSS;
import com.aliyun.oss.model.Bucket;
import com.aliyun.oss.model.OSSVersionSummary;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class OneBucketPerVm extends Mode {

    private final String bucketKey;

    OneBucketPerVm(OSS client, String bucketKey) {
        super(client);
        this.bucketKey = bucketKey;
    }

    @Override
    public void createContainerIfNecessary(String bucket) {
        // The argument is compared as a complete bucket name against every bucket the client
        // lists.
        boolean found = client.listBuckets().stream().anyMatch(bucketObject -> bucketObject.getName().equals(bucket));
        if (!found) {
            client.createBucket(bucket);
        }
    }

    @Override
    public String getFilePath(String entityId, String guestFilePath, Date guestCreatedAt) {
        // An empty or null path yields an empty key, which as a listing prefix covers the whole
        // bucket.
        if (StringUtils.isEmpty(guestFilePath)) return "";
        // The hex hash of the path is appended: path "a" has hashCode 97, so it becomes "a_61".
        return guestFilePath + "_" + Integer.toHexString(guestFilePath.hashCode());
    }

    @Override
    public String getBucketName(String entityId) {
        // For example, bucket key "bk" and entity "vm1" give "bk-vm1"; getUsedSize passes an empty
        // entity to get the prefix "bk-".
        return bucketKey + "-" + entityId;
    }

    @Override
    public List<String> listContainers() {
        return client.listBuckets().stream().map(Bucket::getName).collect(Collectors.toList());
    }

    @Override
    public void deleteContainerIfNecessary(String containerName) {
        boolean found = client.listBuckets().stream().anyMatch(bucket -> bucket.getName().equals(containerName));
        if (found) {
            client.deleteBucket(containerName);
        }
    }

    @Override
    public boolean isCopyOnMove() {
        return true;
    }

    @Override
    public long getUsedSize() {
        // Counts every version in each bucket named with bucketKey.
        return client.listBuckets().stream()
                .filter(container -> container.getName().startsWith(getBucketName("")))
                .flatMap(container -> listVersionSummaries(container.getName(), null).stream())
                .mapToLong(OSSVersionSummary::getSize)
                .sum();
    }
}

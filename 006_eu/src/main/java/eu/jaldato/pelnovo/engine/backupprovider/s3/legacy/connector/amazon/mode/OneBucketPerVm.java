/*
 * Storage mode with one versioned S3 bucket per container, each bucket named from the credentials
 * value plus the container name. It keeps a cache of bucket names that fetchContainers refreshes
 * from S3 by matching the shared name prefix, and creation, listing and space accounting all read
 * that cache. Object keys are the file path plus a hash suffix, and storage-class moves delete the
 * source version after the copy.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.BucketVersioningConfiguration;
import com.amazonaws.services.s3.model.S3VersionSummary;
import com.amazonaws.services.s3.model.SetBucketVersioningConfigurationRequest;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.ObjectVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3Connector;
import eu.jaldato.pelnovo.engine.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class OneBucketPerVm extends Mode {

    private final String credentialsUnique;
    /**
     * Cache of bucket names under this credentials prefix; each successful fetch replaces it
     * whole, and a failed fetch leaves it as it was.
     */
    private Set<String> containers = new HashSet<>();
    /**
     * Total from the last refreshSpaceUsage run; 0 until that runs.
     */
    private long usedSize = 0;
    

    OneBucketPerVm(AmazonS3 s3client, String credentialsUnique) {
        super(s3client);
        // Must be assigned before fetchContainers, because the prefix filter calls getBucketName,
        // which reads this field.
        this.credentialsUnique = credentialsUnique;
        fetchContainers();
        containers.forEach(this::enableBucketVersioning);
    }

    // available containers

    @Override
    public void createContainerIfNecessary(String containerName) throws S3ConnectorException {
         // Checks the cache first and re-fetches from S3 only on a miss; the bucket is created
         // only if it is still absent. Any failure, including the versioning call after the bucket
         // exists, becomes an S3ConnectorException.
         if (!containers.contains(getBucketName(containerName))) {
            fetchContainers();
            if (!containers.contains(getBucketName(containerName))) {
                try {
                    Bucket bucket = s3client.createBucket(getBucketName(containerName));
                    containers.add(bucket.getName());
                    s3client.setBucketVersioningConfiguration(new SetBucketVersioningConfigurationRequest(bucket.getName(),
                            new BucketVersioningConfiguration(BucketVersioningConfiguration.ENABLED)));
                } catch (Exception e) {
                    throw new S3ConnectorException(e, S3ConnectorError.CANNOT_CREATE_S3_CONTAINER);
                }
            }
        }       
    }

    @Override
    public Set<String> fetchContainers() {
        try {
            // getBucketName("") yields the shared prefix ending in a dash, so only buckets for
            // this credentials value are kept.
            containers = s3client.listBuckets().stream().map(Bucket::getName).filter(n -> n.startsWith(getBucketName(""))).collect(Collectors.toSet());
        } catch (Exception e) {
            Logger.getLogger(S3Connector.class.getName()).log(Level.SEVERE, "Error while fetching buckets from S3", e);
        }
        return containers;        
    }

    // buckets
    
    @Override
    public void enableBucketVersioning(String bucketName) {
        try {
            BucketVersioningConfiguration versioningConfiguration = new BucketVersioningConfiguration(BucketVersioningConfiguration.ENABLED);
            SetBucketVersioningConfigurationRequest versioningRequest =
                 new SetBucketVersioningConfigurationRequest(bucketName, versioningConfiguration);
            s3client.setBucketVersioningConfiguration(versioningRequest);
        } catch (Exception e) {
            Logger.getLogger(S3Connector.class.getName()).log(Level.SEVERE, "Error while enabling bucket versioning", e);
        }
    }
    
    @Override
    public String getFilePath(String containerName, String filePath, Date timestamp) {
        if (StringUtils.isEmpty(filePath)) return "";
        // Hash suffix example: "a" has hashCode 97, giving the key a_61. An empty or null path
        // gives an empty string, which matches every key when used as a prefix.
        return filePath+"_"+Integer.toHexString(filePath.hashCode());
    }

    @Override
    public String getBucketName(String containerName) {
        // Example: credentials ab_C and container x give ab_C-x, then ab-C-x, then ab-c-x, before
        // the leading-character step runs.
        String name = credentialsUnique + "-" + containerName;

        return Optional.of(name)
                       .stream()
                       .map((s) -> s.replaceAll("_", "-"))
                       .map(String::toLowerCase)
                       .map(StringUtil::removeNonAlphanumericCharsFromBeginning)
                       .findFirst()
                       .orElse("");
    }

    // containers' data
    
    @Override
    public List<String> listContainers() {
        fetchContainers();
        return new ArrayList<>(containers);
    }

    @Override
    public long getUsedSize() {
        return usedSize;
    }
        
    @Override
    public void refreshSpaceUsage() {
        long size = 0;
        // Sums every stored version, older ones included, in every cached bucket; the cache is not
        // refreshed first.
        for (String c: containers) {
            size += listVersionSummaries(c, null).stream().collect(Collectors.summarizingLong(S3VersionSummary::getSize)).getSum();
        }
        this.usedSize = size;
    }
    
    @Override
    public void deleteContainerIfNecessary(String containerName) {
        // A null path means an empty prefix, so every version that is not a delete marker is
        // deleted before the bucket itself.
        for (ObjectVersion version : listVersions(containerName, null)) {
           deleteVersion(version);
        }
        s3client.deleteBucket(getBucketName(containerName));
    }

    // object tiering

    @Override
    protected boolean isCopyOnMove() {
        return true;
    }
    
}

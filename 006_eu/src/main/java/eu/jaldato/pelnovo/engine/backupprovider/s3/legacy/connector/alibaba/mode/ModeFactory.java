/*
 * Maps the configured S3Mode to the matching Mode subclass: the per-VM mode gets the bucket key
 * used as a name prefix, and both single-bucket modes get the fixed bucket name.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.mode;

import com.aliyun.oss.OSS;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3Mode;

public class ModeFactory {
    
    public static Mode create(S3Mode mode, String bucketKey, String bucketName, OSS client) {
        
        switch (mode) {
            case ONE_BUCKET_PER_VM:
                return new OneBucketPerVm(client, bucketKey);
            case SINGLE_BUCKET:
                return new SingleBucket(client, bucketName);
            case NO_VERSIONING_SINGLE_BUCKET:
                return new SingleBucketWithNoVersioning(client, bucketName);
            // Any other mode value fails at once with IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Could not instantiate S3 Mode class for: " + mode);
        }
    }
}

/*
 * Single-bucket mode for buckets without versioning: each write gets its own key by appending a
 * timestamp to the single-bucket key, and versioning is reported as off.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class SingleBucketWithNoVersioningMode extends SingleBucketMode {

    protected SingleBucketWithNoVersioningMode(String bucketName) {
        super(bucketName);
    }

    @Override
    public String getFilePath(String containerId, String path, Date timestamp) {
        if (StringUtils.isEmpty(path)) return super.getFilePath(containerId, null, null);

        // Timestamp in epoch milliseconds, or the current time when none is given, so container
        // "vm1" and path "a" give "vm1/a_61/<millis>".
        return super.getFilePath(containerId, path, null) + "/" + (timestamp != null ? timestamp.getTime() : new Date().getTime());
    }

    public String  getPrefix(String containerId, String path) {
        // For the same container and non-empty path, this matches the start of every key
        // getFilePath builds, whatever the timestamp.
        return super.getFilePath(containerId, path, null) + "/";
    }

    @Override
    public boolean isVersioningEnabled() {
        return false;
    }

    public static SingleBucketWithNoVersioningMode of(final String bucketName) {
        return new SingleBucketWithNoVersioningMode(bucketName);
    }
}

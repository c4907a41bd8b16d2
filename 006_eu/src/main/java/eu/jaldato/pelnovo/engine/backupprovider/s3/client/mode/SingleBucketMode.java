/*
 * Mode that stores every backup in one fixed, versioned bucket and separates objects by a
 * container id prefix.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class SingleBucketMode implements Mode {
    private final String bucketName;

    @Override
    public String getFilePath(String containerId, String path, Date timestamp) {
        // An empty or null path maps to the container folder itself, such as "vm1/".
        if (StringUtils.isEmpty(path)) {
            return containerId + "/";
        }

        // Doubled slashes are collapsed in one pass, but the hash is taken from the raw path:
        // container "vm1" and path "a" give "vm1/a_61".
        return (containerId + "/" + path).replace("//", "/") + "_" + Integer.toHexString(path.hashCode());
    }

    @Override
    public String getBucketName(String backupId) {
        // backupId is ignored, because every backup shares the one bucket.
        return bucketName;
    }

    @Override
    public boolean isVersioningEnabled() {
        return true;
    }

    public static SingleBucketMode of(final String bucketName) {
        return new SingleBucketMode(bucketName);
    }

    public String getBucketName() {
        return bucketName;
    }

    protected SingleBucketMode(final String bucketName) {
        this.bucketName = bucketName;
    }
}

/*
 * Strategy for naming S3 buckets and object keys, and for saying whether bucket versioning
 * applies.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode;

import java.util.Date;

public interface Mode {
    String getFilePath(String containerId, String path, Date timestamp);

    String getBucketName(String backupId);

    boolean isVersioningEnabled();
}

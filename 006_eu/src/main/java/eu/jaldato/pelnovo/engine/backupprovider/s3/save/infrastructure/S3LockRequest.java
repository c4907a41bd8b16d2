/*
 * Holds the bucket, object key, retention mode and number of days for one retention lock;
 * instances come only from the builder, since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3LockRequest {
    private String objectKey;
    private String bucketName;
    private int daysToKeepRetention;
    private ObjectLockRetentionMode objectLockRetentionMode;

}

/*
 * Immutable input for a retention lock. It names the bucket and object key, the lock mode, and how
 * many days from now the lock lasts.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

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

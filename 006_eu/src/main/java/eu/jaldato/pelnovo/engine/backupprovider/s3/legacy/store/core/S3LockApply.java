/*
 * Applies retention locks to every file in a lock command through the injected lock client. First
 * it checks that the destination uses SINGLE_BUCKET mode. It then builds an S3Lock for each file,
 * turns it into a request and sends it. If the mode check fails, the error is only logged, so
 * callers get no exception. Instances come only from the static factory, which requires a client.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core;

import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3LockClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3LockRequest;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3LockApplyCreationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3LockApplyUseCase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class S3LockApply implements S3LockApplyUseCase {
    private static final Logger log = LogManager.getLogger(S3LockApply.class);

    private S3LockClient s3LockClient;

    @Override
    public void lock(S3LockApplyCreationCommand command) {
        try {
            // The check runs before the loop, so a destination in any other mode leaves every file
            // unlocked.
            checkBucketVersioning(command);
            // If an S3Lock fails validation, the unchecked exception stops the loop and skips the
            // remaining files; it is not caught below.
            command.getFiles().forEach(file ->
                    s3LockClient.applyRetentionLock(createRequest(S3Lock.of(command, file))));

        } catch (S3ConnectorException e) {
            // The failure is only logged and lock returns normally, so the caller can't tell that
            // no locks were applied.
            log.error("Operation failed. {}", e.getError().getDefaultMessage());
        }
    }

    private S3LockRequest createRequest(S3Lock lock) {
        return S3LockRequest.builder()
                .objectKey(lock.getObjectKey())
                .bucketName(lock.getBucketName())
                .daysToKeepRetention(lock.getDaysToKeepRetention())
                .objectLockRetentionMode(lock.getObjectLockRetentionMode())
                .build();
    }

    /**
     * Object lock is only supported on SINGLE_BUCKET destinations; any other mode throws
     * OBJECT_LOCK_IS_NOT_SUPPORTED.
     */
    private void checkBucketVersioning(S3LockApplyCreationCommand command) throws S3ConnectorException {
        if (command.getBackupDestination().getBackupMode() != AmazonS3BackupMode.SINGLE_BUCKET) {
            throw new S3ConnectorException(S3ConnectorError.OBJECT_LOCK_IS_NOT_SUPPORTED);
        }
    }

    public static S3LockApply of(S3LockClient s3LockClient) {
        S3LockApply s3LockApply = S3LockApply.builder()
                .s3LockClient(s3LockClient)
                .build();
        validate(s3LockApply);
        return s3LockApply;
    }

    /**
     * A null client is rejected here, so lock never has to check for one.
     */
    private static void validate(S3LockApply s3LockApply) {
        if (s3LockApply == null)
            throw new NullPointerException("S3LockClient object is null");
        if (s3LockApply.getS3LockClient() == null)
            throw new NullPointerException("Lock client is null");
    }
}

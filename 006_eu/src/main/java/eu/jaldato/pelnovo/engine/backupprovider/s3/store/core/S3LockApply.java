/*
 * Applies a retention lock to each file listed in a lock command, sending one S3LockClient request
 * per file. lock() first requires the destination to use SINGLE_BUCKET mode. It then builds an
 * S3Lock value for each file and copies it into an S3LockRequest.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.store.core;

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

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3LockApply implements S3LockApplyUseCase {

    private static final Logger log = LogManager.getLogger(S3LockApply.class);

    private S3LockClient s3LockClient;

    @Override
    public void lock(S3LockApplyCreationCommand command) {
        try {
            checkBucketVersioning(command);
            // The mode check runs before the loop, so a wrong mode locks no file at all. A runtime
            // exception from S3Lock.of, such as a null bucket name or negative days, is not caught
            // here. It stops the loop partway, after the earlier files' requests have already been
            // sent.
            command.getFiles().forEach(file -> s3LockClient.applyRetentionLock(createRequest(S3Lock.of(command, file))));
        } catch (S3ConnectorException e) {
            // A wrong backup mode ends up here. It is logged with only the error's default message
            // and no stack trace, and lock() returns normally.
            log.error("Operation failed. {}", e.getError().getDefaultMessage());
        }
    }

    private S3LockRequest createRequest(S3Lock s3Lock) {
        return S3LockRequest.builder()
            .objectKey(s3Lock.getObjectKey())
            .bucketName(s3Lock.getBucketName())
            .daysToKeepRetention(s3Lock.getDaysToKeepRetention())
            .objectLockRetentionMode(s3Lock.getObjectLockRetentionMode())
            .build();
    }

    private void checkBucketVersioning(S3LockApplyCreationCommand s3LockApplyCreationCommand) throws S3ConnectorException {
        if(s3LockApplyCreationCommand.getBackupDestination().getBackupMode() != AmazonS3BackupMode.SINGLE_BUCKET) {
            throw new S3ConnectorException(S3ConnectorError.OBJECT_LOCK_IS_NOT_SUPPORTED);
        }
    }

    /**
     * This is the only public way to build an instance, and a null client fails at once with a
     * NullPointerException.
     */
    public static S3LockApply of(S3LockClient s3LockClient) {
        S3LockApply s3LockApply = builder()
            .s3LockClient(s3LockClient)
            .build();

        validate(s3LockApply);

        return s3LockApply;

    }

    private static void validate(S3LockApply s3LockApply) {
        if (s3LockApply == null) {
            throw new NullPointerException("S3LockClient object is null");
        }
        if (s3LockApply.getS3LockClient() == null) {
            throw new NullPointerException("Lock client is null");
        }
    }

}

/*
 * Applies S3 retention locks to the files in a command. lock first requires the Mode to report
 * versioning as enabled, then builds an S3Lock for each file and sends its request through the
 * S3ApiClient in list order. One factory wires a real S3ApiClientImplementation and backup
 * destination from an S3ClientFactory, and the other takes all three collaborators directly.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3LockService implements S3LockUseCase {
    private static final Logger log = LogManager.getLogger(S3LockService.class);

    private final AmazonS3BackupDestination backupDestination;
    private final S3ApiClient s3ApiClient;
    private final Mode mode;

    @Override
    public void lock(S3LockCommand command) {
        try {
            // The check runs before any file is touched, so with versioning disabled no lock
            // request is sent at all.
            checkBucketVersioning();
            command.getFiles().forEach(file -> {
                S3Lock lock = S3Lock.of(command, file, backupDestination, mode);
                s3ApiClient.applyRetentionLock(lock.request());
            });
        } catch (S3ConnectorException e) {
            log.error("Operation failed. {}", e.getError().getDefaultMessage());
        }
    }

    private void checkBucketVersioning() throws S3ConnectorException {
        if (!mode.isVersioningEnabled()) {
            throw new S3ConnectorException(S3ConnectorError.OBJECT_LOCK_IS_NOT_SUPPORTED);
        }
    }

    public static S3LockService of(S3ClientFactory clientFactory, Mode mode) {
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        return new S3LockService(clientFactory.getBackupDestination(), s3ApiClient, mode);
    }

    /**
     * Same wiring without a client factory: the caller supplies the destination, the client and
     * the mode.
     */
    public static S3LockService of(AmazonS3BackupDestination backupDestination,
                                   S3ApiClient s3ApiClient, Mode mode) {
        return new S3LockService(backupDestination, s3ApiClient, mode);
    }

    private S3LockService(AmazonS3BackupDestination backupDestination,
                          S3ApiClient s3ApiClient,
                          Mode mode) {
        this.backupDestination = backupDestination;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}

/*
 * Restores one backup file version from S3 to a local target path. restore() creates the target's
 * parent directory and appends the current time to the record's restore history. It then downloads
 * through restoreFile, saves the updated record through the server API client, and returns the
 * path together with the record. Interrupts and I/O failures are reported to the probe and
 * rethrown as a restore exception. Each call owns its own thread pool, which is shut down when the
 * call ends.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core.exception.S3RestoreFromStandardStorageClassException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3FilesystemClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3FilesystemClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3RestoreProbe;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3RestoreProbeImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreFromStandardStorageClassCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreFromStandardStorageClassUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoredFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3RestoreFromStandardStorageClassService implements S3RestoreFromStandardStorageClassUseCase {

    private static final Logger log = LogManager.getLogger(S3RestoreFromStandardStorageClassService.class);
    private final AmazonS3BackupDestination backupDestination;
    private final S3FilesystemClient filesystemClient;
    private final S3ServerApiClient serverApiClient;
    private final S3ApiClient s3ApiClient;
    private final S3RestoreProbe probe;

    @Override
    public S3RestoredFile restore(S3RestoreFromStandardStorageClassCommand command) {

        // A fresh pool of 10 named threads is created for each call and handed to the download.
        // shutdown() in finally stops new tasks but does not wait for running ones.
        ExecutorService executor = Executors.newFixedThreadPool(10,
                new NamedThreadFactory("s3-restore-standard"));
        try {

            S3RemoteFileVersion version = command.getVersion().getRemoteFileVersion();
            BackupFile backupFile = command.getVersion().getBackupFile();
            File targetFile = new File(command.getTargetPath());
            filesystemClient.createDirectory(targetFile.getParentFile());

            // The restore time is added to the in-memory record before downloading. If the
            // download throws, updateBackupFile is skipped, so this time is not saved.
            backupFile.getRestoresTime().add(OffsetDateTime.now());

            restoreFile(executor, version, command.getProgressMonitor(), targetFile, backupFile);


            // This runs only after the download succeeded, and it persists the restore time added
            // above.
            serverApiClient.updateBackupFile(backupFile);

            return S3RestoredFile.of(command.getTargetPath(), backupFile);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // further up can still see the interruption.
            Thread.currentThread()
                    .interrupt();
            probe.restoreFromStandardClassFailed(e);
            throw new S3RestoreFromStandardStorageClassException(e);
        } catch (IOException e) {
            // Only these two exception types reach the probe; other unchecked exceptions propagate
            // unchanged.
            probe.restoreFromStandardClassFailed(e);
            throw new S3RestoreFromStandardStorageClassException(e);
        } finally {
            executor.shutdown();
        }
    }

    private void restoreFile(ExecutorService executor, S3RemoteFileVersion fileVersion,  ProgressMonitor progressMonitor,
                             File targetFile, BackupFile backupFile) throws InterruptedException, IOException {
        // Empty-file shortcut: the remote length is queried only when the record says size 0,
        // because && short-circuits, and both values must be 0. In that case a local empty file is
        // created instead of downloading.
        if (backupFile.getSize() == 0L && s3ApiClient.getContentLength(fileVersion.getBucketName(),
                fileVersion.getKey(), fileVersion.getVersionId()) == 0L) {
            probe.restoreEmptyFile();
            filesystemClient.createEmptyFile(targetFile.getPath());
        } else if (backupFile.getEncryption(backupDestination) > 0) { //if encrypted
            probe.restoreFromStandardClassWithDecryption(backupFile.getPath(backupDestination));
            s3ApiClient.download(executor, fileVersion, progressMonitor, targetFile, backupFile.getGuid());
        } else {
            s3ApiClient.download(executor, fileVersion, progressMonitor, targetFile, null);
        }

    }

    /**
     * Production wiring: takes the destination from the factory and builds the default filesystem,
     * server, S3 and probe implementations.
     */
    public static S3RestoreFromStandardStorageClassService of(S3ClientFactory clientFactory) {
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3FilesystemClientImplementation filesystemClient = S3FilesystemClientImplementation.of();
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        S3ApiClientImplementation restoreClient = S3ApiClientImplementation.of(clientFactory);
        S3RestoreProbeImplementation probe = S3RestoreProbeImplementation.of();
        return new S3RestoreFromStandardStorageClassService(backupDestination, filesystemClient, serverApiClient,
                restoreClient, probe);
    }

    /**
     * Lets the caller supply every collaborator directly, with no factory involved.
     */
    public static S3RestoreFromStandardStorageClassService of(AmazonS3BackupDestination backupDestination,
                                                              S3FilesystemClient filesystemClient,
                                                              S3ServerApiClient serverApiClient,
                                                              S3ApiClient restoreClient, S3RestoreProbe probe) {
        return new S3RestoreFromStandardStorageClassService(backupDestination, filesystemClient, serverApiClient,
                restoreClient, probe);
    }
}

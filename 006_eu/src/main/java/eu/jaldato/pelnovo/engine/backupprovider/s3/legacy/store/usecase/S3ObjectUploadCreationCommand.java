/*
 * Holds the inputs for uploading one backup file to S3 and offers two ways to build them. The of
 * factory sets the direct fields (file, destination, progress monitor, container and mode), checks
 * that each is non-null, and leaves legacyCommand null. createLegacy instead packs a wider set of
 * values, including path, input file, size and task, into the nested LegacyCommand and leaves
 * every top-level field null. A consumer can tell the two shapes apart by whether legacyCommand is
 * null.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.io.File;

/**
 * The all-arguments constructor is package-private and serves the Lombok builder. Outside this
 * package, instances come only from of, createLegacy or the public builder().
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class S3ObjectUploadCreationCommand {
    private BackupFile backupFileToStore;
    private AmazonS3BackupDestination backupDestination;
    private AbstractProgressMonitor progressMonitor;
    private String containerName;
    private Mode mode;
    private LegacyCommand legacyCommand;

    public static S3ObjectUploadCreationCommand of(BackupFile backupFileToStore, AmazonS3BackupDestination backupDestination, AbstractProgressMonitor progressMonitor, String containerName, Mode mode) {

        S3ObjectUploadCreationCommand s3CreatorCommand = S3ObjectUploadCreationCommand.builder()
                .backupFileToStore(backupFileToStore)
                .backupDestination(backupDestination)
                .progressMonitor(progressMonitor)
                .containerName(containerName)
                .mode(mode)
                .build();

        validate(s3CreatorCommand);

        return s3CreatorCommand;
    }

    public static S3ObjectUploadCreationCommand createLegacy(BackupDestination backupDestination, String containerName, String path, File input, long fileSize, AbstractProgressMonitor progressMonitor, BackupFile bf, Task task){
        LegacyCommand legacyCommand = LegacyCommand.builder()
                .backupDestination(backupDestination)
                .containerName(containerName)
                .path(path)
                .input(input)
                .fileSize(fileSize)
                .progressMonitor(progressMonitor)
                .bf(bf)
                .task(task)
                .build();

        // validate is not called here, so null arguments pass into LegacyCommand unchecked. The
        // destination here may be any BackupDestination, not only an Amazon S3 one.
        return builder().legacyCommand(legacyCommand).build();
    }

    /**
     * Unlike the other fields, legacyCommand is not checked, since of never sets it.
     */
    private static void validate(S3ObjectUploadCreationCommand command){
        if(command == null){
            throw new NullPointerException("Creator is null");
        }

        if(command.getBackupFileToStore() == null){
            throw new NullPointerException("Backup file is null");
        }

        if(command.getBackupDestination() == null){
            throw new NullPointerException("Backup destination is null");
        }

        if(command.getProgressMonitor() == null){
            throw new NullPointerException("Progress monitor is null");
        }

        if(command.getContainerName() == null){
            throw new NullPointerException("Container name is null");
        }

        if(command.getMode() == null){
            throw new NullPointerException("Mode is null");
        }
    }

    @Builder
    @Getter
    public static class LegacyCommand {
        private BackupDestination backupDestination;
        private String containerName;
        private String path;
        private File input;
        /**
         * fileSize is a primitive long, so it stays 0 when the builder never sets it.
         */
        private long fileSize;
        private AbstractProgressMonitor progressMonitor;
        private BackupFile bf;
        private Task task;
    }
}

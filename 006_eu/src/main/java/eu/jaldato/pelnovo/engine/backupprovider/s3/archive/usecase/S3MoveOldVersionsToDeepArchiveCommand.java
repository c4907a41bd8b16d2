/*
 * Carries the three inputs for moving older file versions into deep archive: the container name,
 * the backup file versions and a retention pair. It matches the glacier command field for field.
 * Unlike the retention command, it has no callbacks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.util.List;

public class S3MoveOldVersionsToDeepArchiveCommand {
    private final String containerName;
    private final List<BackupFile> fileVersions;
    private final RetentionPair retentionPair;

    public static S3MoveOldVersionsToDeepArchiveCommand of(
            String containerName,
            List<BackupFile> fileVersions,
            RetentionPair retentionPair
    ) {
        return new S3MoveOldVersionsToDeepArchiveCommand(
                containerName,
                fileVersions,
                retentionPair
        );
    }

    public String getContainerName() {
        return containerName;
    }

    public List<BackupFile> getFileVersions() {
        return fileVersions;
    }

    public RetentionPair getRetentionPair() {
        return retentionPair;
    }

    /**
     * Reached only through of. Arguments are stored without null checks or copying, so later
     * changes to the list are visible here.
     */
    private S3MoveOldVersionsToDeepArchiveCommand(
            String containerName,
            List<BackupFile> fileVersions,
            RetentionPair retentionPair
    ){
        this.containerName = containerName;
        this.fileVersions = fileVersions;
        this.retentionPair = retentionPair;
    }
}

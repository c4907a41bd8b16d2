/*
 * Immutable holder for one removal request: a container name and the backup file records whose
 * versions are to be removed. It is built only through of(), and the list is kept as the same
 * reference the caller passed.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

import lombok.Getter;

public class S3RemoveAllFileVersionsCommand {

    @Getter
    private final String containerName;
    @Getter
    private final List<BackupFile> fileVersions;

    public static S3RemoveAllFileVersionsCommand of(String containerName, List<BackupFile> fileVersions) {
        return new S3RemoveAllFileVersionsCommand(containerName, fileVersions);
    }

    private S3RemoveAllFileVersionsCommand(String containerName, List<BackupFile> fileVersions) {
        this.containerName = containerName;
        this.fileVersions = fileVersions;
    }
}

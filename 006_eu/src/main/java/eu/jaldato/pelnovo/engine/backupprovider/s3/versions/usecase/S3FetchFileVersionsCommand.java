/*
 * Immutable input naming a container and the backup files whose versions are to be fetched, built
 * only through the two of factories.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public class S3FetchFileVersionsCommand {

    private final String containerName;
    private final List<BackupFile> files;

    public static S3FetchFileVersionsCommand of(String containerName, BackupFile file) {
        // List.of builds an unmodifiable one-element list and throws NullPointerException if file
        // is null.
        return of(containerName, List.of(file));
    }

    public static S3FetchFileVersionsCommand of(String containerName, List<BackupFile> files) {
        // The list is stored as passed, without a copy, so later changes by the caller show
        // through getFiles.
        return new S3FetchFileVersionsCommand(containerName, files);
    }

    public String getContainerName() {
        return containerName;
    }

    public List<BackupFile> getFiles() {
        return files;
    }

    private S3FetchFileVersionsCommand(String containerName, List<BackupFile> files) {
        this.containerName = containerName;
        this.files = files;
    }
}

/*
 * Deletes every remote version of one file, named only by its path within a container, without
 * needing backup file records. `remove` trims the container name from the front of the path and
 * fetches the remote versions stored under the result. It then sends each version to the
 * single-version remover. Exceptions are not caught, so a failed deletion stops the remaining
 * ones.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveUnknownFileCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveUnknownFileUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchRemoteFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.List;

public class S3RemoveUnknownFileService implements S3RemoveUnknownFileUseCase {
    private final S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase;
    private final S3RemoveFileVersionUseCase removeFileVersionUseCase;

    @Override
    public void remove(S3RemoveUnknownFileCommand command) {
        // The trimmed path is what the version lookup receives, so it must be relative to the
        // container.
        String filePath = getFilePath(command);

        getVersions(command.getContainerName(), filePath)
                .forEach(this::deleteVersion);
    }

    /**
     * Only a leading container name is removed. For container "backups", the path
     * "backups/dir/a.txt" becomes "/dir/a.txt" with its slash kept. A path such as "dir/a.txt"
     * that does not start with the name is returned unchanged.
     */
    private String getFilePath(S3RemoveUnknownFileCommand command) {
        if (command.getFilePath().startsWith(command.getContainerName()))
            return command.getFilePath().substring(command.getContainerName().length());
        return command.getFilePath();
    }

    /**
     * Returns the fetch use case's list directly, so each version found under the path is deleted
     * in the order the list gives.
     */
    private List<S3RemoteFileVersion> getVersions(String containerName, String filePath) {
        S3FetchRemoteFileVersionsCommand command = S3FetchRemoteFileVersionsCommand.of(containerName, filePath);
        return  fetchRemoteFileVersionsUseCase.fetch(command);
    }

    /**
     * The command is built straight from the remote version, with no backup file record involved.
     */
    private void deleteVersion(S3RemoteFileVersion version) {
        S3RemoveFileVersionCommand command = S3RemoveFileVersionCommand.of(version);
        removeFileVersionUseCase.remove(command);
    }

    /**
     * Both collaborators are built from the same client factory and mode, so the version lookup
     * and the removal use the same mode.
     */
    public static S3RemoveUnknownFileService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchRemoteFileVersionsService fetchRemoteFileVersionsUseCase = S3FetchRemoteFileVersionsService.of(clientFactory, mode);
        S3RemoveFileVersionService removeFileVersionUseCase = S3RemoveFileVersionService.of(clientFactory, mode);
        return new S3RemoveUnknownFileService(fetchRemoteFileVersionsUseCase, removeFileVersionUseCase);
    }

    public static S3RemoveUnknownFileService of(S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
                                                S3RemoveFileVersionUseCase removeFileVersionUseCase) {
        return new S3RemoveUnknownFileService(fetchRemoteFileVersionsUseCase, removeFileVersionUseCase);
    }

    private S3RemoveUnknownFileService(S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
                                        S3RemoveFileVersionUseCase removeFileVersionUseCase) {
        this.fetchRemoteFileVersionsUseCase = fetchRemoteFileVersionsUseCase;
        this.removeFileVersionUseCase = removeFileVersionUseCase;
    }
}

/*
 * Deletes every stored version of a set of backup files from one container, then passes the
 * container name to a container-deletion step. `remove` fetches the versions through the fetch use
 * case and flattens the per-file version lists into one list. It then hands each version to the
 * single-version remover, logging and skipping any version whose removal throws. The container
 * step runs once, after the loop. One factory builds all collaborators from a client factory and
 * mode; the other accepts them ready-made.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3DeleteContainerIfNecessaryService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3DeleteContainerIfNecessaryUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveAllFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveAllFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3RemoveAllFileVersionsService implements S3RemoveAllFileVersionsUseCase {

    private final static Logger log = LogManager.getLogger(S3RemoveAllFileVersionsService.class);
    private final S3FetchFileVersionsUseCase fetchFileVersionsUseCase;
    private final S3RemoveFileVersionUseCase removeFileVersionUseCase;
    private final S3DeleteContainerIfNecessaryUseCase deleteContainerIfNecessaryUseCase;

    @Override
    public void remove(S3RemoveAllFileVersionsCommand command) {
        // Removal failures are swallowed in `removeVersion`, so the container step is still
        // reached after them; an exception from fetching the versions propagates instead and skips
        // the container step.
        getVersions(command.getContainerName(), command.getFileVersions())
                .forEach(this::removeVersion);
        deleteContainerIfNecessaryUseCase.delete(command.getContainerName());
    }

    /**
     * Flattens the per-file results into one list, for example files with three and two versions
     * give five entries, and a file with no versions adds nothing.
     */
    private List<S3FileVersion> getVersions(String containerName, List<BackupFile> files) {
        S3FetchFileVersionsCommand command = S3FetchFileVersionsCommand.of(containerName, files);
        return fetchFileVersionsUseCase.fetch(command).getItems().stream()
                .flatMap(file -> file.getVersions().stream())
                .toList();
    }

    /**
     * Catches any exception so one failed removal does not stop the remaining versions; only the
     * message is logged at warn level, without the stack trace.
     */
    private void removeVersion(S3FileVersion version) {
        try {
            S3RemoveFileVersionCommand command = S3RemoveFileVersionCommand.of(version.getRemoteFileVersion());
            removeFileVersionUseCase.remove(command);
        } catch (Exception e) {
            log.warn("Error while deleting all versions: {}", e.getMessage());
        }
    }

    /**
     * Passes the same client factory and mode to all three collaborators, so each is built under
     * the same mode.
     */
    public static S3RemoveAllFileVersionsService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchFileVersionsService fetchFileVersionsUseCase = S3FetchFileVersionsService.of(clientFactory, mode);
        S3RemoveFileVersionService removeFileVersionUseCase = S3RemoveFileVersionService.of(clientFactory, mode);
        S3DeleteContainerIfNecessaryService deleteContainerIfNecessaryUseCase = S3DeleteContainerIfNecessaryService.of(clientFactory, mode);
        return new S3RemoveAllFileVersionsService(fetchFileVersionsUseCase, removeFileVersionUseCase, deleteContainerIfNecessaryUseCase);
    }

    /**
     * Lets callers supply their own collaborator implementations instead of having them built from
     * a client factory.
     */
    public static S3RemoveAllFileVersionsService of(S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
                                                    S3RemoveFileVersionUseCase removeFileVersionUseCase,
                                                    S3DeleteContainerIfNecessaryUseCase deleteContainerIfNecessaryUseCase) {
        return new S3RemoveAllFileVersionsService(fetchFileVersionsUseCase, removeFileVersionUseCase, deleteContainerIfNecessaryUseCase);
    }

    private S3RemoveAllFileVersionsService(S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
                                           S3RemoveFileVersionUseCase removeFileVersionUseCase,
                                           S3DeleteContainerIfNecessaryUseCase deleteContainerIfNecessaryUseCase) {
        this.fetchFileVersionsUseCase = fetchFileVersionsUseCase;
        this.removeFileVersionUseCase = removeFileVersionUseCase;
        this.deleteContainerIfNecessaryUseCase = deleteContainerIfNecessaryUseCase;
    }
}

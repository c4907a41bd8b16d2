/*
 * Lists the files that changed between the last and the current snapshot of a storage and writes
 * them to an output file. The service first asks the connector to create a snapshot diff. It then
 * pages through that diff by token and converts each page's entries into normalized changed-file
 * records for the writer. Only after all pages are written and the writer is closed is the last
 * snapshot deleted. Any failure in listing or deletion is rethrown as AfsGetChangedFilesException.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsConnector;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContent;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core.exception.AfsGetChangedFilesException;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.AfsChangedFile;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.AfsChangedFilesWriter;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.AfsCreateChangedFilesWriter;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.AfsCreateJsonChangedFilesWriter;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsChangedFiles;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsGetChangedFilesCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsGetChangedFilesUseCase;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class AfsGetChangedFilesService implements AfsGetChangedFilesUseCase {

    /**
     * A writer is created fresh for each call, so the service holds no per-call state between
     * calls.
     */
    private final AfsCreateChangedFilesWriter createChangedFilesWriter;
    private final AfsConnector connector;

    @Override
    public AfsChangedFiles get(AfsGetChangedFilesCommand command) {
        AfsChangedFiles changedFiles;
        try (AfsChangedFilesWriter writer = createChangedFilesWriter.create(command.getTask(),
                command.getStorage())) {
            // The diff is created once before paging, and its uid tells every page request which
            // diff to read.
            String snapshotDiffUid = createSnapshotDiff(command);
            // A null token asks for the first page.
            String nextToken = null;
            AfsSnapshotsChangedContentList changedContentList;
            do {
                changedContentList = connector.getMountTargetSnapshotDiff(
                        command.getStorage().getUuid(), snapshotDiffUid, nextToken
                );
                nextToken = changedContentList.getNextPageToken();
                // A page with null contents writes nothing but still moves the token forward.
                if (changedContentList.getContents() != null) {
                    writeChangedFiles(writer, changedContentList.getContents());
                }
            } while (Boolean.FALSE.equals(changedContentList.getIsLastPage()));
            // The output file is taken while the writer is still open inside the try block.
            changedFiles = AfsChangedFiles.of(writer.getOutputFile());
        } catch (Exception e) {
            // Every listing failure is wrapped here, including one thrown while closing the writer.
            throw new AfsGetChangedFilesException(e);
        }
        // Runs only after every page has been written and the writer has been closed. A failure
        // on any page or on closing skips this deletion, so the last snapshot is kept.
        try {
            removeLastSnapshot(command.getLastSnapshot());
        } catch (Exception e) {
            throw new AfsGetChangedFilesException(e);
        }
        return changedFiles;
    }

    private String createSnapshotDiff(AfsGetChangedFilesCommand command) throws Exception {
        // A missing last snapshot is passed on as a null uuid rather than causing a failure here.
        String lastSnapshotUuid = command.getLastSnapshot() == null
                ? null :
                command.getLastSnapshot().getUuid();
        return connector.createMountTargetSnapshotDiff(
                true, lastSnapshotUuid, command.getCurrentSnapshot().getUuid(), command.getStorage().getUuid()
        );
    }

    private void writeChangedFiles(AfsChangedFilesWriter writer, List<AfsSnapshotsChangedContent> contents) {
        List<AfsChangedFile> changedFiles = contents.stream().map(this::toChangedFile).toList();
        writer.write(changedFiles);
    }

    private AfsChangedFile toChangedFile(AfsSnapshotsChangedContent content) {
        // A null operation type throws NullPointerException, which get wraps as
        // AfsGetChangedFilesException.
        OperationType operationType = Objects.requireNonNull(
                content.getOperationType(), "Changed file operation type cannot be null");
        String path = AfsChangedFilePathNormalizer.normalize(content.getPath());
        // The old path is read and normalized only for RENAME; every other operation gets a null
        // old path, whatever the response holds.
        String oldPath = operationType == OperationType.RENAME ?
                AfsChangedFilePathNormalizer.normalize(content.getOldPath()) : null;
        return new AfsChangedFile(operationType, path, oldPath);
    }

    private void removeLastSnapshot(ProtectedEntitySnapshot lastSnapshot) throws IOException {
        // With no last snapshot there is nothing to delete, and the call returns quietly.
        if (lastSnapshot != null) {
            connector.deleteMountTargetSnapshot(lastSnapshot);
        }
    }

    public static AfsGetChangedFilesService of(AfsCreateChangedFilesWriter createChangedFilesWriter,
                                               AfsConnector connector) {
        return new AfsGetChangedFilesService(createChangedFilesWriter, connector);
    }

    /**
     * Defaults to the JSON writer factory.
     */
    public static AfsGetChangedFilesService of(AfsConnector connector) {
        AfsCreateJsonChangedFilesWriter createChangedFilesWriter =
                AfsCreateJsonChangedFilesWriter.of();
        return new AfsGetChangedFilesService(createChangedFilesWriter, connector);
    }

    private AfsGetChangedFilesService(AfsCreateChangedFilesWriter createChangedFilesWriter,
                                      AfsConnector connector) {
        this.createChangedFilesWriter = createChangedFilesWriter;
        this.connector = connector;
    }
}

/*
 * Builds the destination record for a move under containerPath/containerName. The source's
 * relative path is mirrored there with ".inc" stripped, and the epoch millis of the current time
 * is appended as a final path element. The same string is stored as both the destination path and
 * the absolute path. The record carries purpose MOVE and the source's identifier.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.nio.file.Path;
import java.time.OffsetDateTime;

class MoveFilesFilePreparer implements FilePreparer {

    private final String containerPath;
    private final String containerName;

    static FilePreparer create(String containerPath, String containerName) {
        return new MoveFilesFilePreparer(containerPath, containerName);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        // replace drops every ".inc" occurrence anywhere in the path, not only a trailing one,
        // e.g. "dir/x.inc" becomes "dir/x".
        String filePath = sourceFile.path().rawPath().replace(".inc", "");
        // Plain current time, not the shared distinct-millis counter, so two calls for the same
        // source within one millisecond produce the same destination.
        OffsetDateTime time = OffsetDateTime.now();
        // Joined with the platform separator, e.g. "/c", "n", "dir/x" at 1234 ms gives
        // "/c/n/dir/x/1234"; the source path becomes a directory holding the timestamped file.
        String destinationPath = Path.of(containerPath, containerName, filePath, String.valueOf(time.toInstant().toEpochMilli())).toString();

        return DestinationFile
                .builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationPath))
                .purpose(FilePurpose.MOVE)
                .absolutePath(destinationPath)
                .backupTime(time)
                .build();
    }

    private MoveFilesFilePreparer(String containerPath, String containerName) {
        this.containerPath = containerPath;
        this.containerName = containerName;
    }
}

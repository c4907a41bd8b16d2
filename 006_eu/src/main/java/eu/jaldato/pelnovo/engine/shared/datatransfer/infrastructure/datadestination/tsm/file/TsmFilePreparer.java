/*
 * Maps a source file to its destination description without renaming or moving it: the destination
 * keeps the source identifier, raw path and size.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

class TsmFilePreparer implements FilePreparer {

    static FilePreparer create() {
        return new TsmFilePreparer();
    }

    @Override
    public DestinationFile prepare(final SourceFile sourceFile) throws Exception {
        // The destination path comes from the raw source path, so a file at a given path is
        // described at that same path on the destination. Nothing is read from the file itself.
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .size(sourceFile.fileSize().size())
                .build();
    }

    private TsmFilePreparer() {}
}

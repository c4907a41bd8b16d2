/*
 * Maps a source file to a DestinationFile for Avamar. It keeps the source file's identifier and
 * reuses the source's raw path unchanged as the destination path; no other DestinationFile fields
 * are set here.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

class AvamarFilePreparer implements FilePreparer {

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .build();
    }
}

/*
 * Builds the destination description for a file going to a tape pool by copying the source file's
 * identifier, size, encryption type and raw path; nothing on tape is touched here.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

final class TapePoolFilePreparer implements FilePreparer {

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .size(sourceFile.fileSize().size())
                .encryptionType(sourceFile.encryptionType())
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .build();
    }

}

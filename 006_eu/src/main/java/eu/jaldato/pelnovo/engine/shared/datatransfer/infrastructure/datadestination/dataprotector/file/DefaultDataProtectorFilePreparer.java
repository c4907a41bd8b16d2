/*
 * Maps a source file to a destination file with the same identifier and the same raw path string.
 * For example, a source whose raw path is "a/b.dat" yields a destination path created from
 * "a/b.dat". Only the value object is built; no file is read or written here.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

class DefaultDataProtectorFilePreparer implements FilePreparer {

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {

        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .build();
    }
}

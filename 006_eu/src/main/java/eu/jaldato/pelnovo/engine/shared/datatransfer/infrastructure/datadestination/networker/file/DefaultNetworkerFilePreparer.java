/*
 * Maps a source file to a NetWorker destination file with the same identifier and the same raw
 * path, so the save works on the file where it already lies. The class is package-private and is
 * reached through NetworkerFilePreparerFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

class DefaultNetworkerFilePreparer implements FilePreparer {

    public static FilePreparer create() {
        return new DefaultNetworkerFilePreparer();
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        // No file-system work happens here; the destination path is built directly from the source
        // path's raw text.
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .build();
    }

    private DefaultNetworkerFilePreparer() {
    }
}

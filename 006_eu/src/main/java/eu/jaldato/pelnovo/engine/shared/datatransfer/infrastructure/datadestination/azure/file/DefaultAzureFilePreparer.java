/*
 * Turns a source file description into the destination file description used for Azure uploads.
 * The destination keeps the source's raw path, size, encryption type and identifier, and nothing
 * is renamed or converted on the way. Instances come only from the static create method.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

final class DefaultAzureFilePreparer implements FilePreparer {

    static FilePreparer create() {
        return new DefaultAzureFilePreparer();
    }

    @Override
    public DestinationFile prepare(final SourceFile sourceFile) throws Exception {
        // The fields are copied one to one, so a source at raw path "data/x.bin" with size 2048
        // gives a destination at "data/x.bin" with size 2048.
        return DestinationFile.builder()
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .size(sourceFile.fileSize().size())
                .encryptionType(sourceFile.encryptionType())
                .fileIdentifier(sourceFile.identifier())
                .build();
    }

    private DefaultAzureFilePreparer() {
    }

}

/*
 * Maps a source file to an S3 destination file that keeps the source's identifier and reuses the
 * source's raw path unchanged as the destination path, so no renaming or relocation happens before
 * upload.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

class DefaultS3FilePreparer implements FilePreparer {

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(sourceFile.path().rawPath()))
                .build();
    }
}

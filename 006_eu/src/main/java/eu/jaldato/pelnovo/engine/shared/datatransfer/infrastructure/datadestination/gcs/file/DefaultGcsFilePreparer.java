/*
 * Turns a source file into a GCS destination file by placing its path under the container name and
 * copying over its identifier, size, purpose and encryption type.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.nio.file.Paths;

class DefaultGcsFilePreparer implements FilePreparer {

    private final String containerName;

    public static FilePreparer create(String containerName) {
        return new DefaultGcsFilePreparer(containerName);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        String sourcePath = sourceFile.path().rawPath();
        // Paths.get joins the parts with the default file system's separator. For example,
        // container "backups" and source path "a/b.txt" give "backups/a/b.txt" on a system that
        // uses "/". This string becomes the object name in the bucket.
        String finalPath = Paths.get(containerName, sourcePath).toString();
        // The encryption type copied here later decides whether the GCS writer opens the object
        // with a key derived from the file identifier.
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .size(sourceFile.fileSize().size())
                .purpose(sourceFile.filePurpose())
                .encryptionType(sourceFile.encryptionType())
                .path(DestinationPath.create(finalPath))
                .build();
    }

    private DefaultGcsFilePreparer(String containerName) {
        this.containerName = containerName;
    }

}

/*
 * Turns a source file into a destination file that points at the same file's absolute path and
 * keeps the source identifier, so nothing is copied or moved here.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.nio.file.Path;

class DefaultNetBackupFilePreparer implements FilePreparer {

    @Override
    public DestinationFile prepare(final SourceFile sourceFile) throws Exception {
        // On the default file system a relative path is resolved against the JVM's working
        // directory, so the result depends on where the process was started.
        final Path absolutePath = sourceFile.path().toJavaPath().toAbsolutePath();

        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(absolutePath.toString()))
                .build();
    }

}

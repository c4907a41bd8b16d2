/*
 * Maps a source file to its Swift destination description. The destination path is the source
 * file's absolute local path, the identifier is carried over unchanged, and every file gets the
 * compression type fixed at creation. The preparer also serves as its own FilePreparerApi,
 * returning itself for any source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.file;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.nio.file.Path;

class SwiftFilePreparer implements FilePreparer, FilePreparerApi {

    public static SwiftFilePreparer create(CompressionType compressionType) {
        return new SwiftFilePreparer(compressionType);
    }

    private final CompressionType compressionType;


    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        // Relative source paths are resolved against the working directory here, so a source of
        // data/a.bin run from /srv becomes /srv/data/a.bin.
        final Path absolutePath = sourceFile.path().toJavaPath().toAbsolutePath();
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(absolutePath.toString()))
                .compressionType(this.compressionType)
                .build();
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        return this;
    }

    private SwiftFilePreparer(CompressionType compressionType) {
        this.compressionType = compressionType;
    }
}

/*
 * Chooses where a transferred source file is written on the file system. For each source file it
 * asks the api for a target directory and creates that directory when it is missing. It names the
 * file after the current epoch-millisecond time and returns a destination descriptor marked for
 * transfer. The same object also serves as its own preparer lookup, whatever the source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.api.interfaces.FileSystemFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;

class DefaultFileSystemFilePreparer implements FilePreparer, FilePreparerApi
{
    private final FileSystemFilePreparerApi api;


    public static DefaultFileSystemFilePreparer create(final FileSystemFilePreparerApi api)
    {
        return new DefaultFileSystemFilePreparer(api);
    }

    @Override
    public DestinationFile prepare(final SourceFile sourceFile) throws Exception
    {
        SourcePath sourcePath = sourceFile.path();
        // One captured instant feeds both the file name and the backup time, so the two always
        // agree.
        final OffsetDateTime time = OffsetDateTime.now();

        final Path targetDirectoryPath = api.getTargetDirectoryPath(sourcePath.rawPath());

        // Creation is only requested when the directory is absent, so an existing directory is
        // reused as is.
        if (!Files.exists(targetDirectoryPath)) {
            api.createTargetDirectory(targetDirectoryPath.toString());
        }

        final String timeString = String.valueOf(time.toInstant().toEpochMilli());

        // The directory and the name are joined through the registry's file system and then
        // normalised, so a directory ending in a slash still gives a single separator.
        final String targetFilePath = getPath(Registry.fileSystem().getPath(targetDirectoryPath.toString(), timeString));

        return DestinationFile.builder()
                              .fileIdentifier(sourceFile.identifier())
                              .path(DestinationPath.create(targetFilePath))
                              .purpose(FilePurpose.TRANSFER)
                              .backupTime(time)
                              .build();
    }

    // Collapses repeated slashes and switches to the platform's separator
    private String getPath(Path path)
    {
        // Example with a slash separator: a////b becomes a//b after the first replacement and a/b
        // after the second.
        return path.toString().replaceAll("///", "/").replaceAll("//", "/").replaceAll("/", File.separator);
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception
    {
        return this;
    }

    private DefaultFileSystemFilePreparer(final FileSystemFilePreparerApi api)
    {
        this.api = api;
    }

}

/*
 * Copies a source device or file to a target path through a sparsify writer, after checking that
 * the source is readable. The command supplies both paths plus the progress monitor, task, mount
 * command and optional hash file that configure the writer. Any IOException, whether from the
 * readability check or the copy, is rethrown as a VergeException with COULD_NOT_COPY_FILE.
 * Instances come only from the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter.VergeSparsifyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter.VergeSparsifyWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter.VergeSparsifyWriterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase.VergeCopyFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase.VergeCopyFileUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeFileCopier implements VergeCopyFileUseCase
{
    private static final Logger log = LogManager.getLogger(VergeFileCopier.class);

    @Override
    public void copy(VergeCopyFileCommand command) {
        try {
            // Paths are built through Path.of, so an invalid path string fails here before the
            // writer is created.
            Path source = Path.of(command.getSourcePath());
            // The readability check runs before the writer is built, so an unreadable source fails
            // without touching the target.
            File sourceFile = createSourceFile(source.toString());
            Path target = Path.of(command.getTargetPath());

            // The hash file is optional; a null string becomes a null Path instead of reaching
            // Path.of, which would reject it.
            var writerCommand = VergeSparsifyCommand.builder()
                    .progressMonitor(command.getProgressMonitor())
                    .task(command.getTask())
                    .mountCommand(command.getMountCommand())
                    .hashFile(command.getHashFile() != null ? Path.of(command.getHashFile()) : null)
                    .build();

            // A new writer is created per copy from this command, so settings are never shared
            // between copies.
            VergeSparsifyWriter writer = VergeSparsifyWriterFactory.create(writerCommand);

            // The logged size is the File length; for a block device this may not reflect the
            // device's real capacity.
            log.info(
                    "Starting copying file from {} to {}. File size: {}",
                    command.getSourcePath(), command.getTargetPath(), sourceFile.length()
            );

            writer.sparsifyCopy(source.toFile(), target.toFile());

            log.info("Finished copying file from {} to {}", command.getSourcePath(), command.getTargetPath());
        } catch (IOException e) {
            // The original IOException is kept as the cause, so the unreadable-device message
            // stays visible in the chained exception.
            throw new VergeException(VergeErrorCode.COULD_NOT_COPY_FILE, e);
        }
    }

    private File createSourceFile(String sourcePath) throws IOException {
        File sourceFile = new File(sourcePath);
        // canRead is false both for a missing path and for one lacking permissions, so both cases
        // give the same message.
        if (!sourceFile.canRead()) {
            throw new IOException(String.format("Cannot read from the device: %s - check pelnovo user privileges", sourcePath));
        }
        return sourceFile;
    }

    /**
     * The only way to get an instance, since the constructor below is private.
     */
    public static VergeFileCopier of() {
        return new VergeFileCopier();
    }

    private VergeFileCopier() {
    }
}

/*
 * Opens an existing file as an input stream and wraps it in a DefaultIncrementalReader, after
 * checking that the path exists and logging its size. A missing file or a failed size lookup
 * raises FullWriterFactoryException. A failure to open the stream raises
 * IncrementalReaderFactoryException. Callers that handle creation errors must catch both types.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.exceptions.FullWriterFactoryException;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.exceptions.IncrementalReaderFactoryException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultIncrementalReaderFactory implements IncrementalReaderFactory {

    @Override
    public IncrementalReader createIncrementalReader(CreateIncrementalReaderCommand command) {
        try {
            assertFileExists(command);
            // The returned reader owns the opened stream, and closing the reader closes it.
            return DefaultIncrementalReader.create(Files.newInputStream(Path.of(command.path())));
        } catch (IOException e) {
            throw new IncrementalReaderFactoryException("Error occurred while trying to create incremental reader", e);
        }
    }

    private void assertFileExists(CreateIncrementalReaderCommand command) {
        if (!checkIfFileExists(command)) {
            throw new FullWriterFactoryException(String.format("File %s does not exist", command.path()));
        }
        // The size only feeds the debug log; it does not bound later reads.
        long size = getFullBackupFileSize(command);
        log.debug("Full backup file size: {}", size);
    }

    private long getFullBackupFileSize(CreateIncrementalReaderCommand command) {
        try {
            return Files.size(Path.of(command.path()));
        } catch (IOException e) {
            throw new FullWriterFactoryException("Error while checking size of full backup file", e);
        }
    }

    private boolean checkIfFileExists(CreateIncrementalReaderCommand command) {
        log.debug("Checking if full backup file {} exists", command.path());
        return Files.exists(Path.of(command.path()));
    }

    public static IncrementalReaderFactory toProd() {
        return new DefaultIncrementalReaderFactory();
    }
}

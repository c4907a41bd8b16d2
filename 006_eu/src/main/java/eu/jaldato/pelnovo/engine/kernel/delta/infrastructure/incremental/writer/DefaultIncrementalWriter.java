/*
 * Writes byte arrays in call order to an output stream through a buffer. I/O failures are reported
 * as an unchecked IncrementalWriterException that keeps the cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.exception.IncrementalWriterException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultIncrementalWriter implements IncrementalWriter {
    private final BufferedOutputStream outputStream;

    @Override
    public void write(WriteDataCommand command) {
        try {
            // Bytes may stay in the buffer until it fills or the writer is closed, so close must
            // be called or the trailing data never reaches the file.
            outputStream.write(command.data());
        } catch (IOException e) {
            throw new IncrementalWriterException("Error occurred while trying to write incremental data", e);
        }
    }

    @Override
    public void close() throws IOException {
        log.debug("Closing incremental writer");
        // Flushes the buffer, then closes the wrapped stream.
        outputStream.close();
    }

    public static DefaultIncrementalWriter create(OutputStream outputStream) {
        return new DefaultIncrementalWriter(new BufferedOutputStream(outputStream));
    }
}

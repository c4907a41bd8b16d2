/*
 * Reads a file in order, in chunks sized by the caller, through a buffered stream, and returns
 * each chunk with the count of bytes actually read. Each call allocates a fresh buffer, so data
 * from one read is never overwritten by a later one.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.exceptions.IncrementalReaderException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultIncrementalReader implements IncrementalReader {
    private BufferedInputStream inputStream;

    @Override
    public IncrementalData read(ReadIncrementalDataCommand command) {
        // A negative length throws NegativeArraySizeException before anything is read.
        byte[] buffer = new byte[command.length()];
        int lengthRead;
        try {
            // May fill fewer than length bytes, and returns -1 at end of stream, so callers must
            // check lengthRead before using the data.
            lengthRead = inputStream.read(buffer);
        } catch (IOException e) {
            throw new IncrementalReaderException("An error occurred while trying to read incremental data", e);
        }
        return new IncrementalData(lengthRead, buffer);
    }

    @Override
    public void close() throws IOException {
        log.debug("Closing incremental data reader");
        inputStream.close();
    }

    public static DefaultIncrementalReader create(InputStream inputStream) {
        return new DefaultIncrementalReader(new BufferedInputStream(inputStream));
    }
}

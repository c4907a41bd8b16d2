/*
 * Writes byte arrays at chosen positions of an already opened random-access file: setOffset moves
 * the file pointer and write stores the bytes from there onward. A caller calls setOffset before
 * any write that must land somewhere other than right after the previous write. I/O failures
 * surface as an unchecked FullWriterException that keeps the cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.exceptions.FullWriterException;

import java.io.IOException;
import java.io.RandomAccessFile;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultFullWriter implements FullWriter {
    private RandomAccessFile randomAccessFile;

    @Override
    public void setOffset(SetOffsetCommand setOffsetCommand) {
        try {
            randomAccessFile.seek(setOffsetCommand.offset());
        } catch (IOException e) {
            String message = String.format("Error while setting offset to %d", setOffsetCommand.offset());
            throw new FullWriterException(message, e);
        }
    }

    @Override
    public void write(WriteDataCommand command) {
        try {
            // Writes the whole array and moves the pointer past it, so back-to-back writes are
            // contiguous; writing beyond the current end grows the file.
            randomAccessFile.write(command.data());
        } catch (IOException e) {
            throw new FullWriterException("Error while trying to write data", e);
        }
    }

    @Override
    public void close() throws IOException {
        log.debug("Closing full data writer");
        // Releases the file; the writer cannot be used after this.
        randomAccessFile.close();
    }

    public static DefaultFullWriter create(RandomAccessFile randomAccessFile) {
        return new DefaultFullWriter(randomAccessFile);
    }
}

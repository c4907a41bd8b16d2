/*
 * Writes buffers into a DD Boost file through a session, at explicit offsets or at a tracked
 * position. open must come first: it records the destination path, resets the position to zero and
 * opens the file. A write without a position continues where the previous write ended, and close
 * releases the file through the session.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

import java.io.IOException;

class DDBoostByBlockWriter implements ByBlockWriter {
    private final DDBoostSession session;
    private DestinationPath path;
    /**
     * Offset used by a write without a position. It is reset to 0 by open and can be moved by
     * position(long).
     */
    private long currentPosition;

    public static DDBoostByBlockWriter create(DDBoostSession session) {
        return new DDBoostByBlockWriter(session);
    }

    private DDBoostByBlockWriter(DDBoostSession session) {
        this.session = session;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        byte[] buf = buffer.getBytes();
        int len = buf.length;
        // Data goes at the given position.
        int written = session.writeFile(path, buf, len, position);
        // The offset moves past the full buffer length, whatever count writeFile returns.
        currentPosition = position + len;
        return written;
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        // After open, two 4096-byte buffers written this way land at offsets 0 and 4096.
        return write(buffer, currentPosition);
    }

    @Override
    public void position(long position) throws IOException {
        this.currentPosition = position;
    }

    @Override
    public long position() throws IOException {
        return currentPosition;
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {
    }

    @Override
    public void open(DestinationWriteContext pathHolder) throws IOException {
        this.path = pathHolder.destinationFile().path();
        this.currentPosition = 0;
        openFile();
    }

    private void openFile() {
        // The file is opened and closed once with one flag value, then reopened with another. The
        // handle left open is the second one, which close later releases.
        session.openFile(path, 256);
        session.closeFile(path);
        session.openFile(path, 1);
    }

    @Override
    public void close() throws IOException {
        session.closeFile(path);
    }
}

/*
 * Adapts the TSM session API to the by-block writer contract. open starts a session for the
 * destination file and keeps its id, each sequential write sends one buffer through that session,
 * and close ends it. Calls must therefore come in the order open, then writes, then close, and one
 * writer serves one file at a time.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api.TsmWriterApi;

import java.io.IOException;

class TsmWriter implements ByBlockWriter {

    private final TsmWriterApi api;
    /**
     * Holds the id returned by openSession. It stays 0 until open runs, and write and close pass
     * it on unchecked.
     */
    private int sessionId;

    public static TsmWriter create(final TsmWriterApi api) {
        return new TsmWriter(api);
    }

    @Override
    public int write(final Buffer buffer, final long position) throws IOException {
        return 0;
    }

    @Override
    public int write(final Buffer buffer) throws IOException {
        // Returns the count the API reports; DefaultTsmWriterApi takes it from buffer.read().
        return api.saveFile(sessionId, buffer);
    }

    @Override
    public void position(final long position) throws IOException {

    }

    @Override
    public long position() throws IOException {
        return 0;
    }

    @Override
    public void adjustFileLength(final long fileLength) throws IOException {

    }

    @Override
    public void open(final DestinationWriteContext holder) throws IOException {
        DestinationFile destinationFile = holder.destinationFile();
        // A failing open throws before sessionId is assigned, so the field keeps its earlier
        // value.
        sessionId = api.openSession(destinationFile);
    }

    @Override
    public void close() throws IOException {
        api.closeSession(sessionId);
    }

    private TsmWriter(final TsmWriterApi api) {
        this.api = api;
    }

}

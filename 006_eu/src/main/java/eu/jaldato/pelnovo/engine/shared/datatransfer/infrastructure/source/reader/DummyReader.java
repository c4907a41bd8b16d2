/*
 * Implements Reader without any data. Every read returns 0 bytes, size is 0 and seek does nothing,
 * while open and close only increment public counters that callers can inspect through the
 * getters.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.IOException;

public class DummyReader implements Reader {

    public int openCount = 0;
    public int closeCount = 0;

    @Override
    public int read(Buffer buffer) throws IOException {
        // Returning 0 rather than -1 means no bytes were read, not that the stream has ended.
        return 0;
    }

    @Override
    public int read(Buffer buffer, long position) throws IOException {
        return 0;
    }

    @Override
    public long size() throws IOException {
        return 0;
    }

    @Override
    public void open(SourcePath path) throws Exception {
        openCount++;
    }

    @Override
    public void close() throws IOException {
        closeCount++;
    }

    @Override
    public void seek(long position) throws IOException {

    }

    @Override
    public boolean isNative() {
        return true;
    }

    /**
     * Package-private, so code outside the package gets an instance through ReaderFactory.dummy().
     */
    DummyReader() {
    }

    public int getOpenCount() {
        return openCount;
    }

    public int getCloseCount() {
        return closeCount;
    }
}

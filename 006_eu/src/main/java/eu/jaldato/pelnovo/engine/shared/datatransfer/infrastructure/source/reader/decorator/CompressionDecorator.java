/*
 * Forwards every read, seek, size, open and close call unchanged to the reader set through
 * baseReader, adding no behaviour of its own to the reader chain.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.IOException;

class CompressionDecorator implements ReaderDecorator {

    private Reader wrapped;

    /**
     * Stores the reader to wrap and returns this decorator so it can stand in for that reader. It
     * must be called before any other method, because every other method calls through wrapped and
     * throws NullPointerException while it is null.
     */
    @Override
    public Reader baseReader(Reader baseReader) {
        this.wrapped = baseReader;
        return this;
    }

    @Override
    public int read(Buffer targetBuffer) throws IOException {
        return wrapped.read(targetBuffer);
    }

    @Override
    public int read(Buffer targetBuffer, long offset) throws IOException {
        return wrapped.read(targetBuffer, offset);
    }

    @Override
    public long size() throws IOException {
        return wrapped.size();
    }

    @Override
    public void open(SourcePath sourcePath) throws Exception {
        wrapped.open(sourcePath);
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void seek(long position) throws IOException {
        wrapped.seek(position);
    }
}

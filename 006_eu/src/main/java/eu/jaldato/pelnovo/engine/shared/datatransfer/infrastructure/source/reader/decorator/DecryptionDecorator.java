/*
 * Forwards each Reader operation to the reader passed to baseReader, without changing arguments or
 * results, and returns itself from baseReader so the decorator can stand in for the reader it
 * wraps. baseReader must be called before any other method, because every forwarding call
 * dereferences the stored reader.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.IOException;

/**
 * Decorator that currently passes every call through to the wrapped reader.
 */
class DecryptionDecorator implements ReaderDecorator {

    /**
     * Stays null until baseReader runs, so read, size, open, close or seek called earlier would
     * throw a NullPointerException.
     */
    private Reader wrapped;

    /**
     * Replaces any reader stored by an earlier call, so reusing one instance rebinds it rather
     * than stacking decorators.
     */
    @Override
    public Reader baseReader(Reader reader) {
        wrapped = reader;
        return this;
    }

    @Override
    public int read(Buffer buffer) throws IOException {
        return wrapped.read(buffer);
    }

    @Override
    public int read(Buffer buffer, long position) throws IOException {
        return wrapped.read(buffer, position);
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
    public void seek(long offset) throws IOException {
        wrapped.seek(offset);
    }
}

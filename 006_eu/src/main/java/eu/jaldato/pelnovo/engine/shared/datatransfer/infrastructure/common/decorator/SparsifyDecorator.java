/*
 * Writer decorator that skips blocks the buffer reports as empty, moving the wrapped writer's
 * position past them instead of writing zeros. Non-empty writes and positioned writes reach the
 * wrapped writer unchanged. baseWriter must be called before use.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;

import java.io.IOException;

class SparsifyDecorator implements WriterDecorator {

    private ByBlockWriter wrapped;

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        // Positioned writes are not checked for empty blocks.
        return wrapped.write(buffer, position);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        boolean emptyBlock = buffer.checkIsEmptyBlock();

        if (emptyBlock) {
            // Empty block is not written, only the position is advanced past it
            position(position() + buffer.read());

            // The full block length is reported as written, so callers move on as after a real
            // write. For example, an empty 4096-byte block at position 8192 moves the position to
            // 12288 and returns 4096.
            return buffer.read();
        }

        return wrapped.write(buffer);
    }

    @Override
    public void position(long position) throws IOException {
        wrapped.position(position);
    }

    @Override
    public long position() throws IOException {
        return wrapped.position();
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {
        wrapped.adjustFileLength(fileLength);
    }

    @Override
    public void open(DestinationWriteContext path) throws IOException {
        wrapped.open(path);
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }
}

/*
 * Writer decorator that compresses each block written sequentially before passing it to the
 * wrapped writer. Positioned writes skip compression. Open, close, position and length calls pass
 * straight through. baseWriter must be called before any other method, because every operation
 * delegates to the wrapped writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;

import java.io.IOException;
import java.io.InputStream;

class CompressionDecorator implements WriterDecorator {

    /**
     * Not final because baseWriter sets it after construction; until then it is null, and any
     * delegating call throws NullPointerException.
     */
    private ByBlockWriter wrapped;
    private final AbstractCompressor compressor;

    public static CompressionDecorator create(CompressionType compressionType) {
        return new CompressionDecorator(CompressorFactory.create(compressionType));
    }

    public static CompressionDecorator create(AbstractCompressor compressor) {
        return new CompressionDecorator(compressor);
    }

    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        // Positioned writes are forwarded as they are, with no compression.
        return wrapped.write(buffer, position);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        // The buffer's contents are replaced in place, so the wrapped writer receives the
        // compressed bytes, and the returned count is what it reports for that compressed data.
        compress(buffer);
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

    /**
     * Reads the buffer as a stream, runs that stream through the compressor, and swaps the
     * buffer's contents for the compressor's output stream.
     */
    public void compress(Buffer buffer) throws IOException {
        InputStream is = buffer.asInputStream();
        InputStream inputStream = this.compressor.compress(is);
        buffer.replaceWith(inputStream);
    }

    private CompressionDecorator(AbstractCompressor compressor) {
        this.compressor = compressor;
    }
}

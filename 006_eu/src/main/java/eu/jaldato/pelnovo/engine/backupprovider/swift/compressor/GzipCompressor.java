/*
 * Gzip compressor. compress hands the source stream and the GZIPOutputStream constructor to
 * TransformedInputStream, with an 8192-byte buffer unless a size is given, and returns the result
 * as a readable stream. extract wraps the downloaded stream in a GZIPInputStream. The two pipe
 * overloads differ only in whether the buffer size is chosen by the caller.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor extends AbstractCompressor {

    private static final int DEFAULT_BUFFER_SIZE = 8192;

    private InputStream pipe(final InputStream is,
                             final IOFunction<? super OutputStream, ? extends OutputStream> transform,
                             final int bufferSize) throws IOException {

        return new TransformedInputStream(is, transform, bufferSize);
    }

    private InputStream pipe(final InputStream is,
                             final IOFunction<? super OutputStream, ? extends OutputStream> transform)
            throws IOException {

        return pipe(is, transform, DEFAULT_BUFFER_SIZE);
    }

    @Override
    public InputStream compress(InputStream is) throws IOException {
        // GZIPOutputStream::new fits IOFunction because that constructor writes the gzip header
        // and can throw IOException.
        return pipe(is, GZIPOutputStream::new);
    }

    @Override
    public InputStream extract(InputStream is) throws IOException {
        // GZIPInputStream reads the gzip header in its constructor, so a non-gzip download fails
        // here with an IOException.
        return new GZIPInputStream(is);
    }

    @Override
    public boolean isCompressionEnabled() {
        return true;
    }
}

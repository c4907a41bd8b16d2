package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the source through an output-stream transform (for example GZIPOutputStream::new): the
 * source is pulled in chunks of bufferSize bytes, written into the transform, and what the
 * transform emits is what this stream returns. The transform is closed at the end of the source,
 * so its trailer is returned too.
 */
final class TransformedInputStream extends InputStream {

    private final InputStream source;
    private final byte[] chunk;
    private final Sink sink = new Sink();
    private final OutputStream transformed;
    private byte[] pending = new byte[0];
    private int position;
    private boolean finished;

    TransformedInputStream(final InputStream source,
                           final IOFunction<? super OutputStream, ? extends OutputStream> transform,
                           final int bufferSize) throws IOException {
        this.source = source;
        this.chunk = new byte[bufferSize];
        this.transformed = transform.apply(sink);
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int read = read(one, 0, 1);
        return read == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        while (position == pending.length) {
            if (finished) {
                return -1;
            }
            fill();
        }
        int count = Math.min(length, pending.length - position);
        System.arraycopy(pending, position, buffer, offset, count);
        position += count;
        return count;
    }

    private void fill() throws IOException {
        int read = source.read(chunk);
        if (read == -1) {
            transformed.close();
            finished = true;
        } else if (read > 0) {
            transformed.write(chunk, 0, read);
        }
        pending = sink.drain();
        position = 0;
    }

    @Override
    public void close() throws IOException {
        try {
            if (!finished) {
                transformed.close();
                finished = true;
            }
        } finally {
            source.close();
        }
    }

    /**
     * Collects what the transform writes until the reader takes it.
     */
    private static final class Sink extends ByteArrayOutputStream {
        byte[] drain() {
            byte[] bytes = toByteArray();
            reset();
            return bytes;
        }
    }
}

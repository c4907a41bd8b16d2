/*
 * Declares a closeable byte source whose read methods mirror the single-byte and array reads of
 * InputStream.
 */
package eu.jaldato.pelnovo.engine.util.transfer.core;

import java.io.Closeable;
import java.io.IOException;

public interface DataReadable extends Closeable {
    int read() throws IOException;

    int read(byte[] b, int off, int len) throws IOException;

    int read(byte[] b) throws IOException;
}

/*
 * Contract for byte-block sinks that can also skip ahead; adjustFileLength and close do nothing by
 * default, so implementations override only what they support.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import java.io.IOException;

public interface DataWriter extends AutoCloseable {

    void write(byte[] buf, int len) throws IOException;

    void write(byte[] bytes, int off, int len) throws IOException;

    void write(byte[] buf, int len, String shortHash) throws IOException;

    default void adjustFileLength(long length) throws IOException {
    }

    void skip(int v) throws IOException;

    @Override
    default void close() throws IOException {
    }

}

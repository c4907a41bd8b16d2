/*
 * Abstracts a random-access file: callers seek to a byte position, read or write buffers, then
 * close it.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces;

import java.io.IOException;

public interface FileAccessor extends AutoCloseable {
    void write(byte[] buf) throws IOException;

    int read(byte[] buf) throws IOException;

    void seek(long pos) throws IOException;

    long length() throws IOException;
}

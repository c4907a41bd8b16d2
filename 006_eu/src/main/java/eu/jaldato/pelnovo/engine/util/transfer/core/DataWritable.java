/*
 * Declares a closeable byte sink that writes whole or partial arrays and can reposition and report
 * its write offset.
 */
package eu.jaldato.pelnovo.engine.util.transfer.core;

import java.io.Closeable;
import java.io.IOException;

public interface DataWritable extends Closeable {
    void write(byte[] buffer) throws IOException;

    void write(byte[] b, int off, int len) throws IOException;

    void seek(long pos) throws IOException;

    long getFilePointer() throws IOException;
}

package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.IOException;

/**
 * Source of bytes opened from a SourcePath. Reads fill a Buffer either at the current position or
 * at an explicit offset.
 */
public interface Reader {

    int read(Buffer buf) throws IOException;

    int read(Buffer buffer, long offset) throws IOException;

    long size() throws IOException;

    void open(SourcePath path) throws Exception;

    void close() throws IOException;

    void seek(long newPosition) throws IOException;

    /**
     * Indicates whether this reader provides native access.
     *
     * @return {@code true} if the reader is native,
     * {@code false} otherwise (default implementation)
     */
    default boolean isNative() {
        return false;
    }
}

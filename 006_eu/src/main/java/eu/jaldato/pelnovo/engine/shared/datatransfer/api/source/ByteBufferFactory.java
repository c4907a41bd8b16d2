package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;

/**
 * Factory interface responsible for creating Buffer instances used during data read operations.
 */
public interface ByteBufferFactory {

    /**
     * Creates a new Buffer with the specified capacity.
     *
     * @param size the capacity of the buffer in bytes
     * @return a new Buffer instance with the requested capacity
     */
    Buffer createBuffer(int size);
}

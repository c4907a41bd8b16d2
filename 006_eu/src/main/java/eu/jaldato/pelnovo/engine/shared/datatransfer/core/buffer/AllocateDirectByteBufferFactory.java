/*
 * Supplies Buffer objects backed by direct, off-heap byte buffers, each sized to the requested
 * capacity.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.ByteBufferFactory;

import java.nio.ByteBuffer;

public class AllocateDirectByteBufferFactory implements ByteBufferFactory {
    
    @Override
    public Buffer createBuffer(int capacity) {
        return Buffer.of(ByteBuffer.allocateDirect(capacity));
    }
}

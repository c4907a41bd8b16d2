/*
 * Serializes worker output so blocks reach the writer in offset order, and tracks how many bytes
 * have passed through.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import eu.jaldato.pelnovo.engine.datamanager.hash.core.exception.HashCalculationException;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.BlockWriter;

import java.io.IOException;

class BlockOutputClient {

    private final BlockWriter writer;
    /**
     * Offset of the next byte to be written. A block whose offset equals it may proceed.
     */
    private long position = 0;

    public synchronized void write(byte[] block, long offset, int length) throws IOException {
        waitForOffsetToBeCurrent(offset);
        writer.write(block, length);
        // Advancing by length lets the next block go: with block size 4096, position 4096 releases
        // the worker holding offset 4096.
        position += length;
        notifyAll();
    }

    public synchronized void skip(long offset, int length) throws IOException {
        waitForOffsetToBeCurrent(offset);
        writer.skip(length);
        position += length;
        notifyAll();
    }

    public synchronized long getTotalSize() {
        return position;
    }

    // Blocks until all preceding blocks are handled, so output stays in offset order.
    private void waitForOffsetToBeCurrent(long offset) {
        // An interrupt restores the flag and ends the wait with an unchecked exception.
        while (position != offset) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new HashCalculationException(e);
            }
        }
    }

    public static BlockOutputClient of(BlockWriter writer) {
        return new BlockOutputClient(writer);
    }

    private BlockOutputClient(BlockWriter writer) {
        this.writer = writer;
    }
}

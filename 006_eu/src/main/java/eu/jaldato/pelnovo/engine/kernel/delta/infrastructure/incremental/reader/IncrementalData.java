/*
 * Pairs a read buffer with its count of valid bytes and turns that valid prefix into a full-file
 * WriteDataCommand.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.WriteDataCommand;

import java.util.Arrays;

public record IncrementalData(int lengthRead, byte[] data) {
    public WriteDataCommand toWriteDataCommand() {
        // Copies only the first lengthRead bytes; for example, a 4096-byte buffer with lengthRead
        // 100 yields 100 bytes. lengthRead must be 0 or more.
        return new WriteDataCommand(Arrays.copyOfRange(data, 0, lengthRead));
    }
}

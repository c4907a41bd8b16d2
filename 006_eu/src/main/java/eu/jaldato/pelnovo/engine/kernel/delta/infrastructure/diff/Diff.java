/*
 * Immutable region of changed data: offset and length locate it, data holds its bytes, and a
 * length of zero marks a heartbeat rather than real content.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.WriteDataCommand;

public record Diff(
        long offset,
        int length,
        byte[] data
) {

    /**
     * Offset and length alone make the change-tracking entry; the bytes go separately into the
     * write command below.
     */
    public CbtEntry getCbtEntry() {
        return new CbtEntry(this.offset, this.length);
    }

    public WriteDataCommand getWriteDataCommand() {
        return new WriteDataCommand(this.data);
    }

    public boolean isHeartbeat() {
        return length == 0;
    }

    /**
     * Offset and length are kept and only the bytes are swapped, so a compressed payload can be
     * replaced by its decoded form without touching its position.
     */
    public Diff toDiffWithData(byte[] data) {
        return new Diff(offset, length, data);
    }

    public String toShortString() {
        return "Diff{length=" + length + ", offset=" + offset + "}";
    }
}

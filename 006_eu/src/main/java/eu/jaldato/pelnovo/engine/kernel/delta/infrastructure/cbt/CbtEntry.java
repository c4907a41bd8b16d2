/*
 * Holds one tracked region as a start offset and a length, and turns it into the seek and read
 * commands used to fetch that region. Regions that follow each other directly can be merged into
 * one, for example (0, 512) and (512, 256) into (0, 768).
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt;

import eu.jaldato.pelnovo.engine.kernel.delta.core.BlockSizeConfig;
import eu.jaldato.pelnovo.engine.kernel.delta.core.exception.CbtEntryException;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.SetOffsetCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.ReadIncrementalDataCommand;

/**
 * <p> {@link #aggregate(CbtEntry)} merges 2 neighbouring Cbt entries by creating a new {@link CbtEntry} object.
 */
public record CbtEntry(long offset, int length) {

    public SetOffsetCommand toSetOffsetCommand() {
        return new SetOffsetCommand(offset);
    }

    public ReadIncrementalDataCommand toReadIncrementalDataCommand(BlockSizeConfig config) {
        return new ReadIncrementalDataCommand(config.calculateBlockSizeForDiff(length));
    }

    /**
     * Order matters: this is true only if the other entry starts exactly at this.offset + length.
     * A gap or an overlap gives false, and (512, 256).isNeighbourWith((0, 512)) is false.
     */
    public boolean isNeighbourWith(CbtEntry nextCbtEntry) {
        return nextCbtEntry.offset == this.offset + length;
    }

    /**
     * The merged entry keeps this entry's offset and adds the two lengths. Any pair that is not
     * adjacent in this order is rejected with CbtEntryException.
     */
    public CbtEntry aggregate(CbtEntry nextCbtEntry) {
        if (!isNeighbourWith(nextCbtEntry)) {
            String msg = String.format("next CbtEntry %s is not neighbour with this %s", nextCbtEntry, this);
            throw new CbtEntryException(msg);
        }
        return new CbtEntry(this.offset, this.length + nextCbtEntry.length);
    }
}

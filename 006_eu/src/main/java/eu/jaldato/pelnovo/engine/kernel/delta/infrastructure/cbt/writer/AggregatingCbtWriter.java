/*
 * Decorates another CbtWriter and merges entries that follow each other in write order before
 * passing them on. It holds one pending entry: an adjacent entry extends it, and any other entry
 * first flushes it to the inner writer and then becomes the new pending entry. For example,
 * writing (0,4), (4,4), (16,4) sends (0,8) on the third write and (16,4) only on close. Entries
 * are merged only when they arrive consecutively, so out-of-order input stays split.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AggregatingCbtWriter implements CbtWriter {

    private static final Logger log = LogManager.getLogger(AggregatingCbtWriter.class);

    private final CbtWriter internalCbtWriter;
    /**
     * Pending merged entry not yet sent to the inner writer. It is null until the first write.
     */
    private CbtEntry currentCbtEntry;

    @Override
    public void write(CbtEntry entry) {
        if (currentCbtEntry == null) { // First value
            this.currentCbtEntry = entry;
            return;
        }
        // The check uses the pending, already merged entry, so a run of any length collapses into
        // one: (0,4)+(4,4) gives (0,8), which then accepts (8,4).
        if (currentCbtEntry.isNeighbourWith(entry)) {
            this.currentCbtEntry = currentCbtEntry.aggregate(entry);
        } else {
            internalCbtWriter.write(this.currentCbtEntry);
            this.currentCbtEntry = entry;
        }
    }

    @Override
    public void close() throws IOException {
        log.debug("Attempting to close underlying CBT writer");
        try {
            // Without close the last pending entry is never written. It is null only when nothing
            // was written.
            if (currentCbtEntry != null) {
                log.debug("Saving last entry");
                internalCbtWriter.write(currentCbtEntry);
            }
        } finally {
            // Runs in finally so the inner writer is closed even if writing the last entry throws.
            internalCbtWriter.close();
        }
    }

    public static AggregatingCbtWriter create(CbtWriter internalCbtWriter) {
        return new AggregatingCbtWriter(internalCbtWriter);
    }

    private AggregatingCbtWriter(CbtWriter internalCbtWriter) {
        this.internalCbtWriter = internalCbtWriter;
    }
}

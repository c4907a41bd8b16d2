/*
 * Running byte and file counters for one transfer, keyed by metric, where every method is
 * synchronized on the instance.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.util.EnumMap;
import java.util.Map;

final class PartialTransferMetrics {

    private final Map<TransferMetrics, Long> values = new EnumMap<>(TransferMetrics.class);

    /**
     * Every metric starts at zero, so get never unboxes a missing value and the merges always find
     * a key.
     */
    PartialTransferMetrics() {
        for (TransferMetrics metric : TransferMetrics.values()) {
            values.put(metric, 0L);
        }
    }

    synchronized void addBytes(DestinationRole role, long bytes) {
        values.merge(TransferMetrics.bytes(role), bytes, Long::sum);
    }

    synchronized void completeFile(DestinationRole role) {
        values.merge(TransferMetrics.files(role), 1L, Long::sum);
    }

    synchronized long get(TransferMetrics metric) {
        return values.get(metric);
    }
}

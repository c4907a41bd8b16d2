/*
 * Thread-safe progress recorder that adds up bytes and completed files per destination role in a
 * map keyed by every transfer metric, and hands out immutable snapshots to live readers.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.TransferProgressRecorder;

import java.util.EnumMap;
import java.util.Map;

final class PartialTransferMetrics implements TransferProgressRecorder {
    private final Map<TransferMetrics, Long> values = new EnumMap<>(TransferMetrics.class);

    /**
     * Every metric starts at zero, so get never unboxes a missing value and every snapshot lists
     * all keys.
     */
    PartialTransferMetrics() {
        for (TransferMetrics metric : TransferMetrics.values()) {
            values.put(metric, 0L);
        }
    }

    @Override
    public synchronized void addBytes(DestinationRole role, long bytes) {
        // Adds to the role's bytes metric; for example, 100 and then 50 bytes on one role give
        // 150.
        values.merge(TransferMetrics.bytes(role), bytes, Long::sum);
    }

    @Override
    public synchronized void completeFile(DestinationRole role) {
        values.merge(TransferMetrics.files(role), 1L, Long::sum);
    }

    synchronized long get(TransferMetrics metric) {
        return values.get(metric);
    }

    synchronized TransferMetricsSnapshot snapshot() {
        return new TransferMetricsSnapshot(values);
    }
}

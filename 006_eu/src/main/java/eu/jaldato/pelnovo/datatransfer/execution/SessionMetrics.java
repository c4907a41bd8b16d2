/*
 * Session-wide transfer counters: completed totals per configured destination role, plus the live
 * counters of the one transfer in progress. startTransfer hands out a PartialTransferMetrics, and
 * completeTransfer folds the TransferResult's metrics into the totals and clears it. The getters
 * add the live values on top of the totals, all under the same lock.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;

import java.util.EnumMap;
import java.util.Map;

public final class SessionMetrics implements Metrics {

    /**
     * Holds keys only for the primary role and, if configured, the secondary one; get returns null
     * for any other metric.
     */
    private final Map<TransferMetrics, Long> totals = new EnumMap<>(TransferMetrics.class);
    private PartialTransferMetrics activeTransfer;

    SessionMetrics(TransferDestinationPlan destinationPlan) {
        initialize(destinationPlan.primary());
        if (destinationPlan.hasSecondaryDestination()) {
            initialize(destinationPlan.secondary());
        }
    }

    private void initialize(Destination destination) {
        totals.put(TransferMetrics.files(destination.role()), 0L);
        totals.put(TransferMetrics.bytes(destination.role()), 0L);
    }

    /**
     * Only one transfer may be active; a second start before completeTransfer throws.
     */
    synchronized PartialTransferMetrics startTransfer() {
        if (activeTransfer != null) {
            throw new IllegalStateException("a transfer is already active");
        }
        activeTransfer = new PartialTransferMetrics();
        return activeTransfer;
    }

    /**
     * Adds the result's metrics, not the partial counters, to the totals; the caller must pass the
     * same instance startTransfer returned.
     */
    synchronized void completeTransfer(PartialTransferMetrics partialMetrics, TransferResult result) {
        requireActive(partialMetrics);
        result.metrics().forEach((metric, value) -> totals.merge(metric, value, Long::sum));
        activeTransfer = null;
    }

    private void requireActive(PartialTransferMetrics partialMetrics) {
        if (activeTransfer != partialMetrics) {
            throw new IllegalStateException("transfer metrics are not active");
        }
    }

    @Override
    public synchronized Long get(TransferMetrics transferMetrics) {
        Long completed = totals.get(transferMetrics);
        if (completed == null) {
            return null;
        }
        // Example: 1000 completed primary bytes plus 200 from the running transfer give 1200.
        return completed + activeValue(transferMetrics);
    }

    @Override
    public synchronized Map<TransferMetrics, Long> get() {
        Map<TransferMetrics, Long> snapshot = new EnumMap<>(totals);
        snapshot.replaceAll((metric, completed) -> completed + activeValue(metric));
        return Map.copyOf(snapshot);
    }

    private long activeValue(TransferMetrics metric) {
        return activeTransfer == null ? 0L : activeTransfer.get(metric);
    }
}

/*
 * Keeps per-destination totals of transferred files and bytes for a session. Completed transfers
 * are added into an EnumMap, and every read adds the in-flight value from the active-metrics
 * supplier. Reads and completions share the instance lock.
 */
package eu.jaldato.pelnovo.datatransfer.execution.session;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

final class SessionMetrics implements Metrics {
    private final Map<TransferMetrics, Long> totals = new EnumMap<>(TransferMetrics.class);
    private final Supplier<Metrics> activeMetrics;

    SessionMetrics(TransferDestinationPlan destinationPlan) {
        // Without an active source, the supplier reports zero for every metric, so reads return
        // completed totals only.
        this(destinationPlan, () -> new Metrics() {
            @Override
            public Map<TransferMetrics, Long> get() {
                return Map.of();
            }

            @Override
            public Long get(TransferMetrics metric) {
                return 0L;
            }
        });
    }

    SessionMetrics(TransferDestinationPlan destinationPlan, Supplier<Metrics> activeMetrics) {
        this.activeMetrics = activeMetrics;
        initialize(destinationPlan.primary());
        if (destinationPlan.hasSecondaryDestination()) {
            initialize(destinationPlan.secondary());
        }
    }

    private void initialize(Destination destination) {
        // Seeding zeros makes reads for the plan's destinations return 0 rather than null before
        // any transfer completes.
        totals.put(TransferMetrics.files(destination.role()), 0L);
        totals.put(TransferMetrics.bytes(destination.role()), 0L);
    }

    synchronized void completeTransfer(TransferResult result) {
        // Adds each reported value to the running total, or inserts it if absent; for example, 300
        // completed bytes plus a result of 200 gives 500.
        result.metrics().forEach((metric, value) -> totals.merge(metric, value, Long::sum));
    }

    @Override
    public synchronized Long get(TransferMetrics transferMetrics) {
        Long completed = totals.get(transferMetrics);
        // Null only for a metric that was neither seeded nor reported by a completed transfer.
        if (completed == null) {
            return null;
        }
        return completed + activeValue(transferMetrics);
    }

    @Override
    public synchronized Map<TransferMetrics, Long> get() {
        // Copies the totals so adding active values leaves them unchanged; the returned map is
        // immutable.
        Map<TransferMetrics, Long> snapshot = new EnumMap<>(totals);
        snapshot.replaceAll((metric, completed) -> completed + activeValue(metric));
        return Map.copyOf(snapshot);
    }

    private long activeValue(TransferMetrics metric) {
        // Each call asks the supplier afresh, and a missing active value counts as zero.
        Long value = activeMetrics.get().get(metric);
        return value == null ? 0L : value;
    }
}

/*
 * Immutable metrics view: the constructor stores a Map.copyOf copy, so later changes to the source
 * map are not seen and null keys or values are rejected.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;

import java.util.Map;

record TransferMetricsSnapshot(Map<TransferMetrics, Long> values) implements Metrics {
    TransferMetricsSnapshot {
        values = Map.copyOf(values);
    }

    @Override
    public Map<TransferMetrics, Long> get() {
        return values;
    }

    @Override
    public Long get(TransferMetrics metric) {
        return values.get(metric);
    }
}

/*
 * Unwraps the count and size value objects into plain longs and stores them in its own metrics
 * model, which model() exposes.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileCount;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

class TransferMetricsObservability {
    private final TransferMetricsObservabilityModel model = TransferMetricsObservabilityModel.create();

    /**
     * Each call replaces the previous values rather than adding to them.
     */
    void updateTransferMetrics(FileCount fileCount, TotalSize totalSize) {
        model.updateTransferMetrics(fileCount.count(), totalSize.size());
    }

    TransferMetricsObservabilityModel model() {
        return model;
    }

    static TransferMetricsObservability create() {
        return new TransferMetricsObservability();
    }

}

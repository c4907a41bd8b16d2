/*
 * Public wrapper that forwards metric updates to one TransferMetricsObservability and returns its
 * model. Values read through model() therefore reflect the latest updateTransferMetrics call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileCount;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

public final class TransferMetricsObservabilityFacade {
    private final TransferMetricsObservability observability = TransferMetricsObservability.create();

    public static TransferMetricsObservabilityFacade create() {
        return new TransferMetricsObservabilityFacade();
    }

    public void updateTransferMetrics(FileCount fileCount, TotalSize totalSize){
        observability.updateTransferMetrics(fileCount, totalSize);
    }

    public TransferMetricsObservabilityModel model() {
        // Every call returns the same model instance.
        return observability.model();
    }

    private TransferMetricsObservabilityFacade() {
    }
}

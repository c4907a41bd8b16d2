/*
 * Single hook that reports a transfer's computed metrics, such as file count and total size.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.metrics.DataTransferMetrics;

public interface CalculateDataTransferMetricsObservability {

    void recordDataTransferMetrics(DataTransferMetrics metrics);

}

/*
 * Read access to transfer counters, either all at once or one at a time.
 */
package eu.jaldato.pelnovo.datatransfer;

import java.util.Map;

public interface Metrics {

    Map<TransferMetrics, Long> get();

    Long get(TransferMetrics metric);
}

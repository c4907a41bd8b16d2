/*
 * Holds per-transfer state: default capabilities fixed at creation, and metrics that stay null
 * until one of the package-private calculateMetrics overloads runs, built either from a read
 * session's source files or from pending files. A later call replaces the earlier metrics.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.metrics.DataTransferMetrics;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

public final class DataTransferContext {

    private final DataTransferCapabilities capabilities = DataTransferCapabilities.createDefault();
    private DataTransferMetrics metrics;

    void calculateMetrics(SourceReadSession sourceReadSession) {
        this.metrics = DataTransferMetrics.source(sourceReadSession.sourceFiles());
    }

    void calculateMetrics(List<PendingFile> pendingFiles) {
        this.metrics = DataTransferMetrics.pending(pendingFiles);
    }

    public static DataTransferContext create() {
        return new DataTransferContext();
    }

    /**
     * Private so that instances come only from create().
     */
    private DataTransferContext() {}

    public DataTransferCapabilities capabilities() {
        return capabilities;
    }

    public DataTransferMetrics metrics() {
        return metrics;
    }
}

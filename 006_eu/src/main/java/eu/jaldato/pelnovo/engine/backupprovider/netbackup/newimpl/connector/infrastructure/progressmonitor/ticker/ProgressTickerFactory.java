package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.NetBackupProgressMonitor;

/**
 * Factory class which creates objects of type {@link ProgressTicker}.
 */
public class ProgressTickerFactory {
    /**
     * Creates and returns the object of type {@link ProgressTicker}.
     * @param progressMonitor Progress monitor of type {@link NetBackupProgressMonitor}.
     * @param totalSize Size of the image.
     * @param speedBps Transfer speed in bytes per second
     * @return {@link ProgressTicker}
     */
    public static ProgressTicker create(NetBackupProgressMonitor progressMonitor, long totalSize, long speedBps) {
        // Only zero selects the no-op ticker; a negative speed still gets the estimating one,
        // which reports bytes only in finish().
        if (progressMonitor == null || speedBps == 0) {
            return new DummyProgressTicker();
        }
        return EstimatedProgressTicker.of(progressMonitor, totalSize, speedBps);
    }
}

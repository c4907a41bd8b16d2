/*
 * Wires the monitors together. The three-argument create builds a progress-reporting log monitor
 * and wraps it in a polling job monitor, the two-argument create wraps any log monitor the caller
 * passes, and createLogMonitor returns the progress-reporting monitor on its own.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class NetBackupLogMonitorFactory {

    public static JobStatusMonitor create(String logFilePath, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return NetBackupJobStatusMonitor.create(logFilePath, createLogMonitor(progressMonitor, destinationName));
    }

    public static JobStatusMonitor create(String logFilePath, LogMonitor logMonitor) {
        return NetBackupJobStatusMonitor.create(logFilePath, logMonitor);
    }

    public static LogMonitor createLogMonitor(ProgressMonitor progressMonitor, DestinationName destinationName) {
        return NetBackupLogMonitor.create(progressMonitor, destinationName);
    }

}

/*
 * Contract for a runnable that watches a job until stopped and is told which destination file the
 * job is handling.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

public interface JobStatusMonitor extends Runnable {
    void stop();
    void currentFile(DestinationFile destinationFile);
}

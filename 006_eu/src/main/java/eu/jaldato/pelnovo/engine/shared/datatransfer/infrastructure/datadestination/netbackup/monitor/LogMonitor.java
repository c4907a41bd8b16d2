/*
 * Receives callbacks from log parsing: the file now in progress, then a success signal once its
 * transfer finishes.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

public interface LogMonitor {

    void onTransferSuccess();
    void currentFile(DestinationFile destinationFile);

}

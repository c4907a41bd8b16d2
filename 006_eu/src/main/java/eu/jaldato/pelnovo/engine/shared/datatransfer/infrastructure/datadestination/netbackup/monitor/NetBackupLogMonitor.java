/*
 * Turns a finished transfer into progress: it remembers the destination file it was last given
 * and, on success, reports that file's full size as bytes done for its destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

class NetBackupLogMonitor implements LogMonitor {

    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;
    /**
     * Not volatile; it is written through currentFile and read in onTransferSuccess, which the job
     * monitor calls from the thread that runs its polling loop.
     */
    private DestinationFile destinationFile;

    public static LogMonitor create(ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new NetBackupLogMonitor(progressMonitor, destinationName);
    }

    @Override
    public void onTransferSuccess() {
        // Progress comes in a single step for each file: nothing is reported before success, then
        // the full size at once. If no current file was set, this line throws.
        progressMonitor.onBytesDone(destinationName, destinationFile.fileSize().size());
    }

    @Override
    public void currentFile(DestinationFile destinationFile) {
        this.destinationFile = destinationFile;
    }

    private NetBackupLogMonitor(ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}

/*
 * Starts DD Boost uploads and downloads of Hyper-V disks through HypervApi and blocks the caller
 * until the server reports the transfer finished. Each public operation sends a start request and
 * then enters a shared polling loop keyed by an encoded disk id. Every three seconds the loop
 * reads the transfer status, passes newly transferred bytes to an optional progress monitor and
 * asks the server to cancel if the task has been cancelled or has failed. The transferInProgress
 * flag is per-instance state that all three operations share.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.pelnovo.hypervclient.model.FileTransferStatus;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HypervDdBoostClient {
    private static final Logger LOGGER = LogManager.getLogger();
    private final HypervApi hypervApi;
    private final AbstractProgressMonitor progressMonitor;
    private final Task task;
    /**
     * Controls the polling loop: it is set true around each start request and reset from
     * status.isFinished() after every poll.
     */
    private final AtomicBoolean transferInProgress = new AtomicBoolean();
    /**
     * The value is in milliseconds and is passed directly to Thread.sleep.
     */
    private static final long pollingInterval = 3000; //3s

    public HypervDdBoostClient(HypervApi hypervApi, AbstractProgressMonitor progressMonitor, Task task) {
        this.hypervApi = hypervApi;
        this.progressMonitor = progressMonitor;
        this.task = task;
    }

    /**
     * Without a monitor, updateProgressMonitor silently drops all byte counts.
     */
    public HypervDdBoostClient(HypervApi hypervApi, Task task) {
        this(hypervApi, null, task);
    }



    public void uploadDiskToDdBoostViaHyperV(HypervDdBoostSettings settings) throws InterruptedException {
        LOGGER.debug("DDBoost upload full starts.");
        hypervApi.ddBoostUploadFull(settings.getParentIdEncoded(), settings.getDdBoostBackupDestinationDTO(),task);
        transferInProgress.set(true);
        waitForFileToBeUpload(settings.getParentIdEncoded());
        LOGGER.debug("DDBoost upload full stops.");
    }


    public void createAndUploadIncRctMapToDd(HypervDdBoostSettings settings) throws InterruptedException {
        LOGGER.debug("DDBoost create upload rct and inc starts.");
        VmDiskDTO disk = settings.getDisk();
        hypervApi.createAndUploadIncRctMapToDd(disk, settings.getRctId(), settings.getDdBoostBackupDestinationDTO(), task);
        transferInProgress.set(true);
        // Polling here uses the id that HypervApi derives from the disk, not
        // settings.getParentIdEncoded().
        waitForFileToBeUpload(hypervApi.getEncodedDiskId(disk));
        LOGGER.debug("DDBoost create upload rct and inc stops.");
    }


    public void downloadDiskFromDdBoostToHyperV(HypervDdBoostSettings settings) {
        String diskIdEncoded = settings.getParentIdEncoded();
        try {
            LOGGER.debug("DDBoost downloader starting.");
            // Unlike the uploads, the flag is set before the start request is sent. Any exception,
            // including InterruptedException from the wait, is rethrown as ExternalAPIException
            // carrying the disk id.
            transferInProgress.set(true);
            hypervApi.ddBoostDownloadFull(diskIdEncoded, settings.getDdBoostBackupDestinationDTO(), task);
            waitForFileToBeUpload(diskIdEncoded);
            LOGGER.debug("DDBoost downloader has stopped.");
        } catch (Exception ex) {
            throw new ExternalAPIException(ex, "Failed download disk id: " + diskIdEncoded);
        }

    }

    private void waitForFileToBeUpload(String diskIdEncoded) throws InterruptedException {
        long prevByteCount = 0L ;

        while (transferInProgress.get()) {
             TaskState state = task.getState();
             // The cancel request is sent before TaskUtil.checkIfTaskCancelledOrFailed runs, so
             // the server-side transfer is told to stop before that check.
             if (state == TaskState.CANCELLED || state == TaskState.FAILED) {
                 hypervApi.ddBoostCancelTransfer(diskIdEncoded, task);
             }
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            FileTransferStatus status = hypervApi.ddBoostTransferStatus(diskIdEncoded, task);
            Long bytes = status.getBytesTransferred();
            // The monitor receives only the growth since the last report. For example, with prev
            // at 0 and bytes at 500, 500 is reported and prev becomes 500; a next reading of 1200
            // reports 700. An unchanged or lower count reports nothing and leaves prev as it is.
            long delta = bytes - prevByteCount;
            if (delta > 0) {
                updateProgressMonitor(delta);
                prevByteCount = bytes;
            }if (!status.isFinished())
                Thread.sleep(pollingInterval);

            // The sleep is skipped on the poll that sees the transfer finished, so the method
            // returns at once after that poll.
            transferInProgress.set(!status.isFinished());
        }
    }

    /**
     * Forwards an increment, not a running total.
     */
    private void updateProgressMonitor(long value) {
        if (progressMonitor != null)
            progressMonitor.updateByteCount(value);
    }

    public static long getPollingInterval() {
        return pollingInterval;
    }
}

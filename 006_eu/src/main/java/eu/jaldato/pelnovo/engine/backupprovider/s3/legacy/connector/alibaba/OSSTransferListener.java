/*
 * Adapts OSS SDK progress callbacks to the engine's ProgressMonitor. Byte-transfer events in
 * either direction feed the monitor's running count. Announced totals and start, success and
 * failure events, for whole transfers and for single parts, are only logged at debug level.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba;

import com.aliyun.oss.event.ProgressEvent;
import com.aliyun.oss.event.ProgressEventType;
import com.aliyun.oss.event.ProgressListener;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OSSTransferListener implements ProgressListener {
    private static final Logger LOGGER = LogManager.getLogger();

    private final ProgressMonitor progressMonitor;

    /**
     * Synchronized so that one listener instance can be shared by several part uploads on
     * different threads, as the parallel multipart path does, without interleaving monitor
     * updates.
     */
    @Override
    public synchronized void progressChanged(ProgressEvent progressEvent) {
        ProgressEventType eventType = progressEvent.getEventType();
        switch (eventType) {
            case REQUEST_BYTE_TRANSFER_EVENT:
            case RESPONSE_BYTE_TRANSFER_EVENT:
                // Upload and download byte events add to the same counter, so the monitor tracks
                // bytes moved whatever the direction.
                progressMonitor.updateByteCount(progressEvent.getBytes());
                break;
            case REQUEST_CONTENT_LENGTH_EVENT:
                LOGGER.debug("{} bytes in total will be uploaded", progressEvent.getBytes());
                break;
            case RESPONSE_CONTENT_LENGTH_EVENT:
                LOGGER.debug("{} bytes in total will be downloaded", progressEvent.getBytes());
                break;
            case TRANSFER_STARTED_EVENT:
                LOGGER.debug("Start of transfer");
                break;
            case TRANSFER_COMPLETED_EVENT:
                LOGGER.debug("Succeeded to transfer");
                break;
            case TRANSFER_FAILED_EVENT:
                LOGGER.debug("Failed to transfer");
                break;
            case TRANSFER_PART_STARTED_EVENT:
                LOGGER.debug("Start of transfer of part");
                break;
            case TRANSFER_PART_COMPLETED_EVENT:
                LOGGER.debug("Succeeded to transfer part");
                break;
            case TRANSFER_PART_FAILED_EVENT:
                LOGGER.debug("Failed to transfer part");
                break;
            // Any other event type is ignored.
            default:
                break;
        }
    }

    public OSSTransferListener(ProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }
}

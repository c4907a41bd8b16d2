/*
 * Holds one client's save outcome (name, start, end, total size), created only through the static
 * factory, and derives the elapsed seconds from the two timestamps.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core;

import java.time.Duration;
import java.time.OffsetDateTime;

public class NetBackupV3SaveResult {

    private String clientName;
    private OffsetDateTime startTime;
    private OffsetDateTime endTime;
    private long totalSize;

    /**
     * Returns 0 if either timestamp is null; otherwise the fractional second is dropped, so
     * 10:00:00 to 10:01:30.9 gives 90, and an end before the start gives a negative count.
     */
    public long getExecutionTimeInSeconds() {
        if (startTime == null || endTime == null) {
            return 0;
        }
        return Duration.between(startTime, endTime).toSeconds();
    }

    /**
     * No checks are made, so null values or a negative size are stored as given.
     */
    public static NetBackupV3SaveResult of(String clientName, OffsetDateTime startTime, OffsetDateTime endTime, long totalSize) {
        return new NetBackupV3SaveResult(clientName, startTime, endTime, totalSize);
    }


    public String getClientName() {
        return clientName;
    }

    public OffsetDateTime getStartTime() {
        return startTime;
    }

    public OffsetDateTime getEndTime() {
        return endTime;
    }

    public long getTotalSize() {
        return totalSize;
    }

    private NetBackupV3SaveResult(String clientName, OffsetDateTime startTime, OffsetDateTime endTime, long totalSize) {
        this.clientName = clientName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalSize = totalSize;
    }
}

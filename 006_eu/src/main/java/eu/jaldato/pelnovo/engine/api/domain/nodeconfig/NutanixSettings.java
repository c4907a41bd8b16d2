/*
 * Three Nutanix timeouts in milliseconds, for snapshot removal, snapshot creation and disk
 * operations. Each is preset via TimeUnit and can be replaced by its setter.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.util.concurrent.TimeUnit;

public class NutanixSettings {

    /**
     * Three hours is 10,800,000 ms; the two five-minute defaults below are 300,000 ms each.
     */
    private long nutanixSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3);

    private long maxNutanixSnapshotCreatingTimeout = TimeUnit.MINUTES.toMillis(5);

    private long nutanixDiskOperationTimeout = TimeUnit.MINUTES.toMillis(5);

    public long getNutanixSnapshotRemovalTimeout() {
        return nutanixSnapshotRemovalTimeout;
    }

    public long getMaxNutanixSnapshotCreatingTimeout() {
        return maxNutanixSnapshotCreatingTimeout;
    }

    public long getNutanixDiskOperationTimeout() {
        return nutanixDiskOperationTimeout;
    }

    /**
     * Values are stored unchanged, so callers must supply milliseconds.
     */
    public void setNutanixSnapshotRemovalTimeout(long nutanixSnapshotRemovalTimeout) {
        this.nutanixSnapshotRemovalTimeout = nutanixSnapshotRemovalTimeout;
    }

    public void setMaxNutanixSnapshotCreatingTimeout(long maxNutanixSnapshotCreatingTimeout) {
        this.maxNutanixSnapshotCreatingTimeout = maxNutanixSnapshotCreatingTimeout;
    }

    public void setNutanixDiskOperationTimeout(long nutanixDiskOperationTimeout) {
        this.nutanixDiskOperationTimeout = nutanixDiskOperationTimeout;
    }
}

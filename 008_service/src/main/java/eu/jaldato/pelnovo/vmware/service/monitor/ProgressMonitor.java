/*
 * Tracks read progress across several disks: setBytesRead replaces the current disk's count,
 * scaled by 512, and setNewDisk adds it to the running total.
 */
package eu.jaldato.pelnovo.vmware.service.monitor;

public class ProgressMonitor {
    private long bytesRead;
    private long overall;

    public void setBytesRead(long bytes) {
        this.bytesRead = bytes * 512;
    }

    public void setNewDisk() {
        overall += bytesRead;
        bytesRead = 0;
    }

    public long getBytesRead() {
        return overall + bytesRead;
    }

    public long getCurrentBytesReadValue() {
        return bytesRead;
    }
}
